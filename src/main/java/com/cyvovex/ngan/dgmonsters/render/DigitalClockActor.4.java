package com.cyvovex.ngan.dgmonsters.render;

import com.cyvovex.ngan.dgmonsters.battle.BattleScreen;
import com.cyvovex.ngan.dgmonsters.Settings;

import java.text.SimpleDateFormat;
import java.util.Calendar;

// this class contain many things to draw.

public class DigitalClockActor extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {

    public static int baseX;
    public static int slotIndex;
    /**
     * These frame fields are static and drawMonster overwrites them on every call, so all
     * instances share them.
     */
    public static com.badlogic.gdx.graphics.g2d.m bodyFrame;
    public static com.badlogic.gdx.graphics.g2d.m altFrame;
    public static com.badlogic.gdx.graphics.g2d.m frontFrame;
    public static com.badlogic.gdx.graphics.g2d.m backFrame;
    public static com.badlogic.gdx.graphics.g2d.a_2 bodyAnimation;
    public static com.badlogic.gdx.graphics.g2d.a_2 accessoryAnimation;
    public static com.badlogic.gdx.graphics.g2d.a_2 frontAnimations;
    public static com.badlogic.gdx.graphics.g2d.a_2 backAnimations;
    public static com.badlogic.gdx.graphics.g2d.a_2 hitAnimations;
    public static int baseY;
    public static int offsetY;
    public static com.badlogic.gdx.graphics.g2d.m[] frames = new com.badlogic.gdx.graphics.g2d.m[200];
    /**
     * Slots 0 to 9 hold the hour and minute digits, and slots 10 to 19 hold the seconds digits. A
     * digit plus 10 must stay below 20.
     */
    public static com.badlogic.gdx.graphics.g2d.m[] digitFrames = new com.badlogic.gdx.graphics.g2d.m[20];


    public c.a.a.q.b_2 firstActor;
    public c.a.a.q.b_2 frameSetB;

