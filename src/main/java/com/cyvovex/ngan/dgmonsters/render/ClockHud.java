/*
 * Draws one monster slot's HUD: a wall clock read from the system time, a grid of repeated 8-pixel
 * sprites sized by the slot's counter, and the slot's monster sprite. The constructor fetches
 * managed textures and sounds, loads further sheets and atlases, then calls init to load the
 * slot's species and stage art and build its animations. It then cuts regions into the shared
 * clockSprites and digitRegions arrays, and calls initLayout last to fix the screen positions that
 * every draw method reads. Each frame, draw runs drawClock, then drawFrames, then drawMonster when
 * the slot's stage is nonzero. All placement goes through drawFrame or drawTexture, so one layout
 * flag scales the whole HUD.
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
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Renders the in-game clock HUD and the current monster's sprite.
 * <p>
 * HUD drawer whose draw state and textures are static, so every instance shares them; setting them
 * through one instance changes what all the others draw and dispose.
 */
public class ClockHud extends Actor implements Disposable {
	public static Texture baseTexture;
	/**
	 * Not assigned anywhere in the code shown here.
	 */
	public static int rightEdgeX;
	public static Texture glowTexture;
	/**
	 * initLayout resets this to 0, and drawFramesOffset subtracts it from baseX before scaling. In
	 * the doubled layout, one unit of it therefore moves the grid by one screen pixel, not two.
	 */
	public static int animFrame;
	/**
	 * Built by init from sheetPixmap whenever the stage is 0 to 14. Its findRegions supplies
	 * frameSetA and frameSetF, and dispose releases it.
	 */
	public static AtlasGroup frameData;
	public static int frameCIndex;
	/**
	 * Created in the constructor before init runs. init reads it for frameSetB when the species is
	 * 0, so it must exist before init is called.
	 */
	public static TextureAtlas atlas;
	/**
	 * animIndex, baseX and baseY are inputs read by both draw methods and must be set first.
	 * frameWidth is an output that both methods overwrite on every call.
	 */
	public static int animIndex;
	public static TextureAtlas spareAtlas;
	public static int meshIndex;
	/**
	 * Created only when the species is above 0 or exactly -1. init reads it instead of atlas for
	 * frameSetB whenever the species is not 0.
	 */
	public static TextureAtlas altBaseAtlas;
	public static int secondaryFontIndex;
	/**
	 * Texture data of baseSheet. init prepares it if needed so that consumePixmap can return the
	 * pixels.
	 */
	public static TextureData sheetData;
	/**
	 * Holds 0, 8, 16, 24 or 32: the unscaled width of the grid columns the last grid draw
	 * produced.
	 */
	public static int frameWidth;
	/**
	 * Pixels taken from baseSheet's texture data and handed to the AtlasGroup constructor. That
	 * makes the frame group cut its regions from the same decrypted sheet.
	 */
	public static Pixmap sheetPixmap;
	public static int frameHIndex;
	public static TextureRegion frameI;
	public static int frameIIndex;
	/**
	 * Overwritten by drawMonster on every call, from idleLoopAnim or attackLoopAnim depending on
	 * the lights state.
	 */
	public static TextureRegion backSprite;
	public static int frameJIndex;
	public static TextureRegion frameK;
	public static int frameKIndex;
	public static TextureRegion frameL;
	/**
	 * Region names that init decodes and then looks up in frameData. animationPathA feeds
	 * frameKAnimation, and animationPathB feeds frameOAnimation.
	 */
	public static String animationPathA;
	public static TextureRegion frameM;
	public static String animationPathB;
	public static TextureRegion frameN;
	/**
	 * Set to true by the constructor; nothing shown here reads it.
	 */
	public static boolean visibleFlag;
	public static TextureRegion frameO;
	public static TextureRegion frameP;
	public static TextureRegion frameQ;
	public static TextureRegion frameR;
	public static int frameRIndex;
	public static TextureRegion frameS;
	/**
	 * init decodes this once and uses it twice: as the suffix of the AtlasGroup path, and as the
	 * internal file whose type is passed along.
	 */
	public static String labelS;
	public static Animation animT;
	/**
	 * init chooses it by the two colour flags and passes it to AesCipher when it loads baseSheet.
	 */
	public static String cipherKey;
	public static Animation animU;
	public static Animation animV;
	/**
	 * Built in the constructor at twice frameTimeA, so 1.0 second per frame. attackAnim and
	 * hurtAnim play once and hold their last frame; the loop animations repeat.
	 */
	public static Animation attackAnim;
	public static Animation hurtAnim;
	public static Animation animY;
	public static Animation animZ;
	public static Animation idleLoopAnim;
	public static Animation attackLoopAnim;
	public static boolean flagB1;
	public static Animation hurtLoopAnim;
	/**
	 * Copy of isColourSubscribed, taken at construction. Only when it and frameReady are both true
	 * are the first-branch asset paths used in the constructor, init and loadSprite.
	 */
	public static boolean musicEnabled;
	public static Animation animD;
	/**
	 * Copy of isColourSpriteChosen, taken at construction; paired with musicEnabled as above.
	 */
	public static boolean frameReady;
	public static Array<TextureAtlas.AtlasRegion> frameSetE;
	public static Array<TextureAtlas.AtlasRegion> frameSetF;
	public static Array<TextureAtlas.AtlasRegion> frameSetA;
	public static Array<TextureAtlas.AtlasRegion> attackFrames;
	public static Array<TextureAtlas.AtlasRegion> hurtFrames;
	public static Array<TextureAtlas.AtlasRegion> frameSetB;
	public static Array<TextureAtlas.AtlasRegion> frameSetC;
	public static Array<TextureAtlas.AtlasRegion> idleLoopFrames;
	public static Array<TextureAtlas.AtlasRegion> attackLoopFrames;
	public static Array<TextureAtlas.AtlasRegion> hurtLoopFrames;
	public static Array<TextureAtlas.AtlasRegion> deathFrames;
	/**
	 * 0.5 seconds per frame. The constructor's five animations use it doubled, except
	 * hurtLoopAnim, which uses it as is. init's frameKAnimation and framePAnimation also use it as
	 * is.
	 */
	public static float frameTimeA;
	public static Texture baseSheet;
	public static float frameTimeB;
	public static Texture iconSheet;
	public static float frameTimeC;
	public static Texture hudSheet;
	/**
	 * Assigned 3 in the constructor, so each frame of frameOAnimation lasts three seconds.
	 */
	public static float attackFrameTime;
	public static Texture auxSheet;
	/**
	 * initLayout sets it to baseX plus 16 in quad mode and plus 32 otherwise.
	 */
	public static int quarterX;
	public static Texture gaugeSheet;
	/**
	 * initLayout sets it to baseX plus 8 in quad mode and plus 16 otherwise.
	 */
	public static int midX;
	public static Texture bossSheet;
	/**
	 * drawMonster uses this as the x of every monster sprite.
	 */
	public static int offsetX;
	public static Texture effectSheet;
	/**
	 * initLayout sets it to the same value as iconX, baseX plus 32 or plus 64.
	 */
	public static int stripStart;
	/**
	 * Left reference for the clock digits and the strip. initLayout places it at baseX plus 35 in
	 * quad mode and plus 72 otherwise.
	 */
	public static int anchorX;
	/**
	 * Shared bottom line for the clock, grid and monster; four units above BattleScreen2.baseY.
	 */
	public static int baseY;
	public static Texture legTexture;
	/**
	 * initLayout sets this to 1. Every other x position in the layout is derived from it.
	 */
	public static int baseX;
	/**
	 * The shared sprite table. Slots 16 to 42 come from the HUD sheet and 51 to 55 from the gauge
	 * sheet. Slots 58 and 59 hold glow sprites, 60 to 77 bar rows, 78 to 99 the stage row of
	 * baseSheet, and 103 to 136 the boss-sheet strips.
	 */
	public static TextureRegion[] clockSprites = new TextureRegion[200];
	/**
	 * Indices 0 to 9 hold the large 4x7 digits; indices 10 to 19 hold the same digits in the small
	 * 3x5 size.
	 */
	public static TextureRegion[] digitRegions = new TextureRegion[20];
	public static TextureRegion[] effectSprites = new TextureRegion[2];
	/**
	 * init points this at one of the frame tables according to stage and species. It starts as an
	 * empty array.
	 */
	public static int[] activeFrames = {};
    /**
     * Thirty-two entries. init uses this array as the frame table for stage 1.
     */
    public static int[] digitOffsets = new int[]{8, 6, 4, 2, 2, 6, 6, 2, -4, -2, -2, 0, 0, 2, 4, 6, 8, 10, 12, 14, 14, 14, 12, 12, 14, 20, 14, 20, 14, 14, 12, 10};
	/**
	 * This table and the four below start empty; init only swaps activeFrames between them.
	 */
	public static int[] frameTableA = {};
	public static int[] frameTableB = {};
	public static int[] frameTableC = {};
	public static int[] frameTableD = {};
	public static int[] frameTableE = {};
	Rectangle position;
	/**
	 * Supplies every texture and sound fetched with get in the constructor. Those assets stay
	 * owned by the manager.
	 */
	private AssetManager assets;
	Rectangle scratchVector;
	/**
	 * Each sound is fetched from the asset manager and never released in dispose, so its lifetime
	 * follows the manager.
	 */
	public Sound selectSound;
	public Sound soundStep;
	public Sound soundJump;
	public Sound soundDeath;
	public Sound soundAttack;
	public Sound soundAlert;
	public Sound soundRoar;
	public Sound soundM;
	public Sound faintSound;
	public Sound soundK;
	public Sound soundP;
    public static int bottomY;
    public static int iconX;
    private AssetManager assets2;
    public Sound assetManager;
    /**
     * Built by init only for stages 1 to 14. drawMonster uses frameKAnimation, frameOAnimation and
     * framePAnimation, and draw calls it only when the stage is nonzero.
     */
    public static Animation frameKAnimation;
    public static Animation frameOAnimation;
    public static Animation framePAnimation;
	/**
	 * Key frame picked by the latest drawFrames or drawFramesOffset call; every cell in that call
	 * draws this same region.
	 */
	public static TextureRegion currentRegion;

