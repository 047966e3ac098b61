/*
 * Simulates up to four virtual pets side by side, one per slot index 0 to 3, with every piece of
 * pet state held in parallel static arrays that other classes also read and write. run loads the
 * slots from shared preferences, moving an old single-pet save into slot 0, and clamps the loaded
 * values. It then loops forever: on each pass, every started, living slot runs evolution,
 * maturity, sleep, hunger, poop, call expiry and the death timers in a fixed order, and then all
 * four slots are saved. Timers are stored as absolute deadlines in epoch milliseconds and are
 * compared with System.currentTimeMillis on each pass, so time that passes while the loop is not
 * running is caught up in one step.
 */
package com.cyvovex.ngan.dgmonsters;

import android.util.Log;

import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.battle.ColourPalette;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

/**
 * The thread owns the tick loop. Every static method that takes a slot index i touches only entry
 * i of each array, and the same index selects the pet in BattleTables and ColourPalette together
 * with deviceVersions and form.
 */
public class PetSimulator extends Thread {
	
	/**
	 * Acts as the first index into the BattleTables and ColourPalette tables. Values above 5 take
	 * the separate branches in updateSleep, tryEvolve and the tick loop. A value of -1 makes the
	 * tick loop skip the slot.
	 */
	public static int deviceVersions[] = new int[4];
	/**
	 * Set to now on every pass for each slot that is not skipped, and saved. The tick logic itself
	 * never reads it back.
	 */
	public static long timeTick[] = new long[4];
	/**
	 * Replaced by a fresh instance at the start of updateSleep, so HOUR_OF_DAY reflects the wall
	 * clock at that tick.
	 */
	public static Calendar calendar = Calendar.getInstance();
	private static SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
	/**
	 * Source of the random hunger intervals drawn in nextHungerTime.
	 */
	private static Random random = new Random();
	public static boolean calling[] = new boolean[4];
	public static boolean sleeping[] = new boolean[4];
	public static boolean startSleep[] = new boolean[4];
	/**
	 * A request flag that is set outside this class. updateSleep consumes it: it wakes the pet,
	 * adds one to sleepDist, sets disturbed and clears disturb.
	 */
	public static boolean disturb[] = new boolean[4];
	public static boolean disturbed[] = new boolean[4];
	/**
	 * Deadline checked only while disturbed. A value of 0 is already in the past, so disturbed
	 * clears on the first check.
	 */
	public static long disturbTimeOut[] = new long[4];
	/**
	 * Hours added to the wake hour. On versions above 5 it grows by one for each disturbance and
	 * goes back to 0 once waking hours arrive.
	 */
	public static int pendulumSleepExtension[] = new int[4];
	/**
	 * Counts calls that expired unanswered. updateCallState kills the pet when this goes above 19,
	 * and evolution uses it as a criterion and then resets it.
	 */
	public static int callCount[] = new int[4];
	/**
	 * train, overfeed and sleepDist feed the evolution range checks in tryEvolve. They are zeroed
	 * on each evolution and clamped to 0..255 at load.
	 */
	public static int train[] = new int[4];
	public static int overfeed[] = new int[4];
	public static int sleepDist[] = new int[4];
	/**
	 * updatePoop caps this at 8. Each poop beyond that cap adds one to sickCount.
	 */
	public static int poopCount[] = new int[4];
	public static boolean pooping[] = new boolean[4];
	/**
	 * Loads as 1 by default and rises by one each time tickMaturity fires. Poop and hunger
	 * intervals are divided by it, and values above 1 turn on mistakesAfterLifespan counting.
	 */
	public static int difficulty[] = new int[4];
	/**
	 * Only grows while difficulty is above 1. A fifth mistake (a value above 4) kills the pet.
	 */
	public static int mistakesAfterLifespan[] = new int[4];
	/**
	 * totalBattles and battlesWon give the win ratio that tryEvolve demands from adult forms.
	 */
	public static int totalBattles[] = new int[4];
	public static int battlesWon[] = new int[4];
	/**
	 * Any value above zero arms checkSick's six-hour death timer, and injuryCount does the same
	 * for checkInjury.
	 */
	public static int sickCount[] = new int[4];
	public static int injuryCount[] = new int[4];
	
	/**
	 * Days alive, advanced by tickMaturity and capped at 99.
	 */
	public static int age[] = new int[4];
	public static int weight[] = new int[4];
	/**
	 * hunger and strength are heart counts. updateHunger lowers them, and evolution clamps them to
	 * the new form's maxHearts.
	 */
	public static int hunger[] = new int[4];
	public static int strength[] = new int[4];
	/**
	 * Refilled to maxDp on each evolution. While the pet sleeps it gains maxDp/12 for each hour of
	 * sleep, capped at maxDp.
	 */
	public static float dp[] = new float[4];
	/**
	 * lastSleepTick holds the time of the last sleep-accounting step. sleepSinceDp collects the
	 * milliseconds slept since the last DP gain.
	 */
	public static long lastSleepTick[] = new long[4];
	public static long sleepSinceDp[] = new long[4];
	public static long nextTimeEvolve[] = new long[4];
	/**
	 * Form 0 is skipped by the hunger, poop, sleep and difficulty logic. Form 1 uses the short nap
	 * schedule, and higher forms follow the clock-based sleep hours.
	 */
	public static int form[] = new int[4];
	public static int formEvolved[] = new int[4];
	/**
	 * Set for 30 seconds after an evolution and cleared by updateEvolving once the 30 seconds have
	 * passed.
	 */
	public static boolean evolving[] = new boolean[4];
	/**
	 * die sets this together with dead, and nothing in this class clears it.
	 */
	public static boolean deading[] = new boolean[4];
	/**
	 * Until this is true, the tick loop keeps the slot's clocks anchored to now and runs none of
	 * the update methods.
	 */
	public static boolean started[] = new boolean[4];
	
	/**
	 * True means the light is on. Loading defaults it to on, and updateSleep switches it back on
	 * when a sleeping pet wakes.
	 */
	public static boolean lights[] = new boolean[4];
	/**
	 * notCaringLight and notCaringFood mark a pending call. startCall sets them, and
	 * updateCallState clears them on expiry; notCaringLight is also cleared when the light goes
	 * off.
	 */
	public static boolean notCaringLight[] = new boolean[4];
	public static boolean lightCallIgnored[] = new boolean[4];
	public static boolean notCaringFood[] = new boolean[4];
	/**
	 * Mirrors whether the 10-second alarm window in callAlarmSoundTimeout is still open.
	 */
	public static boolean canSoundAlarm[] = new boolean[4];
	public static boolean overfeeded[] = new boolean[4];
	/**
	 * sicked, injured and heartsZero latch whether the matching six-hour death deadline has
	 * already been armed, so the deadline is set only once for each episode.
	 */
	public static boolean sicked[] = new boolean[4];
	public static boolean injured[] = new boolean[4];
	public static boolean heartsZero[] = new boolean[4];
	public static boolean dead[] = new boolean[4];
	
	/**
	 * Next time age goes up. It is moved 24 hours past the moment it fires.
	 */
	public static long ageTimeout[] = new long[4];
	/**
	 * Call deadlines set 20 minutes ahead by startCall. An unanswered call expires there and
	 * counts as a mistake.
	 */
	public static long callLightTimeout[] = new long[4];
	public static long callFoodTimeout[] = new long[4];
	public static long deathByHungerTimeout[] = new long[4]; // 6hours / 21600000L
	public static long evolutionBackgroundTimeout[] = new long[4]; // end of the evolution animation
	/**
	 * Shared by light and food calls, so a newer call restarts the 10-second alarm window.
	 */
	public static long callAlarmSoundTimeout[] = new long[4];
	
	/**
	 * Reference time for the evolution countdown, the maturity steps and the form 1 nap windows.
	 * tryEvolve and tickMaturity both reset it, so either one restarts both countdowns.
	 */
	public static long startTime[] = new long[4];
	/**
	 * poopTime and hungerTime are the next deadlines for a poop and a hunger tick. While the pet
	 * sleeps they are pushed forward on every tick.
	 */
	public static long poopTime[] = new long[4];
	public static long hungerTime[] = new long[4];
	/**
	 * Death deadlines armed by checkSick and checkInjury.
	 */
	public static long sickTime[] = new long[4];
	public static long injuryTime[] = new long[4];
	
