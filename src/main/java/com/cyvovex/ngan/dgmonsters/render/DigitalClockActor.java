/*
 * Draws the time as digit sprites with a five-segment seconds bar, up to eight tiles counted by
 * the slot's poop count, and a monster sprite picked by species, stage, sleep, lights and
 * sickness. The constructor takes textures and sounds from the asset manager, loads more files,
 * runs init to load the species sheet and stage atlas and cut them into the shared frames table,
 * then runs initLayout to fix positions for the scale mode. Each draw reads the time,
 * GameScreen.game state and BattleScreen2 timers. Resources sit in static fields, so a new actor
 * replaces them for every instance.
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
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.AtlasGroup;
import com.cyvovex.ngan.dgmonsters.battle.BackgroundColourScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.BattleState;
import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.battle.ConfirmResetScreen;
import com.cyvovex.ngan.dgmonsters.battle.ConnectionScreen;
import com.cyvovex.ngan.dgmonsters.battle.DataChunkDelta;
import com.cyvovex.ngan.dgmonsters.battle.EncounterScreen;
import com.cyvovex.ngan.dgmonsters.battle.EncryptedFileHandle;
import com.cyvovex.ngan.dgmonsters.battle.HackTabScreen;
import com.cyvovex.ngan.dgmonsters.battle.ProfileScreen;
import com.cyvovex.ngan.dgmonsters.battle.ResetCodeScreen;
import com.cyvovex.ngan.dgmonsters.battle.ResetFailScreen;
import com.cyvovex.ngan.dgmonsters.battle.SettingsScreen;
import com.cyvovex.ngan.dgmonsters.battle.ShopScreen;
import com.cyvovex.ngan.dgmonsters.battle.TabConfirmScreen;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;
import com.cyvovex.ngan.dgmonsters.battle.UpdatingLabel;
import com.cyvovex.ngan.dgmonsters.battle.VersionSelectScreen;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

// this class contain many things to draw.
/**
 * Draws one frame of up to eight tiles from the shared atlas. Every field is static, so all
 * instances share the same position, frame and textures. Setting currentSlot, baseX2 or baseY for
 * one instance changes what every instance draws.
 */
public class DigitalClockActor extends Actor implements Disposable
{
    public static Texture shadowTexture;
    public static int indexA;
    public static Texture textureB;
    public static int indexB;
    public static BattleState battleState;
    public static int indexC;
    /**
     * Loaded from an internal file in the constructor. It supplies the five frame lists behind the
     * walk, run, back, hit and death animations, and init also takes the effect frames from it
     * when the slot's species is 0.
     */
    public static TextureAtlas atlasD;
    /**
     * Indexes slotTimers and animationTimes whenever the launcher reports a positive poop count for
     * it, so it must be in range for both.
     */
    public static int currentSlot;
    public static TextureAtlas atlasE;
    public static int indexE;
    /**
     * Loaded by the constructor only when the slot's species is above 0 or exactly -1. For a stage
     * of 1 to 14, init reads the effect frames from this atlas for every species other than 0, so
     * it must already be loaded by then.
     */
    public static TextureAtlas atlasF;
    public static int indexF;
    public static TextureData resourceG;
    public static int indexG;
    public static Pixmap resourceH;
    public static int indexH;
    public static TextureRegion regionI;
    public static int indexI;
    public static TextureRegion regionJ;
    public static int indexJ;
    public static TextureRegion regionK;
    public static int indexK;
    /**
     * The 16x16 cell at x 34, y 1 of the species sheet, which is column 2 of row 0 on the 17 pixel
     * cell pitch that init uses.
     */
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
    /**
     * Plays hurtFrames once at 1 second per frame (twice frameDuration). Because the mode is
     * NORMAL, a time past the end keeps returning the last frame instead of wrapping.
     */
    public static Animation walkAnimation;
    /**
     * Same timing as walkAnimation, over idleFrames: 1 second per frame, played once, then held on
     * the last frame.
     */
    public static Animation runAnimation;
    public static Animation animationY;
    public static Animation animationZ;
    /**
     * Loops idleLoopFrames at 1 second per frame. drawMonster draws it at offset (15, 8) behind
     * the effect frame while the lights are on and the monster sleeps.
     */
    public static Animation backAnimations;
    /**
     * Loops jumpLoopFrames at 1 second per frame. It is the only sprite drawMonster shows when the
     * lights are off and the monster sleeps.
     */
    public static Animation hitAnimations;
    public static boolean flagB;
    /**
     * Loops deathLoopFrames at frameDuration, 0.5 seconds per frame. renderFrames and
     * renderOffsetFrames draw its current frame once for each counted tile.
     */
    public static Animation deathAnimation;
    /**
     * Copied from isColourSubscribed in the constructor. Every paired branch in the constructor,
     * loadMonster and init tests hasAtlas && hasSounds to pick which decode call supplies a file
     * name or key.
     */
    public static boolean hasAtlas;
    public static Animation animationD;
    /**
     * Copied from isColourSpriteChosen in the constructor. It must be set before init and
     * loadMonster run, because they branch on it.
     */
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
    /**
     * Seconds per frame for the primary, effect, base and death animations. The constructor sets
     * it to 0.5 before init reads it, and the four other atlasD animations use twice this value.
     */
    public static float frameDuration;
    /**
     * Species sheet that init loads through TextureLoader. Its cells are 16x16 on a 17 pixel
     * pitch, and its pixmap becomes sheetPixmap.
     */
    public static Texture atlasTexture;
    /**
     * Set to 0.05 in the constructor. It drives baseAltAnimation, which init builds only for
     * stages 0 and 1.
     */
    public static float secondaryFrameTime;
    public static Texture textureR;
    /**
     * Set to 0.133333 in the constructor. It drives versionAnimation, at about 7.5 frames per
     * second.
     */
    public static float effectFrameTime;
    public static Texture textureS;
    /**
     * Set to 3.0 in the constructor. It drives secondaryAnimation, the overlay drawMonster shows
     * while the monster is sick.
     */
    public static float overlayFrameTime;
    /**
     * Loaded next to atlasF. When the species is above 0, frames[38] and frames[42] are cut from
     * its first two 8x8 cells.
     */
    public static Texture textureT;
    public static int countT;
    /**
     * Loaded by init on every species branch. The constructor cuts frames[51] to frames[55] from
     * it, which is why init has to run before those cuts.
     */
    public static Texture backupTexture;
    public static int countU;
    /**
     * Bar strip taken from the asset manager for the current slot. It is cut into frames[103] to
     * frames[136], and drawGauge draws it whole once its slice count passes 32.
     */
    public static Texture barImage;
    public static int countV;
    public static Texture sparkTexture;
    public static int countW;
    public static int countX;
    public static int countY;
    public static Texture dustTexture;
    public static int countZ;
    /**
     * Shared region table that is filled by index. The constructor fills 16, 17–42, 51–55, 60–77
     * and 103–136. init fills 58–59 (species 1 to 4 only), 78, 80, 82–87, 89, 92, 94 and 99. Every
     * other slot stays null unless it is assigned elsewhere.
     */
    public static TextureRegion[] frames = new TextureRegion[200];
    /**
     * Slots 0–9 hold 4x7 digits and slots 10–19 hold 3x5 digits, so adding 10 to a digit selects
     * its small form.
     */
    public static TextureRegion[] digitFrames = new TextureRegion[20];
    public static TextureRegion[] framePair = new TextureRegion[2];
    public static int[] indicesU = new int[0];
    public static int[] indicesV = {};
    public static int[] indicesW = {};
    public static int[] indicesX = {};
    public static int[] indicesY = {};
    public static int[] indicesZ = {};
    public static int[] indicesA = {};
    Rectangle bounds;
    private AssetManager assetManager;
    Rectangle tempBounds;
    public Sound spriteL;
    public Sound spriteM;
    public Sound spriteN;
    public Sound spriteO;
    public Sound spriteF;
    public Sound spriteG;
    public Sound spriteH;
    public Sound firstActor;
    public Sound frameSetB;
    public Sound spriteK;
    public Sound spriteP;
  /**
   * Left edge of the tile grid, and the point the gauge's whole-bar case is drawn from. initLayout
   * sets it to 1 and derives the other x positions from it.
   */
  public static int baseX2;
  /**
   * Origin of the clock digits, the AM/PM row and the seconds bar. drawGauge also counts its
   * slices from the distance between this and baseX2.
   */
  public static int baseX;
  /**
   * Shared y origin for the clock, the tiles and the monster. initLayout derives it from
   * BattleScreen2.baseY plus 21 in quadMode and plus 4 otherwise.
   */
  public static int baseY;
  public static int barQuarterX;
  public static int barMidX;
  /**
   * Subtracted from baseX2 by renderOffsetFrames only. It is in screen units, because it reaches
   * drawFrame through the unscaled x argument. initLayout resets it to 0.
   */
  public static int xOffset;
  public static int barBottomY;
  public static int barLimitX;
  private AssetManager resource;
  public Sound primaryState;
  public Sound secondaryState;
  /**
   * Loaded by loadMonster for the slot's species. init then cuts extraRegions[0] from it, an 8x8
   * cell picked by stage.
   */
  public static Texture monsterTexture;
	/**
	 * Loaded by init. For species 1 to 4, its two 16x16 cells become frames[58] and frames[59].
	 */
	public static Texture iconTexture;
	/**
	 * Built by init from sheetPixmap for the slot's stage. For stages 1 to 14, the primary and
	 * secondary frames are looked up in it by name.
	 */
	public static AtlasGroup monsterAtlas;
	/**
	 * Loaded by init. versionFrames, and so versionAnimation, come from it.
	 */
	public static TextureAtlas versionAtlas;
	public static TextureData sheetData;
	/**
	 * Pixmap taken from atlasTexture's data. Every AtlasGroup that init builds receives it, so the
	 * species branch has to run before the stage branch.
	 */
	public static Pixmap sheetPixmap;
	/**
	 * Region names that init sets for stages 1 to 14. They are looked up in monsterAtlas after the
	 * final group is built.
	 */
	public static String primaryRegionName;
	public static String secondaryRegionName;
	/**
	 * Parsed with Integer.valueOf and then cast to byte when handed to AesCipher, so only its low
	 * 8 bits count: 300 acts as 44 and 200 acts as -56.
	 */
	public static int encodingKey;
	public static String encodedPath;
	public static Animation baseAnimation;
	public static String assetFileName;
	public static Animation baseAltAnimation;
	public static Animation primaryAnimation;
	public static Animation effectAnimation;
	public static Animation secondaryAnimation;
	public static Animation versionAnimation;
	public static Array<TextureAtlas.AtlasRegion> baseFrames;
	public static Array<TextureAtlas.AtlasRegion> baseAltFrames;
	public static Array<TextureAtlas.AtlasRegion> primaryFrames;
	public static Array<TextureAtlas.AtlasRegion> effectFrames;
	public static Array<TextureAtlas.AtlasRegion> secondaryFrames;
	public static Array<TextureAtlas.AtlasRegion> versionFrames;
	/**
	 * Slot 0 holds an 8x8 cell of monsterTexture at x (stage - 1) * 9. For stage 4 that is x 27.
	 */
	public static TextureRegion[] extraRegions = new TextureRegion[2];
	/**
	 * init points this at one of the index arrays below. Stage 2 chooses the array by species,
	 * stage 13 takes extraIndices, and the other listed stages take emptyIndices or
	 * defaultIndices. It shares the array, not a copy.
	 */
	public static int[] frameIndices = new int[0];
	public static int[] emptyIndices = {};
	public static int[] altIndicesA = {};
	public static int[] altIndicesB = {};
	public static int[] altIndicesC = {};
	public static int[] defaultIndices = {};
	public static int[] extraIndices = {};
	Rectangle origin;
	public Sound secondActor;
    public static TextureRegion bodyFrame;
    public static TextureRegion altFrame;
    public static TextureRegion frontFrame;
    public static TextureRegion backFrame;
    /**
     * x origin that drawMonster passes to drawFrame. All of that method's frame offsets are
     * measured from it.
     */
    public static int monsterX;
    /**
     * Width in unscaled units, 8 per column of tiles, that the last renderFrames or
     * renderOffsetFrames call covered. It is 0 when no tiles were drawn. Outside quadMode the
     * drawn width is twice this value.
     */
    public static int frameWidth;
    /**
     * Current death-animation frame that the two tile methods draw repeatedly.
     */
    public static TextureRegion currentRegion;
    Rectangle mathValue;
    public Sound primaryHandle;
    public Sound secondaryHandle;

