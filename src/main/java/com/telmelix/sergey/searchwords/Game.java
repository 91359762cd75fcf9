/*
 * Runs one word-search board as a full-screen Android activity: onCreate loads or creates the
 * saved UserEntity, reads word lists for lengths 3 to 17 from resources, sets up the sound pool
 * and ads, and builds a board with createNewLevel before the GameView and bottom banner are laid
 * out. createNewLevel picks a random puzzle from AllLevels and fills levelMap, keyed by cell, with
 * letters of random words of the lengths the puzzle's words need, while helperList queues the same
 * cell keys for hints. Selection goes through selectCell or selectCellHelp into keysList and
 * stringBuilder, and checkWord compares the result with wordsList, colours a match and then calls
 * checkWin, which awards coins and raises the difficulty after enough wins. The board lives in
 * fields shared by all these methods. onPause copies it into UserEntity, and onResume restores it
 * when the cont flag shows an unfinished game.
 */
package com.telmelix.sergey.searchwords;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Random;

/**
 * Receives its own rewarded-video callbacks; only onRewardedVideoAdClosed and onRewarded have
 * effects.
 */
public class Game extends Activity implements RewardedVideoAdListener {
	/**
	 * level is the board's side length: a saved board is accepted only with level * level cells,
	 * and the vertical neighbour of a cell is key + level. levelHard is the difficulty;
	 * createNewLevel reads both back from the user, and checkWin raises them together. kLev steps
	 * through puzzle numbers in timeNewLevel.
	 */
	public int
			touchedCell = 1,
			levelHard,
			level,
			sound1,
			sound2,
			winsNeeded,
			everyDayBonus,
			kLev = 1;
	/**
	 * nomberColor is the colour drawn for the current attempt in checkWord; mStreamID keeps the
	 * last stream id returned by SoundPool.play.
	 */
	private int
			nomberColor,
			mStreamID;
	/**
	 * Set to 1 by onRewarded when a rewarded video grants its reward.
	 */
	protected int helper = 0;
	UserEntity user;
	public String
			selectedLetters = null;
	/**
	 * Holds the letters of the cells selected so far, in tap order; selectedLetters is its latest
	 * text.
	 */
	StringBuilder stringBuilder;
	/**
	 * Puzzles of the current size, keyed from 1 up to their count, as both the random pick and
	 * timeNewLevel assume.
	 */
	private HashMap<Integer, LevelEntity> allLevMap;
	/**
	 * Board cells keyed by cell number; each ItemEntity carries its letter, its word number and
	 * its 1-based position within that word.
	 */
	public HashMap<Integer, ItemEntity>
			levelMap;
	/**
	 * isGame stays true until checkWin finds every cell selected; onPause uses it to decide
	 * whether to save this board or to build the next one first.
	 */
	public Boolean
			isHelp,
			isWordFound = false,
			isGame;
	/**
	 * listLetterN holds the candidate words of length N, loaded from the matching string array.
	 */
	private String
			hintWord = "",
			listLetter3[],
			listLetter4[],
			listLetter5[],
			listLetter6[],
			listLetter7[],
			listLetter8[],
			listLetter9[],
			listLetter10[],
			listLetter11[],
			listLetter12[],
			listLetter13[],
			listLetter14[],
			listLetter15[],
			listLetter16[],
			listLetter17[];
	GameView gameView;

