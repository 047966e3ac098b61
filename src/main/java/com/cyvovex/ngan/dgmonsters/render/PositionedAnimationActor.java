package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.GameScreen.Settings;

public class PositionedAnimationActor extends c.a.a.w.a.b_2 implements Disposable {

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
		
		atlas = new TextureAtlas(c.a.a.g.e.a(Settings.decode("")));		
		frames = atlas.findRegions(Settings.decode(""));
		animation = new Animation<TextureAtlas.AtlasRegion>(frameDuration, frames, Animation.PlayMode.LOOP);
		TextureRegion lastFrame = frames.e();

		
	}

	
	public void dispose(){
		atlas.dispose();
	}
	
	public void draw (Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		stateTime += c.a.a.g.b.e();
		currentFrame = (TextureRegion) animation.getKeyFrame(stateTime);
		
		batch.draw(currentFrame, originX, originY, drawWidth, drawHeight);
		
	}
	
	/**Sets where the bottom left corner of the frame is drawn.*/
	public void setPosition (float x, float y) {
		originX = x;
		originY = y;

	}
}
