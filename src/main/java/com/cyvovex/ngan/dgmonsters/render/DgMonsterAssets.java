/*
 * Builds and draws one creature slot's sprites: the constructor pulls textures, sounds and atlases
 * from an AssetManager and from internal files, runs init to load the cipher-loaded sprite sheet
 * and the per-stage frame group, cuts fixed regions into shared tables, and then runs initLayout
 * to set screen anchors. draw renders a clock from the system time, a grid of up to eight small
 * tiles counted by getPoopCount, and, for a stage other than 0, the body chosen by the lights,
 * sleep and sickness state. Every draw goes through drawRegion or drawTexture, which double
 * offsets and sizes unless BattleScreen2.quadMode is set. Frames are chosen from
 * BattleScreen2.animationTimes and slotTimers at animIndex, so GameScreen.game and those arrays
 * must be ready before construction.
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
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.battle.BestiaryKeys;
import com.cyvovex.ngan.dgmonsters.battle.CrestKeys;
import com.cyvovex.ngan.dgmonsters.battle.DexKeys;
import com.cyvovex.ngan.dgmonsters.battle.EncounterScreen;
import com.cyvovex.ngan.dgmonsters.battle.EvolutionKeys;
import com.cyvovex.ngan.dgmonsters.battle.FusionKeys;
import com.cyvovex.ngan.dgmonsters.battle.HabitatKeys;
import com.cyvovex.ngan.dgmonsters.battle.HackTabScreen;
import com.cyvovex.ngan.dgmonsters.battle.NicknameKeys;
import com.cyvovex.ngan.dgmonsters.battle.OrbKeys;
import com.cyvovex.ngan.dgmonsters.battle.PartyKeys;
import com.cyvovex.ngan.dgmonsters.battle.ProfileScreen;
import com.cyvovex.ngan.dgmonsters.battle.QuestKeys;
import com.cyvovex.ngan.dgmonsters.battle.RosterKeys;
import com.cyvovex.ngan.dgmonsters.battle.SettingsScreen;
import com.cyvovex.ngan.dgmonsters.battle.ShopScreen;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;
import com.cyvovex.ngan.dgmonsters.battle.VersionSelectScreen;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

// Loads textures, draws the gauge and sets up the layout positions.
/**
 * Everything but owner is static, so every instance draws the same sprites at the same barEndX,
 * baseY and monsterX, and writing one of them affects all instances.
 * <p>
 * Textures, atlases and draw state are static, so every instance reads and writes the same values.
 * Only position and owner belong to one instance.
 */
public class DgMonsterAssets extends Actor implements Disposable {
    public static Texture bodyTexture;
    /**
     * Left edge used by drawMonster for both body layers. No method in this class assigns it, so
     * it holds the static default of 0 until other code writes it.
     */
    public static int monsterX;
    public static Texture bodyTexture2;
    /**
     * Left edge of the layout, set by initLayout to 34 in quad mode and 1 otherwise; drawFrames,
     * drawFramesShifted and drawGauge all measure from it.
     */
    public static int baseX;
    /**
     * Frame group for the current stage, rebuilt by init from sheetPixmap. For stage 1 init builds
     * two groups in a row and this field keeps the second; dispose releases whichever group is
     * held here.
     */
    public static AtlasGroup animSet;
    /**
     * Shared vertical anchor: BattleScreen2.baseY cast to int plus 4, set by initLayout. Every
     * drawRegion call in this class passes it as y and adds its own offset.
     */
    public static int baseY;
    /**
     * Loaded in the constructor before init runs, because init reads it for species 0 when it
     * collects loopAnim's frames; the constructor later takes five more region lists from it.
     */
    public static TextureAtlas atlas;
    /**
     * Slot index into GameScreen.game and the BattleScreen2 timer arrays. The constructor sets it
     * to 3, and since the field is static, every instance reads slot 3 unless other code changes
     * it.
     */
    public static int animIndex;
    /**
     * Set by init for every species; for species outside 0 to 5 init assigns it twice and keeps
     * the second atlas. effectFrames, and so effectAnim, are read from it.
     */
    public static TextureAtlas effectAtlas;
    /**
     * Left shift applied only by drawFramesShifted; initLayout resets it to 0, so the shifted
     * tiles line up with drawFrames until something else writes it.
     */
    public static int bodyState;
    /**
     * Loaded only when the species is above 0 or equal to -1; init reads it in place of atlas for
     * any species other than 0.
     */
    public static TextureAtlas extraAtlas;
    public static int skinIndex;
    public static TextureData sheetData;
    public static int rightEdgeX;
    /**
     * Pixel data taken from leftTexture's TextureData in init and handed to every AtlasGroup built
     * there, so the stage frames come from the same sheet as the tiles cut from leftTexture.
     */
    public static Pixmap sheetPixmap;
    /**
     * Set by initLayout to baseX + 8 in quad mode and baseX + 16 otherwise, that is 42 or 17 with
     * the default baseX values.
     */
    public static int innerOriginX;
    public static TextureRegion frameNormal;
    public static int idleFrameCount;
    public static TextureRegion frameMove;
    public static int attackFrameIndex;
    public static TextureRegion frameCast;
    public static int glyphIndex;
    public static TextureRegion blinkSprite;
    public static String animKeyB;
    public static TextureRegion frameDeath;
    /**
     * Key text for the AesCipher that loads leftTexture. init rebuilds it per species, then
     * assigns a literal to it before each AtlasGroup is built, so after init it no longer holds
     * the sheet key.
     */
    public static String cipherKey;
    public static TextureRegion frameAttack;
    public static boolean isReady;
    public static TextureRegion frameSpecial;
    public static TextureRegion frameFall;
    public static TextureRegion frameSkill;
    public static TextureRegion bodySprite;
    public static int labelY;
    public static TextureRegion backSprite;
    /**
     * Decoded name used twice by init: appended to a decoded prefix to form the AtlasGroup path,
     * and passed to Gdx.files.internal only to obtain a file type, which for internal handles is
     * always FileType.Internal.
     */
    public static String lastAnimKey;
    public static Animation effectAnim;
    public static String dialogTitle;
    public static Animation spawnAnim;
    public static Animation faceAnim;
    public static Animation idleAnim;
    public static Animation attackAnim;
    public static Animation skillAnim;
    public static Animation loopAnim;
    public static Animation hurtAnimation;
    public static Animation deathAnimation;
    public static boolean hasExtraEffects;
    public static Animation castAnim;
    public static boolean compactMode;
    public static Animation glowAnim;
    public static boolean flagSecondary;
    /**
     * Region lists from atlas lookups. Several are assigned twice, once in init and again in the
     * constructor; each Animation keeps the frames it was built with, so a later reassignment of
     * the list does not change it.
     */
    public static Array<TextureAtlas.AtlasRegion> effectFrames;
    public static Array<TextureAtlas.AtlasRegion> attackFrames;
    public static Array<TextureAtlas.AtlasRegion> deathFrames;
    public static Array<TextureAtlas.AtlasRegion> frameListA;
    public static Array<TextureAtlas.AtlasRegion> frameListB;
    public static Array<TextureAtlas.AtlasRegion> hurtFrames;
    public static Array<TextureAtlas.AtlasRegion> idleFrames;
    public static Array<TextureAtlas.AtlasRegion> bodyFrames;
    public static Array<TextureAtlas.AtlasRegion> walkFrames;
    public static Array<TextureAtlas.AtlasRegion> castFrames;
    public static Array<TextureAtlas.AtlasRegion> idleLoopFrames;
    /**
     * Seconds per frame. The constructor sets it to 0.5 before init, which builds idleAnim,
     * faceAnim and loopAnim at this rate; the constructor's own idle, attack, hurt and death
     * animations use twice this, one second per frame.
     */
    public static float bodyFrameTime;
    /**
     * Sheet loaded through TextureLoader with an AesCipher in init. blinkSprite, frameRegions[16]
     * and the 16x16 tiles in slots 78 to 99 are cut from it, so init must run before those cuts.
     */
    public static Texture leftTexture;
    /**
     * 0.05 seconds per frame, twenty frames a second, used only by loopAnimB.
     */
    public static float secondFrameTime;
    public static Texture bodyTexture3;
    /**
     * 0.133333 seconds per frame, about 7.5 frames a second, used by effectAnim.
     */
    public static float effectFrameTime;
    /**
     * Strip of 8x8 cells on a 9-pixel pitch, cut into frameRegions 17 to 42 by the constructor.
     */
    public static Texture effectSheet;
    /**
     * Three seconds per frame, used by attackAnimation, which drawMonster shows in the sickness
     * branch on slotTimers.
     */
    public static float faceFrameTime;
    /**
     * Loaded together with extraAtlas; two of its 8x8 cells replace frameRegions 38 and 42 when
     * the species is above 0.
     */
    public static Texture glowSheet;
    /**
     * Anchor for the clock and for drawGauge. initLayout sets it to baseX + 35 in quad mode or
     * baseX + 72 otherwise; with those values drawGauge's fill count works out to 0 or -1, so the
     * gauge draws nothing until this value moves.
     */
    public static int barEndX;
    /**
     * Loaded by init; the constructor cuts frameRegions 51 to 55 from it afterwards, which is one
     * reason init must run before those cuts.
     */
    public static Texture auxTexture;
    public static int hurtFrameIndex;
    /**
     * Fetched from the asset manager under a key built from animIndex and cut into 34 slices at
     * frameRegions 103 to 136. Slice i starts at i * width / 34, multiplied before dividing: a
     * 340-pixel sheet gives 10-pixel slices starting at 0, 10, 20 and so on. drawGauge draws it
     * whole when the fill passes 32.
     */
    public static Texture bodySheet;
    /**
     * Parsed from decoded text with Integer.valueOf, which throws NumberFormatException for text
     * that is not a decimal integer. Only the low 8 bits reach AesCipher after the byte cast, so
     * 300 becomes 44.
     */
    public static int keyId;
    public static Texture auxSheet;
    /**
     * Set by initLayout to baseX plus the layout width, 32 in quad mode or 64 otherwise, so it
     * always equals rightEdgeX.
     */
    public static int maxX;
    /**
     * Set by initLayout to baseX + 16 in quad mode or baseX + 32 otherwise, half of the layout
     * width.
     */
    public static int midX;
    public static int animDurationMs;
    /**
     * Loaded from an internal file in the constructor with the same flag test as atlas, and
     * released by dispose.
     */
    public static Texture iconSheet;
    public static int spawnDurationMs;

