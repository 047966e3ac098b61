package com.cyvovex.ngan.dgmonsters.render;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.m;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.BattleView;
import com.cyvovex.ngan.dgmonsters.Settings;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * All drawing state is static, so every instance draws from the same frames, offsets and slot
 * index. barX, baseY, countV and levelIndex must be set before either draw method runs.
 */
public class MonsterAssets extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
  public static m[] frames = new m[200];
  /**
   * Twenty entries hold two banks of ten digit glyphs; drawClock reads 0 to 9 for hours and
   * minutes and 10 to 19 for seconds.
   */
  public static m[] digitFrames = new m[20];
  public static int[] activeFrameIndices = new int[0];

  public static int[] frameOffsets = new int[] {
    8, 6, 4, 2, 2, 6, 6, 2,
    -4, -2, -2, 0, 0, 2, 4, 6,
    8, 10, 12, 14, 14, 14, 12, 12,
    14, 20, 14, 20, 14, 14, 12, 10 };

  public static int levelIndex = 0;
  public static int countV   = 0;
  public static m frameK;
  public static m altFrame;
  public static m frameP;
  public static m frameQ;

  com.badlogic.gdx.math.m position;
  public c.a.a.q.b_2 animations;
  public static a_2 animV;
  public static a_2 altFrameCache;
  public static a_2 animZ;
  public static a_2 loopAnimA;
  public static a_2 fallbackCache;
  public static int barX = 0;
  public static int baseY = 0;
  public static BattleView battleView;

  public void drawClock(b_2 mySpriteBatch) {
    Calendar cal = Calendar.getInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("hhmmssa");
    String hour = sdf.format(cal.getTime());
    // one entry per character of the formatted time
    String[] masa = hour.split("(?!^)");
    // "hhmmssa" gives hour, minute and second digits followed by the AM/PM marker. So masa[4] and
    // masa[5] are the two seconds digits, not hour and minute. Adding 10 selects the second bank
    // of ten glyphs in digitFrames; for "093045PM", masa[4] is "4" and the glyph is
    // digitFrames[14].
    int hur2 = Integer.valueOf(masa[4]) + 10;
    int min2 = Integer.valueOf(masa[5]) + 10;
    c.a.a.g.a.b("hour", hour);
    for (int i = 0; i < masa.length; i++) {
      c.a.a.g.a.b("masa["+i+"]", masa[i]);
    }

    // A leading hour zero is not drawn, so 09 shows as a single digit; the other digit slots keep
    // their fixed offsets.
    if (!masa[0].equals("0")) {
      drawScaled(mySpriteBatch, digitFrames[Integer.valueOf(masa[0])], barX, -1, countV, 9, digitFrames[Integer.valueOf(masa[0])].b(), digitFrames[Integer.valueOf(masa[0])].a());
    }
    drawScaled(mySpriteBatch, digitFrames[Integer.valueOf(masa[1])], barX, 4, countV, 9, digitFrames[Integer.valueOf(masa[1])].b(), digitFrames[Integer.valueOf(masa[1])].a());
    // This frame always sits between the hour and minute digits, at offset 8.
    drawScaled(mySpriteBatch, frames[73], barX, 8, countV, 9, frames[73].b(), frames[73].a());
    drawScaled(mySpriteBatch, digitFrames[Integer.valueOf(masa[2])], barX, 11, countV, 9, digitFrames[Integer.valueOf(masa[2])].b(), digitFrames[Integer.valueOf(masa[2])].a());
    drawScaled(mySpriteBatch, digitFrames[Integer.valueOf(masa[3])], barX, 16, countV, 9, digitFrames[Integer.valueOf(masa[3])].b(), digitFrames[Integer.valueOf(masa[3])].a());
    drawScaled(mySpriteBatch, digitFrames[hur2], barX, 22, countV, 9, digitFrames[hur2].b(), digitFrames[hur2].a());
    drawScaled(mySpriteBatch, digitFrames[min2], barX, 26, countV, 9, digitFrames[min2].b(), digitFrames[min2].a());

    // This assumes a two-character AM/PM marker whose first letter is A in the morning. With "PM",
    // masa[length - 2] is "P", so frames[71] is drawn.
    if (masa[masa.length - 2].equals("A") || masa[masa.length - 2].equals("a")) {
      drawScaled(mySpriteBatch, frames[70], barX, 0, countV, 0, frames[70].b(), frames[70].a());
    } else {
      drawScaled(mySpriteBatch, frames[71], barX, 0, countV, 0, frames[71].b(), frames[71].a());
    }

    // The last seconds digit drives a ten-step pattern across five slots 3 apart (offsets 14 to
    // 26). From 1 to 5, frames[22] fills in from the left. From 6 to 9, frames[23] takes the slots
    // back from the left.
    switch (Integer.valueOf(masa[5])) {
      case 0:
        drawScaled(mySpriteBatch, frames[23], barX, 14, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 17, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 20, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 23, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 26, countV, -2, frames[23].b(), frames[23].a());
        break;
      case 1:
        // Every call in this switch passes frames[23]'s size, so frames[22] is always drawn at
        // frames[23]'s width and height.
        drawScaled(mySpriteBatch, frames[22], barX, 14, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 17, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 20, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 23, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 26, countV, -2, frames[23].b(), frames[23].a());
        break;
      case 2:
        drawScaled(mySpriteBatch, frames[22], barX, 14, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 17, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 20, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 23, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 26, countV, -2, frames[23].b(), frames[23].a());
        break;
      case 3:
        drawScaled(mySpriteBatch, frames[22], barX, 14, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 17, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 20, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 23, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 26, countV, -2, frames[23].b(), frames[23].a());
        break;
      case 4:
        drawScaled(mySpriteBatch, frames[22], barX, 14, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 17, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 20, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 23, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 26, countV, -2, frames[23].b(), frames[23].a());
        break;
      case 5:
        drawScaled(mySpriteBatch, frames[22], barX, 14, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 17, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 20, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 23, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 26, countV, -2, frames[23].b(), frames[23].a());
        break;
      case 6:
        drawScaled(mySpriteBatch, frames[23], barX, 14, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 17, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 20, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 23, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 26, countV, -2, frames[23].b(), frames[23].a());
        break;
      case 7:
        drawScaled(mySpriteBatch, frames[23], barX, 14, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 17, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 20, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 23, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 26, countV, -2, frames[23].b(), frames[23].a());
        break;
      case 8:
        drawScaled(mySpriteBatch, frames[23], barX, 14, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 17, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 20, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 23, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 26, countV, -2, frames[23].b(), frames[23].a());
        break;
      case 9:
        drawScaled(mySpriteBatch, frames[23], barX, 14, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 17, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 20, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[23], barX, 23, countV, -2, frames[23].b(), frames[23].a());
        drawScaled(mySpriteBatch, frames[22], barX, 26, countV, -2, frames[23].b(), frames[23].a());
        c.a.a.g.a.b("huat ong", "88888888");
        break;
    }
  }

  /**
   * Draws the monster in slot levelIndex. An empty slot with no overlay draws nothing.
   */
  public void drawMonster(b_2 mySpriteBatch) {
    int ii = 0;
    if (Settings.isSlotOccupied(levelIndex)) {
      // With an overlay, both frames are picked by the slot's happiness level and the second is
      // drawn at offset (15, 8).
      if (Settings.hasOverlay(levelIndex)) {
        frameP = (m) animZ.a(BattleScreen2.happinessLevels[levelIndex]);
        frameQ = (m) loopAnimA.a(BattleScreen2.happinessLevels[levelIndex]);
        drawScaled(mySpriteBatch, frameP, baseY, 0, countV, 0, frameP.b(), frameP.a());
        drawScaled(mySpriteBatch, frameQ, baseY, 15, countV, 8, frameQ.b(), frameQ.a());
      } else {
        // A nonzero condition replaces the usual frame with the fixed frames[86]. Its second frame
        // is keyed by the slot timer rather than the happiness level.
        if (Settings.getCondition(levelIndex) != 0) {
          altFrame = (m) altFrameCache.a(BattleScreen2.slotTimers[levelIndex]);
          drawScaled(mySpriteBatch, frames[86], baseY, 0, countV, 0, frames[86].b(), frames[86].a());
          drawScaled(mySpriteBatch, altFrame, baseY, 15, countV, 8, altFrame.b(), altFrame.a());
        } else {
          frameK = (m) animV.a(BattleScreen2.happinessLevels[levelIndex]);
          // ii is always 0 here, so this frame is drawn with no offset.
          drawScaled(mySpriteBatch, frameK, baseY, ii, countV, ii, frameK.b(), frameK.a());
        }
      }
    } else {
      if (Settings.hasOverlay(levelIndex)) {
        // An empty slot can still show an overlay frame, taken from fallbackCache at the same
        // offset as the occupied case.
        frameQ = (m) fallbackCache.a(BattleScreen2.happinessLevels[levelIndex]);
        drawScaled(mySpriteBatch, frameQ, baseY, 15, countV, 8, frameQ.b(), frameQ.a());
      }
    }
  }
}
