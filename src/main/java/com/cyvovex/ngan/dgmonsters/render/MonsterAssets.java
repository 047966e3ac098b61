/*
 * Loads the sprite, sound and layout state for one monster slot on a libGDX stage and draws that
 * slot each frame. The constructor reads two display flags, loads atlases and textures, calls init
 * to load the per-species icon sheet through an AesCipher and build the per-stage animations, cuts
 * fixed regions into the static frames and digitFrames tables, and calls initLayout last to place
 * everything. draw paints a clock from the system time, then a grid of up to eight animated icons,
 * then the monster animation when the slot's stage is not 0. Every texture, region, animation and
 * position is a static field, so the last constructor or init call decides what all instances
 * draw. initLayout and drawScaled both follow BattleScreen2.quadMode, which picks native or
 * doubled scale.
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

/**
 * All drawing state is static, so every instance draws from the same frames, offsets and slot
 * index. barX, monsterX, baseY and worldIndex must be set before either draw method runs.
 * <p>
 * Holds the shared textures and atlases as static fields. It draws a level's icon grid from the
 * static worldIndex, baseX and baseY, and each draw call reports the width it used in frameWidth.
 */
public class MonsterAssets extends Actor implements Disposable {
   /**
    * Fetched from the asset manager in the constructor under BattleScreen2.textR2, so that asset
    * must already be loaded; dispose leaves it to the manager.
    */
   public static Texture baseTexture;
   public static int cameraX;
   public static Texture overlayTexture;
   public static int cameraY;
   public static BattleState battleState;
   public static int menuIndex;
   /**
    * Loaded in the constructor before init runs, because init reads it for species 0 death frames;
    * the constructor also takes the appear, vanish, sparkle, glow and flame regions from it.
    */
   public static TextureAtlas mainAtlas;
   /**
    * Slot index passed to every GameScreen.game query and used to index BattleScreen2.slotTimers
    * and animationTimes; the constructor forces it to 1 before loading, so init and every draw
    * follow slot 1 unless another caller changes it.
    */
   public static int worldIndex;
   public static TextureAtlas menuAtlas;
   public static int selectedSlot;
   /**
    * Loaded only when the slot's species is above 0 or exactly -1; init reads it for the death
    * frames whenever species is not 0.
    */
   public static TextureAtlas extraAtlas;
   public static int cursorX;
   public static TextureData screenEffect;
   public static int cursorY;
   public static Pixmap canvas;
   public static int scrollOffset;
   public static TextureRegion arrowRegion;
   public static int animationTimer;
   public static TextureRegion heartRegion;
   public static int activationFrame;
   public static TextureRegion starRegion;
   public static int stepCount;
   public static TextureRegion markerRegion;
   public static String statusText;
   public static TextureRegion buttonRegion;
   public static String messageText;
   public static TextureRegion pressedButtonRegion;
   public static boolean isReady;
   public static TextureRegion boxRegion;
   public static TextureRegion windowRegion;
   public static TextureRegion lockRegion;
   public static TextureRegion checkRegion;
   public static int pendingAction;
   public static TextureRegion crossRegion;
   public static String titleText;
   public static Animation idleAnimation;
   public static String infoText;
   public static Animation walkAnimation;
   public static Animation attackAnimation;
   public static Animation appearAnimation;
   public static Animation vanishAnimation;
   public static Animation hurtAnimation;
   public static Animation faintAnimation;
   public static Animation sparkleAnimation;
   public static Animation glowAnimation;
   public static boolean isPaused;
   /**
    * Loops at frameDuration seconds per frame, 0.5 after the constructor, and supplies the single
    * key frame that both icon-grid methods repeat across the grid.
    */
   public static Animation flameAnimation;
   /**
    * Copied from GameScreen.game.isColourSubscribed in the constructor; only when both this and
    * hasEffects are true is the first file or key of each pair loaded, and any other combination
    * takes the second.
    */
   public static boolean useAltLayout;
   public static Animation splashAnimation;
   public static boolean hasEffects;
   public static Array<TextureAtlas.AtlasRegion> idleFrames;
   /**
    * walkFrames and attackFrames are filled by init only for stages 0 and 1, where they feed animT
    * and animU.
    */
   public static Array<TextureAtlas.AtlasRegion> walkFrames;
   public static Array<TextureAtlas.AtlasRegion> attackFrames;
   /**
    * The appear, vanish, sparkle, glow and flame lists are taken from mainAtlas in the
    * constructor, and the matching animations are built from them straight after.
    */
   public static Array<TextureAtlas.AtlasRegion> appearFrames;
   public static Array<TextureAtlas.AtlasRegion> vanishFrames;
   public static Array<TextureAtlas.AtlasRegion> hurtFrames;
   public static Array<TextureAtlas.AtlasRegion> faintFrames;
   public static Array<TextureAtlas.AtlasRegion> sparkleFrames;
   public static Array<TextureAtlas.AtlasRegion> glowFrames;
   public static Array<TextureAtlas.AtlasRegion> flameFrames;
   public static Array<TextureAtlas.AtlasRegion> splashFrames;
   /**
    * Base frame time in seconds, 0.5 after the constructor; appear, vanish, sparkle and glow use
    * twice this, 1.0 s per frame, while flame, animT, animV and altFrameCache use it as is.
    */
   public static float frameDuration;
   /**
    * Loaded by init through an AesCipher chosen by species; its 17-pixel grid of 16x16 cells
    * supplies frames 16, 78 to 99 and markerRegion.
    */
   public static Texture iconTexture;
   /**
    * 0.05 s per frame, used only by animU, which therefore steps twenty frames each second.
    */
   public static float fadeStep;
   public static Texture panelTexture;
   /**
    * About 0.1333 s per frame for animD, roughly 7.5 frames per second.
    */
   public static float blinkStep;
   /**
    * A row of 8x8 glyphs spaced 9 pixels apart; glyph n becomes frames[17 + n].
    */
   public static Texture letterTexture;
   /**
    * 3.0 s per frame for animZ, so the pose drawMonster shows while isSleeping is true changes
    * only every three seconds.
    */
   public static float attackFrameTime;
   /**
    * Holds two 8x8 glyphs that replace frames[38] and frames[42] when species is above 0.
    */
   public static Texture extraLetterTexture;
   public static int tick;
   /**
    * Created by init and cut by the constructor into frames 51 to 55, so init must run before
    * those lines.
    */
   public static Texture barTexture;
   public static int frameIndex;
   /**
    * Owned by the asset manager and split into 34 columns for frames 103 to 136; drawIcons draws
    * either a run of those columns or the whole texture.
    */
   public static Texture backdropTexture;
   public static int menuX;
   /**
    * Fetched under BattleScreen2.textJ2 and left to the asset manager to free.
    */
   public static Texture frameTexture;
   public static int menuY;
   public static int panelX;
   public static int panelY;
   /**
    * Created in the constructor from an internal file chosen by the two flags; dispose frees it.
    */
   public static Texture skinTexture;
   public static int panelHeight;
   /**
    * Shared table of 200 regions at fixed indices: 16 and 78 to 99 from the icon sheet, 17 to 42
    * glyphs, 51 to 55 bar parts, 58 and 59 body cells, 60 to 77 strip rows, 103 to 136 backdrop
    * columns; any other slot stays null.
    */
   public static TextureRegion[] frames = new TextureRegion[200];
   /**
    * Entries 0 to 9 are 4x7 digits and 10 to 19 are 3x5 digits, so adding 10 to a digit selects
    * its small form.
    */
   public static TextureRegion[] digitFrames = new TextureRegion[20];
   public static TextureRegion[] toggleFrames = new TextureRegion[2];
   public static int[] slotOffsets = new int[0];
   public static int[] slotAnimRanges = {};
   public static int[] animEnds = {};
   public static int[] animStarts = {};
   public static int[] bonusValues = {};
   public static int[] rewardIds = {};
   public static int[] unlockIds = {};
   Rectangle position;
   private AssetManager assets;
   Rectangle tempVector;
   public Sound selectSound;
   public Sound cancelSound;
   public Sound confirmSound;
   public Sound errorSound;
   public Sound hitSound;
   public Sound criticalSound;
   public Sound missSound;
   public Sound healSound;
   public Sound faintSound;
   public Sound levelUpSound;
   public Sound coinSound;
  /**
   * Leftward shift for drawFramesOffset, applied to the unscaled x so it moves the grid the same
   * number of pixels in both modes; initLayout resets it to 0.
   */
  public static int baseIndex;
  /**
   * Clock origin and the reference point for drawIcons; initLayout sets it to baseX + 35 in quad
   * mode and baseX + 72 otherwise.
   */
  public static int barX;
  public static int barY;
  /**
   * Replaced by each loadRegion call and freed by dispose; regionsQ[0] is cut from it.
   */
  public static Texture regionTexture;
  /**
   * Left edge of the icon grid and of the backdrop strip that drawIcons draws.
   */
  public static int baseX;
  public static int countU;
  /**
   * Shared y origin for the clock, icons, monster and backdrop strip, derived from
   * BattleScreen2.baseY by initLayout.
   */
  public static int baseY;
  public static int countW;
  public static int gaugeY;
  public static int indexZ;

