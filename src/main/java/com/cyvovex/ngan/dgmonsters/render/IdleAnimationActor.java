/*
 * Draws a looping frame animation from a texture atlas inside fixed bounds. The atlas, its
 * regions, the animation, the clock and the playing flag are static. Every instance therefore
 * shares them, and each constructor call replaces them and resets the clock. Each draw call
 * advances the shared clock by the frame delta. It then draws the animation's key frame for that
 * time when playing is true, or otherwise the first region.
 */
package com.cyvovex.ngan.dgmonsters.render;

import com.cyvovex.ngan.dgmonsters.GameScreen;

public class IdleAnimationActor extends com.badlogic.gdx.scenes.scene2d.Actor implements com.badlogic.gdx.utils.Disposable {
  
	public static String spareTextA = "";
	public static String spareTextB = "";
	public static String spareTextC = "";
	public static String spareTextD = "";
	public static String spareTextE = "";
	public static String spareTextF = "";
	public static String spareTextG = "=";
	public static String spareTextH = "";
	public static String spareTextI = "0";
	public static String spareTextJ = "";
	public static String spareTextK = "";
	public static String spareTextL = "0";
	public static String spareTextM = "";
	public static String spareTextN = "";
	public static String spareTextO = "";
	public static String spareTextP = "";
	public static String spareTextQ = "";
	public static String spareTextR = "";
	public static String spareTextS = "=";
	public static String spareTextT = "";
	// Attributes used to render character animations
	public static com.badlogic.gdx.graphics.g2d.TextureAtlas atlas;
	public static com.badlogic.gdx.utils.Array<com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion> frames;
	public static com.badlogic.gdx.graphics.g2d.Animation animation;
	/**
	 * Seconds accumulated across draw calls. Because the clock is static, two instances drawn in
	 * one frame each add the delta, which doubles the animation rate.
	 */
	public static float stateTime;
	/**
	 * Seconds per frame, set to 0.33333334 by the constructor. At stateTime 1.5 the frame number
	 * is 4, which LOOP wraps modulo the region count; with four regions, for example, it wraps to
	 * 0.
	 */
	public static float frameDuration;
	// Current Frame of the animation
	public static com.badlogic.gdx.graphics.g2d.TextureRegion currentFrame;
	public static com.badlogic.gdx.graphics.g2d.TextureRegion idleFrame;
	/**
	 * False by default, so draw shows idleFrame until this flag is set.
	 */
	public static boolean playing;

	public static String spareLowerO = "";
	public static String spareLowerP = "";
	public static String spareLowerQ = "";
	public static String spareLowerR = "";
	public static String spareLowerS = "";
	public static String spareLowerT = "";
	public static String spareLowerU = "";
	public static String spareLowerV = "";
	public static String spareLowerW = "";
	public static String spareLowerZ = "";
	public static String partA = "";
	public static String partB = "";
	public static String partC = "";
	public static String partD = "";
	public static String partO = "";
	public static String partP = "";
	public static String partQ = "";
	public static String partR = "";
	public static String partS = "";
	public static String partT = "";
	public static String partU = "";
	public static String partV = "";
	public static String partW = "";
	public static String partZ = "";
	public static String textE = "";
	public static String textF = "";
	public static String textG = "";
	public static String textH = "";
	public static String textI = "";
	public static String textJ = "";
	public static String textK = "";
	public static String textL = "";
	public static String textM = "";
	public static String textN = "";
	public static String textO = "";
	public static String textP = "";
	public static String textQ = "";
	public static String textR = "";
	public static String textS = "";
	public static String textT = "";
	
	/**
	 * Copies of the constructor bounds; draw uses these rather than the actor's current position
	 * or size.
	 */
	float posX, posY, width, height;

	public IdleAnimationActor(float xx, float yy, float widthh, float heightt) {		
		setBounds(xx, yy, widthh, heightt);
		posX = xx;
		posY = yy;
		width = widthh;
		height = heightt;
		stateTime = 0f;
		frameDuration = 0.33333334f;
		atlas = new com.badlogic.gdx.graphics.g2d.TextureAtlas(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
		frames = atlas.findRegions(GameScreen.game.decode(""));
		animation = new com.badlogic.gdx.graphics.g2d.Animation(frameDuration, frames, com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP);
		// Array.first throws on an empty array, so the atlas must hold regions under the looked-up
		// name.
		idleFrame = frames.first();
	}

	/**
	 * Frees the shared atlas that every instance's frames come from.
	 */
	@Override
	public void dispose() {
		// don't forget to dispose of loaded resources
		atlas.dispose();
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		stateTime += com.badlogic.gdx.Gdx.graphics.getDeltaTime();
		// The raw Animation type returns Object, hence the cast.
		currentFrame = playing ? (com.badlogic.gdx.graphics.g2d.TextureRegion) animation.getKeyFrame(stateTime) : idleFrame;
		batch.draw(currentFrame, posX, posY, width, height);
	}
	
}