	/**
	 * Read and written by the launcher's pet accessors and resetPet under these names. The tick
	 * loop does not use them and they are not saved.
	 */
	public static boolean isHungry[] = new boolean[4];
	public static boolean isTraining[] = new boolean[4];
	public static boolean isPaused[] = new boolean[4];
	public static boolean isRefusing[] = new boolean[4];
	public static int energy[] = new int[4];
	public static int mood[] = new int[4];
	public static long resetTime[] = new long[4];
	public static long nextEventTime[] = new long[4];
	// Set while the launcher keeps the screen on.
	public static boolean screenAwake = false;
	
	/**
	 * Shortens the tick interval to 500 ms and stops updateEvolving from ending the evolution
	 * animation.
	 */
	public static boolean fastTick = false;
	
	// Save all the variables here...
	// ========================================================================================
	public static void saveAll() {
		// Each field goes under its key name plus the slot index, mostly joined by "_", though a
		// few keys append the index directly. These keys must match the ones read in run exactly,
		// or the value falls back to its default on the next load.
		for(int i = 0; i < 4; i++) {
			// The format marker that run checks to choose the per-slot load path over the
			// single-pet one.
			vpetservice.savePrefsEditor.putInt("savever", 2);
		vpetservice.savePrefsEditor.putLong("timeTick" + "_" + i, timeTick[i]);
		vpetservice.savePrefsEditor.putInt("device_version" + "_" + i, deviceVersions[i]);
		vpetservice.savePrefsEditor.putBoolean("digi_calling" + "_" + i, calling[i]);
		vpetservice.savePrefsEditor.putBoolean("digi_sleeping" + "_" + i, sleeping[i]);
		vpetservice.savePrefsEditor.putBoolean("digi_startsleep" + "_" + i, startSleep[i]);
		vpetservice.savePrefsEditor.putBoolean("digi_disturb" + "_" + i, disturb[i]);
		vpetservice.savePrefsEditor.putBoolean("digi_disturbed" + "_" + i, disturbed[i]);
		vpetservice.savePrefsEditor.putLong("digi_disturbTimeOut" + "_" + i, disturbTimeOut[i]);
		vpetservice.savePrefsEditor.putInt("digi_pendulumSleepExtension" + "_" + i, pendulumSleepExtension[i]);
		vpetservice.savePrefsEditor.putInt("digi_call" + "_" + i, callCount[i]);
		vpetservice.savePrefsEditor.putInt("digi_train" + "_" + i, train[i]);
		vpetservice.savePrefsEditor.putInt("digi_overfeed" + "_" + i, overfeed[i]);
		vpetservice.savePrefsEditor.putInt("digi_sleepdist" + "_" + i, sleepDist[i]);
		vpetservice.savePrefsEditor.putInt("digi_poop" + "_" + i, poopCount[i]);
		vpetservice.savePrefsEditor.putInt("digi_difficulty" + "_" + i, difficulty[i]);
		vpetservice.savePrefsEditor.putInt("mistakesafterlifespan" + "_" + i, mistakesAfterLifespan[i]);
		vpetservice.savePrefsEditor.putInt("digi_totalbattle" + "_" + i, totalBattles[i]);
		vpetservice.savePrefsEditor.putInt("digi_win" + "_" + i, battlesWon[i]);
		vpetservice.savePrefsEditor.putInt("digi_sick" + "_" + i, sickCount[i]);
		vpetservice.savePrefsEditor.putInt("digi_senak" + "_" + i, injuryCount[i]);
		vpetservice.savePrefsEditor.putInt("digi_age" + "_" + i, age[i]);
		vpetservice.savePrefsEditor.putInt("digi_weight" + "_" + i, weight[i]);
		vpetservice.savePrefsEditor.putInt("digi_hunger" + "_" + i, hunger[i]);
		vpetservice.savePrefsEditor.putInt("digi_strength" + "_" + i, strength[i]);
		vpetservice.savePrefsEditor.putFloat("digi_DP" + "_" + i, dp[i]);
		vpetservice.savePrefsEditor.putLong("totalsleeptime" + "_" + i, lastSleepTick[i]);
		vpetservice.savePrefsEditor.putLong("totalsleeptime2" + "_" + i, sleepSinceDp[i]);
		vpetservice.savePrefsEditor.putLong("nexttimeevolve" + "_" + i, nextTimeEvolve[i]);
		vpetservice.savePrefsEditor.putInt("form" + "_" + i, form[i]);
		vpetservice.savePrefsEditor.putInt("formEvolved" + "_" + i, formEvolved[i]);
		vpetservice.savePrefsEditor.putBoolean("evolving" + "_" + i, evolving[i]);
		vpetservice.savePrefsEditor.putBoolean("pooping" + "_" + i, pooping[i]);
		vpetservice.savePrefsEditor.putBoolean("deading" + "_" + i, deading[i]);
		vpetservice.savePrefsEditor.putBoolean("firstrun" + "_" + i, started[i]);
		vpetservice.savePrefsEditor.putBoolean("lights" + "_" + i, lights[i]);
		vpetservice.savePrefsEditor.putBoolean("notcaring_light" + "_" + i, notCaringLight[i]);
		vpetservice.savePrefsEditor.putBoolean("notcaring_light2" + "_" + i, lightCallIgnored[i]);
		vpetservice.savePrefsEditor.putBoolean("notcaring_food" + "_" + i, notCaringFood[i]);
		vpetservice.savePrefsEditor.putBoolean("cansoundalarm" + i, canSoundAlarm[i]);
		vpetservice.savePrefsEditor.putBoolean("digi_overfeeded" + "_" + i, overfeeded[i]);
		vpetservice.savePrefsEditor.putBoolean("digi_sicked" + "_" + i, sicked[i]);
		vpetservice.savePrefsEditor.putBoolean("digi_senaked" + "_" + i, injured[i]);
		vpetservice.savePrefsEditor.putBoolean("digiheartszero" + i, heartsZero[i]);
		vpetservice.savePrefsEditor.putBoolean("digi_dead" + "_" + i, dead[i]);
		vpetservice.savePrefsEditor.putLong("agetimeout" + "_" + i, ageTimeout[i]);
		vpetservice.savePrefsEditor.putLong("call_light_timeout" + "_" + i, callLightTimeout[i]);
		vpetservice.savePrefsEditor.putLong("call_food_timeout" + "_" + i, callFoodTimeout[i]);
		vpetservice.savePrefsEditor.putLong("deathbyhungertimeout" + i, deathByHungerTimeout[i]);
		vpetservice.savePrefsEditor.putLong("evolutionbackgroundtimeout" + i, evolutionBackgroundTimeout[i]);
		vpetservice.savePrefsEditor.putLong("callalarmsoundtimeout" + i, callAlarmSoundTimeout[i]);
		vpetservice.savePrefsEditor.putLong("starttime" + "_" + i, startTime[i]);
		vpetservice.savePrefsEditor.putLong("pooptime" + "_" + i, poopTime[i]);
		vpetservice.savePrefsEditor.putLong("hungertime" + i, hungerTime[i]);
		vpetservice.savePrefsEditor.putLong("sicktime" + "_" + i, sickTime[i]);
		vpetservice.savePrefsEditor.putLong("senaktime" + "_" + i, injuryTime[i]);
		}// for
		// One commit covers all four slots. Nothing written above reaches storage until this call,
		// and commit writes synchronously.
		vpetservice.savePrefsEditor.commit();
	}
	
	/**
	 * Runs two independent clocks. Example: maturityMinutes is 60 and startTime is 10:00, so at
	 * 11:00 difficulty goes from 1 to 2 and startTime becomes 11:00. That also restarts
	 * tryEvolve's countdown and halves the later poop and hunger intervals.
	 */
	public static void tickMaturity(int i) { // to increase difficulty and age after certain time
		// Increase difficulty...
		if((form[i] != 0) && ((startTime[i] + (BattleTables.maturityMinutes[deviceVersions[i]][form[i]] * 60 * 1000)) <= System.currentTimeMillis())) {
				// A dead pet's startTime and difficulty stay frozen. The tick loop skips dead
				// slots anyway.
				if(!dead[i]) {
					startTime[i] = System.currentTimeMillis();
					difficulty[i]++;
				}
		}
		
		if((ageTimeout[i] <= System.currentTimeMillis())) {
			// The next deadline counts from now rather than from the missed deadline. Three days
			// with no ticks therefore add only one to age.
			ageTimeout[i] = System.currentTimeMillis() + (24 * 60 * 60 * 1000);
			age[i] = age[i] + 1;
			if(age[i] > 99) {
				age[i] = 99;
			}
		}
	}
	