    /**
     * Shared table of 200 regions filled at fixed slots: 16, 17 to 42 for effect cells, 51 to 55
     * for aux parts, 58 and 59 for species 1 to 4, 60 to 77 for bar strips, chosen slots from 78
     * to 99 for sheet tiles, and 103 to 136 for body slices. Other slots stay null, so readers
     * must use filled slots only.
     */
    public static TextureRegion[] frameRegions = new TextureRegion[200];

    /**
     * Slots 0 to 9 hold the 4x7 digits and 10 to 19 the matching 3x5 digits, so adding 10 to a
     * digit value selects its small form.
     */
    public static TextureRegion[] digitRegions = new TextureRegion[20];

    /**
     * Only slot 0 is filled, by init, with an 8x8 cell of regionTexture chosen by stage.
     */
    public static TextureRegion[] smallRegions = new TextureRegion[2];

    /**
     * After init it points at one of ids1 to ids6, picked by stage and, for stage 2, by species;
     * before any stage selects one it is a zero-length array.
     */
    public static int[] activeFrameIndices = new int[0];

    /**
     * All six arrays are declared empty, so activeFrameIndices has length 0 unless other code
     * replaces these arrays.
     */
    public static int[] ids1 = {};
    public static int[] ids2 = {};
    public static int[] ids3 = {};
    public static int[] ids4 = {};
    public static int[] ids5 = {};
    public static int[] ids6 = {};
    /**
     * position and velocity belong to each instance, unlike the static fields. The constructor
     * creates only velocity, so position stays null after construction.
     */
    Rectangle position;
    /**
     * The AssetManager passed to the constructor; the sheets and sounds fetched through it stay
     * owned by it.
     */
    private AssetManager assets2;
    Rectangle velocity;

    /**
     * Each Sound field is per instance and is fetched from assets2 under a BattleScreen2 key in
     * the constructor. They belong to the asset manager, which is why dispose does not release
     * them.
     */
    public Sound idleModel;
    public Sound walkModel;
    public Sound attackModel;
    public Sound hurtModel;
    public Sound spawnModel;
    public Sound moveModel;
    public Sound jumpModel;
    /**
     * A Sound fetched under BattleScreen2.ownerModelKey, handled exactly like the sound fields
     * above it.
     */
    public Sound owner;
    public Sound deathModel;
    public Sound summonModel;
    public Sound skillModel;

    /**
     * Replaced on every loadRegion call. init calls loadRegion before cutting smallRegions[0] from
     * it, and dispose releases the texture held at that moment.
     */
    public static Texture regionTexture;
    /**
     * Region names looked up in animSet for stages 1 to 14: animKeyA supplies faceAnim's frames
     * and animKeyB supplies attackAnimation's.
     */
    public static String animKeyA;
    /**
     * Built by init only for stages 0 and 1, from frameListB at 0.05 seconds per frame, looping.
     */
    public static Animation loopAnimB;
    /**
     * Built by init for stages 1 to 14 at three seconds per frame; drawMonster picks its frame
     * from slotTimers rather than animationTimes.
     */
    public static Animation attackAnimation;
    /**
     * Width in unscaled units covered by the latest drawFrames or drawFramesShifted call, 0 when
     * no tile was drawn.
     */
    public static int frameWidth;
    /**
     * Last tile frame taken from castAnim by drawFrames or drawFramesShifted; both methods
     * overwrite it on each call.
     */
    public static TextureRegion region;

