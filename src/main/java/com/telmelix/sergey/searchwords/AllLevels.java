/*
 * Builds fixed puzzle levels for sizes 4 to 8 and keeps them in one map from level number to
 * LevelEntity. The int constructor picks the builder for its size. That builder makes a fresh word
 * map for each level, fills it through the createWordNLetters helpers, wraps it in a LevelEntity
 * and stores it under the next level number, counting up from 1. The builders share the scratch
 * fields wordEntityHashMap and levelEntity, and they need levels to exist before they run. The map
 * constructor and setLevels take a map as given, and getLevels, equals, hashCode and toString all
 * read that same field.
 */
package com.telmelix.sergey.searchwords;

import android.util.Log;

import java.util.HashMap;

/**
 * Holds the levels of one difficulty as a map from level number to LevelEntity. Each level is a set
 * of words, and each word is an ordered list of cell indices. In every level built here, the words
 * together use each index from 0 to n*n-1 exactly once, where n is the value passed to the int
 * constructor.
 */
public class AllLevels {

    /**
     * Level keys run from 1 to the number of levels built: 27 for size 4, 19 for size 5, 9 for
     * size 6, and 2 each for sizes 7 and 8. Inside each level, word keys also start at 1.
     */
    private HashMap<Integer, LevelEntity> levels;
    /**
     * levelEntity and wordEntityHashMap are scratch state for the builders. After a builder
     * returns, wordEntityHashMap is a new empty map and levelEntity is the last level built.
     */
    private LevelEntity levelEntity;
    private HashMap<Integer, WordEntity> wordEntityHashMap;
    private WordEntity wordEntity;
    private int hardLevel;

    /**
     * Keeps the caller's map reference as it is, so later changes to that map show through
     * getLevels. A null argument stays null, and equals, hashCode and toString all handle that
     * case.
     */
    public AllLevels(HashMap<Integer, LevelEntity> levels) {
        this.levels = levels;
    }

    /**
     * Only 4 to 8 are handled. Any other value leaves levels null, so getLevels then
     * returns null; equals, hashCode and toString all accept that. Each case creates the empty map
     * before calling its builder, because the builders put into levels but never create it.
     * The top index follows n: 4 gives 0..15, 5 gives 0..24, 6 gives 0..35, 7 gives 0..48 and 8
     * gives 0..63.
     */
    public AllLevels(int hardLevel) {
        switch (hardLevel) {
            case 4:
                // Example: hardLevel 6 runs only case 6, which creates the map and then fills keys
                // 1 to 9 through createLevels6. The break stops it from falling through into case
                // 7.
                levels = new HashMap<>();
                createLevels4();
                break;
            case 5:
                levels = new HashMap<>();
                createLevels5();
                break;
            case 6:
                levels = new HashMap<>();
                createLevels6();
                break;
            case 7:
                levels = new HashMap<>();
                createLevels7();
                break;
            case 8:
                levels = new HashMap<>();
                createLevels8();
                break;
        }
    }