	// c: 1 = light call, 2 = food call
	public static void startCall(int c, int i) {
		// A call is armed only when none of that kind is pending, so repeats neither extend the
		// 20-minute deadline nor notify again. Values of c other than 1 or 2 do nothing.
		if(c == 1) {
			if(!notCaringLight[i]) {
				if(!notCaringLight[i]) {
					callLightTimeout[i] = System.currentTimeMillis() + (20 * 60 * 1000); // 20 min to ignore call light
					// Starts or restarts the 10-second window that updateCallState turns into
					// canSoundAlarm.
					callAlarmSoundTimeout[i] = System.currentTimeMillis() + (10 * 1000); // 10 secs of sound.
					vpetservice.showNotification(0, i);
				}
				notCaringLight[i] = true;
			}
			
		}
		else if(c == 2) {
			if(!notCaringFood[i]) {
				if(!notCaringFood[i]) {
					callFoodTimeout[i] = System.currentTimeMillis() + (20 * 60 * 1000); // 20 min to ignore call food
					callAlarmSoundTimeout[i] = System.currentTimeMillis() + (10 * 1000); // 10 secs of sound.
					vpetservice.showNotification(1, i);
				}
				notCaringFood[i] = true;
			}
		}
	}
	
	public static void updateCallState(int i) { // to expire / update calls, or if off/on light... and count mistakes afterLifespan
		// calling is computed before this method expires any call. A call that expires in this
		// pass therefore still shows calling true until the next tick.
		if(!notCaringLight[i] && !notCaringFood[i]) {
			calling[i] = false;
		}
		else {
			calling[i] = true;
		}
		if(notCaringLight[i]) {
			// Switching the light off answers the light call: the pending flag clears without any
			// mistake being counted.
			if(!lights[i]) {
				notCaringLight[i] = false;
				vpetservice.showNotification(10, i);
			}
			// An ignored light call counts once in callCount. lightCallIgnored then stops
			// updateSleep from raising another light call until the pet wakes or the disturbance
			// ends.
			if(callLightTimeout[i] <= System.currentTimeMillis()) {
				vpetservice.showNotification(10, i);
				lightCallIgnored[i] = true;
				callCount[i] = callCount[i] + 1;
				notCaringLight[i] = false;
				// Before difficulty rises above 1, an ignored call raises only callCount.
				if(difficulty[i] > 1) {
					mistakesAfterLifespan[i] = mistakesAfterLifespan[i] + 1;
				}
			}
		}
		if(notCaringFood[i]) {
			// This method clears a pending food call only when it expires. Each expiry counts one
			// mistake.
			if(callFoodTimeout[i] <= System.currentTimeMillis()) {
				callCount[i] = callCount[i] + 1;
				notCaringFood[i] = false;
				vpetservice.showNotification(11, i);
				if(difficulty[i] > 1) {
					mistakesAfterLifespan[i] = mistakesAfterLifespan[i] + 1;
				}
			}
		}
		if(callAlarmSoundTimeout[i] > System.currentTimeMillis()) {
			canSoundAlarm[i] = true;
		}
		else {
			canSoundAlarm[i] = false;
		}
		// Two ways to die here: a twentieth ignored call, or a fifth mistake once difficulty is
		// above 1. Both checks run on every pass.
		if(callCount[i] > 19) {
			//died
			die(i);
		}
		if(difficulty[i] > 1) {
			if(mistakesAfterLifespan[i] > 4) {
				die(i);
				//died
			}
		}
	}
	
	public static void checkHeartsZero(int i) {
		// A tick where both hearts are above zero drops the latch, so the next zero starts a fresh
		// six hours. Example: hunger reaches 0 at 08:00, giving a deadline of 14:00; feeding at
		// 10:00 clears the latch; hunger reaching 0 again at 12:00 gives a new deadline of 18:00.
		if((hunger[i] == 0) || (strength[i] == 0)) { // IF hearts == 0 -> 6 hrs -dead.
			if(!heartsZero[i]) {
				heartsZero[i] = true;
				deathByHungerTimeout[i] = System.currentTimeMillis() + (6 * 60 * 60 * 1000); // 6 hours = 6 * 60 * 60 * 1000
			}
			else {
				if(deathByHungerTimeout[i] <= System.currentTimeMillis()) {
					if(!dead[i]) {
						die(i);
					}
				}
			}
		}
		else {
			heartsZero[i] = false;
		}
	}
	
	public static void checkInjury(int i) {
		// Same 6-hour pattern as checkHeartsZero, keyed on injuryCount. The tick loop only calls
		// this for pendulum versions.
		if(injuryCount[i] > 0) {
			// The first tick with injuryCount above zero arms the deadline, and later ticks only
			// compare against it. injuryCount returning to zero clears the latch.
			if(!injured[i]) {
				injured[i] = true;
				injuryTime[i] = System.currentTimeMillis() + (6 * 60 * 60 * 1000); // 6 hours until death
			}
			else {
				if(injuryTime[i] <= System.currentTimeMillis()) {
					if(!dead[i])
						die(i);
				}
			}
		}
		else {
			injured[i] = false;
		}
	}
	
	public static void checkSick(int i) {
		// sickCount is raised here by updatePoop overflow. The deadline resets only after
		// sickCount returns to zero, which does not happen in this class.
		if(sickCount[i] > 0) {
			if(!sicked[i]) {
				sicked[i] = true;
				sickTime[i] = System.currentTimeMillis() + (6 * 60 * 60 * 1000); // 6 hours until death
			}
			else {
				if(sickTime[i] <= System.currentTimeMillis()) {
					if(!dead[i])
					die(i);
				}
			}
		}
		else {
			sicked[i] = false;
		}
	}
	
	/**
	 * Does not end the loop itself. From the next pass on, run stops calling the update methods
	 * for this slot because dead is set.
	 */
	public static void die(int i) { // Marks the pet as dead.
		calling[i] = false;
		canSoundAlarm[i] = false;
		dead[i] = true;
		deading[i] = true;
		vpetservice.showNotification(4, i);
	}
	
	/**
	 * Eggs (form 0) have no hunger. While the pet sleeps, no hearts are lost and only the deadline
	 * moves.
	 */
	public static void updateHunger(int i) {
		if(form[i] != 0) {
			if(!sleeping[i]) {
				if(hungerTime[i] <= System.currentTimeMillis()) {
					hungerTime[i] = nextHungerTime(i);
					
					// Each hunger tick removes hearts in steps. Example with maxHearts 8 and form
					// above 1: 8 goes to 4, 6 goes to 3, 4 goes to 3 and 3 goes to 2. For form 1 a
					// full value above 4 drops straight to 3.
					if((hunger[i] == BattleTables.maxHearts[deviceVersions[i]][form[i]]) && (form[i] > 1)) { // Reached max, back to 4
						hunger[i] = 4;
					}
					else if(hunger[i] > 4) {
						hunger[i] = 3;
					}
					else {
						hunger[i] = hunger[i] - 1;
					}
					
					if((strength[i] == BattleTables.maxHearts[deviceVersions[i]][form[i]]) && (form[i] > 1)) { // Reached max, back to 4
						strength[i] = 4;
					}
					else if(strength[i] > 4) {
						strength[i] = 3;
					}
					else {
						strength[i] = strength[i] - 1;
					}
				}
				// Cleared on every awake tick, not only on hunger ticks.
				overfeeded[i] = false;
				
				// Going below zero happens only on the hunger tick after the hearts reach 0. That
				// tick clamps the value back to 0 and raises a food call, and startCall ignores it
				// if a food call is already pending.
				if(hunger[i] < 0) {
					hunger[i] = 0;
					startCall(2,i);
				}
				if(strength[i] < 0) {
					strength[i] = 0;
					startCall(2,i);
				}
			}
			else if(sleeping[i]) { // At least push to next hunger time if sleeping.
				// Drawing a new deadline on each sleeping tick means that, after waking, a full
				// random hunger interval remains.
				hungerTime[i] = nextHungerTime(i);
			}
		}
	}
	
