package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.BattleState;
import com.cyvovex.ngan.dgmonsters.Settings;

public class DigitalClockActor extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i
{
    public static Texture shadowTexture;
    public static int indexA;
    public static Texture textureB;
    public static int indexB;
    public static BattleState battleState;
    public static int indexC;
    public static TextureAtlas atlasD;
    public static int currentSlot;
    public static TextureAtlas atlasE;
    public static int indexE;
    public static TextureAtlas atlasF;
    public static int indexF;
    public static com.badlogic.gdx.graphics.q resourceG;
    public static int indexG;
    public static com.badlogic.gdx.graphics.l resourceH;
    public static int indexH;
    public static TextureRegion regionI;
    public static int indexI;
    public static TextureRegion regionJ;
    public static int indexJ;
    public static TextureRegion regionK;
    public static int indexK;
    public static TextureRegion regionL;
    public static String textL;
    public static TextureRegion regionM;
    public static String textM;
    public static TextureRegion regionN;
    public static boolean enabled;
    public static TextureRegion regionO;
    public static TextureRegion regionP;
    public static TextureRegion regionQ;
    public static TextureRegion regionR;
    public static int indexR;
    public static TextureRegion regionS;
    public static String textS;
    public static Animation animationT;
    public static String textT;
    public static Animation animationU;
    public static Animation animationV;
    public static Animation walkAnimation;
    public static Animation runAnimation;
    public static Animation animationY;
    public static Animation animationZ;
    public static Animation backAnimations;
    public static Animation hitAnimations;
    public static boolean flagB;
    public static Animation deathAnimation;
    public static boolean hasAtlas;
    public static Animation animationD;
    public static boolean hasSounds;
    public static Array<TextureAtlas.AtlasRegion> regionsE;
    public static Array<TextureAtlas.AtlasRegion> regionsF;
    public static Array<TextureAtlas.AtlasRegion> regionsG;
    public static Array<TextureAtlas.AtlasRegion> hurtFrames;
    public static Array<TextureAtlas.AtlasRegion> idleFrames;
    public static Array<TextureAtlas.AtlasRegion> regionsJ;
    public static Array<TextureAtlas.AtlasRegion> regionsK;
    public static Array<TextureAtlas.AtlasRegion> idleLoopFrames;
    public static Array<TextureAtlas.AtlasRegion> jumpLoopFrames;
    public static Array<TextureAtlas.AtlasRegion> deathLoopFrames;
    public static Array<TextureAtlas.AtlasRegion> regionsO;
    public static float frameDuration;
    public static Texture atlasTexture;
    public static float secondaryFrameTime;
    public static Texture textureR;
    public static float effectFrameTime;
    public static Texture textureS;
    public static float overlayFrameTime;
    public static Texture textureT;
    public static int countT;
    public static Texture backupTexture;
    public static int countU;
    public static Texture barImage;
    public static int countV;
    public static Texture sparkTexture;
    public static int countW;
    public static int countX;
    public static int countY;
    public static Texture dustTexture;
    public static int countZ;
    public static TextureRegion[] frames = new TextureRegion[200];
    public static TextureRegion[] digitFrames = new TextureRegion[20];
    public static TextureRegion[] framePair = new TextureRegion[2];
    public static int[] indicesU = new int[0];
    public static int[] indicesV = {};
    public static int[] indicesW = {};
    public static int[] indicesX = {};
    public static int[] indicesY = {};
    public static int[] indicesZ = {};
    public static int[] indicesA = {};
    com.badlogic.gdx.math.m bounds;
    private c.a.a.p.e_2 assetManager;
    com.badlogic.gdx.math.m tempBounds;
    public c.a.a.q.b_2 spriteL;
    public c.a.a.q.b_2 spriteM;
    public c.a.a.q.b_2 spriteN;
    public c.a.a.q.b_2 spriteO;
    public c.a.a.q.b_2 spriteF;
    public c.a.a.q.b_2 spriteG;
    public c.a.a.q.b_2 spriteH;
    public c.a.a.q.b_2 firstActor;
    public c.a.a.q.b_2 frameSetB;
    public c.a.a.q.b_2 spriteK;
    public c.a.a.q.b_2 spriteP;

