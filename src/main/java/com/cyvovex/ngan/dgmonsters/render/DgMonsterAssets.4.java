package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.m;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.logic.MonsterStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Everything but owner is static, so every instance draws the same sprites at the same barEndX,
 * baseY and drawOffsetY, and writing one of them affects all instances.
 */
public class DgMonsterAssets extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {

    public static m bodySprite;
    public static m frameSpecial, backSprite, frameSkill;
    public static a_2 bodyTexture;
    public static a_2 attackAnim;
    public static a_2 attackAnimation;
    public static a_2 hurtAnimation;
    public static a_2 deathAnimation;
    public static int animIndex;
    public static int baseY;
    public static int drawOffsetY = 0;
    /**
     * Fixed sizes: drawClock reads overlay entries 22, 23, 70, 71 and 73, and drawMonster reads
     * 86.
     */
    public static m[] overlaySprites = new m[200];
    /**
     * Entries 0-9 are used for the hour and minute digits and 10-19 for the seconds digits, so all
     * twenty must be filled before drawClock runs.
     */
    public static m[] digitRegions = new m[20];
    public static int barEndX;
    public c.a.a.q.b_2 owner;

    /**
     * Reads the system clock and default locale on every call, so the display follows any change
     * to either.
     */
    public void drawClock(b_2 batch){

        Calendar cal = Calendar.getInstance(); // creates calendar
        // hh, mm and ss are always two digits (hh is 01-12), so the digits always sit at
        // masa[0..5] and the marker follows.
        SimpleDateFormat sdf = new SimpleDateFormat("hhmmssa"); // format the date
        String hour = sdf.format(cal.getTime()); // formatted string looks like this "070445AM"

        // Example: "070445AM" gives [0,7,0,4,4,5,A,M], so AMPM = 14, AMPM2 = 15 and the switch
        // takes case 5.
        String[] masa = hour.split("(?!^)"); // this will split the string into letters
        // seconds digits, drawn with the digit sprites at index + 10
        int AMPM  = Integer.valueOf(masa[4]) + 10; // convert string to integer
        // The +10 moves the seconds into the second set of digit sprites, so they look different
        // from hours and minutes.
        int AMPM2  = Integer.valueOf(masa[5]) + 10; // convert string to integer
        c.a.a.g.a.b("hour",hour);


        for (int i = 0; i <masa.length; i ++){
            c.a.a.g.a.b("masa[" +i +"]",masa[i]);
        }


        // The hour's leading zero is skipped, so 07 is shown as 7. Nothing else is drawn in its
        // place.
        if(!masa[0].equals("0")){
            drawRegion( batch, digitRegions[Integer.valueOf(masa[0])], barEndX, -1, baseY, 9, digitRegions[Integer.valueOf(masa[0])].b(), digitRegions[Integer.valueOf(masa[0])].a());
        }

        drawRegion( batch, digitRegions[Integer.valueOf(masa[1])], barEndX, 4, baseY,9,  digitRegions[Integer.valueOf(masa[1])].b(), digitRegions[Integer.valueOf(masa[1])].a());
        // Overlay 73 is drawn between the hour and minute digits.
        drawRegion( batch, overlaySprites[73], barEndX, 8, baseY,9,  overlaySprites[73].b(), overlaySprites[73].a());
        drawRegion( batch, digitRegions[Integer.valueOf(masa[2])], barEndX, 11, baseY,9,  digitRegions[Integer.valueOf(masa[2])].b(), digitRegions[Integer.valueOf(masa[2])].a());
        drawRegion( batch, digitRegions[Integer.valueOf(masa[3])], barEndX, 16, baseY,9,  digitRegions[Integer.valueOf(masa[3])].b(), digitRegions[Integer.valueOf(masa[3])].a());

        drawRegion( batch, digitRegions[AMPM], barEndX, 22, baseY, 9,  digitRegions[AMPM].b(), digitRegions[AMPM].a());

        drawRegion( batch, digitRegions[AMPM2], barEndX, 26, baseY,9,  digitRegions[AMPM2].b(), digitRegions[AMPM2].a());

        // The second-to-last character is the marker's first letter only when the marker is two
        // characters long, as "AM" and "PM" are.
        if(masa[masa.length-2].equals("A") || masa[masa.length-2].equals("a")){
            drawRegion( batch, overlaySprites[70], barEndX, 0, baseY,0,  overlaySprites[70].b(), overlaySprites[70].a());
        }else {
            drawRegion( batch, overlaySprites[71], barEndX, 0, baseY,0,  overlaySprites[71].b(), overlaySprites[71].a());
        }

        // the last seconds digit picks which of the five markers use overlay 22 instead of 23
        switch(Integer.valueOf(masa[5])){
            case 0 :
                drawRegion( batch, overlaySprites[23], barEndX, 14, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 17, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 20, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 23, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 26, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                break;

            case 1 :
                // The last two arguments always come from overlay 23, even when overlay 22 is
                // drawn, so both take the same values.
                drawRegion( batch, overlaySprites[22], barEndX, 14, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 17, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 20, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 23, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 26, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                break;

            case 2 :
                drawRegion( batch, overlaySprites[22], barEndX, 14, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 17, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 20, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 23, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 26, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                break;

            case 3 :
                drawRegion( batch, overlaySprites[22], barEndX, 14, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 17, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 20, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 23, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 26, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                break;

            case 4 :
                drawRegion( batch, overlaySprites[22], barEndX, 14, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 17, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 20, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 23, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 26, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                break;

            case 5 :
                drawRegion( batch, overlaySprites[22], barEndX, 14, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 17, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 20, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 23, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 26, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                break;

            case 6 :
                drawRegion( batch, overlaySprites[23], barEndX, 14, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 17, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 20, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 23, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 26, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                break;

            case 7 :
                drawRegion( batch, overlaySprites[23], barEndX, 14, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 17, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 20, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 23, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 26, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                break;

            case 8 :
                drawRegion( batch, overlaySprites[23], barEndX, 14, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 17, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 20, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 23, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 26, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                break;
            case 9 :
                drawRegion( batch, overlaySprites[23], barEndX, 14, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 17, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 20, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[23], barEndX, 23, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                drawRegion( batch, overlaySprites[22], barEndX, 26, baseY,-2,  overlaySprites[23].b(), overlaySprites[23].a());
                c.a.a.g.a.b("huat ong","88888888");
                break;
        }
    }


    /**
     * Draws the slot chosen by animIndex, which must be a valid index into happinessLevels and
     * slotTimers. The layer drawn at (15, 8) is always drawn after the base layer at (0, 0).
     */
    public void drawMonster (b_2 batch) {
        if (MonsterStatus.isActive(animIndex)) {
            if (MonsterStatus.hasSecondLayer(animIndex)) {
                // Both layers get the same happinessLevels entry, so they stay in step.
                frameSpecial = (m) attackAnim.a(BattleScreen2.happinessLevels[animIndex]);
                backSprite = (m) hurtAnimation.a(BattleScreen2.happinessLevels[animIndex]);

                drawRegion(batch, frameSpecial, drawOffsetY, 0, baseY, 0, frameSpecial.b(), frameSpecial.a());
                drawRegion(batch, backSprite, drawOffsetY, 15, baseY, 8, backSprite.b(), backSprite.a());
            } else if (MonsterStatus.effectType(animIndex) != 0) {
                // This branch uses slotTimers instead of happinessLevels, with overlay 86 drawn
                // underneath.
                frameSkill = (m) attackAnimation.a(BattleScreen2.slotTimers[animIndex]);

                drawRegion(batch, overlaySprites[86], drawOffsetY, 0, baseY, 0, overlaySprites[86].b(), overlaySprites[86].a());

                drawRegion(batch, frameSkill, drawOffsetY, 15, baseY, 8, frameSkill.b(), frameSkill.a());
            } else {
                // Normal body, drawn only when the slot is active, has no second layer and has
                // effectType 0.
                bodySprite = (m) bodyTexture.a(BattleScreen2.happinessLevels[animIndex]);
                drawRegion(batch, bodySprite, drawOffsetY, 0, baseY, 0, bodySprite.b(), bodySprite.a());
            }
        } else if (MonsterStatus.hasSecondLayer(animIndex)) {
            backSprite = (m) deathAnimation.a(BattleScreen2.happinessLevels[animIndex]);
            drawRegion(batch, backSprite, drawOffsetY, 15, baseY, 8, backSprite.b(), backSprite.a());
        }
    }

}
