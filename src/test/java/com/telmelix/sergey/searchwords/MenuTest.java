/*
 * Checks the menu. It opens at the player's highest opened size, and the arrows step the size
 * between 4 and 8 with per-size images and labels. The button saves the chosen size and starts the
 * game only when that size is open.
 */
package com.telmelix.sergey.searchwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MenuTest extends AppTest {
    /**
     * The x positions of the left and right arrows, and their shared y, on the 1000 x 1800 view.
     */
    static final double LEFT = 100, RIGHT = 900, ARROWS = 950;

    static MenuView view(MenuActivity menu) {
        // The menu view is the first child of the activity's content frame.
        return (MenuView) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
    }

    MenuActivity openMenu(int levelHard) {
        savePlayer(levelHard, 50);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        draw(view(menu));
        return menu;
    }

    static String shown(MenuView view) {
        return shadowOf(draw(view)).getDescription();
    }

    @Test
    public void showsHighestOpenedSizeAndArrowsStepThroughTheSizes() {
        MenuView view = view(openMenu(5));
        Canvas canvas = draw(view);
        assertEquals("5 x 5|Играть|", texts(canvas));
        String shown = shadowOf(canvas).getDescription();
        assertTrue(shown.contains("drawable/icon5 "));
        assertTrue(shown.contains("drawable/left_icon "));
        assertTrue(shown.contains("drawable/right_icon "));
        assertFalse(shown.contains("cloud"));

        // Pressing right shows size 6 as locked, with a cloud image and the pressed arrow image
        // until the finger lifts.
        touch(view, MotionEvent.ACTION_DOWN, RIGHT, ARROWS);
        canvas = draw(view);
        assertEquals("6 x 6|Закрыто|", texts(canvas));
        shown = shadowOf(canvas).getDescription();
        assertTrue(shown.contains("drawable/icon6 "));
        assertTrue(shown.contains("drawable/cloud3 "));
        assertTrue(shown.contains("drawable/right_icon_ok "));
        touch(view, MotionEvent.ACTION_UP, RIGHT, ARROWS);
        assertTrue(shown(view).contains("drawable/right_icon "));

        // Two steps left from 6 reach 4, the smallest size, where the left arrow is no longer
        // drawn.
        tap(view, LEFT, ARROWS);
        tap(view, LEFT, ARROWS);
        shown = shown(view);
        assertTrue(shown.contains("drawable/icon4 "));
        assertFalse(shown.contains("left_icon"));
    }

    @Test
    public void buttonSavesChosenSizeAndOpensGame() {
        MenuActivity menu = openMenu(6);
        MenuView view = view(menu);
        tap(view, LEFT, ARROWS);
        // The button sits at 0.82 * H = 1476. Choosing 5, below the opened 6, saves level 5 and
        // leaves the continue flag off.
        tap(view, W / 2.0, 0.82 * H);
        UserEntity user = Utils.loadUserEntity(app);
        assertEquals(5, user.getLevel());
        assertFalse(user.isCont());
        assertEquals(5, next(menu, Game.class).get().level);

        tap(view, RIGHT, ARROWS);
        tap(view, W / 2.0, 0.82 * H);
        // Starting size 6, the highest opened one, sets the continue flag instead.
        assertTrue(Utils.loadUserEntity(app).isCont());
        assertEquals(6, next(menu, Game.class).get().level);

        tap(view, RIGHT, ARROWS);
        tap(view, W / 2.0, 0.82 * H);
        // At size 7, above the opened size, the button starts nothing and leaves the saved level
        // at 6.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(6, Utils.loadUserEntity(app).getLevel());
    }

    @Test
    public void arrowsKeepTheSizeWithinFourToEight() {
        MenuView view = view(openMenu(5));
        // Three left taps from 5 stop at 4 and six right taps stop at 8, so the arrows hold the
        // size at both ends.
        for (int i = 0; i < 3; i++) {
            tap(view, LEFT, ARROWS);
        }
        assertEquals("4 x 4|Играть|", texts(draw(view)));
        for (int i = 0; i < 6; i++) {
            tap(view, RIGHT, ARROWS);
        }
        assertEquals("8 x 8|Закрыто|", texts(draw(view)));
    }

    @Test
    public void buttonLabelForOpenLockedAndContinuedSize() {
        UserEntity user = savePlayer(5, 50);
        user.setCont(true);
        Utils.saveUserEntity(app, user);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // With size 5 opened and continue set, sizes below, at and above the opened one each get a
        // different label.
        assertEquals("Играть", menu.getButtonString(4));
        assertEquals("Продолжить", menu.getButtonString(5));
        assertEquals("Закрыто", menu.getButtonString(6));
    }

    @Test
    public void comingBackReloadsSavedPlayer() {
        savePlayer(4, 50);
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
        // Size 7 is saved as opened only after the menu was built, so the menu must read the saved
        // player again when it resumes.
        assertFalse(menu.get().isOpen(7));
        savePlayer(7, 50);
        menu.pause().stop().restart().resume();
        assertTrue(menu.get().isOpen(7));
    }
}