	public static void updatePoop(int i) {
		if(form[i] != 0) {
			if(!sleeping[i]) {
				// Awake intervals are 7 minutes for form 1, 40 for form 2, and 180 divided by
				// difficulty for higher forms; with difficulty 3 that gives 60 minutes. The
				// division is integer milliseconds.
				if(poopTime[i] <= System.currentTimeMillis()) {
					poopCount[i] = poopCount[i] + 1;
					overfeeded[i] = false;
					if(form[i] == 1) { // 7 minutes from here to there.
						poopTime[i] = System.currentTimeMillis() + (7 * 60 * 1000);
					}
					else if(form[i] == 2) {
						poopTime[i] = System.currentTimeMillis() + (40 * 60 * 1000);
					}
					else { // Else, poop ticks
						poopTime[i] = System.currentTimeMillis() + (180 * 60 * 1000) / difficulty[i]; 
					}
					
					// The ninth poop adds one sickness and holds the count at 8, so each further
					// poop while at 8 adds another sickness.
					if(poopCount[i] > 8) { // Too much poop makes it sick
						sickCount[i] = sickCount[i] + 1;
						poopCount[i] = 8;
					}
					
					pooping[i] = true;
				}
			}
			else if(sleeping[i]) { // At least push to next poop time if sleeping.
				// Pushing the deadline on every sleeping tick means the first poop after waking
				// comes one full interval later. For form 2 that interval is 60 minutes rather
				// than the awake 40.
				if(form[i] == 1) { // 7 minutes from here to there.
					poopTime[i] = System.currentTimeMillis() + (7 * 60 * 1000);
				}
				else if(form[i] == 2) {
					poopTime[i] = System.currentTimeMillis() + (60 * 60 * 1000); // 60 minutes
				}
				else { // Else, poop ticks
					poopTime[i] = System.currentTimeMillis() + (180 * 60 * 1000) / difficulty[i]; 
				}
			}
		}
	}
	
	public static void updateSleep(int i) {
		// Form 1 follows minute windows measured from startTime. Forms above 1 follow clock hours
		// from BattleTables.sleepHour, and the pendulumSleepExtension delay applies only to
		// versions above 5.
		calendar = Calendar.getInstance();
		if(form[i] == 0 || form[i] == 1) { // Eggs never sleep
			if(form[i] != 1) {
				return;
			}
			// Form 1 naps from 20 to 30 and from 50 to 60 minutes after its start time.
			if((((startTime[i] + (20 * 60 * 1000)) <= System.currentTimeMillis()) && ((startTime[i] + (30 * 60 * 1000)) >= System.currentTimeMillis()))
					|| (((startTime[i] + (50 * 60 * 1000)) <= System.currentTimeMillis()) && ((startTime[i] + (60 * 60 * 1000)) >= System.currentTimeMillis()))) {
				// Example: startTime 09:00 gives naps from 09:20 to 09:30 and from 09:50 to 10:00,
				// both ends inclusive. A disturbed pet stays awake for the rest of the window.
				if(!disturb[i] && !disturbed[i]) {
					// Falling asleep with the light on raises a light call, unless one is already
					// pending or was already ignored during this sleep.
					if(lights[i] && (!notCaringLight[i] && !lightCallIgnored[i])) {
						startCall(1,i);
					}
					sleeping[i] = true;
				}
			}
			else { // Out of range.
				// Leaving the window clears every disturbance flag, including a disturb request
				// that has not been handled. The request is dropped and never counted as a sleep
				// disturbance.
				lightCallIgnored[i] = false;
				
				disturb[i] = false;
				disturbed[i] = false;
				if(sleeping[i]) { // If it was sleeping, the light is on again
					lights[i] = true;
				}
				sleeping[i] = false;
				vpetservice.showNotification(10, i);
			}

			// Reached only for a request made inside a window, because leaving the window already
			// cleared disturb. It wakes the pet and counts one disturbance.
			if(disturb[i]) {
				notCaringLight[i] = false;
				sleeping[i] = false;
				disturbed[i] = true;
				sleepDist[i] = sleepDist[i] + 1;
				disturb[i] = false;
				vpetservice.showNotification(10,i);
			}
			return;
		}
	
		// Hour at which the pet wakes up again.
		int wakeHour = BattleTables.sleepHour[deviceVersions[i]][form[i]] + 12 + pendulumSleepExtension[i];
		if(wakeHour > 23) {
			wakeHour = wakeHour - 24;
			if(deviceVersions[i] > 5) {
				if(wakeHour > 14) { // Pendulum pets wake up by 2pm at the latest
					wakeHour = 14;
				}
			}
		}
		
		if(!disturb[i] && !disturbed[i]) {
			// The pet is awake in the hours from wakeHour up to sleepHour. With sleepHour 21 and
			// wakeHour 9, it is awake from 09:00 to 20:59 and asleep the rest of the day.
			if((calendar.get(Calendar.HOUR_OF_DAY) < BattleTables.sleepHour[deviceVersions[i]][form[i]]) && (calendar.get(Calendar.HOUR_OF_DAY) >= wakeHour)) {
				lightCallIgnored[i] = false;
				startSleep[i] = false;
				disturb[i] = false;
				disturbed[i] = false;
				
				// A pet that was asleep wakes with its light on. startSleep is reset so that the
				// next sleep starts its DP accounting from scratch.
				if(sleeping[i]) {
					lights[i] = true;
				}
				
				if(deviceVersions[i] > 5) { // If pendulum
					pendulumSleepExtension[i] = 0;
				}
				sleeping[i] = false;
			}
			else {
				// The first sleeping tick only records the starting timestamp. Each later tick
				// adds the time since the previous tick.
				if(!startSleep[i]) {
					startSleep[i] = true;
					lastSleepTick[i] = System.currentTimeMillis();
				} else {
					if(lights[i] && (!notCaringLight[i] && !lightCallIgnored[i])) {
						startCall(1,i);
					}
					// Gain DP for every hour of sleep.
					sleepSinceDp[i] += (System.currentTimeMillis() - lastSleepTick[i]);
					lastSleepTick[i] = System.currentTimeMillis();
					// Example: maxDp 24 adds 2 for each hour slept, so twelve hours from zero
					// reach the cap. Any time past the hour is thrown away, so a three-hour gap
					// between ticks still gives only one gain.
					if(sleepSinceDp[i] >= (60 * 60 * 1000)) {
						sleepSinceDp[i] = 0;
						dp[i] += (BattleTables.maxDp[deviceVersions[i]][form[i]]/12);
						if(dp[i] > BattleTables.maxDp[deviceVersions[i]][form[i]]) {
							dp[i] = BattleTables.maxDp[deviceVersions[i]][form[i]];
						}
					}
				}
				sleeping[i] = true;
			}
		}
		
		// While disturbed, the sleep check above is skipped entirely. The pet stays awake and
		// earns no DP until the timeout passes or waking hours begin.
		if(disturbed[i]) {
			if(disturbTimeOut[i] <= System.currentTimeMillis()) {
				disturbTimeOut[i] = 0;
				lightCallIgnored[i] = false;
				disturbed[i] = false;
			}
			
			if(calendar.get(Calendar.HOUR_OF_DAY) < BattleTables.sleepHour[deviceVersions[i]][form[i]]) {
				if((calendar.get(Calendar.HOUR_OF_DAY) >= wakeHour)) { // Waking hours
					disturbed[i] = false;
					vpetservice.showNotification(10,i);
					disturbTimeOut[i] = 0;
					
					if(deviceVersions[i] > 5) { // If pendulum
						pendulumSleepExtension[i] = 0;
					}
				}
			}
		}
		else if(disturb[i]) {
				notCaringLight[i] = false;
				sleeping[i] = false;
				disturbed[i] = true;
				sleepDist[i] = sleepDist[i] + 1;
				disturb[i] = false;
				
				if(deviceVersions[i] > 5) { // If pendulum
					pendulumSleepExtension[i] = pendulumSleepExtension[i] + 1;
				}
				vpetservice.showNotification(10,i);
		}
	}
	
	
	// ========================================================================================
	// EVOLUTION METHODS