    /**
     * Builds 27 levels of 16 cells each. Every level is written out as its own block: reset k to
     * 1, put each word under k and bump k, wrap the map in a LevelEntity, store it under kk, bump
     * kk and start a new map. Word lengths vary by block, for example 3+4+4+5, 3+3+5+5, 4+5+7 and
     * 3+6+7, and each mix sums to 16.
     */
    private void createLevels4() {

        // The field is null on a new object, so without this map the first put below would throw
        // NullPointerException.
        wordEntityHashMap = new HashMap<>();
        // kk is the level number used as the key in levels, and k is the word number inside the
        // current level. Both start at 1, so nothing is ever stored under key 0.
        int kk = 1;
        int k = 1;

        // Messages go to the verbose log under the tag AllLevel, while the one in createLevels6
        // uses AllLevels, so a filter on either tag misses the other. Each message string,
        // including the map and level toString calls, is built before Log.v runs. Here the message
        // shows kk 1 and k 1.
        Log.v("AllLevel", "kk--> " + kk + " k--> " + k);
        // The same k is both the map key and the WordEntity key argument, so in every builder a
        // word's own key matches the key it is stored under. After this put, k becomes 2 for the
        // next word.
        wordEntityHashMap.put(k, createWord3Letters(k, 1, 2, 3));
        k++;

        Log.v("AllLevel", "wordEntityHashMap--> " + wordEntityHashMap.toString());
        // Consecutive indices 0, 4, 5, 9 differ by 4, 1 and 4, which is n or 1 for n = 4.
        wordEntityHashMap.put(k, createWord4Letters(k, 0, 4, 5, 9));
        k++;

        Log.v("AllLevel", "wordEntityHashMap--> " + wordEntityHashMap.toString());
        wordEntityHashMap.put(k, createWord4Letters(k, 15, 11, 7, 6));
        k++;

        Log.v("AllLevel", "wordEntityHashMap--> " + wordEntityHashMap.toString());
        wordEntityHashMap.put(k, createWord5Letters(k, 8, 12, 13, 14, 10));
        k++;


        Log.v("AllLevel", "wordEntityHashMap--> " + wordEntityHashMap.toString());
        // The lengths 3 + 4 + 4 + 5 give 16 cells, which is the 0..15 range for size 4.
        levelEntity = new LevelEntity(wordEntityHashMap);



        Log.v("AllLevel", "levelEntity--> " + levelEntity.toString());
        // The first level goes under key 1. kk is bumped right after, so the next block stores
        // under key 2.
        levels.put(kk, levelEntity);

        kk++;
        // A fresh map is made after each level, so each LevelEntity is built from its own map
        // instance. The next level's words never go into the map already handed to the previous
        // one.
        wordEntityHashMap = new HashMap<>();

        // levels.toString lists every stored level, so this message grows with each level.
        Log.v("AllLevel", "levels--> " + levels.toString());

        Log.v("AllLevel", "wordEntityHashMap--> " + wordEntityHashMap.toString());

        // At this point kk is 2 and k is 5, because four words were put and k was bumped after
        // each one.
        Log.v("AllLevel", "kk--> " + kk + " k--> " + k);


        // Without this reset, the second level's words would be keyed 5 to 8 instead of 1 to 4,
        // and their WordEntity keys would follow.
        k = 1;

        // In this level, the words 0,4,8 and 6,7,11,15,14 also step by 4 or by 1 between
        // consecutive indices.
        wordEntityHashMap.put(k, createWord3Letters(k, 0, 4, 8));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 5, 1, 2, 3));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 10, 9, 13, 12));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 6, 7, 11, 15, 14));
        k++;

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();



        // This prints levels with keys 1 and 2 and an empty word map. kk is 3 and k is 5 here.
        Log.v("AllLevel", "levels--> " + levels.toString());

        Log.v("AllLevel", "wordEntityHashMap--> " + wordEntityHashMap.toString());

        Log.v("AllLevel", "kk--> " + kk + " k--> " + k);

        k = 1;
        // Level 3 reuses the cells of level 2 word for word. 8,4,0 reverses 0,4,8. 12,13,9,10
        // reverses level 2's third word and 3,2,1,5 reverses its second, so those two trade keys.
        // The 5-letter word is unchanged.
        wordEntityHashMap.put(k, createWord3Letters(k, 8, 4, 0));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 12, 13, 9, 10));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 3, 2, 1, 5));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 6, 7, 11, 15, 14));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();



        Log.v("AllLevel", "levels--> " + levels.toString());

        Log.v("AllLevel", "wordEntityHashMap--> " + wordEntityHashMap.toString());

        Log.v("AllLevel", "kk--> " + kk + " k--> " + k);

        k = 1;
        wordEntityHashMap.put(k, createWord3Letters(k, 12, 13, 14));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 9, 8, 4, 0));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 6, 10, 11, 15));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 5, 1, 2, 3, 7));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();



        Log.v("AllLevel", "levels--> " + levels.toString());

        Log.v("AllLevel", "wordEntityHashMap--> " + wordEntityHashMap.toString());

        Log.v("AllLevel", "kk--> " + kk + " k--> " + k);

        k = 1;
        // Each word of level 5 is the matching word of level 4 written backwards, under the same
        // key. For example, 12,13,14 becomes 14,13,12 and 5,1,2,3,7 becomes 7,3,2,1,5.
        wordEntityHashMap.put(k, createWord3Letters(k, 14, 13, 12));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 0, 4, 8, 9));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 15, 11, 10, 6));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 7, 3, 2, 1, 5));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();



        Log.v("AllLevel", "levels--> " + levels.toString());

        Log.v("AllLevel", "wordEntityHashMap--> " + wordEntityHashMap.toString());

        Log.v("AllLevel", "kk--> " + kk + " k--> " + k);

        k = 1;

        // Two 3-letter and two 5-letter words give 3 + 3 + 5 + 5 = 16. Levels 6 to 9 all use this
        // mix.
        wordEntityHashMap.put(k, createWord3Letters(k, 0, 1, 2));
        k++;

        wordEntityHashMap.put(k, createWord3Letters(k, 6, 7, 3));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 9, 5, 4, 8, 12));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 13, 14, 10, 11, 15));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();



        Log.v("AllLevel", "levels--> " + levels.toString());

        Log.v("AllLevel", "wordEntityHashMap--> " + wordEntityHashMap.toString());

        Log.v("AllLevel", "kk--> " + kk + " k--> " + k);

        k = 1;

        // Level 7 keeps level 6's cell sets word for word. The two 3-letter words are reversed,
        // while the 5-letter words take other paths over the same cells. For example, 9,5,4,8,12
        // becomes 12,8,9,5,4.
        wordEntityHashMap.put(k, createWord3Letters(k, 2, 1, 0));
        k++;

        wordEntityHashMap.put(k, createWord3Letters(k, 3, 7, 6));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 12, 8, 9, 5, 4));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 10, 11, 15, 14, 13));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();



        Log.v("AllLevel", "levels--> " + levels.toString());

        Log.v("AllLevel", "wordEntityHashMap--> " + wordEntityHashMap.toString());

        Log.v("AllLevel", "kk--> " + kk + " k--> " + k);

        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 9, 8, 12));
        k++;

        wordEntityHashMap.put(k, createWord3Letters(k, 15, 14, 13));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 6, 10, 11, 7, 3));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 2, 1, 5, 4, 0));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();



        // This is the last log of this builder. kk is 9 and k is 5, just before level 9 is built.
        Log.v("AllLevel", "levels--> " + levels.toString());

        Log.v("AllLevel", "wordEntityHashMap--> " + wordEntityHashMap.toString());

        Log.v("AllLevel", "kk--> " + kk + " k--> " + k);

        k = 1;

        // Level 9 pairs with level 8 the same way. 9,8,12 and 15,14,13 are reversed, and
        // 6,10,11,7,3 becomes 3,7,6,10,11 over the same five cells.
        wordEntityHashMap.put(k, createWord3Letters(k, 12, 8, 9));
        k++;

        wordEntityHashMap.put(k, createWord3Letters(k, 13, 14, 15));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 3, 7, 6, 10, 11));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 2, 1, 0, 4, 5));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        // Levels 10 to 12 go back to lengths 3 + 4 + 4 + 5. From here on no block logs, but each
        // one keeps the same order: reset k, put the words, wrap, store under kk, bump kk, then
        // start a new map.
        wordEntityHashMap.put(k, createWord3Letters(k, 2, 6, 5));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 1, 0, 4, 8));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 10, 9, 13, 12));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 14, 15, 11, 7, 3));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 9, 5, 4));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 8, 12, 13, 14));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 6, 10, 11, 15));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 7, 3, 2, 1, 0));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 9, 10, 14));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 6, 5, 1, 0));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 4, 8, 12, 13));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 2, 3, 7, 11, 15));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        // Levels 13 to 15 again use two 3-letter and two 5-letter words, 3 + 3 + 5 + 5 = 16.
        wordEntityHashMap.put(k, createWord3Letters(k, 1, 2, 3));
        k++;

        wordEntityHashMap.put(k, createWord3Letters(k, 14, 13, 12));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 5, 9, 8, 4, 0));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 15, 11, 10, 6, 7));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 12, 8, 4));
        k++;

        wordEntityHashMap.put(k, createWord3Letters(k, 11, 7, 3));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 0, 1, 5, 6, 2));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 10, 9, 13, 14, 15));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 2, 1, 0));
        k++;

        wordEntityHashMap.put(k, createWord3Letters(k, 13, 14, 15));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 12, 8, 9, 5, 4));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 3, 7, 11, 10, 6));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        // A three-word level with lengths 4 + 5 + 7 = 16, so this level's word keys are 1 to 3 and
        // k stops at 4. Levels 16 to 18 share this split.
        wordEntityHashMap.put(k, createWord4Letters(k, 10, 11, 7, 3));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 5, 9, 13, 14, 15));
        k++;

        // createWord7Letters passes 7 as the length. 6,2,1,0,4,8,12 steps by -4, -1, -1, +4, +4,
        // +4.
        wordEntityHashMap.put(k, createWord7Letters(k, 6, 2, 1, 0, 4, 8, 12));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        wordEntityHashMap.put(k, createWord4Letters(k, 5, 1, 2, 3));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 10, 9, 8, 4, 0));
        k++;

        // The 7-letter word 6,7,11,15,14,13,12 steps by +1, +4, +4, -1, -1, -1.
        wordEntityHashMap.put(k, createWord7Letters(k, 6, 7, 11, 15, 14, 13, 12));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        wordEntityHashMap.put(k, createWord4Letters(k, 6, 7, 11, 15));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 3, 2, 1, 5, 9));
        k++;

        wordEntityHashMap.put(k, createWord7Letters(k, 0, 4, 8, 12, 13, 14, 10));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        // The lengths 3 + 6 + 7 = 16. This split runs for three levels, keys 19 to 21.
        wordEntityHashMap.put(k, createWord3Letters(k, 6, 2, 3));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 5, 1, 0, 4, 8, 12));
        k++;

        wordEntityHashMap.put(k, createWord7Letters(k, 7, 11, 15, 14, 10, 9, 13));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 5, 4, 0));
        k++;

        // 15,14,13,12,8,9 steps by -1, -1, -1, -4, +1.
        wordEntityHashMap.put(k, createWord6Letters(k, 15, 14, 13, 12, 8, 9));
        k++;

        wordEntityHashMap.put(k, createWord7Letters(k, 6, 10, 11, 7, 3, 2, 1));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 12, 8, 9));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 0, 4, 5, 1, 2, 3));
        k++;

        wordEntityHashMap.put(k, createWord7Letters(k, 10, 6, 7, 11, 15, 14, 13));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        // The last six levels, keys 22 to 27, return to four words of 3 + 4 + 4 + 5.
        wordEntityHashMap.put(k, createWord3Letters(k, 8, 12, 13));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 9, 5, 6, 7));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 10, 14, 15, 11));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 4, 0, 1, 2, 3));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 11, 15, 14));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 10, 9, 5, 1));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 7, 6, 2, 3));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 13, 12, 8, 4, 0));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 13, 12, 8));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 4, 0, 1, 5));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 9, 10, 6, 2));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 3, 7, 11, 15, 14));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 4, 0, 1));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 8, 9, 13, 12));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 5, 6, 10, 14));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 15, 11, 7, 3, 2));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        // Level 26 starts with the same word 4,0,1 as level 25, but its other three words split
        // the remaining 13 cells differently.
        wordEntityHashMap.put(k, createWord3Letters(k, 4, 0, 1));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 2, 3, 7, 11));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 5, 6, 10, 9));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 8, 12, 13, 14, 15));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 14, 15, 11));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 10, 9, 5, 6));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 13, 12, 8, 4));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 7, 3, 2, 1, 0));
        k++;


        levelEntity = new LevelEntity(wordEntityHashMap);

        // The last put uses key 27. kk ends at 28 and goes out of scope with the method.
        levels.put(kk, levelEntity);
        kk++;

        wordEntityHashMap = new HashMap<>();

    }



    /**
     * Builds 19 levels of 25 cells each. Levels 1 to 3 use lengths 4, 4, 5, 6, 6. Levels 4 to 6
     * use 4, 5, 5, 5, 6. Levels 7 to 11 use five 5-letter words. Levels 12 to 19 use 3, 4, 6, 6,
     * 6. Every one of these mixes sums to 25.
     */
    private void createLevels5() {

        wordEntityHashMap = new HashMap<>();
        int kk = 1;
        int k = 1;

// +++++++  Level 1


        wordEntityHashMap.put(k, createWord4Letters(k, 17, 16, 21, 20));
        k++;

        // For n = 5, 7, 2, 3, 4 steps by -5, +1, +1, and the first word 17, 16, 21, 20 steps by
        // -1, +5, -1.
        wordEntityHashMap.put(k, createWord4Letters(k, 7, 2, 3, 4));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 24, 19, 14, 9, 8));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 6, 1, 0, 5, 10, 15));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 11, 12, 13, 18, 23, 22));
        k++;


