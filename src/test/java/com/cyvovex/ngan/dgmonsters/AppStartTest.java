package com.cyvovex.ngan.dgmonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import android.app.Notification;
import android.content.SharedPreferences;

import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.phone.Phone;
import com.cyvovex.ngan.dgmonsters.phone.ShadowAndroidGraphics;

/** The app starts its pet service, whose simulation thread lives the pet put in a slot. */
@RunWith(RobolectricTestRunner.class)
// The two classes instrumented so that their System.currentTimeMillis() follows the simulated clock.
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = {"com.badlogic.gdx.backends.android",
        "com.cyvovex.ngan.dgmonsters.PetSimulator", "com.cyvovex.ngan.dgmonsters.vpetservice"})
public class AppStartTest {
    private static final int SLOT = 1;

    @Before
    @After
    public void noSimulationRunning() throws InterruptedException {
        stopSimulation();
    }

    @Test
    public void theServiceHatchesTheEggPutInASlot() throws Exception {
        PetSimulator.timeTick[SLOT] = 0; // only the new thread's tick counts
        Phone phone = Phone.start();
        assertNotNull("foreground notification", shadowOf(phone.service).getLastForegroundNotification());
        assertTrue("simulation thread", vpetservice.gamethread.isAlive());
        waitForTick();

        // An old pet is wiped as VersionSelectScreen's card puts version 1 in the slot; the
        // main screen's start press then starts the egg.
        PetSimulator.form[SLOT] = 5;
        phone.launcher.setSpecies(0, SLOT);
        phone.launcher.setAlive(false, SLOT);
        vpetservice.initPet(SLOT);
        phone.launcher.setAlive(true, SLOT);
        phone.launcher.resetPet(SLOT);
        assertEquals(0, phone.launcher.getStage(SLOT));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        long deadline = System.nanoTime() + 5_000_000_000L;
        while (phone.launcher.getStage(SLOT) == 0 && System.nanoTime() < deadline) {
            Thread.sleep(20);
        }
        assertEquals("the egg hatched", 1, phone.launcher.getStage(SLOT));
        assertTrue(phone.launcher.isAlive(SLOT));
        Notification evolved = shadowOf(vpetservice.notificationManager).getNotification(1261234 + 2 + SLOT * 100);
        assertEquals("Digivolution to " + BattleTables.monsterNames[0][1] + "!",
                evolved.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** Waits (real time, bounded) until the simulation thread has ticked at the current simulated time. */
    private static void waitForTick() throws InterruptedException {
        long deadline = System.nanoTime() + 3_000_000_000L;
        while (PetSimulator.timeTick[SLOT] != ShadowSystem.currentTimeMillis() && System.nanoTime() < deadline) {
            Thread.sleep(20);
        }
        assertEquals("the simulation ticked", ShadowSystem.currentTimeMillis(), PetSimulator.timeTick[SLOT]);
    }

    /**
     * Ends a simulation thread left by an earlier test: its next save throws an Error, which its
     * loop does not catch, and the service starts a new one.
     */
    static void stopSimulation() throws InterruptedException {
        PetSimulator thread = vpetservice.gamethread;
        if (thread == null) {
            return;
        }
        thread.setUncaughtExceptionHandler((t, e) -> { });
        vpetservice.savePrefsEditor = (SharedPreferences.Editor) Proxy.newProxyInstance(
                SharedPreferences.Editor.class.getClassLoader(), new Class<?>[] {SharedPreferences.Editor.class},
                (proxy, method, args) -> {
                    throw new Error("simulation stopped");
                });
        thread.join(1200);
        if (thread.isAlive()) {
            thread.interrupt();
            thread.join(1500);
        }
        assertFalse("simulation thread stopped", thread.isAlive());
        vpetservice.gamethread = null;
    }
}
