/*
 * Builds one scene2d monster actor and plays its battle sequence. The constructor takes the body
 * texture and all sounds from an AssetManager, creates further textures from internal files and
 * from sheets that TextureLoader loads with an AesCipher, and cuts them into the regions table,
 * two arrow regions and two looping atlas animations. Each draw call clips to the actor's box,
 * draws the body, then runs the state switch. The states hand elapsedTime, the active sound gate
 * and the round counters on to one another. Other code must set state, BattleScreen.viewport and
 * BattleScreen.battleMenu, and must stop drawing once dispose has freed the actor's own textures.
 */
package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.cyvovex.ngan.dgmonsters.GameData;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.battle.AesCipher;
import com.cyvovex.ngan.dgmonsters.battle.AssetNames;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.battle.CodeParts;
import com.cyvovex.ngan.dgmonsters.battle.CodePieces;
import com.cyvovex.ngan.dgmonsters.battle.EncounterScreen;
import com.cyvovex.ngan.dgmonsters.battle.HackTabScreen;
import com.cyvovex.ngan.dgmonsters.battle.KeyBits;
import com.cyvovex.ngan.dgmonsters.battle.KeyChunks;
import com.cyvovex.ngan.dgmonsters.battle.KeyFragments;
import com.cyvovex.ngan.dgmonsters.battle.KeyParts;
import com.cyvovex.ngan.dgmonsters.battle.KeyPieces;
import com.cyvovex.ngan.dgmonsters.battle.KeySegments;
import com.cyvovex.ngan.dgmonsters.battle.NameBits;
import com.cyvovex.ngan.dgmonsters.battle.NameChunks;
import com.cyvovex.ngan.dgmonsters.battle.NameFragments;
import com.cyvovex.ngan.dgmonsters.battle.NameParts;
import com.cyvovex.ngan.dgmonsters.battle.NamePieces;
import com.cyvovex.ngan.dgmonsters.battle.NameSegments;
import com.cyvovex.ngan.dgmonsters.battle.ProfileScreen;
import com.cyvovex.ngan.dgmonsters.battle.SettingsScreen;
import com.cyvovex.ngan.dgmonsters.battle.ShakeCounter;
import com.cyvovex.ngan.dgmonsters.battle.ShopScreen;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;
import com.cyvovex.ngan.dgmonsters.battle.VersionSelectScreen;

// Frame-by-frame drawing of the animated monster actor: it picks the region for the
// current state and time, draws it, and advances the state machine.
// active gates the one-shot sounds; a state re-arms it when it advances or between flashes.
public class MonsterAnimationActor extends Actor implements Disposable {
    /**
     * Static, so every instance shares it. Each constructor call overwrites it with the key text
     * for its own sheet just before that text goes to AesCipher, so after several actors are built
     * it holds the text of the last one.
     */
    public static String cache;
    /**
     * Set by loadTexture. The constructor calls loadTexture twice and cuts arrows[0] from the
     * first result before the second call replaces this reference, so arrows[1] and this field
     * both refer to the second texture.
     */
    public Texture tex2;
    /**
     * Key frame of introAnimation for the current elapsedTime, looked up again on every frame of
     * state 40.
     */
    public TextureRegion introFrame;
    /**
     * Key frame of downAnim, looked up on every frame of states 44 and 414. State 44 draws it at
     * its own region size, while 414 stretches it over the whole box.
     */
    public TextureRegion pressedFrame;
    /**
     * The constructor leaves this at 0, which has no case in draw, so only the body texture is
     * drawn until other code assigns a state such as 40. Every transition made inside draw also
     * zeroes elapsedTime, but an assignment from outside does not.
     */
    public int state;
    /**
     * Position index of the arrow sweep in states 411 and 412. It rises by at most one per frame,
     * and both states set it back to 0 when they hand over, so each sweep starts from its first
     * position.
     */
    int arrowStep;
    /**
     * Round index into choiceFlags, itemCounts and levels. States 413 and 414 raise it while
     * loopIndex + 1 is below count, and it has to stay below 5, the length of those arrays.
     */
    int loopIndex;
    /**
     * Rebuilt on every draw from baseX, baseY, boundWidth and boundHeight, then handed to
     * ScissorStack.calculateScissors as the area to clip to.
     */
    Rectangle bounds;
    /**
     * Only some of the 200 slots are filled. Slots 17 to 44 hold 8×8 letter tiles and 53 and 55
     * come from ground_top. Slots 59 to 83 hold 32×8 label strips, 87, 89, 90, 91 and 93 come from
     * the portrait sheet, and 103 to 134 hold body slices. Every other slot stays null.
     */
    public TextureRegion[] regions = new TextureRegion[200];
    /**
     * arrows[0] is cut from the first texture that loadTexture sets and arrows[1], mirrored, from
     * the second. States 43, 45, 411 and 412 slide them across the box in steps of boundWidth /
     * 32.
     */
    public TextureRegion[] arrows = new TextureRegion[2];
    /**
     * One entry per round, read at loopIndex in 411. A value of 0 picks deathSound and any other
     * value picks sfxAttackB, and only exactly 1 adds the lower arrow copy. The constructor copies
     * in just the first count entries, so the rest stay 0.
     */
    int[] choiceFlags = {0, 0, 0, 0, 0};
    /**
     * One entry per round, read in 412, where exactly 1 adds the lower copy of arrows[1]. When the
     * round's level is nonzero, 0 takes one marker off loopLimit and any other value takes off
     * two.
     */
    int[] itemCounts = {0, 0, 0, 0, 0};
    /**
     * One entry per round, read when 412 ends: 0 sends the round on to 413, and any other value
     * sends it to 414 and reduces loopLimit.
     */
    int[] levels = {0, 0, 0, 0, 0};
    /**
     * Seconds each arrow position is held in states 43, 45, 411 and 412. Every arrow window there
     * is a fixed offset such as 0.85, 1.0 or 1.183 plus a multiple of this value, and 45's closing
     * windows start at 33 steps. Changing it therefore stretches all sweeps and also shifts the
     * later windows of 45.
     */
    float arrowStepTime = 0.07F;
    /**
     * Number of regions[42] markers stacked at the right edge in states 411 to 413. It starts at
     * 3, drops in 412 and goes back to 3 when the last round ends. At zero or below the drawing
     * loop runs no times. For example, two rounds that each cut it by 2 leave -1, so no markers
     * are drawn.
     */
    int loopLimit = 3;
    /**
     * Monster group. It picks the sheet and key in the constructor and is passed to the first
     * loadTexture call. It is also one of the two values that BattleScreen2.isHighTier must accept
     * for state 40 to go on to 408.
     */
    int slot;
    /**
     * Row of 17-pixel cells on the portrait sheet, so regions 87 to 93 start at y = 17 × row + 1;
     * row 2, for example, gives y = 35. It also places arrows[0] at x = (row - 1) × 9 on the first
     * arrow texture.
     */
    int row;
    /**
     * Chooses 45 or 415 rather than 46 or 416, and together with cycleCount decides when the 43/44
     * loop ends.
     */
    boolean finished;
    /**
     * The caller's sound switch. Every one-shot sound gate in draw requires it, except the
     * stop-and-alert gate of state 41.
     */
    boolean audioOn;
    float baseX;
    float baseY;
    /**
     * boundHeight is half of boundWidth, so the 32 by 16 units used for region sizes give square
     * texels: boundWidth / 32 and boundHeight / 16 both equal size / 32. For size 64 each texel
     * covers 2 × 2 units, and a 32 × 16 picture fills the box.
     */
    float boundWidth;
    float boundHeight;
    /**
     * Passed to the second loadTexture call and, together with slot, to BattleScreen2.isHighTier
     * in state 40.
     */
    int cols;
    /**
     * Places arrows[1] at x = (columns - 1) × 9 on the second arrow texture, on the same 9-pixel
     * grid that row uses for arrows[0].
     */
    int columns;
    /**
     * Number of rounds that 411 to 414 play. It can be at most 5, because the constructor copies
     * that many entries into the five-slot arrays. It is zeroed when the last round ends.
     */
    int count;
    /**
     * Source of the body texture and of every sound. Those assets stay with the manager and are
     * not freed by dispose.
     */
    private AssetManager am;
    /**
     * Filled by ScissorStack.calculateScissors on each frame and reused. pushScissors keeps it on
     * the stack until popScissors at the end of draw.
     */
    Rectangle clipBounds;
    /**
     * Seconds spent in the current state, grown by the frame delta at each draw. Every transition
     * sets it to 0, so time that overshoots a threshold is dropped rather than carried into the
     * next state. State 47 also zeroes it at each slide step.
     */
    public float elapsedTime;
    /**
     * Counts the passes through 44 that have ended. It is raised after the exit checks there and
     * is zeroed only when 415 finishes.
     */
    int cycleCount;
    /**
     * Right-hand reference for states 46, 47 and 416, which draw relative to it. It starts at
     * baseX + boundWidth, so endX - 0.75 × boundWidth equals baseX + 0.25 × boundWidth, the spot
     * where 41 draws the portrait. Only state 47 moves it.
     */
    float endX;
    /**
     * Frame times of introAnimation and downAnim. They are read only when those animations are
     * built at the end of the constructor, so changing these fields later has no effect.
     */
    public float introFrameDuration;
    public float downFrameDuration;
    /**
     * Sound gate shared by all states. A gate plays its sound only while this is true and then
     * clears it, and most transitions and the quiet windows between flashes set it true again, so
     * a gated window plays its sound at most once per arming.
     */
    boolean active;
    /**
     * Lets state 47 show the interstitial and the battle menu once. It is cleared right after and
     * never set true again.
     */
    boolean showPanelPending;
    /**
     * Together with hasScale, this picks the alternate body texture, files, portrait sheet and
     * arrow textures. Only the combination of both true selects them, and both are read once here,
     * so later changes in GameScreen.game do not affect an actor that is already built.
     */
    boolean assetsReady;
    boolean hasScale;
    /**
     * Its pixel width and height feed the 32 body slices and, in the standard layout, the downward
     * shift of the body in draw.
     */
    public Texture bodyTexture;
    /**
     * Created in the constructor from an internal file and freed in dispose. Regions 53 and 55 are
     * cut from it.
     */
    public Texture ground_top;
    /**
     * Source of the two looping animations. Both region lists are looked up in it by names passed
     * through GameScreen.game.decode.
     */
    public TextureAtlas animationAtlas;
    /**
     * Owned by this actor. Twenty-eight 8×8 tiles are cut from its top row into regions 17 to 44.
     */
    public Texture letterTexture;
    /**
     * A one-shot sound plays only when audioReady, audioOn and active are all true. 41 does not
     * require audioOn.
     */
    boolean audioReady;
    /**
     * Sounds from the asset manager, each played by one or more state gates. clickSound plays in
     * 46 and 416, and hitSound loops in 40. openSound plays in 45 and 415, and closeSound in 44
     * and 414. alertSound plays in 41 and 408, deathSound in 43, 45 and 411, and sfxAttackB in
     * 411.
     */
    public Sound clickSound;
    public Sound hitSound;
    public Sound openSound;
    public Sound closeSound;
    public Sound alertSound;
    public Sound deathSound;
    public Sound sfxAttackB;
    /**
     * Parsed with Integer.valueOf and cast to byte before it reaches AesCipher, so only its low 8
     * bits count: 300 would become 44, and 200 would become -56.
     */
    public int sheetKeyId;
    /**
     * Sheet loaded by TextureLoader for this group. Regions 87 to 93 are cut from it, and dispose
     * frees it.
     */
    public Texture texture_portrait;
    /**
     * Region lists found in animationAtlas. findRegions returns an empty Array when no region
     * matches, and the first() calls at the end of the constructor then throw.
     */
    public Array<TextureAtlas.AtlasRegion> animGreeting;
    public Array<TextureAtlas.AtlasRegion> animCodeSpeech;
    /**
     * Both animations play in LOOP mode, so getKeyFrame wraps around. With n frames of 0.333333 s,
     * time t shows frame (int)(t / 0.333333) mod n, so with three frames 1.0 s shows frame 0
     * again.
     */
    public Animation introAnimation;
    public Animation downAnim;

