/*
 * Draws a two-row bar of skill icons over the battle screen and plays a looping alert sound, both
 * driven on every frame by static battle state. The constructor cuts sixteen 24×24 icons from two
 * textures, places them in two sets of eight on the same spots, and fetches two sounds from an
 * AssetManager. Each draw picks a set by whether the current screen is a boss fight and hides the
 * other set with alpha 0. It then lights the icon matching the screen's slot state, starts or
 * stops the alert, and draws all sixteen sprites.
 */
package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.PetSimulator;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;

public class SkillBarActor extends com.badlogic.gdx.scenes.scene2d.Actor implements Disposable {
	
	public static String labelB = "";
	/**
	 * A 24-pixel icon is drawn about 3.12 units wide (24 × 0.13).
	 */
	public static float iconScale = 0.13f;
	public static String labelC = "=";
	public static String labelD = "";
	public static String labelE = "";
	public static String labelF = "";
	public static String labelG = "";
	public static String labelH = "";
	public static String labelI = "";
	public static String labelJ = "";
	public static String labelK = "";
	public static String labelL = "";
	public static String labelM = "2";
	public static String labelN = "";
	public static String labelO = "";
	public static String labelP = "2";
	public static String labelQ = "";
	public static String labelR = "";
	public static String labelS = "";
	public static String labelT = "";
	public static String labelU = "";
	public static String labelV = "";
	public static String labelW = "";
	public static String labelX = "";
	
	
	/**
	 * These are static, so each new SkillBarActor replaces the sprites that every instance draws;
	 * slots 1–8 form the normal set and slots 9–16 the boss set.
	 */
	public static Sprite iconSlot1, iconSlot2, iconSlot3, iconSlot4, iconSlot5,
	iconSlot6, iconSlot7, iconSlot8, iconSlot9, iconSlot10, iconSlot11, iconSlot12,
	iconSlot13, iconSlot14, iconSlot15, iconSlot16;
	
	/**
	 * primarySound is used in the normal branch of draw and secondarySound in the boss branch;
	 * both come from the AssetManager and are not disposed here.
	 */
	public com.badlogic.gdx.audio.Sound primarySound, secondarySound;

	TextureRegion[] regions;
	Texture upperTexture;
	Texture lowerTexture;
	/**
	 * Holds one flag per screen index, true while the alert may be started; with length 4,
	 * GameScreen.screenIndex must be 0 to 3, or draw throws ArrayIndexOutOfBoundsException.
	 */
	boolean[] cueArmed;

