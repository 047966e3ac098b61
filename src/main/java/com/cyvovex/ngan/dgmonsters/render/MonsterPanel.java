/*
 * Draws one monster's panel as a scene2d actor: a sprite-digit clock with a seconds indicator, a
 * block of tiled frames sized by a per-monster count, and a status sprite chosen from the
 * monster's lights, sleep, injury and sickness state. The constructor loads textures, atlases and
 * sounds, slices them into the sprites and numberSprites tables and builds Animations, then calls
 * init and finally layoutOffsets. init loads the species sheet into a Pixmap, builds the stage's
 * AtlasGroup from it, and cuts that stage's row sprites and animations. Each draw reads game state
 * through GameScreen.game and the shared per-slot timers and quadMode flag in BattleScreen2, so
 * those arrays need an entry at monsterId. Outside quad mode drawSprite doubles every offset and
 * size, and layoutOffsets doubles its spacings to match. dispose frees the sheet, body and aura
 * textures and the two atlas sets.
 */
package com.cyvovex.ngan.dgmonsters.render;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.battle.AboutScreen;
import com.cyvovex.ngan.dgmonsters.battle.AbstractCollider;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BackgroundColourScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.battle.ColliderActor;
import com.cyvovex.ngan.dgmonsters.battle.ConfirmResetScreen;
import com.cyvovex.ngan.dgmonsters.battle.ConnectionScreen;
import com.cyvovex.ngan.dgmonsters.battle.CustomizationScreen;
import com.cyvovex.ngan.dgmonsters.battle.EncounterScreen;
import com.cyvovex.ngan.dgmonsters.battle.EncryptedFileHandle;
import com.cyvovex.ngan.dgmonsters.battle.HackTabScreen;
import com.cyvovex.ngan.dgmonsters.battle.ProfileScreen;
import com.cyvovex.ngan.dgmonsters.battle.RayCollider;
import com.cyvovex.ngan.dgmonsters.battle.ResetCodeScreen;
import com.cyvovex.ngan.dgmonsters.battle.ResetFailScreen;
import com.cyvovex.ngan.dgmonsters.battle.SettingsScreen;
import com.cyvovex.ngan.dgmonsters.battle.ShakeCounter;
import com.cyvovex.ngan.dgmonsters.battle.ShopScreen;
import com.cyvovex.ngan.dgmonsters.battle.TabConfirmScreen;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;
import com.cyvovex.ngan.dgmonsters.battle.UpdatingLabel;
import com.cyvovex.ngan.dgmonsters.battle.VersionSelectScreen;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * Implements Disposable, so whoever owns the panel must call dispose when it is removed. Drawing
 * here places everything from its own origin fields (frameBase, bodyX, monsterX, iconY) rather
 * than from Actor's getX and getY.
 */
public class MonsterPanel extends Actor implements Disposable {

    public int frameIndex;
    /**
     * Starts as an empty array; init points it at one of frameIndicesA to D, chosen by stage and,
     * for stages 2 and 15, also by species. It holds the chosen array itself, not a copy, so later
     * writes to that array show through here.
     */
    public int frameOffsets[] = new int[0];
    /**
     * Selected by init for stage 1.
     */
    public int frameIndicesA[] = {};
    /**
     * Left edge of the tiled frames block; layoutOffsets sets it to spawnBase in quad mode and to
     * 1 otherwise, and midX, bodyX and iconX are all derived from it.
     */
    public int frameBase;
    /**
     * Selected by init for stage 2 unless the species is 14 or 15.
     */
    public int frameIndicesB[] = {};
    /**
     * Selected by init for stages 3 to 20, except stage 15 with species 6, and for stage 2 with
     * species 14 or 15.
     */
    public int frameIndicesC[] = {};
    /**
     * Selected by init only for stage 15 with species 6.
     */
    public int frameIndicesD[] = {};
    /**
     * AtlasGroup built by init from pixmap for the current stage; stage 1 builds one and then
     * replaces it. Its regions named frameNameA and frameNameB feed attackAnim and deathAnim, and
     * dispose frees it.
     */
    public com.cyvovex.ngan.dgmonsters.battle.AtlasGroup animationSet;
    public Pixmap camera;
    /**
     * The TextureData of atlasTexture; init prepares it when needed, since TextureData must be
     * prepared before consumePixmap.
     */
    public TextureData textureData;
    /**
     * Pixels taken from atlasTexture in init and handed to every AtlasGroup built for the stage,
     * so the species branch in init has to run before the stage branch.
     */
    public Pixmap pixmap;
    /**
     * Species sheet loaded by init. Its rows lie 17 px apart, one per stage, and sprites 86 to 95,
     * 135 to 169 and shineSprite are all cut from it.
     */
    public Texture atlasTexture;
    /**
     * Tile frame picked on the latest drawFrames or drawFramesOffset call and overwritten by the
     * next one.
     */
    public TextureRegion frame;

    /**
     * Shared sprite table indexed by fixed slot numbers: 17 to 44 strip tiles, 50 to 58 body atlas
     * cells, 59 to 83 bar texture rows, 86 to 93 and 95 stage-row icons, 101 to 134 backdrop
     * slices, 135 to 168 cropped stage columns and 169 a previous-stage icon. The constructor and
     * init fill only these slots.
     */
    public TextureRegion[] sprites;
    /**
     * Loops walkFrames at speedE, 0.05 s per frame; init builds it only for stages 0 and 1.
     */
    public Animation walkAnim;
    /**
     * Loops the third atlas2 region list at frameTimeH, about a third of a second per frame; built
     * only for stages 1 to 20.
     */
    public Animation fallAnim;
    /**
     * Loops the frameNameA regions at idleFrameDuration. It is built for stages 1 to 20 and drawn
     * by drawStatus while the lights are on, the monster is awake and both the injury and sickness
     * counts are 0.
     */
    public Animation attackAnim;
    /**
     * Loops the frameNameB regions at duration, 3 s per frame, so with two frames a time of 4.0
     * shows frame 1 and 7.0 shows frame 0. drawStatus draws it as headSprite while the lights are
     * on and the monster sleeps.
     */
    public Animation deathAnim;

    /**
     * Digit glyphs: index d is the large 4x7 digit d and index d + 10 the small 3x5 digit, which
     * is why drawClock adds 10 for the seconds.
     */
    public TextureRegion[] numberSprites;
    /**
     * init fills slot 0 with an 8x8 tile cut from bodyTexture at a column picked by stage.
     */
    public TextureRegion[] barSprites;
    int[] timers = new int[]{0, 0, 0, 0, 0};
    float jitter = 0.07F;
    int repeatCount = 3;
    /**
     * Manager every shared texture and sound is fetched from; each key must already be loaded,
     * because AssetManager.get throws for an asset that has not finished loading.
     */
    private AssetManager assets;
    /**
     * 16x16 cell at (34, 1) of atlasTexture, the same cell sprites[86] takes for stage 0.
     */
    public TextureRegion shineSprite;
    public int shadowFrame;
    /**
     * Overwritten by drawStatus with the current frame of attackAnimation or hurtAnimation.
     */
    public TextureRegion bodySprite;
    Rectangle position;
    public boolean flipped;

    /**
     * Set by applyVariant from the species; barSprites[0] is cut from it, so applyVariant must run
     * before that slice in init.
     */
    public Texture bodyTexture;
    /**
     * Loops the first atlas2 region list at deathFrameDuration, a third of a second per frame.
     */
    public Animation deathAnimation;
    /**
     * Loops the second atlas2 region list at castFrameDuration, a sixth of a second per frame.
     */
    public Animation castAnimationB;
    public Animation castAnim2;

    Rectangle tmpVector;
    public int stateA0;
    int phaseH;
    int idleBobFrame;
    /**
     * Atlas picked by the two colour flags in the constructor; its five region lists feed the five
     * Animations the constructor builds, and dispose frees it.
     */
    public TextureAtlas animationSet2;
    public TextureRegion glowSprite;
    public Texture glowTexture;
    /**
     * Frame time of deathAnim in seconds.
     */
    public float duration;
    /**
     * Comes from isColourSpriteChosen; only when it and hasEffects are both true do the
     * constructor, init and applyVariant take their first asset set.
     */
    public boolean hasSounds;
    public int stateX;
    /**
     * Frame time of walkAnim, 0.05 s, so 20 walk frames play each second.
     */
    public float speedE;
    public int iconX;
    /**
     * Frame time of fallAnim in seconds.
     */
    public float frameTimeH;
    public Array<TextureAtlas.AtlasRegion> fallFrames;
    int phaseK;
    public Array<TextureAtlas.AtlasRegion> attackFrames;
    public Array<TextureAtlas.AtlasRegion> walkFrames;
    public Array<TextureAtlas.AtlasRegion> deathFrames;
    /**
     * Last key number parsed in init; each AesCipher gets it cast to byte, which keeps only the
     * low 8 bits, so 300 becomes 44 and 200 becomes -56.
     */
    public int keyId;
    /**
     * Atlas picked by the colour flags in the constructor; init reads three region lists from it
     * for stages 1 to 20, so it has to be assigned before init runs.
     */
    public TextureAtlas atlas2;
    /**
     * Strip texture cut into 28 tiles of 8x8 for sprites 17 to 44.
     */
    public Texture bodyStripTexture;

