package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.Settings;

/**
 * Draws a monster's tiles from one atlas frame and owns the textures and animation sets released
 * in dispose. drawnHeight is written on every draw call, so it always reflects the latest draw.
 */
public class MonsterPanel extends c.a.a.w.a.b_2 implements Disposable {
   public com.badlogic.gdx.graphics.g2d.m frame;
   com.badlogic.gdx.math.m position;
   public com.badlogic.gdx.graphics.n atlasTexture;
   public com.badlogic.gdx.graphics.n bodyTexture;
   int phaseM;
   public int frameBase;
   public AtlasGroup animationSet;
   public int iconY;
   public int offsetX;
   public int drawnHeight;
   int frameIndex;
   public int monsterId;
   public com.badlogic.gdx.graphics.n shadowTexture;
   public com.badlogic.gdx.graphics.n glowTexture;
   public com.badlogic.gdx.graphics.n auraTexture2;
   public com.badlogic.gdx.graphics.g2d.l animationSet2;
   public com.badlogic.gdx.graphics.n bodyAtlasTexture;
   public com.badlogic.gdx.graphics.n auraTexture;
   public com.badlogic.gdx.graphics.g2d.a_2 atlas;
   public c.a.a.q.b_2 primaryStyle;
   public c.a.a.q.b_2 secondaryStyle;

   // Tiles the region in columns of two, 8 px apart; drawnHeight records the span used, or 0 when nothing is drawn.
   public void drawFrames(com.badlogic.gdx.graphics.g2d.b_2 batch) {
      // tileCount is read twice, here and in the switch below, so it must return the same value
      // for both reads within one call. Zero or a negative count draws nothing and falls through
      // to drawnHeight = 0.
      if (Settings.tileCount(this.monsterId) > 0) {
         // monsterId must be a valid index into slotTimers. frame is replaced only when tiles are
         // drawn, so after a count of zero it still holds the last frame used.
         this.frame = (com.badlogic.gdx.graphics.g2d.m)this.atlas.a(BattleScreen2.slotTimers[this.monsterId]);
         // Tile k (0-based) gets offsets 8 * (k / 2) and 8 * (k % 2), and drawnHeight is 8 *
         // ceil(n / 2). For example, 5 tiles use (0,0), (0,8), (8,0), (8,8) and (16,0), giving
         // drawnHeight 24.
         switch(Settings.tileCount(this.monsterId)) {
         case 1:
            // Every tile uses the same frame and the same frameBase and iconY; only the two
            // offsets differ between tiles.
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            // One tile still fills a full 8 px step, the same as two tiles.
            this.drawnHeight = 8;
            return;
         case 2:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            this.drawnHeight = 8;
            return;
         case 3:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 0, this.frame.b(), this.frame.a());
            this.drawnHeight = 16;
            return;
         case 4:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 8, this.frame.b(), this.frame.a());
            this.drawnHeight = 16;
            return;
         case 5:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 0, this.frame.b(), this.frame.a());
            this.drawnHeight = 24;
            return;
         case 6:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 8, this.frame.b(), this.frame.a());
            this.drawnHeight = 24;
            return;
         case 7:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 24, this.iconY, 0, this.frame.b(), this.frame.a());
            this.drawnHeight = 32;
            return;
         case 8:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 24, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase, 24, this.iconY, 8, this.frame.b(), this.frame.a());
            this.drawnHeight = 32;
            return;
         // Counts above 8 have no layout, so they draw nothing, the same as a count of zero.
         default:
            break;
         }
      }
      // Reached only when no case returned, so drawnHeight is 0 exactly when nothing was drawn.
      this.drawnHeight = 0;
   }

   // Same layout as drawFrames, shifted left by offsetX.
   public void drawFramesOffset(com.badlogic.gdx.graphics.g2d.b_2 batch) {
      // Same count rules as drawFrames: values outside 1..8 draw nothing and set drawnHeight to 0.
      if (Settings.tileCount(this.monsterId) > 0) {
         // The frame comes from offsetSlotTimers, not slotTimers, so this view can show a
         // different frame from drawFrames for the same monster.
         this.frame = (com.badlogic.gdx.graphics.g2d.m)this.atlas.a(BattleScreen2.offsetSlotTimers[this.monsterId]);
         switch(Settings.tileCount(this.monsterId)) {
         case 1:
            // offsetX is subtracted from frameBase on every tile, so the whole block moves
            // together. The two tile offsets and drawnHeight match drawFrames exactly: 5 tiles
            // still gives 24.
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            this.drawnHeight = 8;
            return;
         case 2:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            this.drawnHeight = 8;
            return;
         case 3:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 0, this.frame.b(), this.frame.a());
            this.drawnHeight = 16;
            return;
         case 4:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 8, this.frame.b(), this.frame.a());
            this.drawnHeight = 16;
            return;
         case 5:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 0, this.frame.b(), this.frame.a());
            this.drawnHeight = 24;
            return;
         case 6:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 8, this.frame.b(), this.frame.a());
            this.drawnHeight = 24;
            return;
         case 7:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 24, this.iconY, 0, this.frame.b(), this.frame.a());
            this.drawnHeight = 32;
            return;
         case 8:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 8, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 24, this.iconY, 0, this.frame.b(), this.frame.a());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 24, this.iconY, 8, this.frame.b(), this.frame.a());
            this.drawnHeight = 32;
            return;
         default:
            break;
         }
      }
      // Reached only when no case returned, so drawnHeight is 0 exactly when nothing was drawn.
      this.drawnHeight = 0;
   }

   @Override
   public void dispose() {
      this.auraTexture.dispose();
      this.glowTexture.dispose();
      this.atlasTexture.dispose();
      this.bodyAtlasTexture.dispose();
      this.auraTexture2.dispose();
      this.shadowTexture.dispose();
      this.animationSet.dispose();
      this.animationSet2.dispose();
      this.bodyTexture.dispose();
   }

}