// end level 1

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;
        wordEntityHashMap = new HashMap<>();


// +++++++  Level 2

        k = 1;


        wordEntityHashMap.put(k, createWord4Letters(k, 11, 6, 5, 0));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 24, 19, 14, 13));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 18, 23, 22, 21, 20));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 7, 12, 17, 16, 15, 10));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 4, 9, 8, 3, 2, 1));
        k++;




// end level 2

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();



// +++++++  Level 3

        k = 1;

        wordEntityHashMap.put(k, createWord4Letters(k, 13, 14, 9, 4));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 11, 16, 15, 20));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 8, 3, 2, 1, 0));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 18, 19, 24, 23, 22, 21));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 17, 12, 7, 6, 5, 10));
        k++;




// end level 3

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();



// +++++++  Level 4

        k = 1;

        // From this level the mix is 4 + 5 + 5 + 5 + 6 = 25, kept through level 6.
        wordEntityHashMap.put(k, createWord4Letters(k, 17, 12, 13, 8));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 11, 10, 5, 0, 1));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 22, 21, 16, 15, 20));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 14, 19, 18, 23, 24));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 9, 4, 3, 2, 7, 6));
        k++;



// end level 4

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();


// +++++++  Level 5


        k = 1;

        wordEntityHashMap.put(k, createWord4Letters(k, 18, 13, 12, 7));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 2, 1, 6, 5, 0));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 14, 9, 8, 3, 4));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 11, 10, 15, 20, 21));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 19, 24, 23, 22, 17, 16));
        k++;



