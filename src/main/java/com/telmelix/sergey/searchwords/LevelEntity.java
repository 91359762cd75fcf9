/*
 * Pairs one WordEntity with a map of WordEntity values keyed by Integer. The constructor fills
 * only the map, so wordEntity stays null until setWordEntity is called. equals and hashCode
 * combine both fields and handle null on either side.
 */
package com.telmelix.sergey.searchwords;

import java.util.HashMap;

/**
 * Сущность для хранения настроек уровня
 */
public class LevelEntity {

    private WordEntity wordEntity;
    private HashMap<Integer,WordEntity> wordEntityHashMap;

    /**
     * Stores the given map reference itself, so later changes to that map show through
     * getWordEntityHashMap and affect equals.
     */
    public LevelEntity(HashMap<Integer, WordEntity> wordEntityHashMap) {
        this.wordEntityHashMap = wordEntityHashMap;
    }

    public WordEntity getWordEntity() {
        return wordEntity;
    }

    public void setWordEntity(WordEntity wordEntity) {
        this.wordEntity = wordEntity;
    }

    public HashMap<Integer, WordEntity> getWordEntityHashMap() {
        return wordEntityHashMap;
    }

    public void setWordEntityHashMap(HashMap<Integer, WordEntity> wordEntityHashMap) {
        this.wordEntityHashMap = wordEntityHashMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LevelEntity that = (LevelEntity) o;

        if (wordEntity != null ? !wordEntity.equals(that.wordEntity) : that.wordEntity != null)
            return false;
        return wordEntityHashMap != null ? wordEntityHashMap.equals(that.wordEntityHashMap) : that.wordEntityHashMap == null;
    }

    /**
     * The map's hash is taken from its entries, so changing the map after a LevelEntity has been
     * placed in a hashed collection changes its hash there.
     */
    @Override
    public int hashCode() {
        int result = wordEntity != null ? wordEntity.hashCode() : 0;
        result = 31 * result + (wordEntityHashMap != null ? wordEntityHashMap.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LevelEntity{" +
                "wordEntity=" + wordEntity +
                ", wordEntityHashMap=" + wordEntityHashMap +
                '}';
    }

}
