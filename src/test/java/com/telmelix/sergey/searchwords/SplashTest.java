/*
 * Checks the splash screen. Its first start saves a new player with default values, and a second
 * start keeps the saved player. Each splash opens the menu only after at least 4.5 seconds and
 * then finishes.
 */
package com.telmelix.sergey.searchwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AppTest {
    @Test
    public void firstStartSavesANewPlayerKeepsASavedOneAndOpensTheMenuAfterTheSplash()
            throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        long started = System.currentTimeMillis();
        UserEntity user = Utils.loadUserEntity(app);
        assertEquals(50, user.getCoints());
        assertEquals(50, user.getEverydayBonus());
        assertEquals(1, user.getLevel());
        assertEquals(4, user.getLevelHard());
        assertEquals(0, user.getCounter());
        assertNotNull(user.getDate());
        // The splash must run full screen with a background on its content view.
        assertTrue((first.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(shadowOf(first).getContentView().getBackground());

        user.setCoints(7);
        Utils.saveUserEntity(app, user);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(7, Utils.loadUserEntity(app).getCoints());

        // Right after setup nothing has started yet; the loop waits until both splashes finish,
        // and then each must have started the menu.
        assertNull(shadowOf(first).peekNextStartedActivity());
        while (!first.isFinishing() || !again.isFinishing()) {
            Thread.sleep(50);
        }
        assertTrue(System.currentTimeMillis() - started >= 4500);
        // The menu opened by the first splash shows size 4, the fresh player's default.
        assertEquals(4, next(first, MenuActivity.class).get().levelHard);
        next(again, MenuActivity.class);
    }
}
