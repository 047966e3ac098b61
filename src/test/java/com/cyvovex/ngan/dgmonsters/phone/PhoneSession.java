// The start command: the app on the phone stand-in, driven by typed commands.
package com.cyvovex.ngan.dgmonsters.phone;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import android.app.Notification;
import android.app.NotificationManager;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.PetSimulator;
import com.cyvovex.ngan.dgmonsters.vpetservice;
import com.cyvovex.ngan.dgmonsters.battle.BattleTables;

/**
 * The start command: runs the app on the phone stand-in and takes typed commands, one a line:
 * frames N, back, wait N (seconds of the phone's clock), pets, pet SLOT VERSION, quit. After each
 * it prints what the app did: the screen shown, toasts; notifications print as they are posted.
 * "pet" does what the device version card and then the start press do, which the screens cannot
 * show while their asset names are hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowAndroidGraphics.class, PhoneSession.PostedNotifications.class}, instrumentedPackages = {"com.badlogic.gdx.backends.android",
        "com.cyvovex.ngan.dgmonsters.PetSimulator", "com.cyvovex.ngan.dgmonsters.vpetservice"})
public class PhoneSession {
    // Number of toasts already printed. report compares it with Robolectric's shown-toast count,
    // so each toast is announced once.
    private int toasts;
    // Simple class name of the screen last printed. Because it starts empty, the first report that
    // finds a Game prints its screen, or "none" when that Game has no screen.
    private String screen = "";

    // Runs as a JUnit test under Robolectric but blocks reading standard input. When input is
    // closed, readLine gives null at once and the session ends straight after start-up.
    @Test
    public void run() throws Exception {
        System.out.println("starting " + RuntimeEnvironment.getApplication().getPackageName());
        Phone phone = Phone.start();
        report();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("commands: frames N | back | wait N | pets | pet SLOT VERSION | quit");
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            // The second word, defaulting to 1, is a frame count, a number of seconds, or the slot
            // for pet. For example, "pet 2 6" puts version 6 in slot 2. A second word that is not
            // a number throws NumberFormatException and ends the run.
            int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
            if (words[0].equals("quit")) {
                break;
            } else if (words[0].equals("frames")) {
                phone.frames(n);
            } else if (words[0].equals("back")) {
                phone.launcher.onBackPressed();
                // Drains the main looper so the back press's queued work has run before
                // isFinishing is read.
                Phone.idle();
                System.out.println(phone.launcher.isFinishing() ? "activity finished" : "activity still shown");
            } else if (words[0].equals("wait")) {
                ShadowSystemClock.advanceBy(Duration.ofSeconds(n));
                // Taken as a copy because the live array is compared below. The loop polls every
                // 100 ms, up to 100 times (about 10 seconds of real time), until some slot's
                // timeTick entry has changed, and then drains the main looper.
                long[] ticks = PetSimulator.timeTick.clone();
                for (int i = 0; i < 100 && Arrays.equals(ticks, PetSimulator.timeTick); i++) {
                    Thread.sleep(100);
                }
                Phone.idle();
                pets();
            } else if (words[0].equals("pets")) {
                pets();
            } else if (words[0].equals("pet") && words.length > 2) {
                int version = Integer.parseInt(words[2]);
                GameScreen.game.setSpecies(version, n);
                GameScreen.game.setAlive(false, n);
                vpetservice.initPet(n);
                GameScreen.game.setAlive(true, n);
                GameScreen.game.resetPet(n);
                pets();
            } else if (!words[0].isEmpty()) {
                // Also reached by "pet" with fewer than three words, which prints "unknown
                // command: pet". A blank line prints nothing, though report still runs.
                System.out.println("unknown command: " + words[0]);
            }
            report();
        }
        phone.activity.pause().stop().destroy();
        System.out.println("quit");
    }

    private void report() {
        // Gdx.app is null until libGDX's backend has set it, and the listener may not be a Game.
        // In either case no screen line is printed.
        Object listener = Gdx.app == null ? null : Gdx.app.getApplicationListener();
        if (listener instanceof Game) {
            Object shown = ((Game) listener).getScreen();
            String name = shown == null ? "none" : shown.getClass().getSimpleName();
            if (!name.equals(screen)) {
                System.out.println("screen: " + name);
                screen = name;
            }
        }
        // Only the newest toast's text is printed. When several appear between two reports, the
        // earlier ones are skipped while the count still catches up.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void pets() {
        for (int i = 0; i < 4; i++) {
            // A device version of -1 marks an empty slot. Any other slot is named through
            // monsterNames, indexed by version and then by form.
            if (PetSimulator.deviceVersions[i] == -1) {
                System.out.println("pet " + i + ": empty slot");
                continue;
            }
            System.out.println("pet " + i + ": " + BattleTables.monsterNames[PetSimulator.deviceVersions[i]][PetSimulator.form[i]]
                    + " started=" + PetSimulator.started[i] + " age=" + PetSimulator.age[i] + " weight=" + PetSimulator.weight[i]
                    + " hunger=" + PetSimulator.hunger[i] + " strength=" + PetSimulator.strength[i] + " dp=" + PetSimulator.dp[i]
                    + " poop=" + PetSimulator.poopCount[i] + (PetSimulator.sleeping[i] ? " sleeping" : "")
                    + (PetSimulator.calling[i] ? " calling" : "") + (PetSimulator.sicked[i] ? " sick" : "")
                    + (PetSimulator.dead[i] ? " dead" : ""));
        }
    }

    /** Prints each notification when it is posted or replaced, on whichever thread posts it. */
    @Implements(NotificationManager.class)
    public static class PostedNotifications extends ShadowNotificationManager {
        @Implementation
        @Override
        protected void notify(String tag, int id, Notification n) {
            // Printed before super.notify so the shadow still records the notification. A title or
            // text left unset prints as null.
            System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " - " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            super.notify(tag, id, n);
        }
    }
}
