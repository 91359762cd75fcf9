/*
 * Checks the helper panel. A tap on the helper opens it, the first option opens one letter for 20
 * coins, and the second shows a word for 50. The tests also cover panels opened with too few
 * coins, closing the panel by a drag, and hints asked for after every letter is shown or the board
 * is won.
 */
package com.telmelix.sergey.searchwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.Test;

import java.util.List;

public class HintTest extends AppTest {
    /**
     * Tap points on the 1000-wide view: the helper is at the top centre, and the two options are
     * at x 700 with y 232 and y 344.
     */
    static final double HELPER_X = W / 2.0, HELPER_Y = 144, OPTION_X = 700, FIRST_Y = 232,
            SECOND_Y = 344;

    /**
     * Draws before tapping so the view is laid out at W x H. The coins are set on the live user
     * without saving, so only this open game sees them.
     */
    static Game openPanel(int coins) {
        Game game = openGame(4).get();
        game.user.setCoints(coins);
        draw(game.gameView);
        tap(game.gameView, HELPER_X, HELPER_Y);
        assertTrue(game.isHelp);
        return game;
    }

    static long hintedCells(Game game) {
        return game.levelMap.values().stream().filter(ItemEntity::getHelps).count();
    }

    @Test
    public void optionsOpenALetterAndShowAWordForTheirCoins() {
        savePlayer(4, 50);
        Game game = openPanel(70);
        Canvas canvas = draw(game.gameView);
        assertTrue(texts(canvas).contains("|Буква за 20|Слово за 50|"));
        assertTrue(shadowOf(canvas).getDescription().contains("drawable/helper2 "));

        // 70 coins minus 20 for a letter leaves 50, which exactly pays for the word option next,
        // ending at 0.
        tap(game.gameView, OPTION_X, FIRST_Y);
        assertEquals(50, game.user.getCoints());
        List<Integer> first = words(game).get(0);
        assertTrue(game.levelMap.get(first.get(0)).getHelps());
        assertEquals(1, hintedCells(game));
        assertFalse(game.isHelp);

        tap(game.gameView, HELPER_X, HELPER_Y);
        tap(game.gameView, OPTION_X, SECOND_Y);
        assertEquals(0, game.user.getCoints());
        assertTrue(texts(draw(game.gameView)).contains("|" + letters(game, first) + "|"));
    }

    @Test
    public void underTwentyCoinsThePanelOffersNothingAndChargesNothing() {
        savePlayer(4, 50);
        Game game = openPanel(19);
        String texts = texts(draw(game.gameView));
        // Below 20 coins the panel shows only the shortage text, ignores option taps, and stays
        // open.
        assertTrue(texts.contains("|Нужно 20 монет|"));
        assertFalse(texts.contains("Буква"));
        tap(game.gameView, OPTION_X, FIRST_Y);
        assertEquals(19, game.user.getCoints());
        assertEquals(0, hintedCells(game));
        assertTrue(game.isHelp);
    }

    @Test
    public void underFiftyCoinsTheSecondOptionClosesThePanelFree() {
        savePlayer(4, 50);
        Game game = openPanel(49);
        // With 49 coins the word option is not paid, yet the tap still closes the panel.
        tap(game.gameView, OPTION_X, SECOND_Y);
        assertEquals(49, game.user.getCoints());
        assertFalse(game.isHelp);
    }

    @Test
    public void aDragClosesThePanelAndTheHelperOpensItAgain() {
        savePlayer(4, 50);
        Game game = openPanel(70);
        // A move without a preceding down event is enough to close the panel.
        touch(game.gameView, MotionEvent.ACTION_MOVE, 10, 10);
        touch(game.gameView, MotionEvent.ACTION_UP, 10, 10);
        assertFalse(game.isHelp);
        assertTrue(shadowOf(draw(game.gameView)).getDescription().contains("drawable/helper"));
        tap(game.gameView, HELPER_X, HELPER_Y);
        assertTrue(game.isHelp);
    }

    @Test
    public void hintsWithEveryLetterShownOrTheBoardWonLeaveTheGameRunning() {
        savePlayer(4, 50);
        Game game = openPanel(1000);
        // One letter hint more than the board's 16 cells.
        for (int i = 0; i <= 16; i++) {
            tap(game.gameView, OPTION_X, FIRST_Y);
            tap(game.gameView, HELPER_X, HELPER_Y);
        }
        // The letter hint past the 16th adds no hinted cell. After the board is won, the word
        // option must leave the winning label on screen.
        assertEquals(16, hintedCells(game));
        GameTest.winBoard(game);
        tap(game.gameView, OPTION_X, SECOND_Y);
        assertTrue(texts(draw(game.gameView)).contains("|Дальше|"));
    }
}
