/*
 * Android Service that keeps the pet simulation thread running in the background and posts
 * per-slot pet notifications. It also offers static helpers that reinitialize or reset one slot's
 * entries in PetSimulator's per-slot static arrays. onCreate gets the notification manager,
 * creates a default and a low-importance channel, prepares the shared builder and launch intent,
 * and reads the notify setting; showNotification uses those statics, so it works only after
 * onCreate has run. onStartCommand puts the service in the foreground and, while no thread exists
 * yet, opens the save preferences and starts a PetSimulator. Binding returns a LocalBinder that
 * refers to the service only weakly.
 */
package com.cyvovex.ngan.dgmonsters;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import com.cyvovex.ngan.dgmonsters.battle.BattleTables;

import java.lang.ref.WeakReference;
import java.util.Random;

public class vpetservice extends Service {
    /**
     * Static, so it outlives any one service instance; null means no simulator has been created in
     * this process.
     */
    public static PetSimulator gamethread;
    public static SharedPreferences savePrefs;
    public static SharedPreferences.Editor savePrefsEditor;
    public static SharedPreferences settingsPrefs;

    public static NotificationManager notificationManager;
    public static PendingIntent contentIntent;
    public static Intent launchIntent;

    /**
     * Foreground notification id. Slot notifications add 1 (light) or 2 (food, evolution, death)
     * plus slot × 100, so slot 2's food call uses 1261234 + 2 + 200 = 1261436.
     */
    private static int notificationIdBase = 1261234;
    public static boolean notifyEnabled = true;
    public static androidx.core.app.NotificationCompat.Builder notificationBuilder;
    /**
     * Starts true; onStartCommand creates the thread only while it is true.
     */
    public static boolean running = true;
    public static Uri soundUri;
    public Context context;

    /**
     * Evolves slot i: the care counters and flags are cleared and a new random form is chosen.
     * Hunger and strength are capped at the previous form's maxHearts, and dp is reset to its
     * baseDp, both looked up in BattleTables by device version and formEvolved. For example,
     * hunger 6 with a cap of 4 becomes 4. The poop and hunger times are rescheduled, evolving is
     * raised, and showObtained receives the new form.
     */
    public static void resetPet(int i) {
        // Must run before form is overwritten, because the caps and dp below are looked up through
        // formEvolved.
        PetSimulator.formEvolved[i] = PetSimulator.form[i];
        // nextInt(14) yields 0–13, so the new form is 1–14.
        PetSimulator.form[i] = (new Random().nextInt(14)) + 1;
        PetSimulator.calling[i] = false;
        PetSimulator.train[i] = 0;
        PetSimulator.overfeed[i] = 0;
        PetSimulator.sleepDist[i] = 0;
        PetSimulator.callCount[i] = 0;
        PetSimulator.disturb[i] = false;
        PetSimulator.disturbed[i] = false;
        PetSimulator.overfeeded[i] = false;
        if (PetSimulator.hunger[i] > BattleTables.maxHearts[PetSimulator.deviceVersions[i]][PetSimulator.formEvolved[i]])
        {
            PetSimulator.hunger[i] = BattleTables.maxHearts[PetSimulator.deviceVersions[i]][PetSimulator.formEvolved[i]];
        }

        if (PetSimulator.strength[i] > BattleTables.maxHearts[PetSimulator.deviceVersions[i]][PetSimulator.formEvolved[i]])
        {
            PetSimulator.strength[i] = BattleTables.maxHearts[PetSimulator.deviceVersions[i]][PetSimulator.formEvolved[i]];
        }

        PetSimulator.dp[i] = BattleTables.baseDp[PetSimulator.deviceVersions[i]][PetSimulator.formEvolved[i]];
        PetSimulator.notCaringFood[i] = false;
        PetSimulator.notCaringLight[i] = false;
        PetSimulator.overfeeded[i] = false;
        PetSimulator.poopTime[i] = PetSimulator.nextHungerTime(i);
        PetSimulator.hungerTime[i] = PetSimulator.nextHungerTime(i);
        PetSimulator.evolving[i] = true;
        GameScreen.game.showObtained(PetSimulator.deviceVersions[i], PetSimulator.form[i]);
    }

    public static int activeSlot;

    public static void setActiveSlot(int i) {
        activeSlot = i;
    }