// end level 5

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();



// +++++++  Level 6


        k = 1;

        wordEntityHashMap.put(k, createWord4Letters(k, 13, 12, 7, 6));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 8, 9, 4, 3, 2));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 24, 23, 18, 19, 14));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 17, 22, 21, 20, 15));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 16, 11, 10, 5, 0, 1));
        k++;




// end level 6

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();


// +++++++  Level 7

        k = 1;

        // Levels 7 to 11 split the 25 cells into five words of five, so k runs from 1 to 5 and
        // stops at 6.
        wordEntityHashMap.put(k, createWord5Letters(k, 16, 15, 10, 5, 0));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 18, 23, 22, 21, 20));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 17, 12, 11, 6, 1));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 7, 2, 3, 4, 9));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 8, 13, 14, 19, 24));
        k++;




// end level 7

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();


// +++++++  Level 8


        k = 1;

        // 1, 0, 5, 10, 11 steps by -1, +5, +5, +1.
        wordEntityHashMap.put(k, createWord5Letters(k, 1, 0, 5, 10, 11));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 6, 7, 2, 3, 4));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 13, 12, 17, 16, 15));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 20, 21, 22, 23, 18));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 8, 9, 14, 19, 24));
        k++;




// end level 8

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();


// +++++++  Level 9


        k = 1;

        wordEntityHashMap.put(k, createWord5Letters(k, 8, 3, 2, 1, 0));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 18, 19, 14, 9, 4));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 5, 6, 7, 12, 13));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 21, 20, 15, 10, 11));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 24, 23, 22, 17, 16));
        k++;




// end level 9

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();


// +++++++  Level 10


        k = 1;

        wordEntityHashMap.put(k, createWord5Letters(k, 0, 5, 10, 15, 16));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 20, 21, 22, 17, 18));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 6, 1, 2, 3, 4));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 9, 8, 7, 12, 11));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 13, 14, 19, 24, 23));
        k++;




// end level 10

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();



// +++++++  Level 11



        k = 1;

        wordEntityHashMap.put(k, createWord5Letters(k, 20, 15, 10, 5, 6));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 0, 1, 2, 3, 8));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 18, 13, 14, 9, 4));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 21, 16, 11, 12, 7));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 19, 24, 23, 22, 17));
        k++;




// end level 11

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();


// +++++++  Level 12



        k = 1;

        // The 3-letter word makes 3 + 4 + 6 + 6 + 6 = 25. Every remaining level of this size keeps
        // this mix, with the 3-letter word under key 1 and the 4-letter word under key 2.
        wordEntityHashMap.put(k, createWord3Letters(k, 20, 15, 10));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 18, 17, 22, 21));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 16, 11, 12, 13, 8, 3));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 6, 7, 2, 1, 0, 5));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 4, 9, 14, 19, 24, 23));
        k++;




// end level 12

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();


// +++++++  Level 13



        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 2, 1, 0));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 5, 10, 11, 16));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 3, 4, 9, 8, 13, 14));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 6, 7, 12, 17, 18, 19));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 24, 23, 22, 21, 20, 15));
        k++;