	public SkillBarActor (com.badlogic.gdx.assets.AssetManager assets){
		regions = new TextureRegion[16];
		cueArmed = new boolean[4];
		upperTexture = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
		// Cuts eight side-by-side 24×24 cells from the top of the first texture; cell a starts at
		// x = 24·a, so region 3 starts at x 72.
		for (int a=0; a<8; a++){
			regions[a] = new TextureRegion(upperTexture, 24*a, 0, 24, 24);
		}
		lowerTexture = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
		// Regions 8–15 come from the second texture in the same way, with 8 subtracted to reset
		// the column, so region 11 also starts at x 72.
		for (int a=8; a<16; a++){
			regions[a] = new TextureRegion(lowerTexture, 24*(a-8), 0, 24, 24);
		}
		
		// Origin 0,0 makes the scale shrink the sprite toward its bottom-left corner, so
		// setPosition is where that corner lands; the starting alpha of 0.38 is overwritten by the
		// first draw.
		iconSlot1 = new Sprite(regions[0]);
		iconSlot1.setScale(iconScale);
		iconSlot1.setAlpha(0.38f);
		iconSlot1.setOrigin(0f, 0f);
		// The top row sits 38 units above BattleScreen2.baseY and the bottom row at baseY, in
		// columns at x 1, 21, 42 and 63.
		iconSlot1.setPosition(1, BattleScreen2.baseY+38);
		iconSlot2 = new Sprite(regions[1]);
		iconSlot2.setScale(iconScale);
		iconSlot2.setAlpha(0.38f);
		iconSlot2.setOrigin(0f, 0f);
		iconSlot2.setPosition(21, BattleScreen2.baseY+38);
		iconSlot3 = new Sprite(regions[2]);
		iconSlot3.setScale(iconScale);
		iconSlot3.setAlpha(0.38f);
		iconSlot3.setOrigin(0f, 0f);
		iconSlot3.setPosition(42, BattleScreen2.baseY+38);
		iconSlot4 = new Sprite(regions[3]);
		iconSlot4.setScale(iconScale);
		iconSlot4.setAlpha(0.38f);
		iconSlot4.setOrigin(0f, 0f);
		iconSlot4.setPosition(63, BattleScreen2.baseY+38);
		iconSlot5 = new Sprite(regions[4]);
		iconSlot5.setScale(iconScale);
		iconSlot5.setAlpha(0.38f);
		iconSlot5.setOrigin(0f, 0f);
		iconSlot5.setPosition(1, BattleScreen2.baseY);
		iconSlot6 = new Sprite(regions[5]);
		iconSlot6.setScale(iconScale);
		iconSlot6.setAlpha(0.38f);
		iconSlot6.setOrigin(0f, 0f);
		iconSlot6.setPosition(21, BattleScreen2.baseY);
		iconSlot7 = new Sprite(regions[6]);
		iconSlot7.setScale(iconScale);
		iconSlot7.setAlpha(0.38f);
		iconSlot7.setOrigin(0f, 0f);
		iconSlot7.setPosition(42, BattleScreen2.baseY);
		iconSlot8 = new Sprite(regions[7]);
		iconSlot8.setScale(iconScale);
		iconSlot8.setAlpha(0.38f);
		iconSlot8.setOrigin(0f, 0f);
		iconSlot8.setPosition(63, BattleScreen2.baseY);
		// The boss set reuses exactly the positions of slots 1–8, so the two sets overlap and draw
		// keeps one of them at alpha 0.
		iconSlot9 = new Sprite(regions[8]);
		iconSlot9.setScale(iconScale);
		iconSlot9.setAlpha(0.38f);
		iconSlot9.setOrigin(0f, 0f);
		iconSlot9.setPosition(1, BattleScreen2.baseY+38);
		iconSlot10 = new Sprite(regions[9]);
		iconSlot10.setScale(iconScale);
		iconSlot10.setAlpha(0.38f);
		iconSlot10.setOrigin(0f, 0f);
		iconSlot10.setPosition(21, BattleScreen2.baseY+38);
		iconSlot11 = new Sprite(regions[10]);
		iconSlot11.setScale(iconScale);
		iconSlot11.setAlpha(0.38f);
		iconSlot11.setOrigin(0f, 0f);
		iconSlot11.setPosition(42, BattleScreen2.baseY+38);
		iconSlot12 = new Sprite(regions[11]);
		iconSlot12.setScale(iconScale);
		iconSlot12.setAlpha(0.38f);
		iconSlot12.setOrigin(0f, 0f);
		iconSlot12.setPosition(63, BattleScreen2.baseY+38);
		iconSlot13 = new Sprite(regions[12]);
		iconSlot13.setScale(iconScale);
		iconSlot13.setAlpha(0.38f);
		iconSlot13.setOrigin(0f, 0f);
		iconSlot13.setPosition(1, BattleScreen2.baseY);
		iconSlot14 = new Sprite(regions[13]);
		iconSlot14.setScale(iconScale);
		iconSlot14.setAlpha(0.38f);
		iconSlot14.setOrigin(0f, 0f);
		iconSlot14.setPosition(21, BattleScreen2.baseY);
		iconSlot15 = new Sprite(regions[14]);
		iconSlot15.setScale(iconScale);
		iconSlot15.setAlpha(0.38f);
		iconSlot15.setOrigin(0f, 0f);
		iconSlot15.setPosition(42, BattleScreen2.baseY);
		iconSlot16 = new Sprite(regions[15]);
		iconSlot16.setScale(iconScale);
		iconSlot16.setAlpha(0.38f);
		iconSlot16.setOrigin(0f, 0f);
		iconSlot16.setPosition(63, BattleScreen2.baseY);
		
		// Both sounds must already be loaded in the AssetManager, otherwise get throws.
		primarySound = assets.get(BattleScreen2.textW1, com.badlogic.gdx.audio.Sound.class);
		secondarySound = assets.get(BattleScreen2.labelKey, com.badlogic.gdx.audio.Sound.class);
	
		// Every screen starts armed, so the first frame with an active alarm starts the loop.
		for(int a=0; a<cueArmed.length; a++){
			cueArmed[a] = true;
		}
	}
	
	
	/**
	 * Releases only the two textures, which the regions and sprites point into, so the sprites
	 * must not be drawn afterwards.
	 */
	public void dispose(){
		upperTexture.dispose();
		lowerTexture.dispose();
	
	}
	
