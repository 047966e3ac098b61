package com.cyvovex.ngan.dgmonsters.render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.cyvovex.ngan.dgmonsters.GameSettings;
import com.cyvovex.ngan.dgmonsters.Globals;
import com.cyvovex.ngan.dgmonsters.battle.AssetNames;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen;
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
import com.cyvovex.ngan.dgmonsters.battle.SheetKey;
import com.cyvovex.ngan.dgmonsters.battle.ShopScreen;
import com.cyvovex.ngan.dgmonsters.battle.TextureLoader;
import com.cyvovex.ngan.dgmonsters.battle.VersionSelectScreen;

public class MonsterAnimationActor extends c.a.a.w.a.b_2 implements com.badlogic.gdx.utils.i {
    public static String cache;
    public Texture tex2;
    public TextureRegion arrowSelected;
    public TextureRegion arrowNormal;
    public int state;
    int posX;
    int posY;
    com.badlogic.gdx.math.m bounds;
    public TextureRegion[] regions = new TextureRegion[200];
    public TextureRegion[] arrows = new TextureRegion[2];
    int[] SP_ENEMY_STATS = {};
    int[] SP_ENEMY_RANKS = {};
    int[] SP_LAST_BATTLE = {0, 0, 0, 0, 0};
    float animationSpeed = 0.07F;
    int TIMER_RATE = 3;
    int slot;
    int ROW_CODES;
    boolean isEditMode;
    boolean flashModeMask;
    float x;
    float y;
    float size;
    float halfSize;
    int COL_LOCK;
    int COL_COMMIT;
    int COL_BREAK;
    private c.a.a.p.e_2 am;
    com.badlogic.gdx.math.m clipBounds;
    public float elapsedTime;
    int ROW_FRAMES;
    float FRAME_DELAY;
    public float min_anim_speed;
    public float max_anim_speed;
    boolean isSpinning;
    boolean isSpinning2;
    boolean altStyleOn;
    boolean altStyleOwned;
    public Texture texture_body;
    public Texture ground_top;
    public TextureAtlas font;
    public Texture strParty;
    boolean bIsSoundMuted;
    public c.a.a.q.b_2 menu_confirm_sound;
    public c.a.a.q.b_2 battle_victory_sound;
    public c.a.a.q.b_2 item_pickup_sound;
    public c.a.a.q.b_2 sfx_b;
    public c.a.a.q.b_2 wormholeAction;
    public c.a.a.q.b_2 miniGameWin;
    public c.a.a.q.b_2 sfx_a;
    public int sheetKeyId;
    public Texture texture_portrait;
    public Array<TextureAtlas.AtlasRegion> animGreeting;
    public Array<TextureAtlas.AtlasRegion> animCodeSpeech;
    public Animation stateGreeting;
    public Animation stateCodeSpeech;

