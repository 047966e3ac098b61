package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.m;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.Settings;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Renders the in-game clock HUD and the current monster's sprite.
 */
public class ClockHud extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
    public static int animIndex;
    public static m[] clockSprites = new m[200];

    public static m[] digitRegions = new m[20];

    public static int[] activeFrames = new int[0];
    public static m frameK;
    public static m frameO;
    public static m frameP;
    public static m backSprite;
    public c.a.a.q.b_2 assetManager;
    com.badlogic.gdx.math.m position;
    public static a_2 frameKAnimation;
    public static a_2 frameOAnimation;
    public static a_2 framePAnimation;
    public static a_2 backAnimation;
    public static a_2 inactiveBackAnimation;
    public static int[] digitOffsets = new int[]{8, 6, 4, 2, 2, 6, 6, 2, -4, -2, -2, 0, 0, 2, 4, 6, 8, 10, 12, 14, 14, 14, 12, 12, 14, 20, 14, 20, 14, 14, 12, 10};
    public static int offsetX;
    public static int baseY;
    public static int anchorX;
    public static AtlasGroup frameData;

    /**
     * Reads the system clock on every call, so the display follows the device's default time zone
     * and locale rather than any game time.
     */
    public void drawClock(b_2 batch) {

        b_2 spriteBatch = batch;


        // The pattern gives a two-digit hour from 01 to 12, then minutes, seconds and the AM/PM
        // marker. For example, 7:30:15 in the evening formats as "073015PM".
        String hour = new SimpleDateFormat("hhmmssa").format(Calendar.getInstance().getTime());
        // One entry per character of the formatted time: h h m m s s then the AM/PM marker
        String [] masa = hour.split("(?!^)");
        // Seconds digits use the second half of digitRegions, so 10 is added to each. In
        // "073015PM", "1" and "5" pick regions 11 and 15, while hour and minute digits pick
        // regions 0 to 9.
        int h = Integer.valueOf(masa[4]) + 10;
        int h2 = Integer.valueOf(masa[5]) + 10;
        c.a.a.g.a.b("hour", hour);
        for (int i = 0; i < masa.length ; i++) {
            c.a.a.g.a.b("masa[" + i + "]",masa[i]);
        }
        // A leading zero in the hour is not drawn. Since hh runs from 01 to 12, this digit is only
        // ever 0 or 1.
        if(!masa[0].equals("0")) {
            this.drawFrame(spriteBatch, this.digitRegions[Integer.valueOf(masa[0])], anchorX, -1, baseY, 9, this.digitRegions[Integer.valueOf(masa[0])].b(), this.digitRegions[Integer.valueOf(masa[0])].a());
        }


        this.drawFrame(spriteBatch, this.digitRegions[Integer.valueOf(masa[1])], anchorX, 4, baseY, 9, this.digitRegions[Integer.valueOf(masa[1])].b(), this.digitRegions[Integer.valueOf(masa[1])].a());

        // Sprite 73 is drawn at offset 8, between the hour digits (-1, 4) and the minute digits
        // (11, 16).
        this.drawFrame(spriteBatch, this.clockSprites[73], anchorX, 8, baseY, 9, this.clockSprites[73].b(), this.clockSprites[73].a());


        this.drawFrame(spriteBatch, this.digitRegions[Integer.valueOf(masa[2])], anchorX, 11, baseY, 9, this.digitRegions[Integer.valueOf(masa[2])].b(), this.digitRegions[Integer.valueOf(masa[2])].a());

        this.drawFrame(spriteBatch, this.digitRegions[Integer.valueOf(masa[3])], anchorX, 16, baseY, 9, this.digitRegions[Integer.valueOf(masa[3])].b(), this.digitRegions[Integer.valueOf(masa[3])].a());


        // Seconds digits sit at offsets 22 and 26, to the right of the minutes.
        this.drawFrame(spriteBatch, this.digitRegions[h], anchorX, 22, baseY, 9, this.digitRegions[h].b(), this.digitRegions[h].a());


        this.drawFrame(spriteBatch, this.digitRegions[h2], anchorX, 26, baseY, 9, this.digitRegions[h2].b(), this.digitRegions[h2].a());



        // Tests the first character of a two-character marker. Anything other than A or a,
        // including markers from other locales, draws sprite 71.
        if(masa[masa.length-2].equals("A") || masa[masa.length-2].equals("a")) {
            this.drawFrame(spriteBatch, this.clockSprites[70], anchorX, 0, baseY, 0, this.clockSprites[70].b(), this.clockSprites[70].a());
        } else {
            this.drawFrame(spriteBatch, this.clockSprites[71], anchorX, 0, baseY, 0, this.clockSprites[71].b(), this.clockSprites[71].a());
        }

        // The last seconds digit decides which of the five segments use sprite 22 instead of 23
        switch (Integer.valueOf(masa[5])) {
            // The five segments sit at offsets 14, 17, 20, 23 and 26. On digits 1 to 5, sprite 22
            // fills one more segment from the left each second. On digits 6 to 9, segments return
            // to sprite 23 from the left. On 0 all segments show 23, so the pattern repeats every
            // ten seconds.
            case 0:
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 14, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 17, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 20, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 23, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 26, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                break;
            case 1:
                // The last two arguments always come from sprite 23, even where sprite 22 is
                // drawn.
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 14, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 17, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 20, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 23, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 26, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                break;
            case 2:
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 14, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 17, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 20, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 23, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 26, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                break;
            case 3:
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 14, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 17, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 20, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 23, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 26, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                break;
            case 4:
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 14, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 17, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 20, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 23, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 26, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                break;
            case 5:
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 14, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 17, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 20, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 23, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 26, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                break;
            case 6:
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 14, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 17, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 20, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 23, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 26, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                break;
            case 7:
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 14, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 17, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 20, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 23, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 26, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                break;
            case 8:
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 14, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 17, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 20, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 23, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 26, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                break;
            case 9:
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 14, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 17, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 20, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 23, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 26, baseY, -2, this.clockSprites[23].b(), this.clockSprites[23].a());
                c.a.a.g.a.b("huat ong", "88888888");
                break;
        }

    }

    /**
     * Draws the sprite for monster slot animIndex. The branch depends on Settings: active and
     * special, active with a nonzero level, active at level 0, or inactive and special. An
     * inactive slot that is not special draws nothing.
     */
    public void drawMonster(b_2 batch) {

        b_2 spriteBatch = batch;
        if(Settings.isActive(animIndex)) {
            if(Settings.isSpecial(animIndex)) {
                // frameP, backSprite, frameO and frameK are static, so the frame stored here is
                // shared by every ClockHud instance and is overwritten on each draw.
                this.frameP = (m)this.framePAnimation.a(BattleScreen2.happinessLevels[animIndex]);
                this.backSprite = (m)this.backAnimation.a(BattleScreen2.happinessLevels[animIndex]);
                this.drawFrame(spriteBatch, this.frameP, offsetX, 0, baseY, 0, this.frameP.b(), this.frameP.a());
                // The second sprite is drawn at offsets 15 and 8, while the first is drawn at 0
                // and 0 from the same offsetX and baseY.
                this.drawFrame(spriteBatch, this.backSprite, offsetX, 15, baseY, 8, this.backSprite.b(), this.backSprite.a());


            }else if(Settings.getLevel(animIndex) != 0) {
                // Unlike the other branches, this frame is picked by slotTimers rather than
                // happinessLevels.
                this.frameO = (m)this.frameOAnimation.a(BattleScreen2.slotTimers[animIndex]);
                // Sprite 86 is drawn at 0 and 0 before frameO, which goes to offsets 15 and 8.
                drawFrame(spriteBatch, this.clockSprites[86], this.offsetX, 0, this.baseY, 0, clockSprites[86].b(), this.clockSprites[86].a());
                this.drawFrame(spriteBatch, this.frameO, offsetX, 15, baseY, 8, this.frameO.b(), this.frameO.a());
            } else {
                this.frameK = (m)this.frameKAnimation.a(BattleScreen2.happinessLevels[animIndex]);
                this.drawFrame(spriteBatch, this.frameK, offsetX, 0, baseY, 0, this.frameK.b(), this.frameK.a());
            }

        }else {
            if (Settings.isSpecial(animIndex))
            {
                // An inactive special slot uses inactiveBackAnimation instead of backAnimation,
                // and draws only the sprite at offsets 15 and 8, with no frameP.
                this.backSprite = (m)this.inactiveBackAnimation.a(BattleScreen2.happinessLevels[animIndex]);
                this.drawFrame(spriteBatch, this.backSprite, offsetX, 15, baseY, 8, this.backSprite.b(), this.backSprite.a());
            }
        }
    }


}
