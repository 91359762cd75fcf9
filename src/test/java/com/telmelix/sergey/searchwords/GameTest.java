/*
 * Drives the game screen through the shared AppTest helpers. It opens boards from the menu, finds
 * words either by drag or by Game.selectCell and checkWord, and reads the board from
 * Game.levelMap. The tests cover board content and the banner, colouring and sound of a found
 * word, rejected selections, winning and the size-up threshold, and reset. They also cover keeping
 * a board across pause and resume through the saved player.
 */
package com.telmelix.sergey.searchwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameTest extends AppTest {

    /** Loads an asset sound as a path that the framework's shadow can report as played. */
    @Implements(SoundPool.class)
    public static class ShadowAssetSoundPool extends ShadowSoundPool {
        /**
         * These fields are static so a test can reach the pool the game created; each load
         * overwrites both, so they describe the most recent load.
         */
        static ShadowAssetSoundPool last;
        static long loadedLength;

        @Implementation
        protected int load(AssetFileDescriptor afd, int priority) {
            last = this;
            loadedLength = afd.getLength();
            // Delegates to the path-based load, which the base shadow records, so
            // wasPathPlayed("asset") later reports whether this sound was played.
            return load("asset", priority);
        }
    }

    /**
     * Copies only the letters, keyed by cell, so two boards compare by content even when their
     * ItemEntity objects differ.
     */
    static Map<Integer, String> board(Map<Integer, ItemEntity> levelMap) {
        Map<Integer, String> letters = new HashMap<>();
        levelMap.forEach((key, item) -> letters.put(key, item.getLetter()));
        return letters;
    }

    /**
     * Selects each word in turn through the game's own checks, which wins the board without
     * drawing or touching.
     */
    static void winBoard(Game game) {
        words(game).forEach(cells -> select(game, cells));
    }

    @Test
    public void boardFillsEveryCellWithWordsOfItsSizeAndBannerSitsBelow() {
        savePlayer(5, 50);
        Game game = openGame(5).get();
        // A size-5 board has 25 cells keyed 0 to 24.
        assertEquals(25, game.levelMap.size());
        for (int key = 0; key < 25; key++) {
            assertTrue(game.levelMap.containsKey(key));
        }
        for (List<Integer> cells : words(game)) {
            // Each word must come from the resource array for its length; for example, a 4-cell
            // word must come from word_list_4_letter.
            int list = app.getResources().getIdentifier(
                    "word_list_" + cells.size() + "_letter", "array", app.getPackageName());
            assertTrue(Arrays.asList(app.getResources().getStringArray(list))
                    .contains(letters(game, cells)));
        }
        Canvas canvas = draw(game.gameView);
        // The saved 50 coins appear as drawn text. The trailing space in the drawable check stops
        // a longer name that starts with remove_button from matching.
        assertTrue(texts(canvas).contains("|50|"));
        assertTrue(shadowOf(canvas).getDescription().contains("drawable/remove_button "));

        RelativeLayout layout = (RelativeLayout) game.gameView.getParent();
        View banner = layout.getChildAt(1);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner is the layout's second child and is pinned to the parent's bottom.
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams())
                .getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    public void withNoSavedPlayerTheGameStartsAFreshOneAtTheSmallestSize() {
        // No player was saved before this build, so the game must create one: the board has 16
        // cells, and after a full pause and resume the stored size is 4.
        ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
        assertEquals(16, controller.get().levelMap.size());
        controller.pause().stop().restart().resume();
        assertEquals(4, Utils.loadUserEntity(app).getLevelHard());
    }

    @Test
    @Config(shadows = ShadowAssetSoundPool.class)
    public void draggingOverAWordKeepsItInItsColourAndPlaysTheSound() throws Exception {
        savePlayer(4, 50);
        Game game = openGame(4).get();
        List<List<Integer>> words = words(game);
        List<Integer> word = words.get(0);
        drag(game, word);

        // A found word gets a positive colour number shared by all its cells; 0 means uncoloured,
        // as the rejection tests show.
        int colour = game.levelMap.get(word.get(0)).getNomberColor();
        assertTrue(colour > 0);
        for (int key : word) {
            assertTrue(game.levelMap.get(key).getSelect());
            assertEquals(colour, game.levelMap.get(key).getNomberColor());
        }
        for (int i = 1; i < word.size(); i++) {
            // Neighbouring keys that differ by 1 lie in one row and any other pair in one column,
            // so the thread is checked at the smaller key. For example, keys 6 and 10 on a 4-wide
            // board check the vertical link at 6.
            int a = Math.min(word.get(i - 1), word.get(i)), b = Math.max(word.get(i - 1), word.get(i));
            assertTrue(b - a == 1 ? game.isWordThreadHorizontal(a) : game.isWordThreadVertical(a));
        }
        // With the first word found, the hint moves on to the second word.
        assertEquals(letters(game, words.get(1)), game.helpHintWord());
        // The loaded sound's length must equal that of sound2.wav, which identifies the file that
        // was loaded.
        assertEquals(app.getAssets().openFd("sound2.wav").getLength(),
                ShadowAssetSoundPool.loadedLength);
        assertTrue(ShadowAssetSoundPool.last.wasPathPlayed("asset"));
    }

    @Test
    public void tapsAfterAFoundWordChangeNothingAndTheNextDragStillFinds() {
        savePlayer(4, 50);
        Game game = openGame(4).get();
        List<List<Integer>> words = words(game);
        drag(game, words.get(0));
        Map<Integer, Integer> colours = new HashMap<>();
        game.levelMap.forEach((key, item) -> colours.put(key, item.getNomberColor()));

        // Tapping the next word's first cell 15 times must change no cell's colour.
        double[] cell = centre(game, words.get(1).get(0));
        for (int i = 0; i < 15; i++) {
            tap(game.gameView, cell[0], cell[1]);
        }
        game.levelMap.forEach((key, item) -> assertEquals(colours.get(key),
                (Integer) item.getNomberColor()));
        // A drag afterwards must still colour the next word, so the taps left no selection in its
        // way.
        drag(game, words.get(1));
        assertTrue(game.levelMap.get(words.get(1).get(0)).getNomberColor() > 0);
    }

    @Test
    public void winningShowsNextLabelWhoseTapBuildsANewBoard() {
        savePlayer(4, 50);
        Game game = openGame(4).get();
        for (List<Integer> cells : words(game)) {
            drag(game, cells);
        }
        // Winning a size-4 board with 50 coins gives 60, counts one win and keeps the size.
        assertFalse(game.isGame);
        UserEntity user = Utils.loadUserEntity(app);
        assertEquals(60, user.getCoints());
        assertEquals(1, user.getCounter());
        assertEquals(4, user.getLevelHard());

        Canvas canvas = draw(game.gameView);
        assertTrue(texts(canvas).contains("|Дальше|"));
        // The label sits below the board, whose bottom is 0.9 * W under the top offset (H - W) *
        // 0.6: here 900 + 480 = 1380, and the tap lands 60 lower at 1440.
        tap(game.gameView, W / 2.0, 0.9 * W + (H - W) * 0.6 + 60);
        assertTrue(game.isGame);
        assertEquals(16, game.levelMap.size());
        game.levelMap.values().forEach(item -> assertFalse(item.getSelect()));
    }

    /** The saved player after winning a board of the given size with the given wins before. */
    UserEntity winAfter(int size, int wins) {
        // The saved counter is the number of earlier wins; the win made here adds one to it.
        UserEntity user = savePlayer(size, 50);
        user.setCounter(wins);
        Utils.saveUserEntity(app, user);
        winBoard(openGame(size).get());
        return Utils.loadUserEntity(app);
    }

    @Test
    public void winAtTheThresholdOpensTheNextSize() {
        // 14 earlier wins plus this one open size 5 and reset the counter to 0.
        UserEntity user = winAfter(4, 14);
        assertEquals(5, user.getLevelHard());
        assertEquals(5, user.getLevel());
        assertEquals(0, user.getCounter());
    }

    @Test
    public void winOneShortOfTheThresholdKeepsTheSize() {
        // At size 5, 28 earlier wins become 29 without a size change, so 29 wins do not open size
        // 6.
        UserEntity user = winAfter(5, 28);
        assertEquals(5, user.getLevelHard());
        assertEquals(29, user.getCounter());
    }

    @Test
    public void lettersOfABoardWordTakenFromTwoWordsAreCleared() {
        savePlayer(4, 50);
        Game game = openGame(4).get();
        List<List<Integer>> words = words(game);
        // Takes the first word's cells but swaps its last cell for the second word's first cell,
        // giving that cell the same letter. The letters then spell a list word, yet the cells form
        // no board word, so every selected cell must end unselected and uncoloured.
        List<Integer> cells = new ArrayList<>(words.get(0));
        int last = cells.remove(cells.size() - 1);
        int other = words.get(1).get(0);
        game.levelMap.get(other).setLetter(game.levelMap.get(last).getLetter());
        cells.add(other);
        select(game, cells);
        for (int key : cells) {
            assertFalse(game.levelMap.get(key).getSelect());
            assertEquals(0, game.levelMap.get(key).getNomberColor());
        }
        // The hint still points at the first word, since it was not found.
        assertEquals(letters(game, words.get(0)), game.helpHintWord());
    }

    @Test
    public void lettersThatAreNoWordAreCleared() {
        savePlayer(4, 50);
        Game game = openGame(4).get();
        // Only the first two cells of a word are selected; they must not stay selected.
        List<Integer> cells = words(game).get(0).subList(0, 2);
        select(game, cells);
        for (int key : cells) {
            assertFalse(game.levelMap.get(key).getSelect());
        }
    }

    @Test
    public void resetBuildsANewBoardOfTheSameSize() {
        savePlayer(5, 50);
        Game game = openGame(5).get();
        drag(game, words(game).get(0));
        Map<Integer, ItemEntity> before = game.levelMap;
        // The reset button is tapped at x = 0.6 * 1000 + 96 + 48 = 744, y = 80. A new map object
        // with 25 cells and nothing selected shows that the board was rebuilt.
        tap(game.gameView, 0.6 * W + 0.3 * 320 + 48, 80);
        assertNotSame(before, game.levelMap);
        assertEquals(25, game.levelMap.size());
        game.levelMap.values().forEach(item -> assertFalse(item.getSelect()));
    }

    /** Finds the board's first word, leaves and comes back, and checks that the board is back. */
    static List<Integer> findAWordLeaveAndComeBack(ActivityController<Game> controller) {
        Game game = controller.get();
        List<Integer> found = words(game).get(0);
        // The found word and every cell's letter are captured before leaving, so the resumed board
        // can be compared by content.
        select(game, found);
        Map<Integer, String> board = board(game.levelMap);

        controller.pause().stop().restart().resume();
        assertEquals(board, board(game.levelMap));
        assertTrue(game.levelMap.get(found.get(0)).getSelect());
        return found;
    }

    @Test
    public void leavingKeepsTheBoardForComingBackAndForContinue() {
        savePlayer(4, 50);
        ActivityController<Game> controller = openGame(4);
        List<Integer> found = findAWordLeaveAndComeBack(controller);
        Map<Integer, String> board = board(controller.get().levelMap);
        // After pause and stop, opening the same size from the menu must restore that board and
        // its found word.
        controller.pause().stop();

        Game again = openGame(4).get();
        assertEquals(board, board(again.levelMap));
        assertTrue(again.levelMap.get(found.get(0)).getSelect());
    }

    @Test
    public void leavingAfterAWinStoresTheNextBoard() {
        savePlayer(4, 50);
        ActivityController<Game> controller = openGame(4);
        Game game = controller.get();
        winBoard(game);
        // After a win and a pause, the game must be running again, and the saved map must hold the
        // board now shown.
        controller.pause();
        assertTrue(game.isGame);
        assertEquals(board(game.levelMap), board(Utils.loadUserEntity(app).getLevelMap()));
    }

    @Test
    public void aLowerSizeComesBackWithItsOwnBoardAndASavedBoardStaysInItsSize() {
        savePlayer(5, 50);
        // A size-5 board is started and left first, so a size-5 board is saved while size 4 is
        // played and won; reopening size 5 must still give 25 cells.
        openGame(5).pause();
        ActivityController<Game> controller = openGame(4);
        findAWordLeaveAndComeBack(controller);

        winBoard(controller.get());
        controller.pause().stop();
        assertEquals(25, openGame(5).get().levelMap.size());
    }
}
