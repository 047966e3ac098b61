package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.Settings;

/**
 * Textures, atlases and draw state are static, so every instance reads and writes the same values.
 * Only position and owner belong to one instance.
 */
public class DgMonsterAssets extends c.a.a.w.a.b_2 implements Disposable {
    public static com.badlogic.gdx.graphics.n bodyTexture;
    public static com.badlogic.gdx.graphics.n bodyTexture2;
    public static com.badlogic.gdx.graphics.n leftTexture;
    public static com.badlogic.gdx.graphics.n auxTexture;
    public static com.badlogic.gdx.graphics.n iconSheet;
    public static com.badlogic.gdx.graphics.g2d.a_2 assets;
    public static com.badlogic.gdx.graphics.g2d.l atlas;
    public static com.badlogic.gdx.graphics.n cachedRegion;
    public static com.badlogic.gdx.graphics.n bodySheet;
    public static com.badlogic.gdx.graphics.n auxSheet;
    public static AtlasGroup animSet;
    com.badlogic.gdx.math.m position;
    public c.a.a.q.b_2 owner;
    /**
     * Each draw call sets this to 8 times the number of distinct first offsets it used (0, 8, 16,
     * 24), and to 0 when nothing was drawn.
     */
    public static int drawHeight;
    public static int animIndex;
    /**
     * Shared scratch value that each draw overwrites, so it holds the region from the most recent
     * lookup across all instances.
     */
    public static com.badlogic.gdx.graphics.g2d.m region;
    public static int bodyState;
    public static int baseX;
    public static int baseY;

    /** Draws the region once per tile (up to eight, two per row of 8) and stores the covered extent in drawHeight. */
    public void drawFrames(com.badlogic.gdx.graphics.g2d.b_2 batch) {
        // A count of zero or below skips the lookup entirely, so region keeps whatever the
        // previous draw stored.
        if (Settings.getTileCount(animIndex) > 0) {
            // animIndex is used as an index into slotTimers only once the tile count is positive.
            region = (com.badlogic.gdx.graphics.g2d.m) assets.a(BattleScreen2.slotTimers[animIndex]);
            // Tiles go in pairs. Both tiles in a pair share the first offset and differ by 8 in
            // the second. An odd count leaves the last pair with only its first tile.
            switch (Settings.getTileCount(animIndex)) {
                case 1:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.b(), region.a());
                    drawHeight = 8;
                    break;
                case 2:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.b(), region.a());
                    drawHeight = 8;
                    break;
                case 3:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX, 8, baseY, 0, region.b(), region.a());
                    drawHeight = 16;
                    break;
                case 4:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX, 8, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 8, baseY, 8, region.b(), region.a());
                    drawHeight = 16;
                    break;
                case 5:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX, 8, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 8, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX, 16, baseY, 0, region.b(), region.a());
                    // Five tiles use first offsets 0, 8 and 16, so the extent is 3 × 8 = 24. Six
                    // tiles fill the same three columns and give the same value.
                    drawHeight = 24;
                    break;
                case 6:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX, 8, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 8, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX, 16, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 16, baseY, 8, region.b(), region.a());
                    drawHeight = 24;
                    break;
                case 7:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX, 8, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 8, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX, 16, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 16, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX, 24, baseY, 0, region.b(), region.a());
                    drawHeight = 32;
                    break;
                case 8:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX, 8, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 8, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX, 16, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 16, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX, 24, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX, 24, baseY, 8, region.b(), region.a());
                    drawHeight = 32;
                    break;
                // A count above 8 draws nothing and reports 0, rather than being clamped to eight
                // tiles.
                default:
                    drawHeight = 0;
                    break;
            }
        } else {
            drawHeight = 0;
        }
    }

    /** Same as drawFrames with the other region table, shifted left by bodyState. */
    public void drawFramesShifted(com.badlogic.gdx.graphics.g2d.b_2 batch) {
        if (Settings.getTileCount(animIndex) > 0) {
            // Same tile layout as drawFrames, but the region comes from happinessLevels instead of
            // slotTimers.
            region = (com.badlogic.gdx.graphics.g2d.m) assets.a(BattleScreen2.happinessLevels[animIndex]);
            switch (Settings.getTileCount(animIndex)) {
                case 1:
                    // Every tile moves left by bodyState. With baseX 40 and bodyState 3, the first
                    // offset starts from 37. drawHeight does not include this shift.
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.b(), region.a());
                    drawHeight = 8;
                    break;
                case 2:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.b(), region.a());
                    drawHeight = 8;
                    break;
                case 3:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 0, region.b(), region.a());
                    drawHeight = 16;
                    break;
                case 4:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 8, region.b(), region.a());
                    drawHeight = 16;
                    break;
                case 5:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 0, region.b(), region.a());
                    drawHeight = 24;
                    break;
                case 6:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 8, region.b(), region.a());
                    drawHeight = 24;
                    break;
                case 7:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 24, baseY, 0, region.b(), region.a());
                    drawHeight = 32;
                    break;
                case 8:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 8, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 24, baseY, 0, region.b(), region.a());
                    drawRegion(batch, region, baseX - bodyState, 24, baseY, 8, region.b(), region.a());
                    drawHeight = 32;
                    break;
                // As in drawFrames, counts above 8 draw nothing and leave drawHeight at 0.
                default:
                    drawHeight = 0;
                    break;
            }
        } else {
            drawHeight = 0;
        }
    }

    /** Releases the shared textures and atlases. */
    @Override
    public void dispose() {
        // All of these fields are static, so disposing through any one instance releases them for
        // every other instance as well. If a field is null, the call throws here and every field
        // after it stays undisposed.
        bodySheet.dispose();
        auxSheet.dispose();
        leftTexture.dispose();
        auxTexture.dispose();
        bodyTexture2.dispose();
        iconSheet.dispose();
        bodyTexture.dispose();
        animSet.dispose();
        atlas.dispose();
        cachedRegion.dispose();
    }
}