    /**
     * Slot index used for BattleScreen2.slotTimers and animationTimes and passed to every
     * GameScreen.game query, so it must be a valid index into those arrays.
     */
    public int monsterId;
    /**
     * Quad-mode x origin copied into frameBase by layoutOffsets; ignored outside quad mode.
     */
    public int spawnBase;
    /**
     * Quad-mode y offset added to BattleScreen2.baseY to form iconY; ignored outside quad mode.
     */
    public int anchorY;
    public int bodyY;
    /**
     * Shared y for every drawSprite call in this class; layoutOffsets sets it and bodyY follows
     * it.
     */
    public int iconY;
    public int stateY;
    /**
     * Backdrop fetched from the asset manager for this slot and sliced into sprites 101 to 134.
     */
    public Texture auraTexture;
    public int stateZ;
    public TextureRegion auraSprite;
    /**
     * Key text of the most recently loaded species sheet.
     */
    public String cipherKey;
    public TextureRegion burstSprite;

    /**
     * Leftward shift applied only by drawFramesOffset; layoutOffsets resets it to 0, so any shift
     * set earlier is lost when the layout is redone.
     */
    public int offsetX;
    /**
     * x origin for the clock digits: frameBase plus 3 in quad mode or plus 6 otherwise, the same
     * step once drawSprite's doubling is taken into account.
     */
    public int bodyX;
    public Texture shadowTexture;
    /**
     * Created by the constructor from one of two paths chosen by the colour flags, and freed in
     * dispose.
     */
    public Texture auraTexture2;
    /**
     * Source of sprites 50 to 58; freed in dispose.
     */
    public Texture bodyAtlasTexture;
    /**
     * One third of a second, the frame time of deathAnimation; leading zeros in a float literal
     * are ignored and do not make it octal.
     */
    public float deathFrameDuration;
    /**
     * One sixth of a second, the frame time of castAnimationB.
     */
    public float castFrameDuration;
    /**
     * Path of the most recent AtlasGroup; init also takes that AtlasGroup's file type from a
     * handle built on it.
     */
    public String atlasPath;
    /**
     * Region name read from animationSet for attackAnim; init sets it for stages 1 to 20.
     */
    public String frameNameA;
    /**
     * Region name read from animationSet for deathAnim; init sets it for stages 1 to 20.
     */
    public String frameNameB;
    public Array<TextureAtlas.AtlasRegion> idleRegions2;
    public Array<TextureAtlas.AtlasRegion> walkRegions2;
    public Array<TextureAtlas.AtlasRegion> deathRegions2;
    public TextureRegion clawSprite;
    /**
     * Width in unscaled units of the block the last drawFrames or drawFramesOffset call drew, 8
     * per column of two tiles, or 0 when nothing was drawn; outside quad mode the block on screen
     * is twice this wide.
     */
    public int frameWidth;
    /**
     * 16 in quad mode and 32 otherwise, matching drawSprite's doubling.
     */
    public int bodyHeight;
    /**
     * Half a second. The constructor doubles it for four Animations, tileAnimation, idleAnim and
     * attackAnim use it unchanged, and drawStatus uses it as the time at which the base icon
     * switches.
     */
    public float idleFrameDuration;
    /**
     * Overwritten by drawStatus with the current deathAnim frame.
     */
    public TextureRegion headSprite;
    public TextureRegion hairSprite;
    public TextureRegion maneSprite;
    /**
     * Comes from isColourSubscribed; paired with hasSounds to choose between two asset sets.
     */
    public boolean hasEffects;
    /**
     * Overwritten by drawStatus with the current attackAnim frame.
     */
    public TextureRegion hornSprite;
    public int maxHp;
    /**
     * Region lists read by name from animationSet2 in the constructor, one for each Animation
     * built there.
     */
    public Array<TextureAtlas.AtlasRegion> idleRegions;
    public Array<TextureAtlas.AtlasRegion> walkRegions;
    public Array<TextureAtlas.AtlasRegion> attackRegions;
    public Array<TextureAtlas.AtlasRegion> hurtRegions;
    public Array<TextureAtlas.AtlasRegion> deathRegions;
    /**
     * Plays idleRegions once at 1 s per frame; PlayMode.NORMAL holds the last frame after the end,
     * so with 3 frames a time of 5.0 still shows frame 2.
     */
    public Animation idleAnimation;
    /**
     * Plays walkRegions once at 1 s per frame and holds the last frame.
     */
    public Animation jumpAnimation;
    /**
     * Loops attackRegions at 1 s per frame; drawStatus shows it as bodySprite while the lights are
     * on and the monster sleeps.
     */
    public Animation attackAnimation;
    /**
     * Loops deathRegions at 0.5 s per frame; both frame-tiling methods draw its current frame.
     */
    public Animation tileAnimation;
    /**
     * sfx1 to sfx13 are fetched from the asset manager in the constructor; sfx9 also goes to the
     * ShakeCounter.
     */
    public Sound sfx1;
    public Sound sfx2;
    public Sound sfx3;
    public Sound sfx4;
    public Sound sfx5;
    public Sound sfx6;
    public Sound sfx7;
    public Sound sfx8;
    int phaseM;
    public Sound sfx9;
    int phaseO;
    public Sound sfx10;
    int phaseN;
    public Sound sfx11;
    /**
     * Built last in the constructor from the saved shaker sensitivity and sfx9.
     */
    ShakeCounter monsterState;
    public Sound sfx12;
    public Sound sfx13;
    /**
     * Loops hurtRegions at 1 s per frame; drawStatus shows it while the lights are off and the
     * monster sleeps.
     */
    public Animation hurtAnimation;
    int range;
    int frameTime;
    public TextureRegion topSprite;
    /**
     * Centre-line x: frameBase plus 8 in quad mode or plus 16 otherwise.
     */
    public int midX;
    int index;
    /**
     * x origin for every sprite drawStatus draws.
     */
    public int monsterX;
   public Sound primaryStyle;
   public Sound secondaryStyle;
    public TextureRegion attackFrame;
    public TextureRegion hitFrame;
    public TextureRegion deathFrame;
    /**
     * Loops idleFrames at idleFrameDuration; init builds it only for stages 0 and 1.
     */
    public Animation idleAnim;
    /**
     * Read from animationSet in init for stages 0 and 1.
     */
    public Array<TextureAtlas.AtlasRegion> idleFrames;
    /**
     * Regions named frameNameB, read from the stage's AtlasGroup, like attackFrames.
     */
    public Array<TextureAtlas.AtlasRegion> hitFrames;
    /**
     * Second atlas2 list, the frames of castAnimationB.
     */
    public Array<TextureAtlas.AtlasRegion> castFrames;
    /**
     * Third atlas2 list, the frames of fallAnim.
     */
    public Array<TextureAtlas.AtlasRegion> deathFrames2;
    int initFlag;
    public Animation extraAnimation;


    /**
     * startY becomes spawnBase and displayHeight becomes anchorY, and layoutOffsets reads both
     * only in quad mode. The order of steps matters: frame times and the two colour flags are set
     * before init uses them, atlas2 exists before init reads it, init fills atlasTexture before it
     * is sliced, and layoutOffsets runs after init.
     */
    public MonsterPanel(AssetManager assets, int monsterIndex, int startY, int displayHeight) {
        // 200 slots cover the highest index filled, 169.
        this.sprites = new TextureRegion[200];
        // Ten large and ten small digit glyphs.
        this.numberSprites = new TextureRegion[20];
        this.barSprites = new TextureRegion[2];
        tmpVector = new Rectangle();
        stateA0 = 0;
        maxHp = 100;
        phaseM = 0;
        phaseO = 0;
        phaseN = 0;
        range = 135;
        this.assets = assets;
        this.monsterId = monsterIndex;
        spawnBase = startY;
        anchorY = displayHeight;
        // The key must be fully loaded into the asset manager before the panel is built, or get
        // throws here and construction fails.
        shadowTexture = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textR2, Texture.class);
        // Restarts this slot's shared timer, so drawFrames starts from the first tileAnimation
        // frame.
        com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.slotTimers[monsterId] = 0;
        // All frame times are set here, before init, which builds animations from
        // idleFrameDuration, duration, speedE and the three fractional times below.
        idleFrameDuration = 0.5F;
        duration = 3.0F;
        speedE = 0.05F;
        deathFrameDuration = 00000.333333F;
        castFrameDuration = 0000000.166666F;
        frameTimeH = 00000.333333F;