    public MonsterAnimationActor(c.a.a.p.e_2 asset, int partySlot, int rowIndex, boolean editMode, int codesCount,
                                 int[] colorPalette, int[] searchResults, boolean flashModeMask, float x, float y,
                                 float size, int codeLengths, int focusCell, int[] ranks) {
        this.slot = partySlot;
        this.ROW_CODES = rowIndex;
        this.isEditMode = editMode;
        this.flashModeMask = flashModeMask;
        this.x = x;
        this.y = y;
        this.size = size;
        this.halfSize = size / 2.0f;
        this.COL_LOCK = codeLengths;
        this.COL_COMMIT = focusCell;
        this.COL_BREAK = codesCount;
        for (int addedCount = 0; addedCount < this.COL_BREAK; addedCount++) {
            this.SP_ENEMY_STATS[addedCount] = colorPalette[addedCount];
            this.SP_LAST_BATTLE[addedCount] = searchResults[addedCount];
            this.SP_ENEMY_RANKS[addedCount] = ranks[addedCount];
        }
        this.am = asset;
        this.clipBounds = new com.badlogic.gdx.math.m();
        this.elapsedTime = 0.0f;
        this.ROW_FRAMES = 0;
        this.FRAME_DELAY = this.x + this.size * 1.0F;
        this.min_anim_speed = 0.333333F;
        this.max_anim_speed = 0.166666F;
        this.isSpinning = true;
        this.isSpinning2 = true;
        this.altStyleOn = Globals.settings.isAltStyleEnabled();
        this.altStyleOwned = Globals.settings.isAltStyleAvailable();
        Texture partyTexture;
        if (this.altStyleOn && this.altStyleOwned) {
            this.texture_body = this.am.a(AssetNames.BODY_ALT_TEXTURE, Texture.class);
            this.ground_top = new Texture(c.a.a.g.e.a(Globals.settings.decode("")));
            this.font = new TextureAtlas(c.a.a.g.e.a(Globals.settings.decode("")));
            partyTexture = new Texture(c.a.a.g.e.a(Globals.settings.decode("")));
        } else {
            c.a.a.p.e_2 assetManager;
            String styleAsset;
            // The body texture follows the style chosen in the settings
            if (Globals.settings.getBodyStyle().equals(AssetNames.BODY_STYLE_1)) {
                assetManager = this.am;
                styleAsset = AssetNames.BODY_STYLE_1;
                this.texture_body = assetManager.a(styleAsset, Texture.class);
            } else if (Globals.settings.getBodyStyle().equals(AssetNames.BODY_STYLE_2)) {
                assetManager = this.am;
                styleAsset = AssetNames.BODY_STYLE_2_TEXTURE;
                this.texture_body = assetManager.a(styleAsset, Texture.class);
            }
            this.ground_top = new Texture(c.a.a.g.e.a(Globals.settings.decode("")));
            this.font = new TextureAtlas(c.a.a.g.e.a(Globals.settings.decode("")));
            partyTexture = new Texture(c.a.a.g.e.a(Globals.settings.decode("")));
        }
        this.strParty = partyTexture;
        this.bIsSoundMuted = Globals.settings.isSoundMuted();
        c.a.a.q.b_2 miniGame = this.am.a(AssetNames.SOUND_MINI_GAME, c.a.a.q.b_2.class);
        this.menu_confirm_sound = this.am.a(AssetNames.SOUND_MENU_CONFIRM, c.a.a.q.b_2.class);
        this.battle_victory_sound = this.am.a(AssetNames.SOUND_BATTLE_VICTORY, c.a.a.q.b_2.class);
        this.item_pickup_sound = this.am.a(AssetNames.SOUND_ITEM_PICKUP, c.a.a.q.b_2.class);
        this.sfx_b = this.am.a(AssetNames.SOUND_SFX_B, c.a.a.q.b_2.class);
        c.a.a.q.b_2 toggleMode = this.am.a(AssetNames.SOUND_TOGGLE_MODE, c.a.a.q.b_2.class);
        this.wormholeAction = this.am.a(AssetNames.SOUND_WORMHOLE, c.a.a.q.b_2.class);
        c.a.a.q.b_2 crackingFailed = this.am.a(AssetNames.SOUND_CRACKING_FAILED, c.a.a.q.b_2.class);
        c.a.a.q.b_2 cipher_success = this.am.a(AssetNames.SOUND_CIPHER_SUCCESS, c.a.a.q.b_2.class);
        this.miniGameWin = this.am.a(AssetNames.SOUND_MINI_GAME_WIN, c.a.a.q.b_2.class);
        this.sfx_a = this.am.a(AssetNames.SOUND_SFX_A, c.a.a.q.b_2.class);
        for (int addedCount2 = 0; addedCount2 < 28; addedCount2++) {
            this.regions[addedCount2 + 17] = new TextureRegion(this.strParty, addedCount2 * 9, 0, 8, 8);
        }
        Texture greetingRegion = new Texture(c.a.a.g.e.a(Globals.settings.decode("")));
        for (int addedCount3 = 0; addedCount3 < 25; addedCount3++) {
            this.regions[addedCount3 + 59] = new TextureRegion(greetingRegion, 0, addedCount3 * 8, 32, 8);
        }
        // Growing slices of the body texture, taken from its right edge
        for (int addedCount4 = 1; addedCount4 < 33; addedCount4++) {
            Texture bodyTexture = this.texture_body;
            this.regions[addedCount4 + 102] = new TextureRegion(bodyTexture, (32 - addedCount4) * bodyTexture.t() / 32, 0,
                    this.texture_body.t() / 32 * addedCount4, this.texture_body.v());
        }
        int group = this.slot;
        String pathName = "";
        SheetKey sheetKey;
        GameSettings settings;
        String sheetPath;
        // Picks the encoded sprite sheet of this monster group and the key to decode it with
        if (group == 6) {
            this.sheetKeyId = Integer.valueOf(Globals.settings.decode(""));
            if (!this.altStyleOn || !this.altStyleOwned) {
                cache = Globals.settings.decode(PathPieces.SHEET6_STD_1 + PathChunks.SHEET6_STD_2
                        + PathBits.SHEET6_STD_3 + KeyPieces.SHEET6_STD_4 + KeyChunks.SHEET6_STD_5
                        + ProfileScreen.SHEET6_STD_6 + BattleScreen.SHEET6_STD_7 + SettingsScreen.SHEET6_STD_8
                        + KeyBits.SHEET6_STD_9 + ShakeCounter.SHEET6_STD_10 + PathParts.SHEET6_STD_11
                        + KeyParts.SHEET6_STD_12 + KeySegments.SHEET6_STD_13 + KeyFragments.SHEET6_STD_14
                        + VersionSelectScreen.SHEET6_STD_15 + EncounterScreen.SHEET6_STD_16
                        + NameParts.SHEET6_STD_17 + NamePieces.SHEET6_STD_18 + NameChunks.SHEET6_STD_19
                        + ShopScreen.SHEET6_STD_20 + SheetKey.SHEET6_STD_21 + TextureLoader.SHEET6_STD_22
                        + ShakeCounter.SHEET6_STD_23 + ShakeCounter.SHEET6_STD_23);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                sheetPath = Globals.settings.decode("");
            } else {
                cache = Globals.settings.decode(BattleTables.SHEET6_ALT_1 + PathSegments.SHEET6_ALT_2
                        + PathChunks.SHEET6_ALT_3 + PathParts.SHEET6_ALT_4 + PathParts.SHEET6_ALT_4
                        + NameParts.SHEET6_ALT_6 + KeyChunks.SHEET6_ALT_7 + KeySegments.SHEET6_ALT_8
                        + NamePieces.SHEET6_ALT_9 + KeyParts.SHEET6_ALT_10 + EncounterScreen.SHEET6_ALT_11
                        + SettingsScreen.SHEET6_ALT_12 + KeyPieces.SHEET6_ALT_13 + NameChunks.SHEET6_ALT_14
                        + SheetKey.SHEET6_ALT_15 + ShakeCounter.SHEET6_ALT_16 + TextureLoader.SHEET6_ALT_17
                        + BattleScreen.SHEET6_ALT_18 + PathBits.SHEET6_ALT_19 + PathPieces.SHEET6_ALT_20
                        + KeyBits.SHEET6_ALT_21 + KeyFragments.SHEET6_ALT_22 + NameBits.SHEET6_ALT_23
                        + NameBits.SHEET6_ALT_23);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                sheetPath = settings.decode(pathName);
            }
        } else if (group == 7) {
            this.sheetKeyId = Integer.valueOf(Globals.settings.decode(""));
            if (this.altStyleOn && this.altStyleOwned) {
                cache = Globals.settings.decode(KeySegments.SHEET7_ALT_1 + KeyChunks.SHEET7_ALT_2
                        + NamePieces.SHEET7_ALT_3 + NameParts.SHEET7_ALT_4 + KeyBits.SHEET7_ALT_5
                        + SettingsScreen.SHEET7_ALT_6 + ShakeCounter.SHEET7_ALT_7 + SheetKey.SHEET7_ALT_8
                        + HackTabScreen.SHEET7_ALT_9 + VersionSelectScreen.SHEET7_ALT_10
                        + TextureLoader.SHEET7_ALT_11 + EncounterScreen.SHEET7_ALT_12 + ShopScreen.SHEET7_ALT_13
                        + BattleTables.SHEET7_ALT_14 + KeyParts.SHEET7_ALT_15 + CodePieces.SHEET7_ALT_16
                        + KeyFragments.SHEET7_ALT_17 + NameBits.SHEET7_ALT_18 + NameSegments.SHEET7_ALT_19
                        + KeyPieces.SHEET7_ALT_20 + NameFragments.SHEET7_ALT_21 + PathSegments.SHEET7_ALT_22
                        + NameParts.SHEET7_ALT_23 + NameChunks.SHEET7_ALT_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            } else {
                cache = Globals.settings.decode(BattleTables.SHEET7_STD_1 + KeyChunks.SHEET7_STD_2
                        + KeyParts.SHEET7_STD_3 + KeySegments.SHEET7_STD_4 + CodeParts.SHEET7_STD_5
                        + KeyBits.SHEET7_STD_6 + NamePieces.SHEET7_STD_7 + EncounterScreen.SHEET7_STD_8
                        + HackTabScreen.SHEET7_STD_9 + BattleScreen.SHEET7_STD_10 + ProfileScreen.SHEET7_STD_11
                        + ShakeCounter.SHEET7_STD_12 + NameSegments.SHEET7_STD_13 + ShopScreen.SHEET7_STD_14
                        + NameChunks.SHEET7_STD_15 + VersionSelectScreen.SHEET7_STD_16 + NameBits.SHEET7_STD_17
                        + NameParts.SHEET7_STD_18 + SheetKey.SHEET7_STD_19 + SettingsScreen.SHEET7_STD_20
                        + NameFragments.SHEET7_STD_21 + ProfileScreen.SHEET7_STD_22 + TextureLoader.SHEET7_STD_23
                        + KeyPieces.SHEET7_STD_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 8) {
            this.sheetKeyId = Integer.valueOf(Globals.settings.decode(""));
            if (this.altStyleOn && this.altStyleOwned) {
                cache = Globals.settings.decode("");
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            } else {
                cache = Globals.settings.decode("");
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 9) {
            this.sheetKeyId = Integer.valueOf(Globals.settings.decode(""));
            if (this.altStyleOn && this.altStyleOwned) {
                cache = Globals.settings.decode(PathSegments.SHEET9_ALT_1 + PathFragments.SHEET9_ALT_2
                        + NameBits.SHEET9_ALT_3 + NameSegments.SHEET9_ALT_4 + ShakeCounter.SHEET9_ALT_5
                        + NamePieces.SHEET9_ALT_6 + KeyBits.SHEET9_ALT_7 + CodePieces.SHEET9_ALT_8
                        + KeyChunks.SHEET9_ALT_9 + SheetKey.SHEET9_ALT_10 + SettingsScreen.SHEET9_ALT_11
                        + TextureLoader.SHEET9_ALT_12 + KeyPieces.SHEET9_ALT_13 + ShopScreen.SHEET9_ALT_14
                        + KeyParts.SHEET9_ALT_15 + EncounterScreen.SHEET9_ALT_16 + HackTabScreen.SHEET9_ALT_17
                        + NameParts.SHEET9_ALT_18 + PathChunks.SHEET9_ALT_19 + PathBits.SHEET9_ALT_20
                        + VersionSelectScreen.SHEET9_ALT_21 + NameFragments.SHEET9_ALT_22
                        + NameChunks.SHEET9_ALT_23 + CodeParts.SHEET9_ALT_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            } else {
                cache = Globals.settings.decode(VersionSelectScreen.SHEET9_STD_1 + KeyBits.SHEET9_STD_2
                        + PathSegments.SHEET9_STD_3 + NamePieces.SHEET9_STD_4 + KeyChunks.SHEET9_STD_5
                        + NameBits.SHEET9_STD_6 + NameChunks.SHEET9_STD_7 + ShakeCounter.SHEET9_STD_8
                        + SheetKey.SHEET9_STD_9 + KeyPieces.SHEET9_STD_10 + PathChunks.SHEET9_STD_11
                        + CodePieces.SHEET9_STD_12 + ShopScreen.SHEET9_STD_13 + NameFragments.SHEET9_STD_14
                        + SettingsScreen.SHEET9_STD_15 + HackTabScreen.SHEET9_STD_16 + NameParts.SHEET9_STD_17
                        + KeySegments.SHEET9_STD_18 + KeyParts.SHEET9_STD_19 + PathBits.SHEET9_STD_20
                        + CodeParts.SHEET9_STD_21 + PathFragments.SHEET9_STD_22 + NameSegments.SHEET9_STD_23
                        + EncounterScreen.SHEET9_STD_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 10) {
            this.sheetKeyId = Integer.valueOf(Globals.settings.decode(""));
            if (this.altStyleOn && this.altStyleOwned) {
                cache = Globals.settings.decode(ShakeCounter.SHEET10_ALT_1 + KeyPieces.SHEET10_ALT_2
                        + PathSegments.SHEET10_ALT_3 + KeyBits.SHEET10_ALT_4 + NameParts.SHEET10_ALT_5
                        + KeySegments.SHEET10_ALT_6 + SettingsScreen.SHEET10_ALT_7 + PathFragments.SHEET10_ALT_8
                        + CodeParts.SHEET10_ALT_9 + NamePieces.SHEET10_ALT_10 + KeyParts.SHEET10_ALT_11
                        + PathBits.SHEET10_ALT_12 + NameFragments.SHEET10_ALT_13 + BattleTables.SHEET10_ALT_14
                        + SheetKey.SHEET10_ALT_15 + TextureLoader.SHEET10_ALT_16 + NameBits.SHEET10_ALT_17
                        + KeyFragments.SHEET10_ALT_18 + HackTabScreen.SHEET10_ALT_19 + ShopScreen.SHEET10_ALT_20
                        + NameSegments.SHEET10_ALT_21 + EncounterScreen.SHEET10_ALT_22
                        + NameChunks.SHEET10_ALT_23 + PathPieces.SHEET10_ALT_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            } else {
                cache = Globals.settings.decode(CodePieces.SHEET10_STD_1 + PathChunks.SHEET10_STD_2
                        + KeyChunks.SHEET10_STD_3 + PathPieces.SHEET10_STD_4 + KeySegments.SHEET10_STD_5
                        + NameParts.SHEET10_STD_6 + VersionSelectScreen.SHEET10_STD_7
                        + NameSegments.SHEET10_STD_8 + EncounterScreen.SHEET10_STD_9 + PathSegments.SHEET10_STD_10
                        + ShakeCounter.SHEET10_STD_11 + SheetKey.SHEET10_STD_12 + SettingsScreen.SHEET10_STD_13
                        + PathBits.SHEET10_STD_14 + KeyPieces.SHEET10_STD_15 + NamePieces.SHEET10_STD_16
                        + CodeParts.SHEET10_STD_17 + NameBits.SHEET10_STD_18 + KeyBits.SHEET10_STD_19
                        + HackTabScreen.SHEET10_STD_20 + KeyFragments.SHEET10_STD_21 + KeyParts.SHEET10_STD_22
                        + TextureLoader.SHEET10_STD_23 + NameFragments.SHEET10_STD_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 11) {
            this.sheetKeyId = Integer.valueOf(Globals.settings.decode(""));
            if (this.altStyleOn && this.altStyleOwned) {
                cache = Globals.settings.decode(NamePieces.SHEET11_ALT_1 + ShopScreen.SHEET11_ALT_2
                        + VersionSelectScreen.SHEET11_ALT_3 + PathFragments.SHEET11_ALT_4
                        + ShakeCounter.SHEET11_ALT_5 + PathChunks.SHEET11_ALT_6 + NameSegments.SHEET11_ALT_7
                        + SettingsScreen.SHEET11_ALT_8 + HackTabScreen.SHEET11_ALT_9 + PathBits.SHEET11_ALT_10
                        + PathSegments.SHEET11_ALT_11 + KeySegments.SHEET11_ALT_12 + NameFragments.SHEET11_ALT_13
                        + NameParts.SHEET11_ALT_14 + TextureLoader.SHEET11_ALT_15 + PathPieces.SHEET11_ALT_16
                        + CodeParts.SHEET11_ALT_17 + NameChunks.SHEET11_ALT_18 + CodePieces.SHEET11_ALT_19
                        + SheetKey.SHEET11_ALT_20 + KeyBits.SHEET11_ALT_21 + ProfileScreen.SHEET11_ALT_22
                        + PathParts.SHEET11_ALT_23 + EncounterScreen.SHEET11_ALT_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            } else {
                cache = Globals.settings.decode(NameChunks.SHEET11_STD_1 + PathBits.SHEET11_STD_2
                        + NamePieces.SHEET11_STD_3 + EncounterScreen.SHEET11_STD_4 + HackTabScreen.SHEET11_STD_5
                        + ShakeCounter.SHEET11_STD_6 + PathSegments.SHEET11_STD_7 + ShopScreen.SHEET11_STD_8
                        + BattleScreen.SHEET11_STD_9 + KeySegments.SHEET11_STD_10 + SheetKey.SHEET11_STD_11
                        + PathFragments.SHEET11_STD_12 + CodePieces.SHEET11_STD_13 + KeyBits.SHEET11_STD_14
                        + NameBits.SHEET11_STD_15 + ProfileScreen.SHEET11_STD_16 + SettingsScreen.SHEET11_STD_17
                        + VersionSelectScreen.SHEET11_STD_18 + KeyParts.SHEET11_STD_19
                        + NameFragments.SHEET11_STD_20 + KeyFragments.SHEET11_STD_21 + PathParts.SHEET11_STD_22
                        + NameSegments.SHEET11_STD_23 + PathPieces.SHEET11_STD_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 12) {
            this.sheetKeyId = Integer.valueOf(Globals.settings.decode(""));
            if (this.altStyleOn && this.altStyleOwned) {
                cache = Globals.settings.decode(PathFragments.SHEET12_ALT_1 + NameParts.SHEET12_ALT_2
                        + BattleTables.SHEET12_ALT_3 + KeyBits.SHEET12_ALT_4 + NamePieces.SHEET12_ALT_5
                        + BattleScreen.SHEET12_ALT_6 + PathSegments.SHEET12_ALT_7 + KeySegments.SHEET12_ALT_8
                        + PathBits.SHEET12_ALT_9 + NameSegments.SHEET12_ALT_10 + ShakeCounter.SHEET12_ALT_11
                        + HackTabScreen.SHEET12_ALT_12 + NameBits.SHEET12_ALT_13 + KeyFragments.SHEET12_ALT_14
                        + NameChunks.SHEET12_ALT_15 + CodePieces.SHEET12_ALT_16 + ShopScreen.SHEET12_ALT_17
                        + PathPieces.SHEET12_ALT_18 + SheetKey.SHEET12_ALT_19 + VersionSelectScreen.SHEET12_ALT_20
                        + NameFragments.SHEET12_ALT_21 + CodeParts.SHEET12_ALT_22 + PathParts.SHEET12_ALT_23
                        + EncounterScreen.SHEET12_ALT_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            } else {
                cache = Globals.settings.decode(ShopScreen.SHEET12_STD_1 + BattleTables.SHEET12_STD_2
                        + KeySegments.SHEET12_STD_3 + KeyFragments.SHEET12_STD_4 + KeyParts.SHEET12_STD_5
                        + NameParts.SHEET12_STD_6 + PathFragments.SHEET12_STD_7 + NamePieces.SHEET12_STD_8
                        + PathBits.SHEET12_STD_9 + NameBits.SHEET12_STD_10 + ShakeCounter.SHEET12_STD_11
                        + SheetKey.SHEET12_STD_12 + NameChunks.SHEET12_STD_13 + NameSegments.SHEET12_STD_14
                        + PathPieces.SHEET12_STD_15 + NameFragments.SHEET12_STD_16 + CodePieces.SHEET12_STD_17
                        + KeyBits.SHEET12_STD_18 + ProfileScreen.SHEET12_STD_19 + HackTabScreen.SHEET12_STD_20
                        + VersionSelectScreen.SHEET12_STD_21 + BattleScreen.SHEET12_STD_22
                        + PathParts.SHEET12_STD_23 + CodeParts.SHEET12_STD_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 13) {
            this.sheetKeyId = Integer.valueOf(Globals.settings.decode(""));
            if (this.altStyleOn && this.altStyleOwned) {
                cache = Globals.settings.decode(PathFragments.SHEET13_ALT_1 + KeyFragments.SHEET13_ALT_2
                        + PathPieces.SHEET13_ALT_3 + KeyParts.SHEET13_ALT_4 + NameParts.SHEET13_ALT_5
                        + NamePieces.SHEET13_ALT_6 + NameFragments.SHEET13_ALT_7 + ShakeCounter.SHEET13_ALT_8
                        + SheetKey.SHEET13_ALT_9 + PathSegments.SHEET13_ALT_10 + NameBits.SHEET13_ALT_11
                        + CodeParts.SHEET13_ALT_12 + KeyBits.SHEET13_ALT_13 + PathBits.SHEET13_ALT_14
                        + PathParts.SHEET13_ALT_15 + CodePieces.SHEET13_ALT_16 + NameChunks.SHEET13_ALT_17
                        + ShopScreen.SHEET13_ALT_18 + ProfileScreen.SHEET13_ALT_19
                        + VersionSelectScreen.SHEET13_ALT_20 + TextureLoader.SHEET13_ALT_21
                        + EncounterScreen.SHEET13_ALT_22 + HackTabScreen.SHEET13_ALT_23 + KeyPieces.SHEET13_ALT_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            } else {
                cache = Globals.settings.decode(NameSegments.SHEET13_STD_1 + EncounterScreen.SHEET13_STD_2
                        + KeySegments.SHEET13_STD_3 + KeyPieces.SHEET13_STD_4 + ShakeCounter.SHEET13_STD_5
                        + HackTabScreen.SHEET13_STD_6 + CodeParts.SHEET13_STD_7 + KeyBits.SHEET13_STD_8
                        + ShopScreen.SHEET13_STD_9 + VersionSelectScreen.SHEET13_STD_10
                        + TextureLoader.SHEET13_STD_11 + PathSegments.SHEET13_STD_12 + KeyParts.SHEET13_STD_13
                        + NameParts.SHEET13_STD_14 + NameChunks.SHEET13_STD_15 + NameBits.SHEET13_STD_16
                        + CodePieces.SHEET13_STD_17 + PathFragments.SHEET13_STD_18 + KeyFragments.SHEET13_STD_19
                        + PathPieces.SHEET13_STD_20 + PathBits.SHEET13_STD_21 + NameFragments.SHEET13_STD_22
                        + SheetKey.SHEET13_STD_23 + ProfileScreen.SHEET13_STD_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else if (group == 14) {
            this.sheetKeyId = Integer.valueOf(Globals.settings.decode(""));
            if (this.altStyleOn && this.altStyleOwned) {
                cache = Globals.settings.decode(NamePieces.SHEET14_ALT_1 + ShakeCounter.SHEET14_ALT_2
                        + PathSegments.SHEET14_ALT_3 + PathChunks.SHEET14_ALT_4 + NameBits.SHEET14_ALT_5
                        + KeyBits.SHEET14_ALT_6 + SheetKey.SHEET14_ALT_7 + BattleScreen.SHEET14_ALT_8
                        + NameParts.SHEET14_ALT_9 + CodeParts.SHEET14_ALT_10 + PathParts.SHEET14_ALT_11
                        + KeySegments.SHEET14_ALT_12 + PathPieces.SHEET14_ALT_13 + KeyParts.SHEET14_ALT_14
                        + SettingsScreen.SHEET14_ALT_15 + CodePieces.SHEET14_ALT_16 + NameChunks.SHEET14_ALT_17
                        + TextureLoader.SHEET14_ALT_18 + KeyFragments.SHEET14_ALT_19 + ProfileScreen.SHEET14_ALT_20
                        + KeyChunks.SHEET14_ALT_21 + VersionSelectScreen.SHEET14_ALT_22 + PathBits.SHEET14_ALT_23
                        + NameFragments.SHEET14_ALT_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            } else {
                cache = Globals.settings.decode(PathBits.SHEET14_STD_1 + SheetKey.SHEET14_STD_2
                        + NamePieces.SHEET14_STD_3 + KeyPieces.SHEET14_STD_4 + CodeParts.SHEET14_STD_5
                        + KeyParts.SHEET14_STD_6 + HackTabScreen.SHEET14_STD_7 + KeyBits.SHEET14_STD_8
                        + BattleScreen.SHEET14_STD_9 + ShakeCounter.SHEET14_STD_10 + EncounterScreen.SHEET14_STD_11
                        + KeySegments.SHEET14_STD_12 + PathSegments.SHEET14_STD_13 + SettingsScreen.SHEET14_STD_14
                        + ProfileScreen.SHEET14_STD_15 + ShopScreen.SHEET14_STD_16 + NameSegments.SHEET14_STD_17
                        + NameBits.SHEET14_STD_18 + NameChunks.SHEET14_STD_19 + NameParts.SHEET14_STD_20
                        + PathPieces.SHEET14_STD_21 + KeyChunks.SHEET14_STD_22 + PathParts.SHEET14_STD_23
                        + CodePieces.SHEET14_STD_24);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                pathName = "";
            }
            sheetPath = settings.decode(pathName);
        } else {
            this.sheetKeyId = Integer.valueOf(Globals.settings.decode(""));
            if (!this.altStyleOn || !this.altStyleOwned) {
                cache = Globals.settings.decode(PathPieces.SHEET6_STD_1 + PathChunks.SHEET6_STD_2
                        + PathBits.SHEET6_STD_3 + KeyPieces.SHEET6_STD_4 + KeyChunks.SHEET6_STD_5
                        + ProfileScreen.SHEET6_STD_6 + BattleScreen.SHEET6_STD_7 + SettingsScreen.SHEET6_STD_8
                        + KeyBits.SHEET6_STD_9 + ShakeCounter.SHEET6_STD_10 + PathParts.SHEET6_STD_11
                        + KeyParts.SHEET6_STD_12 + KeySegments.SHEET6_STD_13 + KeyFragments.SHEET6_STD_14
                        + VersionSelectScreen.SHEET6_STD_15 + EncounterScreen.SHEET6_STD_16
                        + NameParts.SHEET6_STD_17 + NamePieces.SHEET6_STD_18 + NameChunks.SHEET6_STD_19
                        + ShopScreen.SHEET6_STD_20 + SheetKey.SHEET6_STD_21 + TextureLoader.SHEET6_STD_22
                        + ShakeCounter.SHEET6_STD_23 + ShakeCounter.SHEET6_STD_23);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                sheetPath = Globals.settings.decode("");
            } else {
                cache = Globals.settings.decode(BattleTables.SHEET6_ALT_1 + PathSegments.SHEET6_ALT_2
                        + PathChunks.SHEET6_ALT_3 + PathParts.SHEET6_ALT_4 + PathParts.SHEET6_ALT_4
                        + NameParts.SHEET6_ALT_6 + KeyChunks.SHEET6_ALT_7 + KeySegments.SHEET6_ALT_8
                        + NamePieces.SHEET6_ALT_9 + KeyParts.SHEET6_ALT_10 + EncounterScreen.SHEET6_ALT_11
                        + SettingsScreen.SHEET6_ALT_12 + KeyPieces.SHEET6_ALT_13 + NameChunks.SHEET6_ALT_14
                        + SheetKey.SHEET6_ALT_15 + ShakeCounter.SHEET6_ALT_16 + TextureLoader.SHEET6_ALT_17
                        + BattleScreen.SHEET6_ALT_18 + PathBits.SHEET6_ALT_19 + PathPieces.SHEET6_ALT_20
                        + KeyBits.SHEET6_ALT_21 + KeyFragments.SHEET6_ALT_22 + NameBits.SHEET6_ALT_23
                        + NameBits.SHEET6_ALT_23);
                sheetKey = new SheetKey((byte) this.sheetKeyId, cache);
                settings = Globals.settings;
                sheetPath = settings.decode(pathName);
            }
        }
        this.texture_portrait = TextureLoader.load(sheetKey, sheetPath);
        this.regions[53] = new TextureRegion(this.ground_top, 0, 102, 32, 16);
        this.regions[55] = new TextureRegion(this.ground_top, 0, 136, 32, 16);
        this.regions[87] = new TextureRegion(this.texture_portrait, 68, this.ROW_CODES * 17 + 1, 16, 16);
        this.regions[93] = new TextureRegion(this.texture_portrait, 68, this.ROW_CODES * 17 + 1, 16, 16);
        this.regions[93].flip(true, false);
        this.regions[89] = new TextureRegion(this.texture_portrait, 85, this.ROW_CODES * 17 + 1, 16, 16);
        this.regions[90] = new TextureRegion(this.texture_portrait, 102, this.ROW_CODES * 17 + 1, 16, 16);
        this.regions[91] = new TextureRegion(this.texture_portrait, 119, this.ROW_CODES * 17 + 1, 16, 16);
        this.loadTexture(this.slot);
        this.arrows[0] = new TextureRegion(this.tex2, (this.ROW_CODES - 1) * 9, 0, 8, 8);
        this.loadTexture(this.COL_LOCK);
        this.arrows[1] = new TextureRegion(this.tex2, (this.COL_COMMIT - 1) * 9, 0, 8, 8);
        this.arrows[1].flip(true, false);
        this.animGreeting = this.font.findRegions(Globals.settings.decode(""));
        this.animCodeSpeech = this.font.findRegions(Globals.settings.decode(""));
        this.stateGreeting = new Animation<>(this.min_anim_speed, this.animGreeting, Animation.PlayMode.LOOP);
        this.stateCodeSpeech = new Animation<>(this.max_anim_speed, this.animCodeSpeech, Animation.PlayMode.LOOP);
        TextureRegion nextRangeRegion = this.animGreeting.e();
        TextureRegion nextRangeRegion2 = this.animCodeSpeech.e();
    }
}