    /**
     * ntype picks the action: 0 light, 1 food, 2 evolution and 4 death, each posted only when
     * notifyEnabled is true. Codes 10 and 11 cancel the slot's light or food notification and 12
     * cancels all, whatever notifyEnabled holds; other values such as 3 do nothing. Food,
     * evolution and death share one id per slot, so a later one replaces an earlier one still on
     * screen, and code 11 removes whichever is shown.
     */
    public static void showNotification(int ntype, int i) {
        switch (ntype) {
            case 0: //sleep
                if (!notifyEnabled) {
                    return;
                }
                // The builder is static and shared, so each case sets every field it uses before
                // building.
                notificationBuilder.setContentTitle("DGMonsters");
                notificationBuilder.setContentText(BattleTables.monsterNames[PetSimulator.deviceVersions[i]][PetSimulator.form[i]] + " asking for turn off Light!");
                notificationBuilder.setSmallIcon(R.drawable.notify);
                notificationBuilder.setContentIntent(contentIntent);
                // The light blinks 200 ms on and 200 ms off.
                notificationBuilder.setLights(-16711936, 200, 200);
                notificationBuilder.setSound(soundUri);
                notificationBuilder.setAutoCancel(true);
                notificationManager.notify((notificationIdBase + 1) + (i * 100), notificationBuilder.build());
                return;
            case 1: //eat
                if (!notifyEnabled) {
                    return;
                }
                notificationBuilder.setContentTitle("DGMonsters");
                notificationBuilder.setContentText(BattleTables.monsterNames[PetSimulator.deviceVersions[i]][PetSimulator.form[i]] + " asking for Food!");
                notificationBuilder.setSmallIcon(R.drawable.notify);
                notificationBuilder.setContentIntent(contentIntent);
                notificationBuilder.setLights(-16711936, 200, 200);
                notificationBuilder.setSound(soundUri);
                notificationBuilder.setAutoCancel(true);
                notificationManager.notify((notificationIdBase + 2) + (i * 100), notificationBuilder.build());
                return;
            case 2: //evolution
                if (!notifyEnabled) {
                    return;
                }
                notificationBuilder.setContentTitle("DGMonsters");
                notificationBuilder.setContentText("Digivolution to " + BattleTables.monsterNames[PetSimulator.deviceVersions[i]][PetSimulator.form[i]] + "!");
                notificationBuilder.setSmallIcon(R.drawable.notify);
                notificationBuilder.setContentIntent(contentIntent);
                notificationBuilder.setLights(-16711936, 200, 200);
                notificationBuilder.setSound(soundUri);
                notificationBuilder.setAutoCancel(true);
                notificationManager.notify((notificationIdBase + 2) + (i * 100), notificationBuilder.build());
                return;
            case 4: //death
                if (!notifyEnabled) {
                    return;
                }
                notificationBuilder.setContentTitle("DGMonsters");
                notificationBuilder.setContentText("Rest in Piece " + BattleTables.monsterNames[PetSimulator.deviceVersions[i]][PetSimulator.form[i]] + "...");
                notificationBuilder.setSmallIcon(R.drawable.notify);
                notificationBuilder.setContentIntent(contentIntent);
                notificationBuilder.setLights(-16711936, 200, 200);
                notificationBuilder.setSound(soundUri);
                notificationBuilder.setAutoCancel(true);
                notificationManager.notify((notificationIdBase + 2) + (i * 100), notificationBuilder.build());
                return;
            case 10: //cancel sleep
                notificationManager.cancel((notificationIdBase + 1) + (i * 100));
                return;
            case 11: //cancel eat
                notificationManager.cancel((notificationIdBase + 2) + (i * 100));
                return;
            case 12: //all
                notificationManager.cancelAll();
                return;
            default:
                return;
        }
    }

