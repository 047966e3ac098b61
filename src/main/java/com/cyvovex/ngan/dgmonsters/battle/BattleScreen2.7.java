/*
 * Advances a per-slot menu and action state machine for the slot chosen by the shared screenIndex,
 * driven by three flags. The autoMode block steps the current state forward through its choices or
 * flips the two-way battleCounts choice. The attackMode block carries out the selected entry: it
 * changes pet data through game, moves the slot's actor and starts sub-states. The bossActive
 * block backs out of a sub-state to its parent or returns to 0. All per-slot data lives in static
 * arrays indexed by screenIndex, so the three blocks, other instances and other classes all work
 * on the same values. Slots that are dead, or not yet started, are restarted instead of running
 * the state machine.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import static com.cyvovex.ngan.dgmonsters.GameScreen.game;
import static com.cyvovex.ngan.dgmonsters.GameScreen.screenIndex;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.cyvovex.ngan.dgmonsters.render.BackgroundPanel;
import com.cyvovex.ngan.dgmonsters.render.ClockHud;
import com.cyvovex.ngan.dgmonsters.render.DgMonsterAssets;
import com.cyvovex.ngan.dgmonsters.render.DigitalClockActor;
import com.cyvovex.ngan.dgmonsters.render.LoopAnimationActor;
import com.cyvovex.ngan.dgmonsters.render.MonsterAssets;
import com.cyvovex.ngan.dgmonsters.render.MonsterPanel;
import java.util.Random;
import net.mgsx.gltf.scene3d.scene.SceneAsset;

/**
 * Static fields here hold per-slot state in arrays of at least four entries, one for each value 0
 * to 3 of screenIndex, so every instance and every caller reads and writes the same copy; instance
 * fields hold rendering resources and the actors drawn for each slot.
 */
public class BattleScreen2 extends c.a.a.j implements c.a.a.o {
    /**
     * Disabled by updateSlots whenever the bossActive flag backs a slot out of an action state
     * into state 4, together with game.setInputEnabled(false).
     */
    public static TextButton battleConfirmButton;
    /**
     * The three flags autoMode, attackMode and bossActive each turn on one block of updateSlots;
     * they are tested with separate ifs, so when several are set in one call the later blocks see
     * the state the earlier ones left.
     */
    public static boolean autoMode;
    public static boolean attackMode;
    public static boolean bossActive;
    public static Button confirmButton;
    public static boolean soundEnabled;
    public static boolean initialized;
    /**
     * When set, actor offsets use a scale of 1 and the back-out positions add 32 and 16; when
     * clear, the scale is 2 and they add 64 and 32, so every distance doubles.
     */
    public static boolean busy;
    /**
     * Current state code for each slot. 0 to 7 are the top-level entries; 10 to 15, 20 to 23, 30
     * to 36, 40 to 48, 50, 60 to 61, 70 to 72, 80 to 81 and 400 to 416 are sub-states that
     * updateSlots enters from, or returns to, those entries.
     */
    public static int[] slotStates;
    /**
     * Two-way choice per slot, kept at 0 or 1; autoMode flips it in states 20, 60, 400 and in 70
     * for species 6 or more, and attackMode reads it to choose between the two actions of those
     * states.
     */
    public static int[] battleCounts;
    /**
     * Per-slot timer that updateSlots resets to 0 on most transitions; in states 0 and 5 it is
     * first copied into happinessLevels to choose an animation frame.
     */
    public static float[] slotTimers;
    /**
     * Snapshot of slotTimers taken when an offset is computed, passed to the actor's animation to
     * pick the entry of frameOffsets or frameIndices; state 80 sets it back to 0.
     */
    public static float[] happinessLevels;
    /**
     * Compared with 2 in states 34 and 35 for species 5: more than 2 grants the effort and weight
     * change. The bossActive block zeroes it when it backs out of 30 to 36.
     */
    public static int[] slotHits;
    /**
     * Counter for states 30 to 36. It is zeroed on entering 30 from 3 and incremented by state 30
     * for species 2. For species 0 and 5, states 34 and 35 loop back to 30 until it reaches 5.
     */
    public static int[] lastStates;
    public static float[] slotDelays;
    /**
     * Source of the 50 percent cure roll in state 7.
     */
    public static Random random;
    /**
     * Gates state 80 in the attackMode block; without it set for the slot, state 80 does not
     * change on that flag.
     */
    public static boolean[] isSleeping;
    public static boolean[] disabled;
    public static boolean[] aggressive;
    public static boolean battleRunning;
    public static String iconPath;
    public static String labelText;
    public static String infoText;
    public static String hintText;
    /**
     * Per-slot flag that updateSlots only ever sets to true, on leaving states 34 to 36 and on
     * every bossActive back-out from 30 to 36 or from the action states.
     */
    public static boolean[] flagsA;
    public static String extraLabel;
    public static String currentToken;
    public static String beachBackdropPath;
    com.badlogic.gdx.graphics.n camera;
    com.badlogic.gdx.graphics.n camera2;
    com.badlogic.gdx.graphics.g2d.m spriteBatch;
    SceneAsset cityModel;
    SceneAsset forestModel;
    SceneAsset castleModel;
    private com.badlogic.gdx.graphics.c_2 backgroundTexture;
    com.badlogic.gdx.graphics.t.m.c_2 modelBatch2;
    com.badlogic.gdx.graphics.t.f modelBatch3;
    com.badlogic.gdx.graphics.t.g lightSet;
    com.badlogic.gdx.graphics.glutils.d_2 frameBuffer;
    public c.a.a.f mainGame;
    public c.a.a.q.b_2 bitmapFont;
    boolean alternateLayout;
    float clearRed;
    public c.a.a.w.a.h overlayStage;
    public c.a.a.w.a.h buttonB;
    Label infoLabel;
    ImageButton iconButtonA;
    ImageButton iconButtonF;
    ImageButton battleIconButton;
    /**
     * Actors for slots 0 to 3 used when isBoss is true for that slot; non-boss slots move the
     * static fields of DigitalClockActor, MonsterAssets, ClockHud and DgMonsterAssets instead, in
     * the same order.
     */
    MonsterPanel lockedDeviceA;
    MonsterPanel archerView;
    MonsterPanel achievementData;
    MonsterPanel lockedDeviceD;
    ImageButton dmIconButton;
    LoopAnimationActor blockerOverlay;
    BackgroundPanel backgroundPanel;

