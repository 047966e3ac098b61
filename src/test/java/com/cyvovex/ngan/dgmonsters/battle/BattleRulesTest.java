package com.cyvovex.ngan.dgmonsters.battle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.os.Handler;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.PetSimulator;
import com.cyvovex.ngan.dgmonsters.phone.Phone;
import com.cyvovex.ngan.dgmonsters.phone.ShadowAndroidGraphics;

/**
 * The battle rules every battle mode rests on, called as EncounterScreen's Battle! button and the
 * launcher's Bluetooth handler call them. The rules read the pet through GameScreen.game, so the
 * app is started on the phone stand-in. The shared random is held at the middle of its range, so
 * the tables alone decide each outcome.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class BattleRulesTest {
    private static final int SLOT = 0;
    private static final int MESSAGE_READ = 12; // the launcher's code for bytes read from Bluetooth

    private Phone phone;

    @Before
    public void startApp() {
        phone = Phone.start();
        GameScreen.screenIndex = SLOT;
        BattleScreen2.random = new Random() {
            @Override public float nextFloat() { return 0.5f; }
            @Override public int nextInt(int bound) { return bound / 2; }
        };
    }

    @After
    public void freeRandom() {
        BattleScreen2.random = new Random();
    }

    @Test
    public void pendulumPairIsDecidedByAttributeThenHitPoints() {
        // Version 6 form 11: power 62, attribute 3. Our moves are all strong (2 hit points).
        pet(6, 11, 10f, 20);
        BattleScreen2.deviceStats[SLOT] = new int[] {1, 1, 1, 1, 1};

        // Form 13 (power 61, attribute 2, which 3 beats): win chance 248/431, every exchange at 0.5
        // is ours, and the strong moves take the monster's 3 points in two exchanges.
        assertTrue(encounterPendulum(6, 13, new int[] {0, 0, 0, 0, 0}));
        assertArrayEquals(new int[] {0, 0, 0, 0, 0}, BattleScreen2.ownResults[SLOT]);
        assertArrayEquals(new int[] {1, 1, 1, 1, 1}, BattleScreen2.ownResults[4]);
        assertEquals(2, BattleScreen2.roundLengths[SLOT]);
        assertEquals(408, BattleScreen2.slotStates[SLOT]);
        assertEquals(1, PetSimulator.totalBattles[SLOT]);
        assertEquals(1, PetSimulator.battlesWon[SLOT]);
        assertEquals(6f, PetSimulator.dp[SLOT], 0f);
        assertEquals(16, PetSimulator.weight[SLOT]);

        // Form 12 (power 60, attribute 1, which beats 3): win chance 186/426, every exchange is
        // lost, and the monster's plain moves take our 3 points in three exchanges; no win counted.
        assertFalse(encounterPendulum(6, 12, new int[] {0, 0, 0, 0, 0}));
        assertArrayEquals(new int[] {1, 1, 1, 1, 1}, BattleScreen2.ownResults[SLOT]);
        assertEquals(3, BattleScreen2.roundLengths[SLOT]);
        assertEquals(2, PetSimulator.totalBattles[SLOT]);
        assertEquals(1, PetSimulator.battlesWon[SLOT]);
        assertEquals(0, PetSimulator.injuryCount[SLOT]);
    }

    @Test
    public void plainPairIsDecidedByStageAffinityThenRecovers() {
        // Stage 5 against stage 3: affinity gives us 3 chances in 4, and the middle roll wins.
        pet(0, 5, 2f, 3);
        assertTrue(encounterPlain(0, 3));
        assertEquals(41, BattleScreen2.slotStates[SLOT]);
        assertEquals(1, PetSimulator.totalBattles[SLOT]);
        assertEquals(1, PetSimulator.battlesWon[SLOT]);
        assertEquals(0f, PetSimulator.dp[SLOT], 0f);    // 2 - 4, floored
        assertEquals(0, PetSimulator.weight[SLOT]);     // 3 - 4, floored
        assertEquals(0, PetSimulator.injuryCount[SLOT]); // reward roll 50 is not below 20

        // Stage 3 against stage 5: 1 chance in 4, lost; the battle counts, the win does not.
        PetSimulator.form[SLOT] = 3;
        assertFalse(encounterPlain(0, 5));
        assertFalse(BattleScreen2.battleWon[SLOT]);
        assertEquals(2, PetSimulator.totalBattles[SLOT]);
        assertEquals(1, PetSimulator.battlesWon[SLOT]);
    }

    @Test
    public void bluetoothResultReachesOnlyAPetWaitingToBattle() {
        Handler bluetooth = phone.launcher.getHandler();

        // Below stage 3: the frame is dropped, though the slot waits in 40.
        pet(0, 2, 10f, 20);
        BattleScreen2.slotStates[SLOT] = 40;
        read(bluetooth, frame(0, 4, 1, new int[5], new int[5], 0));
        assertEquals(40, BattleScreen2.slotStates[SLOT]);
        assertEquals(0, PetSimulator.totalBattles[SLOT]);

        // Stage 5 but not in 40 (the screen sent it to 48: no DP): dropped too.
        pet(0, 5, 10f, 20);
        BattleScreen2.slotStates[SLOT] = 48;
        read(bluetooth, frame(0, 4, 1, new int[5], new int[5], 0));
        assertEquals(48, BattleScreen2.slotStates[SLOT]);
        assertEquals(0, PetSimulator.totalBattles[SLOT]);

        // Waiting in 40: the sender lost (flag 0), so we won; plain pair -> recover.
        BattleScreen2.slotStates[SLOT] = 40;
        read(bluetooth, frame(0, 4, 0, new int[5], new int[5], 0));
        assertEquals(41, BattleScreen2.slotStates[SLOT]);
        assertEquals(1, PetSimulator.totalBattles[SLOT]);
        assertEquals(1, PetSimulator.battlesWon[SLOT]);
        assertEquals(0, BattleScreen2.opponentSpecies[SLOT]);
        assertEquals(4, BattleScreen2.opponentStages[SLOT]);

        // Pendulum against a high-tier sender that won in three exchanges: its exchanges are
        // taken over reversed, its moves as the opponent's, then recoverPassive (408), no win.
        pet(6, 11, 10f, 20);
        BattleScreen2.slotStates[SLOT] = 40;
        read(bluetooth, frame(6, 13, 1, new int[] {1, 0, 1, 0, 0}, new int[] {0, 0, 0, 1, 1}, 3));
        assertArrayEquals(new int[] {1, 1, 1, 0, 0}, BattleScreen2.ownResults[SLOT]);
        assertArrayEquals(new int[] {1, 0, 1, 0, 0}, BattleScreen2.opponentStates[SLOT]);
        assertEquals(3, BattleScreen2.roundLengths[SLOT]);
        assertEquals(408, BattleScreen2.slotStates[SLOT]);
        assertEquals(1, PetSimulator.totalBattles[SLOT]);
        assertEquals(0, PetSimulator.battlesWon[SLOT]);
    }

    /** Puts a pet in the slot and selects it as BattleScreen2.selectTab does. */
    @Test
    public void aPetThatCannotBattleIsTurnedAway() throws Exception {
        // The main screen's constructor loads the hidden assets, so the screen is made without it;
        // updateSkillButton reads only the shared battle state and the Battle! button.
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object allocator = unsafe.get(null);
        BattleScreen2 screen = (BattleScreen2) allocator.getClass().getMethod("allocateInstance", Class.class)
                .invoke(allocator, BattleScreen2.class);
        BattleScreen2.battleConfirmButton = new TextButton("", new TextButton.TextButtonStyle(null, null, null, new BitmapFont()));

        pet(6, 11, 10f, 20);
        PetSimulator.lights[SLOT] = false;
        BattleScreen2.slotStates[SLOT] = 4;
        screen.updateSkillButton();
        assertEquals("a pet with its light off is left where it was", 4, BattleScreen2.slotStates[SLOT]);

        PetSimulator.lights[SLOT] = true;
        pet(6, 2, 10f, 20);
        BattleScreen2.slotStates[SLOT] = 4;
        screen.updateSkillButton();
        assertEquals("below stage 3", 48, BattleScreen2.slotStates[SLOT]);
        assertTrue(BattleScreen2.battleConfirmButton.isDisabled());

        pet(6, 11, 0f, 20);
        BattleScreen2.slotStates[SLOT] = 4;
        screen.updateSkillButton();
        assertEquals("no DP", 48, BattleScreen2.slotStates[SLOT]);

        pet(6, 11, 10f, 20);
        PetSimulator.sleeping[SLOT] = true;
        PetSimulator.disturb[SLOT] = false;
        BattleScreen2.slotStates[SLOT] = 4;
        screen.updateSkillButton();
        assertEquals("a pet that can battle waits for its opponent", 40, BattleScreen2.slotStates[SLOT]);
        assertFalse(BattleScreen2.battleConfirmButton.isDisabled());
        assertTrue("a pet woken at bedtime has its sleep disturbed", PetSimulator.disturb[SLOT]);
    }

    private static void pet(int version, int form, float dp, int weight) {
        PetSimulator.started[SLOT] = false; // the service's ticking leaves a not-started slot's figures alone
        PetSimulator.deviceVersions[SLOT] = version;
        PetSimulator.form[SLOT] = form;
        PetSimulator.train[SLOT] = 1;
        PetSimulator.dp[SLOT] = dp;
        PetSimulator.weight[SLOT] = weight;
        PetSimulator.totalBattles[SLOT] = 0;
        PetSimulator.battlesWon[SLOT] = 0;
        PetSimulator.injuryCount[SLOT] = 0;
        GameScreen.game.selectSlot(SLOT);
        GameScreen.game.setScreenSelection(SLOT);
    }

    /** EncounterScreen's Battle! for a pendulum pet against a high-tier monster of level 1; true when we won. */
    private static boolean encounterPendulum(int row, int column, int[] monsterMoves) {
        int index = GameScreen.game.getScreenSelection();
        int myRow = GameScreen.game.getSpecies(index);
        int myColumn = GameScreen.game.getStage(index);
        int[] enemy = BattleScreen2.simulateOutcomes(myRow, GameScreen.game.getEffort(index), myColumn,
                BattleTables.monsterHps[myRow][myColumn], row, 1, column, BattleTables.monsterHps[row][column]);
        int[] us = new int[5];
        int[] winner = new int[5];
        for (int i = 0; i < enemy.length; i++) {
            winner[i] = enemy[i] == 0 ? 1 : 0;
            BattleScreen2.ownResults[index][i] = enemy[i];
            BattleScreen2.ownResults[4][i] = winner[i];
            us[i] = BattleScreen2.deviceStats[index][i];
            BattleScreen2.opponentStates[index][i] = monsterMoves[i];
        }
        boolean won = !BattleScreen2.isResolved(index, us, enemy, 4, monsterMoves, winner);
        BattleScreen2.battleWon[index] = won;
        BattleScreen2.recoverPassive(index);
        return won;
    }

    /** EncounterScreen's Battle! for any other pair; true when we won. */
    private static boolean encounterPlain(int row, int column) {
        int index = GameScreen.game.getScreenSelection();
        boolean won = !BattleScreen2.rollOutcome(row, column, index);
        BattleScreen2.battleWon[index] = won;
        BattleScreen2.recover(index);
        return won;
    }

    /**
     * A final ('F') frame as the deciding phone's buildBattleMessage lays it out; its determiner 5
     * is above ours (0, nothing sent yet), so its result stands.
     */
    private static byte[] frame(int version, int form, int senderResult, int[] senderMoves, int[] senderExchanges, int played) {
        byte[] b = new byte[20];
        b[0] = 'F';
        b[1] = (byte) version;
        b[2] = (byte) form;
        b[3] = 5;
        b[4] = (byte) senderResult;
        b[8] = 1;
        for (int i = 0; i < 5; i++) {
            b[9 + i] = (byte) senderMoves[i];
            b[14 + i] = (byte) senderExchanges[i];
        }
        b[19] = (byte) played;
        return b;
    }

    /** Delivers the bytes as BluetoothConnectionService's reading thread does. */
    private static void read(Handler bluetooth, byte[] bytes) {
        bluetooth.obtainMessage(MESSAGE_READ, bytes.length, -1, bytes).sendToTarget();
        Phone.idle();
    }
}