	public static void tryEvolve(int i) {
		
		// Nothing happens until evolveMinutes have passed since startTime. After that, the branch
		// depends on whether the version is below 6 and on the form's ColourPalette.stage. An
		// adult whose battle record falls short keeps its startTime, so it is checked again on
		// every tick.
		if((System.currentTimeMillis() >= startTime[i] + (BattleTables.evolveMinutes[deviceVersions[i]][form[i]] * 60 * 1000))) {
			
			if(deviceVersions[i] < 6) { // Versions 1-5
				if(ColourPalette.stage[deviceVersions[i]][form[i]] >= 2) {
					// Adults evolve further only after enough battles with a high win rate
					if(ColourPalette.stage[deviceVersions[i]][form[i]] == 2) {
						// Needs at least 15 battles and at least 80 percent wins. Example: 12 wins
						// out of 15 is exactly 0.8 and passes, while 11 out of 15 fails. Forms at
						// stage 3 or higher on these versions never evolve.
						if((totalBattles[i] > 14) && (((float)battlesWon[i] / (float)totalBattles[i]) >= 0.8)) {
							startTime[i] = System.currentTimeMillis();
							// Takes the first table entry whose evolveFrom equals the current
							// form, without checking any range.
							for(int j = 0; j < ColourPalette.evolveTo[deviceVersions[i]].length; j++) {
								if(ColourPalette.evolveFrom[deviceVersions[i]][j] == form[i]) {
									formEvolved[i] = form[i]; // so can show what the previous form was like...
									form[i] = ColourPalette.evolveTo[deviceVersions[i]][j];
									break;
								}
							}
							calling[i] = false;
							train[i] = 0;
							overfeed[i] = 0;
							sleepDist[i] = 0;
							callCount[i] = 0;
							disturb[i] = false;
							disturbed[i] = false;
							overfeeded[i] = false;
							// form has already changed at this point, so hearts and DP are clamped
							// and refilled using the new form's table rows.
							if(hunger[i] > BattleTables.maxHearts[deviceVersions[i]][form[i]]) {
								hunger[i] = BattleTables.maxHearts[deviceVersions[i]][form[i]];
							}
							if(strength[i] > BattleTables.maxHearts[deviceVersions[i]][form[i]]) {
								strength[i] = BattleTables.maxHearts[deviceVersions[i]][form[i]];
							}
							dp[i] = BattleTables.maxDp[deviceVersions[i]][form[i]];
							notCaringFood[i] = false;
							notCaringLight[i] = false;
							overfeeded[i] = false;
							// Both deadlines come from nextHungerTime, which now reads the new
							// form's hunger minutes. They are two separate random draws.
							poopTime[i] = nextHungerTime(i);
							hungerTime[i] = nextHungerTime(i);
							
							evolutionBackgroundTimeout[i] = System.currentTimeMillis() + (30 * 1000);
							evolving[i] = true;
							vpetservice.showNotification(2,i);
						}
					}
				}
				else { // Younger forms evolve by calls, training, overfeeding and sleep disturbances
					// startTime is reset before any match is found. If no entry passes every
					// filter, form stays the same, but the reset, the DP refill, the evolving flag
					// and the notification below still happen.
					startTime[i] = System.currentTimeMillis();
					// Each table entry starting from the current form must pass all four inclusive
					// ranges. Example: callRange {0,3} and trainRange {16,255} accept 2 calls and
					// 20 trainings, and overfeed and sleepDist must then fit their ranges too.
					boolean candidates[] = new boolean[ColourPalette.evolveFrom[deviceVersions[i]].length];
					for(int j = 0; j < ColourPalette.evolveFrom[deviceVersions[i]].length; j++) {
						if(ColourPalette.evolveFrom[deviceVersions[i]][j] == form[i]) {
							candidates[j] = true;
						}
					}
					for(int j = 0; j < candidates.length; j++) {
						if(candidates[j]) {
							if((callCount[i] <= ColourPalette.callRange[deviceVersions[i]][j][1]) && (callCount[i] >= ColourPalette.callRange[deviceVersions[i]][j][0])) {
								candidates[j] = true;
							}
							else {
								candidates[j] = false;
							}
						}
					}
					for(int j = 0; j < candidates.length; j++) {
						if(candidates[j]) {
							if((train[i] <= ColourPalette.trainRange[deviceVersions[i]][j][1]) && (train[i] >= ColourPalette.trainRange[deviceVersions[i]][j][0])) {
								candidates[j] = true;
							}
							else {
								candidates[j] = false;
							}
						}
					}
					for(int j = 0; j < candidates.length; j++) {
						if(candidates[j]) {
							if((overfeed[i] <= ColourPalette.overfeedRange[deviceVersions[i]][j][1]) && (overfeed[i] >= ColourPalette.overfeedRange[deviceVersions[i]][j][0])) {
								candidates[j] = true;
							}
							else {
								candidates[j] = false;
							}
						}
					}
					for(int j = 0; j < candidates.length; j++) {
						if(candidates[j]) {
							if((sleepDist[i] <= ColourPalette.sleepDistRange[deviceVersions[i]][j][1]) && (sleepDist[i] >= ColourPalette.sleepDistRange[deviceVersions[i]][j][0])) {
								candidates[j] = true;
							}
							else {
								candidates[j] = false;
							}
						}
					}
					// take the first match
					for(int j = 0; j < candidates.length; j++) {
						if(candidates[j]) {
							formEvolved[i] = form[i]; // so can show what the previous form was like...
							form[i] = ColourPalette.evolveTo[deviceVersions[i]][j];
							break;
						}
					}
					
					calling[i] = false;
					train[i] = 0;
					overfeed[i] = 0;
					sleepDist[i] = 0;
					callCount[i] = 0;
					disturb[i] = false;
					disturbed[i] = false;
					overfeeded[i] = false;
					if(hunger[i] > BattleTables.maxHearts[deviceVersions[i]][form[i]]) {
						hunger[i] = BattleTables.maxHearts[deviceVersions[i]][form[i]];
					}
					if(strength[i] > BattleTables.maxHearts[deviceVersions[i]][form[i]]) {
						strength[i] = BattleTables.maxHearts[deviceVersions[i]][form[i]];
					}
					dp[i] = BattleTables.maxDp[deviceVersions[i]][form[i]];
					notCaringFood[i] = false;
					notCaringLight[i] = false;
					overfeeded[i] = false;
					poopTime[i] = nextHungerTime(i);
					hungerTime[i] = nextHungerTime(i);

					// The evolution animation runs for 30 seconds, until updateEvolving clears
					// evolving.
					evolutionBackgroundTimeout[i] = System.currentTimeMillis() + (30 * 1000);
					evolving[i] = true;
					vpetservice.showNotification(2,i);
					if(form[i] == 1) {
						// Freshly hatched: wait a moment, then call for food
						try {
							// When called from run, this sleep blocks the whole tick loop for 5280
							// ms, pausing all four slots and the saves. An interrupt is ignored.
							Thread.sleep(5280);
						} catch (InterruptedException e) {
						}
						// A newly hatched pet always starts with a food call, whatever its hearts.
						startCall(2,i);
					}
				}
			}
			else { // Versions 6 and up
				if(ColourPalette.stage[deviceVersions[i]][form[i]] >= 2) {
					if((ColourPalette.stage[deviceVersions[i]][form[i]] == 2) || (ColourPalette.stage[deviceVersions[i]][form[i]] == 3)) {
						// Stage 2 and stage 3 forms both need at least 30 battles and 80 percent
						// wins; 24 wins out of 30 passes. Training is not checked for these forms.
						if((totalBattles[i] >= 30) && (((float)battlesWon[i] / (float)totalBattles[i]) >= 0.8)) {
							startTime[i] = System.currentTimeMillis();
							boolean candidates[] = new boolean[ColourPalette.evolveFrom[deviceVersions[i]].length];
							for(int j = 0; j < ColourPalette.evolveFrom[deviceVersions[i]].length; j++) {
								if(ColourPalette.evolveFrom[deviceVersions[i]][j] == form[i]) {
									candidates[j] = true;
								}
							}
							for(int j = 0; j < candidates.length; j++) {
								if(candidates[j]) {
									// Calls and sleep disturbances are added together and checked
									// against a single range. Example: 3 calls plus 2 disturbances
									// gives 5, which must lie inside callRange.
									if(((callCount[i] + sleepDist[i]) <= ColourPalette.callRange[deviceVersions[i]][j][1]) && ((callCount[i] + sleepDist[i]) >= ColourPalette.callRange[deviceVersions[i]][j][0])) {
										candidates[j] = true;
									}
									else {
										candidates[j] = false;
									}
								}
							}
							for(int j = 0; j < candidates.length; j++) {
								if(candidates[j]) {
									formEvolved[i] = form[i]; // so can show what the previous form was like...
									form[i] = ColourPalette.evolveTo[deviceVersions[i]][j];
									break;
								}
							}
							
							calling[i] = false;
							train[i] = 0;
							overfeed[i] = 0;
							sleepDist[i] = 0;
							callCount[i] = 0;
							disturb[i] = false;
							disturbed[i] = false;
							overfeeded[i] = false;
							if(hunger[i] > BattleTables.maxHearts[deviceVersions[i]][form[i]]) {
								hunger[i] = BattleTables.maxHearts[deviceVersions[i]][form[i]];
							}
							if(strength[i] > BattleTables.maxHearts[deviceVersions[i]][form[i]]) {
								strength[i] = BattleTables.maxHearts[deviceVersions[i]][form[i]];
							}
							dp[i] = BattleTables.maxDp[deviceVersions[i]][form[i]];
							notCaringFood[i] = false;
							notCaringLight[i] = false;
							overfeeded[i] = false;
							// A fixed three hours that does not depend on difficulty.
							poopTime[i] = System.currentTimeMillis() + (3 * 3600 * 1000); // 3 hours
							hungerTime[i] = nextHungerTime(i);
							evolutionBackgroundTimeout[i] = System.currentTimeMillis() + (30 * 1000);
							evolving[i] = true;
							vpetservice.showNotification(2,i);
						}
					}
				}
				else { // Younger forms evolve by calls plus sleep disturbances and training
					// Unlike versions below 6, these forms ignore overfeed when choosing an
					// evolution, though overfeed is still reset afterwards.
					startTime[i] = System.currentTimeMillis();
					boolean candidates[] = new boolean[ColourPalette.evolveFrom[deviceVersions[i]].length];
					for(int j = 0; j < ColourPalette.evolveFrom[deviceVersions[i]].length; j++) {
						if(ColourPalette.evolveFrom[deviceVersions[i]][j] == form[i]) {
							candidates[j] = true;
						}
					}
					for(int j = 0; j < candidates.length; j++) {
						if(candidates[j]) {
							if(((callCount[i] + sleepDist[i]) <= ColourPalette.callRange[deviceVersions[i]][j][1]) && ((callCount[i] + sleepDist[i]) >= ColourPalette.callRange[deviceVersions[i]][j][0])) {
								candidates[j] = true;
							}
							else {
								candidates[j] = false;
							}
						}
					}
					for(int j = 0; j < candidates.length; j++) {
						if(candidates[j]) {
							if((train[i] <= ColourPalette.trainRange[deviceVersions[i]][j][1]) && (train[i] >= ColourPalette.trainRange[deviceVersions[i]][j][0])) {
								candidates[j] = true;
							}
							else {
								candidates[j] = false;
							}
						}
					}
					for(int j = 0; j < candidates.length; j++) {
						if(candidates[j]) {
							formEvolved[i] = form[i]; // so can show what the previous form was like...
							form[i] = ColourPalette.evolveTo[deviceVersions[i]][j];
							break;
						}
					}
					
					calling[i] = false;
					train[i] = 0;
					overfeed[i] = 0;
					sleepDist[i] = 0;
					callCount[i] = 0;
					disturb[i] = false;
					disturbed[i] = false;
					overfeeded[i] = false;
					if(hunger[i] > BattleTables.maxHearts[deviceVersions[i]][form[i]]) {
						hunger[i] = BattleTables.maxHearts[deviceVersions[i]][form[i]];
					}
					if(strength[i] > BattleTables.maxHearts[deviceVersions[i]][form[i]]) {
						strength[i] = BattleTables.maxHearts[deviceVersions[i]][form[i]];
					}
					dp[i] = BattleTables.maxDp[deviceVersions[i]][form[i]];
					notCaringFood[i] = false;
					notCaringLight[i] = false;
					overfeeded[i] = false;
					// These poop delays are not divided by difficulty, whereas those set by
					// updatePoop are.
					if(form[i] == 1) { // 7 minutes from here to there.
						poopTime[i] = System.currentTimeMillis() + (7 * 60 * 1000);
					}
					else if(form[i] == 2) {
						poopTime[i] = System.currentTimeMillis() + (60 * 60 * 1000); // 60 minutes
					}
					else { // Else, poop ticks
						poopTime[i] = System.currentTimeMillis() + (180 * 60 * 1000);//3 hours.
					}
					hungerTime[i] = nextHungerTime(i);
					evolutionBackgroundTimeout[i] = System.currentTimeMillis() + (30 * 1000);
					evolving[i] = true;
					vpetservice.showNotification(2,i);
					if(form[i] == 1) {
						// Freshly hatched: wait a moment, then call for food
						try {
							Thread.sleep(5280);
						} catch (InterruptedException e) {
						}
						startCall(2,i);
					}
				}
			}
		}
	}
	