    public DigitalClockActor(c.a.a.p.e_2 assetManager) {
        this.assetManager = assetManager;
        this.tempBounds = new com.badlogic.gdx.math.m();
        enabled = true;
        indexI = 5;
        int targetIndex = 0;
        indexJ = targetIndex;
        currentSlot = targetIndex;
        shadowTexture = this.assetManager.a(BattleScreen2.shadowTexturePath, Texture.class);
        BattleScreen2.slotTimers[currentSlot] = 0.0f;
        frameDuration = 0.5f;
        overlayFrameTime = 3.0f;
        secondaryFrameTime = 0.05f;
        effectFrameTime = 0.133333f;
        hasAtlas = Settings.hasAtlas();
        sparkTexture = this.assetManager.a(BattleScreen2.sparkTexturePath, Texture.class);
        hasSounds = Settings.hasSounds();
        if (hasAtlas && hasSounds) {
            dustTexture = new Texture(Settings.resolve(""));
            atlasD = new TextureAtlas(c.a.a.g.e.a(Settings.resolve("")));
            if (Settings.unlockState(currentSlot) > 0 || Settings.unlockState(currentSlot) == -1) {
                atlasF = new TextureAtlas(c.a.a.g.e.a(Settings.resolve("")));
                textureT = new Texture(c.a.a.g.e.a(Settings.resolve("")));
            }
        }
        else {
            dustTexture = new Texture(Settings.resolve(""));
            atlasD = new TextureAtlas(c.a.a.g.e.a(Settings.resolve("")));
            if (Settings.unlockState(currentSlot) > 0 || Settings.unlockState(currentSlot) == -1) {
                atlasF = new TextureAtlas(c.a.a.g.e.a(Settings.resolve("")));
                textureT = new Texture(c.a.a.g.e.a(Settings.resolve("")));
            }
        }
        barImage = this.assetManager.a(BattleScreen2.barImagePath(currentSlot), Texture.class);
        init();
        new TextureRegion(atlasTexture, 0, 0, 16, 16);
        regionL = new TextureRegion(atlasTexture, 34, 1, 16, 16);
        frames[16] = new TextureRegion(atlasTexture, 4, 18, 16, 16);
        if (hasAtlas && hasSounds) {
            textureS = new Texture(c.a.a.g.e.a(Settings.resolve("")));
        }
        else {
            textureS = new Texture(c.a.a.g.e.a(Settings.resolve("")));
        }
        // the bar image is a strip of 34 equally wide frames
        targetIndex = 0;
        while (targetIndex < 34) {
            frames[targetIndex + 103] = new TextureRegion(barImage, barImage.getWidth() * targetIndex / 34, 0, barImage.getWidth() / 34, barImage.getHeight());
            ++targetIndex;
        }
        targetIndex = 0;
        while (targetIndex < 26) {
            frames[targetIndex + 17] = new TextureRegion(textureS, targetIndex * 9, 0, 8, 8);
            ++targetIndex;
        }
        if (Settings.unlockState(currentSlot) > 0) {
            frames[38] = new TextureRegion(textureT, 0, 0, 8, 8);
            frames[42] = new TextureRegion(textureT, 8, 0, 8, 8);
        }
        final Texture texture = new Texture(c.a.a.g.e.a(Settings.resolve("")));
        targetIndex = 0;
        while (targetIndex < 10) {
            digitFrames[targetIndex] = new TextureRegion(texture, targetIndex * 4, 0, 4, 7);
            ++targetIndex;
        }
        targetIndex = 0;
        while (targetIndex < 10) {
            digitFrames[targetIndex + 10] = new TextureRegion(texture, targetIndex * 3, 7, 3, 5);
            ++targetIndex;
        }
        final Texture rowTexture = new Texture(c.a.a.g.e.a(Settings.resolve("")));
        targetIndex = 0;
        while (targetIndex < 18) {
            frames[targetIndex + 60] = new TextureRegion(rowTexture, 0, targetIndex * 8, 32, 8);
            ++targetIndex;
        }
        frames[51] = new TextureRegion(backupTexture, 0, 0, 32, 7);
        frames[52] = new TextureRegion(backupTexture, 1, 2, 1, 2);
        frames[53] = new TextureRegion(backupTexture, 0, 7, 32, 16);
        frames[54] = new TextureRegion(backupTexture, 0, 23, 32, 16);
        frames[55] = new TextureRegion(backupTexture, 0, 39, 32, 16);
        hurtFrames = atlasD.findRegions(Settings.resolve(""));
        idleFrames = atlasD.findRegions(Settings.resolve(""));
        idleLoopFrames = atlasD.findRegions(Settings.resolve(""));
        jumpLoopFrames = atlasD.findRegions(Settings.resolve(""));
        deathLoopFrames = atlasD.findRegions(Settings.resolve(""));
        walkAnimation = new Animation<>(frameDuration * 2.0f, hurtFrames, Animation.PlayMode.NORMAL);
        runAnimation = new Animation<>(frameDuration * 2.0f, idleFrames, Animation.PlayMode.NORMAL);
        backAnimations = new Animation<>(frameDuration * 2.0f, idleLoopFrames, Animation.PlayMode.LOOP);
        hitAnimations = new Animation<>(frameDuration * 2.0f, jumpLoopFrames, Animation.PlayMode.LOOP);
        deathAnimation = new Animation<>(frameDuration, deathLoopFrames, Animation.PlayMode.LOOP);
        final TextureRegion firstFrame = hurtFrames.e();
        final TextureRegion region = idleFrames.e();
        final TextureRegion regionL2 = idleLoopFrames.e();
        final TextureRegion regionM2 = jumpLoopFrames.e();
        final TextureRegion deathFirstFrame = deathLoopFrames.e();
        this.spriteL = this.assetManager.a(BattleScreen2.spriteLPath, c.a.a.q.b_2.class);
        this.spriteM = this.assetManager.a(BattleScreen2.spriteMPath, c.a.a.q.b_2.class);
        this.spriteN = this.assetManager.a(BattleScreen2.spriteNPath, c.a.a.q.b_2.class);
        final c.a.a.q.b_2 spriteS = this.assetManager.a(BattleScreen2.spriteSPath, c.a.a.q.b_2.class);
        this.spriteO = this.assetManager.a(BattleScreen2.spriteOPath, c.a.a.q.b_2.class);
        this.spriteF = this.assetManager.a(BattleScreen2.spriteFPath, c.a.a.q.b_2.class);
        this.spriteG = this.assetManager.a(BattleScreen2.spriteGPath, c.a.a.q.b_2.class);
        this.spriteH = this.assetManager.a(BattleScreen2.spriteHPath, c.a.a.q.b_2.class);
        this.firstActor = this.assetManager.a(BattleScreen2.firstActorPath, c.a.a.q.b_2.class);
        this.frameSetB = this.assetManager.a(BattleScreen2.frameSetBPath, c.a.a.q.b_2.class);
        this.spriteK = this.assetManager.a(BattleScreen2.spriteKPath, c.a.a.q.b_2.class);
        this.spriteP = this.assetManager.a(BattleScreen2.spritePPath, c.a.a.q.b_2.class);
        final c.a.a.q.b_2 spriteW = this.assetManager.a(BattleScreen2.spriteWPath, c.a.a.q.b_2.class);
        finishSetup();
    }
}