	private AssetManager mAssetManager;
	private SoundPool mSoundPool;
	private int helpCounter = 0;
	/**
	 * wordsList holds every word placed on the board. wordsListHelp starts as a copy and loses
	 * each word once it is found, so its head is the next hint.
	 */
	private ArrayList<String>
			wordsList,
			wordsListHelp;
	/**
	 * keysList holds the cell keys of the current selection. helperList queues, in word order, the
	 * cells a hint can reveal. helperListTime holds the cells already revealed and is replaced by
	 * an empty list when a word is found.
	 */
	private LinkedList<Integer> keysList, helperList, helperListTime;
	private HashMap<Integer, WordEntity> wordEntityHashMap;
	private AllLevels allLevels;
	/**
	 * Colour numbers 1 to 15 not yet given to a found word.
	 */
	private ArrayList<Integer> colorList;
	/**
	 * Counts board builds; every third build shows an interstitial.
	 */
	private int adCounter;
	private AdView adView;
	protected InterstitialAd mInterstitialAd;
	protected RewardedVideoAd rewardedVideoAd;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView, which is called further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
		adCounter = 0;
		user = Utils.loadUserEntity(this);
		// Without saved data the game starts from a fresh UserEntity at the smallest size, saved so
		// that the reloads in createNewLevel and onResume find it.
		if (user == null) {
			user = new UserEntity();
			user.setDate(new Date());
			user.setLevel(4);
			user.setLevelHard(4);
			Utils.saveUserEntity(this, user);
		}

		// One array per word length from 3 to 17; createNewLevel draws from the array whose length
		// matches each puzzle word.
		listLetter3 = getResources().getStringArray(R.array.word_list_3_letter);
		listLetter4 = getResources().getStringArray(R.array.word_list_4_letter);
		listLetter5 = getResources().getStringArray(R.array.word_list_5_letter);
		listLetter6 = getResources().getStringArray(R.array.word_list_6_letter);
		listLetter7 = getResources().getStringArray(R.array.word_list_7_letter);
		listLetter8 = getResources().getStringArray(R.array.word_list_8_letter);
		listLetter9 = getResources().getStringArray(R.array.word_list_9_letter);
		listLetter10 = getResources().getStringArray(R.array.word_list_10_letter);
		listLetter11 = getResources().getStringArray(R.array.word_list_11_letter);
		listLetter12 = getResources().getStringArray(R.array.word_list_12_letter);
		listLetter13 = getResources().getStringArray(R.array.word_list_13_letter);
		listLetter14 = getResources().getStringArray(R.array.word_list_14_letter);
		listLetter15 = getResources().getStringArray(R.array.word_list_15_letter);
		listLetter16 = getResources().getStringArray(R.array.word_list_16_letter);
		listLetter17 = getResources().getStringArray(R.array.word_list_17_letter);


		isHelp = false;
		stringBuilder = new StringBuilder();
		levelHard = user.getLevelHard();
		level = user.getLevel();
		everyDayBonus = Utils.getEveryDayBonus(this, user);

