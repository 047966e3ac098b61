/*
 * Draws a backdrop over the whole rectangle from a texture atlas, either as a looping animation or
 * as the first matching atlas region held still. The constructor loads the atlas and builds the
 * animation, and each draw call advances a clock by the frame delta and picks the region from it.
 * The atlas, animation, clock and mode flag are static, so every instance shares them and the
 * latest constructor call replaces them for all instances.
 */
package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.GameScreen;

public class AnimatedBackdrop extends com.badlogic.gdx.scenes.scene2d.Actor implements Disposable {
    public static String fragment1 = "";
    public static String fragment2 = "2";
    public static String fragment3 = "";
    public static String fragment4 = "";
    public static String fragment5 = "";
    public static String fragment6 = "";
    public static String fragment7 = "";
    public static String fragment8 = "";
    public static String fragment9 = "";
    public static String fragment10 = "0";
    public static String fragment11 = "";
    public static String fragment12 = "";
    public static String fragment13 = "";
    public static String fragment14 = "";
    public static String fragment15 = "";
    public static String fragment16 = "";
    public static String fragment17 = "";
    public static TextureRegion currentFrame;
    public static TextureRegion frame;
    public static Array<TextureAtlas.AtlasRegion> frames;
    public static float frameDuration;
    public static TextureAtlas texture;
    /**
     * Defaults to false, so until other code sets it, draw shows only the first region.
     */
    public static boolean useAnimation;
    public static Animation animation;
    public static float stateTime;
    public static String fragment18 = "9";
    public static String fragment19 = "";
    public static String fragment20 = "";
    public static String fragment21 = "=";
    public static String fragment22 = "";
    public static String fragment23 = "";
    public static String fragment24 = "";
    public static String fragment25 = "5";
    public static String fragment26 = "";
    public static String fragment27 = "0";
    public static String partA = "";
    public static String partB = "";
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
    public static String textN = "";
    public static String textO = "";
    public static String textP = "";
    public static String textQ = "";
    /**
     * Copies of the constructor bounds. draw uses these, so later setPosition or setSize calls on
     * the actor do not move or resize what is drawn.
     */
    float height;
    float width;
    float x;
    float y;

    public AnimatedBackdrop(float x, float y, float width, float height) {
        setBounds(x, y, width, height);
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // Resets the shared clock, so creating a new instance restarts the animation for every
        // instance.
        stateTime = 0.0f;
        frameDuration = 0.5f;
        texture = new TextureAtlas(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        frames = texture.findRegions(GameScreen.game.decode(""));
        // Each region lasts half a second in LOOP mode. At stateTime 1.3 with three regions, 1.3 /
        // 0.5 floors to 2, and 2 % 3 picks the third region.
        animation = new Animation(frameDuration, frames, Animation.PlayMode.LOOP);
        // Array.first throws if no region matched, so the atlas must hold at least one region
        // under the name it looks up.
        frame = frames.first();
    }

    @Override
    public void dispose() {
        // Releases the shared atlas, which also invalidates the regions that any other instance
        // draws from.
        texture.dispose();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Time accumulates per draw call, so with several instances on stage the shared clock
        // advances once for each of them every frame.
        stateTime += com.badlogic.gdx.Gdx.graphics.getDeltaTime();
        if (useAnimation) {
            // The cast is needed because the animation is declared with a raw type, so getKeyFrame
            // returns Object.
            currentFrame = (TextureRegion) animation.getKeyFrame(stateTime);
        } else {
            currentFrame = frame;
        }
        batch.draw(currentFrame, x, y, width, height);
    }
}
