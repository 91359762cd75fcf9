/*
 * Holds the player's progress and the data of a game in progress. That covers the current and
 * largest open level, a counter, coins, an everyday bonus with its date, a LevelEntity, and a map
 * of ItemEntity keyed by Integer. It also holds two word lists, two helper lists of Integer and a
 * continue flag. Getters and setters hand out and store each field directly, collections included.
 * equals and hashCode cover only the scalar progress fields, the date and the LevelEntity.
 */
package com.telmelix.sergey.searchwords;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Saved player state, loaded and stored through Utils.
 * Its field names, and those of ItemEntity and WordEntity, are the keys of the stored JSON, so
 * they keep their spelling.
 */
public class UserEntity {
    /**
     * level is the size last chosen in the menu. levelHard is the largest size that MenuActivity
     * treats as open. MainActivity starts them at 1 and 4.
     */
    private int level;
    private int levelHard;
    private int counter;
    private Date date;
    private int coints;
    private int everydayBonus;
    private LevelEntity leveEntyty;
    private HashMap<Integer,ItemEntity> levelMap;
    private ArrayList<String> wordsList;
    private ArrayList<String> wordsListHelp;
    private LinkedList<Integer> helperList;
    private LinkedList<Integer> helperListTime;
    /**
     * Set by MenuActivity.startGame and read by getButtonString to offer continue for the saved
     * level. It defaults to false.
     */
    private boolean isCont;

    public boolean isCont() {
        return isCont;
    }

    public void setCont(boolean cont) {
        isCont = cont;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Returns the list itself, so a caller that modifies it changes this object. The same holds
     * for each collection getter here.
     */
    public ArrayList<String> getWordsList() {
        return wordsList;
    }

    public LinkedList<Integer> getHelperList() {
        return helperList;
    }

    public void setHelperList(LinkedList<Integer> helperList) {
        this.helperList = helperList;
    }

    public LinkedList<Integer> getHelperListTime() {
        return helperListTime;
    }

    public void setHelperListTime(LinkedList<Integer> helperListTime) {
        this.helperListTime = helperListTime;
    }

    public ArrayList<String> getWordsListHelp() {
        return wordsListHelp;
    }

    public void setWordsListHelp(ArrayList<String> wordsListHelp) {
        this.wordsListHelp = wordsListHelp;
    }

    public void setWordsList(ArrayList<String> wordsList) {
        this.wordsList = wordsList;
    }

    public HashMap<Integer, ItemEntity> getLevelMap() {
        return levelMap;
    }

    public void setLevelMap(HashMap<Integer, ItemEntity> levelMap) {
        this.levelMap = levelMap;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevelHard() {
        return levelHard;
    }

    public void setLevelHard(int levelHard) {
        this.levelHard = levelHard;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getCoints() {
        return coints;
    }

    public void setCoints(int coints) {
        this.coints = coints;
    }

    public int getEverydayBonus() {
        return everydayBonus;
    }

    public void setEverydayBonus(int everydayBonus) {
        this.everydayBonus = everydayBonus;
    }

    public LevelEntity getLeveEntyty() {
        return leveEntyty;
    }

    public void setLeveEntyty(LevelEntity leveEntyty) {
        this.leveEntyty = leveEntyty;
    }

    /**
     * Compares level, levelHard, counter, coints, everydayBonus, date and leveEntyty. The level
     * map, the word lists, the helper lists and isCont take no part, so two users that differ only
     * in those are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserEntity that = (UserEntity) o;

        if (level != that.level) return false;
        if (levelHard != that.levelHard) return false;
        if (counter != that.counter) return false;
        if (coints != that.coints) return false;
        if (everydayBonus != that.everydayBonus) return false;
        // Two dates are equal when they hold the same millisecond instant.
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        return leveEntyty != null ? leveEntyty.equals(that.leveEntyty) : that.leveEntyty == null;
    }

    /**
     * Built from the same seven fields as equals, in the same order, with the 31 multiplier, so it
     * agrees with equals. Because the LevelEntity hash includes its map, it changes when that map
     * is modified.
     */
    @Override
    public int hashCode() {
        int result = level;
        result = 31 * result + levelHard;
        result = 31 * result + counter;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + coints;
        result = 31 * result + everydayBonus;
        result = 31 * result + (leveEntyty != null ? leveEntyty.hashCode() : 0);
        return result;
    }

    /**
     * Leaves out the date, the LevelEntity, the map and all the lists. The log line in
     * MenuActivity.startGame therefore shows only the scalar progress fields and isCont.
     */
    @Override
    public String toString() {
        return "UserEntity{" +
                "level=" + level +
                ", levelHard=" + levelHard +
                ", counter=" + counter +

                ", coints=" + coints +
                ", everydayBonus=" + everydayBonus +
                ", isCont=" + isCont +
                '}';
    }
}