    /**
     * Returns slot i to its starting values: flags off, counters and stats zeroed, form 0,
     * difficulty 1 and lights on. ageTimeout is set 86400000 ms (24 hours) ahead of the current
     * time in milliseconds. poopTime and hungerTime are set 7200000 ms (2 hours) ahead.
     */
    public static void initPet(int i) {
        PetSimulator.calling[i] = false;
        PetSimulator.sleeping[i] = false;
        PetSimulator.startSleep[i] = false;
        PetSimulator.disturb[i] = false;
        PetSimulator.disturbed[i] = false;
        PetSimulator.callCount[i] = 0;
        PetSimulator.train[i] = 0;
        PetSimulator.overfeed[i] = 0;
        PetSimulator.sleepDist[i] = 0;

        PetSimulator.poopCount[i] = 0;
        PetSimulator.difficulty[i] = 1;
        PetSimulator.mistakesAfterLifespan[i] = 0;
        PetSimulator.totalBattles[i] = 0;
        PetSimulator.battlesWon[i] = 0;
        PetSimulator.sickCount[i] = 0;
        PetSimulator.injuryCount[i] = 0;

        PetSimulator.age[i] = 0;
        PetSimulator.weight[i] = 0;
        PetSimulator.hunger[i] = 0;
        PetSimulator.strength[i] = 0;

        PetSimulator.dp[i] = 0;
        PetSimulator.lastSleepTick[i] = 0;
        PetSimulator.sleepSinceDp[i] = 0;
        PetSimulator.nextTimeEvolve[i] = 0;
        PetSimulator.form[i] = 0;
        PetSimulator.formEvolved[i] = 0;
        PetSimulator.evolving[i] = false;
        PetSimulator.pooping[i] = false;
        PetSimulator.deading[i] = false;
        PetSimulator.lights[i] = true;
        PetSimulator.notCaringLight[i] = false;
        PetSimulator.lightCallIgnored[i] = false;
        PetSimulator.notCaringFood[i] = false;
        PetSimulator.overfeeded[i] = false;
        PetSimulator.sicked[i] = false;
        PetSimulator.injured[i] = false;
        PetSimulator.heartsZero[i] = false;
        PetSimulator.dead[i] = false;
        PetSimulator.ageTimeout[i] = System.currentTimeMillis() + 86400000L;
        PetSimulator.callLightTimeout[i] = 0;
        PetSimulator.callFoodTimeout[i] = 0;
        PetSimulator.deathByHungerTimeout[i] = 0;
        PetSimulator.startTime[i] = System.currentTimeMillis();
        PetSimulator.poopTime[i] = System.currentTimeMillis() + 7200000L;
        PetSimulator.hungerTime[i] = System.currentTimeMillis() + 7200000L;
        PetSimulator.sickTime[i] = 0;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Each bind gets a new LocalBinder that refers to this service.
        return new LocalBinder(this);
    }

    @Override
    public void onCreate() {
        context = this;
        //get system services
        notificationManager = (NotificationManager) getSystemService("notification");
        // Channel ids must match the ids given to the builders here and in onStartCommand.
        // Creating an existing channel again with the same values has no effect, so onCreate can
        // run again without duplicating channels.
        notificationManager.createNotificationChannel(new NotificationChannel("DGMonstersChannelNotifyID", "DGMonsters", NotificationManager.IMPORTANCE_DEFAULT));
        notificationManager.createNotificationChannel(new NotificationChannel("DGMonstersChannelBackgroundID", "DGMonsters Background", NotificationManager.IMPORTANCE_LOW));
        // Slot notifications use the default-importance channel, unlike the low-importance
        // foreground notification.
        notificationBuilder = new androidx.core.app.NotificationCompat.Builder(context, "DGMonstersChannelNotifyID");
        //set intent activity for pending intent content activity
        launchIntent = new Intent(this, AndroidLauncher.class);
        contentIntent = PendingIntent.getActivity(this, 0, launchIntent, 201326592);
        //get preference
        settingsPrefs = getSharedPreferences("setting", 0);
        settingsPrefs.edit();
        // Defaults to true when the key has never been saved.
        notifyEnabled = settingsPrefs.getBoolean("enablenotify", true);
    }

    @Override
    public int onStartCommand(Intent intent, int paramInt1, int paramInt2) {
        PendingIntent notificationIntentForeground = PendingIntent.getActivity(this, 0, new Intent(this, AndroidLauncher.class), 201326592);
        androidx.core.app.NotificationCompat.Builder notificationBuilderForeground = new androidx.core.app.NotificationCompat.Builder(this, "DGMonstersChannelBackgroundID");
        notificationBuilderForeground.setContentTitle("DGMonsters");
        notificationBuilderForeground.setContentText("Rockin' in the background. Beep beep..");
        notificationBuilderForeground.setSmallIcon(R.drawable.icon);
        notificationBuilderForeground.setContentIntent(notificationIntentForeground);
        Notification notificationForeground = notificationBuilderForeground.build();
        // Runs on every start command, so the service is in the foreground before the thread
        // check. Its id, notificationIdBase, differs from every slot id for slots 0 and up.
        startForeground(notificationIdBase, notificationForeground);
        if (running) {
            //check if gamethread run
            if (gamethread == null) {
                // The save preferences and their editor are set up before the simulator is
                // constructed and started.
                savePrefs = getSharedPreferences("vpet.sav", 0);
                savePrefsEditor = savePrefs.edit();
                gamethread = new PetSimulator();
                if (!gamethread.isAlive())
                    gamethread.start();
            }
        }
        // START_STICKY asks the system to recreate the service after killing it and call
        // onStartCommand again, possibly with a null intent; the intent parameter is not read
        // here.
        return Service.START_STICKY;
    }

    //create local binder instance
    public class LocalBinder<S extends Object> extends Binder {

        /**
         * The weak reference keeps the binder from holding the service in memory; getService
         * returns null once the service has been collected.
         */
        private WeakReference<S> serviceRef;

        public LocalBinder(S service) {
            serviceRef = new WeakReference<S>(service);
        }

        public S getService() {
            return serviceRef.get();
        }
    }
}