	public ClockHud(AssetManager assetManager) {
		assets = assetManager;
		scratchVector = new Rectangle();
		visibleFlag = true;
		// These two indices and the visible flag are fixed here. No other shown method reads them.
		frameIIndex = 5;
		frameJIndex = 0;
		// Fixes the HUD to slot 2 before anything reads animIndex. The timer reset, the species
		// checks, backdropPath and init all depend on this value.
		animIndex = 2;
		baseTexture = assets.get(BattleScreen2.textR2, Texture.class);
		// Restarts slot 2's timer in BattleScreen2's shared array. drawFrames and the sickness
		// branch of drawMonster take their key frames from that timer.
		BattleScreen2.slotTimers[animIndex] = 0.0f;
		frameTimeA = 0.50f;
		// Int 3 widened to 3.0 seconds per frame for frameOAnimation.
		attackFrameTime = 3;
		frameTimeB = 0.05f;
		frameTimeC = 0.133333f;
		// Both flags are read once here. Changing the game's settings later has no effect on this
		// HUD until a new one is built.
		musicEnabled = GameScreen.game.isColourSubscribed();
		effectSheet = assets.get(BattleScreen2.textJ2, Texture.class);
		frameReady = GameScreen.game.isColourSpriteChosen();
		// Only when both flags are true does the first branch run; any other combination takes the
		// else branch.
		if (musicEnabled && frameReady) {
			// Created directly from a file rather than through the asset manager, so dispose has
			// to release it.
			legTexture = new Texture(GameScreen.game.decode(""));
			atlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));