// end level 13

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();



// +++++++  Level 14



        k = 1;

        // 10, 5, 0 steps by -5 twice, and 8, 7, 2, 1 steps by -1, -5, -1.
        wordEntityHashMap.put(k, createWord3Letters(k, 10, 5, 0));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 8, 7, 2, 1));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 24, 19, 14, 9, 4, 3));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 23, 18, 13, 12, 11, 6));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 16, 15, 20, 21, 22, 17));
        k++;




// end level 14

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();



// +++++++  Level 15



        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 20, 21, 22));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 6, 11, 10, 15));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 4, 3, 2, 1, 0, 5));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 16, 17, 12, 7, 8, 9));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 13, 18, 23, 24, 19, 14));
        k++;




// end level 15

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();



// +++++++  Level 16



        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 24, 23, 22));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 19, 14, 13, 8));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 9, 4, 3, 2, 1, 0));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 5, 6, 7, 12, 17, 18));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 11, 10, 15, 20, 21, 16));
        k++;




// end level 16

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();



// +++++++  Level 17



        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 4, 9, 14));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 3, 2, 7, 6));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 20, 15, 10, 5, 0, 1));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 8, 13, 12, 11, 16, 21));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 19, 18, 17, 22, 23, 24));
        k++;




// end level 17

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();


// +++++++  Level 18


        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 4, 3, 2));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 9, 14, 13, 18));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 8, 7, 12, 17, 16, 15));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 5, 10, 11, 6, 1, 0));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 19, 24, 23, 22, 21, 20));
        k++;




// end level 18

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();


// +++++++  Level 19



        k = 1;

        wordEntityHashMap.put(k, createWord3Letters(k, 14, 19, 24));
        k++;

        wordEntityHashMap.put(k, createWord4Letters(k, 16, 17, 22, 23));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 0, 5, 10, 15, 20, 21));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 1, 6, 11, 12, 13, 18));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 7, 8, 9, 4, 3, 2));
        k++;




// end level 19

        levelEntity = new LevelEntity(wordEntityHashMap);

        // The nineteenth and last level for this size. kk ends at 20.
        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();

    }






    /**
     * Builds 9 levels of 36 cells each. Level 1 puts lengths 7, 5, 6, 8, 5, 5 in key order. Levels
     * 2 to 9 put 5, 5, 6, 6, 7, 7. Both mixes sum to 36.
     */
    private void createLevels6() {

        wordEntityHashMap = new HashMap<>();
        int kk = 1;
        int k = 1;

// +++++++  Level 1


        wordEntityHashMap.put(k, createWord7Letters(k,  21, 15, 14, 13, 7, 1, 0));
        k++;



        // For n = 6, 6, 12, 18, 19, 25 steps by +6, +6, +1, +6.
        wordEntityHashMap.put(k, createWord5Letters(k, 6, 12, 18, 19, 25));
        k++;


        wordEntityHashMap.put(k, createWord6Letters(k, 20, 26, 32, 31, 30, 24));
        k++;


       // The only 8-letter word at this size. It sits under key 4, not last, because word keys
       // follow the order of the puts rather than word length.
       wordEntityHashMap.put(k, createWord8Letters(k,  28, 27, 33, 34, 35, 29, 23, 22));
       k++;


        wordEntityHashMap.put(k, createWord5Letters(k, 16, 10, 9, 8, 2));
        k++;



        wordEntityHashMap.put(k, createWord5Letters(k, 17, 11, 5, 4, 3));
        k++;


// end level 1

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;
        wordEntityHashMap = new HashMap<>();


// +++++++  Level 2

        k = 1;



        // From this level on, words are put shortest first: two of five letters, then two of six,
        // then two of seven.
        wordEntityHashMap.put(k, createWord5Letters(k, 34, 33, 27, 21, 20));
        k++;



        wordEntityHashMap.put(k, createWord5Letters(k, 23, 17, 11, 5, 4));
        k++;



        wordEntityHashMap.put(k, createWord6Letters(k, 19, 13, 12, 6, 0, 1));
        k++;



        wordEntityHashMap.put(k, createWord6Letters(k, 10, 16, 22, 28, 29, 35));
        k++;




        wordEntityHashMap.put(k, createWord7Letters(k, 18, 24, 25, 26, 32, 31, 30));
        k++;


        wordEntityHashMap.put(k, createWord7Letters(k,  7, 8, 2, 3, 9, 15, 14));
        k++;





// end level 2

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();



// +++++++  Level 3

        k = 1;



        wordEntityHashMap.put(k, createWord5Letters(k, 14, 20, 19, 18, 24));
        k++;



        wordEntityHashMap.put(k, createWord5Letters(k, 29, 35, 34, 33, 32));
        k++;



        wordEntityHashMap.put(k, createWord6Letters(k, 30, 31, 25, 26, 27, 28));
        k++;



        wordEntityHashMap.put(k, createWord6Letters(k, 11, 5, 4, 3, 9, 8));
        k++;


        wordEntityHashMap.put(k, createWord7Letters(k, 12, 13, 7, 6, 0, 1, 2));
        k++;


        wordEntityHashMap.put(k, createWord7Letters(k, 15, 21, 22, 23, 17, 16, 10));
        k++;




// end level 3

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();



// +++++++  Level 4

        k = 1;

        wordEntityHashMap.put(k, createWord5Letters(k, 15, 21, 22, 23, 29));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 24, 30, 31, 32, 33));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 35, 34, 28, 27, 26, 25));
        k++;



        wordEntityHashMap.put(k, createWord6Letters(k,  9, 8, 2, 1, 0, 6));
        k++;


        wordEntityHashMap.put(k, createWord7Letters(k, 7, 13, 12, 18, 19, 20, 14));
        k++;


        wordEntityHashMap.put(k, createWord7Letters(k, 10, 16, 17, 11, 5, 4, 3));
        k++;