    /**
     * Handles one step for the slot at screenIndex, which must be 0 to 3 for an actor update to
     * apply; any other index still indexes the arrays but moves no actor. The result is left in
     * slotStates, battleCounts and the timers, and in the actor offsets read when the slot is
     * drawn.
     */
    public void updateSlots() {
        if (soundEnabled) {
            c.a.a.g.d.c(30);
        }
        if (game.isSoundOn()) {
            bitmapFont.f();
        }
        // The background sound is stopped on every call, before any state check, so it stops even
        // when the slot is dead or not started.
        backgroundPanel.primarySound.stop();
        backgroundPanel.primarySound.stop();
        // Only a started slot whose pet is alive runs the state machine; the else branches below
        // restart dead or unstarted slots.
        if (game.isStarted(screenIndex) && !game.isDead(screenIndex)) {
            // Top-level entries cycle 0, 1, 2 and on to 7, then back to 0. Every step after 0
            // requires a non-zero stage, so at stage 0 the slot goes from 0 to 1 and then stays at
            // 1.
            if (autoMode) {
                if (slotStates[screenIndex] == 0) {
                    slotStates[screenIndex] = 1;
                } else if (slotStates[screenIndex] == 1 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 2;
                } else if (slotStates[screenIndex] == 2 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 3;
                } else if (slotStates[screenIndex] == 3 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 4;
                } else if (slotStates[screenIndex] == 4 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 5;
                } else if (slotStates[screenIndex] == 5 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 6;
                } else if (slotStates[screenIndex] == 6 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 7;
                } else if (slotStates[screenIndex] == 7 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 0;
                } else if (slotStates[screenIndex] >= 10 && slotStates[screenIndex] <= 13) {
                    slotStates[screenIndex]++;
                } else if (slotStates[screenIndex] == 14) {
                    if (!isBoss(screenIndex)) {
                        slotStates[screenIndex] = 10;
                    } else {
                        slotStates[screenIndex] = 15;
                    }
                } else if (slotStates[screenIndex] == 15) {
                    slotStates[screenIndex] = 10;
                } else if (slotStates[screenIndex] == 20) {
                    // Flips the choice only when it is exactly 0 or 1; any other value is left as
                    // is, and the state stays 20 for attackMode to act on.
                    if (battleCounts[screenIndex] == 1) {
                        battleCounts[screenIndex] = 0;
                    } else if (battleCounts[screenIndex] == 0) {
                        battleCounts[screenIndex] = 1;
                    }
                } else if (slotStates[screenIndex] == 21) {
                    // Sub-states 21 and 22 collapse back to 20 so that the choice can be made
                    // again.
                    slotStates[screenIndex] = 20;
                } else if (slotStates[screenIndex] == 22) {
                    slotStates[screenIndex] = 20;
                } else if (slotStates[screenIndex] == 30) {
                    // Only non-boss slots of species other than 0 and 5 react in state 30. Species
                    // 2 only counts up lastStates and stays in 30, while the other species move to
                    // 31 with a fresh timer. Boss slots and species 0 or 5 stay in 30 unchanged.
                    if (!isBoss(screenIndex) && game.getSpecies(screenIndex) != 0 && game.getSpecies(screenIndex) != 5) {
                        if (game.getSpecies(screenIndex) == 2) {
                            lastStates[screenIndex]++;
                        } else {
                            slotStates[screenIndex] = 31;
                            slotTimers[screenIndex] = 0;
                        }
                    }
                } else if (slotStates[screenIndex] == 31) {
                    if (game.getSpecies(screenIndex) == 0 || game.getSpecies(screenIndex) == 5) {
                        // Under autoMode, recordResult gets true for species 0 and 5; the
                        // attackMode branch for the same state passes false.
                        recordResult(true, screenIndex);
                    }
                } else if (slotStates[screenIndex] >= 34 && slotStates[screenIndex] <= 35) {
                    // From 34 or 35 a non-boss slot returns to 30 unless it is species 0 or 5 with
                    // lastStates at 5 or more; then it moves to 36. Species 5 with more than 2
                    // slotHits also gains one effort and two less weight, floored at 0, so a
                    // weight of 1 becomes -1 and is set to 0.
                    if (!(isBoss(screenIndex))) {
                        if (game.getSpecies(screenIndex) != 0 && game.getSpecies(screenIndex) != 5) {
                            slotStates[screenIndex] = 30;
                        } else if (lastStates[screenIndex] < 5) {
                            slotStates[screenIndex] = 30;
                        } else {
                            if (game.getSpecies(screenIndex) == 5 && slotHits[screenIndex] > 2) {
                                game.setEffort(game.getEffort(screenIndex) + 1, screenIndex);
                                game.setWeight(game.getWeight(screenIndex) - 2, screenIndex);
                                if (game.getWeight(screenIndex) < 0) game.setWeight(0, screenIndex);
                                adjustClamped(screenIndex, 1);
                            }
                            slotStates[screenIndex] = 36;
                        }
                        // Both outcomes, back to 30 or on to 36, set the flag and restart the
                        // timer; a boss slot in 34 or 35 is left untouched.
                        flagsA[screenIndex] = true;
                        slotTimers[screenIndex] = 0;
                    }
                } else if (slotStates[screenIndex] == 36) {
                    flagsA[screenIndex] = true;
                    // State 36 calls resetDefaults but does not change slotStates here.
                    resetDefaults();
                } else if (slotStates[screenIndex] == 40) {
                    // State 40 gets the same handleAction call under autoMode and attackMode.
                    handleAction(screenIndex);
                } else if (slotStates[screenIndex] == 400) {
                    if (battleCounts[screenIndex] == 1) {
                        battleCounts[screenIndex] = 0;
                    } else if (battleCounts[screenIndex] == 0) {
                        battleCounts[screenIndex] = 1;
                    }
                } else if (slotStates[screenIndex] == 60) {
                    if (battleCounts[screenIndex] == 1) {
                        battleCounts[screenIndex] = 0;
                    } else if (battleCounts[screenIndex] == 0) {
                        battleCounts[screenIndex] = 1;
                    }
                } else if (slotStates[screenIndex] == 70 && game.getSpecies(screenIndex) >= 6) {
                    if (battleCounts[screenIndex] == 1) {
                        battleCounts[screenIndex] = 0;
                    } else if (battleCounts[screenIndex] == 0) {
                        battleCounts[screenIndex] = 1;
                    }
                }
            }
            // Runs after the autoMode block in the same call, so if both flags are set the state
            // tested here may already be the one autoMode just moved to.
            if (attackMode) {
                // State 0 needs a non-zero stage. It records the timer, places the slot's actor
                // vertically, then always moves to 80, even when the pet is neither awake nor at
                // bedtime and no offset was written.
                if (slotStates[screenIndex] == 0 && game.getStage(screenIndex) != 0) {
                    happinessLevels[screenIndex] = slotTimers[screenIndex];
                    // offsets are doubled unless busy is set
                    int scale = busy ? 1 : 2;
                    // Awake, not at bedtime and with no sickness, the offset follows the
                    // animation. The entry of frameOffsets or frameIndices that the actor's
                    // animation picks for the snapshot is scaled and added to the base and the
                    // scaled height. With entry 3, base 100, height 10 and scale 2, the result is
                    // 6 + 100 + 20 = 126.
                    if (game.isAwake(screenIndex)) {
                        if (!game.isBedtime(screenIndex) && game.getSickness(screenIndex) == 0) {
                            // position follows the current animation frame
                            if (screenIndex == 0) {
                                // Each slot index has its own actor pair: the MonsterPanel when
                                // isBoss is true, otherwise the matching static class; for slot 2
                                // the result goes to ClockHud.offsetX rather than a Y field.
                                if (isBoss(screenIndex)) {
                                    lockedDeviceA.offsetY = lockedDeviceA.frameOffsets[lockedDeviceA.attackAnim.b(happinessLevels[screenIndex])] * scale
                                            + lockedDeviceA.frameBase + lockedDeviceA.drawnHeight * scale;
                                } else {
                                    DigitalClockActor.offsetY = DigitalClockActor.frameIndices[DigitalClockActor.animation.b(happinessLevels[screenIndex])] * scale
                                            + DigitalClockActor.baseX2 + DigitalClockActor.altIndex * scale;
                                }
                            } else if (screenIndex == 1) {
                                if (isBoss(screenIndex)) {
                                    archerView.offsetY = archerView.frameOffsets[archerView.attackAnim.b(happinessLevels[screenIndex])] * scale
                                            + archerView.frameBase + archerView.drawnHeight * scale;
                                } else {
                                    MonsterAssets.baseY = MonsterAssets.frameIndices[MonsterAssets.animation.b(happinessLevels[screenIndex])] * scale
                                            + MonsterAssets.baseX + MonsterAssets.altIndex * scale;
                                }
                            } else if (screenIndex == 2) {
                                if (isBoss(screenIndex)) {
                                    achievementData.offsetY = achievementData.frameOffsets[achievementData.attackAnim.b(happinessLevels[screenIndex])] * scale
                                            + achievementData.frameBase + achievementData.drawnHeight * scale;
                                } else {
                                    ClockHud.offsetX = ClockHud.frameIndices[ClockHud.animation.b(happinessLevels[screenIndex])] * scale
                                            + ClockHud.baseX + ClockHud.altIndex * scale;
                                }
                            } else if (screenIndex == 3) {
                                if (isBoss(screenIndex)) {
                                    lockedDeviceD.offsetY = lockedDeviceD.frameOffsets[lockedDeviceD.attackAnim.b(happinessLevels[screenIndex])] * scale
                                            + lockedDeviceD.frameBase + lockedDeviceD.drawnHeight * scale;
                                } else {
                                    DgMonsterAssets.drawOffsetY = DgMonsterAssets.frameIndices[DgMonsterAssets.attackAnim.b(happinessLevels[screenIndex])] * scale
                                            + DgMonsterAssets.baseX + DgMonsterAssets.drawHeight * scale;
                                }
                            }
                        } else {
                            // Awake but at bedtime or sick: the frame lookup is replaced by a
                            // fixed 8 units, so with scale 2, base 100 and height 10 the offset is
                            // 100 + 16 + 20 = 136.
                            if (screenIndex == 0) {
                                if (isBoss(screenIndex)) {
                                    lockedDeviceA.offsetY = lockedDeviceA.frameBase + 8 * scale + lockedDeviceA.drawnHeight * scale;
                                } else {
                                    DigitalClockActor.offsetY = DigitalClockActor.baseX2 + 8 * scale + DigitalClockActor.altIndex * scale;
                                }
                            } else if (screenIndex == 1) {
                                if (isBoss(screenIndex)) {
                                    archerView.offsetY = archerView.frameBase + 8 * scale + archerView.drawnHeight * scale;
                                } else {
                                    MonsterAssets.baseY = MonsterAssets.baseX + 8 * scale + MonsterAssets.altIndex * scale;
                                }
                            } else if (screenIndex == 2) {
                                if (isBoss(screenIndex)) {
                                    achievementData.offsetY = achievementData.frameBase + 8 * scale + achievementData.drawnHeight * scale;
                                } else {
                                    ClockHud.offsetX = ClockHud.baseX + 8 * scale + ClockHud.altIndex * scale;
                                }
                            } else if (screenIndex == 3) {
                                if (isBoss(screenIndex)) {
                                    lockedDeviceD.offsetY = lockedDeviceD.frameBase + 8 * scale + lockedDeviceD.drawnHeight * scale;
                                } else {
                                    DgMonsterAssets.drawOffsetY = DgMonsterAssets.baseX + 8 * scale + DgMonsterAssets.drawHeight * scale;
                                }
                            }
                        }
                    } else if (game.isBedtime(screenIndex)) {
                        if (screenIndex == 0) {
                            if (!isBoss(screenIndex)) {
                                DigitalClockActor.offsetY = DigitalClockActor.baseX2 + 8 * scale;
                            } else {
                                lockedDeviceA.offsetY = lockedDeviceA.frameBase + 8 * scale;
                            }
                        } else if (screenIndex == 1) {
                            if (!isBoss(screenIndex)) {
                                MonsterAssets.baseY = MonsterAssets.baseX + 8 * scale;
                            } else {
                                archerView.offsetY = archerView.frameBase + 8 * scale;
                            }
                        } else if (screenIndex == 2) {
                            if (!isBoss(screenIndex)) {
                                ClockHud.offsetX = ClockHud.baseX + 8 * scale;
                            } else {
                                achievementData.offsetY = achievementData.frameBase + 8 * scale;
                            }
                        } else if (screenIndex == 3) {
                            if (!isBoss(screenIndex)) {
                                DgMonsterAssets.drawOffsetY = DgMonsterAssets.baseX + 8 * scale;
                            } else {
                                lockedDeviceD.offsetY = lockedDeviceD.frameBase + 8 * scale;
                            }
                        }
                    }
                    slotStates[screenIndex] = 80;
                } else if (slotStates[screenIndex] == 1) {
                    // Entry 1 opens the 10 to 15 loop at 10.
                    slotStates[screenIndex] = 10;
                } else if (slotStates[screenIndex] >= 10 && slotStates[screenIndex] <= 13) {
                    slotStates[screenIndex]++;
                } else if (slotStates[screenIndex] == 14) {
                    if (!isBoss(screenIndex)) {
                        slotStates[screenIndex] = 10;
                    } else {
                        slotStates[screenIndex] = 15;
                    }
                } else if (slotStates[screenIndex] == 15) {
                    slotStates[screenIndex] = 10;
                } else if (slotStates[screenIndex] == 2 && game.isAwake(screenIndex)) {
                    if (game.isBedtime(screenIndex)) {
                        if (!game.isSleepDisturbed(screenIndex)) {
                            game.setSleepDisturbed(true, screenIndex);
                            game.setDisturbedUntil(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    slotStates[screenIndex] = 20;
                } else if (slotStates[screenIndex] == 20 && battleCounts[screenIndex] == 0) {
                    advanceLevel(screenIndex);
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 20 && battleCounts[screenIndex] == 1) {
                    grow(screenIndex);
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 21) {
                    slotStates[screenIndex] = 20;
                } else if (slotStates[screenIndex] == 22) {
                    slotStates[screenIndex] = 20;
                } else if (slotStates[screenIndex] == 3 && game.isAwake(screenIndex)) {
                    if (game.isBedtime(screenIndex)) {
                        if (!game.isSleepDisturbed(screenIndex)) {
                            game.setSleepDisturbed(true, screenIndex);
                            game.setDisturbedUntil(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    slotStates[screenIndex] = 30;
                    lastStates[screenIndex] = 0;
                    slotTimers[screenIndex] = 0;
                    if (game.getSpecies(screenIndex) == 0) {
                        game.setEffort(game.getEffort(screenIndex) + 1, screenIndex);
                        game.setWeight(game.getWeight(screenIndex) - 2, screenIndex);
                        if (game.getWeight(screenIndex) < 0) game.setWeight(0, screenIndex);
                        adjustClamped(screenIndex, 1);
                    }
                } else if (slotStates[screenIndex] == 30) {
                    if (!isBoss(screenIndex) && game.getSpecies(screenIndex) != 0 && game.getSpecies(screenIndex) != 5) {
                        if (game.getSpecies(screenIndex) == 2) {
                            lastStates[screenIndex]++;
                        } else {
                            slotStates[screenIndex] = 31;
                            slotTimers[screenIndex] = 0;
                        }
                    }
                } else if (slotStates[screenIndex] == 31) {
                    if (game.getSpecies(screenIndex) == 0 || game.getSpecies(screenIndex) == 5) {
                        // The same state-31 step as under autoMode, but recordResult gets false.
                        recordResult(false, screenIndex);
                    }
                } else if (slotStates[screenIndex] >= 34 && slotStates[screenIndex] <= 35) {
                    if (!(isBoss(screenIndex))) {
                        if (game.getSpecies(screenIndex) != 0 && game.getSpecies(screenIndex) != 5) {
                            slotStates[screenIndex] = 30;
                        } else if (lastStates[screenIndex] < 5) {
                            slotStates[screenIndex] = 30;
                        } else {
                            if (game.getSpecies(screenIndex) == 5 && slotHits[screenIndex] > 2) {
                                game.setEffort(game.getEffort(screenIndex) + 1, screenIndex);
                                game.setWeight(game.getWeight(screenIndex) - 2, screenIndex);
                                if (game.getWeight(screenIndex) < 0) game.setWeight(0, screenIndex);
                                adjustClamped(screenIndex, 1);
                            }
                            slotStates[screenIndex] = 36;
                        }
                        flagsA[screenIndex] = true;
                        slotTimers[screenIndex] = 0;
                    }
                } else if (slotStates[screenIndex] == 36) {
                    flagsA[screenIndex] = true;
                    resetDefaults();
                } else if (slotStates[screenIndex] == 4 && game.isAwake(screenIndex)) {
                    // A non-boss slot goes to 40 only when stage is above 2 and energy is above 0;
                    // otherwise it goes to 48 with a fresh timer, so stage 2 with energy 5 gives
                    // 48. A boss slot goes straight to 400 without the bedtime check.
                    if (!(isBoss(screenIndex))) {
                        if (game.isBedtime(screenIndex)) {
                            if (!game.isSleepDisturbed(screenIndex)) {
                                game.setSleepDisturbed(true, screenIndex);
                                game.setDisturbedUntil(System.currentTimeMillis() + 600000L, screenIndex);
                            }
                        }
                        if (game.getStage(screenIndex) > 2 && game.getEnergy(screenIndex) > 0) {
                            slotStates[screenIndex] = 40;
                        } else {
                            slotStates[screenIndex] = 48;
                            slotTimers[screenIndex] = 0;
                        }
                    } else {
                        slotStates[screenIndex] = 400;
                    }
                } else if (slotStates[screenIndex] == 40) {
                    handleAction(screenIndex);
                } else if (slotStates[screenIndex] == 401) {
                    // state 401 ignores the button
                } else if (slotStates[screenIndex] == 402) {
                    // State 402 calls clearSlotPair without changing the state here; the state-401
                    // entry above leaves everything as is.
                    clearSlotPair(screenIndex);
                } else if (slotStates[screenIndex] == 400 && battleCounts[screenIndex] == 0) {
                    if (game.isBedtime(screenIndex)) {
                        if (!game.isSleepDisturbed(screenIndex)) {
                            game.setSleepDisturbed(true, screenIndex);
                            game.setDisturbedUntil(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    if (game.getStage(screenIndex) > 2 && game.getEnergy(screenIndex) > 0) {
                        slotStates[screenIndex] = 401;
                    } else {
                        slotStates[screenIndex] = 48;
                        slotTimers[screenIndex] = 0;
                    }
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 400 && battleCounts[screenIndex] == 1) {
                    if (game.isBedtime(screenIndex)) {
                        if (!game.isSleepDisturbed(screenIndex)) {
                            game.setSleepDisturbed(true, screenIndex);
                            game.setDisturbedUntil(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    if (hasAvailableTarget(game.getSpecies(screenIndex), game.getStage(screenIndex), game.getEnergy(screenIndex))) {
                        slotStates[screenIndex] = 402;
                        slotTimers[screenIndex] = 0;
                    } else {
                        slotStates[screenIndex] = 48;
                        slotTimers[screenIndex] = 0;
                    }

                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 5 && game.isAwake(screenIndex)) {
                    // State 5 places the actor with the same formulas as state 0 but needs the pet
                    // awake rather than a non-zero stage, has no separate asleep branch and ends
                    // in 50 instead of 80.
                    happinessLevels[screenIndex] = slotTimers[screenIndex];
                    // offsets are doubled unless busy is set
                    int scale = busy ? 1 : 2;
                    if (!game.isBedtime(screenIndex) && game.getSickness(screenIndex) == 0) {
                        // position follows the current animation frame
                        if (screenIndex == 0) {
                            if (isBoss(screenIndex)) {
                                lockedDeviceA.offsetY = lockedDeviceA.frameOffsets[lockedDeviceA.attackAnim.b(happinessLevels[screenIndex])] * scale
                                        + lockedDeviceA.frameBase + lockedDeviceA.drawnHeight * scale;
                            } else {
                                DigitalClockActor.offsetY = DigitalClockActor.frameIndices[DigitalClockActor.animation.b(happinessLevels[screenIndex])] * scale
                                        + DigitalClockActor.baseX2 + DigitalClockActor.altIndex * scale;
                            }
                        } else if (screenIndex == 1) {
                            if (isBoss(screenIndex)) {
                                archerView.offsetY = archerView.frameOffsets[archerView.attackAnim.b(happinessLevels[screenIndex])] * scale
                                        + archerView.frameBase + archerView.drawnHeight * scale;
                            } else {
                                MonsterAssets.baseY = MonsterAssets.frameIndices[MonsterAssets.animation.b(happinessLevels[screenIndex])] * scale
                                        + MonsterAssets.baseX + MonsterAssets.altIndex * scale;
                            }
                        } else if (screenIndex == 2) {
                            if (isBoss(screenIndex)) {
                                achievementData.offsetY = achievementData.frameOffsets[achievementData.attackAnim.b(happinessLevels[screenIndex])] * scale
                                        + achievementData.frameBase + achievementData.drawnHeight * scale;
                            } else {
                                ClockHud.offsetX = ClockHud.frameIndices[ClockHud.animation.b(happinessLevels[screenIndex])] * scale
                                        + ClockHud.baseX + ClockHud.altIndex * scale;
                            }
                        } else if (screenIndex == 3) {
                            if (isBoss(screenIndex)) {
                                lockedDeviceD.offsetY = lockedDeviceD.frameOffsets[lockedDeviceD.attackAnim.b(happinessLevels[screenIndex])] * scale
                                        + lockedDeviceD.frameBase + lockedDeviceD.drawnHeight * scale;
                            } else {
                                DgMonsterAssets.drawOffsetY = DgMonsterAssets.frameIndices[DgMonsterAssets.attackAnim.b(happinessLevels[screenIndex])] * scale
                                        + DgMonsterAssets.baseX + DgMonsterAssets.drawHeight * scale;
                            }
                        }
                    } else {
                        if (screenIndex == 0) {
                            if (isBoss(screenIndex)) {
                                lockedDeviceA.offsetY = lockedDeviceA.frameBase + 8 * scale + lockedDeviceA.drawnHeight * scale;
                            } else {
                                DigitalClockActor.offsetY = DigitalClockActor.baseX2 + 8 * scale + DigitalClockActor.altIndex * scale;
                            }
                        } else if (screenIndex == 1) {
                            if (isBoss(screenIndex)) {
                                archerView.offsetY = archerView.frameBase + 8 * scale + archerView.drawnHeight * scale;
                            } else {
                                MonsterAssets.baseY = MonsterAssets.baseX + 8 * scale + MonsterAssets.altIndex * scale;
                            }
                        } else if (screenIndex == 2) {
                            if (isBoss(screenIndex)) {
                                achievementData.offsetY = achievementData.frameBase + 8 * scale + achievementData.drawnHeight * scale;
                            } else {
                                ClockHud.offsetX = ClockHud.baseX + 8 * scale + ClockHud.altIndex * scale;
                            }
                        } else if (screenIndex == 3) {
                            if (isBoss(screenIndex)) {
                                lockedDeviceD.offsetY = lockedDeviceD.frameBase + 8 * scale + lockedDeviceD.drawnHeight * scale;
                            } else {
                                DgMonsterAssets.drawOffsetY = DgMonsterAssets.baseX + 8 * scale + DgMonsterAssets.drawHeight * scale;
                            }
                        }
                    }
                    slotStates[screenIndex] = 50;
                } else if (slotStates[screenIndex] == 6) slotStates[screenIndex] = 60;
                else if (slotStates[screenIndex] == 60 && battleCounts[screenIndex] == 0) {
                    game.setLightsOn(true, screenIndex);
                    slotStates[screenIndex] = 6;
                } else if (slotStates[screenIndex] == 60 && battleCounts[screenIndex] == 1) {
                    game.setLightsOn(false, screenIndex);
                    slotStates[screenIndex] = 6;
                } else if (slotStates[screenIndex] == 7 && !isBoss(screenIndex) && game.isAwake(screenIndex)) {
                    if (game.isBedtime(screenIndex)) {
                        if (!game.isSleepDisturbed(screenIndex)) {
                            game.setSleepDisturbed(true, screenIndex);
                            game.setDisturbedUntil(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    if (game.getSickness(screenIndex) == 0) {
                        slotStates[screenIndex] = 71;
                    } else {
                        if (random.nextInt(100) < 50) {
                            game.setSickness(0, screenIndex);
                            slotStates[screenIndex] = 70;
                        } else slotStates[screenIndex] = 71;
                    }
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 7 && isBoss(screenIndex)) {
                    slotStates[screenIndex] = 70;
                } else if (slotStates[screenIndex] == 70 && isBoss(screenIndex) && battleCounts[screenIndex] == 0) {
                    if (game.isBedtime(screenIndex)) {
                        if (!game.isSleepDisturbed(screenIndex)) {
                            game.setSleepDisturbed(true, screenIndex);
                            game.setDisturbedUntil(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    if (game.getInjury(screenIndex) == 0) slotStates[screenIndex] = 72;
                    else {
                        game.setInjury(0, screenIndex);
                        slotStates[screenIndex] = 71;
                    }
                } else if (slotStates[screenIndex] == 70 && isBoss(screenIndex) && battleCounts[screenIndex] == 1) {
                    if (game.isBedtime(screenIndex)) {
                        if (!game.isSleepDisturbed(screenIndex)) {
                            game.setSleepDisturbed(true, screenIndex);
                            game.setDisturbedUntil(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    if (game.getSickness(screenIndex) == 0) {
                        slotStates[screenIndex] = 72;
                    } else {
                        game.setSickness(0, screenIndex);
                        slotStates[screenIndex] = 71;
                    }
                } else if (slotStates[screenIndex] == 80 && isSleeping[screenIndex]) {
                    happinessLevels[screenIndex] = 0;
                    // offsets are doubled unless busy is set
                    int scale = busy ? 1 : 2;
                    if (game.isAwake(screenIndex)) {
                        // Only the static non-boss actors are moved in state 80, even when the
                        // slot is a boss.
                        if (screenIndex == 0) {
                            DigitalClockActor.offsetY = DigitalClockActor.restY + DigitalClockActor.altIndex * scale - 33 * scale;
                        } else if (screenIndex == 1) {
                            MonsterAssets.baseY = MonsterAssets.restY + MonsterAssets.altIndex * scale - 33 * scale;
                        } else if (screenIndex == 2) {
                            ClockHud.offsetX = ClockHud.restY + ClockHud.altIndex * scale - 33 * scale;
                        } else if (screenIndex == 3) {
                            DgMonsterAssets.drawOffsetY = DgMonsterAssets.restY + DgMonsterAssets.drawHeight * scale - 33 * scale;
                        }
                    } else {
                        if (screenIndex == 0) {
                            DigitalClockActor.offsetY = DigitalClockActor.restY - 33 * scale;
                        } else if (screenIndex == 1) {
                            MonsterAssets.baseY = MonsterAssets.restY - 33 * scale;
                        } else if (screenIndex == 2) {
                            ClockHud.offsetX = ClockHud.restY - 33 * scale;
                        } else if (screenIndex == 3) {
                            DgMonsterAssets.drawOffsetY = DgMonsterAssets.restY - 33 * scale;
                        }
                    }
                    // A non-boss slot goes on to 81; a boss slot returns to the top-level entry 0
                    // with a fresh timer.
                    if (!isBoss(screenIndex)) {
                        slotStates[screenIndex] = 81;
                    } else {
                        slotStates[screenIndex] = 0;
                        slotTimers[screenIndex] = 0;
                    }
                }
            }
            // Backs out one level: each sub-state range maps to its parent entry, and anything not
            // listed falls to the final else, which returns to 0.
            if (bossActive) {
                // The 10 to 15 loop returns to its entry 1, and 21 to 23 return to 20.
                if (slotStates[screenIndex] >= 10 && slotStates[screenIndex] <= 15) {
                    slotStates[screenIndex] = 1;
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 21 || slotStates[screenIndex] == 22 || slotStates[screenIndex] == 23) {
                    slotStates[screenIndex] = 20;
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 20) {
                    // Leaving 20 also resets the choice to 0, so the next visit starts on
                    // advanceLevel.
                    slotStates[screenIndex] = 2;
                    battleCounts[screenIndex] = 0;
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] >= 30 && slotStates[screenIndex] <= 36) {
                    // Leaving 30 to 36 returns to 3 and zeroes all counters of that range, so a
                    // new entry starts from lastStates 0 and slotHits 0.
                    slotStates[screenIndex] = 3;
                    lastStates[screenIndex] = 0;
                    slotDelays[screenIndex] = 0;
                    slotHits[screenIndex] = 0;
                    slotTimers[screenIndex] = 0;
                    flagsA[screenIndex] = true;
                    // The slot's actor gets its two x positions and frame 5 back. With busy set
                    // they are base plus 32 and 16, otherwise base plus 64 and 32, so busy halves
                    // the distances.
                    if (screenIndex == 0) {
                        if (busy) {
                            DigitalClockActor.countW = DigitalClockActor.baseX2 + 32;
                            DigitalClockActor.gaugeY = DigitalClockActor.baseX2 + 16;
                        } else {
                            DigitalClockActor.countW = DigitalClockActor.baseX2 + 64;
                            DigitalClockActor.gaugeY = DigitalClockActor.baseX2 + 32;
                        }
                        DigitalClockActor.frameIndex = 5;
                    } else if (screenIndex == 1) {
                        if (busy) {
                            MonsterAssets.countW = MonsterAssets.baseX + 32;
                            MonsterAssets.gaugeY = MonsterAssets.baseX + 16;
                        } else {
                            MonsterAssets.countW = MonsterAssets.baseX + 64;
                            MonsterAssets.gaugeY = MonsterAssets.baseX + 32;
                        }
                        MonsterAssets.frameIndex = 5;
                    } else if (screenIndex == 2) {
                        if (busy) {
                            ClockHud.midX = ClockHud.baseX + 32;
                            ClockHud.quarterX = ClockHud.baseX + 16;
                        } else {
                            ClockHud.midX = ClockHud.baseX + 64;
                            ClockHud.quarterX = ClockHud.baseX + 32;
                        }
                        ClockHud.frameIndex = 5;
                    } else if (screenIndex == 3) {
                        if (busy) {
                            DgMonsterAssets.rightEdgeX = DgMonsterAssets.baseX + 32;
                            DgMonsterAssets.midX = DgMonsterAssets.baseX + 16;
                        } else {
                            DgMonsterAssets.rightEdgeX = DgMonsterAssets.baseX + 64;
                            DgMonsterAssets.midX = DgMonsterAssets.baseX + 32;
                        }
                        DgMonsterAssets.idleFrameCount = 5;
                    }
                } else if (slotStates[screenIndex] == 50) {
                    // states left as they are
                } else if (slotStates[screenIndex] == 40 || slotStates[screenIndex] == 48
                        || (slotStates[screenIndex] >= 400 && slotStates[screenIndex] <= 402)
                        || (slotStates[screenIndex] >= 404 && slotStates[screenIndex] <= 406)) {
                    // Any action state returns to 4 and turns off input and the confirm button.
                    // For species 0 the slot's first x position is reset with the same 32 or 64
                    // offsets.
                    slotStates[screenIndex] = 4;
                    flagsA[screenIndex] = true;
                    if (game.getSpecies(screenIndex) == 0 && screenIndex == 0) {
                        DigitalClockActor.countW = busy ? DigitalClockActor.baseX2 + 32 : DigitalClockActor.baseX2 + 64;
                    } else if (game.getSpecies(screenIndex) == 0 && screenIndex == 1) {
                        MonsterAssets.countW = busy ? DigitalClockActor.baseX2 + 32 : DigitalClockActor.baseX2 + 64;
                    } else if (game.getSpecies(screenIndex) == 0 && screenIndex == 2) {
                        ClockHud.midX = busy ? DigitalClockActor.baseX2 + 32 : DigitalClockActor.baseX2 + 64;
                    } else if (game.getSpecies(screenIndex) == 0 && screenIndex == 3) {
                        DgMonsterAssets.rightEdgeX = busy ? DigitalClockActor.baseX2 + 32 : DigitalClockActor.baseX2 + 64;
                    }
                    slotTimers[screenIndex] = 0;
                    game.setInputEnabled(false);
                    battleConfirmButton.setDisabled(true);
                } else if (slotStates[screenIndex] >= 41 && slotStates[screenIndex] <= 47) {
                } else if (slotStates[screenIndex] == 403) {
                } else if (slotStates[screenIndex] >= 408 && slotStates[screenIndex] <= 416) {
                } else if (slotStates[screenIndex] == 60 || slotStates[screenIndex] == 61) {
                    // The lights sub-states return to entry 6, and 70 to 72 return to entry 7.
                    slotStates[screenIndex] = 6;
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 70 || slotStates[screenIndex] == 71 || slotStates[screenIndex] == 72) {
                    slotStates[screenIndex] = 7;
                } else if (slotStates[screenIndex] == 80) {
                } else {
                    // Every other state, including the top-level entries 0 to 7 and 81, goes to 0
                    // with the choice cleared.
                    slotStates[screenIndex] = 0;
                    battleCounts[screenIndex] = 0;
                }
            }
        } else if (game.isDead(screenIndex)) {
            // A dead slot stays as it is until one of the three flags is set; then the pet is
            // restarted, the timer is reset and the slot's actor is re-initialised.
            if (!autoMode && !attackMode && !bossActive) {
            } else {
                game.restart(screenIndex);
                slotTimers[screenIndex] = 0;
                // The actor re-initialised follows the same boss or non-boss pairing per slot as
                // the offset code above.
                if (screenIndex == 0) {
                    if (!isBoss(screenIndex)) DigitalClockActor.init();
                    else lockedDeviceA.init();
                } else if (screenIndex == 1) {
                    if (!isBoss(screenIndex)) MonsterAssets.init();
                    else archerView.init();
                } else if (screenIndex == 2) {
                    if (!isBoss(screenIndex)) ClockHud.init();
                    else achievementData.init();
                } else if (screenIndex == 3) {
                    if (!isBoss(screenIndex)) DgMonsterAssets.init();
                    else lockedDeviceD.init();
                }
            }
        } else if (game.isStarted(screenIndex) || game.getSpecies(screenIndex) == -1) {
        } else if (autoMode || attackMode || bossActive) {
            // An unstarted slot is marked started and restarted on any of the three flags, with
            // the same actor re-initialisation as for a dead slot.
            game.setStarted(true, screenIndex);
            game.restart(screenIndex);
            slotTimers[screenIndex] = 0;
            if (screenIndex == 0) {
                if (!isBoss(screenIndex)) DigitalClockActor.init();
                else lockedDeviceA.init();
            } else if (screenIndex == 1) {
                if (!isBoss(screenIndex)) MonsterAssets.init();
                else archerView.init();
            } else if (screenIndex == 2) {
                if (!isBoss(screenIndex)) ClockHud.init();
                else achievementData.init();
            } else if (screenIndex == 3) {
                if (!isBoss(screenIndex)) DgMonsterAssets.init();
                else lockedDeviceD.init();
            }
        }
    }
}
