package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.assets.EffectAtlasHolder;
import com.cyvovex.ngan.dgmonsters.assets.RegionTables;
import com.cyvovex.ngan.dgmonsters.Settings;

/**
 * Draws one frame of up to eight tiles from the shared atlas. Every field is static, so all
 * instances share the same position, frame and textures. Setting frameIndex, baseX2 or baseY for
 * one instance changes what every instance draws.
 */
public class DigitalClockActor extends c.a.a.w.a.b_2 implements Disposable {
    public static com.badlogic.gdx.graphics.n shadowTexture;
    public static int xOffset;
    public static com.badlogic.gdx.graphics.n bodyTexture;
    public static EffectAtlasHolder effectAtlasHolder;
    public static com.badlogic.gdx.graphics.g2d.l spriteAtlas;
    /**
     * Indexes both RegionTables arrays whenever Settings reports a positive tile count for it, so
     * it must be in range for both.
     */
    public static int frameIndex;
    /**
     * Written by each render call: 8, 16, 24 or 32 for one to eight tiles, and 0 when nothing was
     * drawn.
     */
    public static int frameWidth;
    public static com.badlogic.gdx.graphics.g2d.m currentRegion;
    public static com.badlogic.gdx.graphics.g2d.a_2 atlas;
    public static com.badlogic.gdx.graphics.n atlasTexture;
    public static com.badlogic.gdx.graphics.n currentImage;
    public static int baseX2;
    public static com.badlogic.gdx.graphics.n backupTexture;
    public static com.badlogic.gdx.graphics.n barImage;
    public static int baseY;
    public static com.badlogic.gdx.graphics.n sparkTexture;
    public static com.badlogic.gdx.graphics.n dustTexture;
    com.badlogic.gdx.math.m mathValue;
    public c.a.a.q.b_2 primaryHandle;
    public c.a.a.q.b_2 secondaryHandle;

    // Tiles are laid out in columns of two (8px apart); frameWidth ends up as the width covered.
    public void renderFrames(com.badlogic.gdx.graphics.g2d.b_2 batch) {
        // Gates the table lookup, so a zero or negative tile count never reads
        // RegionTables.frameIndices.
        if (Settings.getTileCount(frameIndex) > 0) {
            // The region is looked up before the count is checked against 1..8. A count above 8
            // still replaces currentRegion even though nothing is drawn.
            currentRegion = (com.badlogic.gdx.graphics.g2d.m) atlas.a(RegionTables.frameIndices[frameIndex]);
            // Each case draws the same region, with the fourth argument stepping 0, 8, 16, 24 and
            // the sixth alternating 0 then 8. An odd count leaves its last column with only the 0
            // tile. For example, 5 tiles gives (0,0), (0,8), (8,0), (8,8), (16,0) and a width of
            // 24, which is 8 times the tile count halved and rounded up.
            switch (Settings.getTileCount(frameIndex)) {
                case 1:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    frameWidth = 8;
                    return;
                case 2:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    frameWidth = 8;
                    return;
                case 3:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 0, currentRegion.b(), currentRegion.a());
                    frameWidth = 16;
                    return;
                case 4:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 8, currentRegion.b(), currentRegion.a());
                    frameWidth = 16;
                    return;
                case 5:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 0, currentRegion.b(), currentRegion.a());
                    frameWidth = 24;
                    return;
                case 6:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 8, currentRegion.b(), currentRegion.a());
                    frameWidth = 24;
                    return;
                case 7:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 24, baseY, 0, currentRegion.b(), currentRegion.a());
                    frameWidth = 32;
                    return;
                case 8:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 24, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2, 24, baseY, 8, currentRegion.b(), currentRegion.a());
                    frameWidth = 32;
                    return;
                default:
                    break;
            }
        }
        // Reached for a tile count of zero or less, or above 8. Nothing is drawn, and callers see
        // a width of 0 rather than the value from the previous frame.
        frameWidth = 0;
    }

    // Same layout as renderFrames, shifted left by xOffset and using the second region table.
    public void renderOffsetFrames(com.badlogic.gdx.graphics.g2d.b_2 batch) {
        // Same gate as renderFrames: RegionTables.emptyIndices is read only when the tile count is
        // positive.
        if (Settings.getTileCount(frameIndex) > 0) {
            // As in renderFrames, the lookup happens before the 1..8 check.
            currentRegion = (com.badlogic.gdx.graphics.g2d.m) atlas.a(RegionTables.emptyIndices[frameIndex]);
            switch (Settings.getTileCount(frameIndex)) {
                case 1:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    frameWidth = 8;
                    return;
                case 2:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    frameWidth = 8;
                    return;
                case 3:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 0, currentRegion.b(), currentRegion.a());
                    frameWidth = 16;
                    return;
                case 4:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 8, currentRegion.b(), currentRegion.a());
                    frameWidth = 16;
                    return;
                case 5:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 0, currentRegion.b(), currentRegion.a());
                    frameWidth = 24;
                    return;
                case 6:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 8, currentRegion.b(), currentRegion.a());
                    frameWidth = 24;
                    return;
                case 7:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 24, baseY, 0, currentRegion.b(), currentRegion.a());
                    frameWidth = 32;
                    return;
                case 8:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 8, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 24, baseY, 0, currentRegion.b(), currentRegion.a());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 24, baseY, 8, currentRegion.b(), currentRegion.a());
                    frameWidth = 32;
                    return;
                default:
                    break;
            }
        }
        // Same fallback as renderFrames for counts outside 1..8.
        frameWidth = 0;
    }

    @Override
    public void dispose() {
        // Runs in a fixed order with no null checks. If a field was never assigned, or one dispose
        // call throws, the resources after it are not released.
        barImage.dispose();
        sparkTexture.dispose();
        atlasTexture.dispose();
        backupTexture.dispose();
        bodyTexture.dispose();
        dustTexture.dispose();
        shadowTexture.dispose();
        effectAtlasHolder.dispose();
        spriteAtlas.dispose();
        currentImage.dispose();
    }
}