// end level 4

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();


// +++++++  Level 5

        k = 1;



        wordEntityHashMap.put(k, createWord5Letters(k, 31, 32, 26, 20, 21));
        k++;



        wordEntityHashMap.put(k, createWord5Letters(k, 1, 0, 6, 12, 18));
        k++;


        wordEntityHashMap.put(k, createWord6Letters(k, 30, 24, 25, 19, 13, 7));
        k++;


        wordEntityHashMap.put(k, createWord6Letters(k, 22, 16, 17, 11, 5, 4));
        k++;



        wordEntityHashMap.put(k, createWord7Letters(k, 3, 2, 8, 14, 15, 9, 10));
        k++;


        wordEntityHashMap.put(k, createWord7Letters(k, 33, 27, 28, 34, 35, 29, 23));
        k++;




// end level 5

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();



// +++++++  Level 6

        k = 1;




        wordEntityHashMap.put(k, createWord5Letters(k, 4, 3, 9, 15, 14));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 34, 35, 29, 23, 17));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 28, 22, 16, 10, 11, 5));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 13, 19, 18, 24, 30, 31));
        k++;

        wordEntityHashMap.put(k, createWord7Letters(k, 12, 6, 0, 1, 2, 8, 7));
        k++;

        wordEntityHashMap.put(k, createWord7Letters(k, 25, 26, 20, 21, 27, 33, 32));
        k++;




// end level 6

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();

        // Here k is reset before the level marker comment. The result is the same as in earlier
        // blocks, because no put comes between the reset and the new map.
        k = 1;


// +++++++  Level 7

        wordEntityHashMap.put(k, createWord5Letters(k, 20, 14, 13, 12, 6));
        k++;


        wordEntityHashMap.put(k, createWord5Letters(k, 2, 3, 4, 5, 11));
        k++;


        wordEntityHashMap.put(k, createWord6Letters(k, 10, 9, 8, 7, 1, 0));
        k++;


        wordEntityHashMap.put(k, createWord6Letters(k, 29, 35, 34, 33, 27, 26));
        k++;


        wordEntityHashMap.put(k, createWord7Letters(k, 18, 19, 25, 24, 30, 31, 32));
        k++;


        wordEntityHashMap.put(k, createWord7Letters(k, 21, 15, 16, 17, 23, 22, 28));
        k++;



// end level 7

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

// +++++++  Level 8

        wordEntityHashMap.put(k, createWord5Letters(k, 11, 17, 16, 15, 21));
        k++;



        wordEntityHashMap.put(k, createWord5Letters(k, 6, 0, 1, 2, 3));
        k++;



        wordEntityHashMap.put(k, createWord6Letters(k, 7, 8, 9, 10, 4, 5));
        k++;



        wordEntityHashMap.put(k, createWord6Letters(k, 27, 26, 32, 31, 30, 24));
        k++;



        wordEntityHashMap.put(k, createWord7Letters(k, 25, 19, 20, 14, 13, 12, 18));
        k++;




        wordEntityHashMap.put(k, createWord7Letters(k, 28, 22, 23, 29, 35, 34, 33));
        k++;




// end level 8

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();

        k = 1;

// +++++++  Level 9


        wordEntityHashMap.put(k, createWord5Letters(k, 15, 14, 8, 2, 1));
        k++;

        wordEntityHashMap.put(k, createWord5Letters(k, 31, 30, 24, 18, 12));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 34, 35, 29, 23, 22, 16));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k, 25, 19, 13, 7, 6, 0));
        k++;

        wordEntityHashMap.put(k, createWord7Letters(k, 33, 32, 26, 20, 21, 27, 28));
        k++;

        wordEntityHashMap.put(k, createWord7Letters(k, 3, 9, 10, 4, 5, 11, 17));
        k++;




