/*
 * Drives PetSimulator's care rules for slot S by hand rather than through the simulation thread.
 * Each test writes the slot's static arrays and then moves Robolectric's simulated clock. It calls
 * one rule method per tick and checks the resulting fields and the notification the service posted
 * for the slot. freshPet must run first: it stops the thread so that nothing else changes the
 * slot, creates the service, and resets the pet to a version 0, form 3 child with no pending
 * timeouts. localHour changes the default time zone, and restoreZone puts the saved zone back
 * after each test.
 */
package com.cyvovex.ngan.dgmonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import android.app.Notification;

import com.cyvovex.ngan.dgmonsters.battle.BattleTables;

/** The care rules the service's simulation thread applies to a slot each second. */
@RunWith(RobolectricTestRunner.class)
// Instrumented so that the rules' System.currentTimeMillis() follows the simulated clock.
@Config(instrumentedPackages = {"com.cyvovex.ngan.dgmonsters.PetSimulator", "com.cyvovex.ngan.dgmonsters.vpetservice"})
public class PetRulesTest {
    // Every test and helper works on this one slot; the notification ids below are derived from
    // it.
    private static final int S = 2;
    // vpetservice's notification ids for slot S: the light call, and the food call, which
    // evolution and death notices replace.
    private static final int LIGHT_CALL = 1261234 + 1 + S * 100;
    // Each slot's ids are 100 apart. For S = 2 the light call is base + 201 and the food call is
    // base + 202.
    private static final int FOOD_CALL = 1261234 + 2 + S * 100;
    // Saved before any test runs, so restoreZone can undo the zones that localHour sets.
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void freshPet() throws InterruptedException {
        // Stops the running simulation first, so that only the calls in the test advance the pet's
        // state.
        AppStartTest.stopSimulation();
        // Creating the service runs its onCreate before initPet; text() and the null checks reach
        // notifications through vpetservice.notificationManager.
        Robolectric.buildService(vpetservice.class).create();
        vpetservice.initPet(S);
        // Pins the rows of BattleTables that the expected values are read from (version 0, form 3)
        // and zeroes the timeouts that would otherwise shift sleep and call timing.
        PetSimulator.deviceVersions[S] = 0;
        PetSimulator.form[S] = 3;
        PetSimulator.pendulumSleepExtension[S] = 0;
        PetSimulator.disturbTimeOut[S] = 0;
        PetSimulator.callAlarmSoundTimeout[S] = 0;
        PetSimulator.fastTick = false;
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void heartsFallWhileAwakeAndAnEmptyPetCallsForFood() {
        // Hunger starts at 6 and strength at 5, so the first due tick shows both drops: hunger 6
        // to 4 and strength 5 to 3.
        PetSimulator.hunger[S] = 6;
        PetSimulator.strength[S] = 5;
        PetSimulator.difficulty[S] = 2;
        // A deadline one minute ahead, so the first updateHunger is a no-op; the check after
        // advancing exactly 60 s shows the deadline counts as reached.
        PetSimulator.hungerTime[S] = now() + 60_000;
        PetSimulator.updateHunger(S);
        assertEquals("not due yet", 6, PetSimulator.hunger[S]);

        advance(Duration.ofMinutes(1));
        PetSimulator.updateHunger(S);
        assertEquals("full hearts fall back to 4", 4, PetSimulator.hunger[S]);
        assertEquals("hearts above 4 fall to 3", 3, PetSimulator.strength[S]);
        long next = PetSimulator.hungerTime[S] - now();
        // The new deadline is random. With difficulty 2 it must land between 24 and 36 minutes
        // from now, so the test checks a range, not a value.
        assertTrue("48..72 minutes halved by difficulty 2: " + next, next >= 24 * 60_000 && next <= 36 * 60_000);

        // An hour past the deadline while asleep: hunger is unchanged, and the deadline is moved
        // forward rather than consumed.
        PetSimulator.sleeping[S] = true;
        advance(Duration.ofHours(1));
        PetSimulator.updateHunger(S);
        assertEquals("no hearts lost asleep", 4, PetSimulator.hunger[S]);
        assertTrue("deadline pushed on", PetSimulator.hungerTime[S] > now());

        PetSimulator.sleeping[S] = false;
        // With hunger already 0 and a due deadline, hunger can't fall further. Strength drops from
        // 3 to 2, a food call starts with a 20 minute timeout, and the food notification is
        // posted.
        PetSimulator.hunger[S] = 0;
        PetSimulator.hungerTime[S] = now();
        PetSimulator.updateHunger(S);
        assertEquals(0, PetSimulator.hunger[S]);
        assertEquals(2, PetSimulator.strength[S]);
        assertTrue(PetSimulator.notCaringFood[S]);
        assertEquals(now() + 20 * 60_000, PetSimulator.callFoodTimeout[S]);
        assertEquals(BattleTables.monsterNames[0][3] + " asking for Food!", text(FOOD_CALL));
    }

    @Test
    public void ignoredCallsAreCareMistakesAndTooManyKill() {
        PetSimulator.difficulty[S] = 2;
        // Call type 2 is the food call, as its FOOD_CALL notification shows; type 1 is the light
        // call. One updateCallState is needed to raise calling and the alarm flag.
        PetSimulator.startCall(2, S);
        PetSimulator.updateCallState(S);
        assertTrue(PetSimulator.calling[S]);
        assertTrue("alarm sounds for 10 s", PetSimulator.canSoundAlarm[S]);
        // Advancing to one second short of 20 minutes leaves the call unignored (callCount 0). The
        // final second counts it as ignored.
        advance(Duration.ofSeconds(20 * 60 - 1));
        PetSimulator.updateCallState(S);
        assertFalse(PetSimulator.canSoundAlarm[S]);
        assertEquals(0, PetSimulator.callCount[S]);
        advance(Duration.ofSeconds(1));
        PetSimulator.updateCallState(S);
        assertEquals("food call ignored for 20 min", 1, PetSimulator.callCount[S]);
        // Difficulty 2 counts the ignored call as a mistake after maturity. The food flag is
        // cleared and the notification is withdrawn.
        assertEquals(1, PetSimulator.mistakesAfterLifespan[S]);
        assertFalse(PetSimulator.notCaringFood[S]);
        assertNull("food call withdrawn", shadowOf(vpetservice.notificationManager).getNotification(FOOD_CALL));

        PetSimulator.startCall(1, S);
        assertEquals(BattleTables.monsterNames[0][3] + " asking for turn off Light!", text(LIGHT_CALL));
        // Turning the light off before the tick answers the call and removes its notification.
        // callCount stays 1.
        PetSimulator.lights[S] = false;
        PetSimulator.updateCallState(S);
        assertFalse(PetSimulator.notCaringLight[S]);
        assertEquals("light turned off in time", 1, PetSimulator.callCount[S]);
        assertNull(shadowOf(vpetservice.notificationManager).getNotification(LIGHT_CALL));

        PetSimulator.lights[S] = true;
        PetSimulator.startCall(1, S);
        advance(Duration.ofMinutes(20));
        PetSimulator.updateCallState(S);
        assertEquals("light call ignored", 2, PetSimulator.callCount[S]);
        // After an ignored light call the flag blocks further light calls until this sleep ends.
        assertTrue("no new light call this sleep", PetSimulator.lightCallIgnored[S]);

        // 4 prior mistakes plus this ignored food call makes 5, which kills the pet.
        PetSimulator.mistakesAfterLifespan[S] = 4;
        PetSimulator.startCall(2, S);
        advance(Duration.ofMinutes(20));
        PetSimulator.updateCallState(S);
        assertTrue("5 mistakes after maturity", PetSimulator.dead[S]);

        // initPet resets the slot, so mistakes are no longer counted after maturity. Death now
        // comes from the ignored-call count: 19 plus this call is 20.
        vpetservice.initPet(S);
        PetSimulator.callCount[S] = 19;
        PetSimulator.mistakesAfterLifespan[S] = 4;
        PetSimulator.startCall(2, S);
        advance(Duration.ofMinutes(20));
        PetSimulator.updateCallState(S);
        assertEquals("not counted before maturity", 4, PetSimulator.mistakesAfterLifespan[S]);
        assertTrue("20 ignored calls", PetSimulator.dead[S]);
    }

    @Test
    public void zeroHeartsOrSicknessKillOnlyAfterSixHours() {
        PetSimulator.hunger[S] = 0;
        PetSimulator.strength[S] = 2;
        // The first check starts the six hour timer. It is then probed one second short of six
        // hours.
        PetSimulator.checkHeartsZero(S);
        advance(Duration.ofHours(6).minusSeconds(1));
        PetSimulator.checkHeartsZero(S);
        assertFalse(PetSimulator.dead[S]);
        // Feeding one heart clears the timer. Starting it again at hunger 0 and advancing one
        // second shows the deadline restarted instead of keeping the old start.
        PetSimulator.hunger[S] = 1;
        PetSimulator.checkHeartsZero(S);
        assertFalse("fed: timer cleared", PetSimulator.heartsZero[S]);
        PetSimulator.hunger[S] = 0;
        PetSimulator.checkHeartsZero(S);
        advance(Duration.ofSeconds(1));
        PetSimulator.checkHeartsZero(S);
        assertFalse("a fresh 6 hours", PetSimulator.dead[S]);
        advance(Duration.ofHours(6));
        PetSimulator.checkHeartsZero(S);
        assertTrue(PetSimulator.dead[S]);
        // Death replaces the food call notification with the death notice.
        assertEquals("Rest in Piece " + BattleTables.monsterNames[0][3] + "...", text(FOOD_CALL));

        vpetservice.initPet(S);
        PetSimulator.form[S] = 3;
        // 8 droppings with a due poop time: the next drop makes it sick instead of adding a ninth.
        // The count stays 8 and the next drop is scheduled 180 minutes out.
        PetSimulator.poopCount[S] = 8;
        PetSimulator.poopTime[S] = now();
        PetSimulator.updatePoop(S);
        assertEquals("the 9th dropping makes it sick", 1, PetSimulator.sickCount[S]);
        assertEquals(8, PetSimulator.poopCount[S]);
        assertEquals(now() + 180 * 60_000, PetSimulator.poopTime[S]);
        // The sickness timer works like the zero-hearts one: alive at 6 h minus 1 s, dead at
        // exactly 6 h.
        PetSimulator.checkSick(S);
        advance(Duration.ofHours(6).minusSeconds(1));
        PetSimulator.checkSick(S);
        assertFalse(PetSimulator.dead[S]);
        advance(Duration.ofSeconds(1));
        PetSimulator.checkSick(S);
        assertTrue("6 hours sick", PetSimulator.dead[S]);
    }

    @Test
    public void babiesNapByTheClockOlderPetsSleepAtNight() {
        // Form 1 naps by elapsed time, not by the hour. Not asleep at 19 minutes, asleep at 21,
        // awake again at 31, asleep at 51.
        PetSimulator.form[S] = 1;
        advance(Duration.ofMinutes(19));
        PetSimulator.updateSleep(S);
        assertFalse(PetSimulator.sleeping[S]);
        advance(Duration.ofMinutes(2));
        PetSimulator.updateSleep(S);
        assertTrue("naps 20..30 min after its start", PetSimulator.sleeping[S]);
        assertTrue("asks for the light off", PetSimulator.notCaringLight[S]);
        PetSimulator.lights[S] = false;
        advance(Duration.ofMinutes(10));
        PetSimulator.updateSleep(S);
        assertFalse(PetSimulator.sleeping[S]);
        assertTrue("light on again when it wakes", PetSimulator.lights[S]);
        advance(Duration.ofMinutes(20));
        PetSimulator.updateSleep(S);
        assertTrue("second nap 50..60 min", PetSimulator.sleeping[S]);
        // A disturbance while napping wakes it and counts once in sleepDist. The state is checked
        // after two ticks.
        PetSimulator.disturb[S] = true;
        PetSimulator.updateSleep(S);
        PetSimulator.updateSleep(S);
        assertFalse("disturbed, stays awake", PetSimulator.sleeping[S]);
        assertEquals(1, PetSimulator.sleepDist[S]);

        vpetservice.initPet(S);
        PetSimulator.form[S] = 3;
        // Form 3 sleeps by local hour. 2 o'clock puts it to sleep, and one sleeping hour refills a
        // twelfth of its maximum DP.
        localHour(2);
        PetSimulator.updateSleep(S);
        assertTrue(PetSimulator.sleeping[S]);
        advance(Duration.ofHours(1));
        PetSimulator.updateSleep(S);
        assertEquals("DP refills asleep", BattleTables.maxDp[0][3] / 12, PetSimulator.dp[S], 0f);
        assertTrue(PetSimulator.notCaringLight[S]);
        PetSimulator.disturb[S] = true;
        // A disturbance with a 10 minute timeout keeps it awake. Once the 10 minutes pass, two
        // ticks put it back to sleep.
        PetSimulator.disturbTimeOut[S] = now() + 10 * 60_000;
        PetSimulator.updateSleep(S);
        assertFalse(PetSimulator.sleeping[S]);
        advance(Duration.ofMinutes(10));
        PetSimulator.updateSleep(S);
        PetSimulator.updateSleep(S);
        assertTrue("back to sleep after 10 min", PetSimulator.sleeping[S]);
        localHour(12);
        PetSimulator.updateSleep(S);
        assertFalse(PetSimulator.sleeping[S]);
        // Twelve hours spent awake at noon, then back to 2 o'clock. DP still shows only the single
        // sleeping hour, so the awake time is not credited.
        advance(Duration.ofHours(12));
        localHour(2);
        PetSimulator.updateSleep(S);
        assertEquals("the day awake is not slept", BattleTables.maxDp[0][3] / 12, PetSimulator.dp[S], 0f);
    }

    @Test
    public void evolutionFollowsTheCareAndBattleRanges() {
        // A version 1 child (form 3) after 24 h, rows 3->5 (calls 0-2, training 16+, overfeeds
        // 0-3), 3->6 (calls 0-2), 3->7 (any).
        PetSimulator.train[S] = 16;
        // Checked one minute before evolveMinutes for version 0, form 3, then at exactly that
        // time. With training 16 the 3->5 row matches, and evolving resets training and fills DP
        // to form 5's maximum.
        advance(Duration.ofMinutes(BattleTables.evolveMinutes[0][3] - 1));
        PetSimulator.tryEvolve(S);
        assertEquals("not before its time", 3, PetSimulator.form[S]);
        advance(Duration.ofMinutes(1));
        PetSimulator.tryEvolve(S);
        assertEquals(5, PetSimulator.form[S]);
        assertEquals(3, PetSimulator.formEvolved[S]);
        assertEquals(0, PetSimulator.train[S]);
        assertEquals(BattleTables.maxDp[0][5], PetSimulator.dp[S], 0f);
        assertEquals("Digivolution to " + BattleTables.monsterNames[0][5] + "!", text(FOOD_CALL));
        // The evolving flag stays set for 29 s and clears at 30 s.
        advance(Duration.ofSeconds(29));
        PetSimulator.updateEvolving(S);
        assertTrue(PetSimulator.evolving[S]);
        advance(Duration.ofSeconds(1));
        PetSimulator.updateEvolving(S);
        assertFalse("animation over after 30 s", PetSimulator.evolving[S]);

        // Training 15 misses the 16+ needed for form 5, so it goes to 6. Four overfeeds exceed the
        // 0-3 range and also give 6. Three calls fall outside 0-2 and give 7.
        assertEquals(6, evolve(0, 3, 0, 15, 0, 0, 0, 0));
        assertEquals(6, evolve(0, 3, 2, 16, 4, 0, 0, 0));
        assertEquals(7, evolve(0, 3, 3, 16, 0, 0, 0, 0));
        // Adults of versions 1-6: more than 14 battles, at least 80 % won.
        assertEquals(11, evolve(0, 5, 0, 0, 0, 0, 15, 12));
        assertEquals(5, evolve(0, 5, 0, 0, 0, 0, 15, 11));
        assertEquals(5, evolve(0, 5, 0, 0, 0, 0, 14, 14));
        // Pendulum versions: 30 battles, calls and sleep disturbances judged as one sum, and
        // stage 3 evolves too.
        assertEquals(11, evolve(6, 5, 2, 0, 0, 3, 30, 24));
        assertEquals(12, evolve(6, 5, 3, 0, 0, 3, 30, 24));
        assertEquals(5, evolve(6, 5, 0, 0, 0, 0, 29, 29));
        assertEquals(17, evolve(6, 11, 0, 0, 0, 0, 30, 30));
    }

    @Test
    public void ageRisesDailyUpTo99AndDifficultyAfterMaturity() {
        // Age 98 rises only when a full 24 h has passed. It reaches 99 and stays there after
        // another day, while difficulty goes from 1 at 24 h to 2 at 48 h.
        PetSimulator.age[S] = 98;
        advance(Duration.ofHours(24).minusSeconds(1));
        PetSimulator.tickMaturity(S);
        assertEquals(98, PetSimulator.age[S]);
        advance(Duration.ofSeconds(1));
        PetSimulator.tickMaturity(S);
        assertEquals(99, PetSimulator.age[S]);
        assertEquals(1, PetSimulator.difficulty[S]);
        advance(Duration.ofHours(24));
        PetSimulator.tickMaturity(S);
        assertEquals("age stops at 99", 99, PetSimulator.age[S]);
        assertEquals("a child matures after 48 h", 2, PetSimulator.difficulty[S]);
    }

    private static int evolve(int version, int form, int calls, int train, int overfeeds, int sleepDist,
            int battles, int wins) {
        // Resets the slot, applies the given care and battle counts, and advances exactly the
        // evolution time for that version and form. It returns the form after one tryEvolve.
        vpetservice.initPet(S);
        PetSimulator.deviceVersions[S] = version;
        PetSimulator.form[S] = form;
        PetSimulator.callCount[S] = calls;
        PetSimulator.train[S] = train;
        PetSimulator.overfeed[S] = overfeeds;
        PetSimulator.sleepDist[S] = sleepDist;
        PetSimulator.totalBattles[S] = battles;
        PetSimulator.battlesWon[S] = wins;
        advance(Duration.ofMinutes(BattleTables.evolveMinutes[version][form]));
        PetSimulator.tryEvolve(S);
        return PetSimulator.form[S];
    }

    private static long now() {
        // Reads the simulated clock, the same one the instrumented rule classes see.
        return ShadowSystem.currentTimeMillis();
    }

    private static void advance(Duration d) {
        ShadowSystemClock.advanceBy(d);
    }

    private static String text(int id) {
        // Fails with a NullPointerException when no notification with this id is posted.
        Notification n = shadowOf(vpetservice.notificationManager).getNotification(id);
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** Sets the default zone so that the real wall clock (which Calendar reads) shows this hour. */
    private static void localHour(int hour) {
        // Shifts the zone by the difference from the current UTC hour. For hour 2 at UTC hour 20:
        // (2 - 20 + 36) % 24 - 12 = 6, so UTC+6 shows 2. The +36 keeps the modulus positive, and
        // the -12 keeps the offset in -12..+11.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new SimpleTimeZone(((hour - utcHour + 36) % 24 - 12) * 3_600_000, "pet"));
    }
}
