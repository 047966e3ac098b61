package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.GameScreen.Settings;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;

public class SkillBarActor extends c.a.a.w.a.b_2 implements Disposable {
	
	public static String labelB = "";
	public static float slotSpacing = 0.13f;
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
	
	
	public static Sprite iconSlot1, iconSlot2, iconSlot3, iconSlot4, iconSlot5,
	iconSlot6, iconSlot7, iconSlot8, iconSlot9, iconSlot10, iconSlot11, iconSlot12,
	iconSlot13, iconSlot14, iconSlot15, iconSlot16;
	
	public c.a.a.q.b_2 primarySound, secondarySound;

	TextureRegion[] regions;
	Texture upperTexture;
	Texture lowerTexture;
	boolean[] played;

	public SkillBarActor (c.a.a.p.e_2 assets){
		regions = new TextureRegion[16];
		played = new boolean[4];
		upperTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
		for (int a=0; a<8; a++){
			regions[a] = new TextureRegion(upperTexture, 24*a, 0, 24, 24);
		}
		lowerTexture = new Texture(c.a.a.g.e.a(Settings.decode("")));
		for (int a=8; a<16; a++){
			regions[a] = new TextureRegion(lowerTexture, 24*(a-8), 0, 24, 24);
		}
		
		iconSlot1 = new Sprite(regions[0]);
		iconSlot1.d(slotSpacing);
		iconSlot1.a(0.38f);
		iconSlot1.a(0f, 0f);
		iconSlot1.b(1, BattleScreen2.baseY+38);
		iconSlot2 = new Sprite(regions[1]);
		iconSlot2.d(slotSpacing);
		iconSlot2.a(0.38f);
		iconSlot2.a(0f, 0f);
		iconSlot2.b(21, BattleScreen2.baseY+38);
		iconSlot3 = new Sprite(regions[2]);
		iconSlot3.d(slotSpacing);
		iconSlot3.a(0.38f);
		iconSlot3.a(0f, 0f);
		iconSlot3.b(42, BattleScreen2.baseY+38);
		iconSlot4 = new Sprite(regions[3]);
		iconSlot4.d(slotSpacing);
		iconSlot4.a(0.38f);
		iconSlot4.a(0f, 0f);
		iconSlot4.b(63, BattleScreen2.baseY+38);
		iconSlot5 = new Sprite(regions[4]);
		iconSlot5.d(slotSpacing);
		iconSlot5.a(0.38f);
		iconSlot5.a(0f, 0f);
		iconSlot5.b(1, BattleScreen2.baseY);
		iconSlot6 = new Sprite(regions[5]);
		iconSlot6.d(slotSpacing);
		iconSlot6.a(0.38f);
		iconSlot6.a(0f, 0f);
		iconSlot6.b(21, BattleScreen2.baseY);
		iconSlot7 = new Sprite(regions[6]);
		iconSlot7.d(slotSpacing);
		iconSlot7.a(0.38f);
		iconSlot7.a(0f, 0f);
		iconSlot7.b(42, BattleScreen2.baseY);
		iconSlot8 = new Sprite(regions[7]);
		iconSlot8.d(slotSpacing);
		iconSlot8.a(0.38f);
		iconSlot8.a(0f, 0f);
		iconSlot8.b(63, BattleScreen2.baseY);
		iconSlot9 = new Sprite(regions[8]);
		iconSlot9.d(slotSpacing);
		iconSlot9.a(0.38f);
		iconSlot9.a(0f, 0f);
		iconSlot9.b(1, BattleScreen2.baseY+38);
		iconSlot10 = new Sprite(regions[9]);
		iconSlot10.d(slotSpacing);
		iconSlot10.a(0.38f);
		iconSlot10.a(0f, 0f);
		iconSlot10.b(21, BattleScreen2.baseY+38);
		iconSlot11 = new Sprite(regions[10]);
		iconSlot11.d(slotSpacing);
		iconSlot11.a(0.38f);
		iconSlot11.a(0f, 0f);
		iconSlot11.b(42, BattleScreen2.baseY+38);
		iconSlot12 = new Sprite(regions[11]);
		iconSlot12.d(slotSpacing);
		iconSlot12.a(0.38f);
		iconSlot12.a(0f, 0f);
		iconSlot12.b(63, BattleScreen2.baseY+38);
		iconSlot13 = new Sprite(regions[12]);
		iconSlot13.d(slotSpacing);
		iconSlot13.a(0.38f);
		iconSlot13.a(0f, 0f);
		iconSlot13.b(1, BattleScreen2.baseY);
		iconSlot14 = new Sprite(regions[13]);
		iconSlot14.d(slotSpacing);
		iconSlot14.a(0.38f);
		iconSlot14.a(0f, 0f);
		iconSlot14.b(21, BattleScreen2.baseY);
		iconSlot15 = new Sprite(regions[14]);
		iconSlot15.d(slotSpacing);
		iconSlot15.a(0.38f);
		iconSlot15.a(0f, 0f);
		iconSlot15.b(42, BattleScreen2.baseY);
		iconSlot16 = new Sprite(regions[15]);
		iconSlot16.d(slotSpacing);
		iconSlot16.a(0.38f);
		iconSlot16.a(0f, 0f);
		iconSlot16.b(63, BattleScreen2.baseY);
		
		primarySound = assets.a(BattleScreen2.textW1, c.a.a.q.b_2.class);
		secondarySound = assets.a(BattleScreen2.labelKey, c.a.a.q.b_2.class);
	
		for(int a=0; a<played.length; a++){
			played[a] = true;
		}
	}
	
	
	public void dispose(){
		upperTexture.dispose();
		lowerTexture.dispose();
	
	}
	