    /**
     * Preconditions: choiceFlags, levels and itemCounts each hold at least count entries, and
     * count is at most 5. Every sound and body name fetched below must already be loaded in asset,
     * and GameScreen.game must be set. AssetManager.get throws for an asset that is not loaded,
     * and Integer.valueOf throws NumberFormatException when the decoded key text is not a number.
     */
    public MonsterAnimationActor(AssetManager asset, int slot, int row, boolean finished, int count,
                                 int[] choiceFlags, int[] levels, boolean audioOn, float x, float y,
                                 float size, int cols, int columns, int[] itemCounts) {
        this.slot = slot;
        this.row = row;
        this.finished = finished;
        this.audioOn = audioOn;
        this.baseX = x;
        this.baseY = y;
        this.boundWidth = size;
        // Half the width, so the box is twice as wide as it is tall.
        this.boundHeight = size / 2.0f;
        this.cols = cols;
        this.columns = columns;
        this.count = count;
        // Copies element by element into the actor's own arrays, so later changes to the caller's
        // arrays do not reach it. A count above 5 runs past the five-slot fields, and an argument
        // array shorter than count fails the same way; both throw ArrayIndexOutOfBoundsException.
        for (int addedCount = 0; addedCount < this.count; addedCount++) {
            this.choiceFlags[addedCount] = choiceFlags[addedCount];
            this.levels[addedCount] = levels[addedCount];
            this.itemCounts[addedCount] = itemCounts[addedCount];
        }
        this.am = asset;
        this.clipBounds = new Rectangle();
        this.elapsedTime = 0.0f;
        this.cycleCount = 0;
        // Right edge of the box. States 46 and 416 draw their portrait 0.75 × boundWidth to the
        // left of it.
        this.endX = this.baseX + this.boundWidth * 1.0F;
        this.introFrameDuration = 0.333333F;
        this.downFrameDuration = 0.166666F;
        // Both one-shot flags start set, so state 40 can start the hitSound loop on its first
        // frame and state 47 can show the panel once.
        this.active = true;
        this.showPanelPending = true;
        this.assetsReady = GameScreen.game.isColourSubscribed();
        this.hasScale = GameScreen.game.isColourSpriteChosen();
        Texture letterTexture;
        // Both branches create ground_top, animationAtlas and letterTexture from internal files,
        // and this actor owns all three. The branch only decides which files are used and which
        // body texture is taken from the manager.
        if (this.assetsReady && this.hasScale) {
            this.bodyTexture = this.am.get(AssetNames.BODY_ALT_TEXTURE, Texture.class);
            this.ground_top = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
            this.animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            letterTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        } else {
            AssetManager assetManager;
            String styleAsset;
            // The body texture follows the style chosen in the settings
            if (GameScreen.game.getSelectedBackground().equals(AssetNames.BODY_STYLE_1)) {
                assetManager = this.am;
                // Style 1 uses its own name as the texture key, while style 2 fetches the texture
                // under a separate name.
                styleAsset = AssetNames.BODY_STYLE_1;
                this.bodyTexture = assetManager.get(styleAsset, Texture.class);
            } else if (GameScreen.game.getSelectedBackground().equals(AssetNames.BODY_STYLE_2)) {
                assetManager = this.am;
                styleAsset = AssetNames.BODY_STYLE_2_TEXTURE;
                this.bodyTexture = assetManager.get(styleAsset, Texture.class);
            }
            this.ground_top = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
            this.animationAtlas = new TextureAtlas(Gdx.files.internal(GameScreen.game.decode("")));
            letterTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        }
        this.letterTexture = letterTexture;
        // Read once, like the two colour flags, and later combined with audioOn and active in
        // every sound gate.
        this.audioReady = GameScreen.game.isSoundEnabled();
        Sound miniGame = this.am.get(AssetNames.SOUND_MINI_GAME, Sound.class);
        this.clickSound = this.am.get(AssetNames.SOUND_MENU_CONFIRM, Sound.class);
        this.hitSound = this.am.get(AssetNames.SOUND_BATTLE_VICTORY, Sound.class);
        this.openSound = this.am.get(AssetNames.SOUND_ITEM_PICKUP, Sound.class);
        this.closeSound = this.am.get(AssetNames.SOUND_SFX_B, Sound.class);
        Sound toggleMode = this.am.get(AssetNames.SOUND_TOGGLE_MODE, Sound.class);
        this.alertSound = this.am.get(AssetNames.SOUND_WORMHOLE, Sound.class);
        Sound crackingFailed = this.am.get(AssetNames.SOUND_CRACKING_FAILED, Sound.class);
        Sound cipher_success = this.am.get(AssetNames.SOUND_CIPHER_SUCCESS, Sound.class);
        this.deathSound = this.am.get(AssetNames.SOUND_MINI_GAME_WIN, Sound.class);
        this.sfxAttackB = this.am.get(AssetNames.SOUND_SFX_A, Sound.class);
        // Tiles are 8 pixels wide on a 9-pixel pitch, leaving a one-pixel gap. Tile k starts at x
        // = 9k, so slot 20 (k = 3) starts at x = 27 and the last one, slot 44, at x = 243. The
        // states below draw slots 24, 37, 38 and 42.
        for (int addedCount2 = 0; addedCount2 < 28; addedCount2++) {
            this.regions[addedCount2 + 17] = new TextureRegion(this.letterTexture, addedCount2 * 9, 0, 8, 8);
        }
        // Kept only in this local variable; the 25 regions are the only references to it. Strip k
        // is 32×8 at y = 8k, so slot 59 + k for k = 24 starts at y = 192.
        Texture labelTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        for (int addedCount3 = 0; addedCount3 < 25; addedCount3++) {
            this.regions[addedCount3 + 59] = new TextureRegion(labelTexture, 0, addedCount3 * 8, 32, 8);
        }
        // Growing slices of the body texture, taken from its right edge
        for (int addedCount4 = 1; addedCount4 < 33; addedCount4++) {
            Texture bodyTexture = this.bodyTexture;
            this.regions[addedCount4 + 102] = new TextureRegion(bodyTexture, (32 - addedCount4) * bodyTexture.getWidth() / 32, 0,
                    this.bodyTexture.getWidth() / 32 * addedCount4, this.bodyTexture.getHeight());
        }
        // Groups 6 to 14 each choose their own key parts and path. Any other value, including 0
        // and negative numbers, takes the final else, which repeats group 6.
        int group = this.slot;
        String pathName = "";
        AesCipher sheetKey;
        GameData settings;
        String sheetPath;
        // Picks the encoded sprite sheet of this monster group and the key to decode it with
        if (group == 6) {
            // The key id is read before the flag test, so both sheets of a group get the same id,
            // and only the key text and the path differ between them.
            this.sheetKeyId = Integer.valueOf(GameScreen.game.decode(""));
            if (!this.assetsReady || !this.hasScale) {
                // The key text is joined from constants held in several classes, passed through
                // GameScreen.game.decode, and stored in the static cache before AesCipher receives
                // it.
                cache = GameScreen.game.decode(PathPieces.SHEET6_STD_1 + PathChunks.SHEET6_STD_2
                        + PathBits.SHEET6_STD_3 + KeyPieces.SHEET6_STD_4 + KeyChunks.SHEET6_STD_5
                        + ProfileScreen.SHEET6_STD_6 + BattleScreen.SHEET6_STD_7 + SettingsScreen.SHEET6_STD_8
                        + KeyBits.SHEET6_STD_9 + ShakeCounter.SHEET6_STD_10 + PathParts.SHEET6_STD_11
                        + KeyParts.SHEET6_STD_12 + KeySegments.SHEET6_STD_13 + KeyFragments.SHEET6_STD_14
                        + VersionSelectScreen.SHEET6_STD_15 + EncounterScreen.SHEET6_STD_16
                        + NameParts.SHEET6_STD_17 + NamePieces.SHEET6_STD_18 + NameChunks.SHEET6_STD_19
                        + ShopScreen.SHEET6_STD_20 + SheetKeys.SHEET6_STD_21 + TextureLoader.SHEET6_STD_22
                        + ShakeCounter.SHEET6_STD_23 + ShakeCounter.SHEET6_STD_23);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                // The standard path is decoded right here, so this branch never assigns settings.
                // Nothing reads settings afterwards for group 6, so Java's definite-assignment
                // rule is satisfied.
                sheetPath = GameScreen.game.decode("");
            } else {
                cache = GameScreen.game.decode(BattleTables.SHEET6_ALT_1 + PathSegments.SHEET6_ALT_2
                        + PathChunks.SHEET6_ALT_3 + PathParts.SHEET6_ALT_4 + PathParts.SHEET6_ALT_4
                        + NameParts.SHEET6_ALT_6 + KeyChunks.SHEET6_ALT_7 + KeySegments.SHEET6_ALT_8
                        + NamePieces.SHEET6_ALT_9 + KeyParts.SHEET6_ALT_10 + EncounterScreen.SHEET6_ALT_11
                        + SettingsScreen.SHEET6_ALT_12 + KeyPieces.SHEET6_ALT_13 + NameChunks.SHEET6_ALT_14
                        + SheetKeys.SHEET6_ALT_15 + ShakeCounter.SHEET6_ALT_16 + TextureLoader.SHEET6_ALT_17
                        + BattleScreen.SHEET6_ALT_18 + PathBits.SHEET6_ALT_19 + PathPieces.SHEET6_ALT_20
                        + KeyBits.SHEET6_ALT_21 + KeyFragments.SHEET6_ALT_22 + NameBits.SHEET6_ALT_23
                        + NameBits.SHEET6_ALT_23);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                sheetPath = settings.decode(pathName);
            }
        } else if (group == 7) {
            this.sheetKeyId = Integer.valueOf(GameScreen.game.decode(""));
            if (this.assetsReady && this.hasScale) {
                cache = GameScreen.game.decode(KeySegments.SHEET7_ALT_1 + KeyChunks.SHEET7_ALT_2
                        + NamePieces.SHEET7_ALT_3 + NameParts.SHEET7_ALT_4 + KeyBits.SHEET7_ALT_5
                        + SettingsScreen.SHEET7_ALT_6 + ShakeCounter.SHEET7_ALT_7 + SheetKeys.SHEET7_ALT_8
                        + HackTabScreen.SHEET7_ALT_9 + VersionSelectScreen.SHEET7_ALT_10
                        + TextureLoader.SHEET7_ALT_11 + EncounterScreen.SHEET7_ALT_12 + ShopScreen.SHEET7_ALT_13
                        + BattleTables.SHEET7_ALT_14 + KeyParts.SHEET7_ALT_15 + CodePieces.SHEET7_ALT_16
                        + KeyFragments.SHEET7_ALT_17 + NameBits.SHEET7_ALT_18 + NameSegments.SHEET7_ALT_19
                        + KeyPieces.SHEET7_ALT_20 + NameFragments.SHEET7_ALT_21 + PathSegments.SHEET7_ALT_22
                        + NameParts.SHEET7_ALT_23 + NameChunks.SHEET7_ALT_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            } else {
                cache = GameScreen.game.decode(BattleTables.SHEET7_STD_1 + KeyChunks.SHEET7_STD_2
                        + KeyParts.SHEET7_STD_3 + KeySegments.SHEET7_STD_4 + CodeParts.SHEET7_STD_5
                        + KeyBits.SHEET7_STD_6 + NamePieces.SHEET7_STD_7 + EncounterScreen.SHEET7_STD_8
                        + HackTabScreen.SHEET7_STD_9 + BattleScreen.SHEET7_STD_10 + ProfileScreen.SHEET7_STD_11
                        + ShakeCounter.SHEET7_STD_12 + NameSegments.SHEET7_STD_13 + ShopScreen.SHEET7_STD_14
                        + NameChunks.SHEET7_STD_15 + VersionSelectScreen.SHEET7_STD_16 + NameBits.SHEET7_STD_17
                        + NameParts.SHEET7_STD_18 + SheetKeys.SHEET7_STD_19 + SettingsScreen.SHEET7_STD_20
                        + NameFragments.SHEET7_STD_21 + ProfileScreen.SHEET7_STD_22 + TextureLoader.SHEET7_STD_23
                        + KeyPieces.SHEET7_STD_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 8) {
            // Unlike the other groups, group 8 decodes its key text from a single call in each
            // branch rather than from joined constants.
            this.sheetKeyId = Integer.valueOf(GameScreen.game.decode(""));
            if (this.assetsReady && this.hasScale) {
                cache = GameScreen.game.decode("");
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            } else {
                cache = GameScreen.game.decode("");
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 9) {
            this.sheetKeyId = Integer.valueOf(GameScreen.game.decode(""));
            if (this.assetsReady && this.hasScale) {
                cache = GameScreen.game.decode(PathSegments.SHEET9_ALT_1 + PathFragments.SHEET9_ALT_2
                        + NameBits.SHEET9_ALT_3 + NameSegments.SHEET9_ALT_4 + ShakeCounter.SHEET9_ALT_5
                        + NamePieces.SHEET9_ALT_6 + KeyBits.SHEET9_ALT_7 + CodePieces.SHEET9_ALT_8
                        + KeyChunks.SHEET9_ALT_9 + SheetKeys.SHEET9_ALT_10 + SettingsScreen.SHEET9_ALT_11
                        + TextureLoader.SHEET9_ALT_12 + KeyPieces.SHEET9_ALT_13 + ShopScreen.SHEET9_ALT_14
                        + KeyParts.SHEET9_ALT_15 + EncounterScreen.SHEET9_ALT_16 + HackTabScreen.SHEET9_ALT_17
                        + NameParts.SHEET9_ALT_18 + PathChunks.SHEET9_ALT_19 + PathBits.SHEET9_ALT_20
                        + VersionSelectScreen.SHEET9_ALT_21 + NameFragments.SHEET9_ALT_22
                        + NameChunks.SHEET9_ALT_23 + CodeParts.SHEET9_ALT_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            } else {
                cache = GameScreen.game.decode(VersionSelectScreen.SHEET9_STD_1 + KeyBits.SHEET9_STD_2
                        + PathSegments.SHEET9_STD_3 + NamePieces.SHEET9_STD_4 + KeyChunks.SHEET9_STD_5
                        + NameBits.SHEET9_STD_6 + NameChunks.SHEET9_STD_7 + ShakeCounter.SHEET9_STD_8
                        + SheetKeys.SHEET9_STD_9 + KeyPieces.SHEET9_STD_10 + PathChunks.SHEET9_STD_11
                        + CodePieces.SHEET9_STD_12 + ShopScreen.SHEET9_STD_13 + NameFragments.SHEET9_STD_14
                        + SettingsScreen.SHEET9_STD_15 + HackTabScreen.SHEET9_STD_16 + NameParts.SHEET9_STD_17
                        + KeySegments.SHEET9_STD_18 + KeyParts.SHEET9_STD_19 + PathBits.SHEET9_STD_20
                        + CodeParts.SHEET9_STD_21 + PathFragments.SHEET9_STD_22 + NameSegments.SHEET9_STD_23
                        + EncounterScreen.SHEET9_STD_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 10) {
            this.sheetKeyId = Integer.valueOf(GameScreen.game.decode(""));
            if (this.assetsReady && this.hasScale) {
                cache = GameScreen.game.decode(ShakeCounter.SHEET10_ALT_1 + KeyPieces.SHEET10_ALT_2
                        + PathSegments.SHEET10_ALT_3 + KeyBits.SHEET10_ALT_4 + NameParts.SHEET10_ALT_5
                        + KeySegments.SHEET10_ALT_6 + SettingsScreen.SHEET10_ALT_7 + PathFragments.SHEET10_ALT_8
                        + CodeParts.SHEET10_ALT_9 + NamePieces.SHEET10_ALT_10 + KeyParts.SHEET10_ALT_11
                        + PathBits.SHEET10_ALT_12 + NameFragments.SHEET10_ALT_13 + BattleTables.SHEET10_ALT_14
                        + SheetKeys.SHEET10_ALT_15 + TextureLoader.SHEET10_ALT_16 + NameBits.SHEET10_ALT_17
                        + KeyFragments.SHEET10_ALT_18 + HackTabScreen.SHEET10_ALT_19 + ShopScreen.SHEET10_ALT_20
                        + NameSegments.SHEET10_ALT_21 + EncounterScreen.SHEET10_ALT_22
                        + NameChunks.SHEET10_ALT_23 + PathPieces.SHEET10_ALT_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            } else {
                cache = GameScreen.game.decode(CodePieces.SHEET10_STD_1 + PathChunks.SHEET10_STD_2
                        + KeyChunks.SHEET10_STD_3 + PathPieces.SHEET10_STD_4 + KeySegments.SHEET10_STD_5
                        + NameParts.SHEET10_STD_6 + VersionSelectScreen.SHEET10_STD_7
                        + NameSegments.SHEET10_STD_8 + EncounterScreen.SHEET10_STD_9 + PathSegments.SHEET10_STD_10
                        + ShakeCounter.SHEET10_STD_11 + SheetKeys.SHEET10_STD_12 + SettingsScreen.SHEET10_STD_13
                        + PathBits.SHEET10_STD_14 + KeyPieces.SHEET10_STD_15 + NamePieces.SHEET10_STD_16
                        + CodeParts.SHEET10_STD_17 + NameBits.SHEET10_STD_18 + KeyBits.SHEET10_STD_19
                        + HackTabScreen.SHEET10_STD_20 + KeyFragments.SHEET10_STD_21 + KeyParts.SHEET10_STD_22
                        + TextureLoader.SHEET10_STD_23 + NameFragments.SHEET10_STD_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 11) {
            this.sheetKeyId = Integer.valueOf(GameScreen.game.decode(""));
            if (this.assetsReady && this.hasScale) {
                cache = GameScreen.game.decode(NamePieces.SHEET11_ALT_1 + ShopScreen.SHEET11_ALT_2
                        + VersionSelectScreen.SHEET11_ALT_3 + PathFragments.SHEET11_ALT_4
                        + ShakeCounter.SHEET11_ALT_5 + PathChunks.SHEET11_ALT_6 + NameSegments.SHEET11_ALT_7
                        + SettingsScreen.SHEET11_ALT_8 + HackTabScreen.SHEET11_ALT_9 + PathBits.SHEET11_ALT_10
                        + PathSegments.SHEET11_ALT_11 + KeySegments.SHEET11_ALT_12 + NameFragments.SHEET11_ALT_13
                        + NameParts.SHEET11_ALT_14 + TextureLoader.SHEET11_ALT_15 + PathPieces.SHEET11_ALT_16
                        + CodeParts.SHEET11_ALT_17 + NameChunks.SHEET11_ALT_18 + CodePieces.SHEET11_ALT_19
                        + SheetKeys.SHEET11_ALT_20 + KeyBits.SHEET11_ALT_21 + ProfileScreen.SHEET11_ALT_22
                        + PathParts.SHEET11_ALT_23 + EncounterScreen.SHEET11_ALT_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            } else {
                cache = GameScreen.game.decode(NameChunks.SHEET11_STD_1 + PathBits.SHEET11_STD_2
                        + NamePieces.SHEET11_STD_3 + EncounterScreen.SHEET11_STD_4 + HackTabScreen.SHEET11_STD_5
                        + ShakeCounter.SHEET11_STD_6 + PathSegments.SHEET11_STD_7 + ShopScreen.SHEET11_STD_8
                        + BattleScreen.SHEET11_STD_9 + KeySegments.SHEET11_STD_10 + SheetKeys.SHEET11_STD_11
                        + PathFragments.SHEET11_STD_12 + CodePieces.SHEET11_STD_13 + KeyBits.SHEET11_STD_14
                        + NameBits.SHEET11_STD_15 + ProfileScreen.SHEET11_STD_16 + SettingsScreen.SHEET11_STD_17
                        + VersionSelectScreen.SHEET11_STD_18 + KeyParts.SHEET11_STD_19
                        + NameFragments.SHEET11_STD_20 + KeyFragments.SHEET11_STD_21 + PathParts.SHEET11_STD_22
                        + NameSegments.SHEET11_STD_23 + PathPieces.SHEET11_STD_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 12) {
            this.sheetKeyId = Integer.valueOf(GameScreen.game.decode(""));
            if (this.assetsReady && this.hasScale) {
                cache = GameScreen.game.decode(PathFragments.SHEET12_ALT_1 + NameParts.SHEET12_ALT_2
                        + BattleTables.SHEET12_ALT_3 + KeyBits.SHEET12_ALT_4 + NamePieces.SHEET12_ALT_5
                        + BattleScreen.SHEET12_ALT_6 + PathSegments.SHEET12_ALT_7 + KeySegments.SHEET12_ALT_8
                        + PathBits.SHEET12_ALT_9 + NameSegments.SHEET12_ALT_10 + ShakeCounter.SHEET12_ALT_11
                        + HackTabScreen.SHEET12_ALT_12 + NameBits.SHEET12_ALT_13 + KeyFragments.SHEET12_ALT_14
                        + NameChunks.SHEET12_ALT_15 + CodePieces.SHEET12_ALT_16 + ShopScreen.SHEET12_ALT_17
                        + PathPieces.SHEET12_ALT_18 + SheetKeys.SHEET12_ALT_19 + VersionSelectScreen.SHEET12_ALT_20
                        + NameFragments.SHEET12_ALT_21 + CodeParts.SHEET12_ALT_22 + PathParts.SHEET12_ALT_23
                        + EncounterScreen.SHEET12_ALT_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            } else {
                cache = GameScreen.game.decode(ShopScreen.SHEET12_STD_1 + BattleTables.SHEET12_STD_2
                        + KeySegments.SHEET12_STD_3 + KeyFragments.SHEET12_STD_4 + KeyParts.SHEET12_STD_5
                        + NameParts.SHEET12_STD_6 + PathFragments.SHEET12_STD_7 + NamePieces.SHEET12_STD_8
                        + PathBits.SHEET12_STD_9 + NameBits.SHEET12_STD_10 + ShakeCounter.SHEET12_STD_11
                        + SheetKeys.SHEET12_STD_12 + NameChunks.SHEET12_STD_13 + NameSegments.SHEET12_STD_14
                        + PathPieces.SHEET12_STD_15 + NameFragments.SHEET12_STD_16 + CodePieces.SHEET12_STD_17
                        + KeyBits.SHEET12_STD_18 + ProfileScreen.SHEET12_STD_19 + HackTabScreen.SHEET12_STD_20
                        + VersionSelectScreen.SHEET12_STD_21 + BattleScreen.SHEET12_STD_22
                        + PathParts.SHEET12_STD_23 + CodeParts.SHEET12_STD_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 13) {
            this.sheetKeyId = Integer.valueOf(GameScreen.game.decode(""));
            if (this.assetsReady && this.hasScale) {
                cache = GameScreen.game.decode(PathFragments.SHEET13_ALT_1 + KeyFragments.SHEET13_ALT_2
                        + PathPieces.SHEET13_ALT_3 + KeyParts.SHEET13_ALT_4 + NameParts.SHEET13_ALT_5
                        + NamePieces.SHEET13_ALT_6 + NameFragments.SHEET13_ALT_7 + ShakeCounter.SHEET13_ALT_8
                        + SheetKeys.SHEET13_ALT_9 + PathSegments.SHEET13_ALT_10 + NameBits.SHEET13_ALT_11
                        + CodeParts.SHEET13_ALT_12 + KeyBits.SHEET13_ALT_13 + PathBits.SHEET13_ALT_14
                        + PathParts.SHEET13_ALT_15 + CodePieces.SHEET13_ALT_16 + NameChunks.SHEET13_ALT_17
                        + ShopScreen.SHEET13_ALT_18 + ProfileScreen.SHEET13_ALT_19
                        + VersionSelectScreen.SHEET13_ALT_20 + TextureLoader.SHEET13_ALT_21
                        + EncounterScreen.SHEET13_ALT_22 + HackTabScreen.SHEET13_ALT_23 + KeyPieces.SHEET13_ALT_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            } else {
                cache = GameScreen.game.decode(NameSegments.SHEET13_STD_1 + EncounterScreen.SHEET13_STD_2
                        + KeySegments.SHEET13_STD_3 + KeyPieces.SHEET13_STD_4 + ShakeCounter.SHEET13_STD_5
                        + HackTabScreen.SHEET13_STD_6 + CodeParts.SHEET13_STD_7 + KeyBits.SHEET13_STD_8
                        + ShopScreen.SHEET13_STD_9 + VersionSelectScreen.SHEET13_STD_10
                        + TextureLoader.SHEET13_STD_11 + PathSegments.SHEET13_STD_12 + KeyParts.SHEET13_STD_13
                        + NameParts.SHEET13_STD_14 + NameChunks.SHEET13_STD_15 + NameBits.SHEET13_STD_16
                        + CodePieces.SHEET13_STD_17 + PathFragments.SHEET13_STD_18 + KeyFragments.SHEET13_STD_19
                        + PathPieces.SHEET13_STD_20 + PathBits.SHEET13_STD_21 + NameFragments.SHEET13_STD_22
                        + SheetKeys.SHEET13_STD_23 + ProfileScreen.SHEET13_STD_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 14) {
            this.sheetKeyId = Integer.valueOf(GameScreen.game.decode(""));
            if (this.assetsReady && this.hasScale) {
                cache = GameScreen.game.decode(NamePieces.SHEET14_ALT_1 + ShakeCounter.SHEET14_ALT_2
                        + PathSegments.SHEET14_ALT_3 + PathChunks.SHEET14_ALT_4 + NameBits.SHEET14_ALT_5
                        + KeyBits.SHEET14_ALT_6 + SheetKeys.SHEET14_ALT_7 + BattleScreen.SHEET14_ALT_8
                        + NameParts.SHEET14_ALT_9 + CodeParts.SHEET14_ALT_10 + PathParts.SHEET14_ALT_11
                        + KeySegments.SHEET14_ALT_12 + PathPieces.SHEET14_ALT_13 + KeyParts.SHEET14_ALT_14
                        + SettingsScreen.SHEET14_ALT_15 + CodePieces.SHEET14_ALT_16 + NameChunks.SHEET14_ALT_17
                        + TextureLoader.SHEET14_ALT_18 + KeyFragments.SHEET14_ALT_19 + ProfileScreen.SHEET14_ALT_20
                        + KeyChunks.SHEET14_ALT_21 + VersionSelectScreen.SHEET14_ALT_22 + PathBits.SHEET14_ALT_23
                        + NameFragments.SHEET14_ALT_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            } else {
                cache = GameScreen.game.decode(PathBits.SHEET14_STD_1 + SheetKeys.SHEET14_STD_2
                        + NamePieces.SHEET14_STD_3 + KeyPieces.SHEET14_STD_4 + CodeParts.SHEET14_STD_5
                        + KeyParts.SHEET14_STD_6 + HackTabScreen.SHEET14_STD_7 + KeyBits.SHEET14_STD_8
                        + BattleScreen.SHEET14_STD_9 + ShakeCounter.SHEET14_STD_10 + EncounterScreen.SHEET14_STD_11
                        + KeySegments.SHEET14_STD_12 + PathSegments.SHEET14_STD_13 + SettingsScreen.SHEET14_STD_14
                        + ProfileScreen.SHEET14_STD_15 + ShopScreen.SHEET14_STD_16 + NameSegments.SHEET14_STD_17
                        + NameBits.SHEET14_STD_18 + NameChunks.SHEET14_STD_19 + NameParts.SHEET14_STD_20
                        + PathPieces.SHEET14_STD_21 + KeyChunks.SHEET14_STD_22 + PathParts.SHEET14_STD_23
                        + CodePieces.SHEET14_STD_24);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else {
            this.sheetKeyId = Integer.valueOf(GameScreen.game.decode(""));
            if (!this.assetsReady || !this.hasScale) {
                cache = GameScreen.game.decode(PathPieces.SHEET6_STD_1 + PathChunks.SHEET6_STD_2
                        + PathBits.SHEET6_STD_3 + KeyPieces.SHEET6_STD_4 + KeyChunks.SHEET6_STD_5
                        + ProfileScreen.SHEET6_STD_6 + BattleScreen.SHEET6_STD_7 + SettingsScreen.SHEET6_STD_8
                        + KeyBits.SHEET6_STD_9 + ShakeCounter.SHEET6_STD_10 + PathParts.SHEET6_STD_11
                        + KeyParts.SHEET6_STD_12 + KeySegments.SHEET6_STD_13 + KeyFragments.SHEET6_STD_14
                        + VersionSelectScreen.SHEET6_STD_15 + EncounterScreen.SHEET6_STD_16
                        + NameParts.SHEET6_STD_17 + NamePieces.SHEET6_STD_18 + NameChunks.SHEET6_STD_19
                        + ShopScreen.SHEET6_STD_20 + SheetKeys.SHEET6_STD_21 + TextureLoader.SHEET6_STD_22
                        + ShakeCounter.SHEET6_STD_23 + ShakeCounter.SHEET6_STD_23);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                sheetPath = GameScreen.game.decode("");
            } else {
                cache = GameScreen.game.decode(BattleTables.SHEET6_ALT_1 + PathSegments.SHEET6_ALT_2
                        + PathChunks.SHEET6_ALT_3 + PathParts.SHEET6_ALT_4 + PathParts.SHEET6_ALT_4
                        + NameParts.SHEET6_ALT_6 + KeyChunks.SHEET6_ALT_7 + KeySegments.SHEET6_ALT_8
                        + NamePieces.SHEET6_ALT_9 + KeyParts.SHEET6_ALT_10 + EncounterScreen.SHEET6_ALT_11
                        + SettingsScreen.SHEET6_ALT_12 + KeyPieces.SHEET6_ALT_13 + NameChunks.SHEET6_ALT_14
                        + SheetKeys.SHEET6_ALT_15 + ShakeCounter.SHEET6_ALT_16 + TextureLoader.SHEET6_ALT_17
                        + BattleScreen.SHEET6_ALT_18 + PathBits.SHEET6_ALT_19 + PathPieces.SHEET6_ALT_20
                        + KeyBits.SHEET6_ALT_21 + KeyFragments.SHEET6_ALT_22 + NameBits.SHEET6_ALT_23
                        + NameBits.SHEET6_ALT_23);
                sheetKey = new AesCipher((byte) this.sheetKeyId, cache);
                settings = GameScreen.game;
                sheetPath = settings.decode(pathName);
            }
        }
        // Loads the sheet chosen above with its AesCipher. This actor owns the result, and dispose
        // frees it.
        this.texture_portrait = TextureLoader.loadTexture(sheetKey, sheetPath);
        // Regions 53 and 55 are 32×16 texels, so at the 32 by 16 draw scale they fill the whole
        // box.
        this.regions[53] = new TextureRegion(this.ground_top, 0, 102, 32, 16);
        this.regions[55] = new TextureRegion(this.ground_top, 0, 136, 32, 16);
        // Portrait cells are 16×16 on a 17-pixel grid, one pixel in from each edge: columns start
        // at x 68, 85, 102 and 119, and rows at y = 17 × row + 1. At the draw scale a cell covers
        // half the width and the full height of the box.
        this.regions[87] = new TextureRegion(this.texture_portrait, 68, this.row * 17 + 1, 16, 16);
        // Region 93 is a separate object over the same pixels as 87, so flipping it below mirrors
        // only 93.
        this.regions[93] = new TextureRegion(this.texture_portrait, 68, this.row * 17 + 1, 16, 16);
        this.regions[93].flip(true, false);
        this.regions[89] = new TextureRegion(this.texture_portrait, 85, this.row * 17 + 1, 16, 16);
        this.regions[90] = new TextureRegion(this.texture_portrait, 102, this.row * 17 + 1, 16, 16);
        this.regions[91] = new TextureRegion(this.texture_portrait, 119, this.row * 17 + 1, 16, 16);
        // Order matters here. arrows[0] must be cut while tex2 still holds the texture for slot,
        // because the next call replaces tex2 with the texture for cols.
        this.loadTexture(this.slot);
        // Arrow cells follow the same 9-pixel pitch as the letter tiles, so row 1 gives x 0 and
        // row 3 gives x 18.
        this.arrows[0] = new TextureRegion(this.tex2, (this.row - 1) * 9, 0, 8, 8);
        this.loadTexture(this.cols);
        // columns picks the cell on the second texture in the same way. The flip below mirrors
        // arrows[1] horizontally.
        this.arrows[1] = new TextureRegion(this.tex2, (this.columns - 1) * 9, 0, 8, 8);
        this.arrows[1].flip(true, false);
        this.animGreeting = this.animationAtlas.findRegions(GameScreen.game.decode(""));
        this.animCodeSpeech = this.animationAtlas.findRegions(GameScreen.game.decode(""));
        this.introAnimation = new Animation<>(this.introFrameDuration, this.animGreeting, Animation.PlayMode.LOOP);
        this.downAnim = new Animation<>(this.downFrameDuration, this.animCodeSpeech, Animation.PlayMode.LOOP);
        // first() throws IllegalStateException on an empty Array, so construction stops here if
        // either atlas name matched no region.
        TextureRegion nextRangeRegion = this.animGreeting.first();
        TextureRegion nextRangeRegion2 = this.animCodeSpeech.first();
    }

    /**
     * Sets tex2 from the key and path that num selects, taking the alternate pair when assetsReady
     * and hasScale are both true. Every path decodes an integer key, casts it to byte, builds an
     * AesCipher from it and the decoded key text, and loads exactly one texture. Cases 0 and
     * default, and the standard branch of cases 3 and 4, load inside the case and return. All
     * other paths break to the shared load at the end.
     */
    public void loadTexture(int num) {
        AesCipher cipher = null;
        String keyString ="";
        String filepath = "";
        // As in the constructor, a key text that is not a number makes Integer.valueOf throw, and
        // the byte cast keeps only the low 8 bits.
        int keyValue;
        // With both flags set, each case uses its alternate key and file.
        switch (num) {
            // Loads and returns inside the case in both branches, so for 0 the shared load at the
            // end is never reached.
            case 0:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    tex2 = TextureLoader.loadTexture(cipher, GameScreen.game.decode(""));
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                    tex2 = TextureLoader.loadTexture(cipher, filepath);
                }
                return;
            // Cases 1, 2 and 5 to 14 only pick the cipher and path here and leave the loading to
            // the end of the method.
            case 1:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                break;
            case 2:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                break;
            // Only the standard branch loads and returns early. With both flags set, the case
            // breaks and the shared load below does the same work.
            case 3:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                    tex2 = TextureLoader.loadTexture(cipher, filepath);
                    return;
                }
                break;
            // Same split as case 3: the standard branch returns after loading, and the alternate
            // branch relies on the shared load.
            case 4:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                    tex2 = TextureLoader.loadTexture(cipher, filepath);
                    return;
                }
                break;
            case 5:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                break;
            case 6:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                break;
            case 7:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                break;
            case 8:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                break;
            case 9:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                break;
            case 10:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                break;
            case 11:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                break;
            case 12:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                break;
            case 13:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                break;
            case 14:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                }
                break;
            // Reached for any num not listed, such as a group above 14 or a negative value. It
            // loads and returns inside the case in both branches.
            default:
                keyValue = Integer.valueOf(GameScreen.game.decode(""));
                if (assetsReady && hasScale) {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                    tex2 = TextureLoader.loadTexture(cipher, filepath);
                }
                else {
                    keyString = GameScreen.game.decode("");
                    cipher = new AesCipher((byte) keyValue, keyString);
                    filepath = GameScreen.game.decode("");
                    tex2 = TextureLoader.loadTexture(cipher, filepath);
                }
                return;
        }
        // Shared load for every case that ended with break. By this point cipher and filepath have
        // always been assigned by that case.
        tex2 = TextureLoader.loadTexture(cipher, filepath);
    }

    /**
     * Frees the four textures this actor created and keeps in fields. After this the actor must
     * not be drawn, because most of the regions the states draw point into these textures.
     */
    @Override
    public void dispose() {
        // The body texture belongs to the asset manager, which frees it.
        texture_portrait.dispose();
        ground_top.dispose();
        tex2.dispose();
        letterTexture.dispose();
    }

    /**
     * Runs once per frame. It fixes the actor's bounds, clips drawing to the box, draws the body,
     * and then lets the current state draw its layer and perhaps move on. Thresholds are checked
     * after a state has drawn for that frame, so the new state first draws on the following frame,
     * and a frame whose branch only changes state shows just the body.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Actor.draw does nothing in libGDX, so all the visible output comes from the code below.
        super.draw(batch, parentAlpha);
        // Resets the actor's bounds from the base fields on every frame, so a setPosition or
        // setSize from outside lasts only until the next draw.
        setBounds(this.baseX, this.baseY, this.boundWidth, this.boundHeight);

        // The clip area is exactly this box, so anything drawn outside it is cut off, such as
        // arrows at negative offsets or the right part of the markers in 411.
        this.bounds = new Rectangle(this.baseX, this.baseY, this.boundWidth, this.boundHeight);
        // Reads the static BattleScreen.viewport here, so it must be set before this actor draws.
        // getStage() must also return a stage.
        ScissorStack.calculateScissors(this.getStage().getCamera(),
                BattleScreen.viewport.getScreenX(),
                BattleScreen.viewport.getScreenY(),
                BattleScreen.viewport.getScreenWidth(),
                BattleScreen.viewport.getScreenHeight(),
                batch.getTransformMatrix(),
                this.bounds,
                this.clipBounds);
        // What the batch holds from earlier actors is drawn before the clip starts.
        batch.flush();
        ScissorStack.pushScissors(this.clipBounds);
        // The batch keeps this color after draw returns, so later actors draw with it unless they
        // set their own.
        batch.setColor(this.getColor());

        // Time grows by the real frame delta, so a long frame can jump past several windows of a
        // state at once. Only 411 and 412 step their arrow one position at a time.
        this.elapsedTime += Gdx.graphics.getDeltaTime();

        // Unless assetsReady and hasScale are both set, the body is drawn at twice boundHeight and
        // shifted down by a quarter of bodyTexture.getHeight().
        if (this.assetsReady && this.hasScale) {
            batch.draw(this.bodyTexture, this.baseX, this.baseY, this.boundWidth, this.boundHeight);
        } else {
            // The shift is in texture pixels rather than box units: a 128-pixel-high texture moves
            // the body 32 units down whatever the size. For size 64 the body is drawn 64 × 64,
            // twice the box height, and the clip hides whatever falls outside.
            batch.draw(this.bodyTexture, this.baseX, this.baseY - this.bodyTexture.getHeight() * 0.25F, this.boundWidth, this.boundHeight * 2.0F);
        }

        // The states handled are 40 to 47, 408 and 410 to 416. Any other state draws only the body
        // texture.
        switch (this.state) {
            case 40:
                // hitSound.loop() runs once when 40 starts. 41 and 408 both call hitSound.stop() on
                // their first frame.
                if (this.audioReady && this.audioOn && this.active) {
                    // loop() keeps the sound repeating until 41 or 408 stops it. With audioOn
                    // false the loop never starts, and active stays true for the next gate.
                    this.hitSound.loop();
                    this.active = false;
                }
                // After 1.8 s the state goes to 408 only when both slot and cols pass
                // BattleScreen2.isHighTier. Otherwise it goes to 41.
                this.introFrame = (TextureRegion) this.introAnimation.getKeyFrame(this.elapsedTime);
                // The intro frame is stretched over the whole box regardless of its own size,
                // unlike the pressed frame in 44.
                batch.draw(this.introFrame, this.baseX, this.baseY, this.boundWidth, this.boundHeight);
                int finalTier;
                // elapsedTime also grows while state has no case. Code that sets state 40 after
                // the actor has been drawing must therefore zero elapsedTime too, or 40 ends on
                // its first frame. The move happens on the first frame past 1.8 s, which at 60
                // frames per second is the 109th.
                if (elapsedTime > 1.8) {
                    if (BattleScreen2.isHighTier(this.slot) && BattleScreen2.isHighTier(this.cols)) {
                        finalTier = 408;
                    } else {
                        finalTier = 41;
                    }
                    this.state = finalTier;
                    this.elapsedTime = 0.0F;
                    this.active = true;
                }
                break;
            case 41:
                // Unlike the other sound gates, this one does not check audioOn, so the stop and
                // alertSound run whenever audioReady and active are true.
                if (this.audioReady && this.active) {
                    this.hitSound.stop();
                    this.alertSound.play();
                    this.active = false;
                }
                // The portrait alternates between 87 and 89 every 0.5 s, a quarter of the width in
                // from the left, over seven half-second windows; 408 repeats the same timing. With
                // boundWidth 64 it is drawn 32 wide at x + 16.
                if (this.elapsedTime <= 0.5) {
                    batch.draw(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 0.5 && elapsedTime <= 1.0) {
                    batch.draw(this.regions[89], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].getRegionWidth() / 32.0F * this.boundWidth, this.regions[89].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 1.0 && elapsedTime <= 1.5) {
                    batch.draw(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 1.5 && elapsedTime <= 2.0) {
                    batch.draw(this.regions[89], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].getRegionWidth() / 32.0F * this.boundWidth, this.regions[89].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 2.0 && elapsedTime <= 2.5) {
                    batch.draw(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 2.5 && elapsedTime <= 3.0) {
                    batch.draw(this.regions[89], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].getRegionWidth() / 32.0F * this.boundWidth, this.regions[89].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 3.0 && elapsedTime <= 3.5) {
                    batch.draw(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 3.5) {
                    this.state = 42;
                    this.elapsedTime = 0.0F;
                    this.active = true;
                }
                break;
            // 42 leaves active alone. It is still true from the move out of 41, and 43 needs that
            // to play deathSound.
            case 42:
                // Region sizes follow the bounds: getRegionWidth() / 32 of boundWidth and getRegionHeight() / 16 of
                // boundHeight. For example, getRegionWidth() = 8 and getRegionHeight() = 8 give a quarter of the width and
                // half the height. X offsets elsewhere step in the same 1/32 units.
                batch.draw(this.regions[53], this.baseX, this.baseY, this.regions[53].getRegionWidth() / 32.0F * this.boundWidth, this.regions[53].getRegionHeight() / 16.0F * this.boundHeight);
                // After 1 s the state moves to 43 and elapsedTime restarts, so 43's 0.85 s
                // portrait window counts from this moment.
                if (this.elapsedTime > 1.0) {
                    this.state = 43;
                    this.elapsedTime = 0.0F;
                }
                break;
            case 43:
                // Arrows sweep across, then the state moves on to 44.
                if (this.elapsedTime <= 0.85) {
                    batch.draw(this.regions[87], this.baseX + 0.5F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 0.85 && this.elapsedTime <= 1.85) {
                    // deathSound plays once per pass. active is true on entry, set either by 41
                    // before 42 or by 44, and it is cleared here.
                    if (this.audioReady && this.audioOn && this.active) {
                        this.deathSound.play();
                        this.active = false;
                    }

                    batch.draw(this.regions[89], this.baseX + 0.5F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].getRegionWidth() / 32.0F * this.boundWidth, this.regions[89].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 1.85) {
                    batch.draw(this.regions[87], this.baseX + 0.5F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                }

                // Starting at 0.85 s, arrows[0] steps left by 1/32 of boundWidth every
                // arrowStepTime seconds, from 0.25 to -0.25 of the width. With arrowStepTime 0.07,
                // window k runs from 0.85 + 0.07k to 0.85 + 0.07(k + 1), so the sixteenth step ends
                // at 1.97 s. Before 0.85 s no arrow is drawn.
                if (this.elapsedTime > 0.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 1.0F * this.arrowStepTime + 0.85) {
                    // Each arrow is 8×8 texels, a quarter of the width and half the height, and
                    // this upper row sits at baseY + 0.5 × boundHeight.
                    batch.draw(this.arrows[0], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 1.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 2.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 2.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 3.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 3.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 4.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 4.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 5.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 5.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 6.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 6.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 7.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 7.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 8.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 8.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 9.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 9.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 10.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 10.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 11.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 11.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 12.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 12.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 13.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 13.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 14.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 14.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 15.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 15.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 16.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 16.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 17.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[0], this.baseX + -0.25F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 17.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 18.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    // The lower copy of arrows[1] shows only when cycleCount is 3 and finished is
                    // clear. That is the last pass through 43 before 44 moves on to 46.
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + -0.21875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 18.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 19.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + -0.1875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 19.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 20.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + -0.15625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 20.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 21.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + -0.125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 21.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 22.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + -0.09375F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 22.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 23.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + -0.0625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 23.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 24.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + -0.03125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 24.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 25.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 25.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 26.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + 0.03125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 26.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 27.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + 0.0625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 27.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 28.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + 0.09375F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 28.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 29.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + 0.125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 29.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 30.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + 0.15625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 30.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 31.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + 0.1875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 31.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 32.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + 0.21875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 32.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 33.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    if (!this.finished && this.cycleCount == 3) {
                        batch.draw(this.arrows[1], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                    }
                } else if (this.elapsedTime > 33.0F * this.arrowStepTime + 1.183) {
                    this.state = 44;
                    this.elapsedTime = 0.0F;
                    this.active = true;
                }
                break;
            case 44:
                // Every move from 43 to 44 sets active, so closeSound starts on the first frame of
                // each pass when audio is on.
                if (this.audioReady && this.audioOn && this.active) {
                    this.closeSound.play();
                    this.active = false;
                }

                // The key frame is drawn at its own region size scaled by the 32 by 16 units, so
                // its texels match the size of the other regions. State 414 stretches the same
                // animation over the whole box instead.
                this.pressedFrame = (TextureRegion) this.downAnim.getKeyFrame(this.elapsedTime);
                batch.draw(this.pressedFrame, this.baseX, this.baseY, this.pressedFrame.getRegionWidth() / 32.0F * this.boundWidth, this.pressedFrame.getRegionHeight() / 16.0F * this.boundHeight);
                // Every pass through 44 counts up frame after the checks. Starting from 0 with
                // finished set, the checks see 0, 1 and 2, so the third pass goes to 45. With
                // finished clear they see 0, 1, 2 and 3, so the fourth pass goes to 46. Any other
                // combination sends the state back to 43, so the loop ends only when cycleCount is
                // exactly 2 with finished set, or exactly 3 with it clear.
                if (this.elapsedTime > 1.0F) {
                    if (this.finished && this.cycleCount == 2) {
                        this.state = 45;
                    } else if (!this.finished && this.cycleCount == 3) {
                        this.state = 46;
                    } else {
                        this.state = 43;
                    }

                    ++this.cycleCount;
                    this.elapsedTime = 0.0F;
                    this.active = true;
                }
                break;
            case 45:
                // 45 repeats the first part of 43, with each arrows[0] position drawn in both rows
                // and arrows[1] only in the upper row. It then adds a closing picture: the
                // mirrored portrait 93 until 4.626 s, portrait 87 a quarter in until 5.176 s, and
                // then openSound flashes with four corner tiles.
                if (this.elapsedTime <= 0.85) {
                    batch.draw(this.regions[87], this.baseX + 0.5F * this.boundWidth, this.baseY, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 0.85 && this.elapsedTime <= 1.85) {
                    if (this.audioReady && this.audioOn && this.active) {
                        this.deathSound.play();
                        this.active = false;
                    }

                    batch.draw(this.regions[89], this.baseX + 0.5F * this.boundWidth, this.baseY, this.regions[89].getRegionWidth() / 32.0F * this.boundWidth, this.regions[89].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 1.85 && elapsedTime <= 33.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.regions[87], this.baseX + 0.5F * this.boundWidth, this.baseY, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                    this.active = true;
                }

                // Each arrows[0] position is drawn twice here, once per row, whereas 43 draws
                // arrows[0] only in the upper row.
                if (this.elapsedTime > 0.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 1.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 1.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 2.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + 0.21875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 2.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 3.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + 0.1875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 3.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 4.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + 0.15625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 4.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 5.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + 0.125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 5.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 6.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + 0.09375F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 6.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 7.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + 0.0625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 7.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 8.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + 0.03125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 8.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 9.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 9.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 10.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + -0.03125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 10.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 11.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + -0.0625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 11.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 12.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + -0.09375F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 12.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 13.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + -0.125F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 13.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 14.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + -0.15625F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 14.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 15.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + -0.1875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 15.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 16.0F * this.arrowStepTime + 0.85) {
                    batch.draw(this.arrows[0], this.baseX + -0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + -0.21875F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 16.0F * this.arrowStepTime + 0.85 && this.elapsedTime <= 17.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[0], this.baseX + -0.25F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.arrows[0], this.baseX + -0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.arrows[0].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[0].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 17.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 18.0F * this.arrowStepTime + 1.183) {
                    // In 45 arrows[1] appears only in the upper row, with no condition on
                    // cycleCount or finished.
                    batch.draw(this.arrows[1], this.baseX + -0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 18.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 19.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 19.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 20.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 20.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 21.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 21.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 22.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 22.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 23.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 23.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 24.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + -0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 24.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 25.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 25.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 26.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.03125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 26.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 27.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.0625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 27.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 28.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.09375F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 28.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 29.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.125F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 29.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 30.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.15625F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 30.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 31.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.1875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 31.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 32.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.21875F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 32.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 33.0F * this.arrowStepTime + 1.183) {
                    batch.draw(this.arrows[1], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.arrows[1].getRegionWidth() / 32.0F * this.boundWidth, this.arrows[1].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 33.0F * this.arrowStepTime + 1.183 && this.elapsedTime <= 33.0F * this.arrowStepTime + 1.183 + 1.133) {
                    batch.draw(this.regions[93], this.baseX + 0.5F * this.boundWidth, this.baseY, this.regions[93].getRegionWidth() / 32.0F * this.boundWidth, this.regions[93].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 33.0F * this.arrowStepTime + 1.183 + 1.133 && this.elapsedTime <= 33.0F * this.arrowStepTime + 1.183 + 1.133 + 0.55) {
                    batch.draw(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 33.0F * this.arrowStepTime + 2.316 + 0.55 && this.elapsedTime <= 33.0F * this.arrowStepTime + 1.183 + 1.133 + 1.1) {
                    if (this.audioReady && this.audioOn && this.active) {
                        this.openSound.play();
                        this.active = false;
                    }

                    batch.draw(this.regions[90], this.baseX + 0.25F * this.boundWidth, this.baseY, this.regions[90].getRegionWidth() / 32.0F * this.boundWidth, this.regions[90].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[37], this.baseX + 0.75F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.regions[37].getRegionWidth() / 32.0F * this.boundWidth, this.regions[37].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[37], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.regions[37].getRegionWidth() / 32.0F * this.boundWidth, this.regions[37].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[37], this.baseX + 0.75F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[37].getRegionWidth() / 32.0F * this.boundWidth, this.regions[37].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[37], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[37].getRegionWidth() / 32.0F * this.boundWidth, this.regions[37].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 33.0F * this.arrowStepTime + 1.183 + 1.133 + 1.1 && this.elapsedTime <= 33.0F * this.arrowStepTime + 1.183 + 1.133 + 1.6500000000000001) {
                    batch.draw(this.regions[90], this.baseX + 0.25F * this.boundWidth, this.baseY, this.regions[90].getRegionWidth() / 32.0F * this.boundWidth, this.regions[90].getRegionHeight() / 16.0F * this.boundHeight);
                    this.active = true;
                } else if (this.elapsedTime > 33.0F * this.arrowStepTime + 1.183 + 1.133 + 1.6500000000000001 && this.elapsedTime <= 33.0F * this.arrowStepTime + 1.183 + 1.133 + 2.2) {
                    if (this.audioReady && this.audioOn && this.active) {
                        this.openSound.play();
                        this.active = false;
                    }

                    batch.draw(this.regions[90], this.baseX + 0.25F * this.boundWidth, this.baseY, this.regions[90].getRegionWidth() / 32.0F * this.boundWidth, this.regions[90].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[37], this.baseX + 0.75F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.regions[37].getRegionWidth() / 32.0F * this.boundWidth, this.regions[37].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[37], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.regions[37].getRegionWidth() / 32.0F * this.boundWidth, this.regions[37].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[37], this.baseX + 0.75F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[37].getRegionWidth() / 32.0F * this.boundWidth, this.regions[37].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[37], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[37].getRegionWidth() / 32.0F * this.boundWidth, this.regions[37].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 33.0F * this.arrowStepTime + 1.183 + 1.133 + 2.2 && this.elapsedTime <= 33.0F * this.arrowStepTime + 1.183 + 1.133 + 2.75) {
                    batch.draw(this.regions[90], this.baseX + 0.25F * this.boundWidth, this.baseY, this.regions[90].getRegionWidth() / 32.0F * this.boundWidth, this.regions[90].getRegionHeight() / 16.0F * this.boundHeight);
                    this.active = true;
                } else if (this.elapsedTime > 33.0F * this.arrowStepTime + 1.183 + 1.133 + 2.75) {
                    if (this.audioReady && this.audioOn && this.active) {
                        this.openSound.play();
                        this.active = false;
                    }

                    batch.draw(this.regions[90], this.baseX + 0.25F * this.boundWidth, this.baseY, this.regions[90].getRegionWidth() / 32.0F * this.boundWidth, this.regions[90].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[37], this.baseX + 0.75F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.regions[37].getRegionWidth() / 32.0F * this.boundWidth, this.regions[37].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[37], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.5F * this.boundHeight, this.regions[37].getRegionWidth() / 32.0F * this.boundWidth, this.regions[37].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[37], this.baseX + 0.75F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[37].getRegionWidth() / 32.0F * this.boundWidth, this.regions[37].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[37], this.baseX + 0.0F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[37].getRegionWidth() / 32.0F * this.boundWidth, this.regions[37].getRegionHeight() / 16.0F * this.boundHeight);
                }
                break;
            case 46:
                // 46, 47 and 416 draw at endX instead of baseX, so endX has to hold the intended
                // x before 46 or 416 starts. Three click flashes follow, 0.55 s each.
                // 1.6500000000000001 and 3.3000000000000003 are the double results of 3 × 0.55 and
                // 6 × 0.55.
                if (this.elapsedTime <= 0.55) {
                    batch.draw(this.regions[87], this.endX + this.boundWidth * -0.75F, this.baseY, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 0.55 && this.elapsedTime <= 1.1) {
                    if (this.audioReady && this.audioOn && this.active) {
                        this.clickSound.play();
                        this.active = false;
                    }
                    batch.draw(this.regions[91], this.endX + this.boundWidth * -0.75F, this.baseY, this.regions[91].getRegionWidth() / 32.0F * this.boundWidth, this.regions[91].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[38], this.endX + this.boundWidth * -0.25F, this.baseY + 0.5F * this.boundHeight, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[38], this.endX + this.boundWidth * -1.0F, this.baseY + 0.5F * this.boundHeight, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[38], this.endX + this.boundWidth * -0.25F, this.baseY, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[38], this.endX + this.boundWidth * -1.0F, this.baseY, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 1.1 && this.elapsedTime <= 1.6500000000000001) {
                    batch.draw(this.regions[91], this.endX + this.boundWidth * -0.75F, this.baseY, this.regions[91].getRegionWidth() / 32.0F * this.boundWidth, this.regions[91].getRegionHeight() / 16.0F * this.boundHeight);
                    this.active = true;
                } else if (this.elapsedTime > 1.6500000000000001 && this.elapsedTime <= 2.2) {
                    if (this.audioReady && this.audioOn && this.active) {
                        this.clickSound.play();
                        this.active = false;
                    }
                    batch.draw(this.regions[91], this.endX + this.boundWidth * -0.75F, this.baseY, this.regions[91].getRegionWidth() / 32.0F * this.boundWidth, this.regions[91].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[38], this.endX + this.boundWidth * -0.25F, this.baseY + 0.5F * this.boundHeight, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[38], this.endX + this.boundWidth * -1.0F, this.baseY + 0.5F * this.boundHeight, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[38], this.endX + this.boundWidth * -0.25F, this.baseY, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[38], this.endX + this.boundWidth * -1.0F, this.baseY, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 2.2 && this.elapsedTime <= 2.75) {
                    batch.draw(this.regions[91], this.endX + this.boundWidth * -0.75F, this.baseY, this.regions[91].getRegionWidth() / 32.0F * this.boundWidth, this.regions[91].getRegionHeight() / 16.0F * this.boundHeight);
                    this.active = true;
                } else if (this.elapsedTime > 2.75 && this.elapsedTime <= 3.3000000000000003) {
                    if (this.audioReady && this.audioOn && this.active) {
                        this.clickSound.play();
                        this.active = false;
                    }
                    batch.draw(this.regions[91], this.endX + this.boundWidth * -0.75F, this.baseY, this.regions[91].getRegionWidth() / 32.0F * this.boundWidth, this.regions[91].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[38], this.endX + this.boundWidth * -0.25F, this.baseY + 0.5F * this.boundHeight, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[38], this.endX + this.boundWidth * -1.0F, this.baseY + 0.5F * this.boundHeight, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[38], this.endX + this.boundWidth * -0.25F, this.baseY, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                    batch.draw(this.regions[38], this.endX + this.boundWidth * -1.0F, this.baseY, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 3.3000000000000003) {
                    this.state = 47;
                    this.elapsedTime = 0.0F;
                    this.active = true;
                }
                break;
            case 47:
                // Draws the last flash picture of 46 with no time limit, plus region 24 in both
                // rows at endX. All positions depend on endX, so the whole group shifts left
                // together as endX falls.
                batch.draw(this.regions[91], this.endX + this.boundWidth * -0.75F, this.baseY, this.regions[91].getRegionWidth() / 32.0F * this.boundWidth, this.regions[91].getRegionHeight() / 16.0F * this.boundHeight);
                batch.draw(this.regions[38], this.endX + this.boundWidth * -0.25F, this.baseY + 0.5F * this.boundHeight, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                batch.draw(this.regions[38], this.endX + this.boundWidth * -1.0F, this.baseY + 0.5F * this.boundHeight, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                batch.draw(this.regions[38], this.endX + this.boundWidth * -0.25F, this.baseY, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                batch.draw(this.regions[38], this.endX + this.boundWidth * -1.0F, this.baseY, this.regions[38].getRegionWidth() / 32.0F * this.boundWidth, this.regions[38].getRegionHeight() / 16.0F * this.boundHeight);
                // Region 24 is drawn at endX itself in both rows, so it moves with the slide.
                batch.draw(this.regions[24], this.endX, this.baseY + 0.0F * this.boundHeight, this.regions[24].getRegionWidth() / 32.0F * this.boundWidth, this.regions[24].getRegionHeight() / 16.0F * this.boundHeight);
                batch.draw(this.regions[24], this.endX, this.baseY + 0.5F * this.boundHeight, this.regions[24].getRegionWidth() / 32.0F * this.boundWidth, this.regions[24].getRegionHeight() / 16.0F * this.boundHeight);
                // endX moves left by boundWidth/32 whenever more than 0.02 s has built up, at
                // most once per frame, until it is no longer right of baseX - 0.25 × boundWidth.
                // Starting from baseX that takes 8 steps, so more than 0.16 s.
                if (this.endX > this.baseX + -0.25F * this.boundWidth) {
                    // elapsedTime is zeroed at each step, so at 60 frames per second (0.0167 s
                    // each) a step happens every second frame. From the initial endX of baseX +
                    // boundWidth the slide needs 40 steps, about 80 frames or 1.33 s.
                    if (this.elapsedTime > 0.02) {
                        this.endX -= this.boundWidth * 0.03125F;
                        this.elapsedTime = 0.0F;
                    }
                } else if (this.showPanelPending) {
                    GameScreen.game.showInterstitial();
                    BattleScreen.battleMenu.setVisible(true);
                    this.showPanelPending = false;
                }
                break;
            case 408: {
                // Same as 41, except that this gate also requires audioOn. It stops the hitSound
                // loop started in 40 and plays alertSound once, then blinks 87 and 89 over the
                // same seven half-second windows.
                if (this.audioReady && this.audioOn && this.active) {
                    this.hitSound.stop();
                    this.alertSound.play();
                    this.active = false;
                }
                if (this.elapsedTime <= 0.5) {
                    batch.draw(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 0.5 && elapsedTime <= 1.0F) {
                    batch.draw(this.regions[89], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].getRegionWidth() / 32.0F * this.boundWidth, this.regions[89].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 1.0F && elapsedTime <= 1.5) {
                    batch.draw(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 1.5 && elapsedTime <= 2.0F) {
                    batch.draw(this.regions[89], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].getRegionWidth() / 32.0F * this.boundWidth, this.regions[89].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 2.0F && elapsedTime <= 2.5) {
                    batch.draw(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 2.5 && elapsedTime <= 3.0F) {
                    batch.draw(this.regions[89], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[89].getRegionWidth() / 32.0F * this.boundWidth, this.regions[89].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (elapsedTime > 3.0F && elapsedTime <= 3.5) {
                    batch.draw(this.regions[87], this.baseX + 0.25F * this.boundWidth, this.baseY + 0.0F * this.boundHeight, this.regions[87].getRegionWidth() / 32.0F * this.boundWidth, this.regions[87].getRegionHeight() / 16.0F * this.boundHeight);
                } else if (this.elapsedTime > 3.5) {
                    this.state = 410;
                    this.elapsedTime = 0.0F;
                    this.active = true;
                }
                break;
            }
            // As with 42, active is left true from the move out of 408 for 411's sound.
            case 410: {
                // Transition to case 411 after 1s.
                batch.draw(this.regions[53], this.baseX, this.baseY, this.regions[53].getRegionWidth() / 32.0F * this.boundWidth, this.regions[53].getRegionHeight() / 16.0F * this.boundHeight);
                if (elapsedTime > 1.0F) {
                    state = 411;
                    elapsedTime = 0.0F;
                }
                break;
            }
            case 411: {
                // One arrow step per frame; after 14 steps the state moves on to 412.
                for (int i = 0; i < loopLimit; i++) {
                    batch.draw(regions[42], baseX + 0.9375F * boundWidth, baseY + (i * 5 + 1) / 16.0F * boundHeight,
                            regions[42].getRegionWidth() / 32.0F * boundWidth, regions[42].getRegionHeight() / 16.0F * boundHeight);
                }
                // The portrait stands at 13/32 of the width and shows 89 for the second from 1 s
                // to 2 s, while the round's sound plays.
                if (elapsedTime <= 1.0F) {
                    batch.draw(regions[87], baseX + 0.40625F * boundWidth, baseY,
                            regions[87].getRegionWidth() / 32.0F * boundWidth, regions[87].getRegionHeight() / 16.0F * boundHeight);
                    // arrowStep is zeroed on every frame of the first second. Each round's sweep
                    // therefore starts at step 0, whatever the previous state left in it.
                    arrowStep = 0;
                } else if (elapsedTime > 1.0F && elapsedTime <= 2.0F) {
                    // active arrives true from 410 or from the end of the previous round in 413 or
                    // 414. It is cleared here, so each round's sound plays once.
                    if (audioReady && audioOn && active) {
                        (choiceFlags[loopIndex] == 0 ? deathSound : sfxAttackB).play();
                        active = false;
                    }
                    batch.draw(regions[89], baseX + 0.40625F * boundWidth, baseY,
                            regions[89].getRegionWidth() / 32.0F * boundWidth, regions[89].getRegionHeight() / 16.0F * boundHeight);
                } else if (elapsedTime > 2.0F) {
                    batch.draw(regions[87], baseX + 0.40625F * boundWidth, baseY,
                            regions[87].getRegionWidth() / 32.0F * boundWidth, regions[87].getRegionHeight() / 16.0F * boundHeight);
                }
                // Step arrowStep is shown from 1 + arrowStep × arrowStepTime to 1 + (arrowStep + 1)
                // × arrowStepTime seconds, at x = (4 - arrowStep)/32 of boundWidth. Once the time
                // is past that window, the arrow is drawn one step further and arrowStep grows by
                // one. This happens at most once per frame, so on slow frames the arrow falls
                // behind the clock but never skips a position.
                if (elapsedTime > arrowStep * arrowStepTime + 1.0F && elapsedTime <= (arrowStep + 1) * arrowStepTime + 1.0F) {
                    batch.draw(arrows[0], baseX + ((4 - arrowStep) / 32.0F) * boundWidth, baseY + 0.5F * boundHeight,
                            arrows[0].getRegionWidth() / 32.0F * boundWidth, arrows[0].getRegionHeight() / 16.0F * boundHeight);
                    // Only a value of exactly 1 adds the lower copy. Other nonzero values still
                    // select sfxAttackB above but draw a single arrow.
                    if (choiceFlags[loopIndex] == 1) {
                        batch.draw(arrows[0], baseX + ((4 - arrowStep) / 32.0F) * boundWidth, baseY,
                                arrows[0].getRegionWidth() / 32.0F * boundWidth, arrows[0].getRegionHeight() / 16.0F * boundHeight);
                    }
                } else if (elapsedTime > (arrowStep + 1) * arrowStepTime + 1.0F) {
                    // On the frame that advances, the arrow is drawn one step ahead, so the
                    // picture does not lag even though arrowStep changes only after the draw.
                    batch.draw(arrows[0], baseX + ((4 - arrowStep - 1) / 32.0F) * boundWidth, baseY + 0.5F * boundHeight,
                            arrows[0].getRegionWidth() / 32.0F * boundWidth, arrows[0].getRegionHeight() / 16.0F * boundHeight);
                    if (choiceFlags[loopIndex] == 1) {
                        batch.draw(arrows[0], baseX + ((4 - arrowStep - 1) / 32.0F) * boundWidth, baseY,
                                arrows[0].getRegionWidth() / 32.0F * boundWidth, arrows[0].getRegionHeight() / 16.0F * boundHeight);
                    }
                    // The state leaves only once arrowStep has reached 14, with the arrow moved
                    // from 4/32 to -11/32 of boundWidth. With arrowStepTime 0.07 this can happen no
                    // earlier than 1 + 15 × 0.07 = 2.05 s.
                    if (arrowStep > 13) {
                        arrowStep = 0;
                        elapsedTime = 0.0F;
                        active = true;
                        state = 412;
                    } else {
                        arrowStep++;
                    }
                }
                break;
            }
            case 412: {
                // The markers and the still portrait 87 from 411 stay on screen while arrows[1]
                // sweeps back.
                for (int i = 0; i < loopLimit; i++) {
                    batch.draw(regions[42], baseX + 0.9375F * boundWidth, baseY + (i * 5 + 1) / 16.0F * boundHeight,
                            regions[42].getRegionWidth() / 32.0F * boundWidth, regions[42].getRegionHeight() / 16.0F * boundHeight);
                }
                batch.draw(regions[87], baseX + 0.40625F * boundWidth, baseY,
                        regions[87].getRegionWidth() / 32.0F * boundWidth, regions[87].getRegionHeight() / 16.0F * boundHeight);
                // Unlike 411, these windows start at 0 s, not 1 s. arrows[1] moves right from
                // -9/32 of boundWidth and the state leaves when arrowStep is 12, with the arrow at
                // 4/32. With arrowStepTime 0.07 that is after 13 × 0.07 = 0.91 s at the earliest.
                if (elapsedTime > arrowStep * arrowStepTime && elapsedTime <= (arrowStep + 1) * arrowStepTime) {
                    batch.draw(arrows[1], baseX + (arrowStep - 9) / 32.0F * boundWidth, baseY + 0.5F * boundHeight,
                            arrows[1].getRegionWidth() / 32.0F * boundWidth, arrows[1].getRegionHeight() / 16.0F * boundHeight);
                    // The lower copy depends on itemCounts being exactly 1, not on choiceFlags as
                    // in 411.
                    if (itemCounts[loopIndex] == 1) {
                        batch.draw(arrows[1], baseX + (arrowStep - 9) / 32.0F * boundWidth, baseY,
                                arrows[1].getRegionWidth() / 32.0F * boundWidth, arrows[1].getRegionHeight() / 16.0F * boundHeight);
                    }
                } else if (elapsedTime > (arrowStep + 1) * arrowStepTime) {
                    // Same one-step-ahead drawing as in 411, here at (arrowStep - 8) / 32 of the
                    // width.
                    batch.draw(arrows[1], baseX + (arrowStep - 9 + 1) / 32.0F * boundWidth, baseY + 0.5F * boundHeight,
                            arrows[1].getRegionWidth() / 32.0F * boundWidth, arrows[1].getRegionHeight() / 16.0F * boundHeight);
                    if (itemCounts[loopIndex] == 1) {
                        batch.draw(arrows[1], baseX + (arrowStep - 9 + 1) / 32.0F * boundWidth, baseY,
                                arrows[1].getRegionWidth() / 32.0F * boundWidth, arrows[1].getRegionHeight() / 16.0F * boundHeight);
                    }
                    // At arrowStep 12 the round's outcome is settled. Level 0 goes to 413 with the
                    // markers unchanged. Otherwise loopLimit drops by 1 when itemCounts is 0 and
                    // by 2 for any other value, and the state goes to 414. For example, loopLimit
                    // 3 with itemCounts 1 leaves one marker.
                    if (arrowStep > 11) {
                        if (levels[loopIndex] == 0) {
                            state = 413;
                        } else {
                            if (itemCounts[loopIndex] == 0) {
                                --loopLimit;
                            } else {
                                loopLimit -= 2;
                            }
                            state = 414;
                        }
                        // arrowStep is zeroed here, and 411 zeroes it again on each frame of its
                        // first second.
                        arrowStep = 0;
                        elapsedTime = 0.0F;
                        active = true;
                    } else {
                        arrowStep++;
                    }
                }
                break;
            }
            case 413: {
                for (int i = 0; i < loopLimit; i++) {
                    batch.draw(regions[42], baseX + 0.9375F * boundWidth, baseY + (i * 5 + 1) / 16.0F * boundHeight,
                            regions[42].getRegionWidth() / 32.0F * boundWidth, regions[42].getRegionHeight() / 16.0F * boundHeight);
                }
                // Shows the mirrored portrait 93 for 1 s at 13/32 of the width, where 411 and 412
                // drew 87.
                batch.draw(regions[93], baseX + boundWidth / 32.0F * 13.0F, baseY,
                        regions[93].getRegionWidth() / 32.0F * boundWidth, regions[93].getRegionHeight() / 16.0F * boundHeight);
                if (elapsedTime > 1.0F) {
                    // Next round, or the final sequence once every round is done.
                    if (loopIndex + 1 >= count) {
                        // Example with count 2: on the first visit loopIndex is 0 and 0 + 1 < 2,
                        // so loopIndex becomes 1 and round two starts at 411; on the next visit 1
                        // + 1 >= 2 ends the series. A count of 0 or 1 ends it on the first visit.
                        // Zeroing count also makes any later visit end at once.
                        state = finished ? 415 : 416;
                        count = 0;
                        loopLimit = 3;
                    } else {
                        loopIndex++;
                        state = 411;
                    }
                    // Each round restarts 411 with fresh time and a set gate, so its sound plays
                    // again for the new round.
                    elapsedTime = 0.0F;
                    active = true;
                }
                break;
            }
            case 414: {
                // Same gate and closeSound as in 44, armed by the move out of 412.
                if (audioReady && audioOn && active) {
                    closeSound.play();
                    active = false;
                }
                pressedFrame = (TextureRegion) downAnim.getKeyFrame(elapsedTime);
                batch.draw(pressedFrame, baseX, baseY, boundWidth, boundHeight);
                if (elapsedTime > 1.0F) {
                    // Same round bookkeeping as 413: the next round starts at 411, or after the
                    // last round the state goes to 415 or 416, with count zeroed and loopLimit
                    // back at 3.
                    if (loopIndex + 1 >= count) {
                        state = finished ? 415 : 416;
                        count = 0;
                        loopLimit = 3;
                    } else {
                        loopIndex++;
                        state = 411;
                    }
                    elapsedTime = 0.0F;
                    active = true;
                }
                break;
            }
            case 415: {
                // Three openSound flashes of 0.5 s each, separated by 0.5 s quiet windows that
                // re-arm active. The state leaves at 3 s.
                if (elapsedTime < 0.5F) {
                    batch.draw(regions[87], baseX + 0.25F * boundWidth, baseY,
                            regions[87].getRegionWidth() / 32.0F * boundWidth, regions[87].getRegionHeight() / 16.0F * boundHeight);
                } else if (elapsedTime > 0.5F && elapsedTime <= 1.0F) {
                    if (audioReady && audioOn && active) {
                        openSound.play();
                        active = false;
                    }
                    batch.draw(regions[90], baseX + 0.25F * boundWidth, baseY,
                            regions[90].getRegionWidth() / 32.0F * boundWidth, regions[90].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[37], baseX + 0.75F * boundWidth, baseY + 0.5F * boundHeight,
                            regions[37].getRegionWidth() / 32.0F * boundWidth, regions[37].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[37], baseX + 0.0F * boundWidth, baseY + 0.5F * boundHeight,
                            regions[37].getRegionWidth() / 32.0F * boundWidth, regions[37].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[37], baseX + 0.75F * boundWidth, baseY + 0.0F * boundHeight,
                            regions[37].getRegionWidth() / 32.0F * boundWidth, regions[37].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[37], baseX + 0.0F * boundWidth, baseY + 0.0F * boundHeight,
                            regions[37].getRegionWidth() / 32.0F * boundWidth, regions[37].getRegionHeight() / 16.0F * boundHeight);
                } else if (elapsedTime > 1.0F && elapsedTime <= 1.5F) {
                    batch.draw(regions[90], baseX + 0.25F * boundWidth, baseY,
                            regions[90].getRegionWidth() / 32.0F * boundWidth, regions[90].getRegionHeight() / 16.0F * boundHeight);
                    // Set on every quiet frame, so the openSound gate in the next window can play.
                    active = true;
                } else if (elapsedTime > 1.5F && elapsedTime <= 2.0F) {
                    if (audioReady && audioOn && active) {
                        openSound.play();
                        active = false;
                    }
                    batch.draw(regions[90], baseX + 0.25F * boundWidth, baseY,
                            regions[90].getRegionWidth() / 32.0F * boundWidth, regions[90].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[37], baseX + 0.75F * boundWidth, baseY + 0.5F * boundHeight,
                            regions[37].getRegionWidth() / 32.0F * boundWidth, regions[37].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[37], baseX + 0.0F * boundWidth, baseY + 0.5F * boundHeight,
                            regions[37].getRegionWidth() / 32.0F * boundWidth, regions[37].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[37], baseX + 0.75F * boundWidth, baseY + 0.0F * boundHeight,
                            regions[37].getRegionWidth() / 32.0F * boundWidth, regions[37].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[37], baseX + 0.0F * boundWidth, baseY + 0.0F * boundHeight,
                            regions[37].getRegionWidth() / 32.0F * boundWidth, regions[37].getRegionHeight() / 16.0F * boundHeight);
                } else if (elapsedTime > 2.0F && elapsedTime <= 2.5F) {
                    batch.draw(regions[90], baseX + 0.25F * boundWidth, baseY,
                            regions[90].getRegionWidth() / 32.0F * boundWidth, regions[90].getRegionHeight() / 16.0F * boundHeight);
                    active = true;
                } else if (elapsedTime > 2.5F && elapsedTime <= 3.0F) {
                    if (audioReady && audioOn && active) {
                        openSound.play();
                        active = false;
                    }
                    batch.draw(regions[90], baseX + 0.25F * boundWidth, baseY,
                            regions[90].getRegionWidth() / 32.0F * boundWidth, regions[90].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[37], baseX + 0.75F * boundWidth, baseY + 0.5F * boundHeight,
                            regions[37].getRegionWidth() / 32.0F * boundWidth, regions[37].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[37], baseX + 0.0F * boundWidth, baseY + 0.5F * boundHeight,
                            regions[37].getRegionWidth() / 32.0F * boundWidth, regions[37].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[37], baseX + 0.75F * boundWidth, baseY + 0.0F * boundHeight,
                            regions[37].getRegionWidth() / 32.0F * boundWidth, regions[37].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[37], baseX + 0.0F * boundWidth, baseY + 0.0F * boundHeight,
                            regions[37].getRegionWidth() / 32.0F * boundWidth, regions[37].getRegionHeight() / 16.0F * boundHeight);
                } else if (elapsedTime > 3.0F) {
                    // Slot 4 has no case in this switch, so from here on only the body texture is
                    // drawn, under the OK panel of the lost battle. cycleCount is zeroed so that a
                    // later 43/44 loop counts its passes from 0 again.
                    BattleScreen.battleMenu.setVisible(true);
                    state = 4;
                    elapsedTime = 0.0F;
                    cycleCount = 0;
                    active = true;
                }
                break;
            }
            case 416: {
                // Like 46, but the portrait holds for 1 s before the first click. The flashes run
                // from 1.0 to 1.55 s, 2.1 to 2.65 s and 3.2 to 3.75 s, with quiet 0.55 s windows
                // between them that re-arm active. 2.6500000000000004 lies just above 2.65.
                if (elapsedTime <= 1.0F) {
                    batch.draw(regions[87], endX + boundWidth * -0.75F, baseY,
                            regions[87].getRegionWidth() / 32.0F * boundWidth, regions[87].getRegionHeight() / 16.0F * boundHeight);
                } else if (elapsedTime > 1.0F && elapsedTime <= 1.55) {
                    if (audioReady && audioOn && active) {
                        clickSound.play();
                        active = false;
                    }
                    batch.draw(regions[91], endX + boundWidth * -0.75F, baseY,
                            regions[91].getRegionWidth() / 32.0F * boundWidth, regions[91].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[38], endX + boundWidth * -0.25F, baseY + 0.5F * boundHeight,
                            regions[38].getRegionWidth() / 32.0F * boundWidth, regions[38].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[38], endX + boundWidth * -1.0F, baseY + 0.5F * boundHeight,
                            regions[38].getRegionWidth() / 32.0F * boundWidth, regions[38].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[38], endX + boundWidth * -0.25F, baseY,
                            regions[38].getRegionWidth() / 32.0F * boundWidth, regions[38].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[38], endX + boundWidth * -1.0F, baseY,
                            regions[38].getRegionWidth() / 32.0F * boundWidth, regions[38].getRegionHeight() / 16.0F * boundHeight);
                } else if (elapsedTime > 1.55 && elapsedTime <= 2.1) {
                    batch.draw(regions[91], endX + boundWidth * -0.75F, baseY,
                            regions[91].getRegionWidth() / 32.0F * boundWidth, regions[91].getRegionHeight() / 16.0F * boundHeight);
                    active = true;
                } else if (elapsedTime > 2.1 && elapsedTime <= 2.6500000000000004) {
                    if (audioReady && audioOn && active) {
                        clickSound.play();
                        active = false;
                    }
                    batch.draw(regions[91], endX + boundWidth * -0.75F, baseY,
                            regions[91].getRegionWidth() / 32.0F * boundWidth, regions[91].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[38], endX + boundWidth * -0.25F, baseY + 0.5F * boundHeight,
                            regions[38].getRegionWidth() / 32.0F * boundWidth, regions[38].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[38], endX + boundWidth * -1.0F, baseY + 0.5F * boundHeight,
                            regions[38].getRegionWidth() / 32.0F * boundWidth, regions[38].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[38], endX + boundWidth * -0.25F, baseY,
                            regions[38].getRegionWidth() / 32.0F * boundWidth, regions[38].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[38], endX + boundWidth * -1.0F, baseY,
                            regions[38].getRegionWidth() / 32.0F * boundWidth, regions[38].getRegionHeight() / 16.0F * boundHeight);
                } else if (elapsedTime > 2.6500000000000004 && elapsedTime <= 3.2) {
                    batch.draw(regions[91], endX + boundWidth * -0.75F, baseY,
                            regions[91].getRegionWidth() / 32.0F * boundWidth, regions[91].getRegionHeight() / 16.0F * boundHeight);
                    active = true;
                } else if (elapsedTime > 3.2 && elapsedTime <= 3.75) {
                    if (audioReady && audioOn && active) {
                        clickSound.play();
                        active = false;
                    }
                    batch.draw(regions[91], endX + boundWidth * -0.75F, baseY,
                            regions[91].getRegionWidth() / 32.0F * boundWidth, regions[91].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[38], endX + boundWidth * -0.25F, baseY + 0.5F * boundHeight,
                            regions[38].getRegionWidth() / 32.0F * boundWidth, regions[38].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[38], endX + boundWidth * -1.0F, baseY + 0.5F * boundHeight,
                            regions[38].getRegionWidth() / 32.0F * boundWidth, regions[38].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[38], endX + boundWidth * -0.25F, baseY,
                            regions[38].getRegionWidth() / 32.0F * boundWidth, regions[38].getRegionHeight() / 16.0F * boundHeight);
                    batch.draw(regions[38], endX + boundWidth * -1.0F, baseY,
                            regions[38].getRegionWidth() / 32.0F * boundWidth, regions[38].getRegionHeight() / 16.0F * boundHeight);
                } else if (elapsedTime > 3.75) {
                    state = 47;
                    elapsedTime = 0.0F;
                    active = true;
                }
                break;
            }
        }

        // Everything drawn in this method is flushed before the closing ScissorStack.popScissors() call that pairs
        // with the ScissorStack.pushScissors(clipBounds) call above.
        batch.flush();
        ScissorStack.popScissors();
    }


}
