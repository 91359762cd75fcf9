/*
 * Checks that each generated puzzle for board sizes 4 to 8 covers its size-by-size grid exactly
 * once. Each word's keys must match its length, and the keys of all words together must be 0 to
 * size*size-1.
 */
package com.telmelix.sergey.searchwords;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AllLevelsTest extends AppTest {
    @Test
    public void everyPuzzleUsesEachCellOfItsGridOnce() {
        for (int size = 4; size <= 8; size++) {
            HashMap<Integer, LevelEntity> levels = new AllLevels(size).getLevels();
            for (int number = 1; number <= levels.size(); number++) {
                List<Integer> cells = new ArrayList<>();
                for (WordEntity word : levels.get(number).getWordEntityHashMap().values()) {
                    assertEquals(word.getSizeWord(), word.getKeysOfTable().length);
                    for (int cell : word.getKeysOfTable()) {
                        cells.add(cell);
                    }
                }
                Collections.sort(cells);
                // After sorting, index i must hold i, so a repeated or skipped cell fails here.
                // The size check below then catches extra keys, such as a 17th key on a 4 x 4
                // grid.
                for (int cell = 0; cell < size * size; cell++) {
                    assertEquals("size " + size + " puzzle " + number, cell, (int) cells.get(cell));
                }
                assertEquals(size * size, cells.size());
            }
        }
    }
}
