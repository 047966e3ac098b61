package com.cyvovex.ngan.dgmonsters.render;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.n;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.state.MonsterState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

/**
 * Draws a clock and a monster status icon from the digitSprites and numberSprites tables. All
 * drawing goes through drawSprite, so it follows the same scaling.
 */
public class MonsterPanel extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {

  public m bodySprite;
  public a_2 attackAnim;
  public a_2 deathAnim;
  int index;
  public int iconY;
  public int facing;
  public int bodyX;
  public m hornSprite;
  public m headSprite;
  public m[] digitSprites = new m[200];
  /**
   * Indices 0-9 are drawn for hour and minute digits, and indices 10-19 for the two seconds
   * digits.
   */
  public m[] numberSprites = new m[20];
  public int monsterId;
  public float idleFrameDuration;
  public a_2 attackAnimation;
  public a_2 hurtAnimation;

  // Draws the current time with sprite digits, plus a bar driven by the last digit of the seconds.
  public void drawClock(b_2 batch) {
    Calendar calendar = Calendar.getInstance();
    // hh runs 01-12, so the first character is only ever "0" or "1". The default time zone and
    // locale apply.
    SimpleDateFormat sdf = new SimpleDateFormat( "hhmmssa" );
    String hour = sdf.format(calendar.getTime());
    // The lookahead splits between every character with no leading empty string, for example
    // "093045PM" gives ["0","9","3","0","4","5","P","M"].
    String[] hourSplit = hour.split( "(?!^)" );

    int y;
    // The seconds digits are offset into the upper half of numberSprites, for example seconds "45"
    // gives y=14 and z=15.
    y = Integer.valueOf(hourSplit[4]) + 10;
    int z;
    z = Integer.valueOf(hourSplit[5]) + 10;

    c.a.a.g.a.b("hour", hour);
    for (int i=0; i<hourSplit.length; i++){
      c.a.a.g.a.b("masa["+i+"]", hourSplit[i]);
    }

    // A leading zero hour digit is left blank rather than drawn.
    if (!hourSplit[0].equals("0")){
      drawSprite(batch, numberSprites[Integer.valueOf(hourSplit[0])], bodyX, -1, iconY, 8, numberSprites[Integer.valueOf(hourSplit[0])].b(), numberSprites[Integer.valueOf(hourSplit[0])].a());
    }
    drawSprite(batch, numberSprites[Integer.valueOf(hourSplit[1])], bodyX, 4, iconY, 8, numberSprites[Integer.valueOf(hourSplit[1])].b(), numberSprites[Integer.valueOf(hourSplit[1])].a());
    drawSprite(batch, digitSprites[82], bodyX, 8, iconY, 8, digitSprites[82].b(), digitSprites[82].a());
    drawSprite(batch, numberSprites[Integer.valueOf(hourSplit[2])], bodyX, 11, iconY, 8, numberSprites[Integer.valueOf(hourSplit[2])].b(), numberSprites[Integer.valueOf(hourSplit[2])].a());
    drawSprite(batch, numberSprites[Integer.valueOf(hourSplit[3])], bodyX, 16, iconY, 8, numberSprites[Integer.valueOf(hourSplit[3])].b(), numberSprites[Integer.valueOf(hourSplit[3])].a());
    drawSprite(batch, numberSprites[y], bodyX, 22, iconY, 8, numberSprites[y].b(), numberSprites[y].a());
    drawSprite(batch, numberSprites[z], bodyX, 26, iconY, 8, numberSprites[z].b(), numberSprites[z].a());
    // This reads the first character of the AM/PM marker, which is two from the end only when the
    // marker is two characters long. Any marker not starting with A or a, including other locales'
    // markers, draws digitSprites[80].
    if (hourSplit[hourSplit.length-2].equals("A") || hourSplit[hourSplit.length-2].equals("a")) {

      drawSprite(batch, digitSprites[79], bodyX, 0, iconY, -1, digitSprites[79].b(), digitSprites[79].a());
    } else {

      drawSprite(batch, digitSprites[80], bodyX, 0, iconY, -1, digitSprites[80].b(), digitSprites[80].a());
    }
    // Five cells at x 14-26 follow the seconds units digit. Digit 0 draws all five as sprite 23.
    // Digits 1-5 switch cells to sprite 22 from the left, one more per second. Digits 6-9 switch
    // them back to 23 from the left, leaving one 22 cell at 9. Every cell is sized by
    // digitSprites[23], whichever sprite it draws.
    switch (Integer.valueOf(hourSplit[5])) {
      case 0:
        drawSprite(batch, digitSprites[23], bodyX, 14, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 17, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 20, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 23, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 26, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        break;
      case 1:
        drawSprite(batch, digitSprites[22], bodyX, 14, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 17, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 20, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 23, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 26, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        break;
      case 2:
        drawSprite(batch, digitSprites[22], bodyX, 14, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 17, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 20, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 23, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 26, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        break;
      case 3:
        drawSprite(batch, digitSprites[22], bodyX, 14, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 17, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 20, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 23, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 26, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        break;
      case 4:
        drawSprite(batch, digitSprites[22], bodyX, 14, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 17, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 20, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 23, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 26, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        break;
      case 5:
        drawSprite(batch, digitSprites[22], bodyX, 14, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 17, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 20, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 23, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 26, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        break;
      case 6:
        drawSprite(batch, digitSprites[23], bodyX, 14, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 17, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 20, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 23, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 26, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        break;
      case 7:
        drawSprite(batch, digitSprites[23], bodyX, 14, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 17, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 20, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 23, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 26, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        break;
      case 8:
        drawSprite(batch, digitSprites[23], bodyX, 14, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 17, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 20, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 23, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 26, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        break;
      case 9:
        drawSprite(batch, digitSprites[23], bodyX, 14, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 17, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 20, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[23], bodyX, 23, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        drawSprite(batch, digitSprites[22], bodyX, 26, iconY, 1, digitSprites[23].b(), digitSprites[23].a());
        c.a.a.g.a.b("huat ong", "88888888");
        break;

    }
  }

  // Offsets and sizes are doubled unless the battle screen flag is set.
  public void drawSprite(b_2 batch, m sprity, int frameX, int x, int frameY, int y, int width, int height) {
    // Only the offsets and size are scaled, never frameX and frameY. For example, x=4, y=8,
    // width=3 ends up at frameX+8, frameY+16 with width 6.
    if (BattleScreen2.busy) {
      batch.a(sprity, frameX + x, frameY + y, width, height);
    } else {
      batch.a(sprity, frameX + (x * 2), frameY + (y * 2), width * 2, height * 2);
    }
  }

  /**
   * This uses the same scaling rule as drawSprite, for a region of type n.
   */
  public void drawRegion(b_2 batch, n regionx, int frameX, int x, int frameY, int y, int width, int height) {
    if (BattleScreen2.busy) {
      batch.a(regionx, frameX + x, frameY + y, width, height);
    } else {
      batch.a(regionx, frameX + (x * 2), frameY + (y * 2), width * 2, height * 2);
    }
  }

  // Fisher-Yates shuffle in place.
  public void shuffle(int[] arr) {
    // A new Random is seeded on every call. Arrays of length 0 or 1 are left unchanged.
    Random rnd = new Random();

    for (int i = arr.length - 1; i > 0; i--) {
      // The bound i + 1 includes i itself, so an element may stay in place. Without it, the
      // shuffle would not be uniform.
      int randIndex = rnd.nextInt(i + 1);
      int temp = arr[randIndex];
      arr[randIndex] = arr[i];
      arr[i] = temp;
    }
  }

  public void drawStatus(b_2 batch) {
    // Four outcomes are possible. Present and not special draws one base sprite, possibly with an
    // overlay. Present and special draws a head and a body. Absent and special draws a body only.
    // Absent and not special draws nothing.
    if (MonsterState.isPresent(monsterId)) {
      if (!MonsterState.isSpecial(monsterId)) {
        if (MonsterState.getFirstStatus(monsterId) == 0 && MonsterState.getSecondStatus(monsterId) == 0) {

          // The monster's happinessLevels entry is the value passed to every animation lookup in
          // this method.
          this.hornSprite = (m)this.attackAnim.a(BattleScreen2.happinessLevels[monsterId]);

          drawSprite(batch, this.hornSprite, this.facing, 0, this.iconY, 0, this.hornSprite.b(), this.hornSprite.a());
        } else {

          // The base sprite switches from 91 to 95 once the happiness value reaches
          // idleFrameDuration.
          if (BattleScreen2.happinessLevels[monsterId] < idleFrameDuration) {
            drawSprite(batch, digitSprites[91], this.facing, 0, this.iconY, 0, digitSprites[91].b(), digitSprites[91].a());
          }else {
            drawSprite(batch, digitSprites[95], this.facing, 0, this.iconY, 0, digitSprites[95].b(), digitSprites[95].a());
          }
          // The overlay is sprite 38 when only the first status is positive, and 41 when only the
          // second is. In any other combination the base sprite is drawn with no overlay.
          if (MonsterState.getFirstStatus(monsterId) > 0 && MonsterState.getSecondStatus(monsterId) == 0) {
            drawSprite(batch, digitSprites[38], this.facing, 16, this.iconY, 8, digitSprites[38].b(), digitSprites[38].a());

          }else if (MonsterState.getFirstStatus(monsterId) == 0 && MonsterState.getSecondStatus(monsterId) > 0){
            drawSprite(batch, digitSprites[41], this.facing, 16, this.iconY, 8, digitSprites[41].b(), digitSprites[41].a());

          }else if(MonsterState.getFirstStatus(monsterId) == 0 && MonsterState.getSecondStatus(monsterId) == 0){
            drawSprite(batch, digitSprites[38], this.facing, 16, this.iconY, 8, digitSprites[38].b(), digitSprites[38].a());
          }else {
            return;
          }
        }
      } else {
        // The head and the body are looked up with the same value, so they stay in step.
        this.headSprite = (m)this.deathAnim.a(BattleScreen2.happinessLevels[monsterId]);
        this.bodySprite = (m)this.attackAnimation.a(BattleScreen2.happinessLevels[monsterId]);

        drawSprite(batch, this.headSprite, this.facing, 0, this.iconY, 0, this.headSprite.b(), this.headSprite.a());
        // The body offset of (15, 8) matches the body drawn for an absent special monster.
        drawSprite(batch, this.bodySprite, this.facing, 15, this.iconY, 8, this.bodySprite.b(), this.bodySprite.a());
      }

    }else {
      if (MonsterState.isSpecial(monsterId)) {
        this.bodySprite = (m)this.hurtAnimation.a(BattleScreen2.happinessLevels[monsterId]);

        drawSprite(batch, this.bodySprite, this.facing, 15, this.iconY, 8, this.bodySprite.b(), this.bodySprite.a());

      }else return;
    }
  }

}