		// SoundPool.Builder and AudioAttributes exist only from Lollipop on, so older systems use
		// the deprecated constructor.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			createNewSoundPool();
		} else {
			createOldSoundPool();
		}
		mAssetManager = getAssets();
		// loadSound returns -1 for a missing asset, and playSound then skips that id.
		sound2 = loadSound("sound2.wav");

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		// The board is built before the view is created and the layout set, so the level fields
		// are already filled by then.
		createNewLevel(level);
		gameView = new GameView(this);
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.SMART_BANNER);
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		rewardedVideoAd.setRewardedVideoAdListener(this);
		loadRewardedVideoAd();
		// The game view fills the layout, and the banner is pinned over its bottom edge.
		RelativeLayout mainLayout = new RelativeLayout(this);
		mainLayout.addView(gameView);
		RelativeLayout.LayoutParams adParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mainLayout.addView(adView, adParam);
		setContentView(mainLayout);
		showBanner();
		gameView.requestFocus();
	}


	/**
	 * loadAd returns before the ad arrives, so isLoaded reports an ad from an earlier request;
	 * either way, a fresh request is started on every call.
	 */
	protected void showFullBanner() {
		Log.v("Game!!!!!!!!!!!!!!!", "showFullBanner!!!!!!!!!!!!!!!!!!!!!!!!!!! ");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			Log.v("TAG", "The interstitial wasn't loaded yet.");
		}
	}

	/**
	 * Game usage with sonification content; the stream limit stays at the builder's default.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void createNewSoundPool() {
		AudioAttributes attributes = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_GAME)
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
				.build();
		mSoundPool = new SoundPool.Builder()
				.setAudioAttributes(attributes)
				.build();
	}

	private void loadRewardedVideoAd() {
		rewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
				new AdRequest.Builder().build());
	}

	/**
	 * Allows at most three sounds at once on the music stream, with quality 0.
	 */
	@SuppressWarnings("deprecation")
	private void createOldSoundPool() {
		mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
	}

	/**
	 * Plays at full volume on both channels with priority 1, no loop and normal rate. A
	 * non-positive id, such as -1 from a failed load, is skipped, and the previous stream id is
	 * returned.
	 */
	public int playSound(int sound) {
		if (sound > 0)
			mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
		return mStreamID;
	}

	/**
	 * Opens the file from the app's assets. On failure it shows a toast and returns -1; otherwise
	 * it returns SoundPool's sample id, which plays only once its asynchronous load has finished.
	 */
	private int loadSound(String fileName) {
		AssetFileDescriptor afd;
		try {
			afd = mAssetManager.openFd(fileName);
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Не могу загрузить файл " + fileName,
					Toast.LENGTH_SHORT).show();
			return -1;
		}
		return mSoundPool.load(afd, 1);
	}

	protected void showBanner() {
		adView.setVisibility(View.VISIBLE);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * Steps kLev to the next puzzle number and wraps before reaching the map size: with 5 puzzles
	 * it goes 1, 2, 3, 4, then back to 1, so the last number is never held. allLevMap must be
	 * built first.
	 */
	public void timeNewLevel() {
		kLev++;
		if (kLev == allLevMap.size()) {
			kLev = 1;
		}
	}

	/**
	 * Reloads user from storage, so anything unsaved in the in-memory user is replaced; board size
	 * and difficulty come from the stored user.
	 */
	public void createNewLevel(int hardLevel) {
		Log.v("Game", "createNewLevel Start usser--> " + user.toString());
		colorList = new ArrayList<>();
		user = Utils.loadUserEntity(this);
		int i;
		// Fills the palette with colours 1 to 15; checkWord takes one per found word.
		for (i = 1; i <= 15; i++) {
			colorList.add(i);
		}

		levelHard = user.getLevelHard();
		level = user.getLevel();
		// adCounter goes 1, 2, 3; on the third build the interstitial is shown and the count
		// restarts at 0.
		adCounter++;
		Log.v("Game", "Show Full 2-->" + adCounter + " -- --> " + adCounter % 3);
		if (adCounter % 3 == 0) {
			showFullBanner();
			adCounter = 0;
		}
		// Every board list and map is replaced, so nothing from the previous board survives.
		helperList = new LinkedList<>();
		helperListTime = new LinkedList<>();
		keysList = new LinkedList<>();
		wordsList = new ArrayList<>();
		wordsListHelp = new ArrayList<>();
		allLevMap = new HashMap<>();
		levelMap = new HashMap<>();
		wordEntityHashMap = new HashMap<>();
		nomberColor = 1;
		isGame = true;
		//=================Create level===============


		allLevels = new AllLevels(level);
		allLevMap = allLevels.getLevels();


		int rSize = allLevMap.size();
		Random r = new Random();
		// Picks a key from 1 to the map size: with 4 puzzles, nextInt(4) gives 0 to 3 and the key
		// is 1 to 4. An empty map makes nextInt throw.
		int randPuzz = r.nextInt(rSize) + 1;

		calculateWinsNeeded();
		Log.v("Game creNewLevel start", "randPuzz --> " + randPuzz);
		LevelEntity puzzle = allLevMap.get(randPuzz);
		wordEntityHashMap = puzzle.getWordEntityHashMap();
		Random random = new Random();
		// For each word slot of the puzzle, a random word of the slot's length is drawn and its
		// letters are written to the slot's cells. Letter i goes to the cell at ints[i], with
		// position i + 1 and the slot's key as word number. A later slot overwrites a cell already
		// written by an earlier one, and slots shorter than 3 or longer than 17 get no letters.
		for (Integer in : wordEntityHashMap.keySet()) {
			WordEntity wordEntity = wordEntityHashMap.get(in);
			int wSize = wordEntity.getSizeWord();
			switch (wSize) {
				case 3: {

					// Queues the slot's cells for hints in letter order; every case below repeats
					// these steps with the array for its own length.
					int[] ints = wordEntity.getKeysOfTable();
					addHelpsList(ints);
					int sizeList = listLetter3.length;
					int possRandom = random.nextInt(sizeList);
					String word = listLetter3[possRandom];
					wordsList.add(word);
					// ints must hold at least as many keys as the word has letters, or the lookup
					// runs past its end.
					for (i = 0; i < word.length(); i++) {
						String letter = String.valueOf(word.charAt(i));
						levelMap.put(ints[i], new ItemEntity(ints[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 4: {
					int[] ints4 = wordEntity.getKeysOfTable();
					addHelpsList(ints4);
					int sizeList4 = listLetter4.length;
					int possRandom4 = random.nextInt(sizeList4);
					String word4 = listLetter4[possRandom4];
					wordsList.add(word4);
					for (i = 0; i < word4.length(); i++) {
						String letter = String.valueOf(word4.charAt(i));
						levelMap.put(ints4[i], new ItemEntity(ints4[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 5: {
					int[] ints5 = wordEntity.getKeysOfTable();
					addHelpsList(ints5);
					int sizeList5 = listLetter5.length;
					int possRandom5 = random.nextInt(sizeList5);
					String word5 = listLetter5[possRandom5];
					wordsList.add(word5);
					for (i = 0; i < word5.length(); i++) {
						String letter = String.valueOf(word5.charAt(i));
						levelMap.put(ints5[i], new ItemEntity(ints5[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 6: {
					int[] ints6 = wordEntity.getKeysOfTable();
					addHelpsList(ints6);
					int sizeList6 = listLetter6.length;
					int possRandom6 = random.nextInt(sizeList6);
					String word6 = listLetter6[possRandom6];
					wordsList.add(word6);
					for (i = 0; i < word6.length(); i++) {
						String letter = String.valueOf(word6.charAt(i));
						levelMap.put(ints6[i], new ItemEntity(ints6[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 7: {
					int[] ints7 = wordEntity.getKeysOfTable();
					addHelpsList(ints7);
					int sizeList7 = listLetter7.length;
					int possRandom7 = random.nextInt(sizeList7);
					String word7 = listLetter7[possRandom7];
					wordsList.add(word7);
					for (i = 0; i < word7.length(); i++) {
						String letter = String.valueOf(word7.charAt(i));
						levelMap.put(ints7[i], new ItemEntity(ints7[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 8: {
					int[] ints8 = wordEntity.getKeysOfTable();
					addHelpsList(ints8);
					int sizeList8 = listLetter8.length;
					int possRandom8 = random.nextInt(sizeList8);
					String word8 = listLetter8[possRandom8];
					wordsList.add(word8);
					for (i = 0; i < word8.length(); i++) {
						String letter = String.valueOf(word8.charAt(i));
						levelMap.put(ints8[i], new ItemEntity(ints8[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 9: {
					int[] ints9 = wordEntity.getKeysOfTable();
					addHelpsList(ints9);
					int sizeList9 = listLetter9.length;
					int possRandom9 = random.nextInt(sizeList9);
					String word9 = listLetter9[possRandom9];
					wordsList.add(word9);
					for (i = 0; i < word9.length(); i++) {
						String letter = String.valueOf(word9.charAt(i));
						levelMap.put(ints9[i], new ItemEntity(ints9[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 10: {
					int[] ints10 = wordEntity.getKeysOfTable();
					addHelpsList(ints10);
					int sizeList10 = listLetter10.length;
					int possRandom10 = random.nextInt(sizeList10);
					String word10 = listLetter10[possRandom10];
					wordsList.add(word10);
					for (i = 0; i < word10.length(); i++) {
						String letter = String.valueOf(word10.charAt(i));
						levelMap.put(ints10[i], new ItemEntity(ints10[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 11: {
					int[] ints11 = wordEntity.getKeysOfTable();
					addHelpsList(ints11);
					int sizeList11 = listLetter11.length;
					int possRandom11 = random.nextInt(sizeList11);
					String word11 = listLetter11[possRandom11];
					wordsList.add(word11);
					for (i = 0; i < word11.length(); i++) {
						String letter = String.valueOf(word11.charAt(i));
						levelMap.put(ints11[i], new ItemEntity(ints11[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 12: {
					int[] ints12 = wordEntity.getKeysOfTable();
					addHelpsList(ints12);
					int sizeList12 = listLetter12.length;
					int possRandom12 = random.nextInt(sizeList12);
					String word12 = listLetter12[possRandom12];
					wordsList.add(word12);
					for (i = 0; i < word12.length(); i++) {
						String letter = String.valueOf(word12.charAt(i));
						levelMap.put(ints12[i], new ItemEntity(ints12[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 13: {
					int[] ints13 = wordEntity.getKeysOfTable();
					addHelpsList(ints13);
					int sizeList13 = listLetter13.length;
					int possRandom13 = random.nextInt(sizeList13);
					String word13 = listLetter13[possRandom13];
					wordsList.add(word13);
					for (i = 0; i < word13.length(); i++) {
						String letter = String.valueOf(word13.charAt(i));
						levelMap.put(ints13[i], new ItemEntity(ints13[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 14: {
					int[] ints14 = wordEntity.getKeysOfTable();
					addHelpsList(ints14);
					int sizeList14 = listLetter14.length;
					int possRandom14 = random.nextInt(sizeList14);
					String word14 = listLetter14[possRandom14];
					wordsList.add(word14);
					for (i = 0; i < word14.length(); i++) {
						String letter = String.valueOf(word14.charAt(i));
						levelMap.put(ints14[i], new ItemEntity(ints14[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 15: {
					int[] ints15 = wordEntity.getKeysOfTable();
					addHelpsList(ints15);
					int sizeList15 = listLetter15.length;
					int possRandom15 = random.nextInt(sizeList15);
					String word15 = listLetter15[possRandom15];
					wordsList.add(word15);
					for (i = 0; i < word15.length(); i++) {
						String letter = String.valueOf(word15.charAt(i));
						levelMap.put(ints15[i], new ItemEntity(ints15[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 16: {
					int[] ints16 = wordEntity.getKeysOfTable();
					addHelpsList(ints16);
					int sizeList16 = listLetter16.length;
					int possRandom16 = random.nextInt(sizeList16);
					String word16 = listLetter16[possRandom16];
					wordsList.add(word16);
					for (i = 0; i < word16.length(); i++) {
						String letter = String.valueOf(word16.charAt(i));
						levelMap.put(ints16[i], new ItemEntity(ints16[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
				case 17: {
					int[] ints17 = wordEntity.getKeysOfTable();
					addHelpsList(ints17);
					int sizeList17 = listLetter17.length;
					int possRandom17 = random.nextInt(sizeList17);
					String word17 = listLetter17[possRandom17];
					wordsList.add(word17);
					for (i = 0; i < word17.length(); i++) {
						String letter = String.valueOf(word17.charAt(i));
						levelMap.put(ints17[i], new ItemEntity(ints17[i], letter, false, 0, (i + 1),
								in));
					}
					break;
				}
			}
		}

		//====================Create word list=============
		wordsListHelp.addAll(wordsList);
		Log.v("Game", "createNewLevel Finisf usser--> " + user.toString());
	}

	/**
	 * Rereads the word arrays, drops any partial selection and rebuilds the board through
	 * createNewLevel, which reloads user and picks a new puzzle.
	 */
	public void removeGame(){
		listLetter3 = getResources().getStringArray(R.array.word_list_3_letter);
		listLetter4 = getResources().getStringArray(R.array.word_list_4_letter);
		listLetter5 = getResources().getStringArray(R.array.word_list_5_letter);
		listLetter6 = getResources().getStringArray(R.array.word_list_6_letter);
		listLetter7 = getResources().getStringArray(R.array.word_list_7_letter);
		listLetter8 = getResources().getStringArray(R.array.word_list_8_letter);
		listLetter9 = getResources().getStringArray(R.array.word_list_9_letter);
		listLetter10 = getResources().getStringArray(R.array.word_list_10_letter);
		listLetter11 = getResources().getStringArray(R.array.word_list_11_letter);
		listLetter12 = getResources().getStringArray(R.array.word_list_12_letter);
		listLetter13 = getResources().getStringArray(R.array.word_list_13_letter);
		listLetter14 = getResources().getStringArray(R.array.word_list_14_letter);
		listLetter15 = getResources().getStringArray(R.array.word_list_15_letter);
		listLetter16 = getResources().getStringArray(R.array.word_list_16_letter);
		listLetter17 = getResources().getStringArray(R.array.word_list_17_letter);


		isHelp = false;
		stringBuilder = new StringBuilder();
		levelHard = user.getLevelHard();
		level = user.getLevel();
		createNewLevel(level);
	}

	private void addHelpsList(int[] ints) {
		for (int i : ints) {
			helperList.add(i);
		}
	}

	/**
	 * True when the cell at key and the cell at key + 1 belong to the same word, sit at
	 * neighbouring positions in it, are both selected and neither has its move flag set. Both keys
	 * must be in levelMap, since a missing key yields a null entity.
	 */
	public Boolean isWordThreadHorizontal(int key) {
		ItemEntity itemEntity = levelMap.get(key);
		ItemEntity itemEntity1 = levelMap.get(key +1);
		return itemEntity.getNomberWord() == itemEntity1.getNomberWord() &&
				(itemEntity.getNomberPosition() == itemEntity1.getNomberPosition()+1 ||
						itemEntity.getNomberPosition() == itemEntity1.getNomberPosition()-1) &&
				itemEntity.getSelect() && itemEntity1.getSelect() &&
				!itemEntity.getMove() && !itemEntity1.getMove();
	}
	/**
	 * Same test against the cell one row down on a level-wide grid: with level 5, key 7 is
	 * compared with key 12.
	 */
	public Boolean isWordThreadVertical(int key) {
		ItemEntity itemEntity = levelMap.get(key);
		ItemEntity itemEntity1 = levelMap.get(level +key);
		return itemEntity.getNomberWord() == itemEntity1.getNomberWord() &&
				(itemEntity.getNomberPosition() == itemEntity1.getNomberPosition()+1 ||
						itemEntity.getNomberPosition() == itemEntity1.getNomberPosition()-1) &&
				itemEntity.getSelect() && itemEntity1.getSelect() &&
				!itemEntity.getMove() && !itemEntity1.getMove();
	}

	/**
	 * The hint is the first word not yet found; checkWord removes found words from wordsListHelp.
	 * With every word found it is empty.
	 */
	public String helpHintWord() {
		// Reset before the lookup, so a failed lookup does not return the previous hint.
		hintWord = "";
		try {
			hintWord = wordsListHelp.get(0);
		} catch (NullPointerException | IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		return hintWord;
	}

	/**
	 * Moves the first queued hint cell from helperList to helperListTime and flags it as a help.
	 * With no cell queued it does nothing.
	 */
	public void help() {
		try {
			ItemEntity itemEntityHelp = levelMap.get(helperList.getFirst());
			itemEntityHelp.setHelps(true);
			levelMap.put(helperList.getFirst(), itemEntityHelp);
			// Recorded before removeFirst, which drops the key from helperList.
			helperListTime.add(helperList.getFirst());
			helperList.removeFirst();
		} catch (NullPointerException | NoSuchElementException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds a cell's letter and key to the selection unless the cell is flagged as a help; unlike
	 * selectCell, it sets no flags and accepts the same cell again.
	 */
	public  void selectCellHelp(int key) {
		if (levelMap.get(key).getHelps() !=true) {
			stringBuilder.append(levelMap.get(key).getLetter());
			keysList.add(key);
			selectedLetters = stringBuilder.toString();
		}
	}

	/**
	 * Adds a cell to the selection only once: a cell already selected is ignored, and otherwise it
	 * is marked selected and moving.
	 */
	public void selectCell(int key) {
		if (levelMap.get(key).getSelect() != true) {
			stringBuilder.append(levelMap.get(key).getLetter());
			levelMap.get(key).setSelect(true);
			levelMap.get(key).setMove(true);
			keysList.add(key);
			selectedLetters = stringBuilder.toString();
		}
	}

	/**
	 * Compares the selected text with the placed words. A match counts only if every selected cell
	 * has the word number of the first selected cell, so the same letters taken across two words
	 * are rejected.
	 */
	public void checkWord(String word) {
		int nomW = 0;
		Random random = new Random();
		// The colour is drawn before matching and taken out of colorList only on success;
		// colorList must not be empty, since nextInt needs a positive bound.
		int keyColor = random.nextInt(colorList.size());
		nomberColor = colorList.get(keyColor);
		if (keysList.size() > 0) {
			nomW = levelMap.get(keysList.getFirst()).getNomberWord();
		}
		Log.v("Game", "checkWord  nomW --> " + nomW);
		for (String w : wordsList) {
			Log.v("Game", "checkWord  w --> " + w + " word --> " + word);
			if (w.equals(word)) {
				isWordFound = true;
				// Each matching cell gets the colour and loses its move flag; the first cell from
				// another word ends the loop with isWordFound set to false.
				for (Integer k : keysList) {
					ItemEntity itemEntity = levelMap.get(k);
					Log.v("Game", "checkWord  itemEntity --> " + itemEntity.toString());
					Log.v("Game", "checkWord  itemEntity.getNomberWord() --> " + itemEntity
							.getNomberWord());
					if (nomW == itemEntity.getNomberWord()) {
						Log.v("Game", "checkWord  nomW==itemEntity.getNomberWord() --> " +
								(nomW == itemEntity.getNomberWord()));
						itemEntity.setSelect(true);
						itemEntity.setNomberColor(nomberColor);
						itemEntity.setMove(false);
						helperListTime = new LinkedList<>();
						Log.v("Game", "checkWord  isWordFound --> " + isWordFound);
						continue;
					}
					isWordFound = false;
					Log.v("Game", "checkWord  isWordFound --> " + isWordFound);
					break;
				}
				break;
			}
		}
		// On this branch every selected cell is unselected and its colour set to 0.
		if (!isWordFound) {
			for (Integer k : keysList) {
				ItemEntity itemEntity = levelMap.get(k);
				itemEntity.setSelect(false);
				itemEntity.setNomberColor(0);
				stringBuilder = new StringBuilder();
			}
		} else {
			// keyColor is an int, so this removes by index: the very slot drawn above.
			colorList.remove(keyColor);
			for (Integer k: keysList) {
				// k is an Integer, so remove(Object) drops the cell key itself rather than an
				// index; hints then skip the found word's cells.
				helperList.remove(k);
			}
			wordsListHelp.remove(word);
			stringBuilder = new StringBuilder();
			playSound(sound2);
		}

		// The selection and its letters are cleared after every attempt, whether it matched or not.
		keysList = new LinkedList<>();
		selectedLetters = null;
		// Runs after each attempt, so the last word found ends the game at once.
		checkWin();
	}

	private void calculateWinsNeeded() {
		// Mirrors the win counts for promotion in checkWin: 15, 30, 70 and 150 for difficulties 4
		// to 7. 8 has 1500 and no further step, and any other difficulty gets 1.
		winsNeeded = 1;
		switch (user.getLevelHard()) {
			case 4: {
				winsNeeded = 15;
				break;
			}
			case 5: {
				winsNeeded = 30;
				break;
			}
			case 6: {
				winsNeeded = 70;
				break;
			}
			case 7: {
				winsNeeded = 150;
				break;
			}
			case 8: {
				winsNeeded = 1500;
				break;
			}
		}
	}

	/**
	 * The board counts as won only when every cell is selected; an empty levelMap counts as not
	 * won.
	 */
	private void checkWin() {
		Boolean win = false;
		for (Integer k: levelMap.keySet()) {
			if (!levelMap.get(k).getSelect()) {
				win = false;
				break;
			} else {
				win = true;
			}
		}
		if (win) {
			isGame = false;
			helperList = new LinkedList<>();
			// A win adds 10 coins and one to the win counter. Reaching the difficulty's threshold
			// moves both size and difficulty up by one and restarts the count: the 15th win at 4
			// moves to 5. Difficulty 8 has no case and stays.
			user.setCoints(user.getCoints() + 10);
			user.setCont(false);
			user.setCounter(user.getCounter() + 1);
			switch (user.getLevelHard()) {
				case 4: {
					if (user.getCounter() >= 15) {
						user.setLevelHard(5);
						user.setLevel(5);
						user.setCounter(0);
					}
					break;
				}
				case 5: {
					if (user.getCounter() >= 30) {
						user.setLevelHard(6);
						user.setLevel(6);
						user.setCounter(0);
					}
					break;
				}
				case 6: {
					if (user.getCounter() >= 70) {
						user.setLevelHard(7);
						user.setLevel(7);
						user.setCounter(0);
					}
					break;
				}
				case 7: {
					if (user.getCounter() >= 150) {
						user.setLevelHard(8);
						user.setLevel(8);
						user.setCounter(0);
					}
					break;
				}
			}
			// Saved at once, because createNewLevel and onResume reload user from storage and
			// would drop these changes.
			Utils.saveUserEntity(this, user);
		} else {
			// An unfinished board sets cont, so onResume restores it instead of building a new
			// one.
			user.setCont(true);
			Utils.saveUserEntity(this, user);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// During play, the board is copied into user only while the size matches the difficulty.
		// After a win, a new board is built first from the reloaded user, with any promotion
		// applied, so resuming shows the next puzzle.
		if (isGame) {
			if (level == levelHard) {
				user.setLevelMap(levelMap);
				user.setWordsList(wordsList);
				user.setHelperList(helperList);
				user.setHelperListTime(helperListTime);
				user.setWordsListHelp(wordsListHelp);
				user.setLevel(levelHard);
			}

		} else {
			createNewLevel(user.getLevelHard());
			user.setLevelMap(levelMap);
			user.setWordsList(wordsList);
			user.setHelperList(helperList);
			user.setHelperListTime(helperListTime);
			user.setWordsListHelp(wordsListHelp);
			user.setLevel(levelHard);
		}
		Log.v("Game", "onPause usser--> " + user.toString());
		// Saved in both cases, and the rewarded video is paused along with the activity.
		Utils.saveUserEntity(this, user);
		rewardedVideoAd.pause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The saved user replaces the in-memory one, and the daily bonus is recomputed from it.
		user = Utils.loadUserEntity(this);
		everyDayBonus = Utils.getEveryDayBonus(this, user);
		Log.v("Game", "onREsume usser--> " + user.toString());
		rewardedVideoAd.resume(this);
		// A board is restored only if one of this game's size (level * level cells) was saved;
		// otherwise the fields from the last build stay.
		if (user.isCont()) {
			if (user.getLevelMap() != null && user.getLevelMap().size() == level * level) {
				levelMap = user.getLevelMap();
				wordsList = user.getWordsList();
				helperList = user.getHelperList();
				helperListTime = user.getHelperListTime();
				wordsListHelp = user.getWordsListHelp();
				// Colours of the restored words are taken, so words found next get other ones.
				for (ItemEntity itemEntity : levelMap.values()) {
					colorList.remove((Integer) itemEntity.getNomberColor());
				}
			}
		} else {
			// Without an unfinished game, a new board is built at the saved size and the view is
			// redrawn.
			level = user.getLevel();
			createNewLevel(level);
			gameView.invalidate();
		}
		// Rechecks the board, which also saves the cont flag again.
		checkWin();
	}

	/**
	 * Listener callbacks with an empty body need no action here.
	 */
	@Override
	public void onRewardedVideoAdLoaded() {
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	@Override
	public void onRewardedVideoAdClosed() {
		// Starts loading the next rewarded video, so one is ready after this one closes.
		loadRewardedVideoAd();

	}

	@Override
	public void onRewarded(RewardItem rewardItem) {
		// Records that the reward was earned; the reward's type and amount are not used.
		helper = 1;
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int i) {
	}

}