    /**
     * The asset manager must have finished loading every path read here (shadow, spark, bar and
     * the sounds), because AssetManager.get throws for an asset that is not loaded. Order matters
     * inside: currentSlot, the frame timings and both flags are set before init reads them, init
     * assigns atlasTexture and backupTexture before regions are cut from them, and initLayout runs
     * last.
     */
    public DigitalClockActor(AssetManager assetManager) {
        this.assetManager = assetManager;
        this.tempBounds = new Rectangle();
        enabled = true;
        indexI = 5;
        // Slot 0 is always the slot loaded here. The bar path, init, loadMonster and the species
        // checks below all read currentSlot.
        int targetIndex = 0;
        indexJ = targetIndex;
        currentSlot = targetIndex;
        shadowTexture = this.assetManager.get(BattleScreen2.shadowTexturePath, Texture.class);
        // Restarts slot 0's timer. The tile animation and the sickness overlay read slotTimers, so
        // they begin from their first frame.
        BattleScreen2.slotTimers[currentSlot] = 0.0f;
        // These four timings must be set before init, which builds its animations from them. A
        // value of 0.5 gives two frames per second.
        frameDuration = 0.5f;
        overlayFrameTime = 3.0f;
        secondaryFrameTime = 0.05f;
        effectFrameTime = 0.133333f;
        // Both flags are read by the paired branch just below and again inside init and
        // loadMonster.
        hasAtlas = GameScreen.game.isColourSubscribed();
        sparkTexture = this.assetManager.get(BattleScreen2.sparkTexturePath, Texture.class);
        hasSounds = GameScreen.game.isColourSpriteChosen();
        if (hasAtlas && hasSounds) {
            dustTexture = new Texture(GameScreen.game.decode(""));
            atlasD = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            // getSpecies is read twice. Only species above 0 or exactly -1 load atlasF and
            // textureT, so for species 0 init takes its effect frames from atlasD instead.
            if (GameScreen.game.getSpecies(currentSlot) > 0 || GameScreen.game.getSpecies(currentSlot) == -1) {
                atlasF = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
                textureT = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
            }
        }
        else {
            dustTexture = new Texture(GameScreen.game.decode(""));
            atlasD = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            if (GameScreen.game.getSpecies(currentSlot) > 0 || GameScreen.game.getSpecies(currentSlot) == -1) {
                atlasF = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
                textureT = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
            }
        }
        // The bar texture comes from a path built for the current slot. It must be fetched before
        // the strip cuts below.
        barImage = this.assetManager.get(BattleScreen2.barImagePath(currentSlot), Texture.class);
        // Loads the species sheet, backupTexture, the stage atlas and the monster texture, and
        // cuts the sheet-based entries of frames.
        init();
        new TextureRegion(atlasTexture, 0, 0, 16, 16);
        // Column 2 of the sheet's first row: x is 2 * 17 = 34, and y 1 skips the one-pixel top
        // gap.
        regionL = new TextureRegion(atlasTexture, 34, 1, 16, 16);
        // A 16x16 region at (4, 18) of the species sheet, stored in the one slot below the
        // textureS cells.
        frames[16] = new TextureRegion(atlasTexture, 4, 18, 16, 16);
        if (hasAtlas && hasSounds) {
            textureS = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        }
        else {
            textureS = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        }
        // the bar image is a strip of 34 equally wide frames
        targetIndex = 0;
        // Slice k starts at width * k / 34 and is width / 34 wide, both truncated. For a 68 pixel
        // strip, slice 5 covers x 10 to 11. The slices fill frames[103] to frames[136], the range
        // drawGauge reads.
        while (targetIndex < 34) {
            frames[targetIndex + 103] = new TextureRegion(barImage, barImage.getWidth() * targetIndex / 34, 0, barImage.getWidth() / 34, barImage.getHeight());
            ++targetIndex;
        }
        targetIndex = 0;
        // 26 cells, each 8x8, on a 9 pixel pitch, stored as frames[17] to frames[42]. Cell 5 (x
        // 45) becomes frames[22] and cell 6 (x 54) becomes frames[23], the two segment images of
        // the clock's seconds bar.
        while (targetIndex < 26) {
            frames[targetIndex + 17] = new TextureRegion(textureS, targetIndex * 9, 0, 8, 8);
            ++targetIndex;
        }
        // Only species above 0 replace cells 21 and 25 (frames[38] and frames[42]) with textureT
        // cells. Species -1 loads textureT in the code above but keeps the textureS cells here.
        if (GameScreen.game.getSpecies(currentSlot) > 0) {
            frames[38] = new TextureRegion(textureT, 0, 0, 8, 8);
            frames[42] = new TextureRegion(textureT, 8, 0, 8, 8);
        }
        final Texture texture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        targetIndex = 0;
        // Large digits 4x7, side by side from x 0. Digit 7 sits at x 28.
        while (targetIndex < 10) {
            digitFrames[targetIndex] = new TextureRegion(texture, targetIndex * 4, 0, 4, 7);
            ++targetIndex;
        }
        targetIndex = 0;
        // Small digits 3x5 in the row starting at y 7, stored 10 slots higher. drawClock draws the
        // seconds with them by adding 10 to each digit.
        while (targetIndex < 10) {
            digitFrames[targetIndex + 10] = new TextureRegion(texture, targetIndex * 3, 7, 3, 5);
            ++targetIndex;
        }
        final Texture rowTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        targetIndex = 0;
        // Eighteen 32x8 rows stacked down the texture into frames[60] to frames[77]. Row 10 (y 80)
        // and row 11 (y 88) become frames[70] and frames[71], which drawClock picks by AM or PM.
        // Row 13 (y 104) becomes frames[73], drawn between hours and minutes.
        while (targetIndex < 18) {
            frames[targetIndex + 60] = new TextureRegion(rowTexture, 0, targetIndex * 8, 32, 8);
            ++targetIndex;
        }
        // backupTexture is assigned inside init, so these cuts depend on init having run first.
        // The 1x2 region at (1, 2) is a single-pixel-wide sliver.
        frames[51] = new TextureRegion(backupTexture, 0, 0, 32, 7);
        frames[52] = new TextureRegion(backupTexture, 1, 2, 1, 2);
        frames[53] = new TextureRegion(backupTexture, 0, 7, 32, 16);
        frames[54] = new TextureRegion(backupTexture, 0, 23, 32, 16);
        frames[55] = new TextureRegion(backupTexture, 0, 39, 32, 16);
        // findRegions returns every region with that name in index order, and an empty Array when
        // the name is missing.
        hurtFrames = atlasD.findRegions(GameScreen.game.decode(""));
        idleFrames = atlasD.findRegions(GameScreen.game.decode(""));
        idleLoopFrames = atlasD.findRegions(GameScreen.game.decode(""));
        jumpLoopFrames = atlasD.findRegions(GameScreen.game.decode(""));
        deathLoopFrames = atlasD.findRegions(GameScreen.game.decode(""));
        // NORMAL animations stop on their last frame and LOOP animations wrap. At 1 second per
        // frame, a three-frame loop shows frame 1 at time 4.2, since 4 % 3 = 1.
        walkAnimation = new Animation<>(frameDuration * 2.0f, hurtFrames, Animation.PlayMode.NORMAL);
        runAnimation = new Animation<>(frameDuration * 2.0f, idleFrames, Animation.PlayMode.NORMAL);
        backAnimations = new Animation<>(frameDuration * 2.0f, idleLoopFrames, Animation.PlayMode.LOOP);
        hitAnimations = new Animation<>(frameDuration * 2.0f, jumpLoopFrames, Animation.PlayMode.LOOP);
        // Half the duration of the four animations above. At slotTimers 1.2 and four frames it
        // shows frame 2, since (int)(1.2 / 0.5) = 2.
        deathAnimation = new Animation<>(frameDuration, deathLoopFrames, Animation.PlayMode.LOOP);
        // Array.first throws IllegalStateException on an empty array. If any of the five lookups
        // above found no region, construction stops here instead of failing later at draw time.
        final TextureRegion firstFrame = hurtFrames.first();
        final TextureRegion region = idleFrames.first();
        final TextureRegion regionL2 = idleLoopFrames.first();
        final TextureRegion regionM2 = jumpLoopFrames.first();
        final TextureRegion deathFirstFrame = deathLoopFrames.first();
        // Each get throws if that sound is not loaded in the asset manager yet.
        this.spriteL = this.assetManager.get(BattleScreen2.spriteLPath, Sound.class);
        this.spriteM = this.assetManager.get(BattleScreen2.spriteMPath, Sound.class);
        this.spriteN = this.assetManager.get(BattleScreen2.spriteNPath, Sound.class);
        final Sound spriteS = this.assetManager.get(BattleScreen2.spriteSPath, Sound.class);
        this.spriteO = this.assetManager.get(BattleScreen2.spriteOPath, Sound.class);
        this.spriteF = this.assetManager.get(BattleScreen2.spriteFPath, Sound.class);
        this.spriteG = this.assetManager.get(BattleScreen2.spriteGPath, Sound.class);
        this.spriteH = this.assetManager.get(BattleScreen2.spriteHPath, Sound.class);
        this.firstActor = this.assetManager.get(BattleScreen2.firstActorPath, Sound.class);
        this.frameSetB = this.assetManager.get(BattleScreen2.frameSetBPath, Sound.class);
        this.spriteK = this.assetManager.get(BattleScreen2.spriteKPath, Sound.class);
        this.spriteP = this.assetManager.get(BattleScreen2.spritePPath, Sound.class);
        final Sound spriteW = this.assetManager.get(BattleScreen2.spriteWPath, Sound.class);
        // Runs last. It reads BattleScreen2.quadMode and BattleScreen2.baseY as they stand now,
        // and every draw method uses the positions it stores.
        initLayout();
    }