    /**
     * Requires GameScreen.game, the BattleScreen2 keys and timer arrays to be ready, and every key
     * below to be loaded in the manager, since AssetManager.get throws for an asset that is not
     * loaded. The order matters: the flags, frame times and atlas are set before init, init sets
     * the textures the later cuts read, and initLayout runs last.
     */
    public DgMonsterAssets(AssetManager manager) {
        assets2 = manager;
        velocity = new Rectangle();
        isReady = true;
        idleFrameCount = 5;
        attackFrameIndex = 0;
        // Fixes the slot at 3; every later lookup in GameScreen.game and BattleScreen2 in this
        // class uses this value.
        animIndex = 3;
        bodyTexture = assets2.get(BattleScreen2.bodyTextureKey, Texture.class);
        // Restarts slot 3's timer, so frames chosen from slotTimers (the tiles in drawFrames and
        // attackAnimation in drawMonster) begin again from their first frame.
        BattleScreen2.slotTimers[animIndex] = 0f;
        // All four frame times must be set before init, which builds its animations from
        // bodyFrameTime, secondFrameTime, faceFrameTime and effectFrameTime.
        bodyFrameTime = 0.5f;
        faceFrameTime = 3f;
        secondFrameTime = 0.05f;
        effectFrameTime = 0.133333f;
        // The alternate asset files are used only when both compactMode and flagSecondary are
        // true; every asset choice in this class tests the same pair.
        compactMode = GameScreen.game.isColourSubscribed();
        auxSheet = assets2.get(BattleScreen2.auxSheetKey, Texture.class);
        flagSecondary = GameScreen.game.isColourSpriteChosen();
        if (compactMode && flagSecondary) {
            iconSheet = new Texture(GameScreen.game.decode(""));
            atlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            // extraAtlas and glowSheet are loaded only for a species above 0 or equal to -1; other
            // species leave both fields as they were.
            if (GameScreen.game.getSpecies(animIndex) > 0 || GameScreen.game.getSpecies(animIndex) == -1) {
                extraAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
                glowSheet = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
            }
        } else {
            // Same steps as the branch above, each load taking its own decoded file name.
            iconSheet = new Texture(GameScreen.game.decode(""));
            atlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            if (GameScreen.game.getSpecies(animIndex) > 0 || GameScreen.game.getSpecies(animIndex) == -1) {
                extraAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
                glowSheet = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
            }
        }

        // Must follow the assignment of animIndex, because the key for the sheet is built from it.
        bodySheet = assets2.get(BattleScreen2.bodySheetKey(animIndex), Texture.class);
        // init fills leftTexture, auxTexture, bodyTexture2, effectAtlas, sheetPixmap and animSet,
        // which the region cuts below read.
        init();

        TextureRegion region = new TextureRegion(leftTexture, 0, 0, 16, 16);
        // A 16x16 tile of leftTexture at x 34 (16 * 2 + 2) and y 1.
        blinkSprite = new TextureRegion(leftTexture, 16 * 2 + 2, 0 + 1, 16, 16);
        // A 16x16 tile of leftTexture at (4, 18), one row of tiles below blinkSprite.
        frameRegions[16] = new TextureRegion(leftTexture, 4, 18, 16, 16);
        // Chosen by the same compactMode and flagSecondary pair as the other assets.
        effectSheet = compactMode && flagSecondary ? new Texture(Gdx.files.internal(GameScreen.game.decode(""))) : new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        // The body sheet is a single row of 34 equally wide frames.
        for (int i = 0; i < 34; i++)
            frameRegions[i + 103] = new TextureRegion(bodySheet, (i * bodySheet.getWidth() / 34), 0, bodySheet.getWidth() / 34, bodySheet.getHeight());

        // 26 cells of 8x8, one every 9 pixels, skipping a 1-pixel gap: cell 5 (slot 22) starts at
        // x 45 and cell 6 (slot 23) at x 54, the two markers drawClock alternates between.
        for (int i = 0; i < 26; i++) {
            frameRegions[i + 17] = new TextureRegion(effectSheet, i * 9, 0, 8, 8);
        }
        // Only species above 0 replace slots 38 and 42 with glowSheet cells; species -1 loads
        // glowSheet but keeps the effect cells in those slots.
        if (GameScreen.game.getSpecies(animIndex) > 0) {
            frameRegions[38] = new TextureRegion(glowSheet, 0, 0, 8, 8);
            frameRegions[42] = new TextureRegion(glowSheet, 8, 0, 8, 8);
        }
        // Digits in two sizes: 4x7 in the first row, 3x5 below it.
        Texture smallNum = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        // Large digit i starts at x 4 * i in the top row, so digit 7 starts at x 28.
        for (int i = 0; i < 10; i++) {
            digitRegions[i] = new TextureRegion(smallNum, i * 4, 0, 4, 7);
        }

        // Small digits start at y 7, directly under the 7-pixel row of large digits, at x 3 * i;
        // digit 7 starts at x 21.
        for (int i = 0; i < 10; i++) {
            digitRegions[i + 10] = new TextureRegion(smallNum, i * 3, 7, 3, 5);
        }

        Texture barNum = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        // 18 strips of 32x8 stacked down the texture, strip i at y 8 * i in slot 60 + i. drawClock
        // uses slots 70 and 71 as the AM and PM marks and slot 73 between the hour and minute
        // digits.
        for (int i = 0; i < 18; i++) {
            frameRegions[i + 60] = new TextureRegion(barNum, 0, i * 8, 32, 8);
        }
        // The aux texture holds a 32x7 strip on top, a 1x2 cell inside it at (1, 2), and three
        // 32x16 panels below at y 7, 23 and 39.
        frameRegions[51] = new TextureRegion(auxTexture, 0, 0, 32, 7);
        frameRegions[52] = new TextureRegion(auxTexture, 1, 2, 1, 2);
        frameRegions[53] = new TextureRegion(auxTexture, 0, 7, 32, 16);
        frameRegions[54] = new TextureRegion(auxTexture, 0, 23, 32, 16);
        frameRegions[55] = new TextureRegion(auxTexture, 0, 39, 32, 16);
        // These lookups replace the frameListA, frameListB, bodyFrames and castFrames that init
        // set. Animations init already built keep their frames: faceAnim and loopAnim still show
        // stage frames, while castAnim and hurtAnimation below use these atlas frames.
        frameListA = atlas.findRegions(GameScreen.game.decode(""));
        frameListB = atlas.findRegions(GameScreen.game.decode(""));
        bodyFrames = atlas.findRegions(GameScreen.game.decode(""));
        walkFrames = atlas.findRegions(GameScreen.game.decode(""));
        castFrames = atlas.findRegions(GameScreen.game.decode(""));
        // NORMAL play mode stops on the last frame once the time passes the end; with
        // bodyFrameTime 0.5 each frame lasts one second. This replaces the idleAnim that init
        // built for stages 0 and 1.
        idleAnim = new Animation<>(bodyFrameTime * 2, frameListA, Animation.PlayMode.NORMAL);
        attackAnim = new Animation<>(bodyFrameTime * 2, frameListB, Animation.PlayMode.NORMAL);
        // hurtAnimation is the second layer drawMonster draws while isSleeping is true with the
        // lights on; deathAnimation is the only layer it draws while sleeping with the lights off.
        hurtAnimation = new Animation<>(bodyFrameTime * 2, bodyFrames, Animation.PlayMode.LOOP);
        deathAnimation = new Animation<>(bodyFrameTime * 2, walkFrames, Animation.PlayMode.LOOP);
        // Loops at half a second per frame and supplies the tile frame for drawFrames and
        // drawFramesShifted.
        castAnim = new Animation<>(bodyFrameTime, castFrames, Animation.PlayMode.LOOP);
        // Array.first throws when the array is empty, so construction stops here if any of the
        // five lookups above found no region.
        TextureRegion outerRegion = frameListA.first();
        TextureRegion bodyRegion = frameListB.first();
        TextureRegion bodyRegion2 = bodyFrames.first();
        TextureRegion cardRegionB = walkFrames.first();
        TextureRegion cardRegion = castFrames.first();
        // Each get throws if its key is not loaded in the manager; the fetches do not depend on
        // one another, and each result stays owned by the manager.
        idleModel = assets2.get(BattleScreen2.idleModelKey, Sound.class);
        walkModel = assets2.get(BattleScreen2.walkModelKey, Sound.class);
        attackModel = assets2.get(BattleScreen2.attackModelKey, Sound.class);
        Sound extraModel = assets2.get(BattleScreen2.extraModelKey, Sound.class);
        hurtModel = assets2.get(BattleScreen2.hurtModelKey, Sound.class);
        spawnModel = assets2.get(BattleScreen2.spawnModelKey, Sound.class);
        moveModel = assets2.get(BattleScreen2.moveModelKey, Sound.class);
        jumpModel = assets2.get(BattleScreen2.jumpModelKey, Sound.class);
        owner = assets2.get(BattleScreen2.ownerModelKey, Sound.class);
        deathModel = assets2.get(BattleScreen2.deathModelKey, Sound.class);
        summonModel = assets2.get(BattleScreen2.summonModelKey, Sound.class);
        skillModel = assets2.get(BattleScreen2.skillModelKey, Sound.class);
        Sound spareModel = assets2.get(BattleScreen2.spareModelKey, Sound.class);
        // Runs last; the anchors it sets depend only on BattleScreen2.quadMode and
        // BattleScreen2.baseY, and drawing reads them on every frame.
        initLayout();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Actor.draw draws nothing itself, so all output comes from the calls below, in order:
        // clock, tiles, then the body on top of them.
        super.draw(batch, parentAlpha);
        drawClock(batch);
        drawFrames(batch);
        // Stage 0 skips drawMonster. This matters because init builds faceAnim, loopAnim and
        // attackAnimation only for stages 1 to 14.
        if (GameScreen.game.getStage(animIndex) != 0) drawMonster(batch);
    }