  private AssetManager assets2;
  public Sound animation;
	/**
	 * Only entry 0 is set, by init, from regionTexture at a column chosen by stage.
	 */
	public static TextureRegion[] regionsQ = new TextureRegion[2];
	/**
	 * Assigned by reference to one of the offset tables chosen by stage in init, so writes through
	 * either name are seen through both.
	 */
	public static int[] activeFrameIndices = new int[] {};
	/**
	 * frameIndicesA to frameIndicesE start empty here; init points activeFrameIndices at one of
	 * them for stages 2 to 14.
	 */
	public static int[] frameIndicesA = new int[] {};
	public static int[] frameIndicesB = new int[] {};
	public static int[] frameIndicesC = new int[] {};
	public static int[] frameIndicesD = new int[] {};
	public static int[] frameIndicesE = new int[] {};

	/**
	 * TextureData of iconTexture, prepared if needed so its pixmap can be handed to the atlas
	 * group.
	 */
	public static TextureData sheetData;

	/**
	 * Two 16x16 cells side by side; species 1 to 4 copy them into frames 58 and 59.
	 */
	public static Texture bodyTexture;

	/**
	 * Source of the glow regions that init turns into animD.
	 */
	public static TextureAtlas effectAtlas;

	/** Pixmap taken from the sheet texture's data. */
	public static Pixmap sheetPixmap;

	/**
	 * Atlas group rebuilt by init per stage from sheetPixmap; for stage 1 a second group replaces
	 * the first, so only the walk and attack lists come from the first one.
	 */
	public static AtlasGroup animations;

	/**
	 * Regions named by frameLabel in the current atlas group; they drive animV.
	 */
	public static Array<TextureAtlas.AtlasRegion> attackFramesA;

	/**
	 * Regions named by mainLabel in the current atlas group; they drive animZ.
	 */
	public static Array<TextureAtlas.AtlasRegion> attackFramesB;

	/**
	 * Taken from mainAtlas for species 0 and from extraAtlas otherwise; they drive altFrameCache.
	 */
	public static Array<TextureAtlas.AtlasRegion> deathFrames;

	/**
	 * Region names set for stages 1 to 14; stage 0 leaves the previous values in place, and the
	 * lookups that read them are skipped for stage 0.
	 */
	public static String frameLabel;

	public static String mainLabel;

	/**
	 * Working key text passed to AesCipher; every branch of init overwrites it, so it holds only
	 * the last key used.
	 */
	public static String cipherKey;
	public static String animKey;
	/**
	 * Parsed from decoded text and cast to byte for AesCipher, so values above 127 wrap to
	 * negative bytes: 200 becomes -56.
	 */
	public static int keyId;

	public Sound animationIdle;

	public Sound animationWalk;

	public Sound animationAttack;

	/**
	 * Walk loop at frameDuration, built only for stages 0 and 1.
	 */
	public static Animation<TextureRegion> animT;

	/**
	 * Attack loop at fadeStep, built only for stages 0 and 1.
	 */
	public static Animation<TextureRegion> animU;

	/**
	 * Pose drawn when the slot is neither dark, sleeping nor sick; built for stages 1 to 14.
	 */
	public static Animation<TextureRegion> animV;

	/**
	 * Pose drawn while isSleeping is true and the lights are on; built for stages 1 to 14 at
	 * attackFrameTime per frame.
	 */
	public static Animation<TextureRegion> animZ;

	/**
	 * Glow loop at blinkStep from effectAtlas; it keeps the list it was built with even after the
	 * constructor reassigns glowFrames from mainAtlas.
	 */
	public static Animation<TextureRegion> animD;

	/**
	 * Overlay loop drawn beside frames[86] when getSickness is not 0; it is timed by slotTimers,
	 * not animationTimes.
	 */
	public static Animation<TextureRegion> altFrameCache;

  /**
   * 32 signed offsets, from -4 to 20, that init assigns to activeFrameIndices for stage 1.
   */
  public static int[] frameOffsets = new int[] {
    8, 6, 4, 2, 2, 6, 6, 2,
    -4, -2, -2, 0, 0, 2, 4, 6,
    8, 10, 12, 14, 14, 14, 12, 12,
    14, 20, 14, 20, 14, 14, 12, 10 };
  /**
   * frameK, altFrame, frameP and frameQ hold the last key frames drawMonster fetched and are
   * overwritten on each draw.
   */
  public static TextureRegion frameK;
  public static TextureRegion altFrame;
  public static TextureRegion frameP;
  public static TextureRegion frameQ;
  /**
   * Left x for every drawMonster call; it stays 0 unless another caller moves it, unlike the clock
   * and icon positions that initLayout sets.
   */
  public static int monsterX = 0;
    /**
     * Scratch region shared by both icon-grid methods; each call overwrites it with the current
     * flame key frame.
     */
    public static TextureRegion activeRegion;
    /**
     * worldIndex, baseX and baseY are read by both draw methods. frameWidth is their output and is
     * overwritten on every call, including calls that draw nothing.
     */
    public static int frameWidth;