// end level 9

        levelEntity = new LevelEntity(wordEntityHashMap);

        // Stores the ninth and last level for this size.
        levels.put(kk, levelEntity);



        kk++;

        wordEntityHashMap = new HashMap<>();

        // This single message uses the tag AllLevels and prints kk--> 10, one past the last level
        // key used.
        Log.v("AllLevels", "kk--> " + kk);

    }


    /**
     * Builds 2 levels of 49 cells each. Level 1 has eight words of lengths 9, 8, 6, 5, 5, 5, 5, 6.
     * Level 2 has seven words of lengths 9, 8, 7, 9, 5, 5, 6. Both sum to 49.
     */
    private void createLevels7() {

        wordEntityHashMap = new HashMap<>();
        int kk = 1;
        int k = 1;


// +++++++  Level 1


        wordEntityHashMap.put(k, createWord9Letters(k, 14, 15, 22, 23, 16, 9, 8, 7, 0));
        k++;

        // For n = 7, 21, 28, 29, 30, 31, 24, 25, 18 steps by +7, +1, +1, +1, -7, +1, -7.
        wordEntityHashMap.put(k, createWord8Letters(k, 21, 28, 29, 30, 31, 24, 25, 18));
        k++;

        wordEntityHashMap.put(k, createWord6Letters(k,36, 35, 42, 43, 44, 45));
       k++;


        wordEntityHashMap.put(k, createWord5Letters(k, 33, 32, 39, 38, 37));
        k++;


        wordEntityHashMap.put(k, createWord5Letters(k, 40, 41, 48, 47, 46));
        k++;


        wordEntityHashMap.put(k, createWord5Letters(k, 12, 19, 26, 27, 34));
        k++;


        wordEntityHashMap.put(k, createWord5Letters(k, 17, 10, 3, 2, 1));
        k++;


        wordEntityHashMap.put(k, createWord6Letters(k, 20, 13, 6, 5, 4, 11));
        k++;


// end level 1

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;
        wordEntityHashMap = new HashMap<>();


// +++++++  Level 2

        k = 1;


        // This level holds two 9-letter words, under keys 1 and 4, so it has one word fewer than
        // level 1.
        wordEntityHashMap.put(k, createWord9Letters(k, 10, 9, 16, 23, 22, 21, 14, 7, 0));
        k++;


        wordEntityHashMap.put(k, createWord8Letters(k, 15, 8, 1, 2, 3, 4, 5, 12));
        k++;


        wordEntityHashMap.put(k, createWord7Letters(k, 32, 25, 26, 19, 20, 13, 6));
        k++;


        wordEntityHashMap.put(k, createWord9Letters(k, 33, 40, 39, 38, 31, 24, 17, 18, 11));
        k++;


        wordEntityHashMap.put(k, createWord5Letters(k, 27, 34, 41, 48, 47));
        k++;


        wordEntityHashMap.put(k, createWord5Letters(k, 46, 45, 44, 37, 36));
        k++;


        wordEntityHashMap.put(k, createWord6Letters(k, 43, 42, 35, 28, 29, 30));
        k++;





// end level 2

        levelEntity = new LevelEntity(wordEntityHashMap);

        // Level 2 is the last for this size, so getLevels holds only keys 1 and 2.
        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();

    }









    /**
     * Builds 2 levels of 64 cells, each with eight words. Level 1 uses lengths 8, 10, 8, 10, 8, 8,
     * 6, 6 and level 2 uses 8, 8, 10, 10, 8, 8, 6, 6, both summing to 64. Only this builder calls
     * createWord10Letters.
     */
    private void createLevels8() {

        wordEntityHashMap = new HashMap<>();
        int kk = 1;
        int k = 1;


// +++++++  Level 1


        wordEntityHashMap.put(k, createWord8Letters(k, 25, 26, 18, 10, 9, 8, 0, 1));
        k++;

        // For n = 8, 29, 28, 27, 35 starts with steps of -1, -1, +8.
        wordEntityHashMap.put(k, createWord10Letters(k, 29, 28, 27, 35, 34, 33, 32, 24, 16, 17));
        k++;

        wordEntityHashMap.put(k, createWord8Letters(k, 41, 40, 48, 56, 57, 58, 59, 51));
       k++;


        wordEntityHashMap.put(k, createWord10Letters(k, 49, 50, 42, 43, 44, 52, 53, 45, 37, 36));
        k++;


        wordEntityHashMap.put(k, createWord8Letters(k, 60, 61, 62, 63, 55, 54, 46, 47));
        k++;


        wordEntityHashMap.put(k, createWord8Letters(k, 30, 38, 39, 31, 23, 22, 21, 13));
        k++;


        wordEntityHashMap.put(k, createWord6Letters(k, 4, 5, 6, 14, 15, 7));
        k++;


        wordEntityHashMap.put(k, createWord6Letters(k,  12, 20, 19, 11, 3, 2));
        k++;


// end level 1

        levelEntity = new LevelEntity(wordEntityHashMap);

        levels.put(kk, levelEntity);

        kk++;
        wordEntityHashMap = new HashMap<>();


// +++++++  Level 2

        k = 1;


        wordEntityHashMap.put(k, createWord8Letters(k, 9, 10, 2, 1, 0, 8, 16, 24));
        k++;


        wordEntityHashMap.put(k, createWord8Letters(k, 50, 58, 57, 56, 48, 40, 32, 33));
        k++;


        // 25, 17, 18, 19, 27, 26, 34, 42, 41, 49 steps by -8, +1, +1, +8, -1, +8, +8, -1, +8.
        wordEntityHashMap.put(k, createWord10Letters(k, 25, 17, 18, 19, 27, 26, 34, 42, 41, 49));
        k++;


        wordEntityHashMap.put(k, createWord10Letters(k, 53, 61, 60, 59, 51, 43, 35, 36, 28, 20));
        k++;


        wordEntityHashMap.put(k, createWord8Letters(k, 3, 11, 12, 4, 5, 13, 21, 22));
        k++;


        wordEntityHashMap.put(k, createWord8Letters(k, 62, 63, 55, 54, 46, 45, 44, 52));
        k++;


        wordEntityHashMap.put(k, createWord6Letters(k, 14, 6, 7, 15, 23, 31));
        k++;





        wordEntityHashMap.put(k, createWord6Letters(k, 47, 39, 38, 30, 29, 37));
        k++;


// end level 2

        levelEntity = new LevelEntity(wordEntityHashMap);

        // Stores the second and last level for size 8.
        levels.put(kk, levelEntity);

        kk++;

        wordEntityHashMap = new HashMap<>();

    }



    /**
     * The array initializer makes a new array on every call and keeps the cells in the order
     * given, so the order passed is the order stored. The length argument is the literal 3, which
     * equals the array length. The key passes through unchanged, so callers that pass k get a word
     * whose key matches its map key.
     */
    private WordEntity createWord3Letters(int key, int cell1, int cell2, int cell3) {
        int[] keys = {cell1, cell2, cell3};
        return new WordEntity(key, 3, keys);

    }

    /**
     * Same as the 3-cell helper with four cells. The literal 4 equals the array length and has to
     * change together with the parameter list.
     */
    private WordEntity createWord4Letters(int key, int cell1, int cell2, int cell3, int cell4) {
        int[] keys = {cell1, cell2, cell3, cell4};
        return new WordEntity(key, 4, keys);

    }


    /**
     * Used by the size 4 to 7 builders. For example, createWord5Letters(1, 6, 12, 18, 19, 25)
     * gives key 1, length 5 and the array {6, 12, 18, 19, 25}.
     */
    private WordEntity createWord5Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5};
        return new WordEntity(key, 5, keys);

    }

    /**
     * Used by all five builders. For example, 15,14,13,12,8,9 becomes a word of length 6 with
     * those cells in that order.
     */
    private WordEntity createWord6Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5, int cell6) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5, cell6};
        return new WordEntity(key, 6, keys);

    }


    /**
     * Called by the size 4, 6 and 7 builders. The literal 7 matches the seven-element array.
     */
    private WordEntity createWord7Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5, int cell6, int cell7) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5, cell6, cell7};
        return new WordEntity(key, 7, keys);

    }

    /**
     * Called by the size 6, 7 and 8 builders. The literal 8 matches the eight-element array.
     */
    private WordEntity createWord8Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5, int cell6, int cell7, int cell8) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8};
        return new WordEntity(key, 8, keys);

    }

    /**
     * Only createLevels7 calls this helper, for the two 9-letter words in level 2 and the one in
     * level 1.
     */
    private WordEntity createWord9Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5, int cell6, int cell7, int cell8, int cell9) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9};
        return new WordEntity(key, 9, keys);

    }


    /**
     * Only createLevels8 calls this helper. Each of its levels holds two 10-letter words.
     */
    private WordEntity createWord10Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5, int cell6, int cell7, int cell8, int cell9, int cell10) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10};
        return new WordEntity(key, 10, keys);

    }

    /**
     * From here up to 17 cells, each helper adds one parameter and passes its own count as the
     * length, so the length always equals the array size.
     */
    private WordEntity createWord11Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5, int cell6, int cell7, int cell8, int cell9, int cell10, int cell11) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11};
        return new WordEntity(key, 11, keys);

    }

    private WordEntity createWord12Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5, int cell6, int cell7, int cell8, int cell9, int cell10, int cell11, int cell12) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12};
        return new WordEntity(key, 12, keys);

    }

    private WordEntity createWord13Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5, int cell6, int cell7, int cell8, int cell9, int cell10, int cell11, int cell12, int cell13) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13};
        return new WordEntity(key, 13, keys);

    }

    private WordEntity createWord14Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5, int cell6, int cell7, int cell8, int cell9, int cell10, int cell11, int cell12, int cell13, int cell14) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14};
        return new WordEntity(key, 14, keys);

    }

    private WordEntity createWord15Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5, int cell6, int cell7, int cell8, int cell9, int cell10, int cell11, int cell12, int cell13, int cell14, int cell15) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15};
        return new WordEntity(key, 15, keys);

    }

    private WordEntity createWord16Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5, int cell6, int cell7, int cell8, int cell9, int cell10, int cell11, int cell12, int cell13, int cell14, int cell15, int cell16) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16};
        return new WordEntity(key, 16, keys);

    }

    private WordEntity createWord17Letters(int key, int cell1, int cell2, int cell3, int cell4, int cell5, int cell6, int cell7, int cell8, int cell9, int cell10, int cell11, int cell12, int cell13, int cell14, int cell15, int cell16, int cell17) {
        int[] keys = {cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17};
        return new WordEntity(key, 17, keys);

    }



    /**
     * Returns the map itself, not a copy. Changes made through it also change this object's equals
     * and hashCode results.
     */
    public HashMap<Integer, LevelEntity> getLevels() {
        return levels;
    }

    /**
     * Replaces the map reference without copying it. Null is allowed, and getLevels then
     * returns null.
     */
    public void setLevels(HashMap<Integer, LevelEntity> levels) {
        this.levels = levels;
    }

    /**
     * Uses getClass, so an instance of a subclass never equals an AllLevels, even when both hold
     * the same map. Two null maps count as equal, and one null with one non-null do not. Otherwise
     * the result comes from HashMap equality, which compares each level number and its LevelEntity
     * through LevelEntity.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AllLevels allLevels = (AllLevels) o;

        return levels != null ? levels.equals(allLevels.levels) : allLevels.levels == null;

    }

    /**
     * String concatenation turns a null map into the text levels=null. Otherwise the map's own
     * toString lists each level number with its LevelEntity text.
     */
    @Override
    public String toString() {
        return "AllLevels{" +
                "levels=" + levels +
                '}';
    }

    /**
     * Agrees with equals: a null map hashes to 0, and equal maps give equal hashes because
     * HashMap.hashCode sums the hashes of its entries.
     */
    @Override
    public int hashCode() {
        return levels != null ? levels.hashCode() : 0;
    }
}
