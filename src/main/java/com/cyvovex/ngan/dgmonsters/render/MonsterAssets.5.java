package com.cyvovex.ngan.dgmonsters.render;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.utils.i;
import com.cyvovex.ngan.dgmonsters.Settings;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;

/**
 * Holds the shared textures and atlases as static fields. It draws a level's icon grid from the
 * static levelIndex, baseX and countV, and each draw call reports the width it used in altIndex.
 */
public class MonsterAssets extends c.a.a.w.a.b_2 implements i {
    /**
     * Both draw methods overwrite this field, so it holds whichever region the most recent call
     * looked up.
     */
    public static m activeRegion;
    public static a_2 assets;
    public static AtlasGroup animations;
    public static l animations2;
    public static int baseIndex;
    public static n baseTexture;
    public static n bodyTexture;
    public static n fullRegion;
    public static n shadowTexture;
    public static n sheetA;
    public static n sheetW;
    public static n sheetZ;
    public static n armTexture;
    /**
     * levelIndex, baseX and countV are read by both draw methods. altIndex is their output and is
     * overwritten on every call, including calls that draw nothing.
     */
    public static int levelIndex, altIndex, baseX, countV;
    com.badlogic.gdx.math.m position;
    public c.a.a.q.b_2 animationWalk;

    // Draws up to eight icons in a two-column grid of 8-pixel cells; altIndex receives the width used.
    public void drawFrames(b_2 batch) {
        if (Settings.getIconCount(levelIndex) > 0) {
            // The region is looked up before the count is matched to a case, so a count above 8
            // still replaces the shared activeRegion even though nothing is drawn. levelIndex must
            // also be a valid index into slotTimers.
            activeRegion = (m) assets.a(BattleScreen2.slotTimers[levelIndex]);
            // The width grows by 8 for each pair of icons, so altIndex = 8 * ceil(count / 2). For
            // example, 5 icons fill the offset pairs 0/0, 0/8, 8/0, 8/8 and 16/0, giving 24. An
            // odd count leaves the second slot of its last step empty.
            switch (Settings.getIconCount(levelIndex)) {
                case 1: {
                    // Icons are placed in pairs. The first of a pair sits at second offset 0 and
                    // the next at 8, and each new pair moves 8 further along the first offset.
                    drawScaled(batch, activeRegion, baseX, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    altIndex = 8;
                    return;
                }
                case 2: {
                    drawScaled(batch, activeRegion, baseX, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    altIndex = 8;
                    return;
                }
                case 3: {
                    drawScaled(batch, activeRegion, baseX, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 8, countV, 0, activeRegion.b(), activeRegion.a());

                    altIndex = 16;
                    return;
                }
                case 4: {
                    drawScaled(batch, activeRegion, baseX, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 8, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 8, countV, 8, activeRegion.b(), activeRegion.a());

                    altIndex = 16;
                    return;
                }
                case 5: {
                    drawScaled(batch, activeRegion, baseX, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 8, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 8, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 16, countV, 0, activeRegion.b(), activeRegion.a());

                    altIndex = 24;
                    return;
                }
                case 6: {
                    drawScaled(batch, activeRegion, baseX, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 8, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 8, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 16, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 16, countV, 8, activeRegion.b(), activeRegion.a());

                    altIndex = 24;
                    return;
                }
                case 7: {
                    drawScaled(batch, activeRegion, baseX, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 8, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 8, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 16, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 16, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 24, countV, 0, activeRegion.b(), activeRegion.a());

                    altIndex = 32;
                    return;
                }
                case 8: {
                    drawScaled(batch, activeRegion, baseX, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 8, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 8, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 16, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 16, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 24, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX, 24, countV, 8, activeRegion.b(), activeRegion.a());

                    altIndex = 32;
                    return;
                }
                default:
                    break;
            }
        }
        // This is reached for a count of zero, a negative count or more than 8. Nothing is drawn,
        // and callers read a width of 0.
        altIndex = 0;
    }

    // Same grid as drawFrames, shifted left by baseIndex and using the second set of regions.
    public void drawFramesOffset(b_2 batch) {
        if (Settings.getIconCount(levelIndex) > 0) {
            // This reads happinessLevels instead of slotTimers but takes its count from the same
            // Settings.getIconCount(levelIndex), so levelIndex must be a valid index into this
            // array too.
            activeRegion = (m) assets.a(BattleScreen2.happinessLevels[levelIndex]);
            // The reported width follows the same 8-per-step rule as drawFrames. baseIndex moves
            // only the starting position, not altIndex.
            switch (Settings.getIconCount(levelIndex)) {
                case 1: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    altIndex = 8;
                    return;
                }
                case 2: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    altIndex = 8;
                    return;
                }
                case 3: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, countV, 0, activeRegion.b(), activeRegion.a());

                    altIndex = 16;
                    return;
                }
                case 4: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, countV, 8, activeRegion.b(), activeRegion.a());

                    altIndex = 16;
                    return;
                }
                case 5: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, countV, 0, activeRegion.b(), activeRegion.a());

                    altIndex = 24;
                    return;
                }
                case 6: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, countV, 8, activeRegion.b(), activeRegion.a());

                    altIndex = 24;
                    return;
                }
                case 7: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 24, countV, 0, activeRegion.b(), activeRegion.a());

                    altIndex = 32;
                    return;
                }
                case 8: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, countV, 8, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 24, countV, 0, activeRegion.b(), activeRegion.a());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 24, countV, 8, activeRegion.b(), activeRegion.a());

                    altIndex = 32;
                    return;
                }
                default:
                    break;
            }
        }
        // As in drawFrames, a count outside 1 to 8 draws nothing and reports a width of 0.
        altIndex = 0;
    }

    @Override
    public void dispose() {
        fullRegion.dispose();
        sheetW.dispose();
        sheetA.dispose();
        shadowTexture.dispose();
        bodyTexture.dispose();
        sheetZ.dispose();
        baseTexture.dispose();
        animations.dispose();
        animations2.dispose();
        armTexture.dispose();
    }
}
