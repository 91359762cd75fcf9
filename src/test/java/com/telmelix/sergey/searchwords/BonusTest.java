/*
 * Checks the daily bonus. Utils.getEveryDayBonus pays 0 on the same day, the stored bonus plus 5
 * after a visit 29 hours back, and 5 after a week, moving the saved date to now whenever it pays.
 * The game screen shows the offer and credits it only once.
 */
package com.telmelix.sergey.searchwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Date;

public class BonusTest extends AppTest {
    static final long HOUR = 60 * 60 * 1000;

    /**
     * Builds an unsaved user whose last visit lies the given number of hours before now.
     */
    static UserEntity visited(long hoursAgo, int bonus) {
        UserEntity user = new UserEntity();
        user.setDate(new Date(System.currentTimeMillis() - hoursAgo * HOUR));
        user.setEverydayBonus(bonus);
        return user;
    }

    @Test
    public void dialogOnANewDayAddsTheBonusOnce() {
        UserEntity user = savePlayer(4, 50);
        user.setDate(new Date(System.currentTimeMillis() - 24 * HOUR));
        user.setEverydayBonus(10);
        Utils.saveUserEntity(app, user);
        Game game = openGame(4).get();
        // A stored bonus of 10 gives today's 15 (10 + 5) and tomorrow's 20, drawn in that order.
        assertTrue(texts(draw(game.gameView)).contains("|Сегодня|15|Завтра|20|Ok|"));

        // A tap mid-screen takes the offer: 50 coins plus 15 is 65, and the second tap must not
        // pay again.
        tap(game.gameView, W / 2.0, 0.5 * H);
        assertEquals(65, Utils.loadUserEntity(app).getCoints());
        tap(game.gameView, W / 2.0, 0.5 * H);
        assertEquals(65, Utils.loadUserEntity(app).getCoints());
    }

    @Test
    public void theSameDayGivesNothingAndChangesNothing() {
        UserEntity user = visited(0, 10);
        Date date = user.getDate();
        assertEquals(0, (int) Utils.getEveryDayBonus(app, user));
        assertEquals(10, user.getEverydayBonus());
        assertEquals(date, user.getDate());
    }

    @Test
    public void aVisitWithinThirtyHoursGrowsTheBonusByFive() {
        UserEntity user = visited(29, 10);
        assertEquals(15, (int) Utils.getEveryDayBonus(app, user));
        assertEquals(15, user.getEverydayBonus());
        assertTrue(System.currentTimeMillis() - user.getDate().getTime() < HOUR);
    }

    @Test
    public void anOlderVisitRestartsTheBonusAtFive() {
        // A whole week ago: the same weekday, yet another day.
        UserEntity user = visited(7 * 24, 10);
        assertEquals(5, (int) Utils.getEveryDayBonus(app, user));
        assertEquals(5, user.getEverydayBonus());
        assertTrue(System.currentTimeMillis() - user.getDate().getTime() < HOUR);
    }
}
