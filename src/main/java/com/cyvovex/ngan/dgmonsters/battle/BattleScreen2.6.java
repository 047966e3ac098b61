/*
 * Keeps the battle screen's state, mostly in static arrays indexed by slot 0 to 3, and turns input
 * into changes on MonsterGame.data and on those arrays. handleAction branches on the static
 * deviceIndex. With index 2 and battleRunning it pairs the current slot (MonsterGame.screenIndex)
 * with another slot in state 40, then writes results for both into outcomes, swappedStats,
 * aggressive, firstRolls and secondRolls. updateSkillButton is what moves the current slot from
 * state 4 to state 40, so it must run before a pairing can find it. clearSlotPair does a similar
 * pairing for slots in state 402, selectTab keeps one tab flag set, and dispose releases the
 * screen's resources.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.cyvovex.ngan.dgmonsters.MonsterGame;
import net.mgsx.gltf.scene3d.scene.SceneAsset;
import net.mgsx.gltf.scene3d.scene.SceneManager;

public class BattleScreen2 extends c.a.a.j implements c.a.a.o {

    public c.a.a.f game;

    com.badlogic.gdx.graphics.n camera;
    com.badlogic.gdx.graphics.glutils.d_2 frameBuffer;
    com.badlogic.gdx.graphics.glutils.d_2 depthBuffer;
    com.badlogic.gdx.graphics.t.r.d_2 modelBatch;
    com.badlogic.gdx.graphics.t.f modelBatch3;
    boolean alternateLayout;

    com.badlogic.gdx.graphics.t.g materialA;
    com.badlogic.gdx.graphics.t.c_2 environment;
    com.badlogic.gdx.graphics.t.l.c_2 animationB;
    /**
     * Set only in handleAction branch 1, from isEnabled() read before that branch enables data, so
     * it records the earlier state.
     */
    public static boolean initialized;

    public static boolean busy;
    public static boolean isLocked;

    public static Link link;

    public c.a.a.w.a.h mainStage;
    public c.a.a.w.a.h buttonB;
    public c.a.a.w.a.h overlayStage;

    public static TextButton battleConfirmButton;
    ImageButton leftButton2, rightButton;

    com.cyvovex.ngan.dgmonsters.actors.DeviceA deviceA;
    com.cyvovex.ngan.dgmonsters.actors.AdvancedDevice lockedDeviceA;
    com.cyvovex.ngan.dgmonsters.actors.DeviceB deviceB;
    com.cyvovex.ngan.dgmonsters.actors.AdvancedDevice archerView;
    com.cyvovex.ngan.dgmonsters.actors.DeviceC deviceC;
    com.cyvovex.ngan.dgmonsters.actors.AdvancedDevice achievementData;
    com.cyvovex.ngan.dgmonsters.actors.DeviceD deviceD;
    com.cyvovex.ngan.dgmonsters.actors.AdvancedDevice lockedDeviceD;
    com.cyvovex.ngan.dgmonsters.actors.Cursor bounds2;

    public static float baseY;

    /**
     * Per-slot state codes; the values used here are 4, 40, 48, 402 and 404, and every loop covers
     * slots 0 to 3.
     */
    public static int[] slotStates;

    /**
     * Reset to 0 whenever a slot enters state 48 or 404.
     */
    public static float[] slotTimers;

    /**
     * After a boss pairing exactly one slot of the pair is true; after a plain pairing only the
     * partner slot's entry is written.
     */
    public static boolean[] aggressive;

    /**
     * Each slot stores its opponent's device type here and the opponent's tier in secondRolls.
     */
    public static int[] firstRolls;
    public static int[] secondRolls;

    public static int deviceIndex;
    public static boolean battleRunning;

    /**
     * Rows are slots and at least five columns are read, one per simulated round.
     */
    public static int[][] deviceStats;
    public static int[][] swappedStats;
    /**
     * Per-round results from simulateOutcomes; the partner row holds the mirrored values.
     */
    public static int[][] outcomes;

    /**
     * Set for both slots of a 402 pair whose matchup weight is not positive.
     */
    public static boolean[] flagsA;
    /**
     * Acts as a one-hot tab selection that only selectTab maintains.
     */
    public static boolean[] flagsB;

    public static String currentToken;
    public static String chainedNumbers;
    public static final String resourcePath;
    public static String iconPath;

    SceneAsset castleModel, cursorScene;
    private SceneManager sceneManager;
    private com.badlogic.gdx.graphics.c_2 irradianceMap;
    private com.badlogic.gdx.graphics.c_2 envMap;
    private com.badlogic.gdx.graphics.c_2 camera2;
    private com.badlogic.gdx.graphics.n brdfLut;
    ColliderActor effect;

    com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.t.g> actorsList = new com.badlogic.gdx.utils.a_2<>();
    com.badlogic.gdx.utils.a_2<ColliderActor> effects = new com.badlogic.gdx.utils.a_2<>();

    @Override
    public void g() {
        // The branch uses the three-argument form with this and modelBatch only when locked and
        // not busy; every other case passes the two stages.
        if (isLocked && !busy) c.a.a.g.d.a(new c.a.a.k(overlayStage, this, modelBatch));
        else c.a.a.g.d.a(new c.a.a.k(overlayStage, mainStage));
    }

    @Override
    public void d() {

    }

    @Override
    public void o() {

    }

    public void handleAction(int action) {
        if (deviceIndex == 1) {
            // Reset runs before setEnabled, so data is enabled fresh only when it was not already
            // enabled; an enabled store is left untouched.
            initialized = MonsterGame.data.isEnabled();

            if (!initialized) {
                MonsterGame.data.reset();
                MonsterGame.data.setEnabled(true);
            }
        } else if (deviceIndex == 2) {
            if (battleRunning) {
                // pair the current slot with the first other slot waiting in state 40
                LOOP: for (int z = 0; z < 4; z++) {
                    // A slot never pairs with itself.
                    if (MonsterGame.screenIndex != z) {
                        if (slotStates[z] == 0x28) { // 40
                            // The full five-round simulation runs only when both slots are bosses;
                            // otherwise control falls through to the single roll below.
                            if (isBoss(MonsterGame.screenIndex) && isBoss(z)) {
                                int typeA = MonsterGame.data.getDeviceType(MonsterGame.screenIndex);
                                int levelA = MonsterGame.data.getDeviceLevel(MonsterGame.screenIndex);
                                int tierA = MonsterGame.data.getDeviceTier(MonsterGame.screenIndex);

                                // Indexed by type, then tier, so both values must lie inside
                                // PowerTable's bounds.
                                int powerA = PowerTable.lookupTable[typeA][tierA];

                                int typeB = MonsterGame.data.getDeviceType(z);
                                int levelB = MonsterGame.data.getDeviceLevel(z);
                                int tierB = MonsterGame.data.getDeviceTier(z);

                                int powerB = PowerTable.lookupTable[typeB][tierB];

                                // The copy loop runs resultA.length times while these arrays and
                                // resultB hold 5 entries, so the simulation must return at most
                                // five rounds.
                                int[] left = new int[5];
                                int[] right = new int[5];

                                int[] resultA = simulateOutcomes(typeA, levelA, tierA, powerA, typeB, levelB, tierB, powerB);
                                int[] resultB = new int[5];

                                for (int k = 0; k < resultA.length; k++) {
                                    // Any non-zero result counts as 0 for the partner. For
                                    // example, resultA {0,1,2,0,1} gives resultB {1,0,0,1,0}.
                                    if (resultA[k] == 0) resultB[k] = 1;
                                    else resultB[k] = 0;

                                    outcomes[MonsterGame.screenIndex][k] = resultA[k];
                                    outcomes[z][k] = resultB[k];

                                    // The stats are copied crosswise into swappedStats, and left
                                    // and right are also passed to isResolved.
                                    left[k] = deviceStats[MonsterGame.screenIndex][k];
                                    right[k] = deviceStats[z][k];

                                    // each side receives the other side's stats
                                    swappedStats[MonsterGame.screenIndex][k] = right[k];
                                    swappedStats[z][k] = left[k];
                                }

                                // isResolved decides the partner's flag, and the current slot gets
                                // the opposite value, so exactly one side is aggressive.
                                aggressive[z] = isResolved(MonsterGame.screenIndex, left, outcomes[MonsterGame.screenIndex], z, right, resultB);
                                if (aggressive[z]) aggressive[MonsterGame.screenIndex] = false;
                                else aggressive[MonsterGame.screenIndex] = true;

                                // Each side records the other side's type and tier, so both can
                                // read their opponent afterwards.
                                firstRolls[MonsterGame.screenIndex] = MonsterGame.data.getDeviceType(z);
                                secondRolls[MonsterGame.screenIndex] = MonsterGame.data.getDeviceTier(z);
                                firstRolls[z] = MonsterGame.data.getDeviceType(MonsterGame.screenIndex);
                                secondRolls[z] = MonsterGame.data.getDeviceTier(MonsterGame.screenIndex);

                                // Boss pairings use recoverPassive, while plain pairings use
                                // recoverAfterHit.
                                recoverPassive(MonsterGame.screenIndex);
                                recoverPassive(z);

                                // The labeled break and the plain break below both leave the slot
                                // loop, so only the first waiting slot is paired.
                                break LOOP;
                            }
                            // Only the partner's flag is rolled, from its own type and tier
                            // against the current slot, and aggressive for the current slot keeps
                            // its old value.
                            aggressive[z] = rollOutcome(MonsterGame.data.getDeviceType(z), MonsterGame.data.getDeviceTier(z), MonsterGame.screenIndex);

                            firstRolls[MonsterGame.screenIndex] = MonsterGame.data.getDeviceType(z);
                            secondRolls[MonsterGame.screenIndex] = MonsterGame.data.getDeviceTier(z);
                            firstRolls[z] = MonsterGame.data.getDeviceType(MonsterGame.screenIndex);
                            secondRolls[z] = MonsterGame.data.getDeviceTier(MonsterGame.screenIndex);

                            recoverAfterHit(MonsterGame.screenIndex);
                            recoverAfterHit(z);

                            break;
                        }
                    }
                } // z
            }
        } else if (deviceIndex == 3) {
            // Index values other than 1, 2, 3, 5 and 6 do nothing.
            MonsterGame.data.setMode(3);
        } else if (deviceIndex == 5) {
            MonsterGame.data.reset();
        } else if (deviceIndex == 6) {
            MonsterGame.data.advance();
        }
    }

    public void hidePrevButton() {
        // Visibility and touchability are both switched off, so the hidden button also stops
        // taking input.
        leftButton2.setVisible(false);
        leftButton2.setTouchable(c.a.a.w.a.i.disabled);
    }

    public void hideNextButton() {
        rightButton.setVisible(false);
        rightButton.setTouchable(c.a.a.w.a.i.disabled);
    }

    public void updateSkillButton() {
        // Does nothing unless the current slot is in state 4 and unlocked.
        if (slotStates[MonsterGame.screenIndex] == 4 && MonsterGame.data.isUnlocked(MonsterGame.screenIndex)) {
            boolean cleared = MonsterGame.data.isCleared(MonsterGame.screenIndex);
            boolean disabled = true;

            if (cleared && !MonsterGame.data.isExpired(MonsterGame.screenIndex)) {
                MonsterGame.data.setFlag(true, MonsterGame.screenIndex);
                // 600 * 1000L milliseconds is 600 000 ms, so the deadline is ten minutes after
                // now.
                MonsterGame.data.setUntil(System.currentTimeMillis() + 600 * 1000L, MonsterGame.screenIndex);
            }

            // Both conditions are needed. Tier 3 with time left goes to 40, while tier 2, or any
            // tier with no time left, goes to 48 with its timer cleared.
            if (MonsterGame.data.getDeviceTier(MonsterGame.screenIndex) > 2
                    && MonsterGame.data.getTimeLeft(MonsterGame.screenIndex) > 0) {
                slotStates[MonsterGame.screenIndex] = 0x28; // 40
                disabled = false;
            } else {
                slotStates[MonsterGame.screenIndex] = 0x30; // 48
                slotTimers[MonsterGame.screenIndex] = 0;
            }

            // The confirm button is enabled only on the state 40 path.
            battleConfirmButton.setDisabled(disabled);
        }
    }

    /**
     * Acts only when deviceIndex is 2, and pairs the pressed slot with the first other slot in
     * state 402; if there is none, nothing changes.
     */
    public void clearSlotPair(int pressedSlot) {
        if (deviceIndex == 2) {
            for (int s = 0; s < 4; s++) {
                if (pressedSlot != s) {
                    if (slotStates[s] == 0x192) { // 402
                        int typeA = MonsterGame.data.getDeviceTier(pressedSlot);
                        int typeB = MonsterGame.data.getDeviceTier(s);

                        // Both lookups use device tiers despite the variable names. A positive
                        // weight makes each slot attack the other, and anything else sends both to
                        // 404.
                        int flag = MatchupTable.weights[typeA][typeB];

                        if (flag > 0) {
                            attack(pressedSlot, typeA, typeB);
                            attack(s, typeB, typeA);
                            break;
                        } else {
                            // Both slots get the same treatment: timer cleared, flagsA set and
                            // state 404.
                            slotTimers[pressedSlot] = 0;
                            flagsA[pressedSlot] = true;
                            slotStates[pressedSlot] = 0x194; // 404
                            slotTimers[s] = 0;
                            flagsA[s] = true;
                            slotStates[s] = 0x194; // 404
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Tabs form a 2 by 2 grid for the cursor: even tabs sit at x 0 and odd tabs at x 33; tabs 0
     * and 1 sit at baseY + 20 and tabs 2 and 3 at baseY + 3.
     */
    public void selectTab(int tabIndex) {
        if (tabIndex == 0) {
            flagsB[tabIndex] = true;
            flagsB[1] = false;
            flagsB[2] = false;
            flagsB[3] = false;

            bounds2.setPosition(0, baseY + 20);
        } else if (tabIndex == 1) {
            flagsB[0] = false;
            flagsB[tabIndex] = true;
            flagsB[2] = false;
            flagsB[3] = false;

            bounds2.setPosition(33, baseY + 20);
        } else if (tabIndex == 2) {
            flagsB[0] = false;
            flagsB[1] = false;
            flagsB[tabIndex] = true;
            flagsB[3] = false;

            bounds2.setPosition(0, baseY + 3);
        } else if (tabIndex == 3) {
            flagsB[0] = false;
            flagsB[1] = false;
            flagsB[2] = false;
            flagsB[tabIndex] = true;

            bounds2.setPosition(33, baseY + 3);
        }

        // A tabIndex outside 0 to 3 changes neither the flags nor the cursor, but it is still
        // passed to select and show.
        MonsterGame.data.select(tabIndex);
        MonsterGame.data.show(tabIndex);
    }

    public void dispose() {
        mainStage.dispose();

        overlayStage.dispose();

        // For each slot, type below 6 disposes the basic device actor and anything else disposes
        // the AdvancedDevice; the type is read now, at dispose time.
        if (MonsterGame.data.getDeviceType(0) < 6) deviceA.dispose();
        else lockedDeviceA.dispose();
        if (MonsterGame.data.getDeviceType(1) < 6) deviceB.dispose();
        else archerView.dispose();
        if (MonsterGame.data.getDeviceType(2) < 6) deviceC.dispose();
        else achievementData.dispose();
        if (MonsterGame.data.getDeviceType(3) < 6) deviceD.dispose();
        else lockedDeviceD.dispose();

        frameBuffer.dispose();
        depthBuffer.dispose();
        modelBatch3.dispose();

        // The lists are only emptied; their elements are not disposed here.
        actorsList.clear();        effects.clear();
        animationB.dispose();

        sceneManager.dispose();

        // The environment textures and the BRDF lookup are released last, after the scene manager.
        envMap.dispose();
        irradianceMap.dispose();
        camera2.dispose();

        brdfLut.dispose();
    }

}
