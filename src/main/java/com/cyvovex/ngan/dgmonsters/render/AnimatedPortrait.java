/*
 * Draws a portrait cell: a one-shot atlas animation as a backdrop, with a 16-pixel sprite from one
 * of fifteen sheet textures drawn over it in the same rectangle, and a sound played once the
 * animation has run for half a second. The constructor loads the atlas, the sheet textures and the
 * music, and slices every sheet into the frameGrid table indexed by row and column. draw advances
 * the per-instance clock, renders both layers and fires the sound at most once, and dispose
 * releases everything the constructor loaded.
 */
package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.GameScreen;

public class AnimatedPortrait extends com.badlogic.gdx.scenes.scene2d.Actor implements Disposable {
    public static String fragment1 = "";
    public static String fragment2 = "";
    public static String fragment3 = "=";
    public static String fragment4 = "";
    public static String fragment5 = "=";
    public static String fragment6 = "=";
    public static String fragment7 = "";
    public static String fragment8 = "";
    public static String fragment9 = "=";
    public static String textI = "";
    public static String textJ = "";
    public static String textK = "";
    public static String textL = "";
    public static String textM = "";
    public static String textN = "";
    public static String textO = "";
    public static String textP = "";
    public static String textQ = "";
    Texture textureA;
    Texture textureB;
    Texture textureC;
    Texture textureD;
    Texture textureE;
    TextureRegion currentFrame;
    /**
     * Rows are sized by BattleTables.families.length, but the constructor fills rows 0 to 14, so
     * that length must be at least 15. Rows 0 to 5 fill only columns 0 to 14 and leave columns 15
     * to 20 null.
     */
    TextureRegion[][] frameGrid = new TextureRegion[BattleTables.families.length][21];
    float height;
    int row;
    float width;
    float x;
    float y;
    Animation animation;
    int column;
    float frameDuration;
    TextureAtlas texture;
    Texture textureO;
    Texture textureP;
    Texture textureQ;
    Texture textureR;
    Texture textureS;
    Texture textureT;
    Texture textureU;
    Texture textureV;
    Texture textureW;
    Texture textureZ;
    Array<TextureAtlas.AtlasRegion> regions;
    com.badlogic.gdx.audio.Music sound;
    boolean soundPlayed;
    float stateTime;

    /**
     * Returns the sliced region, or null for a cell the constructor did not fill. Indexes outside
     * the table throw ArrayIndexOutOfBoundsException.
     */
    public TextureRegion getRegion(int row, int column) {
        return frameGrid[row][column];
    }

    public AnimatedPortrait(float x, float y, float width, float height, int row, int column) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.row = row;
        this.column = column;
        stateTime = 0.0f;
        // About 1/12 s per region. In NORMAL mode the animation stops on its last region and keeps
        // returning it once stateTime passes the total length.
        frameDuration = 0.083333336f;
        texture = new TextureAtlas(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        regions = texture.findRegions(GameScreen.game.decode(""));
        animation = new Animation(frameDuration, regions, Animation.PlayMode.NORMAL);
        TextureRegion region = regions.first();
        textureO = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureP = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureQ = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureR = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureS = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureT = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureU = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureV = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureW = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureZ = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureA = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureB = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureC = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureD = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        textureE = new Texture(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        // Rows 0 to 5 take fifteen 16x16 cells on a 17-pixel pitch, starting one pixel down, so
        // column 3 covers y 52 to 67.
        for (int i = 0; i < 15; i++) {
            frameGrid[0][i] = new TextureRegion(textureO, 0, (i * 17) + 1, 16, 16);
            frameGrid[1][i] = new TextureRegion(textureP, 0, (i * 17) + 1, 16, 16);
            frameGrid[2][i] = new TextureRegion(textureQ, 0, (i * 17) + 1, 16, 16);
            frameGrid[3][i] = new TextureRegion(textureR, 0, (i * 17) + 1, 16, 16);
            frameGrid[4][i] = new TextureRegion(textureS, 0, (i * 17) + 1, 16, 16);
            frameGrid[5][i] = new TextureRegion(textureT, 0, (i * 17) + 1, 16, 16);
        }
        // Row 6 uses the same one-pixel offset and 16-pixel height over 21 cells. Rows 7 to 14
        // start at y 0 and are 17 pixels tall, so column 3 covers y 51 to 67.
        for (int i2 = 0; i2 < 21; i2++) {
            frameGrid[6][i2] = new TextureRegion(textureU, 0, (i2 * 17) + 1, 16, 16);
            frameGrid[7][i2] = new TextureRegion(textureV, 0, i2 * 17, 16, 17);
            frameGrid[8][i2] = new TextureRegion(textureW, 0, i2 * 17, 16, 17);
            frameGrid[9][i2] = new TextureRegion(textureZ, 0, i2 * 17, 16, 17);
            frameGrid[10][i2] = new TextureRegion(textureA, 0, i2 * 17, 16, 17);
            frameGrid[11][i2] = new TextureRegion(textureB, 0, i2 * 17, 16, 17);
            frameGrid[12][i2] = new TextureRegion(textureC, 0, i2 * 17, 16, 17);
            frameGrid[13][i2] = new TextureRegion(textureD, 0, i2 * 17, 16, 17);
            frameGrid[14][i2] = new TextureRegion(textureE, 0, i2 * 17, 16, 17);
        }
        sound = com.badlogic.gdx.Gdx.audio.newMusic(com.badlogic.gdx.Gdx.files.internal(GameScreen.game.decode("")));
        // Full volume. The music is started only from draw.
        sound.setVolume(1.0f);
        soundPlayed = false;
    }

    @Override
    public void dispose() {
        // Releases the atlas, all fifteen sheet textures and the music. The regions in frameGrid
        // point into these textures and must not be drawn afterwards.
        texture.dispose();
        textureO.dispose();
        textureP.dispose();
        textureQ.dispose();
        textureR.dispose();
        textureS.dispose();
        textureT.dispose();
        textureU.dispose();
        textureV.dispose();
        textureW.dispose();
        textureZ.dispose();
        textureA.dispose();
        textureB.dispose();
        textureC.dispose();
        textureD.dispose();
        textureE.dispose();
        sound.dispose();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        stateTime += com.badlogic.gdx.Gdx.graphics.getDeltaTime();
        // The cast is required because the animation has a raw type.
        currentFrame = (TextureRegion) animation.getKeyFrame(stateTime);
        batch.draw(currentFrame, x, y, width, height);
        // The sprite is drawn second so it sits on top of the animated backdrop, stretched to the
        // same rectangle.
        batch.draw(frameGrid[row][column], x, y, width, height);
        // Checked every frame. If sound is off when 0.5 s passes, the sound still plays on the
        // first later frame where sound is on, and soundPlayed then blocks any repeat.
        if (stateTime > 0.5 && !soundPlayed && GameScreen.game.isSoundEnabled()) {
            sound.play();
            soundPlayed = true;
        }
    }
}