        // Both flags are read before the asset choice below and before init and applyVariant,
        // which branch on the same pair.
        hasEffects = GameScreen.game.isColourSubscribed();
        hasSounds = GameScreen.game.isColourSpriteChosen();
        glowTexture = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textJ2, Texture.class);
        // Both branches create the same five resources, only from different paths, so the code
        // after them does not depend on which one ran.
        if (hasEffects && hasSounds) {
            auraTexture2 = new Texture(GameScreen.game.decode(""));
            animationSet2 = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            bodyAtlasTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
            atlas2 = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            bodyStripTexture = (new Texture(Gdx.files.internal(GameScreen.game.decode(""))));
        } else {
            auraTexture2 = new Texture(GameScreen.game.decode(""));
            animationSet2 = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            bodyAtlasTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
            atlas2 = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            bodyStripTexture = (new Texture(Gdx.files.internal(GameScreen.game.decode(""))));
        }

        // The backdrop key comes from backdropPath for this slot index.
        auraTexture = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.backdropPath(this.monsterId), Texture.class);
        // init needs the flags, frame times and atlas2 set above, and fills atlasTexture, which
        // the next lines slice.
        init();

        new TextureRegion(atlasTexture, 0, 0, 16, 16);
        // Column 34 of the stage-0 row of the species sheet.
        shineSprite = new TextureRegion(atlasTexture, 34, 1, 16, 16);

        int digitIndex;

        // slots 17..44: 8x8 tiles from the strip texture
        for (digitIndex = 0; digitIndex < 28; ++digitIndex) {
            // Tiles sit on a 9 px pitch, 8 px wide with a 1 px gutter: tile k starts at x 9k, so
            // the last one, k = 27, spans x 243 to 250.
            sprites[17 + digitIndex] = (new TextureRegion(bodyStripTexture, 9 * digitIndex, 0, 8, 8));
        }

        // Large digits sit in row 0 and small digits in the 5 px row below it, starting at y 7.
        Texture digitsTex = new Texture(Gdx.files.internal(GameScreen.game.decode("")));

        // large digits 0..9, then small digits 0..9
        for (digitIndex = 0; digitIndex < 10; ++digitIndex) {
            // Large digits are packed with no gutter: digit d covers x 4d to 4d + 3, so the 7
            // starts at x 28.
            numberSprites[digitIndex] = (new TextureRegion(digitsTex, 4 * digitIndex, 0, 4, 7));
        }

        for (digitIndex = 0; digitIndex < 10; ++digitIndex) {
            // Small digit d starts at x 3d in the second row, so numberSprites[15], the small 5,
            // starts at x 15, y 7.
            numberSprites[10 + digitIndex] = (new TextureRegion(digitsTex, digitIndex * 3, 7, 3, 5));
        }

        // Bar texture rows are 32x8 and stacked on an 8 px pitch, 25 of them.
        Texture barTex = new Texture(Gdx.files.internal(GameScreen.game.decode("")));

        for (digitIndex = 0; digitIndex < 25; ++digitIndex) {
            // Row k goes to slot 59 + k at y 8k, so slot 79 is row 20 at y 160, slot 80 row 21 at
            // y 168 and slot 82 row 23 at y 184; drawClock draws these three.
            sprites[59 + digitIndex] = (new TextureRegion(barTex, 0, digitIndex * 8, 32, 8));
        }

        // slots 101..134: growing right-aligned slices of the backdrop, in 34ths of its width
        for (digitIndex = 1; digitIndex < 35; ++digitIndex) {
            // Slice k is right-aligned: with a 136 px wide backdrop the unit is 4, so slot 101 is
            // x 132, width 4, and slot 134 is x 0, width 136. Integer division drops any width
            // beyond a multiple of 34, so a 140 px backdrop still ends at x 136.
            sprites[100 + digitIndex] = (new TextureRegion(auraTexture, auraTexture.getWidth() / 34 * (34 - digitIndex), 0, auraTexture.getWidth() / 34 * digitIndex, auraTexture.getHeight()));
        }

        // Body atlas cells are 32x16 on a 17 px row pitch, at rows 0, 1, 6, 7, 8, 9, 10 and 13;
        // slot 51 is a single 1x2 pixel sliver.
        sprites[50] = (new TextureRegion(bodyAtlasTexture, 0, 0, 32, 16));
        sprites[51] = (new TextureRegion(bodyAtlasTexture, 1, 11, 1, 2));
        sprites[52] = (new TextureRegion(bodyAtlasTexture, 0, 17, 32, 16));
        sprites[53] = (new TextureRegion(bodyAtlasTexture, 0, 102, 32, 16));
        sprites[54] = (new TextureRegion(bodyAtlasTexture, 0, 119, 32, 16));
        sprites[55] = (new TextureRegion(bodyAtlasTexture, 0, 136, 32, 16));
        sprites[56] = (new TextureRegion(bodyAtlasTexture, 0, 153, 32, 16));
        sprites[57] = (new TextureRegion(bodyAtlasTexture, 0, 170, 32, 16));
        sprites[58] = (new TextureRegion(bodyAtlasTexture, 0, 221, 32, 16));

        // All five lists come from animationSet2, so they follow the colour flags.
        idleRegions = animationSet2.findRegions(GameScreen.game.decode(""));
        walkRegions = animationSet2.findRegions(GameScreen.game.decode(""));
        attackRegions = animationSet2.findRegions(GameScreen.game.decode(""));
        hurtRegions = animationSet2.findRegions(GameScreen.game.decode(""));
        deathRegions = animationSet2.findRegions(GameScreen.game.decode(""));
        // Four of these Animations run at twice idleFrameDuration, 1 s per frame, while
        // tileAnimation runs at 0.5 s.
        idleAnimation = new Animation<>(this.idleFrameDuration * 2.0F, idleRegions, Animation.PlayMode.NORMAL);

        jumpAnimation = new Animation<>(this.idleFrameDuration * 2.0F, walkRegions, Animation.PlayMode.NORMAL);

        attackAnimation = new Animation<>(this.idleFrameDuration * 2.0F, attackRegions, Animation.PlayMode.LOOP);

        hurtAnimation = new Animation<>(this.idleFrameDuration * 2.0F, hurtRegions, Animation.PlayMode.LOOP);

        // tileAnimation is the frame source for both drawFrames and drawFramesOffset.
        tileAnimation = new Animation<>(this.idleFrameDuration, deathRegions, Animation.PlayMode.LOOP);

        TextureRegion frame2 = idleRegions.first();
        TextureRegion frame5 = walkRegions.first();
        TextureRegion attackFrame = attackRegions.first();
        TextureRegion hitFrame = hurtRegions.first();
        TextureRegion deathFrame = deathRegions.first();

        // Each get throws if its sound key was not loaded, so all of these keys are preconditions
        // of construction just like the textures.
        sfx1 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.fontKey, Sound.class);
        Sound soundX = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.labelKey, Sound.class);
        sfx2 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textT2, Sound.class);
        sfx3 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textU2, Sound.class);
        sfx4 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textV2, Sound.class);
        sfx5 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textW2, Sound.class);
        sfx6 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textX2, Sound.class);
        sfx7 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textY2, Sound.class);
        sfx8 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.LOOKUP_KEY, Sound.class);
        Sound soundY0 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textA3, Sound.class);
        Sound soundB0 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textB3, Sound.class);
        sfx9 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textC3, Sound.class);
        sfx10 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textD3, Sound.class);
        sfx11 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textE3, Sound.class);
        Sound soundJ0 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textF3, Sound.class);
        sfx12 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textG3, Sound.class);
        sfx13 = assets.get(com.cyvovex.ngan.dgmonsters.battle.BattleScreen2.textH3, Sound.class);


        // Origins are computed after init, from the quad-mode flag and baseY as they are at this
        // moment.
        layoutOffsets();

        // Built last; it receives sfx9, which is assigned above.
        monsterState = new ShakeCounter(GameScreen.game.getShakerSensitivity(), sfx9);
    }

    /**
     * Draws clock, tiles and then status, so later pieces cover earlier ones where they overlap.
     * drawStatus is skipped at stage 0, where init builds no attackAnim or deathAnim.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Actor's own draw does nothing, so this call adds no pixels of its own.
        super.draw(batch, parentAlpha);
        drawClock(batch);
        drawFrames(batch);
        if (GameScreen.game.getStage(monsterId) != 0) drawStatus(batch);
    }

    // Loads the body texture for the given variant.
    public void applyVariant(int variant) {
        Texture texture;
        byte magicByte;
        String magicEffect;
        String texturePath;
        // Each case parses a key number, keeps its low 8 bits with byteValue, and loads
        // bodyTexture through TextureLoader with an AesCipher made from that byte and a key
        // string; the colour flags pick one of two key and path pairs. Every branch returns, so no
        // case falls through, and any species outside 0 to 14 takes default.
        switch (variant) {
            case 0:
                // Integer.valueOf throws NumberFormatException unless the decoded text is a whole
                // number; byteValue then keeps the low 8 bits, so 130 yields -126.
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    magicEffect = GameScreen.game.decode("");
                    texturePath = GameScreen.game.decode("");
                    this.bodyTexture = TextureLoader.loadTexture(new AesCipher(magicByte, magicEffect), texturePath);
                    return;
                }
                magicEffect = GameScreen.game.decode("");
                texturePath = GameScreen.game.decode("");
                this.bodyTexture = TextureLoader.loadTexture(new AesCipher(magicByte, magicEffect), texturePath);
                return;
            // Cases 1, 2 and 4 to 14 pass the decoded strings inline, while cases 0, 3 and default
            // hold them in locals first; the effect is the same.
            case 1:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            case 2:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            case 3:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    magicEffect = GameScreen.game.decode("");
                    texturePath = GameScreen.game.decode("");
                    this.bodyTexture = TextureLoader.loadTexture(new AesCipher(magicByte, magicEffect), texturePath);
                    return;
                }
                magicEffect = GameScreen.game.decode("");
                texturePath = GameScreen.game.decode("");
                this.bodyTexture = TextureLoader.loadTexture(new AesCipher(magicByte, magicEffect), texturePath);
                return;
            case 4:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            case 5:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            case 6:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            case 7:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            case 8:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            case 9:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            case 10:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            case 11:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            case 12:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            case 13:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            case 14:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                    this.bodyTexture = texture;
                    return;
                }
                texture = TextureLoader.loadTexture(new AesCipher(magicByte, GameScreen.game.decode("")), GameScreen.game.decode(""));
                this.bodyTexture = texture;
                return;
            default:
                magicByte = Integer.valueOf(GameScreen.game.decode("")).byteValue();
                if (this.hasEffects && this.hasSounds) {
                    magicEffect = GameScreen.game.decode("");
                    texturePath = GameScreen.game.decode("");
                    this.bodyTexture = TextureLoader.loadTexture(new AesCipher(magicByte, magicEffect), texturePath);
                    return;
                }
                magicEffect = GameScreen.game.decode("");
                texturePath = GameScreen.game.decode("");
                this.bodyTexture = TextureLoader.loadTexture(new AesCipher(magicByte, magicEffect), texturePath);
                return;
        }
    }

/**
 * Draws a clock and a monster status icon from the sprites and numberSprites tables. All
 * drawing goes through drawSprite, so it follows the same scaling.
 */
  // Draws the current time with sprite digits, plus a bar driven by the last digit of the seconds.
  public void drawClock(Batch batch) {
    // A fresh Calendar on every draw, so the digits show the time of the current frame.
    Calendar calendar = Calendar.getInstance();
    // hh runs 01-12, so the first character is only ever "0" or "1". The default time zone
    // applies; the marker is AM or PM in any locale.
    SimpleDateFormat sdf = new SimpleDateFormat( "hhmmssa", Locale.US );
    // Example: 9:30:15 in the evening formats as 093015PM.
    String hour = sdf.format(calendar.getTime());
    // The lookahead splits between every pair of characters but not before the first, giving one
    // string per character, so the text above becomes 0, 9, 3, 0, 1, 5, P and M.
    String[] hourSplit = hour.split( "(?!^)" );

    int y;
    // Index 4 is the seconds tens digit and index 5 the units; adding 10 picks the small glyphs,
    // so 15 seconds gives numberSprites[11] and numberSprites[15].
    y = Integer.valueOf(hourSplit[4]) + 10;
    int z;
    z = Integer.valueOf(hourSplit[5]) + 10;

    // Logs the formatted time and every character on each draw call.
    Gdx.app.log("hour", hour);
    for (int i=0; i<hourSplit.length; i++){
      Gdx.app.log("masa["+i+"]", hourSplit[i]);
    }

    // A leading hour zero is not drawn, so 09 shows only the 9.
    if (!hourSplit[0].equals("0")){
      // Offset -1 puts the tens digit one unit left of bodyX, which is two pixels outside quad
      // mode.
      drawSprite(batch, numberSprites[Integer.valueOf(hourSplit[0])], bodyX, -1, iconY, 8, numberSprites[Integer.valueOf(hourSplit[0])].getRegionWidth(), numberSprites[Integer.valueOf(hourSplit[0])].getRegionHeight());
    }
    // Hour units at offset 4, the separator sprites[82] at 8, and minutes at 11 and 16; large
    // digits are 4 wide, so each sits just right of the one before.
    drawSprite(batch, numberSprites[Integer.valueOf(hourSplit[1])], bodyX, 4, iconY, 8, numberSprites[Integer.valueOf(hourSplit[1])].getRegionWidth(), numberSprites[Integer.valueOf(hourSplit[1])].getRegionHeight());
    drawSprite(batch, sprites[82], bodyX, 8, iconY, 8, sprites[82].getRegionWidth(), sprites[82].getRegionHeight());
    drawSprite(batch, numberSprites[Integer.valueOf(hourSplit[2])], bodyX, 11, iconY, 8, numberSprites[Integer.valueOf(hourSplit[2])].getRegionWidth(), numberSprites[Integer.valueOf(hourSplit[2])].getRegionHeight());
    drawSprite(batch, numberSprites[Integer.valueOf(hourSplit[3])], bodyX, 16, iconY, 8, numberSprites[Integer.valueOf(hourSplit[3])].getRegionWidth(), numberSprites[Integer.valueOf(hourSplit[3])].getRegionHeight());
    // The two small seconds digits go at offsets 22 and 26, each 3 units wide.
    drawSprite(batch, numberSprites[y], bodyX, 22, iconY, 8, numberSprites[y].getRegionWidth(), numberSprites[y].getRegionHeight());
    drawSprite(batch, numberSprites[z], bodyX, 26, iconY, 8, numberSprites[z].getRegionWidth(), numberSprites[z].getRegionHeight());
    // This reads the first character of the AM/PM marker, two from the end. A marker not starting
    // with A or a draws sprites[80].
    if (hourSplit[hourSplit.length-2].equals("A") || hourSplit[hourSplit.length-2].equals("a")) {

      // Both marker sprites are 32x8 bar rows drawn from bodyX at y offset -1, one unit below
      // iconY.
      drawSprite(batch, sprites[79], bodyX, 0, iconY, -1, sprites[79].getRegionWidth(), sprites[79].getRegionHeight());
    } else {

      drawSprite(batch, sprites[80], bodyX, 0, iconY, -1, sprites[80].getRegionWidth(), sprites[80].getRegionHeight());
    }
    // Five cells at x 14-26 follow the seconds units digit. Digit 0 draws all five as sprite 23.
    // Digits 1-5 switch cells to sprite 22 from the left, one more per second. Digits 6-9 switch
    // them back to 23 from the left, leaving one 22 cell at 9. Every cell is sized by
    // sprites[23], whichever sprite it draws.
    switch (Integer.valueOf(hourSplit[5])) {
      // Integer.valueOf of one digit is always 0 to 9, so every units digit has its own case.
      case 0:
        drawSprite(batch, sprites[23], bodyX, 14, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 17, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 20, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 23, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 26, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        break;
      case 1:
        drawSprite(batch, sprites[22], bodyX, 14, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 17, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 20, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 23, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 26, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        break;
      case 2:
        drawSprite(batch, sprites[22], bodyX, 14, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 17, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 20, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 23, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 26, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        break;
      case 3:
        drawSprite(batch, sprites[22], bodyX, 14, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 17, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 20, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 23, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 26, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        break;
      case 4:
        drawSprite(batch, sprites[22], bodyX, 14, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 17, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 20, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 23, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 26, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        break;
      case 5:
        drawSprite(batch, sprites[22], bodyX, 14, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 17, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 20, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 23, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 26, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        break;
      case 6:
        drawSprite(batch, sprites[23], bodyX, 14, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 17, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 20, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 23, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 26, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        break;
      case 7:
        drawSprite(batch, sprites[23], bodyX, 14, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 17, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 20, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 23, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 26, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        break;
      case 8:
        drawSprite(batch, sprites[23], bodyX, 14, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 17, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 20, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 23, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 26, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        break;
      case 9:
        drawSprite(batch, sprites[23], bodyX, 14, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 17, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 20, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[23], bodyX, 23, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        drawSprite(batch, sprites[22], bodyX, 26, iconY, 1, sprites[23].getRegionWidth(), sprites[23].getRegionHeight());
        Gdx.app.log("huat ong", "88888888");
        break;

    }
  }

  // Offsets and sizes are doubled unless the battle screen flag is set.
  public void drawSprite(Batch batch, TextureRegion sprite, int x, int offsetX, int y, int offsetY, int width, int height) {
    // Only the offsets and size are scaled, never x and y. For example, offsetX=4, offsetY=8,
    // width=3 ends up at x+8, y+16 with width 6.
    if (BattleScreen2.quadMode) {
      batch.draw(sprite, x + offsetX, y + offsetY, width, height);
    } else {
      // Width and height come from the caller, not from the sprite, so a caller can stretch a
      // region, as drawClock does when it sizes sprites[22] by sprites[23].
      batch.draw(sprite, x + (offsetX * 2), y + (offsetY * 2), width * 2, height * 2);
    }
  }

  /**
   * This uses the same scaling rule as drawSprite, for a Texture.
   */
  public void drawRegion(Batch batch, Texture texture, int x, int offsetX, int y, int offsetY, int width, int height) {
    if (BattleScreen2.quadMode) {
      // This overload stretches the whole texture to width by height; no sub-region is picked.
      batch.draw(texture, x + offsetX, y + offsetY, width, height);
    } else {
      batch.draw(texture, x + (offsetX * 2), y + (offsetY * 2), width * 2, height * 2);
    }
  }

  // Fisher-Yates shuffle in place.
  public void shuffle(int[] arr) {
    // A new Random on each call, seeded by the JDK default, so each call gives a different order.
    Random rnd = new Random();

    // Walking down from the end, position i swaps with a random index from 0 to i, which makes
    // every ordering equally likely. Arrays of length 0 or 1 skip the loop and stay unchanged, and
    // a null array throws NullPointerException on length.
    for (int i = arr.length - 1; i > 0; i--) {
      // nextInt(i + 1) returns 0 to i inclusive, so an element can swap with itself and stay put.
      int randIndex = rnd.nextInt(i + 1);
      int temp = arr[randIndex];
      arr[randIndex] = arr[i];
      arr[i] = temp;
    }
  }

  /**
   * Picks what to draw at monsterX and iconY from lights, sleep and the two counts: awake with
   * lights on draws the attackAnim frame when healthy, or a base icon with an overlay otherwise;
   * asleep with lights on draws deathAnim and attackAnimation frames; with lights off only a
   * sleeping monster is drawn, from hurtAnimation.
   */
  public void drawStatus(Batch batch) {
    if (!GameScreen.game.isLightsOff(monsterId)) {
      if (!GameScreen.game.isSleeping(monsterId)) {
        // Healthy means both counts are exactly 0; any other values, negative ones included, go to
        // the else branch.
        if (GameScreen.game.getInjuryCount(monsterId) == 0 && GameScreen.game.getSickness(monsterId) == 0) {

          // The monster's animationTimes entry is the value passed to every animation lookup in
          // this method.
          this.hornSprite = (TextureRegion)this.attackAnim.getKeyFrame(BattleScreen2.animationTimes[monsterId]);

          drawSprite(batch, this.hornSprite, this.monsterX, 0, this.iconY, 0, this.hornSprite.getRegionWidth(), this.hornSprite.getRegionHeight());
        } else {

          // The base sprite switches from 91 to 95 once the animation time reaches
          // idleFrameDuration.
          if (BattleScreen2.animationTimes[monsterId] < idleFrameDuration) {
            // With idleFrameDuration at 0.5, a time of 0.3 draws sprites[91] and 0.5 or more draws
            // sprites[95], both 16x16 cells from the stage row of the sheet.
            drawSprite(batch, sprites[91], this.monsterX, 0, this.iconY, 0, sprites[91].getRegionWidth(), sprites[91].getRegionHeight());
          }else {
            drawSprite(batch, sprites[95], this.monsterX, 0, this.iconY, 0, sprites[95].getRegionWidth(), sprites[95].getRegionHeight());
          }
          // The overlay goes at offset (16, 8), right of and above the base icon; sprites[38] and
          // sprites[41] are 8x8 strip tiles at x 189 and x 216.
          if (GameScreen.game.getInjuryCount(monsterId) > 0 && GameScreen.game.getSickness(monsterId) == 0) {
            drawSprite(batch, sprites[38], this.monsterX, 16, this.iconY, 8, sprites[38].getRegionWidth(), sprites[38].getRegionHeight());

          }else if (GameScreen.game.getInjuryCount(monsterId) == 0 && GameScreen.game.getSickness(monsterId) > 0){
            drawSprite(batch, sprites[41], this.monsterX, 16, this.iconY, 8, sprites[41].getRegionWidth(), sprites[41].getRegionHeight());

          }else if(GameScreen.game.getInjuryCount(monsterId) == 0 && GameScreen.game.getSickness(monsterId) == 0){
            drawSprite(batch, sprites[38], this.monsterX, 16, this.iconY, 8, sprites[38].getRegionWidth(), sprites[38].getRegionHeight());
          }else {
            // When neither single-count case matches, for example both counts positive, the base
            // icon stays and no overlay is drawn.
            return;
          }
        }
      } else {
        // deathAnim changes frame every 3 s and attackAnimation every 1 s while both read the same
        // time, so head and body cycle at different rates.
        this.headSprite = (TextureRegion)this.deathAnim.getKeyFrame(BattleScreen2.animationTimes[monsterId]);
        this.bodySprite = (TextureRegion)this.attackAnimation.getKeyFrame(BattleScreen2.animationTimes[monsterId]);

        drawSprite(batch, this.headSprite, this.monsterX, 0, this.iconY, 0, this.headSprite.getRegionWidth(), this.headSprite.getRegionHeight());
        // The body goes at offset (15, 8), beside and above the head.
        drawSprite(batch, this.bodySprite, this.monsterX, 15, this.iconY, 8, this.bodySprite.getRegionWidth(), this.bodySprite.getRegionHeight());
      }

    }else {
      // With lights off an awake monster draws nothing here.
      if (GameScreen.game.isSleeping(monsterId)) {
        this.bodySprite = (TextureRegion)this.hurtAnimation.getKeyFrame(BattleScreen2.animationTimes[monsterId]);

        drawSprite(batch, this.bodySprite, this.monsterX, 15, this.iconY, 8, this.bodySprite.getRegionWidth(), this.bodySprite.getRegionHeight());

      }else return;
    }
  }

/**
 * Draws a monster's tiles from one atlas frame and owns the textures and animation sets released
 * in dispose. frameWidth is written on every draw call, so it always reflects the latest draw.
 */
   // Tiles the region in columns of two, 8 px apart; frameWidth records the span used, or 0 when
   // nothing is drawn.
   public void drawFrames(Batch batch) {
      // getPoopCount is read twice, here and in the switch below, so it must return the same value
      // for both reads within one call. Zero or a negative count draws nothing and falls through
      // to frameWidth = 0.
      if (GameScreen.game.getPoopCount(this.monsterId) > 0) {
         // The key frame comes from this slot's slotTimers entry, which the constructor sets to 0,
         // so the first draw shows the first deathRegions frame.
         this.frame = (TextureRegion)this.tileAnimation.getKeyFrame(BattleScreen2.slotTimers[this.monsterId]);
         // Tile k (0-based) gets offsets 8 * (k / 2) and 8 * (k % 2), and frameWidth is 8 *
         // ceil(n / 2). For example, 5 tiles use (0,0), (0,8), (8,0), (8,8) and (16,0), giving
         // frameWidth 24.
         switch(GameScreen.game.getPoopCount(this.monsterId)) {
         case 1:
            // drawSprite doubles the tile offsets outside quad mode, so each 8-unit step is 16 px
            // on screen, while frameWidth stays in unscaled units.
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 8;
            return;
         case 2:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            // The second tile of a column goes 8 units up, so two tiles share one column and
            // frameWidth stays 8.
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 8;
            return;
         case 3:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            // A third tile opens the second column at x offset 8, raising frameWidth to 16.
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 16;
            return;
         case 4:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 16;
            return;
         case 5:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 24;
            return;
         case 6:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 24;
            return;
         case 7:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 24, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 32;
            return;
         case 8:
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 8, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 16, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 24, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase, 24, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 32;
            return;
         // Counts above 8 come here and draw no tiles at all rather than being capped at 8.
         default:
            break;
         }
      }
      // Reached only when no case returned, so frameWidth is 0 exactly when nothing was drawn.
      this.frameWidth = 0;
   }

   // Same layout as drawFrames, shifted left by offsetX.
   public void drawFramesOffset(Batch batch) {
      // Same count rules as drawFrames: values outside 1..8 draw nothing and set frameWidth to 0.
      if (GameScreen.game.getPoopCount(this.monsterId) > 0) {
         // The frame comes from animationTimes, not slotTimers, so this view can show a
         // different frame from drawFrames for the same monster.
         this.frame = (TextureRegion)this.tileAnimation.getKeyFrame(BattleScreen2.animationTimes[this.monsterId]);
         switch(GameScreen.game.getPoopCount(this.monsterId)) {
         case 1:
            // offsetX is subtracted from frameBase on every tile, so the whole block moves
            // together. The two tile offsets and frameWidth match drawFrames exactly: 5 tiles
            // still gives 24.
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            // offsetX is taken off the x argument, not passed as an offset, so drawSprite never
            // doubles it: an offsetX of 10 moves the block 10 px in either mode.
            this.frameWidth = 8;
            return;
         case 2:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 8;
            return;
         case 3:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 16;
            return;
         case 4:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 16;
            return;
         case 5:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 24;
            return;
         case 6:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 24;
            return;
         case 7:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 24, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 32;
            return;
         case 8:
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 0, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 8, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 16, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 24, this.iconY, 0, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            drawSprite(batch, this.frame, this.frameBase - this.offsetX, 24, this.iconY, 8, this.frame.getRegionWidth(), this.frame.getRegionHeight());
            this.frameWidth = 32;
            return;
         // As in drawFrames, counts above 8 draw nothing.
         default:
            break;
         }
      }
      // Reached only when no case returned, so frameWidth is 0 exactly when nothing was drawn.
      this.frameWidth = 0;
   }

   /**
    * Call after the panel stops drawing; sprites and animation frames cut from these textures must
    * not be drawn afterwards.
    */
   @Override
   public void dispose() {
      // The aura, glow and shadow textures belong to the asset manager, which frees them.
      this.atlasTexture.dispose();
      this.bodyAtlasTexture.dispose();
      this.auraTexture2.dispose();
      this.animationSet.dispose();
      // Disposing a TextureAtlas frees its page textures, which also back idleRegions through
      // deathRegions.
      this.animationSet2.dispose();
      // This is the texture set by the latest applyVariant call.
      this.bodyTexture.dispose();
   }


    /**
     * Runs two chained choices: the species picks and decrypts the sheet into atlasTexture and
     * pixmap, then the stage picks the AtlasGroup and frame names built from that pixmap. It then
     * cuts the stage-row sprites, loads bodyTexture through applyVariant and, for stages 1 to 20,
     * builds the five animations read at draw time. It relies on the colour flags, frame times and
     * atlas2 already being set.
     */
    public void init() {
        // Load the sheet texture picked by the monster's sheet index
        if (GameScreen.game.getSpecies(monsterId) == 6) {
            // Each branch parses a key number, joins static text pieces into one string and
            // decodes it, then loads the sheet; the colour flags choose which joined key is used.
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasEffects && hasSounds) {
                // The pieces are static fields of several classes and their order is part of the
                // key, so moving any one term changes the result.
                cipherKey = GameScreen.game.decode(BattleTables.entryL + AnimatedBackdrop.textC + LoopAnimationActor.pathZ + AnimatedPortrait.textJ +
                        AnimatedPortrait.textJ + AboutScreen.aboutKeyB + TabConfirmScreen.textF + EncryptedFileHandle.spareKey19 +
                        UpdatingLabel.spareLabel31 + ResetFailScreen.spareTextE + EncounterScreen.keyD +
                        SettingsScreen.unusedText15 + ConnectionScreen.spareTextK + ConfirmResetScreen.spareTextB + AesCipher.spareTextN2 + ShakeCounter.keyH + TextureLoader.keyPartJ +
                        BattleScreen.textZ + IdleAnimationActor.textF + PetAnimationActor.textB + ResetCodeScreen.spareTextG + BackgroundColourScreen.textX +
                        AtlasGroup.spareCode16 + AtlasGroup.spareCode16);
                atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
                textureData = atlasTexture.getTextureData();


                // Checking isPrepared first avoids preparing the data twice before consumePixmap.
                if (!textureData.isPrepared()) textureData.prepare();
                // Kept in a field so every stage branch below builds its AtlasGroup from these
                // pixels.
                pixmap = textureData.consumePixmap();
            } else {
                cipherKey = GameScreen.game.decode(PetAnimationActor.textA
                        + LoopAnimationActor.pathW + IdleAnimationActor.textE + ConnectionScreen.spareTextJ + TabConfirmScreen.textE +
                        ProfileScreen.profileKeyI + BattleScreen.textY + SettingsScreen.unusedText14 + ResetCodeScreen.spareTextF + ShakeCounter.keyF +
                        AnimatedPortrait.textI + ResetFailScreen.spareTextD + EncryptedFileHandle.spareKey18 +
                        BackgroundColourScreen.textW + VersionSelectScreen.codeR + EncounterScreen.keyC + AboutScreen.aboutKeyA + UpdatingLabel.spareLabel30 +
                        ConfirmResetScreen.spareTextA + ShopScreen.spareText13 + AesCipher.spareTextM2 + TextureLoader.keyPartI + ShakeCounter.keyG + ShakeCounter.keyG);
                atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
                textureData = atlasTexture.getTextureData();
                if (!textureData.isPrepared()) textureData.prepare();
                pixmap = textureData.consumePixmap();
            }
        } else if (GameScreen.game.getSpecies(monsterId) == 7) {
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasEffects && hasSounds) {
                cipherKey = GameScreen.game.decode(EncryptedFileHandle.spareKey20 + TabConfirmScreen.textG + UpdatingLabel.spareLabel32 + AboutScreen.aboutKeyC + ResetCodeScreen.spareTextH +
                        SettingsScreen.unusedText16 + ShakeCounter.keyI + AesCipher.spareTextO2 + HackTabScreen.keyPartU + VersionSelectScreen.codeS + TextureLoader.keyPartK +
                        EncounterScreen.keyE + ShopScreen.spareText14 + BattleTables.entryM + ResetFailScreen.spareTextF + RayCollider.spareTextR + BackgroundColourScreen.textY + AtlasGroup.spareCode17 +
                        ColliderActor.spareTextD + ConnectionScreen.spareTextL + CustomizationScreen.codeO0 + AnimatedBackdrop.textD + AboutScreen.aboutKeyD + ConfirmResetScreen.spareTextC);
            } else {
                cipherKey = GameScreen.game.decode(BattleTables.entryN + TabConfirmScreen.textH + ResetFailScreen.spareTextG + EncryptedFileHandle.spareKey21 +
                        AbstractCollider.spareTextC + ResetCodeScreen.spareTextI + UpdatingLabel.spareLabel33 + EncounterScreen.keyF + HackTabScreen.keyPartV +
                        BattleScreen.textA0 + ProfileScreen.profileKeyJ + ShakeCounter.keyJ + ColliderActor.spareTextE +
                        ShopScreen.spareText15 + ConfirmResetScreen.spareTextD + VersionSelectScreen.codeT + AtlasGroup.spareCode18 + AboutScreen.aboutKeyE + AesCipher.spareTextP2 + SettingsScreen.unusedText17 +
                        CustomizationScreen.codeP0 + ProfileScreen.profileKeyK + TextureLoader.keyPartL + ConnectionScreen.spareTextM);
            }
            // Same load and pixmap steps as the species 6 branch, shared by both key choices.
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (GameScreen.game.getSpecies(monsterId) == 8) {
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasEffects && hasSounds) {
                cipherKey = GameScreen.game.decode(VersionSelectScreen.codeU + PetAnimationActor.textC + AboutScreen.aboutKeyF + LoopAnimationActor.pathA + EncryptedFileHandle.spareKey22 +
                        ResetCodeScreen.spareTextJ + ShopScreen.spareText16 + SettingsScreen.unusedText18 + AesCipher.spareTextQ2 + HackTabScreen.keyPartW +
                        ResetFailScreen.spareTextH + AtlasGroup.spareCode19 + ConnectionScreen.spareTextN + AbstractCollider.spareTextD + ColliderActor.spareTextF +
                        EncounterScreen.keyG + ShakeCounter.keyK + ProfileScreen.profileKeyL + BattleScreen.textB0 + TextureLoader.keyPartM + AnimatedBackdrop.textE +
                        RayCollider.spareTextS + CustomizationScreen.codeQ0 + IdleAnimationActor.textG);
            } else {
                cipherKey = GameScreen.game.decode(AnimatedBackdrop.textF + EncryptedFileHandle.spareKey23 + AbstractCollider.spareTextE + IdleAnimationActor.textH +
                        ConnectionScreen.spareTextO + UpdatingLabel.spareLabel1 + BattleScreen.textC0 + EncounterScreen.keyH +
                        TabConfirmScreen.textI + ProfileScreen.profileKeyM + ShakeCounter.keyL + ResetFailScreen.spareTextI + SettingsScreen.unusedText19 + ColliderActor.spareTextG +
                        BackgroundColourScreen.textZ + AtlasGroup.spareCode20 + HackTabScreen.keyPartX + AboutScreen.aboutKeyG + ShopScreen.spareText17 + ResetCodeScreen.spareTextK + AesCipher.spareTextR2 +
                        TextureLoader.keyPartN + VersionSelectScreen.codeV + EncounterScreen.keyI);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (GameScreen.game.getSpecies(monsterId) == 9) {
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasEffects && hasSounds) {
                cipherKey = GameScreen.game.decode(AnimatedBackdrop.textG + SkillBarActor.labelP + AtlasGroup.spareCode21 + ColliderActor.spareTextH +
                        ShakeCounter.keyM + UpdatingLabel.spareLabel2 + ResetCodeScreen.spareTextL + RayCollider.spareTextT +
                        TabConfirmScreen.textJ + AesCipher.spareTextS2 + SettingsScreen.unusedLabel1 + TextureLoader.keyPartO + ConnectionScreen.spareTextP + ShopScreen.spareText18 +
                        ResetFailScreen.spareTextJ + EncounterScreen.keyJ + HackTabScreen.keyPartY + AboutScreen.aboutKeyH + LoopAnimationActor.pathB +
                        IdleAnimationActor.textI + VersionSelectScreen.codeW + CustomizationScreen.codeR0 + ConfirmResetScreen.spareTextE + AbstractCollider.spareTextF);
            } else {
                cipherKey = GameScreen.game.decode(VersionSelectScreen.codeX + ResetCodeScreen.spareTextM + AnimatedBackdrop.textH + UpdatingLabel.spareLabel3 +
                        TabConfirmScreen.textK + AtlasGroup.spareCode22 + ConfirmResetScreen.spareTextF + ShakeCounter.keyN + AesCipher.spareTextT2 +
                        ConnectionScreen.spareTextQ + LoopAnimationActor.pathC + RayCollider.spareTextU + ShopScreen.spareText19 + CustomizationScreen.codeS0 +
                        SettingsScreen.unusedLabel2 + HackTabScreen.keyPartZ + AboutScreen.aboutKeyI + EncryptedFileHandle.spareKey24 + ResetFailScreen.spareTextK +
                        IdleAnimationActor.textJ + AbstractCollider.spareTextG + SkillBarActor.labelQ + ColliderActor.spareTextI + EncounterScreen.keyK);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (GameScreen.game.getSpecies(monsterId) == 10) {
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasEffects && hasSounds) {
                cipherKey = GameScreen.game.decode(ShakeCounter.keyO + ConnectionScreen.spareTextR + AnimatedBackdrop.textI + ResetCodeScreen.spareTextN +
                        AboutScreen.aboutKeyJ + EncryptedFileHandle.spareKey25 + SettingsScreen.unusedLabel3 + SkillBarActor.labelR + AbstractCollider.spareTextH +
                        UpdatingLabel.spareLabel4 + ResetFailScreen.spareTextL + IdleAnimationActor.textK + CustomizationScreen.codeT0 + BattleTables.entryO +
                        AesCipher.spareTextU2 + TextureLoader.keyPartP + AtlasGroup.spareCode23 + BackgroundColourScreen.textA + HackTabScreen.keyPartA0 +
                        ShopScreen.spareText20 + ColliderActor.spareTextJ + EncounterScreen.keyL + ConfirmResetScreen.spareTextG + PetAnimationActor.textD);
            } else {
                cipherKey = GameScreen.game.decode(RayCollider.spareTextV + LoopAnimationActor.pathD + TabConfirmScreen.textL + PetAnimationActor.textE +
                        EncryptedFileHandle.spareKey26 + AboutScreen.aboutKeyK + VersionSelectScreen.codeY + ColliderActor.spareTextK + EncounterScreen.keyM +
                        AnimatedBackdrop.textJ + ShakeCounter.keyP + AesCipher.spareTextV2 + SettingsScreen.unusedLabel4 + IdleAnimationActor.textL +
                        ConnectionScreen.spareTextS + UpdatingLabel.spareLabel5 + AbstractCollider.spareTextI + AtlasGroup.spareCode24 +
                        ResetCodeScreen.spareTextO + HackTabScreen.keyPartB0 + BackgroundColourScreen.textB + ResetFailScreen.spareTextM +
                        TextureLoader.keyPartQ + CustomizationScreen.codeU0);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (GameScreen.game.getSpecies(monsterId) == 11) {
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasEffects && hasSounds) {
                cipherKey = GameScreen.game.decode(UpdatingLabel.spareLabel6 + ShopScreen.spareText21 + VersionSelectScreen.codeZ + SkillBarActor.labelS +
                        ShakeCounter.keyQ + LoopAnimationActor.pathE + ColliderActor.spareTextL + SettingsScreen.unusedLabel5 + HackTabScreen.keyPartC0 +
                        IdleAnimationActor.textM + AnimatedBackdrop.textK + EncryptedFileHandle.spareKey27 + CustomizationScreen.codeV0 +
                        AboutScreen.aboutKeyL + TextureLoader.keyPartR + PetAnimationActor.textF + AbstractCollider.spareTextJ +
                        ConfirmResetScreen.spareTextH + RayCollider.spareTextW + AesCipher.spareTextW2 + ResetCodeScreen.spareTextP +
                        ProfileScreen.profileKeyN + AnimatedPortrait.textK + EncounterScreen.keyN);
            } else {
                cipherKey = GameScreen.game.decode(ConfirmResetScreen.spareTextI + IdleAnimationActor.textN + UpdatingLabel.spareLabel7 +
                        EncounterScreen.keyO + HackTabScreen.keyPartD0 + ShakeCounter.keyR + AnimatedBackdrop.textL + ShopScreen.spareText22 +
                        BattleScreen.textD0 + EncryptedFileHandle.spareKey28 + AesCipher.spareTextX2 + SkillBarActor.labelT + RayCollider.spareTextX +
                        ResetCodeScreen.spareTextQ + AtlasGroup.spareCode25 + ProfileScreen.profileKeyO + SettingsScreen.unusedLabel6 +
                        VersionSelectScreen.codeA0 + ResetFailScreen.spareTextN + CustomizationScreen.codeW0 + BackgroundColourScreen.textC +
                        AnimatedPortrait.textL + ColliderActor.spareTextM + PetAnimationActor.textG);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (GameScreen.game.getSpecies(monsterId) == 12) {
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasEffects && hasSounds) {
                cipherKey = GameScreen.game.decode(SkillBarActor.labelU + AboutScreen.aboutKeyM + BattleTables.entryP + ResetCodeScreen.spareTextR +
                        UpdatingLabel.spareLabel8 + BattleScreen.textE0 + AnimatedBackdrop.textM + EncryptedFileHandle.spareKey29 +
                        IdleAnimationActor.textO + ColliderActor.spareTextN + ShakeCounter.keyS + HackTabScreen.keyPartE0 + AtlasGroup.spareCode26 +
                        BackgroundColourScreen.textD + ConfirmResetScreen.spareTextJ + RayCollider.spareTextY + ShopScreen.spareText23 +
                        PetAnimationActor.textH + AesCipher.spareTextY2 + VersionSelectScreen.codeB0 + CustomizationScreen.codeX0 +
                        AbstractCollider.spareTextK + AnimatedPortrait.textM + EncounterScreen.keyP);
            } else {
                cipherKey = GameScreen.game.decode(ShopScreen.spareText24 + BattleTables.entryQ + EncryptedFileHandle.spareKey30 +
                        BackgroundColourScreen.textE + ResetFailScreen.spareTextO + AboutScreen.aboutKeyN + SkillBarActor.labelV +
                        UpdatingLabel.spareLabel9 + IdleAnimationActor.textP + AtlasGroup.spareCode27 + ShakeCounter.keyT + AesCipher.spareTextZ2 +
                        ConfirmResetScreen.spareTextK + ColliderActor.spareTextO + PetAnimationActor.textI + CustomizationScreen.codeY0 +
                        RayCollider.spareTextZ + ResetCodeScreen.spareTextS + ProfileScreen.profileKeyP + HackTabScreen.keyPartF0 +
                        VersionSelectScreen.codeC0 + BattleScreen.textF0 + AnimatedPortrait.textN + AbstractCollider.spareTextL);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (GameScreen.game.getSpecies(monsterId) == 13) {
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasEffects && hasSounds) {
                cipherKey = GameScreen.game.decode(SkillBarActor.labelW + BackgroundColourScreen.textF + PetAnimationActor.textJ +
                        ResetFailScreen.spareTextP + AboutScreen.aboutKeyO + UpdatingLabel.spareLabel10 + CustomizationScreen.codeZ0 +
                        ShakeCounter.keyU + AesCipher.spareTextA + AnimatedBackdrop.textN + AtlasGroup.spareCode28 + AbstractCollider.spareTextM +
                        ResetCodeScreen.spareTextT + IdleAnimationActor.textQ + AnimatedPortrait.textO + RayCollider.spareTextA +
                        ConfirmResetScreen.spareTextL + ShopScreen.spareText25 + ProfileScreen.profileKeyQ + VersionSelectScreen.codeD0 +
                        TextureLoader.keyPartS + EncounterScreen.keyQ + HackTabScreen.keyPartG0 + ConnectionScreen.spareTextT);
            } else {
                cipherKey = GameScreen.game.decode(ColliderActor.spareTextP + EncounterScreen.keyR + EncryptedFileHandle.spareKey31 +
                        ConnectionScreen.spareTextU + ShakeCounter.keyV + HackTabScreen.keyPartH0 + AbstractCollider.spareTextN +
                        ResetCodeScreen.spareTextU + ShopScreen.spareText26 + VersionSelectScreen.codeE0 + TextureLoader.keyPartT +
                        AnimatedBackdrop.textO + ResetFailScreen.spareTextQ + AboutScreen.aboutKeyP + ConfirmResetScreen.spareTextM +
                        AtlasGroup.spareCode29 + RayCollider.spareTextB + SkillBarActor.labelX + BackgroundColourScreen.textG +
                        PetAnimationActor.textK + IdleAnimationActor.textR + CustomizationScreen.codeA1 + AesCipher.spareTextB +
                        ProfileScreen.profileKeyR);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (GameScreen.game.getSpecies(monsterId) == 14) {
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasEffects && hasSounds) {
                cipherKey = GameScreen.game.decode(UpdatingLabel.spareLabel11 + ShakeCounter.keyW + AnimatedBackdrop.textP +
                        LoopAnimationActor.pathF + AtlasGroup.spareCode30 + ResetCodeScreen.spareTextV + AesCipher.spareTextC +
                        BattleScreen.textG0 + AboutScreen.aboutKeyQ + AbstractCollider.spareTextO + AnimatedPortrait.textP +
                        EncryptedFileHandle.spareKey32 + PetAnimationActor.textL + ResetFailScreen.spareTextR + SettingsScreen.unusedLabel7 +
                        RayCollider.spareTextC + ConfirmResetScreen.spareTextN + TextureLoader.keyPartU + BackgroundColourScreen.textH +
                        ProfileScreen.profileKeyS + TabConfirmScreen.textM + VersionSelectScreen.codeF0 + IdleAnimationActor.textS +
                        CustomizationScreen.codeB1);
            } else {
                cipherKey = GameScreen.game.decode(IdleAnimationActor.textT + AesCipher.spareTextD + UpdatingLabel.spareLabel12 +
                        ConnectionScreen.spareTextV + AbstractCollider.spareTextP + ResetFailScreen.spareTextS + HackTabScreen.keyPartI0 +
                        ResetCodeScreen.spareTextW + BattleScreen.textH0 + ShakeCounter.keyX + EncounterScreen.keyS +
                        EncryptedFileHandle.spareKey33 + AnimatedBackdrop.textQ + SettingsScreen.unusedLabel8 + ProfileScreen.profileKeyT +
                        ShopScreen.spareText27 + ColliderActor.spareTextQ + AtlasGroup.spareCode31 + ConfirmResetScreen.spareTextO +
                        AboutScreen.aboutKeyR + PetAnimationActor.textM + TabConfirmScreen.textN + AnimatedPortrait.textQ +
                        RayCollider.spareTextD);
            }
            atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            textureData = atlasTexture.getTextureData();
            if (!textureData.isPrepared()) textureData.prepare();
            pixmap = textureData.consumePixmap();
        } else if (GameScreen.game.getSpecies(monsterId) == 15 || GameScreen.game.getSpecies(monsterId) == 16) {
            // These sheet indices load no texture here
            keyId = Integer.valueOf(GameScreen.game.decode(""));
        } else {
            // Any species not matched above, including 0 to 5, uses the same two keys and steps as
            // species 6.
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            if (hasEffects && hasSounds) {
                cipherKey = GameScreen.game.decode(BattleTables.entryL + AnimatedBackdrop.textC + LoopAnimationActor.pathZ + AnimatedPortrait.textJ +
                        AnimatedPortrait.textJ + AboutScreen.aboutKeyB + TabConfirmScreen.textF + EncryptedFileHandle.spareKey19 +
                        UpdatingLabel.spareLabel31 + ResetFailScreen.spareTextE + EncounterScreen.keyD +
                        SettingsScreen.unusedText15 + ConnectionScreen.spareTextK + ConfirmResetScreen.spareTextB + AesCipher.spareTextN2 + ShakeCounter.keyH + TextureLoader.keyPartJ +
                        BattleScreen.textZ + IdleAnimationActor.textF + PetAnimationActor.textB + ResetCodeScreen.spareTextG + BackgroundColourScreen.textX +
                        AtlasGroup.spareCode16 + AtlasGroup.spareCode16);
                atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
                textureData = atlasTexture.getTextureData();
                if (!textureData.isPrepared()) textureData.prepare();
                pixmap = textureData.consumePixmap();
            } else {
                cipherKey = GameScreen.game.decode(PetAnimationActor.textA
                        + LoopAnimationActor.pathW + IdleAnimationActor.textE + ConnectionScreen.spareTextJ + TabConfirmScreen.textE +
                        ProfileScreen.profileKeyI + BattleScreen.textY + SettingsScreen.unusedText14 + ResetCodeScreen.spareTextF + ShakeCounter.keyF +
                        AnimatedPortrait.textI + ResetFailScreen.spareTextD + EncryptedFileHandle.spareKey18 +
                        BackgroundColourScreen.textW + VersionSelectScreen.codeR + EncounterScreen.keyC + AboutScreen.aboutKeyA + UpdatingLabel.spareLabel30 +
                        ConfirmResetScreen.spareTextA + ShopScreen.spareText13 + AesCipher.spareTextM2 + TextureLoader.keyPartI + ShakeCounter.keyG + ShakeCounter.keyG);
                atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
                textureData = atlasTexture.getTextureData();
                if (!textureData.isPrepared()) textureData.prepare();
                pixmap = textureData.consumePixmap();
            }
        }


        // Build the atlas for the monster's sprite row
        if (GameScreen.game.getStage(monsterId) == 0) {
            // Stage 0 builds only idle and walk animations; draw skips drawStatus at this stage,
            // and drawStatus is the only reader of attackAnim and deathAnim.
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            // The AtlasGroup gets the cipher, the pixmap from the species step, a prefixed path,
            // and the file type of a Gdx.files.internal handle, which is Internal.
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
            idleFrames = animationSet.findRegions(GameScreen.game.decode(""));
            walkFrames = animationSet.findRegions(GameScreen.game.decode(""));
            // idleAnim runs at 0.5 s and walkAnim at 0.05 s per frame, both looping.
            idleAnim = new Animation<>(idleFrameDuration, idleFrames, Animation.PlayMode.LOOP);
            walkAnim = new Animation<>(speedE, walkFrames, Animation.PlayMode.LOOP);
            TextureRegion idle = idleFrames.first();
            TextureRegion walk = walkFrames.first();
        } else if (GameScreen.game.getStage(monsterId) == 1) {
            // Stage 1 first builds the same idle and walk animations as stage 0, then sets frame
            // names and rebuilds animationSet from a second path, so attackAnim and deathAnim read
            // that second group.
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
            idleFrames = animationSet.findRegions(GameScreen.game.decode(""));
            walkFrames = animationSet.findRegions(GameScreen.game.decode(""));
            idleAnim = new Animation<>(idleFrameDuration, idleFrames, Animation.PlayMode.LOOP);
            walkAnim = new Animation<>(speedE, walkFrames, Animation.PlayMode.LOOP);
            TextureRegion idle = idleFrames.first();
            TextureRegion walk = walkFrames.first();

            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            // Stage 1 is the only stage that uses frameIndicesA.
            frameOffsets = frameIndicesA;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 2) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            // Stage 2 picks its offsets by species.
            if (GameScreen.game.getSpecies(monsterId) == 14 || GameScreen.game.getSpecies(monsterId) == 15) {
                frameOffsets = frameIndicesC;
            } else {
                frameOffsets = frameIndicesB;
            }
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 3) {
            // Stages 3 to 20 differ only in the decoded values; each takes frameIndicesC, except
            // stage 15 with species 6.
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 4) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 5) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 6) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());

        } else if (GameScreen.game.getStage(monsterId) == 7) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());

        } else if (GameScreen.game.getStage(monsterId) == 8) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());

        } else if (GameScreen.game.getStage(monsterId) == 9) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 10) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());

        } else if (GameScreen.game.getStage(monsterId) == 11) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 12) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 13) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());

        } else if (GameScreen.game.getStage(monsterId) == 14) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 15) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            // Only species 6 at stage 15 uses frameIndicesD.
            if (GameScreen.game.getSpecies(monsterId) == 6) {
                frameOffsets = frameIndicesD;
            } else {
                frameOffsets = frameIndicesC;
            }
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());

        } else if (GameScreen.game.getStage(monsterId) == 16) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 17) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 18) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 19) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        } else if (GameScreen.game.getStage(monsterId) == 20) {
            frameNameA = GameScreen.game.decode("");
            frameNameB = GameScreen.game.decode("");
            frameOffsets = frameIndicesC;
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            atlasPath = GameScreen.game.decode("");
            animationSet = new AtlasGroup(new AesCipher((byte) keyId, cipherKey), pixmap, GameScreen.game.decode("") + atlasPath, Gdx.files.internal(atlasPath).type());
        }
        // The stage row starts at y stage * 17 + 1, so stage 2 reads y 35; the x values pick 16x16
        // columns on a 17 px pitch from 34 to 153.
        sprites[86] = new TextureRegion(atlasTexture, 34, GameScreen.game.getStage(monsterId) * 17 + 1, 16, 16);
        sprites[87] = new TextureRegion(atlasTexture, 68, GameScreen.game.getStage(monsterId) * 17 + 1, 16, 16);
        sprites[88] = new TextureRegion(atlasTexture, 51, GameScreen.game.getStage(monsterId) * 17 + 1, 16, 16);
        sprites[89] = new TextureRegion(atlasTexture, 85, GameScreen.game.getStage(monsterId) * 17 + 1, 16, 16);
        sprites[90] = new TextureRegion(atlasTexture, 102, GameScreen.game.getStage(monsterId) * 17 + 1, 16, 16);
        sprites[91] = new TextureRegion(atlasTexture, 119, GameScreen.game.getStage(monsterId) * 17 + 1, 16, 16);
        sprites[92] = new TextureRegion(atlasTexture, 153, GameScreen.game.getStage(monsterId) * 17 + 1, 16, 16);
        // Same cell as sprites[87] in a new, horizontally mirrored region; flip changes only this
        // region, so sprites[87] keeps its orientation.
        sprites[93] = new TextureRegion(atlasTexture, 68, GameScreen.game.getStage(monsterId) * 17 + 1, 16, 16);
        sprites[93].flip(true, false);
        // Column 136 lies between the columns of sprites[91] and sprites[92].
        sprites[95] = new TextureRegion(atlasTexture, 136, GameScreen.game.getStage(monsterId) * 17 + 1, 16, 16);
        // Each following region starts one pixel lower and is one pixel shorter
        for (int i = 0; i < 17; i++) {
            // Every crop ends at y stage * 17 + 18: for stage 2, i = 0 gives y 35 with height 17
            // and i = 16 gives y 51 with height 1.
            sprites[i + 135] = new TextureRegion(atlasTexture, 102, (i + 1) + (GameScreen.game.getStage(monsterId) * 17), 16, 17 - i);
        }
        for (int i = 0; i < 17; i++) {
            // The same crops, taken from the row of the stage getPreviousStage returns.
            sprites[i + 152] = new TextureRegion(atlasTexture, 102, (i + 1) + (GameScreen.game.getPreviousStage(monsterId) * 17), 16, 17 - i);
        }
        // Column 68 of the previous stage's row, the counterpart of sprites[87].
        sprites[169] = new TextureRegion(atlasTexture, 68, GameScreen.game.getPreviousStage(monsterId) * 17 + 1, 16, 16);
        // applyVariant is keyed by species and sets bodyTexture, which the next line slices.
        applyVariant(GameScreen.game.getSpecies(monsterId));
        // The tile column is (stage - 1) * 9, so stage 1 reads x 0 and stage 3 reads x 18,
        // matching the 9 px pitch of the strip tiles.
        barSprites[0] = new TextureRegion(bodyTexture, (GameScreen.game.getStage(monsterId) - 1) * 9, 0, 8, 8);
        // Runs for exactly the stages whose branches above set frameNameA and frameNameB.
        if (GameScreen.game.getStage(monsterId) >= 1 && GameScreen.game.getStage(monsterId) <= 20) {
            // These names are looked up in the latest animationSet, which for stage 1 is the
            // second group built.
            attackFrames = animationSet.findRegions(frameNameA);
            hitFrames = animationSet.findRegions(frameNameB);
            // The three atlas2 lists do not depend on stage.
            deathFrames = atlas2.findRegions(GameScreen.game.decode(""));
            castFrames = atlas2.findRegions(GameScreen.game.decode(""));
            deathFrames2 = atlas2.findRegions(GameScreen.game.decode(""));

            attackAnim = new Animation<>(idleFrameDuration, attackFrames, Animation.PlayMode.LOOP);
            // deathAnim uses duration, 3 s, rather than idleFrameDuration.
            deathAnim = new Animation<>(duration, hitFrames, Animation.PlayMode.LOOP);
            deathAnimation = new Animation<>(deathFrameDuration, deathFrames, Animation.PlayMode.LOOP);
            castAnimationB = new Animation<>(castFrameDuration, castFrames, Animation.PlayMode.LOOP);
            fallAnim = new Animation<>(frameTimeH, deathFrames2, Animation.PlayMode.LOOP);

            TextureRegion attack = attackFrames.first();
            TextureRegion hit = hitFrames.first();
            TextureRegion death = deathFrames.first();
            TextureRegion cast = castFrames.first();
            TextureRegion death2 = deathFrames2.first();
        }
    }

    /**
     * Sets every drawing origin from the quad-mode flag. Quad mode places the panel at spawnBase
     * and at anchorY plus baseY with single spacings; otherwise the panel starts at x 1 and each
     * spacing is doubled to match drawSprite. The values do not follow later changes to quadMode
     * or baseY until this runs again.
     */
    public void layoutOffsets() {
        if (BattleScreen2.quadMode) {
            // Example: spawnBase 40, anchorY 10 and baseY 5.7 give frameBase 40, midX 48, iconY
            // 15, bodyX 43, bodyY 31 and iconX 72.
            int i = spawnBase;
            this.frameBase = i;
            midX = i + 8;
            // The int cast drops the fraction of baseY, toward zero, before anchorY is added.
            iconY = this.anchorY + ((int) BattleScreen2.baseY);
            bodyX = this.frameBase + 3;
            bodyY = this.iconY + 16;
            bodyHeight = 16;
            iconX = this.frameBase + 32;
        } else {
            // spawnBase and anchorY are ignored here; with baseY 5.7 this gives midX 17, iconY 9,
            // bodyX 7, bodyY 41 and iconX 65.
            this.frameBase = 1;
            midX = this.frameBase + 16;
            iconY = ((int) BattleScreen2.baseY) + 4;
            bodyX = this.frameBase + 6;
            bodyY = this.iconY + 32;
            bodyHeight = 32;
            iconX = this.frameBase + 64;
        }
        // Resetting offsetX puts drawFramesOffset back at frameBase.
        this.offsetX = 0;
    }
}