    /**
     * Reads the wall clock on every call, so what is drawn follows the current local time, not
     * game time.
     */
    public void drawClock(com.badlogic.gdx.graphics.g2d.b_2 batch) {

        Calendar cal = Calendar.getInstance();
        // "hh" gives 01 to 12, so masa[0] is only ever 0 or 1.
        SimpleDateFormat sdf = new SimpleDateFormat("hhmmssa");
        String solat= sdf.format(cal.getTime());
        // The lookahead splits between every pair of characters, so "0347 25PM" without the space
        // becomes one-character strings. Indexes 0 to 5 are then always the hour, minute and
        // second digits.
        String masa[] = solat.split("(?!^)");


        // The seconds digits use digitFrames 10 to 19, so the seconds tens digit 2 reads
        // digitFrames[12]. Hour and minute digits use 0 to 9.
        int digit4=Integer.valueOf(masa[4])+10;
        int digit5=Integer.valueOf(masa[5])+10;

        c.a.a.g.a.b("hour",solat);
        for(int i=0;i<masa.length;i++){
            c.a.a.g.a.b("masa["+i+"]",masa[i]);
        }

        //if my hour is  two digit for example 10,11,12, different position
        if(!masa[0].equals("0"))
        drawFrame(batch,digitFrames[Integer.valueOf(masa[0])],baseX,-1,baseY,9,digitFrames[Integer.valueOf(masa[0])].b(),digitFrames[Integer.valueOf(masa[0])].a());

        drawFrame(batch,digitFrames[Integer.valueOf(masa[1])],baseX,4,baseY,9,digitFrames[Integer.valueOf(masa[1])].b(),digitFrames[Integer.valueOf(masa[1])].a());
        // Drawn between the hour digits (offsets -1 and 4) and the minute digits (11 and 16).
        drawFrame(batch,frames[73],baseX,8,baseY,9,frames[73].b(),frames[73].a());
        drawFrame(batch,digitFrames[Integer.valueOf(masa[2])],baseX,11,baseY,9,digitFrames[Integer.valueOf(masa[2])].b(),digitFrames[Integer.valueOf(masa[2])].a());
        drawFrame(batch,digitFrames[Integer.valueOf(masa[3])],baseX,16,baseY,9,digitFrames[Integer.valueOf(masa[3])].b(),digitFrames[Integer.valueOf(masa[3])].a());
        drawFrame(batch,digitFrames[digit4],baseX,22,baseY,9,digitFrames[digit4].b(),digitFrames[digit4].a());
        drawFrame(batch,digitFrames[digit5],baseX,26,baseY,9,digitFrames[digit5].b(),digitFrames[digit5].a());

        // The marker comes from the default locale, and this checks its next-to-last character.
        // With a two-letter "AM"/"PM" marker that is 'A' or 'P', so any other marker text falls
        // through to frames[71].
        if(masa[masa.length-2].equals("A")||masa[masa.length-2].equals("a"))
            drawFrame(batch,frames[70],baseX,0,baseY,0,frames[70].b(),frames[70].a());
        else
            drawFrame(batch,frames[71],baseX,0,baseY,0,frames[71].b(),frames[71].a());


        // five-segment bar driven by the last seconds digit
        switch(Integer.valueOf(masa[5])) {
            // The bar cycles every ten seconds. Digits 1 to 5 turn segments to frames[22] from the
            // left, one per second, until all five are lit. Digits 6 to 9 turn them back to
            // frames[23] from the left, leaving one lit at 9.
            case 0:
                drawFrame(batch,frames[23],baseX,14,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,17,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,20,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,23,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,26,baseY,-2,frames[23].b(),frames[23].a());
                break;
            case 1:
                // Width and height always come from frames[23], so frames[22] is drawn at that
                // size.
                drawFrame(batch,frames[22],baseX,14,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,17,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,20,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,23,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,26,baseY,-2,frames[23].b(),frames[23].a());
                break;
            case 2:
                drawFrame(batch,frames[22],baseX,14,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,17,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,20,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,23,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,26,baseY,-2,frames[23].b(),frames[23].a());
                break;
            case 3:
                drawFrame(batch,frames[22],baseX,14,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,17,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,20,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,23,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,26,baseY,-2,frames[23].b(),frames[23].a());
                break;
            case 4:
                drawFrame(batch,frames[22],baseX,14,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,17,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,20,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,23,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,26,baseY,-2,frames[23].b(),frames[23].a());
                break;
            case 5:
                drawFrame(batch,frames[22],baseX,14,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,17,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,20,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,23,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,26,baseY,-2,frames[23].b(),frames[23].a());
                break;
            case 6:
                drawFrame(batch,frames[23],baseX,14,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,17,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,20,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,23,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,26,baseY,-2,frames[23].b(),frames[23].a());
                break;
            case 7:
                drawFrame(batch,frames[23],baseX,14,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,17,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,20,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,23,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,26,baseY,-2,frames[23].b(),frames[23].a());
                break;
            case 8:
                drawFrame(batch,frames[23],baseX,14,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,17,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,20,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,23,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,26,baseY,-2,frames[23].b(),frames[23].a());
                break;
            case 9:
                drawFrame(batch,frames[23],baseX,14,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,17,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,20,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[23],baseX,23,baseY,-2,frames[23].b(),frames[23].a());
                drawFrame(batch,frames[22],baseX,26,baseY,-2,frames[23].b(),frames[23].a());
                c.a.a.g.a.b("huat ong","88888888");
                break;
        }

    }
    public void drawMonster(com.badlogic.gdx.graphics.g2d.b_2 batch) {
        if (Settings.isOccupied(slotIndex)) {
            if (Settings.hasOverlay(slotIndex)) {
                // The front and back frames are picked with the same happiness value, so they stay
                // in step.
                frontFrame = (com.badlogic.gdx.graphics.g2d.m) frontAnimations.a(BattleScreen.happinessLevels[slotIndex]);
                backFrame = (com.badlogic.gdx.graphics.g2d.m) backAnimations.a(BattleScreen.happinessLevels[slotIndex]);
                // drawMonster passes offsetY where drawClock passes baseX. Both methods pass
                // baseY.
                drawFrame(batch, frontFrame, offsetY, 0, baseY, 0, frontFrame.b(), frontFrame.a());
                drawFrame(batch, backFrame, offsetY, 15, baseY, 8, backFrame.b(), backFrame.a());
            } else if (Settings.getStatus(slotIndex) != 0) {
                // This branch takes its frame from slotTimers, not happinessLevels. frames[86]
                // takes the front position here.
                altFrame = (com.badlogic.gdx.graphics.g2d.m) accessoryAnimation.a(BattleScreen.slotTimers[slotIndex]);
                drawFrame(batch, frames[86], offsetY, 0, baseY, 0, frames[86].b(), frames[86].a());
                drawFrame(batch, altFrame, offsetY, 15, baseY, 8, altFrame.b(), altFrame.a());
            } else {
                bodyFrame = (com.badlogic.gdx.graphics.g2d.m) bodyAnimation.a(BattleScreen.happinessLevels[slotIndex]);
                drawFrame(batch, bodyFrame, offsetY, 0, baseY, 0, bodyFrame.b(), bodyFrame.a());
            }
        } else if (Settings.hasOverlay(slotIndex)) {
            // An empty slot with an overlay draws only the back-position frame, at offsets 15 and
            // 8. An empty slot without one draws nothing.
            backFrame = (com.badlogic.gdx.graphics.g2d.m) hitAnimations.a(BattleScreen.happinessLevels[slotIndex]);
            drawFrame(batch, backFrame, offsetY, 15, baseY, 8, backFrame.b(), backFrame.a());
        }
    }
}