	public void draw (Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if(!BattleScreen2.isBoss(GameScreen.screenIndex)){
		
			iconSlot9.a(0.0f);
			iconSlot10.a(0.0f);
			iconSlot11.a(0.0f);
			iconSlot12.a(0.0f);
			iconSlot13.a(0.0f);
			iconSlot14.a(0.0f);
			iconSlot15.a(0.0f);
			iconSlot16.a(0.0f);
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==1||(BattleScreen2.slotStates[GameScreen.screenIndex]>=10&&BattleScreen2.slotStates[GameScreen.screenIndex]<=14)){
				iconSlot1.a(1.0f);
			}else{
				iconSlot1.a(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==2||BattleScreen2.slotStates[GameScreen.screenIndex]==20||BattleScreen2.slotStates[GameScreen.screenIndex]==21||BattleScreen2.slotStates[GameScreen.screenIndex]==22||BattleScreen2.slotStates[GameScreen.screenIndex]==23){
				iconSlot2.a(1.0f);
			}else{
				iconSlot2.a(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==3||(BattleScreen2.slotStates[GameScreen.screenIndex]>=30&&BattleScreen2.slotStates[GameScreen.screenIndex]<=36)){
				iconSlot3.a(1.0f);
			}else{
				iconSlot3.a(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==4||(BattleScreen2.slotStates[GameScreen.screenIndex]>=40&&BattleScreen2.slotStates[GameScreen.screenIndex]<=48)){
				iconSlot4.a(1.0f);
			}else{
				iconSlot4.a(0.38f);
			}
			if((BattleScreen2.slotStates[GameScreen.screenIndex]==5||(BattleScreen2.slotStates[GameScreen.screenIndex]==50))){
				iconSlot5.a(1.0f);
			}else{
				iconSlot5.a(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==6||BattleScreen2.slotStates[GameScreen.screenIndex]==60){
				iconSlot6.a(1.0f);
			}else{
				iconSlot6.a(0.38f);
			}
			if((BattleScreen2.slotStates[GameScreen.screenIndex]==7)||(BattleScreen2.slotStates[GameScreen.screenIndex]==70)||(BattleScreen2.slotStates[GameScreen.screenIndex]==71)||(BattleScreen2.slotStates[GameScreen.screenIndex]==90)){
				iconSlot7.a(1.0f);
			}else{
				iconSlot7.a(0.38f);
			}
			if(Settings.isSpecialReady(GameScreen.screenIndex)){
				iconSlot8.a(1.0f);
			}else{
				iconSlot8.a(0.38f);
			}
			
			// play the cue once while it is active, rearm it when it ends
			if(Settings.isCueActive(GameScreen.screenIndex)){
				if(Settings.isSoundEnabled() & played[GameScreen.screenIndex] && !Settings.isSoundBlocked(GameScreen.screenIndex)){
					primarySound.m();
					played[GameScreen.screenIndex]=false;
				}
			}
			else{
				primarySound.stop();
				played[GameScreen.screenIndex]=true;
			}
		
		}else{			
			iconSlot1.a(0.0f);
			iconSlot2.a(0.0f);
			iconSlot3.a(0.0f);
			iconSlot4.a(0.0f);
			iconSlot5.a(0.0f);
			iconSlot6.a(0.0f);
			iconSlot7.a(0.0f);
			iconSlot8.a(0.0f);
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==1||(BattleScreen2.slotStates[GameScreen.screenIndex]>=10&&BattleScreen2.slotStates[GameScreen.screenIndex]<=15)){
				iconSlot9.a(1.0f);
			}else{
				iconSlot9.a(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==2||BattleScreen2.slotStates[GameScreen.screenIndex]==20||BattleScreen2.slotStates[GameScreen.screenIndex]==21||BattleScreen2.slotStates[GameScreen.screenIndex]==22||BattleScreen2.slotStates[GameScreen.screenIndex]==23){
				iconSlot10.a(1.0f);
			}else{
				iconSlot10.a(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==3||(BattleScreen2.slotStates[GameScreen.screenIndex]>=30&&BattleScreen2.slotStates[GameScreen.screenIndex]<=36)){
				iconSlot11.a(1.0f);
			}else{
				iconSlot11.a(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==4||(BattleScreen2.slotStates[GameScreen.screenIndex]>=40&&BattleScreen2.slotStates[GameScreen.screenIndex]<=48)||(BattleScreen2.slotStates[GameScreen.screenIndex]>=400&&BattleScreen2.slotStates[GameScreen.screenIndex]<=416)){
				iconSlot12.a(1.0f);
			}else{
				iconSlot12.a(0.38f);
			}
			if((BattleScreen2.slotStates[GameScreen.screenIndex]==5||(BattleScreen2.slotStates[GameScreen.screenIndex]==50))){
				iconSlot13.a(1.0f);
			}else{
				iconSlot13.a(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==6||BattleScreen2.slotStates[GameScreen.screenIndex]==60){
				iconSlot14.a(1.0f);
			}else{
				iconSlot14.a(0.38f);
			}
			if(BattleScreen2.slotStates[GameScreen.screenIndex]==7||BattleScreen2.slotStates[GameScreen.screenIndex]==70||BattleScreen2.slotStates[GameScreen.screenIndex]==71||BattleScreen2.slotStates[GameScreen.screenIndex]==72){
				iconSlot15.a(1.0f);
			}else{
				iconSlot15.a(0.38f);
			}
			if(Settings.isSpecialReady(GameScreen.screenIndex)){
				iconSlot16.a(1.0f);
			}else{
				iconSlot16.a(0.38f);
			}
			
			if(Settings.isCueActive(GameScreen.screenIndex)){
				if(Settings.isSoundEnabled() & played[GameScreen.screenIndex] && !Settings.isSoundBlocked(GameScreen.screenIndex)){
					secondarySound.m();
					played[GameScreen.screenIndex]=false;
				}
			}
			else{
				secondarySound.stop();
				played[GameScreen.screenIndex]=true;
				}
		
		}
		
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