	// Ends the evolution animation once its time is up.
	public static void updateEvolving(int i) {
		// During fastTick, evolving stays set past its deadline and ends on the first normal-speed
		// tick after it.
		if(!fastTick) {
			if(evolving[i]) {
				if(evolutionBackgroundTimeout[i] <= System.currentTimeMillis()) {
					evolving[i] = false;
				}
			}
		}
	}
	
	/**
	 * Runs once at thread start and never returns: it loads and clamps all slots, then enters the
	 * endless tick loop.
	 */
	@Override
	public void run() {
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		
		// When the savever key is absent the value is 0, which means the single-pet format.
		// Missing keys load fresh-pet defaults: start time now, poop and hunger two hours out, age
		// one day out, light on, difficulty 1.
		if(vpetservice.savePrefs.getInt("savever", 0) != 0) {
			for(int i = 0; i < 4; i++) {
				timeTick[i] = vpetservice.savePrefs.getLong("timeTick" + "_" + i, System.currentTimeMillis());
				deviceVersions[i] = vpetservice.savePrefs.getInt("device_version" + "_" + i, 0);
				calling[i] = vpetservice.savePrefs.getBoolean("digi_calling" + "_" + i, false);
				sleeping[i] = vpetservice.savePrefs.getBoolean("digi_sleeping" + "_" + i, false);
				startSleep[i] = vpetservice.savePrefs.getBoolean("digi_startsleep" + "_" + i, false);
				disturb[i] = vpetservice.savePrefs.getBoolean("digi_disturb" + "_" + i, false);
				disturbed[i] = vpetservice.savePrefs.getBoolean("digi_disturbed" + "_" + i, false);
				disturbTimeOut[i] = vpetservice.savePrefs.getLong("digi_disturbTimeOut" + "_" + i, 0);
				pendulumSleepExtension[i] = vpetservice.savePrefs.getInt("digi_pendulumSleepExtension" + "_" + i, 0);
				callCount[i] = vpetservice.savePrefs.getInt("digi_call" + "_" + i, 0);
				train[i] = vpetservice.savePrefs.getInt("digi_train" + "_" + i, 0);
				overfeed[i] = vpetservice.savePrefs.getInt("digi_overfeed" + "_" + i, 0);
				sleepDist[i] = vpetservice.savePrefs.getInt("digi_sleepdist" + "_" + i, 0);
				poopCount[i] = vpetservice.savePrefs.getInt("digi_poop" + "_" + i, 0);
				difficulty[i] = vpetservice.savePrefs.getInt("digi_difficulty" + "_" + i, 1);
				mistakesAfterLifespan[i] = vpetservice.savePrefs.getInt("mistakesafterlifespan" + "_" + i, 0);
				totalBattles[i] = vpetservice.savePrefs.getInt("digi_totalbattle" + "_" + i, 0);
				battlesWon[i] = vpetservice.savePrefs.getInt("digi_win" + "_" + i, 0);
				sickCount[i] = vpetservice.savePrefs.getInt("digi_sick" + "_" + i, 0);
				injuryCount[i] = vpetservice.savePrefs.getInt("digi_senak" + "_" + i, 0);
				age[i] = vpetservice.savePrefs.getInt("digi_age" + "_" + i, 0);
				weight[i] = vpetservice.savePrefs.getInt("digi_weight" + "_" + i, 0);
				hunger[i] = vpetservice.savePrefs.getInt("digi_hunger" + "_" + i, 0);
				strength[i] = vpetservice.savePrefs.getInt("digi_strength" + "_" + i, 0);
				dp[i] = vpetservice.savePrefs.getFloat("digi_DP" + "_" + i, 0);
				lastSleepTick[i] = vpetservice.savePrefs.getLong("totalsleeptime" + "_" + i, 0);
				sleepSinceDp[i] = vpetservice.savePrefs.getLong("totalsleeptime2" + "_" + i, 0);
				nextTimeEvolve[i] = vpetservice.savePrefs.getLong("nexttimeevolve" + "_" + i, 0);
				form[i] = vpetservice.savePrefs.getInt("form" + "_" + i, 0);
				formEvolved[i] = vpetservice.savePrefs.getInt("formEvolved" + "_" + i, 0);
				evolving[i] = vpetservice.savePrefs.getBoolean("evolving" + "_" + i, false);
				pooping[i] = vpetservice.savePrefs.getBoolean("pooping" + "_" + i, false);
				deading[i] = vpetservice.savePrefs.getBoolean("deading" + "_" + i, false);
				started[i] = vpetservice.savePrefs.getBoolean("firstrun" + "_" + i, false);
				lights[i] = vpetservice.savePrefs.getBoolean("lights" + "_" + i, true);
				notCaringLight[i] = vpetservice.savePrefs.getBoolean("notcaring_light" + "_" + i, false);
				lightCallIgnored[i] = vpetservice.savePrefs.getBoolean("notcaring_light2" + "_" + i, false);
				notCaringFood[i] = vpetservice.savePrefs.getBoolean("notcaring_food" + "_" + i, false);
				canSoundAlarm[i] = vpetservice.savePrefs.getBoolean("cansoundalarm" + i, false);
				overfeeded[i] = vpetservice.savePrefs.getBoolean("digi_overfeeded" + "_" + i, false);
				sicked[i] = vpetservice.savePrefs.getBoolean("digi_sicked" + "_" + i, false);
				injured[i] = vpetservice.savePrefs.getBoolean("digi_senaked" + "_" + i, false);
				heartsZero[i] = vpetservice.savePrefs.getBoolean("digiheartszero" + i, false);
				dead[i] = vpetservice.savePrefs.getBoolean("digi_dead" + "_" + i, false);
				ageTimeout[i] = vpetservice.savePrefs.getLong("agetimeout" + "_" + i, System.currentTimeMillis() + (24 * 60 * 60 * 1000));
				callLightTimeout[i] = vpetservice.savePrefs.getLong("call_light_timeout" + "_" + i, 0);
				callFoodTimeout[i] = vpetservice.savePrefs.getLong("call_food_timeout" + "_" + i, 0);
				deathByHungerTimeout[i] = vpetservice.savePrefs.getLong("deathbyhungertimeout" + i, 0);
				evolutionBackgroundTimeout[i] = vpetservice.savePrefs.getLong("evolutionbackgroundtimeout" + i, 0);
				callAlarmSoundTimeout[i] = vpetservice.savePrefs.getLong("callalarmsoundtimeout" + i, 0);
				
				startTime[i] = vpetservice.savePrefs.getLong("starttime" + "_" + i, System.currentTimeMillis());
				poopTime[i] = vpetservice.savePrefs.getLong("pooptime" + "_" + i, System.currentTimeMillis() + (120 * 60 * 1000));
				hungerTime[i] = vpetservice.savePrefs.getLong("hungertime" + i, System.currentTimeMillis() + (120 * 60 * 1000));
				sickTime[i] = vpetservice.savePrefs.getLong("sicktime" + "_" + i, 0);
				injuryTime[i] = vpetservice.savePrefs.getLong("senaktime" + "_" + i, 0);
			}
		}
		else {
			// Old single-pet save: load it into the first slot
			timeTick[0] = vpetservice.savePrefs.getLong("timeTick", System.currentTimeMillis());
			deviceVersions[0] = vpetservice.savePrefs.getInt("device_version", 0);
			calling[0] = vpetservice.savePrefs.getBoolean("digi_calling", false);
			sleeping[0] = vpetservice.savePrefs.getBoolean("digi_sleeping", false);
			startSleep[0] = vpetservice.savePrefs.getBoolean("digi_startsleep", false);
			disturb[0] = vpetservice.savePrefs.getBoolean("digi_disturb", false);
			disturbed[0] = vpetservice.savePrefs.getBoolean("digi_disturbed", false);
			disturbTimeOut[0] = vpetservice.savePrefs.getLong("digi_disturbTimeOut", 0);
			pendulumSleepExtension[0] = vpetservice.savePrefs.getInt("digi_pendulumSleepExtension", 0);
			callCount[0] = vpetservice.savePrefs.getInt("digi_call", 0);
			train[0] = vpetservice.savePrefs.getInt("digi_train", 0);
			overfeed[0] = vpetservice.savePrefs.getInt("digi_overfeed", 0);
			sleepDist[0] = vpetservice.savePrefs.getInt("digi_sleepdist", 0);
			poopCount[0] = vpetservice.savePrefs.getInt("digi_poop", 0);
			difficulty[0] = vpetservice.savePrefs.getInt("digi_difficulty", 1);
			mistakesAfterLifespan[0] = vpetservice.savePrefs.getInt("mistakesafterlifespan", 0);
			totalBattles[0] = vpetservice.savePrefs.getInt("digi_totalbattle", 0);
			battlesWon[0] = vpetservice.savePrefs.getInt("digi_win", 0);
			sickCount[0] = vpetservice.savePrefs.getInt("digi_sick", 0);
			injuryCount[0] = vpetservice.savePrefs.getInt("digi_senak", 0);
			age[0] = vpetservice.savePrefs.getInt("digi_age", 0);
			weight[0] = vpetservice.savePrefs.getInt("digi_weight", 0);
			hunger[0] = vpetservice.savePrefs.getInt("digi_hunger", 0);
			strength[0] = vpetservice.savePrefs.getInt("digi_strength", 0);
			dp[0] = vpetservice.savePrefs.getFloat("digi_DP", 0);
			lastSleepTick[0] = vpetservice.savePrefs.getLong("totalsleeptime", 0);
			sleepSinceDp[0] = vpetservice.savePrefs.getLong("totalsleeptime2", 0);
			nextTimeEvolve[0] = vpetservice.savePrefs.getLong("nexttimeevolve", 0);
			form[0] = vpetservice.savePrefs.getInt("form", 0);
			formEvolved[0] = vpetservice.savePrefs.getInt("formEvolved", 0);
			evolving[0] = vpetservice.savePrefs.getBoolean("evolving", false);
			pooping[0] = vpetservice.savePrefs.getBoolean("pooping", false);
			deading[0] = vpetservice.savePrefs.getBoolean("deading", false);
			started[0] = vpetservice.savePrefs.getBoolean("firstrun", false);
			lights[0] = vpetservice.savePrefs.getBoolean("lights", true);
			notCaringLight[0] = vpetservice.savePrefs.getBoolean("notcaring_light", false);
			lightCallIgnored[0] = vpetservice.savePrefs.getBoolean("notcaring_light2", false);
			notCaringFood[0] = vpetservice.savePrefs.getBoolean("notcaring_food", false);
			canSoundAlarm[0] = vpetservice.savePrefs.getBoolean("cansoundalarm", false);
			overfeeded[0] = vpetservice.savePrefs.getBoolean("digi_overfeeded", false);
			sicked[0] = vpetservice.savePrefs.getBoolean("digi_sicked", false);
			injured[0] = vpetservice.savePrefs.getBoolean("digi_senaked", false);
			heartsZero[0] = vpetservice.savePrefs.getBoolean("digiheartszero", false);
			dead[0] = vpetservice.savePrefs.getBoolean("digi_dead", false);
			ageTimeout[0] = vpetservice.savePrefs.getLong("agetimeout", System.currentTimeMillis() + (24 * 60 * 60 * 1000));
			callLightTimeout[0] = vpetservice.savePrefs.getLong("call_light_timeout", 0);
			callFoodTimeout[0] = vpetservice.savePrefs.getLong("call_food_timeout", 0);
			deathByHungerTimeout[0] = vpetservice.savePrefs.getLong("deathbyhungertimeout", 0);
			evolutionBackgroundTimeout[0] = vpetservice.savePrefs.getLong("evolutionbackgroundtimeout", 0);
			callAlarmSoundTimeout[0] = vpetservice.savePrefs.getLong("callalarmsoundtimeout", 0);
			startTime[0] = vpetservice.savePrefs.getLong("starttime", System.currentTimeMillis());
			poopTime[0] = vpetservice.savePrefs.getLong("pooptime", System.currentTimeMillis() + (120 * 60 * 1000));
			hungerTime[0] = vpetservice.savePrefs.getLong("hungertime", System.currentTimeMillis() + (120 * 60 * 1000));
			sickTime[0] = vpetservice.savePrefs.getLong("sicktime", 0);
			injuryTime[0] = vpetservice.savePrefs.getLong("senaktime", 0);
			// Slots 1 to 3 start blank: version 0, not started and light on. Because started is
			// false, their clocks do not advance.
			for(int i = 0; i < 3; i++) {
				deviceVersions[i+1] = 0;
				timeTick[i+1] = 0;
				calling[i+1] = false;
				sleeping[i+1] = false;
				startSleep[i+1] = false;
				disturb[i+1] = false;
				disturbed[i+1] = false;
				pendulumSleepExtension[i+1] = 0;
				callCount[i+1] = 0;
				train[i+1] = 0;
				overfeed[i+1] = 0;
				sleepDist[i+1] = 0;
				poopCount[i+1] = 0;
				difficulty[i+1] = 1;
				mistakesAfterLifespan[i+1] = 0;
				totalBattles[i+1] = 0;
				battlesWon[i+1] = 0;
				sickCount[i+1] = 0;
				injuryCount[i+1] = 0;
				age[i+1] = 0;
				weight[i+1] = 0;
				hunger[i+1] = 0;
				strength[i+1] = 0;
				dp[i+1] = 0;
				lastSleepTick[i+1] = 0;
				sleepSinceDp[i+1] = 0;
				nextTimeEvolve[i+1] = 0;
				form[i+1] = 0;
				formEvolved[i+1] = 0;
				evolving[i+1] = false;
				pooping[i+1] = false;
				deading[i+1] = false;
				started[i+1] = false;
				lights[i+1] = true;
				notCaringLight[i+1] = false;
				lightCallIgnored[i+1] = false;
				notCaringFood[i+1] = false;
				canSoundAlarm[i+1] = false;
				overfeeded[i+1] = false;
				sicked[i+1] = false;
				injured[i+1] = false;
				heartsZero[i+1] = false;
				dead[i+1] = false;
				ageTimeout[i+1] =  System.currentTimeMillis() + (24 * 60 * 60 * 1000);
				callLightTimeout[i+1] = 0;
				callFoodTimeout[i+1] = 0;
				deathByHungerTimeout[i+1] = 0;
				evolutionBackgroundTimeout[i+1] = 0;
				callAlarmSoundTimeout[i+1] = 0;
				startTime[i+1] = System.currentTimeMillis();
				poopTime[i+1] = System.currentTimeMillis() + (120 * 60 * 1000);
				hungerTime[i+1] = System.currentTimeMillis() + (120 * 60 * 1000);
				sickTime[i+1] = 0;
				injuryTime[i+1] = 0;
			}
			// Clearing and committing first removes the old keys. saveAll then writes all four
			// slots together with savever, so the next start takes the per-slot path. Doing these
			// steps in the other order would erase the migrated save.
			vpetservice.savePrefsEditor.clear();
			vpetservice.savePrefsEditor.commit();
			saveAll();
		}
		// Clamp loaded values into valid ranges.
		for(int i = 0; i < 4; i++){
			// Counters are held to 0..255. Battle, sickness, injury and weight counts get only a
			// lower bound.
			if(callCount[i] < 0) {
				callCount[i] = 0;
			}
			if(callCount[i] > 255) {
				callCount[i] = 255;
			}
			if(train[i] < 0) {
				train[i] = 0;
			}
			if(train[i] > 255) {
				train[i] = 255;
			}
			if(overfeed[i] < 0) {
				overfeed[i] = 0;
			}
			if(overfeed[i] > 255) {
				overfeed[i] = 255;
			}
			if(sleepDist[i] < 0) {
				sleepDist[i] = 0;
			}
			if(sleepDist[i] > 255) {
				sleepDist[i] = 255;
			}
			if(poopCount[i] < 0) {
				poopCount[i] = 0;
			}
			if(poopCount[i] > 255) {
				poopCount[i] = 255;
			}
			if(totalBattles[i] < 0) {
				totalBattles[i] = 0;
			}
			if(battlesWon[i] < 0) {
				battlesWon[i] = 0;
			}
			if(sickCount[i] < 0) {
				sickCount[i] = 0;
			}
			if(injuryCount[i] < 0) {
				injuryCount[i] = 0;
			}
			if(age[i] < 0) {
				age[i] = 0;
			}
			if(age[i] > 99) {
				age[i] = 99;
			}
			
			if(weight[i] < 0) {
				weight[i] = 0;
			}
			if(hunger[i] < 0) {
				hunger[i] = 0;
			}
			if(hunger[i] > 255) {
				// A heart or DP value above 255 is not set to 255; it is reset to the table
				// maximum for the slot's current version and form.
				hunger[i] = BattleTables.maxHearts[deviceVersions[i]][form[i]];
			}
			if(strength[i] < 0) {
				strength[i] = 0;
			}
			if(strength[i] > 255) {
				strength[i] = BattleTables.maxHearts[deviceVersions[i]][form[i]];
			}
			if(dp[i] < 0) {
				dp[i] = 0;
			}
			if(dp[i] > 255) {
				dp[i] = BattleTables.maxDp[deviceVersions[i]][form[i]];
			}
			
			if(form[i] < 0) {
				form[i] = 0;
			}
			if(formEvolved[i] < 0) {
				formEvolved[i] = 0;
			}
		}
    	// One pass every second, or every 500 ms when fastTick is set. An exception inside a pass
    	// is caught below, so the loop keeps running.
    	while(true) {
    		/**
    		 * 1 sec increment.
    		 */
    		try {
	    		for(int i = 0; i < 4; i++){
	    			// A slot with version -1 is skipped entirely, including its timeTick update.
	    			if(deviceVersions[i] != -1) {
	    				timeTick[i] = System.currentTimeMillis();
	    				// Until started is set elsewhere, the start, poop, hunger and age clocks
	    				// stay anchored to now, so nothing advances.
	    				if(!started[i]) {
	    					startTime[i] = System.currentTimeMillis();
	    					poopTime[i] = startTime[i] + (120 * 60 * 1000);
	    					hungerTime[i] = startTime[i] + (120 * 60 * 1000);
	    					ageTimeout[i] = startTime[i] + (24 * 60 * 60 * 1000);
	    				}
	    				if(!dead[i]) {
		    				if(started[i]) {
		    					// Order matters. tryEvolve runs first, so an evolution this pass
		    					// makes the later steps use the new form's tables, and its
		    					// startTime reset comes before tickMaturity reads startTime.
		    					// updateSleep runs before hunger and poop, so this tick's sleep
		    					// state decides whether their deadlines are pushed forward.
		    					tryEvolve(i);
					    		updateEvolving(i);
				    			tickMaturity(i);
				    			updateSleep(i);
								updateHunger(i);
								updatePoop(i);
								updateCallState(i);
								checkHeartsZero(i);
								checkSick(i);
								if(deviceVersions[i] > 5) {
									checkInjury(i);
								}
		    				}
	    				}
	    			}
	    		}
	    		try {
	    			// All four slots are committed on every pass, even slots that were skipped.
	    			saveAll();
	    			if(fastTick) {
	    				Thread.sleep(500);
	    			}
	    			else {
	    				Thread.sleep(1000);
	    			}
	    		} catch (InterruptedException e) {
	    			e.printStackTrace();
	    		}
    		}
    		catch(Exception ie) {
    			// An exception thrown before the sleep skips it, so the next pass starts at once.
    			Log.i("Error", "wake lock release interrupted exception error");
    		}
    	}
	}
    
    public static long nextHungerTime(int i) {
		// Draws a whole number of minutes between hungerMinutes[0] and hungerMinutes[1] inclusive.
		// Random.nextInt needs a positive bound, so the maximum must not be below the minimum.
		// Example: with {30,60} the span is 31, nextInt gives 0..30, and adding 30 gives 30..60
		// minutes.
		int minuteSpan = (BattleTables.hungerMinutes[deviceVersions[i]][form[i]][1] - BattleTables.hungerMinutes[deviceVersions[i]][form[i]][0]) + 1;
		int minutes = random.nextInt(minuteSpan) + BattleTables.hungerMinutes[deviceVersions[i]][form[i]][0];
		// Integer division. With difficulty 2, the 30..60 minutes above become 15..30.
		minutes = minutes / difficulty[i];
		return System.currentTimeMillis() + (minutes * 60 * 1000);
	}
}
