/*
 * Draws a looping atlas animation as a scene2d actor at a position that setPosition can move after
 * construction, holding each frame for 0.2 s. The atlas, animation and clock are static and shared
 * by all instances. The constructor must run before draw, and dispose releases the shared atlas.
 */
package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.GameScreen;

public class PositionedAnimationActor extends com.badlogic.gdx.scenes.scene2d.Actor implements Disposable {

	public static TextureAtlas atlas;
	public static TextureRegion currentFrame;

	public static Animation animation;
	public static Array<TextureAtlas.AtlasRegion> frames;
	public static float stateTime, frameDuration;
	float originX;
	float originY;
	float drawWidth, drawHeight;
	
	public PositionedAnimationActor (float iniX, float iniY, float width, float height){
		this.originX = iniX;
		this.originY = iniY;
		this.drawWidth = width;
		this.drawHeight = height;
		
		stateTime = 0f;
		frameDuration = 0.2f;
		
		atlas = new TextureAtlas(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));		
		frames = atlas.findRegions(GameScreen.game.decode(""));
		animation = new Animation<TextureAtlas.AtlasRegion>(frameDuration, frames, Animation.PlayMode.LOOP);
		// first() throws IllegalStateException when findRegions found nothing, so construction
		// fails for an atlas lacking the named frames.
		TextureRegion lastFrame = frames.first();

		
	}

	
	public void dispose(){
		atlas.dispose();
	}
	
	public void draw (Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		stateTime += com.badlogic.gdx.Gdx.graphics.getDeltaTime();
		currentFrame = (TextureRegion) animation.getKeyFrame(stateTime);
		
		batch.draw(currentFrame, originX, originY, drawWidth, drawHeight);
		
	}
	
	/**Sets where the bottom left corner of the frame is drawn.*/
	public void setPosition (float x, float y) {
		// Only originX and originY change here; the actor's own x and y from Actor keep their old
		// values, and draw reads only these two fields.
		originX = x;
		originY = y;

	}
}
