/*
 * Loads a pet's sprite sheet and animates it inside fixed bounds. The constructor builds an
 * AesCipher from a decoded index and name and loads the sheet texture through TextureLoader with
 * it. It then pulls the sheet's pixels out as a Pixmap and passes the cipher and pixmap to
 * AtlasGroup to get the named frame regions. All animation state is static and shared between
 * instances. Each draw advances the shared clock and shows either the looping key frame or the
 * first region.
 */
package com.cyvovex.ngan.dgmonsters.render;

import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;

public class PetAnimationActor extends com.badlogic.gdx.scenes.scene2d.Actor implements com.badlogic.gdx.utils.Disposable {
  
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
	public static com.badlogic.gdx.utils.Array<com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion> frames;
	public static com.badlogic.gdx.graphics.g2d.Animation animation;
	public static float stateTime;
	public static float frameDuration;
	public static com.badlogic.gdx.graphics.Texture sheetTexture;
	public static com.badlogic.gdx.graphics.g2d.TextureRegion idleFrame;
	public static com.badlogic.gdx.graphics.g2d.TextureRegion currentFrame;
	public static boolean playing;
	/**
	 * Parsed with Integer.valueOf, so a non-numeric decoded string throws NumberFormatException.
	 */
	public static int petIndex;
	public static String petName;
	public static com.badlogic.gdx.graphics.TextureData textureData;
	public static com.badlogic.gdx.graphics.Pixmap pixmap;

	public static String spareLowerU = "ll";
	public static String spareLowerV = "";
	public static String spareLowerW = "";
	public static String spareLowerZ = "";
	public static String partU = "";
	public static String partV = "";
	public static String partW = "";
	public static String partZ = "";
	public static String textA = "";
	public static String textB = "";
	public static String textC = "";
	public static String textD = "";
	public static String textE = "";
	public static String textF = "";
	public static String textG = "";
	public static String textH = "";
	public static String textI = "";
	public static String textJ = "";
	public static String textK = "";
	public static String textL = "";
	public static String textM = "";

	float posX, posY, width, height;
	String petId;

	public PetAnimationActor(float xx, float yy, float widthh, float heightt) {
		setBounds(xx, yy, widthh, heightt);
		posX = xx;
		posY = yy;
		width = widthh;
		height = heightt;
		stateTime = 0f;
		// Half a second per frame gives two frames per second; at stateTime 1.2 the frame number
		// is 2 before LOOP wraps it by the region count.
		frameDuration = 0.5f;
		petIndex = Integer.valueOf(GameScreen.game.decode(""));
		petName = GameScreen.game.decode("");
		petId = GameScreen.game.decode("");
		// The (byte) cast keeps only the low eight bits, so an index of 200 becomes -56.
		final AesCipher cipher = new AesCipher((byte)petIndex, petName);
		sheetTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
		textureData = sheetTexture.getTextureData();
		// consumePixmap needs prepared data, so prepare is called only when the data is not
		// prepared yet.
		if (!textureData.isPrepared()) {
			textureData.prepare();
		}
		pixmap = textureData.consumePixmap();
		// Gdx.files.internal(petId).type() is always FileType.Internal, whatever petId holds.
		petAtlas = new AtlasGroup(cipher, pixmap,  GameScreen.game.decode("") + petId, com.badlogic.gdx.Gdx.files.internal(petId).type());
		frames = petAtlas.findRegions(GameScreen.game.decode(""));
		animation = new com.badlogic.gdx.graphics.g2d.Animation(frameDuration, frames, com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP);
		// Array.first throws if no region matched the name.
		idleFrame = frames.first();
	}

	/**
	 * Releases the shared AtlasGroup that every instance's frames come from.
	 */
	@Override
	public void dispose() {
		// don't forget to dispose of loaded resources
		petAtlas.dispose();
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// The clock is static, so several instances drawn in one frame advance it once each.
		stateTime += com.badlogic.gdx.Gdx.graphics.getDeltaTime();
		currentFrame = playing ? (com.badlogic.gdx.graphics.g2d.TextureRegion) animation.getKeyFrame(stateTime) : idleFrame;
		batch.draw(currentFrame, posX, posY, width, height);
	}
	
}