    /**
     * Loads regionTexture for the species index that init passes from getSpecies. Indices 0 to 14
     * each have a case and any other value falls to default; every case parses a byte id, decodes
     * a cipher name and a file name, and picks the compact or plain pair with the same compactMode
     * and flagSecondary test.
     */
    public static void loadRegion(int index) {
        byte id;
        String name;
        switch(index) {
            case 0:
                // The byte cast keeps the low 8 bits of the parsed number; Integer.valueOf throws
                // NumberFormatException when the decoded text is not an integer.
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                // The compact pair applies only when both flags are set; otherwise the plain pair
                // is used.
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    // The file name passes through a local here; the call receives the same
                    // decoded text as in the other cases.
                    String textureName = GameScreen.game.decode("");
                    regionTexture = TextureLoader.loadTexture(cipher, textureName);
                }
                break;
            case 1:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                break;
            case 2:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                break;
            case 3:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    // name is reused for the file name after the cipher was built with it; the
                    // cipher already holds the earlier string, so reassigning the local does not
                    // change it.
                    name = GameScreen.game.decode("");
                    regionTexture = TextureLoader.loadTexture(cipher, name);
                }
                break;
            case 4:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    name = GameScreen.game.decode("");
                    regionTexture = TextureLoader.loadTexture(cipher, name);
                }
                break;
            case 5:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                break;
            case 6:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                break;
            case 7:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                break;
            case 8:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                break;
            case 9:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                break;
            case 10:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                break;
            case 11:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                break;
            case 12:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                break;
            case 13:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                break;
            case 14:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                break;
            // Every index outside 0 to 14, including -1 from getSpecies, lands here.
            default:
                id = (byte) Integer.valueOf(GameScreen.game.decode("")).intValue();
                if(compactMode && flagSecondary) {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    regionTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                } else {
                    name = GameScreen.game.decode("");
                    AesCipher cipher = new AesCipher(id, name);
                    name = GameScreen.game.decode("");
                    regionTexture = TextureLoader.loadTexture(cipher, name);
                }
        }

    }

    // Offsets and sizes are doubled unless quadMode is set.
    public static void drawRegion(Batch batch, TextureRegion region, int x, int offsetX, int y, int offsetY, int width, int height) {
        // Example: x 1, offsetX 4, y 20, offsetY 9 and size 4x7 draw at (5, 29) with size 4x7 in
        // quad mode, and at (9, 38) with size 8x14 otherwise. x and y are never scaled, only the
        // offsets and the size.
        if(BattleScreen2.quadMode) {
            batch.draw(region, x + offsetX, y + offsetY, width, height);
        } else {
            batch.draw(region, x + offsetX * 2, y + offsetY * 2, width * 2, height * 2);
        }

    }

    // Offsets and sizes are doubled unless quadMode is set.
    public static void drawTexture(Batch batch, Texture texture, int x, int offsetX, int y, int offsetY, int width, int height) {
        // Same rule as drawRegion, for a whole Texture; drawGauge uses it to draw the full body
        // sheet.
        if(BattleScreen2.quadMode) {
            batch.draw(texture, x + offsetX, y + offsetY, width, height);
        } else {
            batch.draw(texture, x + offsetX * 2, y + offsetY * 2, width * 2, height * 2);
        }

    }

    /**
     * barFill counts how many one-pixel slices of the body sheet to draw. In quad mode it is 32
     * minus (barEndX - 3 - baseX); otherwise that distance is halved first to undo the doubling.
     * Example in quad mode with baseX 34 and barEndX 60: 32 - 23 = 9 slices.
     */
    public static void drawGauge(Batch batch) {
        // Non-quad example: baseX 1 and barEndX 40 give 32 - (33 / 2) = 32 - 16 = 16 slices; the
        // integer division drops the odd pixel.
        int barFill = 32 - (BattleScreen2.quadMode?barEndX - 3 - baseX:(barEndX - 6 - baseX) / 2);
        // A fill of 1 to 32 draws that many slices, a fill of 0 or less draws nothing, and a fill
        // above 32 draws the whole sheet in place of slices.
        if(barFill > 0 && barFill < 33) {
            for(int step = 0; step < barFill; ++step) {
                // Slices start 3 unscaled units left of barEndX. In non-quad mode the step and the
                // 3 are doubled here, because drawRegion receives an offset of 0 and so scales
                // nothing but the size.
                int offsetX = BattleScreen2.quadMode?step - 3:step * 2 - 6;
                // Indices run from 135 - barFill to 134, the right end of the slices in slots 103
                // to 136; 9 slices read slots 126 to 134. Each is drawn 1 wide and 16 tall, or 2
                // by 32 in non-quad mode.
                drawRegion(batch, frameRegions[135 - barFill + step], barEndX + offsetX, 0, baseY, 0, 1, 16);
            }
        } else if(barFill > 32) {
            // The size given is a fixed 32x16 box, not the sheet's pixel size, so the whole
            // texture is scaled into that box.
            drawTexture(batch, bodySheet, baseX, 0, baseY, 0, 32, 16);
        }

    }

    /**
     * Quad mode: baseX 34 gives innerOriginX 42, midX 50, rightEdgeX and maxX 66, barEndX 69 and
     * labelY baseY + 16. Otherwise baseX 1 gives 17, 33, 65, 73 and baseY + 32; the spans are
     * doubled because drawRegion doubles sizes outside quad mode.
     */
    public static void initLayout() {
        byte scale;
        if(BattleScreen2.quadMode) {
            baseX = 34;
            innerOriginX = baseX + 8;
            // The cast truncates toward zero, so a BattleScreen2.baseY of 10.7 gives 10, and baseY
            // becomes 14.
            baseY = (int) BattleScreen2.baseY + 4;
            rightEdgeX = baseX + 32;
            midX = baseX + 16;
            barEndX = baseX + 35;
            labelY = baseY + 16;
            scale = 32;
        } else {
            baseX = 1;
            innerOriginX = baseX + 16;
            baseY = (int) BattleScreen2.baseY + 4;
            rightEdgeX = baseX + 64;
            midX = baseX + 32;
            barEndX = baseX + 72;
            labelY = baseY + 32;
            scale = 64;
        }

        // scale is the layout width, so maxX equals rightEdgeX in both branches.
        maxX = baseX + scale;
        // Clears the shift used by drawFramesShifted, so the shifted tiles start at baseX.
        bodyState = 0;
    }

    /**
     * Loads the species sheet, then the stage frame group, then cuts sheet tiles and builds the
     * stage animations. It reads compactMode, flagSecondary, animIndex, the frame times and atlas
     * or extraAtlas, so the constructor sets those first. Each species branch builds its cipher
     * key by joining static parts in a fixed order and decoding the result; changing the order or
     * any part gives a different key.
     */
    public static void init(){
        // Load the sprite sheet and textures for the current tier
        if(GameScreen.game.getSpecies(animIndex)==0) {
            // Parsed fresh for each species; the byte cast when the cipher is built keeps its low
            // 8 bits.
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                // The parts are joined before decode is called, so decode receives a single string
                // and the order of the parts is part of the key.
                cipherKey = GameScreen.game.decode(SealParts.tier0CompactPart1 + LockParts.tier0CompactPart2 + CipherParts.tier0CompactPart3 + KeyParts.tier0CompactPart4 + SaltParts.tier0CompactPart5 + SealParts.tier0CompactPart6 + LockParts.tier0CompactPart7 + KeyParts.tier0CompactPart8 +
                        RosterKeys.tier0CompactPart9 + CrestKeys.tier0CompactPart10 + DexKeys.tier0CompactPart11 + EvolutionKeys.tier0CompactPart12 + FusionKeys.tier0CompactPart13 + AtlasGroup.tier0CompactPart14 + HabitatKeys.tier0CompactPart15 + OrbKeys.tier0CompactPart16 + PartyKeys.tier0CompactPart17 + QuestKeys.tier0CompactPart18 + SettingsScreen.tier0CompactPart19 + ShopScreen.tier0CompactPart20 + AesCipher.tier0CompactPart21 + HackTabScreen.tier0CompactPart22 + HackTabScreen.tier0CompactPart22);
            }else{
                cipherKey = GameScreen.game.decode(SealParts.tier0PlainPart1 + CipherParts.tier0PlainPart2 + SaltParts.tier0PlainPart3 + KeyParts.tier0PlainPart4 + RosterKeys.tier0PlainPart5 + DexKeys.tier0PlainPart6 + EvolutionKeys.tier0PlainPart7 +
                        FusionKeys.tier0PlainPart8 + AtlasGroup.tier0PlainPart9 + HabitatKeys.tier0PlainPart10 + NicknameKeys.tier0PlainPart11 + ProfileScreen.tier0PlainPart12 + OrbKeys.tier0PlainPart13 + PartyKeys.tier0PlainPart14 + QuestKeys.tier0PlainPart15 + SettingsScreen.tier0PlainPart16 + ShopScreen.tier0PlainPart17 + AesCipher.tier0PlainPart18 + HackTabScreen.tier0PlainPart19 + BattleTables.tier0PlainPart20 + TextureLoader.tier0PlainPart21 + VersionSelectScreen.tier0PlainPart22 + KeyParts.tier0PlainPart23 + KeyParts.tier0PlainPart23);
            }
            // TextureLoader builds leftTexture with this cipher; the same texture then supplies
            // the pixels for every AtlasGroup built below.
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            sheetData=leftTexture.getTextureData();
            // consumePixmap needs prepared data, so prepare runs only when the data is not
            // prepared yet.
            if(!sheetData.isPrepared()){
                sheetData.prepare();
            }

            // The AtlasGroup constructors below receive sheetPixmap, so it must be set before the
            // stage branch.
            sheetPixmap= sheetData.consumePixmap();
            // auxTexture, effectAtlas and bodyTexture2 come from the compact or plain files under
            // the same flag pair used for every other asset.
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
            }
        }else if(GameScreen.game.getSpecies(animIndex)==1) {
            // Species 1: the same steps as species 0, with its own key parts and files.
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                cipherKey = GameScreen.game.decode(RosterKeys.tier1CompactPart1 + HabitatKeys.tier1CompactPart2 + ProfileScreen.tier1CompactPart3 + SaltParts.tier1CompactPart4 + SealParts.tier1CompactPart5 + CipherParts.tier1CompactPart6 + EvolutionKeys.tier1CompactPart7 + HabitatKeys.tier1CompactPart8 +
                        OrbKeys.tier1CompactPart9 + SettingsScreen.tier1CompactPart10 + VersionSelectScreen.tier1CompactPart11 + TextureLoader.tier1CompactPart12 + AesCipher.tier1CompactPart13 + SettingsScreen.tier1CompactPart14 + PartyKeys.tier1CompactPart15 + FusionKeys.tier1CompactPart16 + SealParts.tier1CompactPart17 + RosterKeys.tier1CompactPart18 + CipherParts.tier1CompactPart19 + KeyParts.tier1CompactPart20 + DexKeys.tier1CompactPart21 + AesCipher.tier1CompactPart22 + BattleTables.tier1CompactPart23 + BattleTables.tier1CompactPart23);
            }else{
                cipherKey = GameScreen.game.decode(KeyParts.tier1PlainPart1 + SealParts.tier1PlainPart2 + SaltParts.tier1PlainPart3 + EvolutionKeys.tier1PlainPart4 + HabitatKeys.tier1PlainPart5 + NicknameKeys.tier1PlainPart6 +
                        HackTabScreen.tier1PlainPart7 + AtlasGroup.tier1PlainPart8 + OrbKeys.tier1PlainPart9 + SettingsScreen.tier1PlainPart10 + FusionKeys.tier1PlainPart11 + CipherParts.tier1PlainPart12 + SealParts.tier1PlainPart13 + QuestKeys.tier1PlainPart14 +
                        ShopScreen.tier1PlainPart15 + VersionSelectScreen.tier1PlainPart16 + BattleTables.tier1PlainPart17 + PartyKeys.tier1PlainPart18 + NicknameKeys.tier1PlainPart19 + DexKeys.tier1PlainPart20 + RosterKeys.tier1PlainPart21 + TextureLoader.tier1PlainPart22 + AesCipher.tier1PlainPart23 + AesCipher.tier1PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            sheetData=leftTexture.getTextureData();
            if(!sheetData.isPrepared()){
                sheetData.prepare();
            }

            sheetPixmap= sheetData.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
            }
        }else if(GameScreen.game.getSpecies(animIndex)==2) {
            // Species 2: the same steps, with its own key parts and files.
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                cipherKey = GameScreen.game.decode(KeyParts.tier2CompactPart1 + DexKeys.tier2CompactPart2 + SettingsScreen.tier2CompactPart3 + SealParts.tier2CompactPart4 + RosterKeys.tier2CompactPart5 + AtlasGroup.tier2CompactPart6 +
                        CrestKeys.tier2CompactPart7 + PartyKeys.tier2CompactPart8 + AtlasGroup.tier2CompactPart9 + SaltParts.tier2CompactPart10 + HabitatKeys.tier2CompactPart11 + BattleTables.tier2CompactPart12 + RosterKeys.tier2CompactPart13 + ProfileScreen.tier2CompactPart14 + PartyKeys.tier2CompactPart15 + ShopScreen.tier2CompactPart16 + TextureLoader.tier2CompactPart17 + VersionSelectScreen.tier2CompactPart18 +
                        QuestKeys.tier2CompactPart19 + FusionKeys.tier2CompactPart20 + CrestKeys.tier2CompactPart21 + KeyParts.tier2CompactPart22 + VersionSelectScreen.tier2CompactPart23 + VersionSelectScreen.tier2CompactPart23);
            }else{
                cipherKey = GameScreen.game.decode(TextureLoader.tier2PlainPart1 + SettingsScreen.tier2PlainPart2 + HackTabScreen.tier2PlainPart3 + EvolutionKeys.tier2PlainPart4 + FusionKeys.tier2PlainPart5 + QuestKeys.tier2PlainPart6 +
                        HabitatKeys.tier2PlainPart7 + DexKeys.tier2PlainPart8 + RosterKeys.tier2PlainPart9 + SaltParts.tier2PlainPart10 + PartyKeys.tier2PlainPart11 + NicknameKeys.tier2PlainPart12 + SealParts.tier2PlainPart13 + BattleTables.tier2PlainPart14 + ShopScreen.tier2PlainPart15 + VersionSelectScreen.tier2PlainPart16 + AtlasGroup.tier2PlainPart17 + ProfileScreen.tier2PlainPart18 + KeyParts.tier2PlainPart19 + CipherParts.tier2PlainPart20 + DexKeys.tier2PlainPart21 + QuestKeys.tier2PlainPart22 + SaltParts.tier2PlainPart23 + SaltParts.tier2PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            sheetData=leftTexture.getTextureData();
            if(!sheetData.isPrepared()){
                sheetData.prepare();
            }

            sheetPixmap= sheetData.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
            }
        }else if(GameScreen.game.getSpecies(animIndex)==3) {
            // Species 3: the same steps, with its own key parts and files.
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                cipherKey = GameScreen.game.decode(CipherParts.tier3CompactPart1 + SaltParts.tier3CompactPart2 + FusionKeys.tier3CompactPart3 + EvolutionKeys.tier3CompactPart4 + CrestKeys.tier3CompactPart5 + ProfileScreen.tier3CompactPart6
                        + SettingsScreen.tier3CompactPart7 + PartyKeys.tier3CompactPart8 + QuestKeys.tier3CompactPart9 + AesCipher.tier3CompactPart10 + SealParts.tier3CompactPart11 + KeyParts.tier3CompactPart12 + SaltParts.tier3CompactPart13 + LockParts.tier3CompactPart14 + OrbKeys.tier3CompactPart15
                        + BattleTables.tier3CompactPart16 + TextureLoader.tier3CompactPart17 + VersionSelectScreen.tier3CompactPart18 + VersionSelectScreen.tier3CompactPart19 + ShopScreen.tier3CompactPart20 + DexKeys.tier3CompactPart21
                        + RosterKeys.tier3CompactPart22 + HabitatKeys.tier3CompactPart23 + HabitatKeys.tier3CompactPart23);
            }else{
                cipherKey = GameScreen.game.decode(SaltParts.tier3PlainPart1 + SealParts.tier3PlainPart2 + KeyParts.tier3PlainPart3 + EvolutionKeys.tier3PlainPart4 + HackTabScreen.tier3PlainPart5 + QuestKeys.tier3PlainPart6
                        + HabitatKeys.tier3PlainPart7 + ProfileScreen.tier3PlainPart8 + VersionSelectScreen.tier3PlainPart9 + BattleTables.tier3PlainPart10 + SettingsScreen.tier3PlainPart11
                        + AesCipher.tier3PlainPart12 + NicknameKeys.tier3PlainPart13 + ShopScreen.tier3PlainPart14 + FusionKeys.tier3PlainPart15 + AtlasGroup.tier3PlainPart16
                        + DexKeys.tier3PlainPart17 + RosterKeys.tier3PlainPart18 + OrbKeys.tier3PlainPart19 + PartyKeys.tier3PlainPart20 + TextureLoader.tier3PlainPart21 + SealParts.tier3PlainPart22 + BattleTables.tier3PlainPart23
                        + BattleTables.tier3PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            sheetData=leftTexture.getTextureData();
            if(!sheetData.isPrepared()){
                sheetData.prepare();
            }

            sheetPixmap= sheetData.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
            }
        }else if(GameScreen.game.getSpecies(animIndex)==4) {
            // Species 4: the same steps, with its own key parts and files.
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                cipherKey = GameScreen.game.decode(CrestKeys.tier4CompactPart1 + SaltParts.tier4CompactPart2 + FusionKeys.tier4CompactPart3 + HabitatKeys.tier4CompactPart4 + BattleTables.tier4CompactPart5 + SealParts.tier4CompactPart6 + CipherParts.tier4CompactPart7 + ProfileScreen.tier4CompactPart8 + OrbKeys.tier4CompactPart9 + VersionSelectScreen.tier4CompactPart10
                        + ShopScreen.tier4CompactPart11 + QuestKeys.tier4CompactPart12 + PartyKeys.tier4CompactPart13 + LockParts.tier4CompactPart14 + CipherParts.tier4CompactPart15 + KeyParts.tier4CompactPart16 + HabitatKeys.tier4CompactPart17 + SettingsScreen.tier4CompactPart18
                        + QuestKeys.tier4CompactPart19 + VersionSelectScreen.tier4CompactPart20 + KeyParts.tier4CompactPart21 + EvolutionKeys.tier4CompactPart22 + ShopScreen.tier4CompactPart23 + ShopScreen.tier4CompactPart23);
            }else{
                cipherKey = GameScreen.game.decode(NicknameKeys.tier4PlainPart1 + HabitatKeys.tier4PlainPart2 + OrbKeys.tier4PlainPart3 + ShopScreen.tier4PlainPart4 + HackTabScreen.tier4PlainPart5 + QuestKeys.tier4PlainPart6 + SettingsScreen.tier4PlainPart7 + EvolutionKeys.tier4PlainPart8 + TextureLoader.tier4PlainPart9 + SaltParts.tier4PlainPart10 + VersionSelectScreen.tier4PlainPart11 + AesCipher.tier4PlainPart12 + RosterKeys.tier4PlainPart13 + PartyKeys.tier4PlainPart14 + SealParts.tier4PlainPart15 + KeyParts.tier4PlainPart16 + DexKeys.tier4PlainPart17 + FusionKeys.tier4PlainPart18 + EvolutionKeys.tier4PlainPart19 + AtlasGroup.tier4PlainPart20 + CipherParts.tier4PlainPart21 + NicknameKeys.tier4PlainPart22 + HabitatKeys.tier4PlainPart23 + HabitatKeys.tier4PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            sheetData=leftTexture.getTextureData();
            if(!sheetData.isPrepared()){
                sheetData.prepare();
            }

            sheetPixmap= sheetData.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
            }
        }else if(GameScreen.game.getSpecies(animIndex)==5) {
            // Species 5: the same steps; only this species reads parts from BattleScreen,
            // EncounterScreen and BestiaryKeys.
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                cipherKey = GameScreen.game.decode(VersionSelectScreen.tier5CompactPart1 + NicknameKeys.tier5CompactPart2 + BattleTables.tier5CompactPart3 + HabitatKeys.tier5CompactPart4 + EvolutionKeys.tier5CompactPart5 + HackTabScreen.tier5CompactPart6 + CrestKeys.tier5CompactPart7 + ProfileScreen.tier5CompactPart8 +
                        BattleScreen.tier5CompactPart9 + EncounterScreen.tier5CompactPart10 + DexKeys.tier5CompactPart11 + PartyKeys.tier5CompactPart12 + HabitatKeys.tier5CompactPart13 + QuestKeys.tier5CompactPart14 + SettingsScreen.tier5CompactPart15 + OrbKeys.tier5CompactPart16 + ShopScreen.tier5CompactPart17 + FusionKeys.tier5CompactPart18 + AesCipher.tier5CompactPart19 + RosterKeys.tier5CompactPart20 + CrestKeys.tier5CompactPart21 + DexKeys.tier5CompactPart22 +
                        QuestKeys.tier5CompactPart23 + QuestKeys.tier5CompactPart23);
            }else{
                cipherKey = GameScreen.game.decode(RosterKeys.tier5PlainPart1 + HabitatKeys.tier5PlainPart2 + QuestKeys.tier5PlainPart3 + CrestKeys.tier5PlainPart4 + ShopScreen.tier5PlainPart5 + EncounterScreen.tier5PlainPart6 +
                        AesCipher.tier5PlainPart7 + BattleTables.tier5PlainPart8 + ProfileScreen.tier5PlainPart9 + BestiaryKeys.tier5PlainPart10 + DexKeys.tier5PlainPart11 + HackTabScreen.tier5PlainPart12 + SettingsScreen.tier5PlainPart13 + FusionKeys.tier5PlainPart14 + EvolutionKeys.tier5PlainPart15 + NicknameKeys.tier5PlainPart16 + PartyKeys.tier5PlainPart17 +
                        AtlasGroup.tier5PlainPart18 + OrbKeys.tier5PlainPart19 + HackTabScreen.tier5PlainPart20 + ProfileScreen.tier5PlainPart21 + BattleScreen.tier5PlainPart22 +
                        HabitatKeys.tier5PlainPart23 + HabitatKeys.tier5PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            sheetData=leftTexture.getTextureData();
            if(!sheetData.isPrepared()){
                sheetData.prepare();
            }

            sheetPixmap= sheetData.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
            }
        }else {
            // Every species other than 0 to 5, such as -1, uses the tier 0 key parts, the same as
            // species 0.
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            if(compactMode&&flagSecondary) {
                cipherKey = GameScreen.game.decode(SealParts.tier0CompactPart1 + LockParts.tier0CompactPart2 + CipherParts.tier0CompactPart3 + KeyParts.tier0CompactPart4 + SaltParts.tier0CompactPart5 + SealParts.tier0CompactPart6 + LockParts.tier0CompactPart7 + KeyParts.tier0CompactPart8 +
                        RosterKeys.tier0CompactPart9 + CrestKeys.tier0CompactPart10 + DexKeys.tier0CompactPart11 + EvolutionKeys.tier0CompactPart12 + FusionKeys.tier0CompactPart13 + AtlasGroup.tier0CompactPart14 + HabitatKeys.tier0CompactPart15 + OrbKeys.tier0CompactPart16 + PartyKeys.tier0CompactPart17 + QuestKeys.tier0CompactPart18 + SettingsScreen.tier0CompactPart19 + ShopScreen.tier0CompactPart20 + AesCipher.tier0CompactPart21 + HackTabScreen.tier0CompactPart22 + HackTabScreen.tier0CompactPart22);
            }else{
                cipherKey = GameScreen.game.decode(SealParts.tier0PlainPart1 + CipherParts.tier0PlainPart2 + SaltParts.tier0PlainPart3 + KeyParts.tier0PlainPart4 + RosterKeys.tier0PlainPart5 + DexKeys.tier0PlainPart6 + EvolutionKeys.tier0PlainPart7 +
                        FusionKeys.tier0PlainPart8 + AtlasGroup.tier0PlainPart9 + HabitatKeys.tier0PlainPart10 + NicknameKeys.tier0PlainPart11 + ProfileScreen.tier0PlainPart12 + OrbKeys.tier0PlainPart13 + PartyKeys.tier0PlainPart14 + QuestKeys.tier0PlainPart15 + SettingsScreen.tier0PlainPart16 + ShopScreen.tier0PlainPart17 + AesCipher.tier0PlainPart18 + HackTabScreen.tier0PlainPart19 + BattleTables.tier0PlainPart20 + TextureLoader.tier0PlainPart21 + VersionSelectScreen.tier0PlainPart22 + KeyParts.tier0PlainPart23 + KeyParts.tier0PlainPart23);
            }
            leftTexture= TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
            sheetData=leftTexture.getTextureData();
            if(!sheetData.isPrepared()){
                sheetData.prepare();
            }

            sheetPixmap= sheetData.consumePixmap();
            if(compactMode&&flagSecondary) {

                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
               )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
               )));
            }else{
                auxTexture = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
                effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode(""
              )));
                bodyTexture2 = new Texture(Gdx.files.internal(GameScreen.game.decode(""
              )));
            }
            // This branch then replaces effectAtlas with one more atlas, so effectFrames for these
            // species come from it rather than from the atlas loaded just above.
            effectAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
        }
        // Load the frame group for the current stage
        if(GameScreen.game.getStage(animIndex)==0) {
            // Stage 0 builds only the idle group: frameListA and frameListB from animSet, idleAnim
            // at 0.5 seconds and loopAnimB at 0.05 seconds per frame. It sets neither animKeyA nor
            // animKeyB, and the stage-animation block further down skips stage 0.
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
             // The AtlasGroup path is a decoded prefix followed by lastAnimKey.
             animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                     GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
            frameListA = animSet.findRegions(GameScreen.game.decode(""));
            frameListB = animSet.findRegions(GameScreen.game.decode(""));
                idleAnim = new Animation<>(bodyFrameTime, frameListA, Animation.PlayMode.LOOP);
                loopAnimB = new Animation<>(secondFrameTime, frameListB, Animation.PlayMode.LOOP);
            // first() throws on an empty array, so a region name with no match stops init here.
            TextureRegion firstFrame = frameListA.first();
            TextureRegion secondFrame = frameListB.first();
        }else if(GameScreen.game.getStage(animIndex)==1) {
            // Stage 1 first builds the same idle group as stage 0, then sets the stage keys and
            // points activeFrameIndices at ids1.
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());

                frameListA = animSet.findRegions(GameScreen.game.decode(""));
                frameListB = animSet.findRegions(GameScreen.game.decode(""));
                idleAnim = new Animation<>(bodyFrameTime, frameListA, Animation.PlayMode.LOOP);
                loopAnimB = new Animation<>(secondFrameTime, frameListB, Animation.PlayMode.LOOP);
            TextureRegion firstFrame = frameListA.first();
            TextureRegion secondFrame = frameListB.first();
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices = ids1;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                // This second AtlasGroup replaces animSet. frameListA, frameListB, idleAnim and
                // loopAnimB keep the regions of the first group, while animKeyA and animKeyB are
                // later looked up in this one.
                animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }
        else if(GameScreen.game.getStage(animIndex)==2) {
            // Stage 2 picks its index array by species: species 2 uses ids3, species 3 to 5 use
            // ids4, and any other species uses ids2.
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            if(GameScreen.game.getSpecies(animIndex)==2){
                activeFrameIndices = ids3;
            }else if(GameScreen.game.getSpecies(animIndex)==3||GameScreen.game.getSpecies(animIndex)==4||GameScreen.game.getSpecies(animIndex)==5){
                activeFrameIndices = ids4;
            }else {
                activeFrameIndices = ids2;
            }
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                 animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                    GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());


        }else if(GameScreen.game.getStage(animIndex)==3) {
            // Stages 3 to 12 and 14 all use ids5; only stage 13 uses ids6. A stage outside 0 to 14
            // matches no branch and leaves animSet, the keys and activeFrameIndices as they were.
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }else if(GameScreen.game.getStage(animIndex)==4) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }else if(GameScreen.game.getStage(animIndex)==5) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }else if(GameScreen.game.getStage(animIndex)==6) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }else if(GameScreen.game.getStage(animIndex)==7) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }else if(GameScreen.game.getStage(animIndex)==8) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }else if(GameScreen.game.getStage(animIndex)==9) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }else if(GameScreen.game.getStage(animIndex)==10) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }else if(GameScreen.game.getStage(animIndex)==11) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }else if(GameScreen.game.getStage(animIndex)==12) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                 animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }else if(GameScreen.game.getStage(animIndex)==13) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            // The only stage that selects ids6.
            activeFrameIndices=ids6;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                 animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }else if(GameScreen.game.getStage(animIndex)==14) {
            animKeyA = GameScreen.game.decode(""
          );
            animKeyB = GameScreen.game.decode(""
          );
            activeFrameIndices=ids5;
            keyId=Integer.valueOf(GameScreen.game.decode(""));
            cipherKey = "";
            lastAnimKey = GameScreen.game.decode(""
           );
                animSet =  new AtlasGroup(new AesCipher((byte) keyId, cipherKey), sheetPixmap,
                        GameScreen.game.decode("") + lastAnimKey, Gdx.files.internal(lastAnimKey).type());
        }
        // Species 1 to 4 take two 16x16 cells from bodyTexture2 at x 0 and 16 into frameRegions 58
        // and 59.
        if(GameScreen.game.getSpecies(animIndex)==1||GameScreen.game.getSpecies(animIndex)==2||GameScreen.game.getSpecies(animIndex)==3||GameScreen.game.getSpecies(animIndex)==4) {
            for (int i = 0; i < 2; i++) {
                frameRegions[i + 58] = new TextureRegion(bodyTexture2, i * (16), 0, 16, 16);


            }}

        // Sheet tiles come from row stage * 17 + 1 of leftTexture, 16-pixel tiles on a 17-pixel
        // pitch, so stage 2 reads y 35; the x values are multiples of 17 in the same way.
        if(GameScreen.game.getSpecies(animIndex)==1) {
            // Species 1 at stage 1 takes tile 80 from column x 0; every other case takes it from
            // column x 17.
            if(GameScreen.game.getStage(animIndex)==1){
                frameRegions[80] = new TextureRegion(leftTexture, 0, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
            }else{
                frameRegions[80] = new TextureRegion(leftTexture, 17, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
            }
        }else{
            frameRegions[80] = new TextureRegion(leftTexture, 17, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
        }
        frameRegions[82] = new TextureRegion(leftTexture, 34, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
        frameRegions[92] = new TextureRegion(leftTexture, 34, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
        // Slots 92, 94 and 99 are mirrored copies of 82, 84 and 89. flip changes only the copy,
        // since each slot is its own TextureRegion over the same pixels.
        frameRegions[92].flip(true, false);
        frameRegions[83] = new TextureRegion(leftTexture, 51, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
        frameRegions[84] = new TextureRegion(leftTexture, 68, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
        frameRegions[94] = new TextureRegion(leftTexture, 68, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
        frameRegions[94].flip(true, false);
        // Tile 78 reads from the row of getPreviousStage rather than the current stage; a previous
        // stage of 1 gives y 18.
        frameRegions[78] = new TextureRegion(leftTexture, 85, (GameScreen.game.getPreviousStage(animIndex) * (17)) + 1, 16, 16);
        frameRegions[85] = new TextureRegion(leftTexture, 85, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
        frameRegions[86] = new TextureRegion(leftTexture, 102, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
        frameRegions[87] = new TextureRegion(leftTexture, 119, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
        frameRegions[89] = new TextureRegion(leftTexture, 153, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
        frameRegions[99] = new TextureRegion(leftTexture, 153, (GameScreen.game.getStage(animIndex) * (17)) + 1, 16, 16);
        frameRegions[99].flip(true, false);

        // Must run before smallRegions[0] is cut, since that region is taken from the
        // regionTexture this call loads.
        loadRegion(GameScreen.game.getSpecies(animIndex));
        // 8x8 cells on a 9-pixel pitch, stage 1 at x 0; stage 3 gives x 18.
        smallRegions[0] = new TextureRegion(regionTexture, (GameScreen.game.getStage(animIndex) - 1)* 9, 0, 8, 8);
        // Only stages 1 to 14 set animKeyA and animKeyB, so only they build faceAnim, loopAnim,
        // attackAnimation and effectAnim here. For stage 0 these keep earlier values, and draw
        // skips drawMonster then.
        if(GameScreen.game.getStage(animIndex)>=1&&GameScreen.game.getStage(animIndex)<=14) {
            castFrames = animSet.findRegions(animKeyA);
            attackFrames = animSet.findRegions(animKeyB);

            effectFrames = effectAtlas.findRegions(GameScreen.game.decode(""
           ));
            // Species 0 reads these frames from atlas, any other species from extraAtlas.
            bodyFrames = (GameScreen.game.getSpecies(animIndex) == 0 ? atlas : extraAtlas).findRegions(GameScreen.game.decode(""
           ));
            // faceAnim and loopAnim run at 0.5 seconds per frame, attackAnimation at 3 seconds and
            // effectAnim at 0.133333 seconds, all looping.
            faceAnim = new Animation<>(bodyFrameTime, castFrames, Animation.PlayMode.LOOP);
            loopAnim = new Animation<>(bodyFrameTime, bodyFrames, Animation.PlayMode.LOOP);
            attackAnimation = new Animation<>(faceFrameTime, attackFrames, Animation.PlayMode.LOOP);
            effectAnim = new Animation<>(effectFrameTime, effectFrames, Animation.PlayMode.LOOP);

            // first() throws on an empty array, so init stops here when any of the four lookups
            // found nothing.
            TextureRegion firstCastFrame = castFrames.first();
            TextureRegion firstBodyFrame = bodyFrames.first();
            TextureRegion firstAttackFrame = attackFrames.first();
            TextureRegion firstEffectFrame = effectFrames.first();
        }

    }

    /**
     * Reads the system clock on every call, so the display follows any change to it. The marker is
     * AM or PM in any locale.
     */
    public void drawClock(Batch batch){

        // Calendar.getInstance uses the default time zone, and hh in the pattern gives a 12-hour
        // value from 01 to 12.
        Calendar cal = Calendar.getInstance(); // creates calendar
        // With this pattern the result is always eight characters: six digits followed by the
        // two-letter marker.
        SimpleDateFormat sdf = new SimpleDateFormat("hhmmssa", Locale.US); // format the date
        String hour = sdf.format(cal.getTime()); // formatted string looks like this "070445AM"

        // Example: "070445AM" gives [0,7,0,4,4,5,A,M], so secondsTens = 14, secondsOnes = 15 and
        // the switch takes case 5.
        String[] masa = hour.split("(?!^)"); // this will split the string into letters
        // seconds digits, drawn with the digit sprites at index + 10
        int secondsTens  = Integer.valueOf(masa[4]) + 10; // convert string to integer
        int secondsOnes  = Integer.valueOf(masa[5]) + 10; // convert string to integer
        // Logs the formatted time and then each character, so each draw call writes nine log
        // lines.
        Gdx.app.log("hour",hour);


        for (int i = 0; i <masa.length; i ++){
            Gdx.app.log("masa[" +i +"]",masa[i]);
        }


        // The hour tens digit is skipped when it is 0, so 07 shows a single 7 at offset 4, while
        // 12 shows 1 at offset -1 and 2 at offset 4.
        if(!masa[0].equals("0")){
            drawRegion( batch, digitRegions[Integer.valueOf(masa[0])], barEndX, -1, baseY, 9, digitRegions[Integer.valueOf(masa[0])].getRegionWidth(), digitRegions[Integer.valueOf(masa[0])].getRegionHeight());
        }

        // Hour and minute digits use slots 0 to 9, the large 4x7 forms, each drawn at its own
        // region size 9 units above baseY.
        drawRegion( batch, digitRegions[Integer.valueOf(masa[1])], barEndX, 4, baseY,9,  digitRegions[Integer.valueOf(masa[1])].getRegionWidth(), digitRegions[Integer.valueOf(masa[1])].getRegionHeight());
        // Strip 73 sits between the hour and minute digits at offset 8.
        drawRegion( batch, frameRegions[73], barEndX, 8, baseY,9,  frameRegions[73].getRegionWidth(), frameRegions[73].getRegionHeight());
        // Minute digits go at offsets 11 and 16.
        drawRegion( batch, digitRegions[Integer.valueOf(masa[2])], barEndX, 11, baseY,9,  digitRegions[Integer.valueOf(masa[2])].getRegionWidth(), digitRegions[Integer.valueOf(masa[2])].getRegionHeight());
        drawRegion( batch, digitRegions[Integer.valueOf(masa[3])], barEndX, 16, baseY,9,  digitRegions[Integer.valueOf(masa[3])].getRegionWidth(), digitRegions[Integer.valueOf(masa[3])].getRegionHeight());

        // Seconds use the small 3x5 forms at offsets 22 and 26, through the indices with 10 added
        // above.
        drawRegion( batch, digitRegions[secondsTens], barEndX, 22, baseY, 9,  digitRegions[secondsTens].getRegionWidth(), digitRegions[secondsTens].getRegionHeight());

        drawRegion( batch, digitRegions[secondsOnes], barEndX, 26, baseY,9,  digitRegions[secondsOnes].getRegionWidth(), digitRegions[secondsOnes].getRegionHeight());

        // The first marker letter picks strip 70 for A and strip 71 for anything else, drawn at
        // barEndX and baseY with no offset.
        if(masa[masa.length-2].equals("A") || masa[masa.length-2].equals("a")){
            drawRegion( batch, frameRegions[70], barEndX, 0, baseY,0,  frameRegions[70].getRegionWidth(), frameRegions[70].getRegionHeight());
        }else {
            drawRegion( batch, frameRegions[71], barEndX, 0, baseY,0,  frameRegions[71].getRegionWidth(), frameRegions[71].getRegionHeight());
        }

        // the last seconds digit picks which of the five markers use overlay 22 instead of 23
        switch(Integer.valueOf(masa[5])){
            // Five markers sit at offsets 14 to 26, 2 units below baseY. Ones digits 1 to 5 turn
            // the first 1 to 5 markers into region 22; 6 to 9 leave only the last 4, 3, 2 and 1 as
            // region 22. Over ten seconds the count of 22 markers goes 0, 1, 2, 3, 4, 5, 4, 3, 2,
            // 1.
            case 0 :
                drawRegion( batch, frameRegions[23], barEndX, 14, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 17, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 20, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 23, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 26, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                break;

            case 1 :
                // Region 22 is drawn with region 23's width and height; both are 8x8 effect cells,
                // so the sizes agree.
                drawRegion( batch, frameRegions[22], barEndX, 14, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 17, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 20, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 23, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 26, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                break;

            case 2 :
                drawRegion( batch, frameRegions[22], barEndX, 14, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 17, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 20, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 23, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 26, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                break;

            case 3 :
                drawRegion( batch, frameRegions[22], barEndX, 14, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 17, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 20, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 23, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 26, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                break;

            case 4 :
                drawRegion( batch, frameRegions[22], barEndX, 14, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 17, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 20, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 23, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 26, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                break;

            case 5 :
                drawRegion( batch, frameRegions[22], barEndX, 14, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 17, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 20, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 23, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 26, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                break;

            // From case 6 the markers clear from the left: the first marker is back to region 23.
            case 6 :
                drawRegion( batch, frameRegions[23], barEndX, 14, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 17, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 20, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 23, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 26, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                break;

            case 7 :
                drawRegion( batch, frameRegions[23], barEndX, 14, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 17, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 20, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 23, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 26, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                break;

            case 8 :
                drawRegion( batch, frameRegions[23], barEndX, 14, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 17, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 20, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 23, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 26, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                break;
            case 9 :
                drawRegion( batch, frameRegions[23], barEndX, 14, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 17, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 20, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[23], barEndX, 23, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                drawRegion( batch, frameRegions[22], barEndX, 26, baseY,-2,  frameRegions[23].getRegionWidth(), frameRegions[23].getRegionHeight());
                // Logs a fixed message each time the ones digit is 9.
                Gdx.app.log("huat ong","88888888");
                break;
        }
    }


    /**
     * Draws the slot chosen by animIndex, which must be a valid index into animationTimes and
     * slotTimers. The layer drawn at (15, 8) is always drawn after the base layer at (0, 0).
     */
    public void drawMonster (Batch batch) {
        // Four cases by lights and sleep: lights on and sleeping draws two layers; lights on with
        // a nonzero sickness draws tile 86 under attackAnimation; lights on otherwise draws
        // faceAnim alone; lights off draws deathAnimation only while sleeping. Lights off and
        // awake draws nothing.
        if (!GameScreen.game.isLightsOff(animIndex)) {
            if (GameScreen.game.isSleeping(animIndex)) {
                // Both layers get the same animationTimes entry, so they stay in step.
                frameSpecial = (TextureRegion) loopAnim.getKeyFrame(BattleScreen2.animationTimes[animIndex]);
                // hurtAnimation is the constructor's one-second loop from atlas, while loopAnim is
                // init's stage loop; both read the same time, so they stay in step.
                backSprite = (TextureRegion) hurtAnimation.getKeyFrame(BattleScreen2.animationTimes[animIndex]);

                drawRegion(batch, frameSpecial, monsterX, 0, baseY, 0, frameSpecial.getRegionWidth(), frameSpecial.getRegionHeight());
                // The offset (15, 8) becomes (30, 16) in non-quad mode, as with every drawRegion
                // offset.
                drawRegion(batch, backSprite, monsterX, 15, baseY, 8, backSprite.getRegionWidth(), backSprite.getRegionHeight());
            } else if (GameScreen.game.getSickness(animIndex) != 0) {
                // This branch uses slotTimers instead of animationTimes, with overlay 86 drawn
                // underneath.
                frameSkill = (TextureRegion) attackAnimation.getKeyFrame(BattleScreen2.slotTimers[animIndex]);

                // Tile 86 is the leftTexture tile at x 102 in the current stage's row.
                drawRegion(batch, frameRegions[86], monsterX, 0, baseY, 0, frameRegions[86].getRegionWidth(), frameRegions[86].getRegionHeight());

                drawRegion(batch, frameSkill, monsterX, 15, baseY, 8, frameSkill.getRegionWidth(), frameSkill.getRegionHeight());
            } else {
                // Normal body, drawn only when the lights are on and the pet is awake and has a
                // sickness count of 0.
                bodySprite = (TextureRegion) faceAnim.getKeyFrame(BattleScreen2.animationTimes[animIndex]);
                // Drawn at the frame's own region size, so frames of different sizes change the
                // size on screen.
                drawRegion(batch, bodySprite, monsterX, 0, baseY, 0, bodySprite.getRegionWidth(), bodySprite.getRegionHeight());
            }
        } else if (GameScreen.game.isSleeping(animIndex)) {
            // deathAnimation loops once a second on animationTimes and is drawn at the
            // second-layer offset, with no base layer under it.
            backSprite = (TextureRegion) deathAnimation.getKeyFrame(BattleScreen2.animationTimes[animIndex]);
            drawRegion(batch, backSprite, monsterX, 15, baseY, 8, backSprite.getRegionWidth(), backSprite.getRegionHeight());
        }
    }

    /** Draws the region once per tile (up to eight, two per row of 8) and stores the covered extent in frameWidth. */
    public void drawFrames(Batch batch) {
        // Counts 1 to 8 fill 8-unit columns two tiles at a time, first at offset 0 and then at
        // offset 8, so frameWidth is 8 times the count halved and rounded up: 5 tiles use columns
        // 0, 8 and 16, the last holding one tile, and give 24.
        if (GameScreen.game.getPoopCount(animIndex) > 0) {
            // Every tile shares this one frame, taken from castAnim at the slot timer.
            region = (TextureRegion) castAnim.getKeyFrame(BattleScreen2.slotTimers[animIndex]);
            switch (GameScreen.game.getPoopCount(animIndex)) {
                case 1:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    // frameWidth is in unscaled units; in non-quad mode the span drawn on screen
                    // is twice this.
                    frameWidth = 8;
                    break;
                case 2:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 8;
                    break;
                case 3:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 8, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 16;
                    break;
                case 4:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 8, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 8, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 16;
                    break;
                case 5:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 8, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 8, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 16, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 24;
                    break;
                case 6:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 8, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 8, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 16, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 16, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 24;
                    break;
                case 7:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 8, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 8, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 16, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 16, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 24, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 32;
                    break;
                case 8:
                    drawRegion(batch, region, baseX, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 8, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 8, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 16, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 16, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 24, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX, 24, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 32;
                    break;
                // Counts above 8 draw nothing and set frameWidth to 0, the same result as a count
                // of 0 or less.
                default:
                    frameWidth = 0;
                    break;
            }
        } else {
            frameWidth = 0;
        }
    }

    /** Same as drawFrames with the other region table, shifted left by bodyState. */
    public void drawFramesShifted(Batch batch) {
        if (GameScreen.game.getPoopCount(animIndex) > 0) {
            // Same tile layout as drawFrames, but the region comes from animationTimes instead of
            // slotTimers.
            region = (TextureRegion) castAnim.getKeyFrame(BattleScreen2.animationTimes[animIndex]);
            // The shift is taken off x before drawRegion, so it is never doubled: in non-quad mode
            // baseX 1, bodyState 3 and offset 8 give x = -2 + 16 = 14.
            switch (GameScreen.game.getPoopCount(animIndex)) {
                case 1:
                    // Every tile moves left by bodyState. With baseX 40 and bodyState 3, the first
                    // offset starts from 37. frameWidth does not include this shift.
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 8;
                    break;
                case 2:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 8;
                    break;
                case 3:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    // The third tile starts the second column at offset 8, as in drawFrames.
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 16;
                    break;
                case 4:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 16;
                    break;
                case 5:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 24;
                    break;
                case 6:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 24;
                    break;
                case 7:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 24, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 32;
                    break;
                case 8:
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 0, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 8, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 16, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 24, baseY, 0, region.getRegionWidth(), region.getRegionHeight());
                    drawRegion(batch, region, baseX - bodyState, 24, baseY, 8, region.getRegionWidth(), region.getRegionHeight());
                    frameWidth = 32;
                    break;
                // As in drawFrames, counts above 8 draw nothing and leave frameWidth at 0.
                default:
                    // frameWidth is 0 whenever nothing was drawn, so readers can treat 0 as no
                    // tiles.
                    frameWidth = 0;
                    break;
            }
        } else {
            frameWidth = 0;
        }
    }

    /** Releases the shared textures and atlases. */
    @Override
    public void dispose() {
        // All of these fields are static, so disposing through any one instance releases them for
        // every other instance as well. If a field is null, the call throws here and every field
        // after it stays undisposed. The body sheet, aux sheet and body texture belong to the asset
        // manager, which frees them.
        leftTexture.dispose();
        // Releases leftTexture, auxTexture, bodyTexture2, iconSheet, animSet, atlas and
        // regionTexture in that order; only the objects held in these fields at this moment are
        // reached.
        auxTexture.dispose();
        bodyTexture2.dispose();
        iconSheet.dispose();
        // animSet holds the group from the last init call; for stage 1 that is the second of the
        // two groups built.
        animSet.dispose();
        atlas.dispose();
        // regionTexture is the texture loaded by the most recent loadRegion call.
        regionTexture.dispose();
    }
}
