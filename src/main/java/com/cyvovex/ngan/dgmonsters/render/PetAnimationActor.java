package com.cyvovex.ngan.dgmonsters.render;

import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;

public class PetAnimationActor extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
  
	public static String spareTextA = "";
	public static String spareTextB = "";
	public static String spareTextC = "";
	public static String spareTextD = "=";
	public static String spareTextE = "5";
	public static String spareTextF = "";
	public static String spareTextG = "=";
	public static String spareTextH = "0";
	public static String spareTextI = "";
	public static String spareTextJ = "";
	public static String spareTextK = "";
	public static String spareTextL = "";
	public static String spareTextM = "";
	public static AtlasGroup petAtlas;
	public static com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l.b_2> frames;
	public static com.badlogic.gdx.graphics.g2d.a_2 animation;
	public static float stateTime;
	public static float frameDuration;
	public static com.badlogic.gdx.graphics.n atlasRegion;
	public static com.badlogic.gdx.graphics.g2d.m currentFrame;
	public static com.badlogic.gdx.graphics.g2d.m idleFrame;
	public static boolean playing;
	public static int petIndex;
	public static String petName;
	public static com.badlogic.gdx.graphics.q textureData;
	public static com.badlogic.gdx.graphics.l pixmap;

	public static String spareLowerU = "ll";
	public static String spareLowerV = "";
	public static String spareLowerW = "";
	public static String spareLowerZ = "";

	float posX, posY, width, height;
	String petId;

	public PetAnimationActor(float xx, float yy, float widthh, float heightt) {
		setBounds(xx, yy, widthh, heightt);
		posX = xx;
		posY = yy;
		width = widthh;
		height = heightt;
		stateTime = 0f;
		frameDuration = 0.5f;
		petIndex = Integer.valueOf(GameScreen.game.decodeString(""));
		petName = GameScreen.game.decodeString("");
		petId = GameScreen.game.decodeString("");
		final AesCipher cipher = new AesCipher((byte)petIndex, petName);
		atlasRegion = TextureLoader.loadTexture(cipher, GameScreen.game.decodeString(""));
		textureData = atlasRegion.w();
		if (!textureData.isPrepared()) {
			textureData.prepare();
		}
		pixmap = textureData.a();
		petAtlas = new AtlasGroup(cipher, pixmap,  GameScreen.game.decodeString("") + petId, c.a.a.g.e.a(petId).n());
		frames = petAtlas.c(GameScreen.game.decodeString(""));
		animation = new com.badlogic.gdx.graphics.g2d.a_2(frameDuration, frames, com.badlogic.gdx.graphics.g2d.a_2.b_2.LOOP);
		currentFrame = frames.e();
	}

	@Override
	public void dispose() {
		// don't forget to dispose of loaded resources
		petAtlas.dispose();
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		stateTime += c.a.a.g.b.e();
		idleFrame = playing ? (com.badlogic.gdx.graphics.g2d.m) animation.a(stateTime) : currentFrame;
		batch.a(idleFrame, posX, posY, width, height);
	}
	
}
