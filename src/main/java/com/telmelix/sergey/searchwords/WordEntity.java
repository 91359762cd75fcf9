/*
 * Holds one word's number, its length and the int keys it takes in a table, plus one flag per
 * letter. equals and hashCode use the number, the size and the key contents, but not the flags. So
 * two entities that differ only in flagged letters are equal. The no-argument constructor leaves
 * both arrays null.
 */
package com.telmelix.sergey.searchwords;

import java.util.Arrays;

public class WordEntity {
    private int nomberWord;

    private int sizeWord;
    private int[] keysOfTable;
    private boolean[] isHelpsLetter;


    public WordEntity(){

    }

    public WordEntity(int nomberWord, int sizeWord, int[] keysOfTable) {
        this.nomberWord = nomberWord;
        this.sizeWord = sizeWord;
        this.keysOfTable = keysOfTable;

        // Sized from sizeWord with every letter false; setSizeWord later does not resize this
        // array.
        isHelpsLetter = new boolean[sizeWord];

    }

    public int getNomberWord() {
        return nomberWord;
    }

    public boolean[] getIsHelpsLetter() {
        // Returns the stored array itself, so a caller's writes change this entity's flags.
        return isHelpsLetter;
    }

    public void setIsHelpsLetter(boolean[] isHelpsLetter) {
        this.isHelpsLetter = isHelpsLetter;
    }

    public void setNomberWord(int nomberWord) {
        this.nomberWord = nomberWord;
    }

    public int getSizeWord() {
        return sizeWord;
    }

    public void setSizeWord(int sizeWord) {
        this.sizeWord = sizeWord;
    }

    public int[] getKeysOfTable() {
        // The stored array is returned, not a copy, so changing it also changes equals and
        // hashCode results.
        return keysOfTable;
    }

    public void setKeysOfTable(int[] keysOfTable) {
        this.keysOfTable = keysOfTable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WordEntity that = (WordEntity) o;

        if (nomberWord != that.nomberWord) return false;
        if (sizeWord != that.sizeWord) return false;
        // Arrays.equals compares the keys element by element and counts two null arrays as equal.
        return Arrays.equals(keysOfTable, that.keysOfTable);

    }

    @Override
    public int hashCode() {
        int result = nomberWord;
        result = 31 * result + sizeWord;
        // Arrays.hashCode hashes by content, matching equals, and gives 0 for a null array.
        result = 31 * result + Arrays.hashCode(keysOfTable);
        return result;
    }

    @Override
    public String toString() {
        return "WordEntity{" +
                "nomberWord=" + nomberWord +
                ", sizeWord=" + sizeWord +
                ", keysOfTable=" + Arrays.toString(keysOfTable) +
                '}';
    }
}