   /**
    * Order matters: the flags and atlases come before init because init reads useAltLayout,
    * hasEffects, mainAtlas and extraAtlas; init comes before the region cutting because it creates
    * iconTexture and barTexture; initLayout comes last so positions follow the current quadMode.
    * AssetManager.get throws for an asset that is not loaded, so every texture and sound key read
    * here must be loaded beforehand.
    */
   public MonsterAssets(AssetManager assetManager) {
      this.assets = assetManager;
      this.tempVector = new Rectangle();
      isReady = true;
      animationTimer = 5;
      activationFrame = 0;
      worldIndex = 1;
      baseTexture = this.assets.get(BattleScreen2.textR2, Texture.class);
      // Resets the timer that drives the flame icons and the sickness overlay for slot 1;
      // slotTimers needs at least two entries or this throws ArrayIndexOutOfBoundsException.
      BattleScreen2.slotTimers[worldIndex] = 0.0F;
      frameDuration = 0.5F;
      attackFrameTime = 3.0F;
      fadeStep = 0.05F;
      blinkStep = 0.133333F;
      // Both flags are read once here; later changes to either setting take effect only through a
      // new instance.
      useAltLayout = GameScreen.game.isColourSubscribed();
      frameTexture = this.assets.get(BattleScreen2.textJ2, Texture.class);
      hasEffects = GameScreen.game.isColourSpriteChosen();
      // Both flags must be true for the first branch; any other combination loads the second set.
      boolean altWithEffects = useAltLayout && hasEffects;
      if (altWithEffects) {
         skinTexture = new Texture(GameScreen.game.decode(""));
         mainAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
         // The extra atlas and letters load for species above 0 and for -1; species 0 and other
         // negative values skip them.
         if (GameScreen.game.getSpecies(worldIndex) > 0 || GameScreen.game.getSpecies(worldIndex) == -1) {
            extraAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            extraLetterTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
         }
      } else {
         skinTexture = new Texture(GameScreen.game.decode(""));
         mainAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
         if (GameScreen.game.getSpecies(worldIndex) > 0 || GameScreen.game.getSpecies(worldIndex) == -1) {
            extraAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            extraLetterTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
         }
      }

      // backdropPath picks the file by slot, so the backdrop follows worldIndex rather than
      // species.
      backdropTexture = this.assets.get(BattleScreen2.backdropPath(worldIndex), Texture.class);
      // Produces iconTexture, barTexture, bodyTexture, regionTexture and the stage animations that
      // the following lines and drawMonster use.
      init();
      new TextureRegion(iconTexture, 0, 0, 16, 16);
      // Icon cells sit on a 17-pixel grid with a 1-pixel margin, so x 34, y 1 is the third cell of
      // the first row; frames[16] at 4, 18 is cut off that grid.
      markerRegion = new TextureRegion(iconTexture, 34, 1, 16, 16);
      frames[16] = new TextureRegion(iconTexture, 4, 18, 16, 16);
      // Chosen by the same both-flags test as the atlases above.
      letterTexture = altWithEffects
         ? new Texture(Gdx.files.internal(GameScreen.game.decode("")))
         : new Texture(Gdx.files.internal(GameScreen.game.decode("")));

      // the backdrop sheet is split into 34 equal columns
      for (int column = 0; column < 34; column++) {
         // Multiplying before dividing keeps each column's start exact: for a 340-pixel texture,
         // column 5 starts at 340 * 5 / 34 = 50 and is 10 wide. A width that does not divide by 34
         // rounds each column's width down.
         frames[column + 103] = new TextureRegion(backdropTexture, backdropTexture.getWidth() * column / 34, 0, backdropTexture.getWidth() / 34, backdropTexture.getHeight());
      }

      // 8x8 glyphs laid out with one pixel of spacing
      for (int glyph = 0; glyph < 26; glyph++) {
         // Glyph 5 starts at x 45 and lands in frames[22], which drawClock uses together with
         // frames[23].
         frames[glyph + 17] = new TextureRegion(letterTexture, glyph * 9, 0, 8, 8);
      }

      // Only species above 0 swap these two glyph slots; species -1 loads extraLetterTexture but
      // keeps the glyphs from letterTexture here.
      if (GameScreen.game.getSpecies(worldIndex) > 0) {
         frames[38] = new TextureRegion(extraLetterTexture, 0, 0, 8, 8);
         frames[42] = new TextureRegion(extraLetterTexture, 8, 0, 8, 8);
      }

      Texture digitTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));

      // large digits 4x7 on the first row
      for (int digit = 0; digit < 10; digit++) {
         // Large digits are 4 pixels apart, so digit 7 starts at x 28; drawClock draws hours and
         // minutes from this bank.
         digitFrames[digit] = new TextureRegion(digitTexture, digit * 4, 0, 4, 7);
      }

      // small digits 3x5 below them
      for (int digit = 0; digit < 10; digit++) {
         // Small digits start at y 7, just below the 7-pixel-tall large row; digit 4 sits at x 12
         // and is stored in digitFrames[14].
         digitFrames[digit + 10] = new TextureRegion(digitTexture, digit * 3, 7, 3, 5);
      }

      Texture stripTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));

      // 18 rows of 32x8 become frames 60 to 77; drawClock uses frames 70, 71 and 73, which are
      // rows 10, 11 and 13.
      for (int row = 0; row < 18; row++) {
         frames[row + 60] = new TextureRegion(stripTexture, 0, row * 8, 32, 8);
      }

      // Cuts a 32x7 top strip, a 1x2 sliver and three 32x16 blocks stacked at y 7, 23 and 39 from
      // barTexture, which init must already have created.
      frames[51] = new TextureRegion(barTexture, 0, 0, 32, 7);
      frames[52] = new TextureRegion(barTexture, 1, 2, 1, 2);
      frames[53] = new TextureRegion(barTexture, 0, 7, 32, 16);
      frames[54] = new TextureRegion(barTexture, 0, 23, 32, 16);
      frames[55] = new TextureRegion(barTexture, 0, 39, 32, 16);
      // findRegions returns every region with the given name in index order, or an empty Array
      // when the atlas has none.
      appearFrames = mainAtlas.findRegions(GameScreen.game.decode(""));
      vanishFrames = mainAtlas.findRegions(GameScreen.game.decode(""));
      sparkleFrames = mainAtlas.findRegions(GameScreen.game.decode(""));
      glowFrames = mainAtlas.findRegions(GameScreen.game.decode(""));
      flameFrames = mainAtlas.findRegions(GameScreen.game.decode(""));
      // NORMAL plays once and holds the last frame, while LOOP wraps; with frameDuration at 0.5,
      // appear, vanish, sparkle and glow each show a frame for 1.0 s, and flame switches every 0.5
      // s.
      appearAnimation = new Animation<>(frameDuration * 2.0F, appearFrames, Animation.PlayMode.NORMAL);
      vanishAnimation = new Animation<>(frameDuration * 2.0F, vanishFrames, Animation.PlayMode.NORMAL);
      sparkleAnimation = new Animation<>(frameDuration * 2.0F, sparkleFrames, Animation.PlayMode.LOOP);
      glowAnimation = new Animation<>(frameDuration * 2.0F, glowFrames, Animation.PlayMode.LOOP);
      flameAnimation = new Animation<>(frameDuration, flameFrames, Animation.PlayMode.LOOP);
      // Array.first throws IllegalStateException on an empty Array, so a name absent from the
      // atlas fails here during construction rather than during a later draw.
      TextureRegion appearFrame = appearFrames.first();
      TextureRegion vanishFrame = vanishFrames.first();
      TextureRegion sparkleFrame = sparkleFrames.first();
      TextureRegion glowFrame = glowFrames.first();
      TextureRegion flameFrame = flameFrames.first();
      // Sounds are held per instance, unlike the static textures; the asset manager returns the
      // same Sound for the same key, and it owns them, so dispose does not free them.
      this.selectSound = this.assets.get(BattleScreen2.textP1, Sound.class);
      this.cancelSound = this.assets.get(BattleScreen2.textQ1, Sound.class);
      this.confirmSound = this.assets.get(BattleScreen2.textR1, Sound.class);
      Sound unusedSound = this.assets.get(BattleScreen2.textS1, Sound.class);
      this.errorSound = this.assets.get(BattleScreen2.textT1, Sound.class);
      this.hitSound = this.assets.get(BattleScreen2.textJ1, Sound.class);
      this.criticalSound = this.assets.get(BattleScreen2.textK1, Sound.class);
      this.missSound = this.assets.get(BattleScreen2.textL1, Sound.class);
      this.healSound = this.assets.get(BattleScreen2.textM1, Sound.class);
      this.faintSound = this.assets.get(BattleScreen2.textN1, Sound.class);
      this.levelUpSound = this.assets.get(BattleScreen2.textO1, Sound.class);
      this.coinSound = this.assets.get(BattleScreen2.textV1, Sound.class);
      Sound spareSound = this.assets.get(BattleScreen2.textW1, Sound.class);
      // Runs last so positions follow the quadMode in force now; it also resets baseIndex to 0,
      // which puts drawFramesOffset back on baseX.
      initLayout();
   }

   /**
    * Draw order sets layering: the clock first, then the icon grid, then the monster on top.
    * drawMonster is skipped for stage 0 because init builds animV, animZ and altFrameCache only
    * for stages 1 to 14. drawFrames runs on every frame, so frameWidth always reflects the latest
    * count.
    */
   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);
      drawClock(batch);
      drawFrames(batch);
      if (GameScreen.game.getStage(worldIndex) != 0) drawMonster(batch);
   }

  // Loads the texture for the given region index into regionTexture.
  public static void loadRegion(int region)
  {
    // Every case takes the same steps: parse a pack id, cast it to byte for AesCipher, and load
    // regionTexture through that cipher, choosing one of two inputs by the both-flags test.
    // Integer.valueOf throws NumberFormatException if the decoded text is not a whole number. init
    // calls this with the species and cuts regionsQ[0] from the result.
    switch (region)
    {
    case 0:
    {
      // The byte cast keeps only the low eight bits, so a parsed 300 reaches AesCipher as 44.
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      // Only both flags true take this branch, and the return stops the second load from replacing
      // the first.
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 1:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 2:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 3:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 4:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 5:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 6:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 7:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 8:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 9:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 10:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 11:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 12:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 13:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    case 14:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    // Reached by species -1 and by any value above 14.
    default:
    {
      int packId = Integer.valueOf(GameScreen.game.decode(""));
      if (hasEffects && useAltLayout) {
        regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
        return;
      }
      regionTexture = TextureLoader.loadTexture(new AesCipher((byte)packId, GameScreen.game.decode("")), GameScreen.game.decode(""));
      return;
    }
    }
  }

  // Draws at native scale when quadMode is set, otherwise offsets and size are doubled.
  public static void drawScaled(Batch batch, TextureRegion region, int x, int offsetX, int y, int offsetY, int width, int height)
  {
    // Only the offsets and the size are scaled, never x and y, so callers pass an origin that is
    // already placed: with x 73, offset 4 and width 4, quad mode draws at 77 with width 4 while
    // the other mode draws at 81 with width 8. The left shift doubles negatives too, so an offset
    // of -2 becomes -4.
    if (BattleScreen2.quadMode)
      batch.draw(region, x + offsetX, y + offsetY, width, height);
    else
      batch.draw(region, x + (offsetX << 1), y + (offsetY << 1), width << 1, height << 1);
  }

  /**
   * Same rule for a whole texture; drawIcons uses it to draw the backdrop in one piece.
   */
  public static void drawScaled(Batch batch, Texture texture, int x, int offsetX, int y, int offsetY, int width, int height)
  {
    if (BattleScreen2.quadMode)
      batch.draw(texture, x + offsetX, y + offsetY, width, height);
    else
      batch.draw(texture, x + (offsetX << 1), y + (offsetY << 1), width << 1, height << 1);
  }

  /**
   * Draws the part of the 32-column backdrop that lies from barX minus 3 to the strip's right end:
   * column c lands at baseX + c in quad mode and baseX + 2c otherwise. i is the number of columns
   * in that part.
   */
  public static void drawIcons(Batch batch)
  {
    // Quad example with baseX 34 and barX 47: 47 - 3 - 34 = 10, so i = 22 and columns 10 to 31 are
    // drawn from x 44. With the values initLayout sets, i is 0 in quad mode and -1 otherwise, so
    // nothing is drawn until barX moves.
    int i = 32 - (BattleScreen2.quadMode ? barX - 3 - baseX : (barX - 6 - baseX) / 2);

    // i of 0 or less draws nothing and 1 to 32 draws a partial strip; above 32, barX is less than
    // 3 past baseX, so the whole texture is drawn in one call.
    if ((i > 0) && (i < 33))
    {
      for (int j = 0; j < i; j++)
      {
        // k starts column j = 0 at barX - 3, or barX - 6 when doubled, and steps 2 pixels per
        // column outside quad mode because each column is drawn 2 pixels wide there.
        int k = BattleScreen2.quadMode ? j - 3 : (j << 1) - 6;

        // frames[135 - i + j] walks columns 32 - i to 31 of the split backdrop; frames 135 and
        // 136, columns 32 and 33, are never drawn here.
        drawScaled(batch, frames[(135 - i + j)], barX + k, 0, baseY, 0, 1, 16);
      }

    }
    else if (i > 32) {
      // Drawn as 32x16, or 64x32 outside quad mode, whatever the texture's own size.
      drawScaled(batch, backdropTexture, baseX, 0, baseY, 0, 32, 16);
    }
  }

  /**
   * Sets every position the draw methods read from BattleScreen2.quadMode and BattleScreen2.baseY;
   * nothing else recomputes them, so it must run again after either changes.
   */
  public static void initLayout()
  {
    // In quad mode drawScaled does not double, and baseX 34 gives countU 42, countW 66, gaugeY 50,
    // barX 69 and indexZ 66. The cast drops the fraction of BattleScreen2.baseY before 21 is
    // added, so 10.7 gives 31.
    if (BattleScreen2.quadMode)
    {
      baseX = 34;
      countU = baseX + 8;
      baseY = ((int)BattleScreen2.baseY + 21);
      countW = baseX + 32;
      gaugeY = baseX + 16;
      barX = baseX + 35;
      barY = baseY + 16;
      indexZ = (baseX + 32);
    }
    else
    {
      // In doubled mode baseX 1 gives countU 17, countW 65, gaugeY 33, barX 73 and indexZ 65;
      // countU, countW, gaugeY and barY sit twice as far from their bases as in quad mode, and
      // barX sits 72 past baseX against 35.
      baseX = 1;
      countU = baseX + 16;
      baseY = ((int)BattleScreen2.baseY + 4);
      countW = baseX + 64;
      gaugeY = baseX + 32;
      barX = baseX + 72;
      barY = baseY + 32;
      indexZ = (baseX + 64);
    }

    // drawFramesOffset subtracts this from baseX, so the reset puts its grid on the same origin as
    // drawFrames.
    baseIndex = 0;
  }

	/**
	 * Loads the sprite sheet, textures, atlases, frame regions and animations
	 * for the current sheet index and row index.
	 */
	public static void init() {
		// The sprite sheet is chosen and decoded per sheet index
		if (GameScreen.game.getSpecies(worldIndex) == 0) {
			// The pack id text must parse as a whole number, or Integer.valueOf throws
			// NumberFormatException before anything loads.
			keyId = Integer.valueOf(GameScreen.game
					.decode(""));

			// Both flags true select the first key parts and file; any other combination uses the
			// second.
			if (useAltLayout && hasEffects) {
				cipherKey = GameScreen.game
						.decode(IdleAnimationActor.partV + PetAnimationActor.partU
								+ LoopAnimationActor.pathQ + SkillBarActor.labelH + AnimatedBackdrop.partU
								+ IdleAnimationActor.partW + PetAnimationActor.partV
								+ SkillBarActor.labelI
								+ AboutScreen.partS + BackgroundColourScreen.textO
								+ TabConfirmScreen.textX + ConnectionScreen.spareTextD
								+ EncryptedFileHandle.spareKeyI + AtlasGroup.spareCodeM + UpdatingLabel.spareLabelJ + ConfirmResetScreen.spareTextU
								+ ResetFailScreen.spareTextV + ResetCodeScreen.partX + SettingsScreen.textM1 + ShopScreen.textW + AesCipher.spareTextG + HackTabScreen.keyPartQ + HackTabScreen.keyPartQ);
				// Only the low eight bits of keyId reach AesCipher because of the byte cast.
				AesCipher aesCipher0 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			} else {
				cipherKey = GameScreen.game
						.decode(IdleAnimationActor.partO + LoopAnimationActor.pathM + AnimatedBackdrop.partO + SkillBarActor.labelB + AboutScreen.partN + TabConfirmScreen.textR + ConnectionScreen.spareTextX + EncryptedFileHandle.spareKeyD + AtlasGroup.spareCodeH + UpdatingLabel.spareLabelD + BattleScreen2.labelD3 + ProfileScreen.profileKeyY + ConfirmResetScreen.spareTextQ + ResetFailScreen.spareTextQ + ResetCodeScreen.partR + SettingsScreen.textH1 + ShopScreen.textR + AesCipher.spareTextC + HackTabScreen.keyPartL
								+ BattleTables.partA + TextureLoader.keyPartA + VersionSelectScreen.textE
								+ SkillBarActor.labelC + SkillBarActor.labelC);
				AesCipher aesCipher0 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			}
			// The pixmap is taken right after the icon sheet loads, because every atlas group
			// built later in init reads sheetPixmap rather than the texture.
			sheetData = iconTexture.getTextureData();
			// TextureData must be prepared before consumePixmap; the check skips preparing data
			// that is already prepared.
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			// Bar, effect and body assets follow the same both-flags choice; barTexture is cut by
			// the constructor, effectAtlas feeds animD, and bodyTexture feeds frames 58 and 59.
			if (useAltLayout && hasEffects) {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getSpecies(worldIndex) == 1) {
			// Species 1 to 5 repeat species 0's steps, each with its own key parts and files.
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			if (useAltLayout && hasEffects) {
				cipherKey = GameScreen.game.decode(
						AboutScreen.partT + UpdatingLabel.spareLabelK + ProfileScreen.profileKeyB + AnimatedBackdrop.partV + IdleAnimationActor.partZ + LoopAnimationActor.pathR
								+ ConnectionScreen.spareTextE + UpdatingLabel.spareLabelL
								+ ConfirmResetScreen.spareTextV + SettingsScreen.textN1 + VersionSelectScreen.textJ + TextureLoader.keyPartF
								+ AesCipher.spareTextH + SettingsScreen.textO1 + ResetFailScreen.spareTextW + EncryptedFileHandle.spareKeyJ
								+ IdleAnimationActor.partA + AboutScreen.partU + LoopAnimationActor.pathS + SkillBarActor.labelJ
								+ TabConfirmScreen.textY + AesCipher.spareTextI + BattleTables.partF + BattleTables.partF);
				AesCipher aesCipher0 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			} else {
				cipherKey = GameScreen.game.decode(
						SkillBarActor.labelD + IdleAnimationActor.partP + AnimatedBackdrop.partP + ConnectionScreen.spareTextY + UpdatingLabel.spareLabelE + BattleScreen2.labelE3 + HackTabScreen.keyPartM + AtlasGroup.spareCodeI + ConfirmResetScreen.spareTextR + SettingsScreen.textI1 + EncryptedFileHandle.spareKeyE + LoopAnimationActor.pathN + IdleAnimationActor.partQ + ResetCodeScreen.partS + ShopScreen.textS
								+ VersionSelectScreen.textF + BattleTables.partB + ResetFailScreen.spareTextR + BattleScreen2.labelF3 + TabConfirmScreen.textS
								+ AboutScreen.partO + TextureLoader.keyPartB + AesCipher.spareTextD + AesCipher.spareTextD);
				AesCipher aesCipher0 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			}
			sheetData = iconTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (useAltLayout && hasEffects) {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getSpecies(worldIndex) == 2) {
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			if (useAltLayout && hasEffects) {
				cipherKey = GameScreen.game.decode(
						SkillBarActor.labelK + TabConfirmScreen.textZ + SettingsScreen.textP1 + IdleAnimationActor.partB + AboutScreen.partV + AtlasGroup.spareCodeN + BackgroundColourScreen.textP + ResetFailScreen.spareTextX + AtlasGroup.spareCodeO + AnimatedBackdrop.partW + UpdatingLabel.spareLabelM
								+ BattleTables.partG + AboutScreen.partW + ProfileScreen.profileKeyC + ResetFailScreen.spareTextY + ShopScreen.textX + TextureLoader.keyPartG + VersionSelectScreen.textK
								+ ResetCodeScreen.partY + EncryptedFileHandle.spareKeyK + BackgroundColourScreen.textQ + SkillBarActor.labelL + VersionSelectScreen.textL + VersionSelectScreen.textL);
				AesCipher aesCipher0 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(aesCipher0,
						GameScreen.game.decode(""));
			} else {
				cipherKey = GameScreen.game.decode(TextureLoader.keyPartC + SettingsScreen.textJ1
						+ HackTabScreen.keyPartN + ConnectionScreen.spareTextZ
						+ EncryptedFileHandle.spareKeyF + ResetCodeScreen.partT + UpdatingLabel.spareLabelF + TabConfirmScreen.textT
						+ AboutScreen.partP + AnimatedBackdrop.partQ + ResetFailScreen.spareTextS + BattleScreen2.labelG3
						+ IdleAnimationActor.partR + BattleTables.partC + ShopScreen.textT
						+ VersionSelectScreen.textG + AtlasGroup.spareCodeJ + ProfileScreen.profileKeyZ + SkillBarActor.labelE + LoopAnimationActor.pathO + TabConfirmScreen.textU
						+ ResetCodeScreen.partU + AnimatedBackdrop.partR + AnimatedBackdrop.partR);

				AesCipher aesCipher1 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(
						aesCipher1,
						GameScreen.game.decode(""));
			}
			sheetData = iconTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (useAltLayout && hasEffects) {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			}

		} else if (GameScreen.game.getSpecies(worldIndex) == 3) {
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			if (useAltLayout && hasEffects) {
				cipherKey = GameScreen.game.decode(
						LoopAnimationActor.pathT + AnimatedBackdrop.partZ
								+ EncryptedFileHandle.spareKeyL
								+ ConnectionScreen.spareTextF
								+ BackgroundColourScreen.textR + ProfileScreen.profileKeyD
								+ SettingsScreen.textQ1 + ResetFailScreen.spareTextZ + ResetCodeScreen.partZ + AesCipher.spareTextJ + IdleAnimationActor.partC
										+ SkillBarActor.labelM + AnimatedBackdrop.partA + PetAnimationActor.partW
										+ ConfirmResetScreen.spareTextW + BattleTables.partH + TextureLoader.keyPartH + VersionSelectScreen.textM
										+ VersionSelectScreen.textN + ShopScreen.textY + TabConfirmScreen.textA
										+ AboutScreen.partX + UpdatingLabel.spareLabelN + UpdatingLabel.spareLabelN);
				AesCipher aesCipher0 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(aesCipher0,

						GameScreen.game.decode(""));
			} else {
				cipherKey = GameScreen.game.decode(
						AnimatedBackdrop.partS + IdleAnimationActor.partS + SkillBarActor.labelF + ConnectionScreen.spareTextA
								+ HackTabScreen.keyPartO + ResetCodeScreen.partV + UpdatingLabel.spareLabelG + ProfileScreen.profileKeyA + VersionSelectScreen.textH
								+ BattleTables.partD + SettingsScreen.textK1 + AesCipher.spareTextE + BattleScreen2.labelH3
								+ ShopScreen.textU + EncryptedFileHandle.spareKeyG + AtlasGroup.spareCodeK + TabConfirmScreen.textV + AboutScreen.partQ
								+ ConfirmResetScreen.spareTextS + ResetFailScreen.spareTextT + TextureLoader.keyPartD + IdleAnimationActor.partT
								+ BattleTables.partE + BattleTables.partE);
				AesCipher aesCipher0 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			}
			sheetData = iconTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (useAltLayout && hasEffects) {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			}

		} else if (GameScreen.game.getSpecies(worldIndex) == 4) {
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			if (useAltLayout && hasEffects) {
				cipherKey = GameScreen.game.decode(
						BackgroundColourScreen.textS + AnimatedBackdrop.partB + EncryptedFileHandle.spareKeyM + UpdatingLabel.spareLabelO + BattleTables.partI + IdleAnimationActor.partD + LoopAnimationActor.pathU
								+ ProfileScreen.profileKeyE + ConfirmResetScreen.spareTextX + VersionSelectScreen.textO + ShopScreen.textZ + ResetCodeScreen.partA
								+ ResetFailScreen.spareTextA + PetAnimationActor.partZ + LoopAnimationActor.pathV + SkillBarActor.labelN + UpdatingLabel.spareLabelP
								+ SettingsScreen.textR1 + ResetCodeScreen.partB + VersionSelectScreen.textP + SkillBarActor.labelO + ConnectionScreen.spareTextG
								+ ShopScreen.textA0 + ShopScreen.textA0);
				AesCipher aesCipher0 = new AesCipher((byte) keyId,

						cipherKey);
				iconTexture = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			} else {
				cipherKey = GameScreen.game.decode(
						BattleScreen2.labelI3 + UpdatingLabel.spareLabelH + ConfirmResetScreen.spareTextT + ShopScreen.textV + HackTabScreen.keyPartP + ResetCodeScreen.partW
								+ SettingsScreen.textL1 + ConnectionScreen.spareTextB + TextureLoader.keyPartE + AnimatedBackdrop.partT + VersionSelectScreen.textI + AesCipher.spareTextF
								+ AboutScreen.partR + ResetFailScreen.spareTextU + IdleAnimationActor.partU + SkillBarActor.labelG + TabConfirmScreen.textW + EncryptedFileHandle.spareKeyH
								+ ConnectionScreen.spareTextC + AtlasGroup.spareCodeL + LoopAnimationActor.pathP + BattleScreen2.labelJ3 + UpdatingLabel.spareLabelI + UpdatingLabel.spareLabelI);
				AesCipher aesCipher0 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			}
			sheetData = iconTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (useAltLayout && hasEffects) {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			}
		} else if (GameScreen.game.getSpecies(worldIndex) == 5) {
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			if (useAltLayout && hasEffects) {
				cipherKey = GameScreen.game
						.decode(VersionSelectScreen.textQ + BattleScreen2.labelK3 + BattleTables.partJ
								+ UpdatingLabel.spareLabelQ + ConnectionScreen.spareTextH + HackTabScreen.keyPartR + BackgroundColourScreen.textU
								+ ProfileScreen.profileKeyF + BattleScreen.partW + EncounterScreen.keyA + TabConfirmScreen.textB
								+ ResetFailScreen.spareTextB + UpdatingLabel.spareLabelR + ResetCodeScreen.partC + SettingsScreen.textS1
								+ ConfirmResetScreen.spareTextY + ShopScreen.textB0 + EncryptedFileHandle.spareKeyN + AesCipher.spareTextK
								+ AboutScreen.partY + BackgroundColourScreen.textT
								+ TabConfirmScreen.textC + ResetCodeScreen.partD + ResetCodeScreen.partD);
				AesCipher aesCipher0 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(aesCipher0,
						GameScreen.game.decode(""));
			} else {
				cipherKey = GameScreen.game.decode(
						AboutScreen.partZ + UpdatingLabel.spareLabelS + ResetCodeScreen.partE + BackgroundColourScreen.textV + ShopScreen.textC0 + EncounterScreen.keyB
								+ AesCipher.spareTextL + BattleTables.partK + ProfileScreen.profileKeyG + DataChunkDelta.partD0
								+ TabConfirmScreen.textD + HackTabScreen.keyPartS + SettingsScreen.textT1 + EncryptedFileHandle.spareKeyO
								+ ConnectionScreen.spareTextI + BattleScreen2.labelL3 + ResetFailScreen.spareTextC + AtlasGroup.spareCodeP
								+ ConfirmResetScreen.spareTextZ + HackTabScreen.keyPartT + ProfileScreen.profileKeyH + BattleScreen.partX + UpdatingLabel.spareLabelT + UpdatingLabel.spareLabelT);
				AesCipher aesCipher0 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			}
			sheetData = iconTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (useAltLayout && hasEffects) {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			}
		} else {
			// Reached by species -1 and any value outside 0 to 5; both key expressions use the
			// same part sequences as species 0, so these slots build the same key text as species
			// 0.
			keyId = Integer.valueOf(GameScreen.game.decode(""));

			if (useAltLayout && hasEffects) {
				cipherKey = GameScreen.game
						.decode(IdleAnimationActor.partV + PetAnimationActor.partU + LoopAnimationActor.pathQ + SkillBarActor.labelH + AnimatedBackdrop.partU + IdleAnimationActor.partW + PetAnimationActor.partV + SkillBarActor.labelI
								+ AboutScreen.partS + BackgroundColourScreen.textO
								+ TabConfirmScreen.textX + ConnectionScreen.spareTextD + EncryptedFileHandle.spareKeyI + AtlasGroup.spareCodeM
								+ UpdatingLabel.spareLabelJ + ConfirmResetScreen.spareTextU + ResetFailScreen.spareTextV + ResetCodeScreen.partX + SettingsScreen.textM1
								+ ShopScreen.textW + AesCipher.spareTextG + HackTabScreen.keyPartQ + HackTabScreen.keyPartQ);
				AesCipher aesCipher0 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			} else {
				cipherKey = GameScreen.game
						.decode(IdleAnimationActor.partO + LoopAnimationActor.pathM + AnimatedBackdrop.partO + SkillBarActor.labelB + AboutScreen.partN + TabConfirmScreen.textR + ConnectionScreen.spareTextX + EncryptedFileHandle.spareKeyD + AtlasGroup.spareCodeH + UpdatingLabel.spareLabelD + BattleScreen2.labelD3 + ProfileScreen.profileKeyY
								+ ConfirmResetScreen.spareTextQ + ResetFailScreen.spareTextQ
								+ ResetCodeScreen.partR + SettingsScreen.textH1 + ShopScreen.textR + AesCipher.spareTextC
								+ HackTabScreen.keyPartL + BattleTables.partA + TextureLoader.keyPartA + VersionSelectScreen.textE + SkillBarActor.labelC + SkillBarActor.labelC);

				AesCipher aesCipher0 = new AesCipher((byte) keyId,
						cipherKey);
				iconTexture = TextureLoader.loadTexture(
						aesCipher0,
						GameScreen.game.decode(""));
			}
			sheetData = iconTexture.getTextureData();
			if (!sheetData.isPrepared()) {
				sheetData.prepare();
			}
			sheetPixmap = sheetData.consumePixmap();
			if (useAltLayout && hasEffects) {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			} else {
				barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
				effectAtlas = new TextureAtlas(Gdx.files.internal(
						GameScreen.game.decode("")));
				bodyTexture = new Texture(
						Gdx.files.internal(GameScreen.game.decode("")));
			}
			// This second effectAtlas replaces the one assigned in either branch just above, so
			// this path ends with this file's atlas.
			effectAtlas = new TextureAtlas(Gdx.files.internal(
					GameScreen.game.decode("")));
		}

		// The animation atlas group and frame index table are chosen per row index
		if (GameScreen.game.getStage(worldIndex) == 0) {
			// Stages 0 and 1 build the walk and attack loops; stages 1 to 14 set frameLabel,
			// mainLabel and activeFrameIndices and rebuild the atlas group; any other stage leaves
			// animations and the labels from an earlier call, or null on the first call.
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			// The group takes the cipher, sheetPixmap, and a decoded prefix joined with animKey;
			// Gdx.files.internal(animKey).type() always yields FileType.Internal.
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
			// findRegions returns every region with that name in index order; these lists feed
			// animT and animU.
			walkFrames = animations.findRegions(GameScreen.game.decode(""));
			attackFrames = animations.findRegions(GameScreen.game.decode(""));
			animT = new Animation<TextureRegion>(frameDuration,
					walkFrames, Animation.PlayMode.LOOP);
			// fadeStep 0.05 makes animU advance twenty frames per second against animT's two.
			animU = new Animation<TextureRegion>(fadeStep,
					attackFrames, Animation.PlayMode.LOOP);
			// first() throws on an empty list, so an absent walk or attack region fails here.
			TextureRegion cachedRegionA = walkFrames.first();
			TextureRegion cachedRegionB = attackFrames.first();
		} else if (GameScreen.game.getStage(worldIndex) == 1) {
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
			walkFrames = animations.findRegions(GameScreen.game.decode(""));
			attackFrames = animations.findRegions(GameScreen.game.decode(""));
			animT = new Animation<TextureRegion>(frameDuration,
					walkFrames, Animation.PlayMode.LOOP);
			animU = new Animation<TextureRegion>(fadeStep,
					attackFrames, Animation.PlayMode.LOOP);
			TextureRegion cachedRegionA = walkFrames.first();
			TextureRegion cachedRegionB = attackFrames.first();

			// For stage 1 the labels and offsets are set after the walk and attack frames are
			// read, and a second group then replaces animations, so the later stage-1 lookups read
			// from this second group.
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			// Stage 1 shares the 32-entry frameOffsets array.
			activeFrameIndices = frameOffsets;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher1 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher1,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 2) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			// Stage 2 picks its offsets by species: B for 2, C for 3, 4 and 5, and A for
			// everything else, including 0, 1 and -1.
			if (GameScreen.game.getSpecies(worldIndex) == 2) {
				activeFrameIndices = frameIndicesB;
			} else if (GameScreen.game.getSpecies(worldIndex) == 3
					|| GameScreen.game.getSpecies(worldIndex) == 4
					|| GameScreen.game.getSpecies(worldIndex) == 5) {
				activeFrameIndices = frameIndicesC;
			} else {
				activeFrameIndices = frameIndicesA;
			}
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 3) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			// Stages 3 to 12 and 14 share frameIndicesD.
			activeFrameIndices = frameIndicesD;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 4) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 5) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 6) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 7) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 8) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 9) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 10) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 11) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 12) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 13) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			// Stage 13 is the only stage that uses frameIndicesE.
			activeFrameIndices = frameIndicesE;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		} else if (GameScreen.game.getStage(worldIndex) == 14) {
			frameLabel = GameScreen.game.decode("");
			mainLabel = GameScreen.game.decode("");
			activeFrameIndices = frameIndicesD;
			keyId = Integer.valueOf(GameScreen.game.decode(""));
			cipherKey = "";
			animKey = GameScreen.game.decode("");
			AesCipher aesCipher0 = new AesCipher((byte) keyId,
					cipherKey);
			animations = new AtlasGroup(aesCipher0,
					sheetPixmap, GameScreen.game.decode("") + animKey,
					Gdx.files.internal(animKey).type());
		}

		// Species 1 to 4 take two 16x16 cells from bodyTexture into frames 58 and 59; any other
		// species leaves those slots as an earlier call left them, or null.
		if (GameScreen.game.getSpecies(worldIndex) == 1
				|| GameScreen.game.getSpecies(worldIndex) == 2
				|| GameScreen.game.getSpecies(worldIndex) == 3
				|| GameScreen.game.getSpecies(worldIndex) == 4) {
			for (int i = 0; i < 2; i += 1) {
				frames[i
						+ 58] = new TextureRegion(bodyTexture, i
						* 16, 0, 16, 16);
			}
		}

		// Sheet rows are 17 pixels apart, with a 1 pixel top margin
		if (GameScreen.game.getSpecies(worldIndex) == 1) {
			// Rows are picked by stage, 17 pixels apart with a 1-pixel margin: stage 3 gives y = 3
			// * 17 + 1 = 52. Species 1 at stage 1 takes frames[80] from x 0, column 0; every other
			// case takes x 17, column 1.
			if (GameScreen.game.getStage(worldIndex) == 1) {
				frames[80] = new TextureRegion(iconTexture,
						0, GameScreen.game.getStage(worldIndex) * 17 + 1, 16,
						16);
			} else {
				frames[80] = new TextureRegion(iconTexture,
						17, GameScreen.game.getStage(worldIndex) * 17 + 1, 16,
						16);
			}
		} else {
			frames[80] = new TextureRegion(iconTexture,
					17, GameScreen.game.getStage(worldIndex) * 17 + 1, 16,
					16);
		}
		// Columns are 17 pixels apart: x 34, 51, 68, 85, 102, 119 and 153 are columns 2 to 7 and
		// 9, and column 8 at x 136 is not cut.
		frames[82] = new TextureRegion(iconTexture, 34,
				GameScreen.game.getStage(worldIndex) * 17 + 1, 16, 16);
		// frames 92, 94 and 99 are built as separate regions over the same pixels as 82, 84 and 89
		// and then flipped, so the unflipped ones keep their orientation.
		frames[92] = new TextureRegion(iconTexture, 34,
				GameScreen.game.getStage(worldIndex) * 17 + 1, 16, 16);
		frames[92].flip(true, false);
		frames[83] = new TextureRegion(iconTexture, 51,
				GameScreen.game.getStage(worldIndex) * 17 + 1, 16, 16);
		frames[84] = new TextureRegion(iconTexture, 68,
				GameScreen.game.getStage(worldIndex) * 17 + 1, 16, 16);
		frames[94] = new TextureRegion(iconTexture, 68,
				GameScreen.game.getStage(worldIndex) * 17 + 1, 16, 16);
		frames[94].flip(true, false);
		// frames[78] reads the row for getPreviousStage, so it shows column 5 of the earlier stage
		// while frames[85] shows the same column of the current one.
		frames[78] = new TextureRegion(iconTexture, 85,
				GameScreen.game.getPreviousStage(worldIndex)
						* 17 + 1,
				16, 16);
		frames[85] = new TextureRegion(iconTexture, 85,
				GameScreen.game.getStage(worldIndex) * 17 + 1, 16, 16);
		frames[86] = new TextureRegion(iconTexture, 102,
				GameScreen.game.getStage(worldIndex) * 17 + 1, 16, 16);
		frames[87] = new TextureRegion(iconTexture, 119,
				GameScreen.game.getStage(worldIndex) * 17 + 1, 16, 16);

		frames[89] = new TextureRegion(iconTexture, 153,
				GameScreen.game.getStage(worldIndex) * 17 + 1, 16, 16);
		frames[99] = new TextureRegion(iconTexture, 153,
				GameScreen.game.getStage(worldIndex) * 17 + 1, 16, 16);
		frames[99].flip(true, false);

		// Must run before regionsQ[0] is cut, because it replaces regionTexture; the species
		// decides which case runs.
		loadRegion(GameScreen.game.getSpecies(worldIndex));

		// 8x8 cells spaced 9 pixels apart, with stage 1 in the first cell: stage 3 starts at x 18.
		regionsQ[0] = new TextureRegion(regionTexture,
				(GameScreen.game.getStage(worldIndex) - 1) * 9, 0, 8,
				8);

		// Stages 1 to 14 build animV, animZ and altFrameCache, which drawMonster reads, plus
		// animD; stage 0 skips them, so draw does not call drawMonster for stage 0.
		if ((GameScreen.game.getStage(worldIndex) >= 1)
				&& (GameScreen.game.getStage(worldIndex) <= 14)) {
			attackFramesA = animations.findRegions(frameLabel);
			attackFramesB = animations.findRegions(mainLabel);
			// This glowFrames comes from effectAtlas; the constructor later reassigns the field
			// from mainAtlas for glowAnimation, but animD keeps this list.
			glowFrames = effectAtlas.findRegions(GameScreen.game.decode(""));
			// Species 0 reads mainAtlas; every other species reads extraAtlas, which the
			// constructor loads for species above 0 and for -1.
			deathFrames = (GameScreen.game.getSpecies(worldIndex) == 0 ? mainAtlas : extraAtlas)
					.findRegions(GameScreen.game.decode(""));
			animV = new Animation<TextureRegion>(frameDuration,
					attackFramesA, Animation.PlayMode.LOOP);
			altFrameCache = new Animation<TextureRegion>(frameDuration,
					deathFrames, Animation.PlayMode.LOOP);
			// At 3.0 s per frame, getKeyFrame(7.0) gives index 2, and LOOP wraps that on the list
			// length, so a two-frame list shows frame 0.
			animZ = new Animation<TextureRegion>(attackFrameTime,
					attackFramesB, Animation.PlayMode.LOOP);
			animD = new Animation<TextureRegion>(blinkStep,
					glowFrames, Animation.PlayMode.LOOP);
			// The first() calls reject an empty region list at load time rather than during
			// drawing.
			TextureRegion cachedRegionA = attackFramesA.first();
			TextureRegion cachedRegionB = deathFrames.first();
			TextureRegion cachedRegionC = attackFramesB.first();
			TextureRegion cachedRegionD = glowFrames.first();
		}

	}

  /**
   * Reads the local time on every call and draws it as hours, minutes and seconds with an AM/PM
   * cell and a five-cell row keyed to the last seconds digit, all placed relative to barX and
   * baseY.
   */
  public void drawClock(Batch mySpriteBatch) {
    Calendar cal = Calendar.getInstance();
    // Locale.US fixes the marker to AM or PM, so the string is always eight characters and masa
    // has eight entries.
    SimpleDateFormat sdf = new SimpleDateFormat("hhmmssa", Locale.US);
    String hour = sdf.format(cal.getTime());
    // one entry per character of the formatted time
    String[] masa = hour.split("(?!^)");
    // "hhmmssa" gives hour, minute and second digits followed by the AM/PM marker. So masa[4] and
    // masa[5] are the two seconds digits. Adding 10 selects the second bank
    // of ten glyphs in digitFrames; for "093045PM", masa[4] is "4" and the glyph is
    // digitFrames[14].
    int secondsTens = Integer.valueOf(masa[4]) + 10;
    int secondsOnes = Integer.valueOf(masa[5]) + 10;
    Gdx.app.log("hour", hour);
    for (int i = 0; i < masa.length; i++) {
      Gdx.app.log("masa["+i+"]", masa[i]);
    }

    // hh pads hours with a leading 0, so 9:30 reads 09; the tens digit is drawn only when it is
    // not 0, which leaves a blank cell before single-digit hours.
    if (!masa[0].equals("0")) {
      // Hours sit at offsets -1 and 4, frames[73] at 8, minutes at 11 and 16, all at y offset 9;
      // the seconds at 22 and 26 use the small bank. drawScaled doubles these offsets outside quad
      // mode.
      drawScaled(mySpriteBatch, digitFrames[Integer.valueOf(masa[0])], barX, -1, baseY, 9, digitFrames[Integer.valueOf(masa[0])].getRegionWidth(), digitFrames[Integer.valueOf(masa[0])].getRegionHeight());
    }
    drawScaled(mySpriteBatch, digitFrames[Integer.valueOf(masa[1])], barX, 4, baseY, 9, digitFrames[Integer.valueOf(masa[1])].getRegionWidth(), digitFrames[Integer.valueOf(masa[1])].getRegionHeight());
    // frames[73] is strip row 13, cut in the constructor.
    drawScaled(mySpriteBatch, frames[73], barX, 8, baseY, 9, frames[73].getRegionWidth(), frames[73].getRegionHeight());
    drawScaled(mySpriteBatch, digitFrames[Integer.valueOf(masa[2])], barX, 11, baseY, 9, digitFrames[Integer.valueOf(masa[2])].getRegionWidth(), digitFrames[Integer.valueOf(masa[2])].getRegionHeight());
    drawScaled(mySpriteBatch, digitFrames[Integer.valueOf(masa[3])], barX, 16, baseY, 9, digitFrames[Integer.valueOf(masa[3])].getRegionWidth(), digitFrames[Integer.valueOf(masa[3])].getRegionHeight());
    drawScaled(mySpriteBatch, digitFrames[secondsTens], barX, 22, baseY, 9, digitFrames[secondsTens].getRegionWidth(), digitFrames[secondsTens].getRegionHeight());
    drawScaled(mySpriteBatch, digitFrames[secondsOnes], barX, 26, baseY, 9, digitFrames[secondsOnes].getRegionWidth(), digitFrames[secondsOnes].getRegionHeight());

    // masa.length - 2 is the first letter of the marker; A or a selects strip row 10, frames[70],
    // and anything else row 11, frames[71], both drawn at barX, baseY with no offset.
    if (masa[masa.length - 2].equals("A") || masa[masa.length - 2].equals("a")) {
      drawScaled(mySpriteBatch, frames[70], barX, 0, baseY, 0, frames[70].getRegionWidth(), frames[70].getRegionHeight());
    } else {
      drawScaled(mySpriteBatch, frames[71], barX, 0, baseY, 0, frames[71].getRegionWidth(), frames[71].getRegionHeight());
    }

    // Five glyph cells at x offsets 14, 17, 20, 23 and 26, at y offset -2. For a last seconds
    // digit d from 1 to 5, the first d cells use frames[22] and the rest frames[23]; for 6 to 9
    // the first d - 5 cells use frames[23] and the rest frames[22]; 0 shows all frames[23]. So 7
    // draws 23, 23, 22, 22, 22, and the pattern repeats every ten seconds.
    switch (Integer.valueOf(masa[5])) {
      case 0:
        drawScaled(mySpriteBatch, frames[23], barX, 14, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 17, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 20, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 23, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 26, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        break;
      case 1:
        // The size comes from frames[23] even when frames[22] is drawn; both are 8x8 cells from
        // the same glyph row, so they match.
        drawScaled(mySpriteBatch, frames[22], barX, 14, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 17, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 20, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 23, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 26, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        break;
      case 2:
        drawScaled(mySpriteBatch, frames[22], barX, 14, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 17, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 20, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 23, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 26, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        break;
      case 3:
        drawScaled(mySpriteBatch, frames[22], barX, 14, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 17, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 20, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 23, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 26, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        break;
      case 4:
        drawScaled(mySpriteBatch, frames[22], barX, 14, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 17, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 20, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 23, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 26, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        break;
      case 5:
        drawScaled(mySpriteBatch, frames[22], barX, 14, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 17, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 20, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 23, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 26, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        break;
      case 6:
        drawScaled(mySpriteBatch, frames[23], barX, 14, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 17, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 20, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 23, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 26, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        break;
      case 7:
        drawScaled(mySpriteBatch, frames[23], barX, 14, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 17, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 20, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 23, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 26, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        break;
      case 8:
        drawScaled(mySpriteBatch, frames[23], barX, 14, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 17, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 20, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 23, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 26, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        break;
      case 9:
        drawScaled(mySpriteBatch, frames[23], barX, 14, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 17, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 20, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[23], barX, 23, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        drawScaled(mySpriteBatch, frames[22], barX, 26, baseY, -2, frames[23].getRegionWidth(), frames[23].getRegionHeight());
        Gdx.app.log("huat ong", "88888888");
        break;
    }
  }

  /**
   * Draws the monster in slot worldIndex. An empty slot with no overlay draws nothing.
   */
  public void drawMonster(Batch mySpriteBatch) {
    // ii stays 0, so the pose drawn when the slot is awake and well sits at the monster origin
    // with no offset.
    int ii = 0;
    // isLightsOff chooses between the full drawing and the overlay-only case; within each,
    // isSleeping is checked before getSickness, so a sleeping slot with sickness still shows the
    // animZ pose.
    if (!GameScreen.game.isLightsOff(worldIndex)) {
      if (GameScreen.game.isSleeping(worldIndex)) {
        // animZ and sparkle share BattleScreen2.animationTimes for the slot, so they stay in step;
        // animZ steps every 3 s and sparkle every 1 s.
        frameP = (TextureRegion) animZ.getKeyFrame(BattleScreen2.animationTimes[worldIndex]);
        frameQ = (TextureRegion) sparkleAnimation.getKeyFrame(BattleScreen2.animationTimes[worldIndex]);
        drawScaled(mySpriteBatch, frameP, monsterX, 0, baseY, 0, frameP.getRegionWidth(), frameP.getRegionHeight());
        // The overlay sits at offset 15, 8 from the monster origin, doubled outside quad mode.
        drawScaled(mySpriteBatch, frameQ, monsterX, 15, baseY, 8, frameQ.getRegionWidth(), frameQ.getRegionHeight());
      } else {
        if (GameScreen.game.getSickness(worldIndex) != 0) {
          // The sickness overlay follows slotTimers rather than animationTimes, so resetting
          // either timer restarts only the animations it drives; the constructor zeroes slotTimers
          // for slot 1.
          altFrame = (TextureRegion) altFrameCache.getKeyFrame(BattleScreen2.slotTimers[worldIndex]);
          // frames[86] is a still 16x16 cell from column 6 of the stage's row rather than an
          // animation.
          drawScaled(mySpriteBatch, frames[86], monsterX, 0, baseY, 0, frames[86].getRegionWidth(), frames[86].getRegionHeight());
          drawScaled(mySpriteBatch, altFrame, monsterX, 15, baseY, 8, altFrame.getRegionWidth(), altFrame.getRegionHeight());
        } else {
          // Neither sleeping nor sick: animV's current frame at the monster origin.
          frameK = (TextureRegion) animV.getKeyFrame(BattleScreen2.animationTimes[worldIndex]);
          drawScaled(mySpriteBatch, frameK, monsterX, ii, baseY, ii, frameK.getRegionWidth(), frameK.getRegionHeight());
        }
      }
    } else {
      // With the lights off only a sleeping slot draws, and only the glowAnimation overlay; an
      // awake slot in the dark draws nothing.
      if (GameScreen.game.isSleeping(worldIndex)) {
        // An empty slot can still show an overlay frame, taken from glowAnimation at the same
        // offset as the occupied case.
        frameQ = (TextureRegion) glowAnimation.getKeyFrame(BattleScreen2.animationTimes[worldIndex]);
        drawScaled(mySpriteBatch, frameQ, monsterX, 15, baseY, 8, frameQ.getRegionWidth(), frameQ.getRegionHeight());
      }
    }
  }

    // Draws up to eight icons in a two-column grid of 8-pixel cells; frameWidth receives the width
    // used.
    public void drawFrames(Batch batch) {
        // Icons go in pairs at y offsets 0 and 8, each pair 8 units right of the last, so the grid
        // is two rows high and up to four pairs wide; every icon shows the same flame key frame at
        // the same moment.
        if (GameScreen.game.getPoopCount(worldIndex) > 0) {
            // The region is looked up before the count is matched to a case, so a count above 8
            // still replaces the shared activeRegion even though nothing is drawn. worldIndex must
            // also be a valid index into slotTimers.
            activeRegion = (TextureRegion) flameAnimation.getKeyFrame(BattleScreen2.slotTimers[worldIndex]);
            // The width grows by 8 for each pair of icons, so frameWidth = 8 * ceil(count / 2). For
            // example, 5 icons fill the offset pairs 0/0, 0/8, 8/0, 8/8 and 16/0, giving 24. An
            // odd count leaves the second slot of its last step empty.
            switch (GameScreen.game.getPoopCount(worldIndex)) {
                // Count 1 draws one icon at the grid origin.
                case 1: {
                    drawScaled(batch, activeRegion, baseX, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    // frameWidth is in drawScaled offset units, so outside quad mode the drawn
                    // width is twice this value.
                    frameWidth = 8;
                    return;
                }
                case 2: {
                    drawScaled(batch, activeRegion, baseX, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    // Two stacked icons still fill one 8-unit column, so the width stays 8.
                    frameWidth = 8;
                    return;
                }
                case 3: {
                    drawScaled(batch, activeRegion, baseX, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 8, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    // The third icon opens the second column at offset 8, raising the width to 16.
                    frameWidth = 16;
                    return;
                }
                case 4: {
                    drawScaled(batch, activeRegion, baseX, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 8, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 8, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    frameWidth = 16;
                    return;
                }
                case 5: {
                    drawScaled(batch, activeRegion, baseX, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 8, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 8, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 16, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    // The fifth icon opens the third column at offset 16.
                    frameWidth = 24;
                    return;
                }
                case 6: {
                    drawScaled(batch, activeRegion, baseX, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 8, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 8, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 16, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 16, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    frameWidth = 24;
                    return;
                }
                case 7: {
                    drawScaled(batch, activeRegion, baseX, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 8, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 8, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 16, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 16, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 24, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    // Seven and eight icons fill the fourth column at offset 24, so the width
                    // never exceeds 32.
                    frameWidth = 32;
                    return;
                }
                case 8: {
                    drawScaled(batch, activeRegion, baseX, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 8, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 8, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 16, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 16, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 24, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX, 24, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    frameWidth = 32;
                    return;
                }
                // Counts above 8 leave the switch and reach the width-0 line below.
                default:
                    break;
            }
        }
        // Also reached for any count of 0 or less, so frameWidth is current after every call.
        frameWidth = 0;
    }

    // Same grid as drawFrames, shifted left by baseIndex and using the second set of regions.
    public void drawFramesOffset(Batch batch) {
        // Reports 0 for counts of 0 or less as well; its grid starts at baseX - baseIndex, and
        // since that is the unscaled x passed to drawScaled, a baseIndex of 10 shifts the grid 10
        // pixels in both modes.
        if (GameScreen.game.getPoopCount(worldIndex) > 0) {
            // This reads animationTimes instead of slotTimers but takes its count from the same
            // GameScreen.game.getPoopCount(worldIndex), so worldIndex must be a valid index into this
            // array too.
            activeRegion = (TextureRegion) flameAnimation.getKeyFrame(BattleScreen2.animationTimes[worldIndex]);
            // The reported width follows the same 8-per-step rule as drawFrames. baseIndex moves
            // only the starting position, not frameWidth.
            switch (GameScreen.game.getPoopCount(worldIndex)) {
                case 1: {
                    // baseIndex is read on every draw, so changing it between frames slides the
                    // grid without reloading anything.
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    frameWidth = 8;
                    return;
                }
                case 2: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    frameWidth = 8;
                    return;
                }
                case 3: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    frameWidth = 16;
                    return;
                }
                case 4: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    frameWidth = 16;
                    return;
                }
                case 5: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    frameWidth = 24;
                    return;
                }
                case 6: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    frameWidth = 24;
                    return;
                }
                case 7: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 24, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    frameWidth = 32;
                    return;
                }
                case 8: {
                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 0, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 8, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 16, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 24, baseY, 0, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    drawScaled(batch, activeRegion, baseX - MonsterAssets.baseIndex, 24, baseY, 8, activeRegion.getRegionWidth(), activeRegion.getRegionHeight());

                    frameWidth = 32;
                    return;
                }
                default:
                    break;
            }
        }
        // Same width-0 result as drawFrames for a count of 0 or less or above 8.
        frameWidth = 0;
    }

    /**
     * Every field freed here is static, so disposing any one instance releases textures and
     * atlases that all instances draw with; a new instance reloads them before drawing can resume.
     */
    @Override
    public void dispose() {
        // The backdrop, frame and base textures belong to the asset manager, which frees them.
        iconTexture.dispose();
        // Freeing barTexture leaves frames 51 to 55 pointing at a disposed texture until the
        // constructor cuts them again.
        barTexture.dispose();
        bodyTexture.dispose();
        skinTexture.dispose();
        // Only the last atlas group built is freed, which for stage 1 is the second one.
        animations.dispose();
        mainAtlas.dispose();
        regionTexture.dispose();
    }
}