			// A species above 0, or exactly -1, also loads altBaseAtlas and auxSheet. Species 0,
			// or below -1, leaves both unset.
			if ((GameScreen.game.getSpecies(animIndex) > 0) || (GameScreen.game.getSpecies(animIndex) == -1)) {
				altBaseAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				auxSheet = new Texture((Gdx.files.internal(GameScreen.game.decode(""))));
			}
		} else {
			legTexture = new Texture(GameScreen.game.decode(""));
			atlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));

			if ((GameScreen.game.getSpecies(animIndex) > 0) || (GameScreen.game.getSpecies(animIndex) == -1)) {
				altBaseAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
				auxSheet = new Texture((Gdx.files.internal(GameScreen.game.decode(""))));
			}
		}
		// The backdrop path depends on the slot. The strip regions cut below take their sizes from
		// this texture.
		bossSheet = assets.get(BattleScreen2.backdropPath(animIndex), Texture.class);

		// init needs atlas, altBaseAtlas and frameTimeA, which are set above, so it must not move
		// earlier. The code after it needs the baseSheet and gaugeSheet that init creates.
		init();

		// region is created but not kept
		new TextureRegion(baseSheet, 0, 0, 16, 16);
		// Fixed 16x16 cell at x 34, y 1 of the sheet init just loaded, independent of the stage
		// row.
		frameL = new TextureRegion(baseSheet, 34, 1, 16, 16);
		// Fixed 16x16 cell at x 4, y 18 of baseSheet.
		clockSprites[16] = new TextureRegion(baseSheet, 4, 18, 16, 16);
		// Both colour flags must be true for the first path, as in the other asset choices.
		if (frameReady && musicEnabled) hudSheet = new Texture((Gdx.files.internal(GameScreen.game.decode(""))));
		else hudSheet = new Texture((Gdx.files.internal(GameScreen.game.decode(""))));
		// the boss sheet is cut into 34 equal vertical strips
		for (int i = 0; i < 34; i++) clockSprites[103 + i] = new TextureRegion(bossSheet, bossSheet.getWidth() * i / 34, 0, bossSheet.getWidth() / 34, bossSheet.getHeight());
		// Twenty-six 8x8 cells with a one-pixel gutter: cell i starts at x 9i, so cell 25 spans
		// 225 to 232. They fill indices 17 to 42, and drawClock uses 22 and 23 as its second-bar
		// segments.
		for (int i = 0; i < 26; i++) clockSprites[17 + i] = new TextureRegion(hudSheet, i * 9, 0, 8, 8);
		// Only species above 0 replace sprites 38 and 42 with cells from auxSheet. For any such
		// species the constructor has already loaded auxSheet.
		if (GameScreen.game.getSpecies(animIndex) > 0) {
			clockSprites[38] = new TextureRegion(auxSheet, 0, 0, 8, 8);
			clockSprites[42] = new TextureRegion(auxSheet, 8, 0, 8, 8);
		}
		// Local only; the digit regions keep referring to this texture after the constructor
		// returns.
		Texture glyphSheet = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
		// Large digit d starts at x 4d on the top row; for example, digit 7 covers x 28 to 31,
		// rows 0 to 6.
		for (int i = 0; i < 10; i++) digitRegions[i] = new TextureRegion(glyphSheet, i * 4, 0, 4, 7);
		// Small digit d starts at x 3d from row 7 and is stored at index d plus 10. drawClock
		// reaches these by adding 10 to a seconds digit.
		for (int i = 0; i < 10; i++) digitRegions[i + 10] = new TextureRegion(glyphSheet, i * 3, 7, 3, 5);
		Texture barTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));

		// Eighteen 32x8 rows stacked down the bar texture: index 60 plus i starts at y 8i.
		// drawClock uses index 70 or 71 for the AM/PM marker, and 73 for the separator between
		// hours and minutes.
		for (int i = 0; i < 18; i++) clockSprites[60 + i] = new TextureRegion(barTexture, 0, i * 8, 32, 8);

		// The top 32x7 band of the gauge sheet. Sprite 52 is a one-by-two pixel sample from inside
		// that band.
		clockSprites[51] = new TextureRegion(gaugeSheet, 0, 0, 32, 7);
		clockSprites[52] = new TextureRegion(gaugeSheet, 1, 2, 1, 2);
		// Three 32x16 panels follow the band, one below the other, at y 7, 23 and 39.
		clockSprites[53] = new TextureRegion(gaugeSheet, 0, 7, 32, 16);
		clockSprites[54] = new TextureRegion(gaugeSheet, 0, 23, 32, 16);
		clockSprites[55] = new TextureRegion(gaugeSheet, 0, 39, 32, 16);

		// Region lists looked up by name in atlas. Each must name at least one region because of
		// the first calls below.
		attackFrames = atlas.findRegions(GameScreen.game.decode(""));
		hurtFrames = atlas.findRegions(GameScreen.game.decode(""));
		idleLoopFrames = atlas.findRegions(GameScreen.game.decode(""));
		attackLoopFrames = atlas.findRegions(GameScreen.game.decode(""));
		hurtLoopFrames = atlas.findRegions(GameScreen.game.decode(""));

		// NORMAL mode plays the frames once and then holds the last one. LOOP mode wraps the state
		// time around the total duration.
		attackAnim = new Animation<>(frameTimeA * 2f, attackFrames, Animation.PlayMode.NORMAL);
		hurtAnim = new Animation<>(frameTimeA * 2f, hurtFrames, Animation.PlayMode.NORMAL);
		idleLoopAnim = new Animation<>(frameTimeA * 2, idleLoopFrames, Animation.PlayMode.LOOP);
		attackLoopAnim = new Animation<>(frameTimeA * 2, attackLoopFrames, Animation.PlayMode.LOOP);
		// Half the frame time of the other loops. Both grid draw methods take their cell region
		// from this animation.
		hurtLoopAnim = new Animation<>(frameTimeA, hurtLoopFrames, Animation.PlayMode.LOOP);

		// Array.first throws IllegalStateException on an empty Array, so a name missing from the
		// atlas fails here.
		TextureRegion attackFrame = attackFrames.first();
		TextureRegion hurtFrame = hurtFrames.first();
		TextureRegion idleLoopFrame = idleLoopFrames.first();
		TextureRegion attackLoopFrame = attackLoopFrames.first();
		TextureRegion hurtLoopFrame = hurtLoopFrames.first();

		// All of these come from the asset manager, so each must already be loaded there under its
		// BattleScreen2 key.
		selectSound = assets.get(BattleScreen2.textP1, Sound.class);
		soundStep = assets.get(BattleScreen2.textQ1, Sound.class);
		soundJump = assets.get(BattleScreen2.atlasKey, Sound.class);
		Sound extraSound = assets.get(BattleScreen2.textS1, Sound.class);
		soundDeath = assets.get(BattleScreen2.textT1, Sound.class);
		soundAttack = assets.get(BattleScreen2.fontKeyLarge, Sound.class);
		soundAlert = assets.get(BattleScreen2.textK1, Sound.class);
		soundRoar = assets.get(BattleScreen2.textL1, Sound.class);
		soundM = assets.get(BattleScreen2.textM1, Sound.class);
		faintSound = assets.get(BattleScreen2.textN1, Sound.class);
		soundK = assets.get(BattleScreen2.textO1, Sound.class);
		soundP = assets.get(BattleScreen2.textV1, Sound.class);
		Sound spareSound = assets.get(BattleScreen2.textW1, Sound.class);

		// Runs last because it reads BattleScreen2.quadMode and BattleScreen2.baseY. Every draw
		// method then reads the positions it sets.
		initLayout();
	}

	/**
	 * Actor.draw draws nothing on its own. The order of the three calls sets stacking: clock
	 * first, grid over it, monster on top.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		drawClock(batch);
		drawFrames(batch);
		// Stage 0 skips drawMonster, which relies on the animations init builds only for stages 1
		// to 14.
		if (GameScreen.game.getStage(animIndex) != 0) drawMonster(batch);
	}


    /**
     * Loads iconSheet for one species value: cases 0 to 14 each have their own block, and any
     * other value falls to default. Each block parses a key number, keeps its low byte, and loads
     * a decrypted texture through TextureLoader.
     */
    public static void loadSprite(int clockSpriteType){
        switch (clockSpriteType){
            case 0: {
                // Integer.valueOf throws NumberFormatException if the decoded text is not a whole
                // number. The byte cast keeps only the low eight bits: for example, 300 becomes
                // 44.
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                // The same colour-flag test as in the constructor chooses between the two loads in
                // every case.
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 1: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 2: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 3: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 4: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 5: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 6: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 7: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 8: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 9: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 10: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 11: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 12: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 13: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            case 14: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
                break;
            }
            // Negative species values and values above 14 land here, so every call leaves
            // iconSheet assigned unless a load throws.
            default: {
                int keyId = Integer.valueOf(GameScreen.game.decode(""));
                if(musicEnabled && frameReady) {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                } else {
                    iconSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, GameScreen.game.decode("")), GameScreen.game.decode(""));
                }
            }
        }

    }

    // Offsets and sizes are doubled unless the small layout is active.
    public static void drawFrame(Batch spriteBatch, TextureRegion sprite, int x, int offsetX, int y, int offsetY, int width, int height){
        if(BattleScreen2.quadMode){
            spriteBatch.draw(sprite, x + offsetX, y + offsetY, width, height );
        }else{
            // Only the offsets and sizes are doubled; the base x and y are not, because initLayout
            // already scales them. For example, x 73, offset 4 and width 4 draw at 81 with width
            // 8.
            spriteBatch.draw(sprite, x + 2 * offsetX, y + 2 * offsetY, 2 * width, 2 * height);

        }
    }

    /**
     * Same scaling rule as drawFrame, applied to a whole Texture instead of a region.
     */
    public static void drawTexture(Batch spriteBatch, Texture texture, int x, int offsetX, int y, int offsetY, int width, int height){
        if(BattleScreen2.quadMode){
            spriteBatch.draw(texture, x + offsetX, y + offsetY, width, height );
        }else{
            spriteBatch.draw(texture, x + 2 * offsetX, y + 2 * offsetY, 2 * width, 2 * height);

        }
    }

    // Draws up to 32 one-pixel columns left of anchorX, or the whole 32-wide sheet when fully visible.
    public static void drawStrip(Batch spriteBatch) {
        // With the layout from initLayout, this works out to 0 in quad mode and -1 otherwise, so
        // nothing is drawn. It becomes positive only once anchorX moves left of those values. For
        // example, in quad mode with baseX 1 and anchorX 20, visible is 32 minus 16, which is 16.
        int visible = 32 - (BattleScreen2.quadMode ? anchorX - 3 - baseX : (anchorX - 6 - baseX) / 2);
        // Three outcomes: 1 to 32 draws that many single-pixel columns, above 32 draws the whole
        // sheet, and 0 or less draws nothing.
        if (visible > 0 && visible < 33) {
            for (int column = 0; column < visible; ++column) {
                // In quad mode the columns start three units left of anchorX and step by 1. In the
                // doubled layout they start six pixels left and step by 2.
                int offset = BattleScreen2.quadMode ? column - 3 : column * 2 - 6;

                // Column c uses strip 135 minus visible plus c, so the rightmost strips are shown.
                // With visible 16, the strips are 119 to 134, placed at x 17 to 32 in quad mode.
                drawFrame(spriteBatch, clockSprites[135 - visible + column], anchorX + offset, 0, baseY, 0, 1, 16);
            }
        } else if (visible > 32) {
            // Drawn at 32x16 units, so in the doubled layout it covers 64x32 pixels.
            drawTexture(spriteBatch, bossSheet, baseX, 0, baseY, 0, 32, 16);
        }

    }


    /**
     * The quad layout uses single units. The other layout doubles most distances, but anchorX
     * becomes 72 rather than 70.
     */
    public static void initLayout() {
        baseX = 1;
        if (BattleScreen2.quadMode) {
            midX = baseX + 8;
            // The y base is the same in both layouts. It is truncated from BattleScreen2's float
            // to an int.
            baseY = (int)BattleScreen2.baseY + 4;
            iconX = baseX + 32;
            quarterX = baseX + 16;
            anchorX = baseX + 35;
            bottomY = baseY + 16;
            stripStart = baseX + 32;
        } else {
            midX = baseX + 16;
            baseY = (int)BattleScreen2.baseY + 4;
            iconX = baseX + 64;
            quarterX = baseX + 32;
            anchorX = baseX + 72;
            bottomY = baseY + 32;
            stripStart = baseX + 64;
        }

        // Clears the shift that drawFramesOffset applies.
        animFrame = 0;
    }

    /**
     * Loads what slot animIndex needs for its current species and stage: the decrypted sheet,
     * the gauge and species textures, the frame group, the frame table and the three slot
     * animations. The constructor calls it before it cuts regions from baseSheet and gaugeSheet.
     */
    public static void init() {
        // Species and stage are read once; every choice below uses these two values.
        int species = GameScreen.game.getSpecies(animIndex);
        int stage = GameScreen.game.getStage(animIndex);
        int keyId = Integer.valueOf(GameScreen.game.decode(""));
        if (musicEnabled && frameReady) cipherKey = GameScreen.game.decode("");
        else cipherKey = GameScreen.game.decode("");
        // The key byte is the low eight bits of the parsed number, as in loadSprite.
        baseSheet = TextureLoader.loadTexture(new AesCipher((byte) keyId, cipherKey), GameScreen.game.decode(""));
        sheetData = baseSheet.getTextureData();
        // A TextureData must be prepared before consumePixmap is called, so this check comes
        // first.
        if (!sheetData.isPrepared()) sheetData.prepare();
        sheetPixmap = sheetData.consumePixmap();
        if (musicEnabled && frameReady) {
            gaugeSheet = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
            glowTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        } else {
            gaugeSheet = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
            glowTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        }
        // The frame table follows the stage; at stage 2 it also depends on the species.
        if (stage == 1) activeFrames = digitOffsets;
        else if (stage == 2) activeFrames = species == 2 ? frameTableB : (species >= 3 && species <= 5 ? frameTableC : frameTableA);
        else if (stage == 13) activeFrames = frameTableE;
        else if (stage >= 3 && stage <= 14) activeFrames = frameTableD;
        // Stages outside 0 to 14 leave activeFrames and frameData as they were before this call.
        // Stage 13 is tested before the 3 to 14 range, so it gets frameTableE rather than
        // frameTableD.
        if (stage >= 0 && stage <= 14) {
            keyId = Integer.valueOf(GameScreen.game.decode(""));
            labelS = GameScreen.game.decode("");
            frameData = new AtlasGroup(new AesCipher((byte) keyId, ""), sheetPixmap, GameScreen.game.decode("") + labelS, Gdx.files.internal(labelS).type());
            animationPathA = GameScreen.game.decode("");
            animationPathB = GameScreen.game.decode("");
        }
        // Two 16x16 glow cells, at x 0 and x 16, fill sprites 58 and 59 only for species 1 to 4.
        if (species >= 1 && species <= 4) {
            for (int i = 0; i < 2; i++) clockSprites[58 + i] = new TextureRegion(glowTexture, i * 16, 0, 16, 16);
        }
        // The stage picks the row of baseSheet; rows are 17 pixels apart.
        int row = stage * 17 + 1;
        // Columns are 17 pixels apart at 0, 17, 34, 51, 68, 85, 102, 119 and 153. Column 0 is used
        // only for species 1 at stage 1; every other case uses 17. For example, stage 3 reads row
        // 52.
        clockSprites[80] = new TextureRegion(baseSheet, species == 1 && stage == 1 ? 0 : 17, row, 16, 16);
        clockSprites[82] = new TextureRegion(baseSheet, 34, row, 16, 16);
        clockSprites[92] = new TextureRegion(baseSheet, 34, row, 16, 16);
        // Sprites 82 and 92 share the same pixels, and the flip mirrors 92 horizontally. Sprites
        // 84 and 94, and 89 and 99, are paired the same way.
        clockSprites[92].flip(true, false);
        clockSprites[83] = new TextureRegion(baseSheet, 51, row, 16, 16);
        clockSprites[84] = new TextureRegion(baseSheet, 68, row, 16, 16);
        clockSprites[94] = new TextureRegion(baseSheet, 68, row, 16, 16);
        clockSprites[94].flip(true, false);
        // Sprites 78 and 85 are the same cell, cut twice. drawMonster's sickness branch draws
        // sprite 86, the column at x 102.
        clockSprites[78] = new TextureRegion(baseSheet, 85, row, 16, 16);
        clockSprites[85] = new TextureRegion(baseSheet, 85, row, 16, 16);
        clockSprites[86] = new TextureRegion(baseSheet, 102, row, 16, 16);
        clockSprites[87] = new TextureRegion(baseSheet, 119, row, 16, 16);
        clockSprites[89] = new TextureRegion(baseSheet, 153, row, 16, 16);
        clockSprites[99] = new TextureRegion(baseSheet, 153, row, 16, 16);
        clockSprites[99].flip(true, false);
        // Passes the species, so values outside 0 to 14 fall to loadSprite's default case.
        loadSprite(species);
        // Stage 0 and stages above 14 keep the animations from any earlier call; on a first call
        // they remain null.
        if (stage >= 1 && stage <= 14) {
            frameSetA = frameData.findRegions(animationPathA);
            frameSetF = frameData.findRegions(animationPathB);
            // Species 0 reads the region list from atlas; any other species reads it from
            // altBaseAtlas.
            frameSetB = (species == 0 ? atlas : altBaseAtlas).findRegions(GameScreen.game.decode(""));
            frameKAnimation = new Animation<>(frameTimeA, frameSetA, Animation.PlayMode.LOOP);
            framePAnimation = new Animation<>(frameTimeA, frameSetB, Animation.PlayMode.LOOP);
            // Three seconds per frame. drawMonster's sickness branch plays this animation on
            // slotTimers.
            frameOAnimation = new Animation<>(attackFrameTime, frameSetF, Animation.PlayMode.LOOP);
        }
    }

    /**
     * Reads the system clock on every call, so the display follows the device's default time zone
     * rather than any game time. The marker is AM or PM in any locale.
     */
    public void drawClock(Batch batch) {

        Batch spriteBatch = batch;


        // Twelve-hour time with two-digit hours and the marker last. For example, 9:05:37 in the
        // evening formats as 090537PM.
        String hour = new SimpleDateFormat("hhmmssa", Locale.US).format(Calendar.getInstance().getTime());
        // One entry per character of the formatted time: h h m m s s then the AM/PM marker
        String [] masa = hour.split("(?!^)");
        // Seconds digits are shifted into the small glyph range. For 090537PM, masa[4] is 3,
        // giving index 13, and masa[5] is 7, giving index 17.
        int h = Integer.valueOf(masa[4]) + 10;
        int h2 = Integer.valueOf(masa[5]) + 10;
        // Both logs run on every draw call, once for the whole string and once per character.
        Gdx.app.log("hour", hour);
        for (int i = 0; i < masa.length ; i++) {
            Gdx.app.log("masa[" + i + "]",masa[i]);
        }
        // A leading zero of the hour is not drawn; for 09, only the 9 appears.
        if(!masa[0].equals("0")) {
            // All digits sit 9 units above baseY. The x offsets are -1 and 4 for the hour, 8 for
            // separator sprite 73, 11 and 16 for the minutes, and 22 and 26 for the seconds.
            this.drawFrame(spriteBatch, this.digitRegions[Integer.valueOf(masa[0])], anchorX, -1, baseY, 9, this.digitRegions[Integer.valueOf(masa[0])].getRegionWidth(), this.digitRegions[Integer.valueOf(masa[0])].getRegionHeight());
        }


        this.drawFrame(spriteBatch, this.digitRegions[Integer.valueOf(masa[1])], anchorX, 4, baseY, 9, this.digitRegions[Integer.valueOf(masa[1])].getRegionWidth(), this.digitRegions[Integer.valueOf(masa[1])].getRegionHeight());

        this.drawFrame(spriteBatch, this.clockSprites[73], anchorX, 8, baseY, 9, this.clockSprites[73].getRegionWidth(), this.clockSprites[73].getRegionHeight());


        this.drawFrame(spriteBatch, this.digitRegions[Integer.valueOf(masa[2])], anchorX, 11, baseY, 9, this.digitRegions[Integer.valueOf(masa[2])].getRegionWidth(), this.digitRegions[Integer.valueOf(masa[2])].getRegionHeight());

        this.drawFrame(spriteBatch, this.digitRegions[Integer.valueOf(masa[3])], anchorX, 16, baseY, 9, this.digitRegions[Integer.valueOf(masa[3])].getRegionWidth(), this.digitRegions[Integer.valueOf(masa[3])].getRegionHeight());


        this.drawFrame(spriteBatch, this.digitRegions[h], anchorX, 22, baseY, 9, this.digitRegions[h].getRegionWidth(), this.digitRegions[h].getRegionHeight());


        this.drawFrame(spriteBatch, this.digitRegions[h2], anchorX, 26, baseY, 9, this.digitRegions[h2].getRegionWidth(), this.digitRegions[h2].getRegionHeight());



        // Tests the first character of the two-character marker. Anything other than A or a draws
        // sprite 71.
        if(masa[masa.length-2].equals("A") || masa[masa.length-2].equals("a")) {
            // The AM/PM sprite is drawn at anchorX and baseY with no offset. Either sprite is
            // drawn under the digits, whose offsets are above it.
            this.drawFrame(spriteBatch, this.clockSprites[70], anchorX, 0, baseY, 0, this.clockSprites[70].getRegionWidth(), this.clockSprites[70].getRegionHeight());
        } else {
            this.drawFrame(spriteBatch, this.clockSprites[71], anchorX, 0, baseY, 0, this.clockSprites[71].getRegionWidth(), this.clockSprites[71].getRegionHeight());
        }

        // The last seconds digit decides which of the five segments use sprite 22 instead of 23
        switch (Integer.valueOf(masa[5])) {
            // The five segments sit 3 units apart, at 14 to 26, two units below baseY. Digit 0
            // lights none, 1 to 5 light the first one to five, and 6 to 9 light the last four down
            // to the last one. Every size comes from sprite 23, even when sprite 22 is drawn.
            case 0:
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 14, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 17, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 20, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 23, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 26, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                break;
            case 1:
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 14, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 17, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 20, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 23, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 26, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                break;
            case 2:
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 14, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 17, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 20, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 23, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 26, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                break;
            case 3:
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 14, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 17, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 20, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 23, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 26, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                break;
            case 4:
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 14, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 17, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 20, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 23, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 26, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                break;
            case 5:
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 14, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 17, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 20, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 23, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 26, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                break;
            case 6:
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 14, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 17, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 20, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 23, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 26, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                break;
            case 7:
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 14, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 17, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 20, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 23, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 26, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                break;
            case 8:
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 14, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 17, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 20, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 23, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 26, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                break;
            case 9:
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 14, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 17, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 20, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[23], anchorX, 23, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                this.drawFrame(spriteBatch, this.clockSprites[22], anchorX, 26, baseY, -2, this.clockSprites[23].getRegionWidth(), this.clockSprites[23].getRegionHeight());
                // Runs on every draw during a second whose last digit is 9.
                Gdx.app.log("huat ong", "88888888");
                break;
        }

    }

    /**
     * Draws the sprite for monster slot animIndex. The branch depends on the slot's pet: lit and
     * asleep, lit with a nonzero sickness count, lit otherwise, or dark and asleep. A
     * slot that is neither lit nor asleep draws nothing.
     */
    public void drawMonster(Batch batch) {

        // Each branch draws the main sprite at offsetX and baseY. An overlay sprite, when there is
        // one, goes 15 units right and 8 units up.
        Batch spriteBatch = batch;
        if(!GameScreen.game.isLightsOff(animIndex)) {
            if(GameScreen.game.isSleeping(animIndex)) {
                // Both frames use the same slot time, so the sleeping sprite and its overlay stay
                // in step.
                this.frameP = (TextureRegion)this.framePAnimation.getKeyFrame(BattleScreen2.animationTimes[animIndex]);
                this.backSprite = (TextureRegion)this.idleLoopAnim.getKeyFrame(BattleScreen2.animationTimes[animIndex]);
                this.drawFrame(spriteBatch, this.frameP, offsetX, 0, baseY, 0, this.frameP.getRegionWidth(), this.frameP.getRegionHeight());
                this.drawFrame(spriteBatch, this.backSprite, offsetX, 15, baseY, 8, this.backSprite.getRegionWidth(), this.backSprite.getRegionHeight());


            }else if(GameScreen.game.getSickness(animIndex) != 0) {
                // Unlike the other branches, this frame is picked by slotTimers rather than
                // animationTimes.
                this.frameO = (TextureRegion)this.frameOAnimation.getKeyFrame(BattleScreen2.slotTimers[animIndex]);
                // The body is the static sprite 86 from the stage row of baseSheet; only the
                // overlay animates.
                drawFrame(spriteBatch, this.clockSprites[86], this.offsetX, 0, this.baseY, 0, clockSprites[86].getRegionWidth(), this.clockSprites[86].getRegionHeight());
                this.drawFrame(spriteBatch, this.frameO, offsetX, 15, baseY, 8, this.frameO.getRegionWidth(), this.frameO.getRegionHeight());
            } else {
                // With neither sleep nor a nonzero sickness count, the looping frameKAnimation is
                // the only thing drawn.
                this.frameK = (TextureRegion)this.frameKAnimation.getKeyFrame(BattleScreen2.animationTimes[animIndex]);
                this.drawFrame(spriteBatch, this.frameK, offsetX, 0, baseY, 0, this.frameK.getRegionWidth(), this.frameK.getRegionHeight());
            }

        }else {
            if (GameScreen.game.isSleeping(animIndex))
            {
                // An inactive special slot uses attackLoopAnim instead of idleLoopAnim,
                // and draws only the sprite at offsets 15 and 8, with no frameP.
                this.backSprite = (TextureRegion)this.attackLoopAnim.getKeyFrame(BattleScreen2.animationTimes[animIndex]);
                this.drawFrame(spriteBatch, this.backSprite, offsetX, 15, baseY, 8, this.backSprite.getRegionWidth(), this.backSprite.getRegionHeight());
            }
        }
    }

	// Draws the region as a grid of 8px cells (two rows per column) and stores the drawn width.
	public void drawFrames(Batch batch){
		
		// getPoopCount is read twice, once here and once for the switch, so both reads must return
		// the same value within a call.
		if (GameScreen.game.getPoopCount(animIndex) > 0) {
			// The cell region is picked by the slot's timer in slotTimers, whereas
			// drawFramesOffset uses animationTimes.
			currentRegion = (TextureRegion) hurtLoopAnim
					.getKeyFrame(BattleScreen2.slotTimers[animIndex]);
			switch (GameScreen.game.getPoopCount(animIndex)) {
			// Counts above 8 land here, drawing nothing and reporting width 0.
			default:
				frameWidth = 0;
				break;
			case 1:
				// Cells fill column by column: bottom at y offset 0, then top at 8, then the next
				// column 8 units right. A count of n uses ceil of n over 2 columns, and frameWidth
				// is 8 times that; for example, 5 cells use columns 0, 8 and 16 and report 24.
				// Each cell takes the region's own size, not a fixed 8.
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 8;
				break;
				
			case 2:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 8;
				break;
			case 3:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 16;
				break;
			case 4:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 16;
				break;
			case 5:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 24;
				break;
			case 6:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 24;
				break;
			case 7:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 24, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 32;
				break;
				
			case 8:
				drawFrame(batch, currentRegion, baseX, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 8, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 16, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 24, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX, 24, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 32;
				break;
			}
		} else
			frameWidth = 0;

	}

	// Same grid as drawFrames, shifted left by animFrame.
	public void drawFramesOffset(Batch batch){
		// The count is read twice here as well, once for the test and once for the switch.
		if (GameScreen.game.getPoopCount(animIndex) > 0) {
			// Unlike drawFrames, the key frame here follows animationTimes for the slot.
			currentRegion = (TextureRegion) hurtLoopAnim
					.getKeyFrame(BattleScreen2.animationTimes[animIndex]);
			switch (GameScreen.game.getPoopCount(animIndex)) {
			// Counts above 8 draw nothing and report width 0, as in drawFrames.
			default:
				frameWidth = 0;
				break;
			case 1:
				// Each cell's x is baseX minus animFrame, so the same offsets and widths as
				// drawFrames apply. For example, count 3 reports 16.
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 8;
				break;
			case 2:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 8;
				break;
			case 3:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 16;
				break;
			case 4:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 16;
				break;
			case 5:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());

				frameWidth = 24;
				break;
			case 6:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 24;
				break;
			case 7:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 24, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 32;
				break;
			case 8:
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 0, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 8, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 16, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 24, baseY, 0,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				drawFrame(batch, currentRegion, baseX - animFrame, 24, baseY, 8,
						currentRegion.getRegionWidth(), currentRegion.getRegionHeight());
				frameWidth = 32;
				break;
			}
		} else
			frameWidth = 0;

	}

	/**
	 * Releases textures and atlases created directly from files; assets fetched from the asset
	 * manager are left to it.
	 */
	@Override
	public void dispose() {

		// All seven fields must already be assigned. The calls run in this order, and an exception
		// from one skips every disposal after it. The boss, effect and base textures belong to the
		// asset manager, which frees them.
		baseSheet.dispose();
		gaugeSheet.dispose();
		glowTexture.dispose();
		legTexture.dispose();
		frameData.dispose();
		// TextureAtlas.dispose frees the atlas's page textures. After this, every region and
		// animation built from atlas is no longer usable.
		atlas.dispose();
		// Holds the texture from the latest loadSprite call, which init makes during construction.
		iconSheet.dispose();

	}
}