    /**
     * Later draws cover earlier ones: first the clock, then the tiles, then the monster on top.
     * The monster is skipped for stage 0, and stage 0 is also the stage for which init builds no
     * primary, effect, secondary or version animation.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        drawClock(batch);
        renderFrames(batch);
        if (GameScreen.game.getStage(currentSlot) != 0) drawMonster(batch);
    }

  /**
   * Loads monsterTexture for a species through TextureLoader. Each case parses a decoded cipher id
   * with Integer.valueOf, which throws NumberFormatException for text that is not a number, and
   * casts it to byte so only its low 8 bits count. hasAtlas and hasSounds must already be set,
   * because each case branches on them to choose the key and file.
   */
  public static void loadMonster(int index) {
    // Species 0 to 14 have their own cases. Any other value, including -1, takes the default case.
    switch (index) {
      case 0: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          // The byte cast truncates: an id of 300 reaches AesCipher as 44.
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          String path = GameScreen.game.decode("");
          monsterTexture = TextureLoader.loadTexture(cipher, path);
        }
        break;
      }
      case 1: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        }
        break;
      }
      case 2: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        }
        break;
      }
      case 3: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          String path = GameScreen.game.decode("");
          monsterTexture = TextureLoader.loadTexture(cipher, path);
        }
        break;
      }
      case 4: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          String path = GameScreen.game.decode("");
          monsterTexture = TextureLoader.loadTexture(cipher, path);
        }
        break;
      }
      case 5: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        }
        break;
      }
      case 6: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        }
        break;
      }
      case 7: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        }
        break;
      }
      case 8: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        }
        break;
      }
      case 9: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        }
        break;
      }
      case 10: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        }
        break;
      }
      case 11: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        }
        break;
      }
      case 12: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        }
        break;
      }
      case 13: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        }
        break;
      }
      case 14: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        }
        break;
      }
      // Reached for any species outside 0 to 14. It follows the same parse, cast and load steps as
      // the numbered cases.
      default: {
        int cipherId = Integer.valueOf(GameScreen.game.decode(""));
        if (hasAtlas && hasSounds) {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          monsterTexture = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
        } else {
          String cipherKey = GameScreen.game.decode("");
          AesCipher cipher = new AesCipher((byte)cipherId, cipherKey);
          String path = GameScreen.game.decode("");
          monsterTexture = TextureLoader.loadTexture(cipher, path);
        }
      }
    }
  }

  // Offsets and sizes are doubled unless the small scale is active.
  public static void drawFrame(Batch batch, TextureRegion region, int x, int offsetX, int y, int offsetY, int width, int height) {
    float drawX;
    float drawY;
    float drawWidth;
    // x and y are added unscaled, so callers pass them in screen units and only the offsets and
    // sizes scale. Outside quadMode, x 36, offsetX 4 and width 4 draw at 44 with width 8. In
    // quadMode the same call draws at 40 with width 4.
    if (BattleScreen2.quadMode) {
      drawX = x + offsetX;
      drawY = y + offsetY;
      drawWidth = width;
    } else {
      drawX = x + offsetX * 2;
      drawY = y + offsetY * 2;
      drawWidth = width * 2;
      // The height parameter is doubled in place. For this call only, it holds the drawn height
      // from here on.
      height *= 2;
    }

    // The region is stretched to exactly drawWidth by height, so a 16x16 region drawn outside
    // quadMode covers 32x32.
    batch.draw(region, drawX, drawY, drawWidth, height);
  }

  /**
   * Same scaling as drawFrame, but for a whole texture. drawGauge uses it to draw the complete
   * bar.
   */
  public static void drawTexture(Batch batch, Texture texture, int x, int offsetX, int y, int offsetY, int width, int height) {
    float drawX;
    float drawY;
    float drawWidth;
    if (BattleScreen2.quadMode) {
      drawX = x + offsetX;
      drawY = y + offsetY;
      drawWidth = width;
    } else {
      drawX = x + offsetX * 2;
      drawY = y + offsetY * 2;
      drawWidth = width * 2;
      height *= 2;
    }

    batch.draw(texture, drawX, drawY, drawWidth, height);
  }

  // Draws the bar slice by slice while it is partly filled, or the whole texture once it is past 32.
  public static void drawGauge(Batch batch) {
    // The slice count is 32 minus the gap between baseX and baseX2, less a margin of 3 (or 6
    // halved outside quadMode). With the positions initLayout sets, it is 0 in quadMode (36 - 3 -
    // 1 = 32) and -1 otherwise ((73 - 6 - 1) / 2 = 33), so neither branch draws until baseX moves
    // left.
    int sliceCount = 32 - (BattleScreen2.quadMode ? baseX - 3 - baseX2 : (baseX - 6 - baseX2) / 2);
    // Counts of 1 to 32 draw slices, 0 or less draws nothing, and 33 or more draws the whole bar.
    if (sliceCount > 0 && sliceCount < 33) {
      for (int slice = 0; slice < sliceCount; ++slice) {
        // The slice offset is already doubled outside quadMode because it is added to x, which
        // drawFrame does not scale. Only the width of 1 becomes 2 there.
        int sliceOffset = BattleScreen2.quadMode ? slice - 3 : slice * 2 - 6;
        // For sliceCount 15 in quadMode with baseX 21, slices 0 to 14 use frames[120] to
        // frames[134] at x 18 to 32. For any count from 1 to 32, the index stays between 103 and
        // 134.
        drawFrame(batch, frames[135 - sliceCount + slice], baseX + sliceOffset, 0, baseY, 0, 1, 16);
      }
    } else if (sliceCount > 32) {
      // Drawn from baseX2, not baseX, at 32x16 units. Outside quadMode that means 64x32.
      drawTexture(batch, barImage, baseX2, 0, baseY, 0, 32, 16);
    }

  }

  /**
   * The positions are fixed at call time. If BattleScreen2.quadMode or BattleScreen2.baseY
   * changes, this must run again before the next draw.
   */
  public static void initLayout() {
    baseX2 = 1;
    if (BattleScreen2.quadMode) {
      // In quadMode, with baseX2 1: barQuarterX 9, countW 33, barMidX 17, baseX 36 and barLimitX
      // 33. barBottomY is baseY + 16.
      barQuarterX = baseX2 + 8;
      // The int cast truncates BattleScreen2.baseY toward zero before the margin is added, so 10.7
      // gives baseY 31.
      baseY = (int)BattleScreen2.baseY + 21;
      countW = baseX2 + 32;
      barMidX = baseX2 + 16;
      baseX = baseX2 + 35;
      barBottomY = baseY + 16;
      barLimitX = baseX2 + 32;
    } else {
      // Outside quadMode most x spans are doubled because drawFrame doubles offsets but not x:
      // barQuarterX 17, countW 65, barMidX 33, barLimitX 65, and baseX 73. barBottomY is baseY +
      // 32.
      barQuarterX = baseX2 + 16;
      baseY = (int)BattleScreen2.baseY + 4;
      countW = baseX2 + 64;
      barMidX = baseX2 + 32;
      baseX = baseX2 + 72;
      barBottomY = baseY + 32;
      barLimitX = baseX2 + 64;
    }

    // A zero offset makes renderOffsetFrames place its tiles exactly where renderFrames does.
    xOffset = 0;
  }

	/**
	 * Reloads everything that depends on currentSlot, in a fixed order. The species branch loads
	 * the sheet, its pixmap, backupTexture, versionAtlas and iconTexture. The stage branch builds
	 * monsterAtlas from that pixmap. Then sheet cells are cut, loadMonster runs, and for stages 1
	 * to 14 four animations are built. hasAtlas, hasSounds and the frame timings must already be
	 * set.
	 */
	public static void init () {
		// The sprite sheet path is assembled from fragments and decoded before loading.
		if (GameScreen.game.getSpecies(currentSlot) == 0) {
			// Parsed with Integer.valueOf, which throws on text that is not a number. The byte
			// cast below keeps only its low 8 bits.
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (hasAtlas && hasSounds) {
				// The fragments are joined in exactly the listed order and the result goes through
				// decode. Reordering or swapping any fragment changes the string given to
				// AesCipher.
				encodedPath = GameScreen.game.decode(SpriteKeys.v0AltKeyPart1 + FrameKeys.v0AltKeyPart2
					+ SheetKeys.v0AltKeyPart3 + AtlasKeys.v0AltKeyPart4 + TextureKeys.v0AltKeyPart5
					+ SpriteKeys.v0AltKeyPart6 + FrameKeys.v0AltKeyPart7 + AtlasKeys.v0AltKeyPart8
					+ BackgroundColourScreen.v0AltKeyPart9 + ConfirmResetScreen.v0AltKeyPart10
					+ ConnectionScreen.v0AltKeyPart11 + DataChunkDelta.v0AltKeyPart12
					+ EncounterScreen.v0AltKeyPart13 + AtlasGroup.v0AltKeyPart14
					+ EncryptedFileHandle.v0AltKeyPart15 + ProfileScreen.v0AltKeyPart16
					+ ResetCodeScreen.v0AltKeyPart17 + ResetFailScreen.v0AltKeyPart18 + ShopScreen.v0AltKeyPart19
					+ TabConfirmScreen.v0AltKeyPart20 + AesCipher.v0AltKeyPart21 + UpdatingLabel.v0AltKeyPart22
					+ UpdatingLabel.v0AltKeyPart22);
				// The cipher is built from the truncated key and the decoded string. TextureLoader
				// reads the decoded file name with it.
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(SpriteKeys.v0KeyPart1 + SheetKeys.v0KeyPart2
					+ TextureKeys.v0KeyPart3 + AtlasKeys.v0KeyPart4 + BackgroundColourScreen.v0KeyPart5
					+ ConnectionScreen.v0KeyPart6 + DataChunkDelta.v0KeyPart7 + EncounterScreen.v0KeyPart8
					+ AtlasGroup.v0KeyPart9 + EncryptedFileHandle.v0KeyPart10 + HackTabScreen.v0KeyPart11
					+ AboutScreen.v0KeyPart12 + ProfileScreen.v0KeyPart13 + ResetCodeScreen.v0KeyPart14
					+ ResetFailScreen.v0KeyPart15 + ShopScreen.v0KeyPart16 + TabConfirmScreen.v0KeyPart17
					+ AesCipher.v0KeyPart18 + UpdatingLabel.v0KeyPart19 + VersionSelectScreen.v0KeyPart20
					+ TextureLoader.v0KeyPart21 + BattleScreen.v0KeyPart22 + AtlasKeys.v0KeyPart23
					+ AtlasKeys.v0KeyPart23);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			// prepare must run before consumePixmap. The check skips prepare when the data is
			// already prepared.
			sheetData = atlasTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			// The pixmap is kept in a static field because every AtlasGroup built in the stage
			// branch below receives it.
			sheetPixmap = sheetData.consumePixmap();
			// Both branches load the same three fields. The flags only decide which decode calls
			// name the files.
			if (hasAtlas && hasSounds) {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getSpecies(currentSlot) == 1) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (hasAtlas && hasSounds) {
				encodedPath = GameScreen.game.decode(BackgroundColourScreen.v1AltKeyPart1
					+ EncryptedFileHandle.v1AltKeyPart2 + AboutScreen.v1AltKeyPart3 + TextureKeys.v1AltKeyPart4
					+ SpriteKeys.v1AltKeyPart5 + SheetKeys.v1AltKeyPart6 + DataChunkDelta.v1AltKeyPart7
					+ EncryptedFileHandle.v1AltKeyPart8 + ProfileScreen.v1AltKeyPart9 + ShopScreen.v1AltKeyPart10
					+ BattleScreen.v1AltKeyPart11 + TextureLoader.v1AltKeyPart12 + AesCipher.v1AltKeyPart13
					+ ShopScreen.v1AltKeyPart14 + ResetCodeScreen.v1AltKeyPart15 + EncounterScreen.v1AltKeyPart16
					+ SpriteKeys.v1AltKeyPart17 + BackgroundColourScreen.v1AltKeyPart18 + SheetKeys.v1AltKeyPart19
					+ AtlasKeys.v1AltKeyPart20 + ConnectionScreen.v1AltKeyPart21 + AesCipher.v1AltKeyPart22
					+ VersionSelectScreen.v1AltKeyPart23 + VersionSelectScreen.v1AltKeyPart23);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(AtlasKeys.v1KeyPart1 + SpriteKeys.v1KeyPart2
					+ TextureKeys.v1KeyPart3 + DataChunkDelta.v1KeyPart4 + EncryptedFileHandle.v1KeyPart5
					+ HackTabScreen.v1KeyPart6 + UpdatingLabel.v1KeyPart7 + AtlasGroup.v1KeyPart8
					+ ProfileScreen.v1KeyPart9 + ShopScreen.v1KeyPart10 + EncounterScreen.v1KeyPart11
					+ SheetKeys.v1KeyPart12 + SpriteKeys.v1KeyPart13 + ResetFailScreen.v1KeyPart14
					+ TabConfirmScreen.v1KeyPart15 + BattleScreen.v1KeyPart16 + VersionSelectScreen.v1KeyPart17
					+ ResetCodeScreen.v1KeyPart18 + HackTabScreen.v1KeyPart19 + ConnectionScreen.v1KeyPart20
					+ BackgroundColourScreen.v1KeyPart21 + TextureLoader.v1KeyPart22 + AesCipher.v1KeyPart23
					+ AesCipher.v1KeyPart23);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = atlasTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (hasAtlas && hasSounds) {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getSpecies(currentSlot) == 2) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (hasAtlas && hasSounds) {
				encodedPath = GameScreen.game.decode(AtlasKeys.v2AltKeyPart1 + ConnectionScreen.v2AltKeyPart2
					+ ShopScreen.v2AltKeyPart3 + SpriteKeys.v2AltKeyPart4 + BackgroundColourScreen.v2AltKeyPart5
					+ AtlasGroup.v2AltKeyPart6 + ConfirmResetScreen.v2AltKeyPart7 + ResetCodeScreen.v2AltKeyPart8
					+ AtlasGroup.v2AltKeyPart9 + TextureKeys.v2AltKeyPart10 + EncryptedFileHandle.v2AltKeyPart11
					+ VersionSelectScreen.v2AltKeyPart12 + BackgroundColourScreen.v2AltKeyPart13
					+ AboutScreen.v2AltKeyPart14 + ResetCodeScreen.v2AltKeyPart15 + TabConfirmScreen.v2AltKeyPart16
					+ TextureLoader.v2AltKeyPart17 + BattleScreen.v2AltKeyPart18 + ResetFailScreen.v2AltKeyPart19
					+ EncounterScreen.v2AltKeyPart20 + ConfirmResetScreen.v2AltKeyPart21 + AtlasKeys.v2AltKeyPart22
					+ BattleScreen.v2AltKeyPart23 + BattleScreen.v2AltKeyPart23);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(TextureLoader.v2KeyPart1 + ShopScreen.v2KeyPart2
					+ UpdatingLabel.v2KeyPart3 + DataChunkDelta.v2KeyPart4 + EncounterScreen.v2KeyPart5
					+ ResetFailScreen.v2KeyPart6 + EncryptedFileHandle.v2KeyPart7 + ConnectionScreen.v2KeyPart8
					+ BackgroundColourScreen.v2KeyPart9 + TextureKeys.v2KeyPart10 + ResetCodeScreen.v2KeyPart11
					+ HackTabScreen.v2KeyPart12 + SpriteKeys.v2KeyPart13 + VersionSelectScreen.v2KeyPart14
					+ TabConfirmScreen.v2KeyPart15 + BattleScreen.v2KeyPart16 + AtlasGroup.v2KeyPart17
					+ AboutScreen.v2KeyPart18 + AtlasKeys.v2KeyPart19 + SheetKeys.v2KeyPart20
					+ ConnectionScreen.v2KeyPart21 + ResetFailScreen.v2KeyPart22 + TextureKeys.v2KeyPart23
					+ TextureKeys.v2KeyPart23);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = atlasTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (hasAtlas && hasSounds) {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getSpecies(currentSlot) == 3) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (hasAtlas && hasSounds) {
				encodedPath = GameScreen.game.decode(SheetKeys.v3AltKeyPart1 + TextureKeys.v3AltKeyPart2
					+ EncounterScreen.v3AltKeyPart3 + DataChunkDelta.v3AltKeyPart4 + ConfirmResetScreen.v3AltKeyPart5
					+ AboutScreen.v3AltKeyPart6 + ShopScreen.v3AltKeyPart7 + ResetCodeScreen.v3AltKeyPart8
					+ ResetFailScreen.v3AltKeyPart9 + AesCipher.v3AltKeyPart10 + SpriteKeys.v3AltKeyPart11
					+ AtlasKeys.v3AltKeyPart12 + TextureKeys.v3AltKeyPart13 + FrameKeys.v3AltKeyPart14
					+ ProfileScreen.v3AltKeyPart15 + VersionSelectScreen.v3AltKeyPart16 + TextureLoader.v3AltKeyPart17
					+ BattleScreen.v3AltKeyPart18 + BattleScreen.v3AltKeyPart19 + TabConfirmScreen.v3AltKeyPart20
					+ ConnectionScreen.v3AltKeyPart21 + BackgroundColourScreen.v3AltKeyPart22
					+ EncryptedFileHandle.v3AltKeyPart23 + EncryptedFileHandle.v3AltKeyPart23);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(TextureKeys.v3KeyPart1 + SpriteKeys.v3KeyPart2
					+ AtlasKeys.v3KeyPart3 + DataChunkDelta.v3KeyPart4 + UpdatingLabel.v3KeyPart5
					+ ResetFailScreen.v3KeyPart6 + EncryptedFileHandle.v3KeyPart7 + AboutScreen.v3KeyPart8
					+ BattleScreen.v3KeyPart9 + VersionSelectScreen.v3KeyPart10 + ShopScreen.v3KeyPart11
					+ AesCipher.v3KeyPart12 + HackTabScreen.v3KeyPart13 + TabConfirmScreen.v3KeyPart14
					+ EncounterScreen.v3KeyPart15 + AtlasGroup.v3KeyPart16 + ConnectionScreen.v3KeyPart17
					+ BackgroundColourScreen.v3KeyPart18 + ProfileScreen.v3KeyPart19 + ResetCodeScreen.v3KeyPart20
					+ TextureLoader.v3KeyPart21 + SpriteKeys.v3KeyPart22 + VersionSelectScreen.v3KeyPart23
					+ VersionSelectScreen.v3KeyPart23);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = atlasTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (hasAtlas && hasSounds) {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getSpecies(currentSlot) == 4) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (hasAtlas && hasSounds) {
				encodedPath = GameScreen.game.decode(ConfirmResetScreen.v4AltKeyPart1 + TextureKeys.v4AltKeyPart2
					+ EncounterScreen.v4AltKeyPart3 + EncryptedFileHandle.v4AltKeyPart4
					+ VersionSelectScreen.v4AltKeyPart5 + SpriteKeys.v4AltKeyPart6 + SheetKeys.v4AltKeyPart7
					+ AboutScreen.v4AltKeyPart8 + ProfileScreen.v4AltKeyPart9 + BattleScreen.v4AltKeyPart10
					+ TabConfirmScreen.v4AltKeyPart11 + ResetFailScreen.v4AltKeyPart12
					+ ResetCodeScreen.v4AltKeyPart13 + FrameKeys.v4AltKeyPart14 + SheetKeys.v4AltKeyPart15
					+ AtlasKeys.v4AltKeyPart16 + EncryptedFileHandle.v4AltKeyPart17 + ShopScreen.v4AltKeyPart18
					+ ResetFailScreen.v4AltKeyPart19 + BattleScreen.v4AltKeyPart20 + AtlasKeys.v4AltKeyPart21
					+ DataChunkDelta.v4AltKeyPart22 + TabConfirmScreen.v4AltKeyPart23
					+ TabConfirmScreen.v4AltKeyPart23);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(HackTabScreen.v4KeyPart1 + EncryptedFileHandle.v4KeyPart2
					+ ProfileScreen.v4KeyPart3 + TabConfirmScreen.v4KeyPart4 + UpdatingLabel.v4KeyPart5
					+ ResetFailScreen.v4KeyPart6 + ShopScreen.v4KeyPart7 + DataChunkDelta.v4KeyPart8
					+ TextureLoader.v4KeyPart9 + TextureKeys.v4KeyPart10 + BattleScreen.v4KeyPart11
					+ AesCipher.v4KeyPart12 + BackgroundColourScreen.v4KeyPart13 + ResetCodeScreen.v4KeyPart14
					+ SpriteKeys.v4KeyPart15 + AtlasKeys.v4KeyPart16 + ConnectionScreen.v4KeyPart17
					+ EncounterScreen.v4KeyPart18 + DataChunkDelta.v4KeyPart19 + AtlasGroup.v4KeyPart20
					+ SheetKeys.v4KeyPart21 + HackTabScreen.v4KeyPart22 + EncryptedFileHandle.v4KeyPart23
					+ EncryptedFileHandle.v4KeyPart23);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = atlasTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (hasAtlas && hasSounds) {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getSpecies(currentSlot) == 5) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (hasAtlas && hasSounds) {
				encodedPath = GameScreen.game.decode(BattleScreen.v5AltKeyPart1 + HackTabScreen.v5AltKeyPart2
					+ VersionSelectScreen.v5AltKeyPart3 + EncryptedFileHandle.v5AltKeyPart4
					+ DataChunkDelta.v5AltKeyPart5 + UpdatingLabel.v5AltKeyPart6 + ConfirmResetScreen.v5AltKeyPart7
					+ AboutScreen.v5AltKeyPart8 + BattleTables.v5AltKeyPart9 + SettingsScreen.v5AltKeyPart10
					+ ConnectionScreen.v5AltKeyPart11 + ResetCodeScreen.v5AltKeyPart12
					+ EncryptedFileHandle.v5AltKeyPart13 + ResetFailScreen.v5AltKeyPart14 + ShopScreen.v5AltKeyPart15
					+ ProfileScreen.v5AltKeyPart16 + TabConfirmScreen.v5AltKeyPart17 + EncounterScreen.v5AltKeyPart18
					+ AesCipher.v5AltKeyPart19 + BackgroundColourScreen.v5AltKeyPart20
					+ ConfirmResetScreen.v5AltKeyPart21 + ConnectionScreen.v5AltKeyPart22
					+ ResetFailScreen.v5AltKeyPart23 + ResetFailScreen.v5AltKeyPart23);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(BackgroundColourScreen.v5KeyPart1
					+ EncryptedFileHandle.v5KeyPart2 + ResetFailScreen.v5KeyPart3 + ConfirmResetScreen.v5KeyPart4
					+ TabConfirmScreen.v5KeyPart5 + SettingsScreen.v5KeyPart6 + AesCipher.v5KeyPart7
					+ VersionSelectScreen.v5KeyPart8 + AboutScreen.v5KeyPart9 + BattleScreen2.v5KeyPart10
					+ ConnectionScreen.v5KeyPart11 + UpdatingLabel.v5KeyPart12 + ShopScreen.v5KeyPart13
					+ EncounterScreen.v5KeyPart14 + DataChunkDelta.v5KeyPart15 + HackTabScreen.v5KeyPart16
					+ ResetCodeScreen.v5KeyPart17 + AtlasGroup.v5KeyPart18 + ProfileScreen.v5KeyPart19
					+ UpdatingLabel.v5KeyPart20 + AboutScreen.v5KeyPart21 + BattleTables.v5KeyPart22
					+ EncryptedFileHandle.v5KeyPart23 + EncryptedFileHandle.v5KeyPart23);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = atlasTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (hasAtlas && hasSounds) {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			}
		} else {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			if (hasAtlas && hasSounds) {
				encodedPath = GameScreen.game.decode(SpriteKeys.v0AltKeyPart1 + FrameKeys.v0AltKeyPart2
					+ SheetKeys.v0AltKeyPart3 + AtlasKeys.v0AltKeyPart4 + TextureKeys.v0AltKeyPart5
					+ SpriteKeys.v0AltKeyPart6 + FrameKeys.v0AltKeyPart7 + AtlasKeys.v0AltKeyPart8
					+ BackgroundColourScreen.v0AltKeyPart9 + ConfirmResetScreen.v0AltKeyPart10
					+ ConnectionScreen.v0AltKeyPart11 + DataChunkDelta.v0AltKeyPart12
					+ EncounterScreen.v0AltKeyPart13 + AtlasGroup.v0AltKeyPart14
					+ EncryptedFileHandle.v0AltKeyPart15 + ProfileScreen.v0AltKeyPart16
					+ ResetCodeScreen.v0AltKeyPart17 + ResetFailScreen.v0AltKeyPart18 + ShopScreen.v0AltKeyPart19
					+ TabConfirmScreen.v0AltKeyPart20 + AesCipher.v0AltKeyPart21 + UpdatingLabel.v0AltKeyPart22
					+ UpdatingLabel.v0AltKeyPart22);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			} else {
				encodedPath = GameScreen.game.decode(SpriteKeys.v0KeyPart1 + SheetKeys.v0KeyPart2
					+ TextureKeys.v0KeyPart3 + AtlasKeys.v0KeyPart4 + BackgroundColourScreen.v0KeyPart5
					+ ConnectionScreen.v0KeyPart6 + DataChunkDelta.v0KeyPart7 + EncounterScreen.v0KeyPart8
					+ AtlasGroup.v0KeyPart9 + EncryptedFileHandle.v0KeyPart10 + HackTabScreen.v0KeyPart11
					+ AboutScreen.v0KeyPart12 + ProfileScreen.v0KeyPart13 + ResetCodeScreen.v0KeyPart14
					+ ResetFailScreen.v0KeyPart15 + ShopScreen.v0KeyPart16 + TabConfirmScreen.v0KeyPart17
					+ AesCipher.v0KeyPart18 + UpdatingLabel.v0KeyPart19 + VersionSelectScreen.v0KeyPart20
					+ TextureLoader.v0KeyPart21 + BattleScreen.v0KeyPart22 + AtlasKeys.v0KeyPart23
					+ AtlasKeys.v0KeyPart23);
				atlasTexture = TextureLoader.loadTexture(new AesCipher((byte) encodingKey, encodedPath),
					GameScreen.game.decode(""));
			}
			sheetData = atlasTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (hasAtlas && hasSounds) {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				backupTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				iconTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
			}
			// Assigned a second time at the end of this branch, so the atlas loaded here is the
			// one versionFrames later comes from.
			versionAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
		}
		// Runs after the species branch because every AtlasGroup below takes sheetPixmap. A stage
		// outside 0 to 14 builds no new monsterAtlas.
		if (GameScreen.game.getStage(currentSlot) == 0) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			// The group receives the cipher, the pixmap, a decoded prefix joined to assetFileName,
			// and the file type reported by Gdx.files.internal for that name.
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
			baseFrames = monsterAtlas.findRegions(GameScreen.game.decode(""));
			baseAltFrames = monsterAtlas.findRegions(GameScreen.game.decode(""));
			// Loops at 0.5 seconds per frame. The alternate set loops at 0.05 seconds per frame,
			// ten times faster.
			baseAnimation = new Animation<>(frameDuration, baseFrames, Animation.PlayMode.LOOP);
			baseAltAnimation = new Animation<>(secondaryFrameTime, baseAltFrames, Animation.PlayMode.LOOP);
			// first throws IllegalStateException if a lookup found no regions, so a missing name
			// fails here.
			TextureRegion firstRegion = baseFrames.first();
			TextureRegion secondRegion = baseAltFrames.first();
		} else if (GameScreen.game.getStage(currentSlot) == 1) {
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
			baseFrames = monsterAtlas.findRegions(GameScreen.game.decode(""));
			baseAltFrames = monsterAtlas.findRegions(GameScreen.game.decode(""));
			baseAnimation = new Animation<>(frameDuration, baseFrames, Animation.PlayMode.LOOP);
			baseAltAnimation = new Animation<>(secondaryFrameTime, baseAltFrames, Animation.PlayMode.LOOP);
			TextureRegion firstRegion = baseFrames.first();
			TextureRegion secondRegion = baseAltFrames.first();
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			// Stage 1 takes the emptyIndices array as its index list.
			frameIndices = emptyIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 2) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			if (GameScreen.game.getSpecies(currentSlot) == 2) {
				frameIndices = altIndicesB;
			} else if (GameScreen.game.getSpecies(currentSlot) == 3 || GameScreen.game.getSpecies(currentSlot) == 4
				|| GameScreen.game.getSpecies(currentSlot) == 5) {
				frameIndices = altIndicesC;
			} else {
				frameIndices = altIndicesA;
			}
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 3) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 4) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 5) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 6) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 7) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 8) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 9) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 10) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 11) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 12) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 13) {
			// Stage 13 differs from its neighbours only in taking extraIndices.
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = extraIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		} else if (GameScreen.game.getStage(currentSlot) == 14) {
			primaryRegionName = GameScreen.game.decode("");
			secondaryRegionName = GameScreen.game.decode("");
			frameIndices = defaultIndices;
			encodingKey = Integer.valueOf(GameScreen.game.decode(""));
			encodedPath = "";
			assetFileName = GameScreen.game.decode("");
			monsterAtlas = new AtlasGroup(new AesCipher((byte) encodingKey, encodedPath), sheetPixmap,
				GameScreen.game.decode("") + assetFileName,
				Gdx.files.internal(assetFileName).type());
		}
		// Only species 1 to 4 replace frames[58] and frames[59], with the two 16x16 cells of
		// iconTexture at x 0 and x 16.
		if (GameScreen.game.getSpecies(currentSlot) == 1 || GameScreen.game.getSpecies(currentSlot) == 2
			|| GameScreen.game.getSpecies(currentSlot) == 3 || GameScreen.game.getSpecies(currentSlot) == 4) {
			for (int i = 0; i < 2; i++) {
				frames[i + 58] = new TextureRegion(iconTexture, i * 16, 0, 16, 16);
			}
		}
		// Sheet cells are 16x16 with a 1 pixel gap; the row is picked by the monster's stage.
		if (GameScreen.game.getSpecies(currentSlot) == 1) {
			// Only species 1 at stage 1 uses column 0 (x 0). Every other case uses column 1 (x
			// 17). At stage 3 the row starts at y 3 * 17 + 1 = 52.
			if (GameScreen.game.getStage(currentSlot) == 1) {
				frames[80] = new TextureRegion(atlasTexture, 0,
					GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
			} else {
				frames[80] = new TextureRegion(atlasTexture, 16 + 1,
					GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
			}
		} else {
			frames[80] = new TextureRegion(atlasTexture, 16 + 1,
				GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
		}
		// Column c starts at x 16 * c + c = 17 * c. Column 2 is at x 34, and column 9 is at x 153.
		frames[82] = new TextureRegion(atlasTexture, 16 * 2 + 2,
			GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
		frames[92] = new TextureRegion(atlasTexture, 16 * 2 + 2,
			GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
		// flip(true, false) mirrors the region left to right. frames[92] is a separate region
		// object, so frames[82] keeps its original orientation.
		frames[92].flip(true, false);
		frames[83] = new TextureRegion(atlasTexture, 16 * 3 + 3,
			GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
		frames[84] = new TextureRegion(atlasTexture, 16 * 4 + 4,
			GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
		frames[94] = new TextureRegion(atlasTexture, 16 * 4 + 4,
			GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
		frames[94].flip(true, false);
		// This cell comes from the previous stage's row, not the current one. A previous stage of
		// 2 gives y 35, while frames[85] comes from column 5 of the current row.
		frames[78] = new TextureRegion(atlasTexture, 16 * 5 + 5,
			GameScreen.game.getPreviousStage(currentSlot) * (16 + 1) + 1, 16, 16);
		frames[85] = new TextureRegion(atlasTexture, 16 * 5 + 5,
			GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
		frames[86] = new TextureRegion(atlasTexture, 16 * 6 + 6,
			GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
		frames[87] = new TextureRegion(atlasTexture, 16 * 7 + 7,
			GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
		frames[89] = new TextureRegion(atlasTexture, 16 * 9 + 9,
			GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
		frames[99] = new TextureRegion(atlasTexture, 16 * 9 + 9,
			GameScreen.game.getStage(currentSlot) * (16 + 1) + 1, 16, 16);
		frames[99].flip(true, false);
		// loadMonster must run before the next line, which cuts extraRegions[0] from the texture
		// it loads. It reads hasAtlas and hasSounds too.
		loadMonster(GameScreen.game.getSpecies(currentSlot));
		// The cells are 8x8 on a 9 pixel pitch, indexed from stage 1. Stage 1 gives x 0 and stage
		// 4 gives x 27.
		extraRegions[0] = new TextureRegion(monsterTexture, (GameScreen.game.getStage(currentSlot) - 1) * (8 + 1),
			0, 8, 8);
		// This is the stage range in which draw calls drawMonster and reads these animations. For
		// stage 0 they keep whatever values they held before.
		if (GameScreen.game.getStage(currentSlot) >= 1 && GameScreen.game.getStage(currentSlot) <= 14) {
			primaryFrames = monsterAtlas.findRegions(primaryRegionName);
			secondaryFrames = monsterAtlas.findRegions(secondaryRegionName);
			versionFrames = versionAtlas.findRegions(GameScreen.game.decode(""));
			// Species 0 takes its effect frames from atlasD. Every other species needs atlasF,
			// which the constructor loads for species above 0 or equal to -1.
			if (GameScreen.game.getSpecies(currentSlot) == 0) {
				effectFrames = atlasD.findRegions(GameScreen.game.decode(""));
			} else {
				effectFrames = atlasF.findRegions(GameScreen.game.decode(""));
			}
			// Every animation here loops. With four primary frames at time 2.3, the frame is
			// (int)(2.3 / 0.5) = 4, and 4 % 4 = 0.
			primaryAnimation = new Animation<>(frameDuration, primaryFrames, Animation.PlayMode.LOOP);
			effectAnimation = new Animation<>(frameDuration, effectFrames, Animation.PlayMode.LOOP);
			secondaryAnimation = new Animation<>(overlayFrameTime, secondaryFrames, Animation.PlayMode.LOOP);
			versionAnimation = new Animation<>(effectFrameTime, versionFrames, Animation.PlayMode.LOOP);
			// Each first throws on an empty lookup, so a region name missing from its atlas stops
			// init here.
			TextureRegion firstRegion = primaryFrames.first();
			TextureRegion secondRegion = effectFrames.first();
			TextureRegion thirdRegion = secondaryFrames.first();
			TextureRegion fourthRegion = versionFrames.first();
		}
	}

    /**
     * Runs on every draw. It builds a new Calendar and formatter each time and reads the device's
     * current local time.
     */
    public void drawClock(Batch batch) {

        Calendar cal = Calendar.getInstance();
        // The hh pattern gives 01 to 12, mm and ss give two digits each, and a gives AM or PM
        // under Locale.US. The text is therefore always 8 characters long, for example 093507PM.
        SimpleDateFormat sdf = new SimpleDateFormat("hhmmssa", Locale.US);
        String solat= sdf.format(cal.getTime());
        // The lookahead splits at every position except the start, giving one string per
        // character: 093507PM becomes 0, 9, 3, 5, 0, 7, P, M.
        String masa[] = solat.split("(?!^)");


        // The seconds digits take the small 3x5 set, 10 slots higher: a 0 becomes digitFrames[10]
        // and a 7 becomes digitFrames[17].
        int digit4=Integer.valueOf(masa[4])+10;
        int digit5=Integer.valueOf(masa[5])+10;

        // Logs the formatted time and each of its characters on every frame drawn.
        Gdx.app.log("hour",solat);
        for(int i=0;i<masa.length;i++){
            Gdx.app.log("masa["+i+"]",masa[i]);
        }

        //if my hour is  two digit for example 10,11,12, different position
        if(!masa[0].equals("0"))
        drawFrame(batch,digitFrames[Integer.valueOf(masa[0])],baseX,-1,baseY,9,digitFrames[Integer.valueOf(masa[0])].getRegionWidth(),digitFrames[Integer.valueOf(masa[0])].getRegionHeight());

        // Hour ones at offset 4, the separator row at 8, minutes at 11 and 16, and seconds at 22
        // and 26, all 9 units above baseY. At 09:35:07 only the 9 is drawn for the hour.
        drawFrame(batch,digitFrames[Integer.valueOf(masa[1])],baseX,4,baseY,9,digitFrames[Integer.valueOf(masa[1])].getRegionWidth(),digitFrames[Integer.valueOf(masa[1])].getRegionHeight());
        // frames[73] is row 13 of the 32x8 strip texture and is drawn at its full 32x8 size.
        drawFrame(batch,frames[73],baseX,8,baseY,9,frames[73].getRegionWidth(),frames[73].getRegionHeight());
        drawFrame(batch,digitFrames[Integer.valueOf(masa[2])],baseX,11,baseY,9,digitFrames[Integer.valueOf(masa[2])].getRegionWidth(),digitFrames[Integer.valueOf(masa[2])].getRegionHeight());
        drawFrame(batch,digitFrames[Integer.valueOf(masa[3])],baseX,16,baseY,9,digitFrames[Integer.valueOf(masa[3])].getRegionWidth(),digitFrames[Integer.valueOf(masa[3])].getRegionHeight());
        drawFrame(batch,digitFrames[digit4],baseX,22,baseY,9,digitFrames[digit4].getRegionWidth(),digitFrames[digit4].getRegionHeight());
        drawFrame(batch,digitFrames[digit5],baseX,26,baseY,9,digitFrames[digit5].getRegionWidth(),digitFrames[digit5].getRegionHeight());

        // The marker is "AM" or "PM" in any locale, and this checks its next-to-last character,
        // 'A' or 'P'; 'P' falls through to frames[71].
        if(masa[masa.length-2].equals("A")||masa[masa.length-2].equals("a"))
            drawFrame(batch,frames[70],baseX,0,baseY,0,frames[70].getRegionWidth(),frames[70].getRegionHeight());
        else
            drawFrame(batch,frames[71],baseX,0,baseY,0,frames[71].getRegionWidth(),frames[71].getRegionHeight());


        // five-segment bar driven by the last seconds digit
        switch(Integer.valueOf(masa[5])) {
            // Digits 1 to 5 switch that many frames[22] segments on from the left, so 5 shows all
            // five. Digits 6 to 9 switch them back to frames[23] from the left, and 0 shows all
            // frames[23]. At second 7 the first two segments are frames[23] and the last three
            // frames[22]. Every call passes frames[23]'s size, which equals frames[22]'s because
            // both are 8x8 textureS cells.
            case 0:
                drawFrame(batch,frames[23],baseX,14,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,17,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,20,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,23,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,26,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                break;
            case 1:
                drawFrame(batch,frames[22],baseX,14,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,17,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,20,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,23,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,26,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                break;
            case 2:
                drawFrame(batch,frames[22],baseX,14,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,17,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,20,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,23,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,26,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                break;
            case 3:
                drawFrame(batch,frames[22],baseX,14,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,17,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,20,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,23,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,26,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                break;
            case 4:
                drawFrame(batch,frames[22],baseX,14,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,17,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,20,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,23,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,26,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                break;
            case 5:
                drawFrame(batch,frames[22],baseX,14,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,17,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,20,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,23,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,26,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                break;
            case 6:
                drawFrame(batch,frames[23],baseX,14,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,17,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,20,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,23,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,26,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                break;
            case 7:
                drawFrame(batch,frames[23],baseX,14,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,17,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,20,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,23,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,26,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                break;
            case 8:
                drawFrame(batch,frames[23],baseX,14,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,17,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,20,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,23,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,26,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                break;
            case 9:
                drawFrame(batch,frames[23],baseX,14,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,17,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,20,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[23],baseX,23,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                drawFrame(batch,frames[22],baseX,26,baseY,-2,frames[23].getRegionWidth(),frames[23].getRegionHeight());
                Gdx.app.log("huat ong","88888888");
                break;
        }

    }
    /**
     * Draws nothing while the lights are off and the monster is awake. Every other case reads an
     * animation that init builds only for stages 1 to 14, which is why draw skips this method at
     * stage 0.
     */
    public void drawMonster(Batch batch) {
        // With the lights on, sleep takes priority over sickness, and sickness over the plain body
        // animation.
        if (!GameScreen.game.isLightsOff(currentSlot)) {
            // The effect animation runs at 0.5 seconds per frame and the back animation at 1
            // second per frame, so on the same time the back frame changes every other effect
            // frame.
            if (GameScreen.game.isSleeping(currentSlot)) {
                // The front and back frames are picked with the same animation time, so they stay
                // in step.
                frontFrame = (TextureRegion) effectAnimation.getKeyFrame(BattleScreen2.animationTimes[currentSlot]);
                backFrame = (TextureRegion) backAnimations.getKeyFrame(BattleScreen2.animationTimes[currentSlot]);
                // drawMonster passes monsterX where drawClock passes baseX. Both methods pass
                // baseY.
                drawFrame(batch, frontFrame, monsterX, 0, baseY, 0, frontFrame.getRegionWidth(), frontFrame.getRegionHeight());
                drawFrame(batch, backFrame, monsterX, 15, baseY, 8, backFrame.getRegionWidth(), backFrame.getRegionHeight());
            } else if (GameScreen.game.getSickness(currentSlot) != 0) {
                // This branch takes its frame from slotTimers, not animationTimes. frames[86]
                // takes the front position here.
                altFrame = (TextureRegion) secondaryAnimation.getKeyFrame(BattleScreen2.slotTimers[currentSlot]);
                // frames[86] is init's cut from column 6 (x 102) of the current stage's row.
                drawFrame(batch, frames[86], monsterX, 0, baseY, 0, frames[86].getRegionWidth(), frames[86].getRegionHeight());
                // The overlay loops at 3 seconds per frame, so with slotTimers at 7.5 it shows
                // frame 2 of a loop with three or more frames.
                drawFrame(batch, altFrame, monsterX, 15, baseY, 8, altFrame.getRegionWidth(), altFrame.getRegionHeight());
            } else {
                // Loops at 0.5 seconds per frame on the slot's animation time. It is drawn alone
                // at the monster origin.
                bodyFrame = (TextureRegion) primaryAnimation.getKeyFrame(BattleScreen2.animationTimes[currentSlot]);
                drawFrame(batch, bodyFrame, monsterX, 0, baseY, 0, bodyFrame.getRegionWidth(), bodyFrame.getRegionHeight());
            }
        } else if (GameScreen.game.isSleeping(currentSlot)) {
            // Uses the looping jumpLoopFrames at 1 second per frame, at the same (15, 8) offset as
            // the back frame in the lights-on sleeping case.
            backFrame = (TextureRegion) hitAnimations.getKeyFrame(BattleScreen2.animationTimes[currentSlot]);
            drawFrame(batch, backFrame, monsterX, 15, baseY, 8, backFrame.getRegionWidth(), backFrame.getRegionHeight());
        }
    }

    // Tiles are laid out in columns of two (8px apart); frameWidth ends up as the width covered.
    public void renderFrames(Batch batch) {
        // Gates the table lookup, so a zero or negative tile count never reads
        // BattleScreen2.slotTimers.
        if (GameScreen.game.getPoopCount(currentSlot) > 0) {
            // Looping at 0.5 seconds per frame: slotTimers 1.2 with four frames shows frame 2.
            // Every tile in one call shares this frame.
            currentRegion = (TextureRegion) deathAnimation.getKeyFrame(BattleScreen2.slotTimers[currentSlot]);
            // Tile k sits at x offset 8 * (k / 2) and y offset 8 * (k % 2). Five tiles fill
            // columns 0, 8 and 16, with the last column holding one tile, and frameWidth becomes
            // 24.
            switch (GameScreen.game.getPoopCount(currentSlot)) {
                case 1:
                    // One tile covers one column, so frameWidth is 8. Two tiles stack in the same
                    // column and keep 8.
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 8;
                    return;
                case 2:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 8;
                    return;
                case 3:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 16;
                    return;
                case 4:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 16;
                    return;
                case 5:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 24;
                    return;
                case 6:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 24;
                    return;
                case 7:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 24, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 32;
                    return;
                case 8:
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 8, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 16, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 24, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2, 24, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 32;
                    return;
                // Counts above 8 match no case and draw nothing, then fall through to frameWidth
                // 0.
                default:
                    break;
            }
        }
        // Reached only when nothing was drawn, for a count of 0 or less or above 8. Each drawing
        // case returns before this line.
        frameWidth = 0;
    }

    // Same layout as renderFrames, shifted left by xOffset and using the second region table.
    public void renderOffsetFrames(Batch batch) {
        // Same gate as renderFrames: BattleScreen2.animationTimes is read only when the tile count
        // is positive.
        if (GameScreen.game.getPoopCount(currentSlot) > 0) {
            // This method reads animationTimes where renderFrames reads slotTimers, so the two can
            // show different frames of the same animation.
            currentRegion = (TextureRegion) deathAnimation.getKeyFrame(BattleScreen2.animationTimes[currentSlot]);
            switch (GameScreen.game.getPoopCount(currentSlot)) {
                case 1:
                    // xOffset is subtracted from the unscaled x argument, while the tile offsets
                    // of 8 go through drawFrame and double outside quadMode.
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 8;
                    return;
                case 2:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 8;
                    return;
                case 3:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 16;
                    return;
                case 4:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 16;
                    return;
                case 5:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 24;
                    return;
                case 6:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 24;
                    return;
                case 7:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 24, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 32;
                    return;
                case 8:
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 0, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 8, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 16, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 24, baseY, 0, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    drawFrame(batch, currentRegion, baseX2 - xOffset, 24, baseY, 8, currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
                    frameWidth = 32;
                    return;
                // As in renderFrames, counts above 8 draw nothing and leave frameWidth at 0.
                default:
                    break;
            }
        }
        // Reached only when no tiles were drawn.
        frameWidth = 0;
    }

    /**
     * The released fields are static, so disposing any one instance frees the textures and atlases
     * that every instance draws. The next draw on any instance would use released resources unless
     * a new actor reloads them.
     */
    @Override
    public void dispose() {
        // Runs in a fixed order with no null checks. If a field was never assigned, or one dispose
        // call throws, the resources after it are not released. The bar, spark and shadow textures
        // belong to the asset manager, which frees them.
        atlasTexture.dispose();
        backupTexture.dispose();
        iconTexture.dispose();
        dustTexture.dispose();
        monsterAtlas.dispose();
        atlasD.dispose();
        monsterTexture.dispose();
    }
}
