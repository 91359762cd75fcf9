package com.telmelix.sergey.searchwords;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Runs the app's screens as the app joins them, at a 1000 x 1800 view. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final int W = 1000, H = 1800;
    final Application app = RuntimeEnvironment.getApplication();

    UserEntity savePlayer(int levelHard, int coins) {
        UserEntity user = new UserEntity();
        user.setLevelHard(levelHard);
        user.setLevel(levelHard);
        user.setCoints(coins);
        user.setEverydayBonus(50);
        user.setDate(new Date());
        Utils.saveUserEntity(app, user);
        return user;
    }

    /** Builds the activity that {@code from} started, checking that it is of the given class. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The menu's button at the given size, then the board it opens. */
    static ActivityController<Game> openGame(int size) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.startGame(size);
        return next(menu, Game.class);
    }

    static Canvas draw(View view) {
        view.layout(0, 0, W, H);
        Canvas canvas = new Canvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return canvas;
    }

    /** The texts drawn on the canvas, each followed by '|'. */
    static String texts(Canvas canvas) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            texts.append(shadowOf(canvas).getDrawnTextEvent(i).text).append('|');
        }
        return texts.toString();
    }

    static void touch(View view, int action, double x, double y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, (float) x, (float) y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(View view, double x, double y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** The cells of each word on the board, in the word's letter order. */
    static List<List<Integer>> words(Game game) {
        Map<Integer, Map<Integer, Integer>> byWord = new TreeMap<>();
        for (ItemEntity item : game.levelMap.values()) {
            byWord.computeIfAbsent(item.getNomberWord(), w -> new TreeMap<>())
                    .put(item.getNomberPosition(), item.getKey());
        }
        List<List<Integer>> words = new ArrayList<>();
        byWord.values().forEach(cells -> words.add(new ArrayList<>(cells.values())));
        return words;
    }

    static String letters(Game game, List<Integer> cells) {
        StringBuilder word = new StringBuilder();
        cells.forEach(key -> word.append(game.levelMap.get(key).getLetter()));
        return word.toString();
    }

    /** The centre of a cell on the drawn board. */
    static double[] centre(Game game, int key) {
        double side = 0.9 * W / game.level;
        return new double[] {0.05 * W + (key % game.level + 0.5) * side,
                (H - W) * 0.6 + (key / game.level + 0.5) * side};
    }

    /** Drags a finger over the cells' centres on the drawn board and lifts it. */
    static void drag(Game game, List<Integer> cells) {
        draw(game.gameView);
        int action = MotionEvent.ACTION_DOWN;
        for (int key : cells) {
            double[] centre = centre(game, key);
            touch(game.gameView, action, centre[0], centre[1]);
            touch(game.gameView, MotionEvent.ACTION_MOVE, centre[0], centre[1]);
            action = MotionEvent.ACTION_MOVE;
        }
        touch(game.gameView, MotionEvent.ACTION_UP, 0, 0);
    }

    /** Selects the cells through the game's own checks, as a drag does, and releases. */
    static void select(Game game, List<Integer> cells) {
        cells.forEach(game::selectCell);
        game.checkWord(game.selectedLetters);
    }
}