	public void draw (Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// In each set an icon is fully opaque when the screen's slot state falls in its group and
		// 0.38 otherwise.
		if(!BattleScreen2.isBoss(GameScreen.screenIndex)){
		
			iconSlot9.setAlpha(0.0f);
			iconSlot10.setAlpha(0.0f);
			iconSlot11.setAlpha(0.0f);
			iconSlot12.setAlpha(0.0f);
			iconSlot13.setAlpha(0.0f);
			iconSlot14.setAlpha(0.0f);
			iconSlot15.setAlpha(0.0f);
			iconSlot16.setAlpha(0.0f);
			// The first seven groups do not overlap, so at most one of those icons is lit: state
			// 12, for example, lights only the first icon.
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==1||(BattleScreen2.slotStates[GameScreen.screenIndex]>=10&&BattleScreen2.slotStates[GameScreen.screenIndex]<=14)){
				iconSlot1.setAlpha(1.0f);
			}else{
				iconSlot1.setAlpha(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==2||BattleScreen2.slotStates[GameScreen.screenIndex]==20||BattleScreen2.slotStates[GameScreen.screenIndex]==21||BattleScreen2.slotStates[GameScreen.screenIndex]==22||BattleScreen2.slotStates[GameScreen.screenIndex]==23){
				iconSlot2.setAlpha(1.0f);
			}else{
				iconSlot2.setAlpha(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==3||(BattleScreen2.slotStates[GameScreen.screenIndex]>=30&&BattleScreen2.slotStates[GameScreen.screenIndex]<=36)){
				iconSlot3.setAlpha(1.0f);
			}else{
				iconSlot3.setAlpha(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==4||(BattleScreen2.slotStates[GameScreen.screenIndex]>=40&&BattleScreen2.slotStates[GameScreen.screenIndex]<=48)){
				iconSlot4.setAlpha(1.0f);
			}else{
				iconSlot4.setAlpha(0.38f);
			}
			if((BattleScreen2.slotStates[GameScreen.screenIndex]==5||(BattleScreen2.slotStates[GameScreen.screenIndex]==50))){
				iconSlot5.setAlpha(1.0f);
			}else{
				iconSlot5.setAlpha(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==6||BattleScreen2.slotStates[GameScreen.screenIndex]==60){
				iconSlot6.setAlpha(1.0f);
			}else{
				iconSlot6.setAlpha(0.38f);
			}
			if((BattleScreen2.slotStates[GameScreen.screenIndex]==7)||(BattleScreen2.slotStates[GameScreen.screenIndex]==70)||(BattleScreen2.slotStates[GameScreen.screenIndex]==71)||(BattleScreen2.slotStates[GameScreen.screenIndex]==90)){
				iconSlot7.setAlpha(1.0f);
			}else{
				iconSlot7.setAlpha(0.38f);
			}
			// The eighth icon ignores slot state and follows isCalling, so it can be lit together
			// with another icon.
			if(GameScreen.game.isCalling(GameScreen.screenIndex)){
				iconSlot8.setAlpha(1.0f);
			}else{
				iconSlot8.setAlpha(0.38f);
			}
			
			// play the cue once while it is active, rearm it when it ends
			if(PetSimulator.canSoundAlarm[GameScreen.screenIndex]){
				// Starting the loop clears the flag, so loop() runs once per alarm rather than
				// every frame; if sound is disabled or the lights are off, the flag stays set and
				// the loop starts as soon as both allow it.
				if(GameScreen.game.isSoundEnabled() & cueArmed[GameScreen.screenIndex] && !GameScreen.game.isLightsOff(GameScreen.screenIndex)){
					primarySound.loop();
					cueArmed[GameScreen.screenIndex]=false;
				}
			}
			else{
				// While no alarm is pending, stop() runs on every frame and the flag is rearmed,
				// so the next alarm starts a fresh loop.
				primarySound.stop();
				cueArmed[GameScreen.screenIndex]=true;
			}
		
		}else{			
			iconSlot1.setAlpha(0.0f);
			iconSlot2.setAlpha(0.0f);
			iconSlot3.setAlpha(0.0f);
			iconSlot4.setAlpha(0.0f);
			iconSlot5.setAlpha(0.0f);
			iconSlot6.setAlpha(0.0f);
			iconSlot7.setAlpha(0.0f);
			iconSlot8.setAlpha(0.0f);
			// The boss groups differ a little: 15 also lights the first icon, 400–416 also light
			// the fourth, and 72 instead of 90 lights the seventh.
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==1||(BattleScreen2.slotStates[GameScreen.screenIndex]>=10&&BattleScreen2.slotStates[GameScreen.screenIndex]<=15)){
				iconSlot9.setAlpha(1.0f);
			}else{
				iconSlot9.setAlpha(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==2||BattleScreen2.slotStates[GameScreen.screenIndex]==20||BattleScreen2.slotStates[GameScreen.screenIndex]==21||BattleScreen2.slotStates[GameScreen.screenIndex]==22||BattleScreen2.slotStates[GameScreen.screenIndex]==23){
				iconSlot10.setAlpha(1.0f);
			}else{
				iconSlot10.setAlpha(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==3||(BattleScreen2.slotStates[GameScreen.screenIndex]>=30&&BattleScreen2.slotStates[GameScreen.screenIndex]<=36)){
				iconSlot11.setAlpha(1.0f);
			}else{
				iconSlot11.setAlpha(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==4||(BattleScreen2.slotStates[GameScreen.screenIndex]>=40&&BattleScreen2.slotStates[GameScreen.screenIndex]<=48)||(BattleScreen2.slotStates[GameScreen.screenIndex]>=400&&BattleScreen2.slotStates[GameScreen.screenIndex]<=416)){
				iconSlot12.setAlpha(1.0f);
			}else{
				iconSlot12.setAlpha(0.38f);
			}
			if((BattleScreen2.slotStates[GameScreen.screenIndex]==5||(BattleScreen2.slotStates[GameScreen.screenIndex]==50))){
				iconSlot13.setAlpha(1.0f);
			}else{
				iconSlot13.setAlpha(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==6||BattleScreen2.slotStates[GameScreen.screenIndex]==60){
				iconSlot14.setAlpha(1.0f);
			}else{
				iconSlot14.setAlpha(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==7||BattleScreen2.slotStates[GameScreen.screenIndex]==70||BattleScreen2.slotStates[GameScreen.screenIndex]==71||BattleScreen2.slotStates[GameScreen.screenIndex]==72){
				iconSlot15.setAlpha(1.0f);
			}else{
				iconSlot15.setAlpha(0.38f);
			}
			if(GameScreen.game.isCalling(GameScreen.screenIndex)){
				iconSlot16.setAlpha(1.0f);
			}else{
				iconSlot16.setAlpha(0.38f);
			}
			
			// This is the same start-once logic with the boss sound; both branches share the
			// cueArmed flag of a given screen.
			if(PetSimulator.canSoundAlarm[GameScreen.screenIndex]){
				if(GameScreen.game.isSoundEnabled() & cueArmed[GameScreen.screenIndex] && !GameScreen.game.isLightsOff(GameScreen.screenIndex)){
					secondarySound.loop();
					cueArmed[GameScreen.screenIndex]=false;
				}
			}
			else{
				secondarySound.stop();
				cueArmed[GameScreen.screenIndex]=true;
				}
		
		}
		
		// All sixteen sprites are drawn on every frame, the hidden set at alpha 0; the normal set
		// is drawn first, so the boss set lands on top.
		iconSlot1.draw(batch);
		iconSlot2.draw(batch);
		iconSlot3.draw(batch);
		iconSlot4.draw(batch);
		iconSlot5.draw(batch);
		iconSlot6.draw(batch);
		iconSlot7.draw(batch);
		iconSlot8.draw(batch);
		
		iconSlot9.draw(batch);
		iconSlot10.draw(batch);
		iconSlot11.draw(batch);
		iconSlot12.draw(batch);
		iconSlot13.draw(batch);
		iconSlot14.draw(batch);
		iconSlot15.draw(batch);
		iconSlot16.draw(batch);
		
	}
	

}
