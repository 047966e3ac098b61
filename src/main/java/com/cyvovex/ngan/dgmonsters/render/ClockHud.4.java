package com.cyvovex.ngan.dgmonsters.render;

import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.FrameData;
import com.cyvovex.ngan.dgmonsters.Settings;

/**
 * HUD drawer whose draw state and textures are static, so every instance shares them; setting them
 * through one instance changes what all the others draw and dispose.
 */
public class ClockHud extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.Disposable{

	com.badlogic.gdx.math.m position;

	public static com.badlogic.gdx.graphics.g2d.a_2 assets;
	/**
	 * animIndex, baseX and baseY are inputs read by both draw methods and must be set first.
	 * altFontIndex is an output that both methods overwrite on every call.
	 */
	public static int animIndex, animFrame, altFontIndex, baseX, baseY;
	/**
	 * Holds the last region looked up. When the tile count is zero or less it is not updated, so
	 * it keeps the previous call's region.
	 */
	public static com.badlogic.gdx.graphics.g2d.m currentRegion;
	public c.a.a.q.b_2 assetManager;

	//Textures
	public static com.badlogic.gdx.graphics.n bossSheet, effectSheet, baseSheet, legTexture,
	glowTexture, armTexture, baseTexture, iconSheet;
	public static FrameData frameData;
	public static com.badlogic.gdx.graphics.g2d.l atlas;

	// Draws the region as a grid of 8px cells (two rows per column) and stores the drawn width.
	public void drawFrames(com.badlogic.gdx.graphics.g2d.b_2 batch){
		
		// getTileCount is read twice, once here and once for the switch, so both reads must return
		// the same value within a call.
		if (Settings.getTileCount(animIndex) > 0) {
			currentRegion = (com.badlogic.gdx.graphics.g2d.m) assets
					.a(BattleScreen2.slotTimers[animIndex]);
			// Cell k (counting from 0) gets offsets 8*(k/2) and 8*(k%2): cells fill two per column
			// before moving 8 along. For example, a count of 5 gives (0,0), (0,8), (8,0), (8,8),
			// (16,0).
			switch (Settings.getTileCount(animIndex)) {
			// Only counts above 8 reach here, since counts of 0 or less never enter the switch.
			// Such counts draw nothing and report a width of 0.
			default:
				altFontIndex = 0;
				break;
			case 1:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				// The width is 8 times the number of columns, that is 8*ceil(count/2). A count of
				// 1 or 2 gives 8, 3 or 4 gives 16, and 7 or 8 gives 32.
				altFontIndex = 8;
				break;
				
			case 2:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 8;
				break;
			case 3:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 0,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 16;
				break;
			case 4:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 8,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 16;
				break;
			case 5:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 0,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 24;
				break;
			case 6:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 8,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 24;
				break;
			case 7:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 24, baseY, 0,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 32;
				break;
				
			case 8:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 24, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX, 24, baseY, 8,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 32;
				break;
			}
		} else
			altFontIndex = 0;

	}

	// Same grid as drawFrames, shifted left by animFrame.
	public void drawFramesOffset(com.badlogic.gdx.graphics.g2d.b_2 batch){
		// A count of 0 or less skips drawing entirely and reports a width of 0.
		if (Settings.getTileCount(animIndex) > 0) {
			currentRegion = (com.badlogic.gdx.graphics.g2d.m) assets
					.a(BattleScreen2.happinessLevels[animIndex]);
			switch (Settings.getTileCount(animIndex)) {
			// Counts above 8 draw nothing and report a width of 0, the same as drawFrames.
			default:
				altFontIndex = 0;
				break;
			case 1:
				// The grid origin moves left by animFrame. For example, baseX 40 with animFrame 3
				// starts the cells at 37.
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				// The reported width is the grid width only; the animFrame shift is not included.
				altFontIndex = 8;
				break;
			case 2:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 8;
				break;
			case 3:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 0,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 16;
				break;
			case 4:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 8,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 16;
				break;
			case 5:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 0,
						currentRegion.b(), currentRegion.a());

				altFontIndex = 24;
				break;
			case 6:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 8,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 24;
				break;
			case 7:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 24, baseY, 0,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 32;
				break;
			case 8:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 8,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 24, baseY, 0,
						currentRegion.b(), currentRegion.a());
				drawFrame(batch, currentRegion, baseX - animFrame, 24, baseY, 8,
						currentRegion.b(), currentRegion.a());
				altFontIndex = 32;
				break;
			}
		} else
			altFontIndex = 0;

	}

	/**
	 * This frees the static resources shared by every instance, so no instance may draw after any
	 * one instance is disposed.
	 */
	@Override
	public void dispose() {

		// All ten fields must already be assigned. The calls run in this order, and an exception
		// from one skips every disposal after it.
		bossSheet.dispose();
		effectSheet.dispose();
		baseSheet.dispose();
		legTexture.dispose();
		glowTexture.dispose();
		armTexture.dispose();
		baseTexture.dispose();
		frameData.dispose();
		atlas.dispose();
		iconSheet.dispose();

	}

}
