/*
 * Builds the main device screen. The constructor reads settings and loaded assets, resets the
 * selected device slot, and fills three scene2d stages: uiStage holds the device panels and three
 * side buttons, skillBarStage holds one SkillBarActor, and overlayStage holds the menu icons and
 * modal windows. Most handles and flags are static, so listeners and other code share one copy of
 * them. Panel taps change GameScreen.screenIndex through selectTab, and icon taps switch the Game's
 * screen. The constructor ends with refreshButtons and then initScene, once every actor exists.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.graphics.GL20;
import static com.cyvovex.ngan.dgmonsters.GameScreen.game;
import static com.cyvovex.ngan.dgmonsters.GameScreen.screenIndex;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.decals.CameraGroupStrategy;
import com.badlogic.gdx.graphics.g3d.decals.Decal;
import com.badlogic.gdx.graphics.g3d.decals.DecalBatch;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.graphics.g3d.utils.CameraInputController;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.math.collision.Ray;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.PetSimulator;
import com.cyvovex.ngan.dgmonsters.vpetservice;
import com.cyvovex.ngan.dgmonsters.render.ClockHud;
import com.cyvovex.ngan.dgmonsters.render.DgMonsterAssets;
import com.cyvovex.ngan.dgmonsters.render.DigitalClockActor;
import com.cyvovex.ngan.dgmonsters.render.LoopAnimationActor;
import com.cyvovex.ngan.dgmonsters.render.MonsterAssets;
import com.cyvovex.ngan.dgmonsters.render.MonsterPanel;
import com.cyvovex.ngan.dgmonsters.render.PositionedAnimationActor;
import com.cyvovex.ngan.dgmonsters.render.SkillBarActor;

import java.util.Random;
import net.mgsx.gltf.scene3d.attributes.PBRColorAttribute;
import net.mgsx.gltf.scene3d.attributes.PBRCubemapAttribute;
import net.mgsx.gltf.scene3d.attributes.PBRTextureAttribute;
import net.mgsx.gltf.scene3d.lights.DirectionalLightEx;
import net.mgsx.gltf.scene3d.scene.Scene;
import net.mgsx.gltf.scene3d.scene.SceneAsset;
import net.mgsx.gltf.scene3d.scene.SceneManager;
import net.mgsx.gltf.scene3d.utils.IBLBuilder;

// Battle screen: shared static state, the 3D scene handles, the UI widgets and the text constants.
/**
 * Static fields here hold per-slot state in arrays of at least four entries, one for each value 0
 * to 3 of screenIndex, so every instance and every caller reads and writes the same copy; instance
 * fields hold rendering resources and the actors drawn for each slot.
 */
public class BattleScreen2 extends InputAdapter implements Screen {
	/**
	 * The info-window labels are static and are only assigned further down in the constructor. The
	 * info icon's listener writes them through setStoredText, so that listener works only after
	 * construction has finished.
	 */
	public static UpdatingLabel careMistakesLabel;
	public static UpdatingLabel overfeedsLabel;
	public static UpdatingLabel sleepDisturbancesLabel;
	public static Window battleDialog;
	public static Window battleSelectDialog;
	public static TextButton battleConfirmButton;
	/**
	 * Each of the three side buttons sets one of buttonAPressed, buttonBPressed or buttonCPressed on
	 * touchDown. Any touchUp clears all three, so two can be true together only while two buttons are
	 * held at once.
	 */
	public static boolean buttonAPressed;
	public static boolean showSlotLabels;
	public static boolean buttonBPressed;
	public static boolean buttonCPressed;
	public static Button sideButtonA;
	public static Button sideButtonB;
	public static Button sideButtonC;
	public static boolean hapticEnabled;
	/**
	 * worldWidth (85) and worldHeight (47 or 60) are the first two arguments to both viewports
	 * and the last two to blockerOverlay. Layout leans on worldHeight, e.g. hudTable sits at y =
	 * worldHeight − 10.
	 */
	public static float worldWidth = 85.0f;
	public static float worldHeight;
	/**
	 * baseY shifts every control anchored near the bottom. It is 0 in compact layout and 13
	 * otherwise, so sideButtonA lands at y 31 or 44.
	 */
	public static float baseY;
	public static OrthographicCamera screenCamera;
	public static OrthographicCamera overlayCamera;
	public static Viewport screenViewport;
	public static Viewport overlayViewport;
	/**
	 * lobbyEntered and isPending are reset to false each time this screen is constructed.
	 */
	public static boolean isPending;
	public static boolean comboActive;
    /**
     * When set, actor offsets use a scale of 1 and the back-out positions add 32 and 16; when
     * clear, the scale is 2 and they add 64 and 32, so every distance doubles.
     */
    public static boolean quadMode;
	public static boolean threeDEnabled;
	public static Window connectingDialog;
	public static boolean lobbyEntered;
	public static boolean pendingResult;
	public static boolean resultRecorded;
	public static boolean resultSent;
	public static Window infoWindow;
	public static UpdatingLabel opponentLabel;
	public static UpdatingLabel deviceNumberLabel;
	public static UpdatingLabel deviceVersionLabel;
	public static UpdatingLabel monsterNameLabel;
	public static UpdatingLabel typeLabel;
	public static UpdatingLabel trainingsLabel;
	public static UpdatingLabel battleCountLabel;
	/**
	 * The per-slot arrays are indexed by GameScreen.screenIndex, with slots 0 to 3 matching the
	 * four device panels. They must be allocated before construction with room for that index,
	 * because the constructor writes into them directly.
	 */
    /**
     * Current state code for each slot. 0 to 7 are the top-level entries; 10 to 15, 20 to 23, 30
     * to 36, 40 to 48, 50, 60 to 61, 70 to 72, 80 to 81 and 400 to 416 are sub-states that
     * updateSlots enters from, or returns to, those entries.
     */
    public static int[] slotStates;
    /**
     * Two-way choice per slot, kept at 0 or 1; buttonAPressed flips it in states 20, 60, 400 and in
     * 70 for species 6 or more, and buttonBPressed reads it to choose between the two actions of
     * those states.
     */
    public static int[] menuChoices;
    /**
     * Per-slot timer that updateSlots resets to 0 on most transitions; in states 0 and 5 it is
     * first copied into animationTimes to choose an animation frame.
     */
    public static float[] slotTimers;
    /**
     * Snapshot of slotTimers taken when an offset is computed, passed to the actor's animation to
     * pick the entry of frameOffsets or frameIndices; state 80 sets it back to 0.
     */
    public static float[] animationTimes;
    /**
     * Compared with 2 in states 34 and 35 for species 5: more than 2 grants the effort and weight
     * change. The buttonCPressed block zeroes it when it backs out of 30 to 36.
     */
    public static int[] slotHits;
    /**
     * Counter for states 30 to 36. It is zeroed on entering 30 from 3 and incremented by state 30
     * for species 2. For species 0 and 5, states 34 and 35 loop back to 30 until it reaches 5.
     */
    public static int[] attemptCounts;
    public static float[] slotDelays;
    /**
     * Source of the 50 percent cure roll in state 7.
     */
    public static Random random;
    /**
     * Gates state 80 in the buttonBPressed block; without it set for the slot, state 80 does not
     * change on that flag.
     */
    public static boolean[] isSleeping;
    public static boolean[] disabled;
    public static boolean[] battleWon;
	public static int deviceIndex;
	public static int[][] deviceStats;
	/**
	 * skinKey, fontKey, atlasKey and fontKeyLarge must name assets already loaded into the
	 * AssetManager, because the constructor fetches them with get before building any widget.
	 */
	public static String skinKey;
	public static String fontKey;
	public static String fontKeyLarge;
	public static String atlasKey;
	public static final String labelKey;
	public static String assetKey;
	Texture texture;
	TextureRegion batch;
	SceneAsset sceneAsset;
	SceneAsset secondSceneAsset;
	Scene scene;
	Scene secondScene;
	DirectionalLight light;
	ModelInstance mainInstance;
	ModelInstance extraInstance;
	Environment model;
	FrameBuffer shapeRenderer;
	Array<ModelInstance> instances = new Array<>();
	public Game mainGame;
	private AssetManager assetManager;
	public Skin skin;
	public Sound clickSound;
	float infoWindowOriginY;
	/**
	 * tabCursor is added to uiStage after the device panels but before the side buttons, so it is
	 * drawn above the panels and beneath the buttons.
	 */
	PositionedAnimationActor tabCursor;
	/**
	 * clearRed, clearBlue and clearGreen are copied from the settings once, at construction. A later
	 * settings change only shows up when a new instance of this screen is built.
	 */
	float clearRed;
	float clearBlue;
	float clearGreen;
	/**
	 * uiStage and skillBarStage share screenViewport and map touches and drawing the same way.
	 * overlayStage has its own viewport and camera.
	 */
	public Stage uiStage;
	public Stage skillBarStage;
	public Stage overlayStage;
	Label infoLabel;
	Table hudTable;
	ImageButton iconButtonA;
	ImageButton adButton;
	ImageButton iconButtonC;
	ImageButton iconButtonD;
	ImageButton iconButtonE;
	ImageButton iconButtonF;
	ImageButton battleIconButton;
	ImageButton iconButtonH;
	/**
	 * Each slot gets exactly one of two actor kinds, chosen by isBoss(slot) at construction; the
	 * other field stays null. The quad and single listeners call isBoss again to pick initLayout
	 * or layoutOffsets, so isBoss must keep returning the same answer for each slot.
	 */
	DigitalClockActor deviceA;
	MonsterPanel lockedDeviceA;
	MonsterAssets deviceB;
	MonsterPanel lockedDeviceB;
	ClockHud deviceC;
	MonsterPanel lockedDeviceC;
	DgMonsterAssets deviceD;
	MonsterPanel lockedDeviceD;
	ImageButton quadButton;
	ImageButton singleButton;
	ImageButton dmIconButton;
	LoopAnimationActor blockerOverlay;
	SkillBarActor skillBar;
	public static int roundLengths[];
	public static String infoText, ArrowLabelText;
	ModelBatch renderer;
    /**
     * Targets of backdropPath's name switch; labelText, currentToken, fallbackKey and iconPath
     * serve as the paths for "Pendulum 1", "Pendulum 2", "Pendulum 5" and "Pendulum 0", and
     * defaultBackdropPath covers every unmatched name.
     */
    public static String defaultBackdropPath, waterfallBackdropPath, version1BackdropPath, version2BackdropPath, version3BackdropPath, version4BackdropPath, version5BackdropPath, labelText, currentToken, pendulum3BackdropPath, pendulum4BackdropPath, fallbackKey, iconPath, meadowBackdropPath, beachBackdropPath, coastBackdropPath, desertBackdropPath, mountainBackdropPath, skyBackdropPath;

    /**
     * Paths read by setUpScenes when alternateLayout is false; the Alt fields on the next line and
     * the two Alt model paths here are used when it is true.
     */
    public static final String ornamentModelPath, monsterModelPath, pendulumModelPath, firstAssetPath, forestAssetPath, secondAssetPath, fourthAssetPath, fifthAssetPath, sixthAssetPath, monsterAltModelPath, pendulumAltModelPath;

    public static String firstAltAssetPath, forestAltAssetPath, secondAltAssetPath, fourthAltAssetPath, fifthAltAssetPath, sixthAltAssetPath;

    Texture backgroundTexture;

    SceneAsset cityModel, forestModel, deviceSceneAsset, fourthAsset, castleModel, cursorScene;

    /**
     * Each scene wraps the scene of the matching asset above; sixthScene is the only one that
     * keeps its loaded materials.
     */
    Scene firstScene, forestScene, deviceScene, fourthScene, fifthScene, sixthScene;

    private SceneManager sceneManager;

    private Cubemap irradianceMap;

    /**
     * radianceMap receives the radiance map from the IBL builder and becomes the specular
     * environment of the SceneManager.
     */
    private Cubemap envMap, radianceMap;

    private Texture brdfLut;

    /**
     * Reassigned once per collider actor in setUpScenes, so after setup it holds bottomLayer's
     * collider.
     */
    protected RayTestable collider;

    PerspectiveCamera camera3;

    DirectionalLight environmentLight;

    DirectionalLightEx directionalLight;

    Model monsterModel, pendulumModel;

    ModelBatch modelBatch;

    ModelInstance ornamentInstance, pendulumInstance;

    /**
     * All three are built from monsterModel, get the same diffuse tint and each get their own
     * RayCollider.
     */
    ColliderActor mascotA, effect, bottomLayer;

    Decal backdropDecal;
    FrameBuffer frameBuffer;

    /**
     * Receives only pendulumInstance during setup.
     */
    Array<ModelInstance> actorsList = new Array<>();

    /**
     * Filled in the order mascotA, effect, bottomLayer.
     */
    Array<ColliderActor> effects = new Array<>();

    /**
     * Scratch box reused in turn by all three actors when their colliders are built.
     */
    private BoundingBox bounds = new BoundingBox();

    /**
     * alternateLayout chooses which path set and which coordinates setUpScenes uses; initialized
     * is set as the last step of setUpScenes.
     */
    boolean initialized, alternateLayout;

    // 3D Rendering Components
    FrameBuffer skillBarBuffer;
    CameraInputController cameraController;
    ModelInstance materialB;
    Environment environment;
    DecalBatch decalBatch;
    FPSLogger fpsLogger;
    Texture colorTextureA;
    Texture colorTextureB;
    TextureRegion atlasRegion;
    public static boolean battleRunning;

    public static String messageText;
    public static String titleText;
    public static String hintText;
    public static String statusText;
    public static String resultText;
    public static String bannerText;

    public static boolean[] rolled;
    public static boolean[] expected;
    /**
     * STATE_BROKEN and STATE_SUCCESS are the only values recordResult writes into slotStates.
     */
    static final int STATE_BROKEN = 32;
    static final int STATE_SUCCESS = 33;
    /**
     * Set only in handleAction branch 1, from isEnabled() read before that branch enables data, so
     * it records the earlier state.
     */
    public static boolean initialized2;
    /**
     * Each slot stores its opponent's device type here and the opponent's tier in opponentStages.
     */
    public static int[] opponentSpecies;
    public static int[] opponentStages;

    /**
     * Rows are slots and at least five columns are read, one per simulated round.
     */
    public static int[][] opponentStates;
    /**
     * Per-round results from simulateOutcomes; the partner row holds the mirrored values.
     */
    public static int[][] ownResults;

    /**
     * Set for both slots of a 402 pair whose matchup weight is not positive.
     */
    public static boolean[] flagsA;
    /**
     * Acts as a one-hot tab selection that only selectTab maintains.
     */
    public static boolean[] flagsB;
    public static String chainedNumbers;
    public static final String resourcePath;
    public static String extraLabel;
    TextureRegion spriteBatch;
	public static boolean[] flags;
	
	ColliderActor middleLayer;
	/**
	 * Created at declaration, so it is non-null even before initScene runs.
	 */
	Array<ColliderActor> colliders = new Array<>();
	
    public static String text1;
    public static String text2;
    public static String text3;
    public static String text4;
    public static String text5;
    public static String text6;
    public static String text7;
    public static String text8;
    public static String text9;
    public static String text10;
    public static String text11;
    public static String text12;
    public static String text13;
    public static String text14;
    public static String text15;
    public static String text16;
    public static String text17;
    public static String text18;
    public static String text19;
    public static String text20;
    public static String text21;
    public static String text22;
    public static String text23;
    public static String text24;
    public static String text25;
    public static String text26;
    public static String text27;
    public static String text28;
    public static String text29;
    public static String text30;
    public static String text31;
    public static String text32;
    public static String text33;
    public static String text34;
    public static String text35;
    public static String text36;
    public static String text37;
    public static final String message1;
    public static final String message2;
    public static final String message3;
    public static final String message4;
    public static final String message5;
    public static final String message6;
    public static final String message7;
    public static final String message8;
    public static final String message9;
    public static final String message10;
    public static final String message11;
    public static final String message12;
    public static final String message13;
    public static final String message14;
    public static final String message15;
    public static final String message16;
    public static final String message17;
    public static final String message18;
    public static final String message19;
    public static final String message20;
    public static final String message21;
    public static final String message22;
    public static final String message23;
    public static final String message24;
    public static final String message25;
    public static final String message26;
    public static final String message27;
    public static String caption1;
    public static String caption2;
    public static String caption3;
    public static String caption4;
    public static String caption5;
    public static String caption6;
    public static String inputText1;
    public static String inputText2;
    public static String inputText3;
    public static String inputText4;
    public static String inputText5;
    public static String inputText6;
    public static String inputText7;
    public static String inputText8;
    public static String inputText9;

    // Asset keys read by the screens and the device actors.
    public static String hackSoundKey;
    public static String shakeSoundPath;
    public static String LOOKUP_KEY;
    public static String textJ1, textK1, textL1, textM1, textN1, textO1, textP1, textQ1, textR1, textS1, textT1, textU1, textV1, textW1, textY1;
    public static String textJ2, textR2, textT2, textU2, textV2, textW2, textX2, textY2;
    public static String textA3, textB3, textC3, textD3, textE3, textF3, textG3, textH3, textM3, textU4;
    public static String bodyTextureKey, auxSheetKey;
    public static String idleModelKey, walkModelKey, attackModelKey, extraModelKey, hurtModelKey, spawnModelKey, moveModelKey, jumpModelKey, ownerModelKey, deathModelKey, summonModelKey, skillModelKey, spareModelKey;
    public static String shadowTexturePath, sparkTexturePath, firstActorPath, frameSetBPath;
    public static String spriteLPath, spriteMPath, spriteNPath, spriteSPath, spriteOPath, spriteFPath, spriteGPath, spriteHPath, spriteKPath, spritePPath, spriteWPath;

    // Key fragments read by the render actors.
    public static String partD3 = "";
    public static String partE3 = "";
    public static String partF3 = "";
    public static String partG3 = "";
    public static String partH3 = "";
    public static String partI3 = "";
    public static String partJ3 = "";
    public static String partK3 = "";
    public static String partL3 = "";
    public static String labelD3 = "";
    public static String labelE3 = "";
    public static String labelF3 = "";
    public static String labelG3 = "";
    public static String labelH3 = "";
    public static String labelI3 = "";
    public static String labelJ3 = "";
    public static String labelK3 = "";
    public static String labelL3 = "";
    public static String v5KeyPart10 = "";

    static {
        slotStates = new int[4];
        menuChoices = new int[4];
        slotTimers = new float[4];
        animationTimes = new float[4];
        slotHits = new int[4];
        attemptCounts = new int[4];
        slotDelays = new float[4];
        isSleeping = new boolean[4];
        disabled = new boolean[4];
        random = new Random();
        battleWon = new boolean[4];
        rolled = new boolean[4];
        expected = new boolean[4];
        opponentSpecies = new int[4];
        opponentStages = new int[4];
        deviceIndex = 2;
        battleRunning = true;
        deviceStats = new int[5][5];
        opponentStates = new int[5][5];
        ownResults = new int[5][5];
        roundLengths = new int[5];
        text1 = GameScreen.game.decode("");
        text2 = GameScreen.game.decode("");
        text3 = GameScreen.game.decode("");
        text4 = GameScreen.game.decode("");
        text5 = GameScreen.game.decode("");
        text6 = GameScreen.game.decode("");
        text7 = GameScreen.game.decode("");
        text8 = GameScreen.game.decode("");
        text9 = GameScreen.game.decode("");
        text10 = GameScreen.game.decode("");
        text11 = GameScreen.game.decode("");
        text12 = GameScreen.game.decode("");
        text13 = GameScreen.game.decode("");
        text14 = GameScreen.game.decode("");
        text15 = GameScreen.game.decode("");
        text16 = GameScreen.game.decode("");
        text17 = GameScreen.game.decode("");
        text18 = GameScreen.game.decode("");
        text19 = GameScreen.game.decode("");
        text20 = GameScreen.game.decode("");
        text21 = GameScreen.game.decode("");
        text22 = GameScreen.game.decode("");
        text23 = GameScreen.game.decode("");
        text24 = GameScreen.game.decode("");
        text25 = GameScreen.game.decode("");
        text26 = GameScreen.game.decode("");
        text27 = GameScreen.game.decode("");
        text28 = GameScreen.game.decode("");
        text29 = GameScreen.game.decode("");
        text30 = GameScreen.game.decode("");
        text31 = GameScreen.game.decode("");
        text32 = GameScreen.game.decode("");
        text33 = GameScreen.game.decode("");
        text34 = GameScreen.game.decode("");
        text35 = GameScreen.game.decode("");
        text36 = GameScreen.game.decode("");
        text37 = GameScreen.game.decode("");
        message1 = GameScreen.game.decode("");
        message2 = GameScreen.game.decode("");
        message3 = GameScreen.game.decode("");
        message4 = GameScreen.game.decode("");
        message5 = GameScreen.game.decode("");
        message6 = GameScreen.game.decode("");
        message7 = GameScreen.game.decode("");
        message8 = GameScreen.game.decode("");
        message9 = GameScreen.game.decode("");
        message10 = GameScreen.game.decode("");
        message11 = GameScreen.game.decode("");
        message12 = GameScreen.game.decode("");
        message13 = GameScreen.game.decode("");
        message14 = GameScreen.game.decode("");
        message15 = GameScreen.game.decode("");
        message16 = GameScreen.game.decode("");
        message17 = GameScreen.game.decode("");
        message18 = GameScreen.game.decode("");
        message19 = GameScreen.game.decode("");
        message20 = GameScreen.game.decode("");
        message21 = GameScreen.game.decode("");
        message22 = GameScreen.game.decode("");
        message23 = GameScreen.game.decode("");
        message24 = GameScreen.game.decode("");
        message25 = GameScreen.game.decode("");
        message26 = GameScreen.game.decode("");
        message27 = GameScreen.game.decode("");
        caption1 = GameScreen.game.decode("");
        caption2 = GameScreen.game.decode("");
        caption3 = GameScreen.game.decode("");
        caption4 = GameScreen.game.decode("");
        caption5 = GameScreen.game.decode("");
        caption6 = GameScreen.game.decode("");
        flagsA = new boolean[4];
        flagsB = new boolean[4];
        inputText1 = "";
        inputText2 = "2";
        inputText3 = "";
        inputText4 = "";
        inputText5 = "";
        inputText6 = "";
        inputText7 = "";
        inputText8 = "";
        inputText9 = "";
        labelKey = GameScreen.game.decode("");
        ornamentModelPath = GameScreen.game.decode("");
        monsterModelPath = GameScreen.game.decode("");
        pendulumModelPath = GameScreen.game.decode("");
        firstAssetPath = GameScreen.game.decode("");
        forestAssetPath = GameScreen.game.decode("");
        secondAssetPath = GameScreen.game.decode("");
        fourthAssetPath = GameScreen.game.decode("");
        fifthAssetPath = GameScreen.game.decode("");
        sixthAssetPath = GameScreen.game.decode("");
        monsterAltModelPath = GameScreen.game.decode("");
        pendulumAltModelPath = GameScreen.game.decode("");
        resourcePath = GameScreen.game.decode("");
    }

	public BattleScreen2 (Game game, AssetManager assetManager) {
		this.mainGame = game;
		this.assetManager = assetManager;
		Gdx.input.setCatchBackKey(false);
		lobbyEntered = false;
		isPending = false;

		// The skin and the three fonts are fetched first because every widget built below takes
		// the skin.
		skin = this.assetManager.get(skinKey, Skin.class);
		clickSound = this.assetManager.get(fontKey, Sound.class);
		Sound smallFont = this.assetManager.get(atlasKey, Sound.class);
		Sound largeFont = this.assetManager.get(fontKeyLarge, Sound.class);
		// It gates every Gdx.input.vibrate(30) call in the listeners below.
		hapticEnabled = GameScreen.game.isHapticEnabled();
		quadMode = GameScreen.game.isScreenQuad();
		threeDEnabled = GameScreen.game.isScreenRotated();

		initialized = false;

		alternateLayout = GameScreen.game.isAlternateLayout();
		showSlotLabels = GameScreen.game.isShowButtonName();
		// Compact layout uses baseY 0, worldHeight 47 and infoWindowOriginY 10; otherwise the values are
		// 13, 60 and 13. In this constructor infoWindowOriginY only serves as infoWindow's origin Y.
		if (GameScreen.game.isAlternateLayout()) {
			baseY = 0f;
			worldHeight = 47f;
			infoWindowOriginY = 10f;
		} else {
			baseY = 13f;
			worldHeight = 60f;
			infoWindowOriginY = 13f;
		}

		// Only the currently selected slot is reset: timers and animation times go to 0, state and
		// battle count to 0, sleeping and disabled to false, and battleWon and both flag arrays
		// to true. The other slots keep their values.
		int currentTab = GameScreen.screenIndex;
		slotTimers[currentTab] = 0f;
		animationTimes[currentTab] = 0f;
		slotStates[currentTab] = 0;
		menuChoices[currentTab] = 0;
		isSleeping[currentTab] = false;
		battleWon[currentTab] = true;
		disabled[currentTab] = false;
		flagsB[currentTab] = true;
		flagsA[currentTab] = true;

		tabCursor = new PositionedAnimationActor(0f, 0f, 34f, 18f);

		selectTab(GameScreen.screenIndex);
		clearRed = GameScreen.game.getRedBackground();
		clearBlue = GameScreen.game.getBlueBackground();
		clearGreen = GameScreen.game.getGreenBackground();

		buttonAPressed = false;
		buttonBPressed = false;
		buttonCPressed = false;

		// Each viewport gets its own new camera. apply is called before the stage wraps the
		// viewport, and then the camera's position is set to half its viewportWidth and viewportHeight with z at 0.
		screenCamera = new OrthographicCamera();
		screenViewport = new FitViewport(worldWidth, worldHeight, screenCamera);
		screenViewport.apply();
		uiStage = new Stage(screenViewport);
		screenCamera.position.set(screenCamera.viewportWidth / 2.0f, screenCamera.viewportHeight / 2.0f, 0.0f);

		skillBarStage = new Stage(screenViewport);

		overlayCamera = new OrthographicCamera();
		overlayViewport = new FitViewport(worldWidth, worldHeight, overlayCamera);
		overlayViewport.apply();
		overlayStage = new Stage(overlayViewport);
		overlayCamera.position.set(overlayCamera.viewportWidth / 2.0f, overlayCamera.viewportHeight / 2.0f, 0.0f);

		// The three 9×9 side buttons stack at x 73, at y baseY+31, +17 and +2 (44, 30 and 15
		// outside compact layout). Each touchDown returns true so that scene2d also delivers the
		// matching touchUp to the listener.
		sideButtonA = new Button(skin, "digiButton");
		sideButtonA.setSize(9, 9);
		sideButtonA.setPosition(73, baseY + 31);
		InputListener listener1 = new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				buttonAPressed = true;
				updateSlots();
				return true;
			}

			// touchUp clears all three mode flags, not just the one this button set.
			@Override public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				buttonAPressed = false;
				buttonBPressed = false;
				buttonCPressed = false;
			}
		};
		sideButtonA.addListener(listener1);

		sideButtonB = new Button(skin, "digiButton");
		sideButtonB.setSize(9, 9);
		sideButtonB.setPosition(73, baseY + 17);
		InputListener listener2 = new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				buttonBPressed = true;
				updateSlots();
				return true;
			}

			@Override public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				buttonAPressed = false;
				buttonBPressed = false;
				buttonCPressed = false;
			}
		};
		sideButtonB.addListener(listener2);

		sideButtonC = new Button(skin, "digiButton");
		sideButtonC.setSize(9, 9);
		sideButtonC.setPosition(73, baseY + 2);
		InputListener listener3 = new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				buttonCPressed = true;
				updateSlots();
				return true;
			}

			@Override public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				buttonAPressed = false;
				buttonBPressed = false;
				buttonCPressed = false;
			}
		};
		sideButtonC.addListener(listener3);

		// infoLabel spans 85 units at baseY+42, just under the icon row at baseY+43.
		infoLabel = new Label("", skin, "menubar");
		infoLabel.setSize(85, 5);
		infoLabel.setPosition(0, baseY + 42);

		// Both menu items switch the Game's screen and then hide hudTable, so the menu is closed
		// if this screen instance is shown again. hudTable is only assigned further down; the
		// listener reads it at tap time.
		TextButton profileItem = new TextButton("     Profile      ", skin);
		profileItem.setSize(18, 5);
		profileItem.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen2.this.mainGame.setScreen(new ProfileScreen(BattleScreen2.this.mainGame, BattleScreen2.this.assetManager));
				hudTable.setVisible(false);
				return true;
			}
		});
		TextButton aboutItem = new TextButton("     About      ", skin);
		aboutItem.setSize(18, 5);
		aboutItem.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen2.this.mainGame.setScreen(new AboutScreen(BattleScreen2.this.mainGame, BattleScreen2.this.assetManager));
				hudTable.setVisible(false);
				return true;
			}
		});

		// hudTable sits at (76, worldHeight − 10), which is 37 in compact layout and 50 otherwise.
		// setTransform(true) is required for setScale(0.18) to shrink its children when drawn.
		hudTable = new Table();
		hudTable.setPosition(76, worldHeight - 10);
		hudTable.add(profileItem);
		hudTable.row();
		hudTable.add(aboutItem);
		hudTable.setTransform(true);
		hudTable.setScale(0.18f);
		hudTable.setVisible(false);

		// The "more" icon toggles hudTable on and off. It is the only way shown to open the
		// Profile/About menu.
		iconButtonA = new ImageButton(skin, "more");
		iconButtonA.setSize(3, 3);
		iconButtonA.setPosition(81, baseY + 43);
		iconButtonA.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				if (hudTable.isVisible()) {
					hudTable.setVisible(false);
				} else {
					hudTable.setVisible(true);
				}
				return true;
			}
		});

		// The 3×3 icons share the row at baseY+43, 8 units apart from right to left: more 81, ad
		// 73, shop 65, settings 57, tab 49, reset 41, battle 33, quad/single 25, info 17.
		adButton = new ImageButton(skin, "adIcon");
		adButton.setSize(3, 3);
		adButton.setPosition(73, baseY + 43);
		adButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				GameScreen.game.showRewardedAd(true);
				return true;
			}
		});

		iconButtonC = new ImageButton(skin, "shopIcon");
		iconButtonC.setSize(3, 3);
		iconButtonC.setPosition(65, baseY + 43);
		iconButtonC.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen2.this.mainGame.setScreen(new ShopScreen(BattleScreen2.this.mainGame, BattleScreen2.this.assetManager));
				return true;
			}
		});

		iconButtonD = new ImageButton(skin, "settingIcon");
		iconButtonD.setSize(3, 3);
		iconButtonD.setPosition(57, baseY + 43);
		iconButtonD.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen2.this.mainGame.setScreen(new SettingsScreen(BattleScreen2.this.mainGame, BattleScreen2.this.assetManager));
				return true;
			}
		});

		iconButtonE = new ImageButton(skin, "tabIcon");
		iconButtonE.setSize(3, 3);
		iconButtonE.setPosition(49, baseY + 43);
		iconButtonE.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				// TabConfirmScreen and ResetCodeScreen both receive the slot index that is current
				// at tap time.
				BattleScreen2.this.mainGame.setScreen(new TabConfirmScreen(BattleScreen2.this.mainGame, GameScreen.screenIndex, BattleScreen2.this.assetManager));
				return true;
			}
		});

		iconButtonF = new ImageButton(skin, "resetIcon");
		iconButtonF.setSize(3, 3);
		iconButtonF.setPosition(41, baseY + 43);
		iconButtonF.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen2.this.mainGame.setScreen(new ResetCodeScreen(BattleScreen2.this.mainGame, GameScreen.screenIndex, BattleScreen2.this.assetManager));
				return true;
			}
		});

		battleIconButton = new ImageButton(skin, "battleIcon");
		battleIconButton.setSize(3, 3);
		battleIconButton.setPosition(33, baseY + 43);
		battleIconButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen2.this.mainGame.setScreen(new ConnectionScreen(BattleScreen2.this.mainGame, BattleScreen2.this.assetManager));
				return true;
			}
		});

		iconButtonH = new ImageButton(skin, "info");
		iconButtonH.setSize(3, 3);
		iconButtonH.setPosition(17, baseY + 43);
		iconButtonH.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}

				// All figures are read for the slot selected at tap time, not at construction.
				int species = GameScreen.game.getSpecies(GameScreen.screenIndex);
				int stage = GameScreen.game.getStage(GameScreen.screenIndex);
				int trainings = GameScreen.game.getEffort(GameScreen.screenIndex);
				int battles = GameScreen.game.getBattles(GameScreen.screenIndex);
				int overfeeds = GameScreen.game.getOverfeeds(GameScreen.screenIndex);
				int sleepDisturbances = GameScreen.game.getSleepDisturbances(GameScreen.screenIndex);
				int careMistakes = GameScreen.game.getCareMistakes(GameScreen.screenIndex);
				String[] versionNames = {"Version 1", "Version 2", "Version 3", "Version 4", "Version 5", "Version 6",
						"Pendulum 1.0", "Pendulum 1.5", "Pendulum 2.0", "Pendulum 2.5", "Pendulum 3.0", "Pendulum 3.5",
						"Pendulum 4.0", "Pendulum 4.5", "Pendulum 5.0", "Pendulum 5.5", "Pendulum Zero"};
				String typeString = "";
				String versionName = "";
				String monsterName = "Off";
				// A negative version index means the slot holds no device, so both monster and
				// version show "Off". Otherwise the name comes from MonsterNames[species][stage] and gets a
				// "Dead " prefix when isDead is true for the slot.
				if (species >= 0) {
					monsterName = (GameScreen.game.isDead(GameScreen.screenIndex) != true ? BattleTables.monsterNames[species][stage] : "Dead " + BattleTables.monsterNames[species][stage]);
					versionName = versionNames[species];
				} else {
					versionName = "Off";
				}
				// only the Pendulum devices have an attribute type
				if (species > 5) {
					int type = BattleTables.power[species][stage];
					if (type == 0) {
						typeString = "Free";
					} else if (type == 1) {
						typeString = "Vaccine";
					} else if (type == 2) {
						typeString = "Data";
					} else if (type == 3) {
						typeString = "Virus";
					} else {
						typeString = "N/A";
					}
				} else {
					typeString = "N/A";
				}
				// screenIndex is zero-based and shown plus one, so slot 2 prints "Device Number :
				// 3".
				deviceNumberLabel.setStoredText("Device Number : " + String.valueOf(GameScreen.screenIndex + 1));
				deviceVersionLabel.setStoredText("Device Version : " + versionName);
				monsterNameLabel.setStoredText("Monster Name : " + monsterName);
				typeLabel.setStoredText("Type : " + typeString);
				trainingsLabel.setStoredText("Successful Trainings : " + String.valueOf(trainings));
				battleCountLabel.setStoredText("Battle Count : " + String.valueOf(battles));
				// On slots where isBoss is true, overfeeds and sleep disturbances print N/A and
				// disturbances are folded into care mistakes. For example, 2 care mistakes and 3
				// disturbances print "Care Mistakes : 5".
				if (isBoss(GameScreen.screenIndex)) {
					overfeedsLabel.setStoredText("Overfeeds : N/A");
					sleepDisturbancesLabel.setStoredText("Sleep Disturbances : N/A");
					careMistakesLabel.setStoredText("Care Mistakes : " + String.valueOf(careMistakes + sleepDisturbances));
				} else {
					overfeedsLabel.setStoredText("Overfeeds : " + String.valueOf(overfeeds));
					sleepDisturbancesLabel.setStoredText("Sleep Disturbances : " + String.valueOf(sleepDisturbances));
					careMistakesLabel.setStoredText("Care Mistakes : " + String.valueOf(careMistakes));
				}
				infoWindow.setVisible(true);
				return true;
			}
		});
		// The MonsterPanel alternatives take slot-specific arguments: (0, 1, 21), (1, 34, 21), (2,
		// 1, 4) and (3, 34, 4). All eight panel listeners are the same apart from the slot number
		// they assign.
		if (!isBoss(0)) {
			deviceA = new DigitalClockActor(assetManager);
			deviceA.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (hapticEnabled) {
						Gdx.input.vibrate(30);
					}
					// A tap makes this slot current, then re-reads the combo flag into the static
					// comboActive. If it is set, the slot's state becomes 4 and updateSkillButton
					// runs.
					GameScreen.screenIndex = 0;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.game.isChallengeReceived();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(deviceA);
		} else {
			lockedDeviceA = new MonsterPanel(assetManager, 0, 1, 21);
			lockedDeviceA.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (hapticEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 0;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.game.isChallengeReceived();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(lockedDeviceA);
		}
		if (!isBoss(1)) {
			deviceB = new MonsterAssets(assetManager);
			deviceB.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (hapticEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 1;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.game.isChallengeReceived();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(deviceB);
		} else {
			lockedDeviceB = new MonsterPanel(assetManager, 1, 34, 21);
			lockedDeviceB.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (hapticEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 1;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.game.isChallengeReceived();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(lockedDeviceB);
		}
		if (!isBoss(2)) {
			deviceC = new ClockHud(assetManager);
			deviceC.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (hapticEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 2;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.game.isChallengeReceived();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(deviceC);
		} else {
			lockedDeviceC = new MonsterPanel(assetManager, 2, 1, 4);
			lockedDeviceC.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (hapticEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 2;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.game.isChallengeReceived();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(lockedDeviceC);
		}

		if (!isBoss(3)) {
			deviceD = new DgMonsterAssets(assetManager);
			deviceD.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (hapticEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 3;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.game.isChallengeReceived();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(deviceD);
		} else {
			lockedDeviceD = new MonsterPanel(assetManager, 3, 34, 4);
			lockedDeviceD.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (hapticEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 3;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.game.isChallengeReceived();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(lockedDeviceD);
		}
		// quadMode holds the quad-mode flag; it is initialised from isQuadMode above. This listener
		// sets quadMode, refreshes the buttons, clears the selection, re-lays out each slot's actor
		// and then saves quad mode, so the setting holds on the next construction.
		quadButton = new ImageButton(skin, "quad");
		quadButton.setSize(3, 3);
		quadButton.setPosition(25, baseY + 43);
		quadButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int ptr, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				quadMode = true;
				refreshButtons();
				show();
				if (!isBoss(0)) {
					DigitalClockActor.initLayout();
				} else {
					lockedDeviceA.layoutOffsets();
				}
				if (!isBoss(1)) {
					MonsterAssets.initLayout();
				} else {
					lockedDeviceB.layoutOffsets();
				}
				if (!isBoss(2)) {
					ClockHud.initLayout();
				} else {
					lockedDeviceC.layoutOffsets();
				}
				if (!isBoss(3)) {
					DgMonsterAssets.initLayout();
				} else {
					lockedDeviceD.layoutOffsets();
				}
				GameScreen.game.setScreenQuad(true);

				return true;
			}
		});

		// This button shares position (25, baseY+43) with the quad button. It clears quadMode and
		// repeats the same re-layout, but first places the billboard when isReady is true.
		singleButton = new ImageButton(skin, "single");
		singleButton.setSize(3, 3);
		singleButton.setPosition(25, baseY + 43);
		singleButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int ptr, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				quadMode = false;
				refreshButtons();
				show();
				if (isReady()) {
					// The billboard goes to (−12.3, 0, 3.8) normally and to (−11.3, 0, 7.51) under
					// the alternate layout.
					float placementX = -12.3f;
					float placementZ = 3.8f;
					if (alternateLayout) {
						placementX = -11.3f;
						placementZ = 7.51f;
					}
					placeBillboard(placementX, 0f, placementZ);
				}
				if (!isBoss(0)) {
					DigitalClockActor.initLayout();
				} else {
					lockedDeviceA.layoutOffsets();
				}
				if (!isBoss(1)) {
					MonsterAssets.initLayout();
				} else {
					lockedDeviceB.layoutOffsets();
				}
				if (!isBoss(2)) {
					ClockHud.initLayout();
				} else {
					lockedDeviceC.layoutOffsets();
				}
				if (!isBoss(3)) {
					DgMonsterAssets.initLayout();
				} else {
					lockedDeviceD.layoutOffsets();
				}
				GameScreen.game.setScreenQuad(false);
				return true;
			}
		});

		// These static labels are created after the info listener that writes them; that listener
		// only runs on a later tap.
		deviceNumberLabel = new UpdatingLabel("Device Number : ", skin);
		deviceVersionLabel = new UpdatingLabel("Device Version : ", skin);
		monsterNameLabel = new UpdatingLabel("Monster Name : ", skin);
		typeLabel = new UpdatingLabel("Type : ", skin);
		trainingsLabel = new UpdatingLabel("Successful Trainings : ", skin);
		battleCountLabel = new UpdatingLabel("Battle Count :", skin);
		overfeedsLabel = new UpdatingLabel("Overfeeds : ", skin);
		sleepDisturbancesLabel = new UpdatingLabel("Sleep Disturbances : ", skin);
		careMistakesLabel = new UpdatingLabel("Care Mistakes : ", skin);
		TextButton closeInfoButton = new TextButton("Close", skin);
		closeInfoButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				// The vibration check and the isSoundEnabled check are separate settings, so a tap
				// can trigger either, both or neither.
				if (GameScreen.game.isSoundEnabled()) {
					clickSound.play();
				}
				infoWindow.setVisible(false);
				return true;
			}
		});
		// infoWindow is 300×268 and scaled by 0.15 about origin (23, infoWindowOriginY), which draws it
		// at about 45×40 units. Being modal, it blocks touches to the overlay actors behind it
		// while visible.
		infoWindow = new Window("Screen Info", skin);
		infoWindow.setModal(true);
		infoWindow.setSize(300, 268);
		infoWindow.setOrigin(23, infoWindowOriginY);
		// expandX on the first row lets the single column take the window's width, so the
		// left-aligned labels line up along the left edge.
		infoWindow.add(deviceNumberLabel).pad(5, 0, 5, 0).align(Align.left).expandX();
		infoWindow.row();
		infoWindow.add(deviceVersionLabel).pad(0, 0, 5, 0).align(Align.left);
		infoWindow.row();
		infoWindow.add(monsterNameLabel).pad(0, 0, 5, 0).align(Align.left);
		infoWindow.row();
		infoWindow.add(typeLabel).pad(0, 0, 5, 0).align(Align.left);
		infoWindow.row();
		infoWindow.add(trainingsLabel).pad(0, 0, 5, 0).align(Align.left);
		infoWindow.row();
		infoWindow.add(battleCountLabel).pad(0, 0, 5, 0).align(Align.left);
		infoWindow.row();
		infoWindow.add(overfeedsLabel).pad(0, 0, 5, 0).align(Align.left);
		infoWindow.row();
		infoWindow.add(sleepDisturbancesLabel).pad(0, 0, 5, 0).align(Align.left);
		infoWindow.row();
		infoWindow.add(careMistakesLabel).pad(0, 0, 10, 0).align(Align.left);
		infoWindow.row();
		infoWindow.add(closeInfoButton).pad(0, 0, 5, 0).align(Align.center);
		infoWindow.setTransform(true);
		infoWindow.setScale(0.15f);
		infoWindow.setVisible(false);

		// The 10×10 dm icon sits at the overlay camera's viewportWidth and viewportHeight less its own size.
		dmIconButton = new ImageButton(skin, "dmicon");
		dmIconButton.setSize(10, 10);
		dmIconButton.setPosition(overlayCamera.viewportWidth - dmIconButton.getWidth(), overlayCamera.viewportHeight - dmIconButton.getHeight());
		dmIconButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				if (GameScreen.game.isSoundEnabled()) {
					clickSound.play();
				}
				// while the controls are shown the icon sits 5 units lower
				if (iconButtonD.isVisible()) {
					// iconButtonD's visibility is used as the sign that the controls are currently
					// shown, so this tap flips setControlsVisible.
					setControlsVisible(false);
					dmIconButton.setPosition(overlayCamera.viewportWidth - dmIconButton.getWidth(), overlayCamera.viewportHeight - dmIconButton.getHeight());
				} else {
					setControlsVisible(true);
					dmIconButton.setPosition(overlayCamera.viewportWidth - dmIconButton.getWidth(), overlayCamera.viewportHeight - dmIconButton.getHeight() - 5);
				}
				return true;
			}
		});

		opponentLabel = new UpdatingLabel("Your opponent is", skin);
		TextButton confirmBattleButton = new TextButton("OK!", skin);
		confirmBattleButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				// OK and Cancel both hide battleDialog right after passing the decision to
				// the launcher through acceptChallenge or declineChallenge.
				GameScreen.game.acceptChallenge("");
				battleDialog.setVisible(false);
				return true;
			}
		});
		TextButton cancelBattleButton = new TextButton("Cancel", skin);
		cancelBattleButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				GameScreen.game.declineChallenge();
				battleDialog.setVisible(false);
				return true;
			}
		});
		Table battleButtonRow = new Table();
		battleButtonRow.add(confirmBattleButton).pad(0, 0, 0, 10);
		battleButtonRow.add(cancelBattleButton);
		battleDialog = new Window("Battle", skin);
		battleDialog.setModal(true);
		battleDialog.setSize(398, 200);
		battleDialog.setOrigin(13, 15);
		battleDialog.add(opponentLabel).align(Align.center);
		battleDialog.row().pad(25, 0, 25, 0);
		battleDialog.add(battleButtonRow);
		battleDialog.setTransform(true);
		battleDialog.setScale(0.15f);
		battleDialog.setVisible(false);

		Label battleChooseLabel = new Label("Choose device ", skin);
		// battleConfirmButton starts disabled, and Cancel disables it again so each reopening
		// starts disabled. Its own listener only hides the dialog.
		battleConfirmButton = new TextButton("Battle!", skin);
		battleConfirmButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				battleSelectDialog.setVisible(false);
				return true;
			}
		});
		battleConfirmButton.setDisabled(true);
		TextButton cancelBattleSelect = new TextButton("Cancel", skin);
		cancelBattleSelect.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				if (hapticEnabled) {
					Gdx.input.vibrate(30);
				}
				GameScreen.game.declineChallenge();
				battleConfirmButton.setDisabled(true);
				battleSelectDialog.setVisible(false);
				return true;
			}
		});
		// Unlike the other windows, battleSelectDialog is not modal and is sized with pack() to
		// fit its one row. It is scaled by 0.13 about origin (25, 42).
		battleSelectDialog = new Window("Battle", skin);
		battleSelectDialog.setOrigin(25, 42);
		battleSelectDialog.add(battleChooseLabel);
		battleSelectDialog.add(battleConfirmButton).pad(0, 5, 0, 5);
		battleSelectDialog.add(cancelBattleSelect);
		battleSelectDialog.setTransform(true);
		battleSelectDialog.setScale(0.13f);
		battleSelectDialog.pack();
		battleSelectDialog.setVisible(false);

		// blockerOverlay takes (0, baseY, worldWidth, worldHeight). Its touchDown returns false,
		// so it does not claim the touch, and it starts hidden.
		blockerOverlay = new LoopAnimationActor(0, baseY, worldWidth, worldHeight);
		blockerOverlay.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				return false;
			}
		});
		blockerOverlay.setVisible(false);

		Label connectingLabel = new Label("Establishing Connection...", skin);
		// connectingDialog copies battleDialog's size, origin and scale but has no buttons. Only
		// code holding the static field can show or hide it.
		connectingDialog = new Window("Connecting", skin);
		connectingDialog.setModal(true);
		connectingDialog.setSize(398, 200);
		connectingDialog.setOrigin(13, 15);
		connectingDialog.add(connectingLabel).align(Align.center);
		connectingDialog.setTransform(true);
		connectingDialog.setScale(0.15f);
		connectingDialog.setVisible(false);

		skillBar = new SkillBarActor(assetManager);

		// Add order is draw order, and hit tests check the last-added actor first. The windows
		// added last on overlayStage therefore draw above the icons and get touches before them.
		uiStage.addActor(tabCursor);
		uiStage.addActor(sideButtonA);
		uiStage.addActor(sideButtonB);
		uiStage.addActor(sideButtonC);
		skillBarStage.addActor(skillBar);
		overlayStage.addActor(dmIconButton);
		overlayStage.addActor(infoLabel);
		overlayStage.addActor(iconButtonA);
		overlayStage.addActor(adButton);
		overlayStage.addActor(battleIconButton);
		overlayStage.addActor(iconButtonF);
		overlayStage.addActor(iconButtonD);
		overlayStage.addActor(iconButtonE);
		overlayStage.addActor(iconButtonC);
		overlayStage.addActor(hudTable);
		overlayStage.addActor(quadButton);
		overlayStage.addActor(singleButton);
		overlayStage.addActor(iconButtonH);
		overlayStage.addActor(infoWindow);
		overlayStage.addActor(battleDialog);
		overlayStage.addActor(battleSelectDialog);
		overlayStage.addActor(connectingDialog);

		// The slot letters sit 2 units above the bottom of each side button, at x 76. Touches are
		// disabled on them so taps fall through to the buttons beneath.
		if (showSlotLabels) {
			Label alabel = new Label("A", skin);
			alabel.setSize(5, 5);
			alabel.setFontScale(0.3f);
			alabel.setPosition(76, baseY + 33);
			alabel.setTouchable(Touchable.disabled);
			Label blabel = new Label("B", skin);
			blabel.setSize(5, 5);
			blabel.setFontScale(0.3f);
			blabel.setPosition(76, baseY + 19);
			blabel.setTouchable(Touchable.disabled);
			Label clabel = new Label("C", skin);
			clabel.setSize(5, 5);
			clabel.setFontScale(0.3f);
			clabel.setPosition(76, baseY + 4);
			clabel.setTouchable(Touchable.disabled);
			uiStage.addActor(alabel);
			uiStage.addActor(blabel);
			uiStage.addActor(clabel);
		}
		// refreshButtons runs only after every button is on a stage, and initScene comes last so
		// the scene is set up after the whole UI exists.
		refreshButtons();

		initScene();

	}

/*
 * Resolves battles and grows units held in numbered slots, working through static arrays indexed
 * by slot (timers, state codes, aggression flags, roll records) and the per-slot getters and
 * setters of GameScreen.game. simulateOutcomes turns two units' powers, weights and modes into a
 * win probability and rolls five exchanges. isResolved plays exchange arrays out as hit points.
 * resolveEncounter stores rolls and hands off to recover or recoverPassive, while grow and
 * advanceLevel raise points, bonus stat, level and energy against BattleTables caps and finish by
 * setting a slot state code. The shared random and the static arrays must exist before any method
 * runs.
 */
    public static boolean hasAvailableTarget(int species, int stage, float energy) {
		// A high-tier monster at full energy qualifies when it has any positive target entry
		if (species > 5 && energy == BattleTables.maxDp[species][stage]) {
			for (int i = 0; i < BattleTables.evolutions[stage].length; i++) {
				if (BattleTables.evolutions[stage][i] > 0) return true;
			}
		}
		return false;
	}


	/**
	 * Each side starts with three hit points; unit 0 loses 1 when dmg0[i] is 1 and action1[i] is
	 * 0, or 2 when action1[i] is 1, and the same holds the other way round for unit 1. Example:
	 * dmg0 {1,1} and action1 {1,0} take hp0 from 3 to 1 to 0, and the result is true.
	 */
	public static boolean isResolved(int slot0, int action0[], int dmg0[], int slot1, int action1[], int dmg1[]) {
		roundLengths[slot0] = 0;
		roundLengths[slot1] = 0;
		int hp0 = 3, hp1 = 3;
		// The loop is bounded by action0.length, so the other three arrays must be at least that
		// long; it stops once either side reaches zero, leaving both roundLengths entries equal to the
		// number of exchanges played.
		for (int i = 0; i < action0.length && hp0 > 0 && hp1 > 0; i++) {

			if (dmg0[i] == 1) {
				if (action1[i] == 0)
					hp0--;
				else if (action1[i] == 1)
					hp0 -= 2;
			}
			if (dmg1[i] == 1) {
				if (action0[i] == 0)
					hp1--;
				else if (action0[i] == 1)
					hp1 -= 2;
			}
			roundLengths[slot0]++;
			roundLengths[slot1]++;

		}
		// True whenever unit 0 ran out, even if unit 1 fell in the same exchange.
		return hp0 == 0 || hp0 < 0;
	}

	// Rolls five exchanges: 0 means player 0 wins the exchange, 1 means the opponent does
	public static int[] simulateOutcomes(int p0c0, int p0c1, int p0c2, int p0c3, int p1c0, int p1c1, int p1c2, int p1c3) {
		int choice[] = new int[5];

		// The second parameter of each side is its weight; both zero become 1 so the total below
		// is never zero.
		float weight0 = p0c1, weight1 = p1c1;
		float bonus0 = 0, bonus1 = 0;

		if (weight0 == 0 && weight1 == 0) {
			weight0 = 1;
			weight1 = 1;
		}
		// Power is looked up by each side's first and third parameters.
		float power0 = BattleTables.battlePower[p0c0][p0c2];
		float power1 = BattleTables.battlePower[p1c0][p1c2];

		// each mode beats one of the other two; the winner adds its power once more
		switch (p0c3) {
			case 1:
				if (p1c3 == 2) {
					bonus1 = power1;
				} else if (p1c3 == 3) {
					bonus0 = power0;
				}
				break;
			case 2:
				if (p1c3 == 1) {
					bonus0 = power0;
				} else if (p1c3 == 3) {
					bonus1 = power1;
				}
				break;
			case 3:
				if (p1c3 == 1) {
					bonus1 = power1;
				} else if (p1c3 == 2) {
					bonus0 = power0;
				}
				break;
		}
		float total = weight0 + weight1;
		float share0 = weight0 / total;
		float share1 = weight1 / total;
		// Each score is twice the power, plus any mode bonus, plus twice the power scaled by the
		// weight share. Example: powers 10 and 10, weights 1 and 1, mode 2 against mode 1 gives
		// score0 20+10+10=40, score1 20+0+10=30, p = 40/70, about 0.57.
		float score0 = power0 * 2 + bonus0 + share0 * 2 * power0;
		float score1 = power1 * 2 + bonus1 + share1 * 2 * power1;
		// If both powers are zero, p is NaN, the comparison below is always false and every
		// exchange goes to the opponent.
		float p = score0 / (score0 + score1);
		Gdx.app.log("selfandopponentscore",
				"self score: " + String.valueOf(score0) + " opp score:  " + String.valueOf(score1) + " self win probability: "
				+ String.valueOf(p));
		for (int i = 0; i < 5; i++) {
			if (random.nextFloat() < p)
				choice[i] = 0;
			else
				choice[i] = 1;
		}
		return choice;


	}

	/**
	 * Clears timer and energy and sets flagsA for slot p; a real evolutions target is recorded as
	 * the next variant, with the current one kept as previous, before the transform starts under
	 * state 403, and state 34 is used otherwise.
	 */
	public static void attack(int slot, int ownStage, int partnerStage) {
		// 100 marks "no transform target"
		slotTimers[slot] = 0;
		flagsA[slot] = true;
		GameScreen.game.setProgress(0.0F, slot);
		if (BattleTables.evolutions[ownStage][partnerStage] != 100) {
			slotStates[slot] = 403;
			PetSimulator.formEvolved[slot] = GameScreen.game.getStage(slot);
			GameScreen.game.setStage(BattleTables.evolutions[ownStage][partnerStage], slot);
			PetSimulator.evolutionBackgroundTimeout[slot] = System.currentTimeMillis() + (30 * 1000);
			PetSimulator.evolving[slot] = true;
		} else
			slotStates[slot] = 34;
	}


	public static void resolveEncounter(boolean won, int p) {
		int firstRoll = GameScreen.game.getOpponentDevice();
		GameScreen.game.getOpponentForm();
		// In the boss branch the rolls and aggression are stored under p, but recoverPassive is
		// applied to GameScreen.screenIndex.
		if (isBoss(GameScreen.screenIndex) && isHighTier(firstRoll)) {
			battleWon[p] = won;
			opponentSpecies[p] = GameScreen.game.getOpponentDevice();
			opponentStages[p] = GameScreen.game.getOpponentForm();
			recoverPassive(GameScreen.screenIndex);
		} else {
			battleWon[p] = won;
			opponentSpecies[p] = GameScreen.game.getOpponentDevice();
			opponentStages[p] = GameScreen.game.getOpponentForm();
			recover(p);

		}

	}

	public static boolean rollOutcome(int species, int stage, int rivalSlot) {
		int a, b;
		// With a high-tier species or a boss rival, a is the rival's power and b the power at species and
		// stage; otherwise both come from the affinity table with indices swapped.
		if (isHighTier(species) || isBoss(rivalSlot)) {
			a = BattleTables.battlePower[GameScreen.game.getSpecies(rivalSlot)][GameScreen.game.getStage(rivalSlot)];
			b = BattleTables.battlePower[species][stage];
		} else {
			a = BattleTables.affinity[GameScreen.game.getStage(rivalSlot)][stage];
			b = BattleTables.affinity[stage][GameScreen.game.getStage(rivalSlot)];
		}
		// Values below a make the rival win and return false; example: a 3 and b 7 give
		// that outcome a 30% chance. Random.nextInt throws if a plus b is not positive.
		int val = random.nextInt(b + a);
		if (val < a) {
			battleWon[rivalSlot] = true;
			return false;
		} else {
			battleWon[rivalSlot] = false;
			return true;
		}

	}

	/**
	 * Adds n only while points are at or below the level cap, then clamps into 0 to cap. Example:
	 * cap 10, points 9, n 5 gives 14, then 10.
	 */
	public static void adjustClamped(int p, int n) {
		if (GameScreen.game.getStrength(p) <= BattleTables.maxHearts[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)])
			GameScreen.game.setStrength(GameScreen.game.getStrength(p) + n, p);
		if (GameScreen.game.getStrength(p) < 0)
			GameScreen.game.setStrength(0, p);
		if (GameScreen.game.getStrength(p) > BattleTables.maxHearts[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)])
			GameScreen.game.setStrength(BattleTables.maxHearts[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)], p);
	}


	/**
	 * Takes 4 from both energy and bonus stat, flooring each at zero. A slot that won gets a
	 * reward at 20% and always one more attack count; otherwise the reward chance is 50%.
	 */
	public static void recover(int p) {
		slotStates[p] = 41;
		slotTimers[p] = 0;
		flagsA[p] = true;
		GameScreen.game.setBattles(GameScreen.game.getBattles(p) + 1, p);
		GameScreen.game.setProgress(GameScreen.game.getProgress(p) - 4.0F, p);
		GameScreen.game.setWeight(GameScreen.game.getWeight(p) - 4, p);
		if (GameScreen.game.getWeight(p) < 0)
			GameScreen.game.setWeight(0, p);
		if (GameScreen.game.getProgress(p) < 0)
			GameScreen.game.setProgress(0.0F, p);

		if (battleWon[p]) {
			if (random.nextInt(100) < 20)
				PetSimulator.injuryCount[p] = PetSimulator.injuryCount[p] + 1;
			GameScreen.game.setWins(GameScreen.game.getWins(p) + 1, p);
		} else {
			if (random.nextInt(100) < 50)
				PetSimulator.injuryCount[p] = PetSimulator.injuryCount[p] + 1;
		}
	}

	/**
	 * Same as recover but with state 408, and a slot that won gains only the attack count,
	 * never a reward.
	 */
	public static void  recoverPassive(int p) {
		slotStates[p] = 408;
		slotTimers[p] = 0;
		flagsA[p] = true;
		GameScreen.game.setBattles(GameScreen.game.getBattles(p) + 1, p);
		GameScreen.game.setProgress(GameScreen.game.getProgress(p) - 4.0F, p);
		GameScreen.game.setWeight(GameScreen.game.getWeight(p) - 4, p);
		if (GameScreen.game.getWeight(p) < 0)
			GameScreen.game.setWeight(0, p);
		if (GameScreen.game.getProgress(p) < 0)
			GameScreen.game.setProgress(0.0F, p);

		if (battleWon[p]) {


			GameScreen.game.setWins(GameScreen.game.getWins(p) + 1, p);
		} else {
			if (random.nextInt(100) < 50)
				PetSimulator.injuryCount[p] = PetSimulator.injuryCount[p] + 1;
		}

	}

	public static void advanceLevel(int p) {
		// A pending status flag is cleared by setting status 11.
		if (PetSimulator.notCaringFood[p]) {
			GameScreen.game.notifyService(11, p);
			PetSimulator.notCaringFood[p] = false;
		}

		if (GameScreen.game.getHunger(p) < BattleTables.maxHearts[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)]) {
			// Base plus bonus is held to at most 99; every call that ends there bumps the overflow
			// count for species above 5.
			if ((GameScreen.game.getWeight(p) + BattleTables.baseStat[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)]) < 99) {
				GameScreen.game.setWeight(GameScreen.game.getWeight(p) + 1, p);
			}
			if ((GameScreen.game.getWeight(p) + BattleTables.baseStat[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)]) >= 99) {
				GameScreen.game.setWeight(99 - BattleTables.baseStat[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)], p);
				if (GameScreen.game.getSpecies(p) > 5)
					PetSimulator.sickCount[p] = PetSimulator.sickCount[p] + 1;
			}

		}

		// A level already at the cap still rises by one here, which the check below then catches.
		if (GameScreen.game.getHunger(p) <= BattleTables.maxHearts[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)]) {
			GameScreen.game.setHunger(GameScreen.game.getHunger(p) + 1, p);
		}

		if (GameScreen.game.getHunger(p) < 0)
			GameScreen.game.setHunger(0, p);
		// Going over the cap sets state 23, counts the capping only the first time via isCapped,
		// and pulls the level back to the cap; otherwise state 21.
		if (GameScreen.game.getHunger(p) > BattleTables.maxHearts[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)]) {
			slotStates[p] = 23;
			if (!PetSimulator.overfeeded[p]) {
				GameScreen.game.setOverfeeds(GameScreen.game.getOverfeeds(p) + 1, p);
				PetSimulator.overfeeded[p] = true;
			}
			GameScreen.game.setHunger(BattleTables.maxHearts[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)], p);
		} else
			slotStates[p] = 21;

	}


	public static void grow(int p) {
		if (PetSimulator.notCaringFood[p]) {
			GameScreen.game.notifyService(11, p);
			PetSimulator.notCaringFood[p] = false;
		}

		adjustClamped(p, 1);

		// Bonus rises by 2 but base plus bonus stays at most 99; example: base 60, bonus 38
		// becomes 40, then is clamped to 39.
		if ((GameScreen.game.getWeight(p) + BattleTables.baseStat[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)]) < 99) {
			GameScreen.game.setWeight(GameScreen.game.getWeight(p) + 2, p);
		}
		if ((GameScreen.game.getWeight(p) + BattleTables.baseStat[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)]) >= 99) {
			GameScreen.game.setWeight(99 - BattleTables.baseStat[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)], p);
			if (GameScreen.game.getSpecies(p) > 5)
				PetSimulator.sickCount[p] = PetSimulator.sickCount[p] + 1;
		}
		// Energy gains 1, or 0.25 for a boss, capped at maxEnergy for the species and variant.
		if (!isBoss(p)) {
			GameScreen.game.setProgress(GameScreen.game.getProgress(p) + 1.0F, p);//+1 if not boss
			if (GameScreen.game.getProgress(p) > BattleTables.maxDp[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)])
				GameScreen.game.setProgress(BattleTables.maxDp[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)], p);
		} else {
			GameScreen.game.setProgress(GameScreen.game.getProgress(p) + 0.25f, p);//+0.25 if boss
			if (GameScreen.game.getProgress(p) > BattleTables.maxDp[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)])
				GameScreen.game.setProgress(BattleTables.maxDp[GameScreen.game.getSpecies(p)][GameScreen.game.getStage(p)], p);
		}
		slotStates[p] = 22;
	}

	/**
	 * Species 6 and above count as boss; isHighTier applies the same threshold to a raw number.
	 */
	public static boolean isBoss(int slot) {
		if (GameScreen.game.getSpecies(slot) >= 6)
			return true;
		else
			return false;
	}

	public static boolean isHighTier(int species) {
		if (species >= 6)
			return true;
		else
			return false;
	}

/*
 * Builds the 3D battle backdrop for the current screen slot and keeps per-slot battle state in
 * static arrays indexed by GameScreen.screenIndex. backdropPath turns the backdrop name stored in
 * the settings for a slot into one of the static path strings. setUpScenes picks the primary or
 * the alternate asset paths by alternateLayout, wraps six scene assets, tints five of them and the
 * three collider actors with colors from the settings, and builds the image-based lighting for the
 * SceneManager. assetManager, camera3 and directionalLight must already be assigned before
 * setUpScenes runs, and placeBillboard is called at its start. initialized becomes true only once
 * all of that setup has finished.
 */
    // Maps the backdrop name chosen for the given slot to its asset path.
    public static String backdropPath(int index) {
        // Slots 0 to 3 read their own settings entry; any other index yields "Blank", which
        // matches no case and so returns defaultBackdropPath. For example, index 2 reads
        // getBackgroundThree, and if that returns "Beach" the result is beachBackdropPath, while
        // index 5 ends at defaultBackdropPath.
        String name;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    name = index != 3 ? "Blank" : GameScreen.game.getBackgroundFour();
                } else {
                    name = GameScreen.game.getBackgroundThree();
                }
            } else {
                name = GameScreen.game.getBackgroundTwo();
            }
        } else {
            name = GameScreen.game.getBackgroundOne();
        }
        // A switch on a String throws NullPointerException when name is null, so the settings
        // getters must return a non-null name.
        switch (name){
            case "Version 1": return version1BackdropPath;
            case "Version 2": return version2BackdropPath;
            case "Version 3": return version3BackdropPath;
            case "Version 4": return version4BackdropPath;
            case "Version 5": return version5BackdropPath;
            case "Pendulum 1": return labelText;
            case "Pendulum 2": return currentToken;
            case "Pendulum 3": return pendulum3BackdropPath;
            case "Pendulum 4": return pendulum4BackdropPath;
            case "Pendulum 5": return fallbackKey;
            case "Pendulum 0": return iconPath;
            case "Meadow": return meadowBackdropPath;
            case "Beach": return beachBackdropPath;
            case "Coast": return coastBackdropPath;
            case "Desert": return desertBackdropPath;
            case "Mountain": return mountainBackdropPath;
            case "Sky": return skyBackdropPath;
            case "Waterfall": return waterfallBackdropPath;
            default: return defaultBackdropPath;
        }
    }

    /**
     * Both branches fill the same fields and differ only in asset paths and coordinates, so the
     * shared steps after the if/else work for either layout.
     */
    private void setUpScenes() {
        if (!alternateLayout) {
            // Runs before any asset lookups, so the backdrop for the current screen slot is set up
            // first.
            placeBillboard(-12.3f, 0, 3.8f);

            cityModel = assetManager.get(firstAssetPath, SceneAsset.class);
            deviceSceneAsset = assetManager.get(secondAssetPath, SceneAsset.class);
            forestModel = assetManager.get(forestAssetPath, SceneAsset.class);
            fourthAsset = assetManager.get(fourthAssetPath, SceneAsset.class);
            castleModel = assetManager.get(fifthAssetPath, SceneAsset.class);
            cursorScene = assetManager.get(sixthAssetPath, SceneAsset.class);

            monsterModel = assetManager.get(monsterModelPath, Model.class);
            pendulumModel = assetManager.get(pendulumModelPath, Model.class);
            // pendulumInstance wraps the pendulum model; only the alternate branch calls its
            // transform.
            pendulumInstance = new ModelInstance(pendulumModel);

            mascotA = new ColliderActor(monsterModel);
            // The three actors get the same first and third arguments and differ only in the
            // second: 10, 0 and -10, with 3.3f * 2 giving 6.6 as the third.
            mascotA.transform.setToTranslation(22, 10, 3.3f * 2);
            effect = new ColliderActor(monsterModel);
            effect.transform.setToTranslation(22, 0, 3.3f * 2);

            bottomLayer = new ColliderActor(monsterModel);
            bottomLayer.transform.setToTranslation(22, -10, 3.3f * 2);
        } else {
            placeBillboard(-11.3f, 0, 7.51f);

            cityModel = assetManager.get(firstAltAssetPath, SceneAsset.class);
            deviceSceneAsset = assetManager.get(secondAltAssetPath, SceneAsset.class);
            forestModel = assetManager.get(forestAltAssetPath, SceneAsset.class);
            fourthAsset = assetManager.get(fourthAltAssetPath, SceneAsset.class);
            castleModel = assetManager.get(fifthAltAssetPath, SceneAsset.class);
            cursorScene = assetManager.get(sixthAltAssetPath, SceneAsset.class);

            monsterModel = assetManager.get(monsterAltModelPath, Model.class);
            pendulumModel = assetManager.get(pendulumAltModelPath, Model.class);
            pendulumInstance = new ModelInstance(pendulumModel);
            pendulumInstance.transform.setToTranslation(15.6f, -4.25f, 5.5f);

            mascotA = new ColliderActor(monsterModel);
            // The alternate layout uses 21 and 5.0 for the shared arguments and 10, 0.5 and -9 for
            // the second.
            mascotA.transform.setToTranslation(21, 10, 5.0f);
            effect = new ColliderActor(monsterModel);
            effect.transform.setToTranslation(21, 0.5f, 5.0f);
            bottomLayer = new ColliderActor(monsterModel);
            bottomLayer.transform.setToTranslation(21, -9, 5.0f);
        }

        // Scenes are created only after both branches have filled the asset fields.
        firstScene = new Scene(cityModel.scene);
        deviceScene = new Scene(deviceSceneAsset.scene);
        forestScene = new Scene(forestModel.scene);
        fourthScene = new Scene(fourthAsset.scene);
        fifthScene = new Scene(castleModel.scene);
        sixthScene = new Scene(cursorScene.scene);

        // Replace each scene's base color with the tint from the settings (0-255 RGBA).
        float[] colorM = GameScreen.game.getFrontCoverColour();

        // Only material 0 is kept; after clear and add, the instance holds exactly that one
        // material with the new base color. For example, a setting of {255, 128, 0, 255} becomes
        // Color(1.0, about 0.502, 0.0, 1.0); values outside 0 to 255 give components outside 0 to
        // 1.
        Material materialM = firstScene.modelInstance.materials.get(0);
        // The two masks are combined with OR so one call strips both the base color factor and the
        // emissive color before the new factor is set.
        materialM.remove(PBRColorAttribute.BaseColorFactor | ColorAttribute.Emissive);
        materialM.set(PBRColorAttribute.createBaseColorFactor(new Color(colorM[0] / 255.0f, colorM[1] / 255.0f, colorM[2] / 255.0f, colorM[3] / 255.0f)));
        // Clearing and re-adding drops any further materials the model had, not just the tint.
        firstScene.modelInstance.materials.clear();
        firstScene.modelInstance.materials.add(materialM);

        float[] colorN = GameScreen.game.getFrameColour();

        Material materialN = forestScene.modelInstance.materials.get(0);
        materialN.remove(PBRColorAttribute.BaseColorFactor | ColorAttribute.Emissive);
        materialN.set(PBRColorAttribute.createBaseColorFactor(new Color(colorN[0] / 255.0f, colorN[1] / 255.0f, colorN[2] / 255.0f, colorN[3] / 255.0f)));
        forestScene.modelInstance.materials.clear();
        forestScene.modelInstance.materials.add(materialN);

        float[] colorO = GameScreen.game.getBackCoverColour();

        Material materialO = deviceScene.modelInstance.materials.get(0);
        materialO.remove(PBRColorAttribute.BaseColorFactor | ColorAttribute.Emissive);
        materialO.set(PBRColorAttribute.createBaseColorFactor(new Color(colorO[0] / 255.0f, colorO[1] / 255.0f, colorO[2] / 255.0f, colorO[3] / 255.0f)));
        deviceScene.modelInstance.materials.clear();
        deviceScene.modelInstance.materials.add(materialO);

        float[] colorP = GameScreen.game.getBatteryCoverColour();

        Material materialP = fourthScene.modelInstance.materials.get(0);
        materialP.remove(PBRColorAttribute.BaseColorFactor | ColorAttribute.Emissive);
        materialP.set(PBRColorAttribute.createBaseColorFactor(new Color(colorP[0] / 255.0f, colorP[1] / 255.0f, colorP[2] / 255.0f, colorP[3] / 255.0f)));
        fourthScene.modelInstance.materials.clear();
        fourthScene.modelInstance.materials.add(materialP);

        float[] colorQ = GameScreen.game.getProngCoverColour();

        Material materialQ = fifthScene.modelInstance.materials.get(0);
        materialQ.remove(PBRColorAttribute.BaseColorFactor | ColorAttribute.Emissive);
        materialQ.set(PBRColorAttribute.createBaseColorFactor(new Color(colorQ[0] / 255.0f, colorQ[1] / 255.0f, colorQ[2] / 255.0f, colorQ[3] / 255.0f)));
        fifthScene.modelInstance.materials.clear();
        fifthScene.modelInstance.materials.add(materialQ);

        // All six scenes are added, including the untinted sixth one.
        sceneManager = new SceneManager();
        sceneManager.addScene(firstScene);
        sceneManager.addScene(deviceScene);
        sceneManager.addScene(forestScene);
        sceneManager.addScene(fourthScene);
        sceneManager.addScene(fifthScene);
        sceneManager.addScene(sixthScene);

        // camera3 must already be assigned here, because the manager is given this reference.
        sceneManager.setCamera(camera3);

        // The outdoor IBL is derived from directionalLight, so the light must be configured before
        // this call; the builder is disposed once the three maps exist.
        IBLBuilder builder = IBLBuilder.createOutdoor(directionalLight);
        envMap = builder.buildEnvMap(1024);
        irradianceMap = builder.buildIrradianceMap(256);
        radianceMap = builder.buildRadianceMap(10);
        builder.dispose();

        // The BRDF lookup texture comes from the gdx-gltf shader resources and is set in the
        // environment with the specular and diffuse cubemaps.
        brdfLut = new Texture(Gdx.files.classpath("net/mgsx/gltf/shaders/brdfLUT.png"));
        sceneManager.setAmbientLight(1);
        sceneManager.environment.set(new PBRTextureAttribute(PBRTextureAttribute.BRDFLUTTexture, brdfLut));
        sceneManager.environment.set(PBRCubemapAttribute.createSpecularEnv(radianceMap));
        sceneManager.environment.set(PBRCubemapAttribute.createDiffuseEnv(irradianceMap));
        ornamentInstance = new ModelInstance(assetManager.get(ornamentModelPath, Model.class));

        float[] diffuseColor = GameScreen.game.getButtonsColour();

        // pendulumInstance's first material loses its specular, ambient, diffuse, emissive and
        // reflection attributes and keeps only the settings diffuse color, scaled from 0 to 255
        // down to 0 to 1.
        Material materialS = pendulumInstance.materials.get(0);
        materialS.remove(ColorAttribute.Specular | ColorAttribute.Ambient | ColorAttribute.Diffuse | ColorAttribute.Emissive | ColorAttribute.Reflection);
        materialS.set(ColorAttribute.createDiffuse(diffuseColor[0] / 255.0f, diffuseColor[1] / 255.0f, diffuseColor[2] / 255.0f, diffuseColor[3] / 255.0f));
        pendulumInstance.materials.clear();
        pendulumInstance.materials.add(materialS);

        // Each collider actor gets the tint and a collider built from its bounding box.
        Material materialT = mascotA.materials.get(0);
        materialT.remove(ColorAttribute.Specular | ColorAttribute.Ambient | ColorAttribute.Diffuse | ColorAttribute.Emissive | ColorAttribute.Reflection);
        materialT.set(ColorAttribute.createDiffuse(diffuseColor[0] / 255.0f, diffuseColor[1] / 255.0f, diffuseColor[2] / 255.0f, diffuseColor[3] / 255.0f));
        mascotA.materials.clear();
        mascotA.materials.add(materialT);
        // The bounding box is computed after the material swap and from the actor's transform set
        // above, and the new collider is attached straight to the actor.
        mascotA.calculateBoundingBox(bounds);
        collider = new RayCollider(bounds);
        mascotA.collider = collider;
        effects.add(mascotA);

        Material materialU = effect.materials.get(0);
        materialU.remove(ColorAttribute.Specular | ColorAttribute.Ambient | ColorAttribute.Diffuse | ColorAttribute.Emissive | ColorAttribute.Reflection);
        materialU.set(ColorAttribute.createDiffuse(diffuseColor[0] / 255.0f, diffuseColor[1] / 255.0f, diffuseColor[2] / 255.0f, diffuseColor[3] / 255.0f));
        effect.materials.clear();
        effect.materials.add(materialU);
        effect.calculateBoundingBox(bounds);
        collider = new RayCollider(bounds);
        effect.collider = collider;
        effects.add(effect);

        Material materialV = bottomLayer.materials.get(0);
        materialV.remove(ColorAttribute.Specular | ColorAttribute.Ambient | ColorAttribute.Diffuse | ColorAttribute.Emissive | ColorAttribute.Reflection);
        materialV.set(ColorAttribute.createDiffuse(diffuseColor[0] / 255.0f, diffuseColor[1] / 255.0f, diffuseColor[2] / 255.0f, diffuseColor[3] / 255.0f));
        bottomLayer.materials.clear();
        bottomLayer.materials.add(materialV);
        bottomLayer.calculateBoundingBox(bounds);
        collider = new RayCollider(bounds);
        bottomLayer.collider = collider;
        effects.add(bottomLayer);

        // Only pendulumInstance goes into actorsList; the collider actors go into effects instead.
        actorsList.add(pendulumInstance);

        // Set last, so a reader of initialized never sees a half-built scene set.
        initialized = true;
    }

    /**
     * Advances every slot's animation time by the frame's delta. The states that C leaves alone
     * while their animation plays end when the slot's actor has played it: the battle states go to
     * 4, 80 to 0, and the clean-up 50 to 5 with the droppings gone.
     */
    private void advanceSlots(float delta) {
        for (int p = 0; p < 4; p++) {
            slotTimers[p] += delta;
            animationTimes[p] += delta;
            int state = slotStates[p];
            boolean battle = (state >= 41 && state <= 47) || state == 403 || (state >= 408 && state <= 416);
            if (!battle && state != 80 && state != 50) continue;
            if (!slotAnimation(p).isAnimationFinished(slotTimers[p])) continue;
            if (state == 50) {
                PetSimulator.poopCount[p] = 0;
                GameScreen.game.setDirty(false, p);
            }
            slotStates[p] = battle ? 4 : state == 80 ? 0 : 5;
            slotTimers[p] = 0;
        }
    }

    // The animation that slot p's actor plays in these states; states 0 and 5 place the actor by it.
    private Animation slotAnimation(int p) {
        if (isBoss(p))
            return (p == 0 ? lockedDeviceA : p == 1 ? lockedDeviceB : p == 2 ? lockedDeviceC : lockedDeviceD).attackAnim;
        return p == 0 ? DigitalClockActor.runAnimation : p == 1 ? MonsterAssets.vanishAnimation
                : p == 2 ? ClockHud.hurtAnim : DgMonsterAssets.attackAnim;
    }

    public static boolean isReady() {
        // Both flags are static, so the answer is the same for every instance.
        return !quadMode && threeDEnabled;
    }

    public static void resetDefaults() {
        // Resets only the entry for the current screen slot; for screen index 1, slotStates[1]
        // becomes 30 and the other three arrays get 0 at index 1.
        attemptCounts[GameScreen.screenIndex] = 0;
        slotHits[GameScreen.screenIndex] = 0;
        slotStates[GameScreen.screenIndex] = 30;
        slotTimers[GameScreen.screenIndex] = 0.0f;
    }

    // Loads the selected backdrop texture and places it as a 22x22 decal.
    void placeBillboard(float x, float y, float z) {
        // The backdrop depends on GameScreen.screenIndex at the time of the call, so the slot must
        // be chosen before setUpScenes runs.
        backgroundTexture = assetManager.get(backdropPath(GameScreen.screenIndex));
        // The region covers the whole texture from 0,0, and the 22.0f arguments are fixed whatever
        // the texture size.
        backdropDecal = Decal.newDecal(22.0f, 22.0f, new TextureRegion(backgroundTexture, 0, 0, backgroundTexture.getWidth(), backgroundTexture.getHeight()), false);
        backdropDecal.setPosition(x, y, z);
    }

    // Updates both viewports and centers their cameras.
    @Override
    public void resize(int width, int height) {
        // Each viewport is updated before its camera's position is set from half of that camera's
        // viewportWidth and viewportHeight.
        screenViewport.update(width, height);
        Camera ambientCamera = screenCamera;
        ambientCamera.position.set(ambientCamera.viewportWidth / 2.0f, ambientCamera.viewportHeight / 2.0f, 0.0f);
        overlayViewport.update(width, height);
        Camera overlay = overlayCamera;
        overlay.position.set(overlay.viewportWidth / 2.0f, overlay.viewportHeight / 2.0f, 0.0f);
    }

    /**
     * Controls and infoLabel always share one visibility state.
     */
    public void setControlsVisible(boolean visible) {
        iconButtonA.setVisible(visible);
        adButton.setVisible(visible);
        iconButtonC.setVisible(visible);
        iconButtonD.setVisible(visible);
        iconButtonE.setVisible(visible);
        iconButtonF.setVisible(visible);
        battleIconButton.setVisible(visible);
        singleButton.setVisible(visible);
        quadButton.setVisible(visible);
        singleButton.setVisible(visible);
        iconButtonH.setVisible(visible);
        infoLabel.setVisible(visible);
    }

    // The device actors load their slot's backdrop under these names too.
    public static String barImagePath(int index) {
        return backdropPath(index);
    }

    public static String bodySheetKey(int index) {
        return backdropPath(index);
    }

/*
 * Runs a battle screen that, once assets are loaded, renders a 3D scene, draws two stages into
 * offscreen buffers, and cuts regions of those buffers into nine flat sprites placed in the scene.
 * An overlay stage is drawn on top every frame in both render paths. Touch input casts a ray from
 * camera3, picks the nearest entry in effects, raises one of three static flags and then calls
 * updateSlots; releasing a touch clears all three flags. recordResult fills the per-slot arrays
 * with a random roll and marks each slot a success or a break. Most state is static and shared by
 * every instance, and the static flags lobbyEntered and isPending make the render method stop four
 * sounds and switch the game to another screen.
 */
    /**
     * The random roll is stored in rolled and compared with the given value; for example
     * rolledValue true with a roll of false is a mismatch, so slotHits goes up by one and the slot
     * becomes 32. attemptCounts counts every call whether or not it matches. index must be valid
     * for all six arrays, or an ArrayIndexOutOfBoundsException is thrown partway through the
     * updates.
     */
    public void recordResult(boolean rolledValue, int index) {
        this.rolled[index] = random.nextBoolean();
        this.expected[index] = rolledValue;
        this.attemptCounts[index]++;
        // Each new result restarts that slot's timer at zero.
        slotTimers[index] = 0.0f;
        if (this.rolled[index] == this.expected[index]) {
            slotStates[index] = STATE_SUCCESS;
        } else {
            slotHits[index] = slotHits[index] + 1;
            slotStates[index] = STATE_BROKEN;
        }
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (this.pickNearest(screenX,screenY) == 0) {
            this.buttonAPressed=true;
        } else if(this.pickNearest(screenX,screenY) == 1){
            this.buttonBPressed=true;
        } else if(this.pickNearest(screenX,screenY) == 2){
            this.buttonCPressed=true;
        }else{
            return false;
        }

        updateSlots();
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        // All three flags are cleared on any release, whatever pointer or button, and false is
        // always returned.
        this.buttonAPressed=false;
        this.buttonBPressed=false;
        this.buttonCPressed=false;
        return false;
    }

    // Index of the closest target hit by the pick ray, or -1 when none is hit.
    public int pickNearest(int screenX, int screenY) {
        Ray ray = this.camera3.getPickRay(screenX, screenY);
        float bestDistance = -1.0f;
        int best = -1;
        // A negative distance from rayDistance counts as a miss and is skipped.
        for (int i = 0; i < effects.size; i++) {
            float distance = effects.get(i).rayDistance(ray);
            // The <= comparison lets a later target win a tie; distances [-1, 5, 5] give 2.
            if (distance >= 0.0f && (bestDistance < 0.0f || distance <= bestDistance)) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    @Override
    public void pause() {

    }

    /**
     * Takes the full 3D path when isReady() is true and otherwise a plain stage draw; the overlay
     * and the screen-switch checks run after either path.
     */
    @Override public void render(float delta) {
        advanceSlots(delta);
        if(isReady()) {
            // setUpScenes is reached only while initialized is false and assetManager.update() returns
            // true.
            if (!this.initialized && this.assetManager.update()) {
                setUpScenes();
            }

            Gdx.gl.glClearColor(1f, 1f, 1f, 0);
            Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
            Gdx.gl.glEnable(GL20.GL_CULL_FACE);
            Gdx.gl.glEnable(GL20.GL_BLEND);
            Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            Gdx.gl.glDepthMask(false);
            // The old environmentLight and the light are removed before being replaced, so the
            // environments never gain an extra copy each frame.
            this.environment.remove(this.environmentLight);
            this.sceneManager.environment.remove(this.directionalLight);
            Vector3 cameraPos = this.camera3.position;
            this.environmentLight = new DirectionalLight().set(0.8f, 0.8f, 0.8f, -cameraPos.x * 2.0f, -cameraPos.y * 2.0f, -cameraPos.z * 2.0f);
            this.environment.add(this.environmentLight);
            // The direction is the negated camera position, i.e. pointing from the camera back
            // toward the origin; the factor 2 vanishes after nor(), so a camera at (0, 0, 10)
            // gives (0, 0, -1).
            this.directionalLight.direction.set(-cameraPos.x * 2.0f, -cameraPos.y * 2.0f, -cameraPos.z * 2.0f).nor();
            this.sceneManager.environment.add(this.directionalLight);
            // The scene manager is updated and rendered before modelBatch draws actorsList,
            // effects and ornamentInstance with camera3.
            this.sceneManager.update(Gdx.graphics.getDeltaTime());
            this.sceneManager.render();
            this.modelBatch.begin(this.camera3);
            this.modelBatch.render(this.actorsList, this.environment);
            this.modelBatch.render(this.effects, this.environment);
            this.modelBatch.render(this.ornamentInstance);
            this.modelBatch.end();
            // uiStage is drawn into frameBuffer, and its color texture is kept in
            // colorTextureA as the source of the large sprite.
            this.frameBuffer.begin();
            this.uiStage.act(Gdx.graphics.getDeltaTime());
            this.uiStage.draw();
            this.frameBuffer.end();
            this.colorTextureA = this.frameBuffer.getColorBufferTexture();
            // The region is measured in layout units: it starts 1 unit in and baseY + 4 units up
            // and spans 64 by 32 units, so a width of 850 gives x1 = 10 and w1 = 640.
            int x1 = (int) (screenViewport.getScreenWidth() / worldWidth * 1.0f);
            int y1 = (int) ((baseY + 4.0f) * (screenViewport.getScreenHeight() / worldHeight));
            int w1 = (int) (screenViewport.getScreenWidth() / worldWidth * 64.0f);
            int h1 = (int) (screenViewport.getScreenHeight() / worldHeight * 32.0f);
            this.atlasRegion = new TextureRegion(this.colorTextureA, x1, y1, w1, h1);
            this.atlasRegion.flip(false, true);
            // This sprite is built 20 by 10, while the eight sprites cut from colorTextureB are
            // built 2.8 by 2.8.
            Decal sprite = Decal.newDecal(20.0f, 10.0f, this.atlasRegion, true);
            // skillBarStage is drawn into skillBarBuffer, and its color texture is the source for
            // the eight small sprites.
            this.skillBarBuffer.begin();
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            this.skillBarStage.act(Gdx.graphics.getDeltaTime());
            this.skillBarStage.draw();
            this.skillBarBuffer.end();
            this.colorTextureB = this.skillBarBuffer.getColorBufferTexture();
            // The eight regions use four columns at 1, 21, 42 and 63 units and two rows, at baseY
            // + 38 and at baseY. Each region is 3.2 units on a side, truncated to whole pixels; a
            // width of 850 gives a region width of (int) 32.0 = 32.
            int x2 = (int) (screenViewport.getScreenWidth() / worldWidth * 1.0f);
            int y2 = (int) ((baseY + 38.0f) * (screenViewport.getScreenHeight() / worldHeight));
            double screenWidth = screenViewport.getScreenWidth() / worldWidth;
            double screenHeight = screenViewport.getScreenHeight() / worldHeight;
            int h2 = (int) (screenHeight * 3.2d);
            TextureRegion texRegion2 = new TextureRegion(this.colorTextureB, x2, y2, (int) (screenWidth * 3.2d), h2);
            texRegion2.flip(false, true);
            Decal sprite2 = Decal.newDecal(2.8f, 2.8f, texRegion2, true);
            sprite2.setColor(0.0f, 0.0f, 0.0f, 1.0f);

            int x3 = (int) (screenViewport.getScreenWidth() / worldWidth * 21.0f);
            int y3 = (int) ((baseY + 38.0f) * (screenViewport.getScreenHeight() / worldHeight));
            double screenWidth2 = screenViewport.getScreenWidth() / worldWidth;
            double screenHeight3 = screenViewport.getScreenHeight() / worldHeight;
            int h3 = (int) (screenHeight3 * 3.2d);
            TextureRegion texRegion3 = new TextureRegion(this.colorTextureB, x3, y3, (int) (screenWidth2 * 3.2d), h3);
            texRegion3.flip(false, true);
            Decal sprite3 = Decal.newDecal(2.8f, 2.8f, texRegion3, true);
            sprite3.setColor(0.0f, 0.0f, 0.0f, 1.0f);

            int x4 = (int) (screenViewport.getScreenWidth() / worldWidth * 42.0f);
            int y4 = (int) ((baseY + 38.0f) * (screenViewport.getScreenHeight() / worldHeight));
            double screenWidth3 = screenViewport.getScreenWidth() / worldWidth;
            double screenHeight4 = screenViewport.getScreenHeight() / worldHeight;
            int h4 = (int) (screenHeight4 * 3.2d);
            TextureRegion texRegion4 = new TextureRegion(this.colorTextureB, x4, y4, (int) (screenWidth3 * 3.2d), h4);
            texRegion4.flip(false, true);
            Decal sprite4 = Decal.newDecal(2.8f, 2.8f, texRegion4, true);
            sprite4.setColor(0.0f, 0.0f, 0.0f, 1.0f);

            int x5 = (int) (screenViewport.getScreenWidth() / worldWidth * 63.0f);
            int y5 = (int) ((baseY + 38.0f) * (screenViewport.getScreenHeight() / worldHeight));
            double screenWidth4 = screenViewport.getScreenWidth() / worldWidth;
            double screenHeight5 = screenViewport.getScreenHeight() / worldHeight;
            int h5 = (int) (screenHeight5 * 3.2d);
            TextureRegion texRegion5 = new TextureRegion(this.colorTextureB, x5, y5, (int) (screenWidth4 * 3.2d), h5);
            texRegion5.flip(false, true);
            Decal sprite5 = Decal.newDecal(2.8f, 2.8f, texRegion5, true);
            sprite5.setColor(0.0f, 0.0f, 0.0f, 1.0f);

            int x6 = (int) (screenViewport.getScreenWidth() / worldWidth * 1.0f);
            // The lower row starts at baseY itself, while the upper row starts 38 units above it.
            int y6 = (int) (baseY * (screenViewport.getScreenHeight() / worldHeight));
            double screenWidth5 = screenViewport.getScreenWidth() / worldWidth;
            double screenHeight6 = screenViewport.getScreenHeight() / worldHeight;
            int h6 = (int) (screenHeight6 * 3.2d);
            TextureRegion texRegion6 = new TextureRegion(this.colorTextureB, x6, y6, (int) (screenWidth5 * 3.2d), h6);
            texRegion6.flip(false, true);
            Decal sprite6 = Decal.newDecal(2.8f, 2.8f, texRegion6, true);
            sprite6.setColor(0.0f, 0.0f, 0.0f, 1.0f);

            int x7 = (int) (screenViewport.getScreenWidth() / worldWidth * 21.0f);
            int y7 = (int) (baseY * (screenViewport.getScreenHeight() / worldHeight));
            double screenWidth6 = screenViewport.getScreenWidth() / worldWidth;
            double screenHeight7 = screenViewport.getScreenHeight() / worldHeight;
            int h7 = (int) (screenHeight7 * 3.2d);
            TextureRegion texRegion7 = new TextureRegion(this.colorTextureB, x7, y7, (int) (screenWidth6 * 3.2d), h7);
            texRegion7.flip(false, true);
            Decal sprite7 = Decal.newDecal(2.8f, 2.8f, texRegion7, true);
            sprite7.setColor(0.0f, 0.0f, 0.0f, 1.0f);

            int x8 = (int) (screenViewport.getScreenWidth() / worldWidth * 42.0f);
            int y8 = (int) (baseY * (screenViewport.getScreenHeight() / worldHeight));
            double screenWidth7 = screenViewport.getScreenWidth() / worldWidth;
            double screenHeight8 = screenViewport.getScreenHeight() / worldHeight;
            int h8 = (int) (screenHeight8 * 3.2d);
            TextureRegion texRegion8 = new TextureRegion(this.colorTextureB, x8, y8, (int) (screenWidth7 * 3.2d), h8);
            texRegion8.flip(false, true);
            Decal sprite8 = Decal.newDecal(2.8f, 2.8f, texRegion8, true);
            sprite8.setColor(0.0f, 0.0f, 0.0f, 1.0f);

            int x9 = (int) (screenViewport.getScreenWidth() / worldWidth * 63.0f);
            int y9 = (int) (baseY * (screenViewport.getScreenHeight() / worldHeight));
            double screenWidth8 = screenViewport.getScreenWidth() / worldWidth;
            double screenHeight9 = screenViewport.getScreenHeight() / worldHeight;
            int h9 = (int) (screenHeight9 * 3.2d);
            TextureRegion texRegion9 = new TextureRegion(this.colorTextureB, x9, y9, (int) (screenWidth8 * 3.2d), h9);
            texRegion9.flip(false, true);
            Decal sprite9 = Decal.newDecal(2.8f, 2.8f, texRegion9, true);
            sprite9.setColor(0.0f, 0.0f, 0.0f, 1.0f);
            // The default layout puts the small sprites at x -20, -15, -10 and -5 with y +8 or -8
            // at depth 3.9. The alternate layout shifts every x by +1 and moves the depth to 7.52.
            if (!this.alternateLayout) {
                sprite.setPosition(-12.3f, 0.0f, 3.9f);
                sprite2.setPosition(-20.0f, 8.0f, 3.9f);
                sprite3.setPosition(-15.0f, 8.0f, 3.9f);
                sprite4.setPosition(-10.0f, 8.0f, 3.9f);
                sprite5.setPosition(-5.0f, 8.0f, 3.9f);

                sprite6.setPosition(-20.0f, -8.0f, 3.9f);
                sprite7.setPosition(-15.0f, -8.0f, 3.9f);
                sprite8.setPosition(-10.0f, -8.0f, 3.9f);
                sprite9.setPosition(-5.0f, -8.0f, 3.9f);

            } else {
                sprite.setPosition(-11.3f, 0.0f, 7.52f);
                sprite2.setPosition(-19.0f, 8.0f, 7.52f);
                sprite3.setPosition(-14.0f, 8.0f, 7.52f);
                sprite4.setPosition(-9.0f, 8.0f, 7.52f);
                sprite5.setPosition(-4.0f, 8.0f, 7.52f);

                sprite6.setPosition(-19.0f, -8.0f, 7.52f);
                sprite7.setPosition(-14.0f, -8.0f, 7.52f);
                sprite8.setPosition(-9.0f, -8.0f, 7.52f);
                sprite9.setPosition(-4.0f, -8.0f, 7.52f);

            }
            // backdropDecal goes in first, then all nine sprites, and the batch is flushed once
            // after the last one.
            this.decalBatch.add(this.backdropDecal);
            this.decalBatch.add(sprite);
            this.decalBatch.add(sprite2);
            this.decalBatch.add(sprite3);
            this.decalBatch.add(sprite4);
            this.decalBatch.add(sprite5);
            this.decalBatch.add(sprite6);
            this.decalBatch.add(sprite7);
            this.decalBatch.add(sprite8);
            this.decalBatch.add(sprite9);
            this.decalBatch.flush();
            this.cameraController.update();
            this.fpsLogger.log();
        }else{
            // The clear color comes from clearRed, clearGreen and clearBlue scaled from 0..255 to
            // 0..1; for example 255 becomes 1.0. Both stages are drawn straight to the screen here
            // rather than into buffers.
            Gdx.gl.glClearColor(clearRed / 255.f, clearGreen / 255.f, clearBlue / 255.f, 1.0f);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                Gdx.gl.glDisable(3042);
                Gdx.gl.glDepthMask(true);
            this.uiStage.act(Gdx.graphics.getDeltaTime());
            this.uiStage.draw();
            this.skillBarStage.act(Gdx.graphics.getDeltaTime());
            this.skillBarStage.draw();
            }
            // The overlay viewport is applied in both paths, so the overlay stage always draws on
            // top.
            Gdx.gl.glViewport(overlayViewport.getLeftGutterWidth(), 0, overlayViewport.getScreenWidth(), overlayViewport.getScreenHeight());
        this.overlayStage.act(Gdx.graphics.getDeltaTime());

        this.overlayStage.draw();
        // For each of the four monsters, the sound to stop depends on its species: below 6 it is the
        // device's field, otherwise it is the locked view's sfx3; a species of 6 for index 1 stops
        // lockedDeviceB.sfx3. The next screen is then given the same game and assetManager.
        if (lobbyEntered) {
            (GameScreen.game.getSpecies(0) < 6 ? this.deviceA.spriteF : this.lockedDeviceA.sfx3).stop();
            (GameScreen.game.getSpecies(1) < 6 ? this.deviceB.hitSound : this.lockedDeviceB.sfx3).stop();
            (GameScreen.game.getSpecies(2) < 6 ? this.deviceC.soundAttack : this.lockedDeviceC.sfx3).stop();
            (GameScreen.game.getSpecies(3) < 6 ? this.deviceD.spawnModel : this.lockedDeviceD.sfx3).stop();
            this.mainGame.setScreen(new DataChunkDelta(this.mainGame, this.assetManager));
        }
        // The same four sounds are stopped for EncounterScreen. Neither flag is cleared here, and
        // if both are set in one frame the switch to EncounterScreen happens last.
        if (isPending) {
            (GameScreen.game.getSpecies(0) < 6 ? this.deviceA.spriteF : this.lockedDeviceA.sfx3).stop();
            (GameScreen.game.getSpecies(1) < 6 ? this.deviceB.hitSound : this.lockedDeviceB.sfx3).stop();
            (GameScreen.game.getSpecies(2) < 6 ? this.deviceC.soundAttack : this.lockedDeviceC.sfx3).stop();
            (GameScreen.game.getSpecies(3) < 6 ? this.deviceD.spawnModel : this.lockedDeviceD.sfx3).stop();
            this.mainGame.setScreen(new EncounterScreen(this.mainGame, this.assetManager));
        }
    }

/*
 * Keeps the battle screen's state, mostly in static arrays indexed by slot 0 to 3, and turns input
 * into changes on GameScreen.game and on those arrays. handleAction branches on the static
 * deviceIndex. With index 2 and battleRunning it pairs the current slot (GameScreen.screenIndex)
 * with another slot in state 40, then writes results for both into ownResults, opponentStates,
 * battleWon, opponentSpecies and opponentStages. updateSkillButton is what moves the current slot
 * from state 4 to state 40, so it must run before a pairing can find it. clearSlotPair does a
 * similar pairing for slots in state 402, selectTab keeps one tab flag set, and dispose releases
 * the screen's resources.
 */
    @Override
    public void show() {
        // The branch uses the three-argument form with this and cameraController only when locked
        // and not quadMode; every other case passes the two stages.
        if (threeDEnabled && !quadMode) Gdx.input.setInputProcessor(new InputMultiplexer(overlayStage, this, cameraController));
        else Gdx.input.setInputProcessor(new InputMultiplexer(overlayStage, uiStage));
    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    public void handleAction(int action) {
        if (deviceIndex == 1) {
            // The online battle is started only when no battle is open yet; the launcher and the back-out clear the flag.
            initialized2 = GameScreen.game.isChallengeReceived();

            if (!initialized2) {
                GameScreen.game.startOnlineBattle();
                GameScreen.game.setChallengeReceived(true);
            }
        } else if (deviceIndex == 2) {
            if (battleRunning) {
                // pair the current slot with the first other slot waiting in state 40
                LOOP: for (int z = 0; z < 4; z++) {
                    // A slot never pairs with itself.
                    if (GameScreen.screenIndex != z) {
                        if (slotStates[z] == 0x28) { // 40
                            // The full five-round simulation runs only when both slots are bosses;
                            // otherwise control falls through to the single roll below.
                            if (isBoss(GameScreen.screenIndex) && isBoss(z)) {
                                int typeA = GameScreen.game.getSpecies(GameScreen.screenIndex);
                                int levelA = GameScreen.game.getEffort(GameScreen.screenIndex);
                                int tierA = GameScreen.game.getStage(GameScreen.screenIndex);

                                // Indexed by type, then tier, so both values must lie inside
                                // BattleTables.power's bounds.
                                int powerA = BattleTables.power[typeA][tierA];

                                int typeB = GameScreen.game.getSpecies(z);
                                int levelB = GameScreen.game.getEffort(z);
                                int tierB = GameScreen.game.getStage(z);

                                int powerB = BattleTables.power[typeB][tierB];

                                // The copy loop runs resultA.length times while these arrays and
                                // resultB hold 5 entries, so the simulation must return at most
                                // five rounds.
                                int[] left = new int[5];
                                int[] right = new int[5];

                                int[] resultA = simulateOutcomes(typeA, levelA, tierA, powerA, typeB, levelB, tierB, powerB);
                                int[] resultB = new int[5];

                                for (int k = 0; k < resultA.length; k++) {
                                    // Any non-zero result counts as 0 for the partner. For
                                    // example, resultA {0,1,2,0,1} gives resultB {1,0,0,1,0}.
                                    if (resultA[k] == 0) resultB[k] = 1;
                                    else resultB[k] = 0;

                                    ownResults[GameScreen.screenIndex][k] = resultA[k];
                                    ownResults[z][k] = resultB[k];

                                    // The stats are copied crosswise into opponentStates, and left
                                    // and right are also passed to isResolved.
                                    left[k] = deviceStats[GameScreen.screenIndex][k];
                                    right[k] = deviceStats[z][k];

                                    // each side receives the other side's stats
                                    opponentStates[GameScreen.screenIndex][k] = right[k];
                                    opponentStates[z][k] = left[k];
                                }

                                // isResolved decides the partner's flag, and the current slot gets
                                // the opposite value, so exactly one side won.
                                battleWon[z] = isResolved(GameScreen.screenIndex, left, ownResults[GameScreen.screenIndex], z, right, resultB);
                                if (battleWon[z]) battleWon[GameScreen.screenIndex] = false;
                                else battleWon[GameScreen.screenIndex] = true;

                                // Each side records the other side's type and tier, so both can
                                // read their opponent afterwards.
                                opponentSpecies[GameScreen.screenIndex] = GameScreen.game.getSpecies(z);
                                opponentStages[GameScreen.screenIndex] = GameScreen.game.getStage(z);
                                opponentSpecies[z] = GameScreen.game.getSpecies(GameScreen.screenIndex);
                                opponentStages[z] = GameScreen.game.getStage(GameScreen.screenIndex);

                                // Boss pairings use recoverPassive, while plain pairings use
                                // recover.
                                recoverPassive(GameScreen.screenIndex);
                                recoverPassive(z);

                                // The labeled break and the plain break below both leave the slot
                                // loop, so only the first waiting slot is paired.
                                break LOOP;
                            }
                            // Only the partner's flag is rolled, from its own type and tier
                            // against the current slot, and battleWon for the current slot keeps
                            // its old value.
                            battleWon[z] = rollOutcome(GameScreen.game.getSpecies(z), GameScreen.game.getStage(z), GameScreen.screenIndex);

                            opponentSpecies[GameScreen.screenIndex] = GameScreen.game.getSpecies(z);
                            opponentStages[GameScreen.screenIndex] = GameScreen.game.getStage(z);
                            opponentSpecies[z] = GameScreen.game.getSpecies(GameScreen.screenIndex);
                            opponentStages[z] = GameScreen.game.getStage(GameScreen.screenIndex);

                            recover(GameScreen.screenIndex);
                            recover(z);

                            break;
                        }
                    }
                } // z
            }
        } else if (deviceIndex == 3) {
            // Index values other than 1, 2, 3, 5 and 6 do nothing.
            GameScreen.game.sendBattleMessage(3);
        } else if (deviceIndex == 5) {
            GameScreen.game.startOnlineBattle();
        } else if (deviceIndex == 6) {
            GameScreen.game.scanQrCode();
        }
    }

    public void hidePrevButton() {
        // Visibility and touchability are both switched off, so the hidden button also stops
        // taking input.
        quadButton.setVisible(false);
        quadButton.setTouchable(Touchable.disabled);
    }

    public void hideNextButton() {
        singleButton.setVisible(false);
        singleButton.setTouchable(Touchable.disabled);
    }

    public void updateSkillButton() {
        // Does nothing unless the current slot is in state 4 and unlocked.
        if (slotStates[GameScreen.screenIndex] == 4 && !GameScreen.game.isLightsOff(GameScreen.screenIndex)) {
            boolean sleeping = GameScreen.game.isSleeping(GameScreen.screenIndex);
            boolean disabled = true;

            if (sleeping && !PetSimulator.disturb[GameScreen.screenIndex]) {
                PetSimulator.disturb[GameScreen.screenIndex] = true;
                // 600 * 1000L milliseconds is 600 000 ms, so the deadline is ten minutes after
                // now.
                GameScreen.game.setDisturbTimeout(System.currentTimeMillis() + 600 * 1000L, GameScreen.screenIndex);
            }

            // Both conditions are needed. Tier 3 with time left goes to 40, while tier 2, or any
            // tier with no time left, goes to 48 with its timer cleared.
            if (GameScreen.game.getStage(GameScreen.screenIndex) > 2
                    && GameScreen.game.getProgress(GameScreen.screenIndex) > 0) {
                slotStates[GameScreen.screenIndex] = 0x28; // 40
                disabled = false;
            } else {
                slotStates[GameScreen.screenIndex] = 0x30; // 48
                slotTimers[GameScreen.screenIndex] = 0;
            }

            // The confirm button is enabled only on the state 40 path.
            battleConfirmButton.setDisabled(disabled);
        }
    }

    /**
     * Acts only when deviceIndex is 2, and pairs the pressed slot with the first other slot in
     * state 402; if there is none, nothing changes.
     */
    public void clearSlotPair(int pressedSlot) {
        if (deviceIndex == 2) {
            for (int s = 0; s < 4; s++) {
                if (pressedSlot != s) {
                    if (slotStates[s] == 0x192) { // 402
                        int stageA = GameScreen.game.getStage(pressedSlot);
                        int stageB = GameScreen.game.getStage(s);

                        // Both lookups use device tiers. A positive weight makes each slot attack
                        // the other, and anything else sends both to 404.
                        int weight = BattleTables.weights[stageA][stageB];

                        if (weight > 0) {
                            attack(pressedSlot, stageA, stageB);
                            attack(s, stageB, stageA);
                            break;
                        } else {
                            // Both slots get the same treatment: timer cleared, flagsA set and
                            // state 404.
                            slotTimers[pressedSlot] = 0;
                            flagsA[pressedSlot] = true;
                            slotStates[pressedSlot] = 0x194; // 404
                            slotTimers[s] = 0;
                            flagsA[s] = true;
                            slotStates[s] = 0x194; // 404
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Tabs form a 2 by 2 grid for the cursor: even tabs sit at x 0 and odd tabs at x 33; tabs 0
     * and 1 sit at baseY + 20 and tabs 2 and 3 at baseY + 3.
     */
    public void selectTab(int tabIndex) {
        if (tabIndex == 0) {
            flagsB[tabIndex] = true;
            flagsB[1] = false;
            flagsB[2] = false;
            flagsB[3] = false;

            tabCursor.setPosition(0, baseY + 20);
        } else if (tabIndex == 1) {
            flagsB[0] = false;
            flagsB[tabIndex] = true;
            flagsB[2] = false;
            flagsB[3] = false;

            tabCursor.setPosition(33, baseY + 20);
        } else if (tabIndex == 2) {
            flagsB[0] = false;
            flagsB[1] = false;
            flagsB[tabIndex] = true;
            flagsB[3] = false;

            tabCursor.setPosition(0, baseY + 3);
        } else if (tabIndex == 3) {
            flagsB[0] = false;
            flagsB[1] = false;
            flagsB[2] = false;
            flagsB[tabIndex] = true;

            tabCursor.setPosition(33, baseY + 3);
        }

        // A tabIndex outside 0 to 3 changes neither the flags nor the cursor, but it is still
        // passed to selectSlot and setScreenSelection.
        GameScreen.game.selectSlot(tabIndex);
        GameScreen.game.setScreenSelection(tabIndex);
    }

    public void dispose() {
        uiStage.dispose();

        overlayStage.dispose();

        // For each slot, type below 6 disposes the basic device actor and anything else disposes
        // the MonsterPanel; the type is read now, at dispose time.
        if (GameScreen.game.getSpecies(0) < 6) deviceA.dispose();
        else lockedDeviceA.dispose();
        if (GameScreen.game.getSpecies(1) < 6) deviceB.dispose();
        else lockedDeviceB.dispose();
        if (GameScreen.game.getSpecies(2) < 6) deviceC.dispose();
        else lockedDeviceC.dispose();
        if (GameScreen.game.getSpecies(3) < 6) deviceD.dispose();
        else lockedDeviceD.dispose();

        frameBuffer.dispose();
        skillBarBuffer.dispose();
        modelBatch.dispose();

        // The lists are only emptied; their elements are not disposed here.
        actorsList.clear();        effects.clear();
        decalBatch.dispose();

        // The scenes exist only once setUpScenes has run on the 3D path.
        if (initialized) {
            sceneManager.dispose();

            // The environment textures and the BRDF lookup are released last, after the scene manager.
            envMap.dispose();
            irradianceMap.dispose();
            radianceMap.dispose();

            brdfLut.dispose();
        }
    }

/*
 * Advances a per-slot menu and action state machine for the slot chosen by the shared screenIndex,
 * driven by three flags. The buttonAPressed block steps the current state forward through its
 * choices or flips the two-way menuChoices choice. The buttonBPressed block carries out the
 * selected entry: it changes pet data through game, moves the slot's actor and starts sub-states.
 * The buttonCPressed block backs out of a sub-state to its parent or returns to 0. All per-slot
 * data lives in static arrays indexed by screenIndex, so the three blocks, other instances and
 * other classes all work on the same values. Slots that are dead, or not yet started, are restarted
 * instead of running the state machine.
 */
    /**
     * Handles one step for the slot at screenIndex, which must be 0 to 3 for an actor update to
     * apply; any other index still indexes the arrays but moves no actor. The result is left in
     * slotStates, menuChoices and the timers, and in the actor offsets read when the slot is
     * drawn.
     */
    public void updateSlots() {
        if (hapticEnabled) {
            Gdx.input.vibrate(30);
        }
        if (game.isSoundEnabled()) {
            clickSound.play();
        }
        // The background sound is stopped on every call, before any state check, so it stops even
        // when the slot is dead or not started.
        skillBar.primarySound.stop();
        skillBar.primarySound.stop();
        // Only a started slot whose pet is alive runs the state machine; the else branches below
        // restart dead or unstarted slots.
        if (game.isAlive(screenIndex) && !game.isDead(screenIndex)) {
            // Top-level entries cycle 0, 1, 2 and on to 7, then back to 0. Every step after 0
            // requires a non-zero stage, so at stage 0 the slot goes from 0 to 1 and then stays at
            // 1.
            if (buttonAPressed) {
                if (slotStates[screenIndex] == 0) {
                    slotStates[screenIndex] = 1;
                } else if (slotStates[screenIndex] == 1 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 2;
                } else if (slotStates[screenIndex] == 2 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 3;
                } else if (slotStates[screenIndex] == 3 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 4;
                } else if (slotStates[screenIndex] == 4 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 5;
                } else if (slotStates[screenIndex] == 5 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 6;
                } else if (slotStates[screenIndex] == 6 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 7;
                } else if (slotStates[screenIndex] == 7 && game.getStage(screenIndex) != 0) {
                    slotStates[screenIndex] = 0;
                } else if (slotStates[screenIndex] >= 10 && slotStates[screenIndex] <= 13) {
                    slotStates[screenIndex]++;
                } else if (slotStates[screenIndex] == 14) {
                    if (!isBoss(screenIndex)) {
                        slotStates[screenIndex] = 10;
                    } else {
                        slotStates[screenIndex] = 15;
                    }
                } else if (slotStates[screenIndex] == 15) {
                    slotStates[screenIndex] = 10;
                } else if (slotStates[screenIndex] == 20) {
                    // Flips the choice only when it is exactly 0 or 1; any other value is left as
                    // is, and the state stays 20 for buttonBPressed to act on.
                    if (menuChoices[screenIndex] == 1) {
                        menuChoices[screenIndex] = 0;
                    } else if (menuChoices[screenIndex] == 0) {
                        menuChoices[screenIndex] = 1;
                    }
                } else if (slotStates[screenIndex] == 21) {
                    // Sub-states 21 and 22 collapse back to 20 so that the choice can be made
                    // again.
                    slotStates[screenIndex] = 20;
                } else if (slotStates[screenIndex] == 22) {
                    slotStates[screenIndex] = 20;
                } else if (slotStates[screenIndex] == 30) {
                    // Only non-boss slots of species other than 0 and 5 react in state 30. Species
                    // 2 only counts up attemptCounts and stays in 30, while the other species move
                    // to 31 with a fresh timer. Boss slots and species 0 or 5 stay in 30 unchanged.
                    if (!isBoss(screenIndex) && game.getSpecies(screenIndex) != 0 && game.getSpecies(screenIndex) != 5) {
                        if (game.getSpecies(screenIndex) == 2) {
                            attemptCounts[screenIndex]++;
                        } else {
                            slotStates[screenIndex] = 31;
                            slotTimers[screenIndex] = 0;
                        }
                    }
                } else if (slotStates[screenIndex] == 31) {
                    if (game.getSpecies(screenIndex) == 0 || game.getSpecies(screenIndex) == 5) {
                        // Under buttonAPressed, recordResult gets true for species 0 and 5; the
                        // buttonBPressed branch for the same state passes false.
                        recordResult(true, screenIndex);
                    }
                } else if (slotStates[screenIndex] >= 34 && slotStates[screenIndex] <= 35) {
                    // From 34 or 35 a non-boss slot returns to 30 unless it is species 0 or 5 with
                    // attemptCounts at 5 or more; then it moves to 36. Species 5 with more than 2
                    // slotHits also gains one effort and two less weight, floored at 0, so a
                    // weight of 1 becomes -1 and is set to 0.
                    if (!(isBoss(screenIndex))) {
                        if (game.getSpecies(screenIndex) != 0 && game.getSpecies(screenIndex) != 5) {
                            slotStates[screenIndex] = 30;
                        } else if (attemptCounts[screenIndex] < 5) {
                            slotStates[screenIndex] = 30;
                        } else {
                            if (game.getSpecies(screenIndex) == 5 && slotHits[screenIndex] > 2) {
                                game.setEffort(game.getEffort(screenIndex) + 1, screenIndex);
                                game.setWeight(game.getWeight(screenIndex) - 2, screenIndex);
                                if (game.getWeight(screenIndex) < 0) game.setWeight(0, screenIndex);
                                adjustClamped(screenIndex, 1);
                            }
                            slotStates[screenIndex] = 36;
                        }
                        // Both outcomes, back to 30 or on to 36, set the flag and restart the
                        // timer; a boss slot in 34 or 35 is left untouched.
                        flagsA[screenIndex] = true;
                        slotTimers[screenIndex] = 0;
                    }
                } else if (slotStates[screenIndex] == 36) {
                    flagsA[screenIndex] = true;
                    // State 36 calls resetDefaults but does not change slotStates here.
                    resetDefaults();
                } else if (slotStates[screenIndex] == 40) {
                    // State 40 gets the same handleAction call under buttonAPressed and
                    // buttonBPressed.
                    handleAction(screenIndex);
                } else if (slotStates[screenIndex] == 400) {
                    if (menuChoices[screenIndex] == 1) {
                        menuChoices[screenIndex] = 0;
                    } else if (menuChoices[screenIndex] == 0) {
                        menuChoices[screenIndex] = 1;
                    }
                } else if (slotStates[screenIndex] == 60) {
                    if (menuChoices[screenIndex] == 1) {
                        menuChoices[screenIndex] = 0;
                    } else if (menuChoices[screenIndex] == 0) {
                        menuChoices[screenIndex] = 1;
                    }
                } else if (slotStates[screenIndex] == 70 && game.getSpecies(screenIndex) >= 6) {
                    if (menuChoices[screenIndex] == 1) {
                        menuChoices[screenIndex] = 0;
                    } else if (menuChoices[screenIndex] == 0) {
                        menuChoices[screenIndex] = 1;
                    }
                }
            }
            // Runs after the buttonAPressed block in the same call, so if both flags are set the
            // state tested here may already be the one buttonAPressed just moved to.
            if (buttonBPressed) {
                // State 0 needs a non-zero stage. It records the timer, places the slot's actor
                // vertically, then always moves to 80, even when the pet is neither awake nor at
                // bedtime and no offset was written.
                if (slotStates[screenIndex] == 0 && game.getStage(screenIndex) != 0) {
                    animationTimes[screenIndex] = slotTimers[screenIndex];
                    // offsets are doubled unless quadMode is set
                    int scale = quadMode ? 1 : 2;
                    // Awake, not at bedtime and with no sickness, the offset follows the
                    // animation. The entry of frameOffsets or frameIndices that the actor's
                    // animation picks for the snapshot is scaled and added to the base and the
                    // scaled height. With entry 3, base 100, height 10 and scale 2, the result is
                    // 6 + 100 + 20 = 126.
                    if (!game.isLightsOff(screenIndex)) {
                        if (!game.isSleeping(screenIndex) && !game.isSick(screenIndex)) {
                            // position follows the current animation frame
                            if (screenIndex == 0) {
                                // Each slot index has its own actor pair: the MonsterPanel when
                                // isBoss is true, otherwise the matching static class; for slot 2
                                // the result goes to ClockHud.offsetX rather than a Y field.
                                if (isBoss(screenIndex)) {
                                    lockedDeviceA.monsterX = lockedDeviceA.frameOffsets[lockedDeviceA.attackAnim.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                            + lockedDeviceA.frameBase + lockedDeviceA.frameWidth * scale;
                                } else {
                                    DigitalClockActor.monsterX = DigitalClockActor.frameIndices[DigitalClockActor.runAnimation.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                            + DigitalClockActor.baseX2 + DigitalClockActor.frameWidth * scale;
                                }
                            } else if (screenIndex == 1) {
                                if (isBoss(screenIndex)) {
                                    lockedDeviceB.monsterX = lockedDeviceB.frameOffsets[lockedDeviceB.attackAnim.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                            + lockedDeviceB.frameBase + lockedDeviceB.frameWidth * scale;
                                } else {
                                    MonsterAssets.monsterX = MonsterAssets.activeFrameIndices[MonsterAssets.vanishAnimation.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                            + MonsterAssets.baseX + MonsterAssets.frameWidth * scale;
                                }
                            } else if (screenIndex == 2) {
                                if (isBoss(screenIndex)) {
                                    lockedDeviceC.monsterX = lockedDeviceC.frameOffsets[lockedDeviceC.attackAnim.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                            + lockedDeviceC.frameBase + lockedDeviceC.frameWidth * scale;
                                } else {
                                    ClockHud.offsetX = ClockHud.activeFrames[ClockHud.hurtAnim.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                            + ClockHud.baseX + ClockHud.frameWidth * scale;
                                }
                            } else if (screenIndex == 3) {
                                if (isBoss(screenIndex)) {
                                    lockedDeviceD.monsterX = lockedDeviceD.frameOffsets[lockedDeviceD.attackAnim.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                            + lockedDeviceD.frameBase + lockedDeviceD.frameWidth * scale;
                                } else {
                                    DgMonsterAssets.monsterX = DgMonsterAssets.activeFrameIndices[DgMonsterAssets.attackAnim.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                            + DgMonsterAssets.baseX + DgMonsterAssets.frameWidth * scale;
                                }
                            }
                        } else {
                            // Awake but at bedtime or sick: the frame lookup is replaced by a
                            // fixed 8 units, so with scale 2, base 100 and height 10 the offset is
                            // 100 + 16 + 20 = 136.
                            if (screenIndex == 0) {
                                if (isBoss(screenIndex)) {
                                    lockedDeviceA.monsterX = lockedDeviceA.frameBase + 8 * scale + lockedDeviceA.frameWidth * scale;
                                } else {
                                    DigitalClockActor.monsterX = DigitalClockActor.baseX2 + 8 * scale + DigitalClockActor.frameWidth * scale;
                                }
                            } else if (screenIndex == 1) {
                                if (isBoss(screenIndex)) {
                                    lockedDeviceB.monsterX = lockedDeviceB.frameBase + 8 * scale + lockedDeviceB.frameWidth * scale;
                                } else {
                                    MonsterAssets.monsterX = MonsterAssets.baseX + 8 * scale + MonsterAssets.frameWidth * scale;
                                }
                            } else if (screenIndex == 2) {
                                if (isBoss(screenIndex)) {
                                    lockedDeviceC.monsterX = lockedDeviceC.frameBase + 8 * scale + lockedDeviceC.frameWidth * scale;
                                } else {
                                    ClockHud.offsetX = ClockHud.baseX + 8 * scale + ClockHud.frameWidth * scale;
                                }
                            } else if (screenIndex == 3) {
                                if (isBoss(screenIndex)) {
                                    lockedDeviceD.monsterX = lockedDeviceD.frameBase + 8 * scale + lockedDeviceD.frameWidth * scale;
                                } else {
                                    DgMonsterAssets.monsterX = DgMonsterAssets.baseX + 8 * scale + DgMonsterAssets.frameWidth * scale;
                                }
                            }
                        }
                    } else if (game.isSleeping(screenIndex)) {
                        if (screenIndex == 0) {
                            if (!isBoss(screenIndex)) {
                                DigitalClockActor.monsterX = DigitalClockActor.baseX2 + 8 * scale;
                            } else {
                                lockedDeviceA.monsterX = lockedDeviceA.frameBase + 8 * scale;
                            }
                        } else if (screenIndex == 1) {
                            if (!isBoss(screenIndex)) {
                                MonsterAssets.monsterX = MonsterAssets.baseX + 8 * scale;
                            } else {
                                lockedDeviceB.monsterX = lockedDeviceB.frameBase + 8 * scale;
                            }
                        } else if (screenIndex == 2) {
                            if (!isBoss(screenIndex)) {
                                ClockHud.offsetX = ClockHud.baseX + 8 * scale;
                            } else {
                                lockedDeviceC.monsterX = lockedDeviceC.frameBase + 8 * scale;
                            }
                        } else if (screenIndex == 3) {
                            if (!isBoss(screenIndex)) {
                                DgMonsterAssets.monsterX = DgMonsterAssets.baseX + 8 * scale;
                            } else {
                                lockedDeviceD.monsterX = lockedDeviceD.frameBase + 8 * scale;
                            }
                        }
                    }
                    slotStates[screenIndex] = 80;
                } else if (slotStates[screenIndex] == 1) {
                    // Entry 1 opens the 10 to 15 loop at 10.
                    slotStates[screenIndex] = 10;
                } else if (slotStates[screenIndex] >= 10 && slotStates[screenIndex] <= 13) {
                    slotStates[screenIndex]++;
                } else if (slotStates[screenIndex] == 14) {
                    if (!isBoss(screenIndex)) {
                        slotStates[screenIndex] = 10;
                    } else {
                        slotStates[screenIndex] = 15;
                    }
                } else if (slotStates[screenIndex] == 15) {
                    slotStates[screenIndex] = 10;
                } else if (slotStates[screenIndex] == 2 && !game.isLightsOff(screenIndex)) {
                    if (game.isSleeping(screenIndex)) {
                        if (!PetSimulator.disturb[screenIndex]) {
                            PetSimulator.disturb[screenIndex] = true;
                            game.setDisturbTimeout(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    slotStates[screenIndex] = 20;
                } else if (slotStates[screenIndex] == 20 && menuChoices[screenIndex] == 0) {
                    advanceLevel(screenIndex);
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 20 && menuChoices[screenIndex] == 1) {
                    grow(screenIndex);
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 21) {
                    slotStates[screenIndex] = 20;
                } else if (slotStates[screenIndex] == 22) {
                    slotStates[screenIndex] = 20;
                } else if (slotStates[screenIndex] == 3 && !game.isLightsOff(screenIndex)) {
                    if (game.isSleeping(screenIndex)) {
                        if (!PetSimulator.disturb[screenIndex]) {
                            PetSimulator.disturb[screenIndex] = true;
                            game.setDisturbTimeout(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    slotStates[screenIndex] = 30;
                    attemptCounts[screenIndex] = 0;
                    slotTimers[screenIndex] = 0;
                    if (game.getSpecies(screenIndex) == 0) {
                        game.setEffort(game.getEffort(screenIndex) + 1, screenIndex);
                        game.setWeight(game.getWeight(screenIndex) - 2, screenIndex);
                        if (game.getWeight(screenIndex) < 0) game.setWeight(0, screenIndex);
                        adjustClamped(screenIndex, 1);
                    }
                } else if (slotStates[screenIndex] == 30) {
                    if (!isBoss(screenIndex) && game.getSpecies(screenIndex) != 0 && game.getSpecies(screenIndex) != 5) {
                        if (game.getSpecies(screenIndex) == 2) {
                            attemptCounts[screenIndex]++;
                        } else {
                            slotStates[screenIndex] = 31;
                            slotTimers[screenIndex] = 0;
                        }
                    }
                } else if (slotStates[screenIndex] == 31) {
                    if (game.getSpecies(screenIndex) == 0 || game.getSpecies(screenIndex) == 5) {
                        // The same state-31 step as under buttonAPressed, but recordResult gets
                        // false.
                        recordResult(false, screenIndex);
                    }
                } else if (slotStates[screenIndex] >= 34 && slotStates[screenIndex] <= 35) {
                    if (!(isBoss(screenIndex))) {
                        if (game.getSpecies(screenIndex) != 0 && game.getSpecies(screenIndex) != 5) {
                            slotStates[screenIndex] = 30;
                        } else if (attemptCounts[screenIndex] < 5) {
                            slotStates[screenIndex] = 30;
                        } else {
                            if (game.getSpecies(screenIndex) == 5 && slotHits[screenIndex] > 2) {
                                game.setEffort(game.getEffort(screenIndex) + 1, screenIndex);
                                game.setWeight(game.getWeight(screenIndex) - 2, screenIndex);
                                if (game.getWeight(screenIndex) < 0) game.setWeight(0, screenIndex);
                                adjustClamped(screenIndex, 1);
                            }
                            slotStates[screenIndex] = 36;
                        }
                        flagsA[screenIndex] = true;
                        slotTimers[screenIndex] = 0;
                    }
                } else if (slotStates[screenIndex] == 36) {
                    flagsA[screenIndex] = true;
                    resetDefaults();
                } else if (slotStates[screenIndex] == 4 && !game.isLightsOff(screenIndex)) {
                    // A non-boss slot goes to 40 only when stage is above 2 and energy is above 0;
                    // otherwise it goes to 48 with a fresh timer, so stage 2 with energy 5 gives
                    // 48. A boss slot goes straight to 400 without the bedtime check.
                    if (!(isBoss(screenIndex))) {
                        if (game.isSleeping(screenIndex)) {
                            if (!PetSimulator.disturb[screenIndex]) {
                                PetSimulator.disturb[screenIndex] = true;
                                game.setDisturbTimeout(System.currentTimeMillis() + 600000L, screenIndex);
                            }
                        }
                        if (game.getStage(screenIndex) > 2 && game.getProgress(screenIndex) > 0) {
                            slotStates[screenIndex] = 40;
                        } else {
                            slotStates[screenIndex] = 48;
                            slotTimers[screenIndex] = 0;
                        }
                    } else {
                        slotStates[screenIndex] = 400;
                    }
                } else if (slotStates[screenIndex] == 40) {
                    handleAction(screenIndex);
                } else if (slotStates[screenIndex] == 401) {
                    // state 401 ignores the button
                } else if (slotStates[screenIndex] == 402) {
                    // State 402 calls clearSlotPair without changing the state here; the state-401
                    // entry above leaves everything as is.
                    clearSlotPair(screenIndex);
                } else if (slotStates[screenIndex] == 400 && menuChoices[screenIndex] == 0) {
                    if (game.isSleeping(screenIndex)) {
                        if (!PetSimulator.disturb[screenIndex]) {
                            PetSimulator.disturb[screenIndex] = true;
                            game.setDisturbTimeout(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    if (game.getStage(screenIndex) > 2 && game.getProgress(screenIndex) > 0) {
                        slotStates[screenIndex] = 401;
                    } else {
                        slotStates[screenIndex] = 48;
                        slotTimers[screenIndex] = 0;
                    }
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 400 && menuChoices[screenIndex] == 1) {
                    if (game.isSleeping(screenIndex)) {
                        if (!PetSimulator.disturb[screenIndex]) {
                            PetSimulator.disturb[screenIndex] = true;
                            game.setDisturbTimeout(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    if (hasAvailableTarget(game.getSpecies(screenIndex), game.getStage(screenIndex), game.getProgress(screenIndex))) {
                        slotStates[screenIndex] = 402;
                        slotTimers[screenIndex] = 0;
                    } else {
                        slotStates[screenIndex] = 48;
                        slotTimers[screenIndex] = 0;
                    }

                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 5 && !game.isLightsOff(screenIndex)) {
                    // State 5 places the actor with the same formulas as state 0 but needs the pet
                    // awake rather than a non-zero stage, has no separate asleep branch and ends
                    // in 50 instead of 80.
                    animationTimes[screenIndex] = slotTimers[screenIndex];
                    // offsets are doubled unless quadMode is set
                    int scale = quadMode ? 1 : 2;
                    if (!game.isSleeping(screenIndex) && !game.isSick(screenIndex)) {
                        // position follows the current animation frame
                        if (screenIndex == 0) {
                            if (isBoss(screenIndex)) {
                                lockedDeviceA.monsterX = lockedDeviceA.frameOffsets[lockedDeviceA.attackAnim.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                        + lockedDeviceA.frameBase + lockedDeviceA.frameWidth * scale;
                            } else {
                                DigitalClockActor.monsterX = DigitalClockActor.frameIndices[DigitalClockActor.runAnimation.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                        + DigitalClockActor.baseX2 + DigitalClockActor.frameWidth * scale;
                            }
                        } else if (screenIndex == 1) {
                            if (isBoss(screenIndex)) {
                                lockedDeviceB.monsterX = lockedDeviceB.frameOffsets[lockedDeviceB.attackAnim.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                        + lockedDeviceB.frameBase + lockedDeviceB.frameWidth * scale;
                            } else {
                                MonsterAssets.monsterX = MonsterAssets.activeFrameIndices[MonsterAssets.vanishAnimation.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                        + MonsterAssets.baseX + MonsterAssets.frameWidth * scale;
                            }
                        } else if (screenIndex == 2) {
                            if (isBoss(screenIndex)) {
                                lockedDeviceC.monsterX = lockedDeviceC.frameOffsets[lockedDeviceC.attackAnim.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                        + lockedDeviceC.frameBase + lockedDeviceC.frameWidth * scale;
                            } else {
                                ClockHud.offsetX = ClockHud.activeFrames[ClockHud.hurtAnim.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                        + ClockHud.baseX + ClockHud.frameWidth * scale;
                            }
                        } else if (screenIndex == 3) {
                            if (isBoss(screenIndex)) {
                                lockedDeviceD.monsterX = lockedDeviceD.frameOffsets[lockedDeviceD.attackAnim.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                        + lockedDeviceD.frameBase + lockedDeviceD.frameWidth * scale;
                            } else {
                                DgMonsterAssets.monsterX = DgMonsterAssets.activeFrameIndices[DgMonsterAssets.attackAnim.getKeyFrameIndex(animationTimes[screenIndex])] * scale
                                        + DgMonsterAssets.baseX + DgMonsterAssets.frameWidth * scale;
                            }
                        }
                    } else {
                        if (screenIndex == 0) {
                            if (isBoss(screenIndex)) {
                                lockedDeviceA.monsterX = lockedDeviceA.frameBase + 8 * scale + lockedDeviceA.frameWidth * scale;
                            } else {
                                DigitalClockActor.monsterX = DigitalClockActor.baseX2 + 8 * scale + DigitalClockActor.frameWidth * scale;
                            }
                        } else if (screenIndex == 1) {
                            if (isBoss(screenIndex)) {
                                lockedDeviceB.monsterX = lockedDeviceB.frameBase + 8 * scale + lockedDeviceB.frameWidth * scale;
                            } else {
                                MonsterAssets.monsterX = MonsterAssets.baseX + 8 * scale + MonsterAssets.frameWidth * scale;
                            }
                        } else if (screenIndex == 2) {
                            if (isBoss(screenIndex)) {
                                lockedDeviceC.monsterX = lockedDeviceC.frameBase + 8 * scale + lockedDeviceC.frameWidth * scale;
                            } else {
                                ClockHud.offsetX = ClockHud.baseX + 8 * scale + ClockHud.frameWidth * scale;
                            }
                        } else if (screenIndex == 3) {
                            if (isBoss(screenIndex)) {
                                lockedDeviceD.monsterX = lockedDeviceD.frameBase + 8 * scale + lockedDeviceD.frameWidth * scale;
                            } else {
                                DgMonsterAssets.monsterX = DgMonsterAssets.baseX + 8 * scale + DgMonsterAssets.frameWidth * scale;
                            }
                        }
                    }
                    slotStates[screenIndex] = 50;
                } else if (slotStates[screenIndex] == 6) slotStates[screenIndex] = 60;
                else if (slotStates[screenIndex] == 60 && menuChoices[screenIndex] == 0) {
                    game.setLightsOff(false, screenIndex);
                    slotStates[screenIndex] = 6;
                } else if (slotStates[screenIndex] == 60 && menuChoices[screenIndex] == 1) {
                    game.setLightsOff(true, screenIndex);
                    slotStates[screenIndex] = 6;
                } else if (slotStates[screenIndex] == 7 && !isBoss(screenIndex) && !game.isLightsOff(screenIndex)) {
                    if (game.isSleeping(screenIndex)) {
                        if (!PetSimulator.disturb[screenIndex]) {
                            PetSimulator.disturb[screenIndex] = true;
                            game.setDisturbTimeout(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    if (!game.isSick(screenIndex)) {
                        slotStates[screenIndex] = 71;
                    } else {
                        if (random.nextInt(100) < 50) {
                            game.setSick(false, screenIndex);
                            slotStates[screenIndex] = 70;
                        } else slotStates[screenIndex] = 71;
                    }
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 7 && isBoss(screenIndex)) {
                    slotStates[screenIndex] = 70;
                } else if (slotStates[screenIndex] == 70 && isBoss(screenIndex) && menuChoices[screenIndex] == 0) {
                    if (game.isSleeping(screenIndex)) {
                        if (!PetSimulator.disturb[screenIndex]) {
                            PetSimulator.disturb[screenIndex] = true;
                            game.setDisturbTimeout(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    if (game.getInjuryCount(screenIndex) == 0) slotStates[screenIndex] = 72;
                    else {
                        game.setInjured(false, screenIndex);
                        slotStates[screenIndex] = 71;
                    }
                } else if (slotStates[screenIndex] == 70 && isBoss(screenIndex) && menuChoices[screenIndex] == 1) {
                    if (game.isSleeping(screenIndex)) {
                        if (!PetSimulator.disturb[screenIndex]) {
                            PetSimulator.disturb[screenIndex] = true;
                            game.setDisturbTimeout(System.currentTimeMillis() + 600000L, screenIndex);
                        }
                    }
                    if (!game.isSick(screenIndex)) {
                        slotStates[screenIndex] = 72;
                    } else {
                        game.setSick(false, screenIndex);
                        slotStates[screenIndex] = 71;
                    }
                } else if (slotStates[screenIndex] == 80 && isSleeping[screenIndex]) {
                    animationTimes[screenIndex] = 0;
                    // offsets are doubled unless quadMode is set
                    int scale = quadMode ? 1 : 2;
                    if (!game.isLightsOff(screenIndex)) {
                        // Only the static non-boss actors are moved in state 80, even when the
                        // slot is a boss.
                        if (screenIndex == 0) {
                            DigitalClockActor.monsterX = DigitalClockActor.barLimitX + DigitalClockActor.frameWidth * scale - 33 * scale;
                        } else if (screenIndex == 1) {
                            MonsterAssets.monsterX = MonsterAssets.indexZ + MonsterAssets.frameWidth * scale - 33 * scale;
                        } else if (screenIndex == 2) {
                            ClockHud.offsetX = ClockHud.stripStart + ClockHud.frameWidth * scale - 33 * scale;
                        } else if (screenIndex == 3) {
                            DgMonsterAssets.monsterX = DgMonsterAssets.maxX + DgMonsterAssets.frameWidth * scale - 33 * scale;
                        }
                    } else {
                        if (screenIndex == 0) {
                            DigitalClockActor.monsterX = DigitalClockActor.barLimitX - 33 * scale;
                        } else if (screenIndex == 1) {
                            MonsterAssets.monsterX = MonsterAssets.indexZ - 33 * scale;
                        } else if (screenIndex == 2) {
                            ClockHud.offsetX = ClockHud.stripStart - 33 * scale;
                        } else if (screenIndex == 3) {
                            DgMonsterAssets.monsterX = DgMonsterAssets.maxX - 33 * scale;
                        }
                    }
                    // A non-boss slot goes on to 81; a boss slot returns to the top-level entry 0
                    // with a fresh timer.
                    if (!isBoss(screenIndex)) {
                        slotStates[screenIndex] = 81;
                    } else {
                        slotStates[screenIndex] = 0;
                        slotTimers[screenIndex] = 0;
                    }
                }
            }
            // Backs out one level: each sub-state range maps to its parent entry, and anything not
            // listed falls to the final else, which returns to 0.
            if (buttonCPressed) {
                // The 10 to 15 loop returns to its entry 1, and 21 to 23 return to 20.
                if (slotStates[screenIndex] >= 10 && slotStates[screenIndex] <= 15) {
                    slotStates[screenIndex] = 1;
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 21 || slotStates[screenIndex] == 22 || slotStates[screenIndex] == 23) {
                    slotStates[screenIndex] = 20;
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 20) {
                    // Leaving 20 also resets the choice to 0, so the next visit starts on
                    // advanceLevel.
                    slotStates[screenIndex] = 2;
                    menuChoices[screenIndex] = 0;
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] >= 30 && slotStates[screenIndex] <= 36) {
                    // Leaving 30 to 36 returns to 3 and zeroes all counters of that range, so a
                    // new entry starts from attemptCounts 0 and slotHits 0.
                    slotStates[screenIndex] = 3;
                    attemptCounts[screenIndex] = 0;
                    slotDelays[screenIndex] = 0;
                    slotHits[screenIndex] = 0;
                    slotTimers[screenIndex] = 0;
                    flagsA[screenIndex] = true;
                    // The slot's actor gets its two x positions and frame 5 back. With quadMode set
                    // they are base plus 32 and 16, otherwise base plus 64 and 32, so quadMode
                    // halves the distances.
                    if (screenIndex == 0) {
                        if (quadMode) {
                            DigitalClockActor.countW = DigitalClockActor.baseX2 + 32;
                            DigitalClockActor.barMidX = DigitalClockActor.baseX2 + 16;
                        } else {
                            DigitalClockActor.countW = DigitalClockActor.baseX2 + 64;
                            DigitalClockActor.barMidX = DigitalClockActor.baseX2 + 32;
                        }
                        DigitalClockActor.indexI = 5;
                    } else if (screenIndex == 1) {
                        if (quadMode) {
                            MonsterAssets.countW = MonsterAssets.baseX + 32;
                            MonsterAssets.gaugeY = MonsterAssets.baseX + 16;
                        } else {
                            MonsterAssets.countW = MonsterAssets.baseX + 64;
                            MonsterAssets.gaugeY = MonsterAssets.baseX + 32;
                        }
                        MonsterAssets.frameIndex = 5;
                    } else if (screenIndex == 2) {
                        if (quadMode) {
                            ClockHud.midX = ClockHud.baseX + 32;
                            ClockHud.quarterX = ClockHud.baseX + 16;
                        } else {
                            ClockHud.midX = ClockHud.baseX + 64;
                            ClockHud.quarterX = ClockHud.baseX + 32;
                        }
                        ClockHud.frameIIndex = 5;
                    } else if (screenIndex == 3) {
                        if (quadMode) {
                            DgMonsterAssets.rightEdgeX = DgMonsterAssets.baseX + 32;
                            DgMonsterAssets.midX = DgMonsterAssets.baseX + 16;
                        } else {
                            DgMonsterAssets.rightEdgeX = DgMonsterAssets.baseX + 64;
                            DgMonsterAssets.midX = DgMonsterAssets.baseX + 32;
                        }
                        DgMonsterAssets.idleFrameCount = 5;
                    }
                } else if (slotStates[screenIndex] == 50) {
                    // states left as they are
                } else if (slotStates[screenIndex] == 40 || slotStates[screenIndex] == 48
                        || (slotStates[screenIndex] >= 400 && slotStates[screenIndex] <= 402)
                        || (slotStates[screenIndex] >= 404 && slotStates[screenIndex] <= 406)) {
                    // Any action state returns to 4 and turns off input and the confirm button.
                    // For species 0 the slot's first x position is reset with the same 32 or 64
                    // offsets.
                    slotStates[screenIndex] = 4;
                    flagsA[screenIndex] = true;
                    if (game.getSpecies(screenIndex) == 0 && screenIndex == 0) {
                        DigitalClockActor.countW = quadMode ? DigitalClockActor.baseX2 + 32 : DigitalClockActor.baseX2 + 64;
                    } else if (game.getSpecies(screenIndex) == 0 && screenIndex == 1) {
                        MonsterAssets.countW = quadMode ? DigitalClockActor.baseX2 + 32 : DigitalClockActor.baseX2 + 64;
                    } else if (game.getSpecies(screenIndex) == 0 && screenIndex == 2) {
                        ClockHud.midX = quadMode ? DigitalClockActor.baseX2 + 32 : DigitalClockActor.baseX2 + 64;
                    } else if (game.getSpecies(screenIndex) == 0 && screenIndex == 3) {
                        DgMonsterAssets.rightEdgeX = quadMode ? DigitalClockActor.baseX2 + 32 : DigitalClockActor.baseX2 + 64;
                    }
                    slotTimers[screenIndex] = 0;
                    game.setChallengeReceived(false);
                    battleConfirmButton.setDisabled(true);
                } else if (slotStates[screenIndex] >= 41 && slotStates[screenIndex] <= 47) {
                } else if (slotStates[screenIndex] == 403) {
                } else if (slotStates[screenIndex] >= 408 && slotStates[screenIndex] <= 416) {
                } else if (slotStates[screenIndex] == 60 || slotStates[screenIndex] == 61) {
                    // The lights sub-states return to entry 6, and 70 to 72 return to entry 7.
                    slotStates[screenIndex] = 6;
                    slotTimers[screenIndex] = 0;
                } else if (slotStates[screenIndex] == 70 || slotStates[screenIndex] == 71 || slotStates[screenIndex] == 72) {
                    slotStates[screenIndex] = 7;
                } else if (slotStates[screenIndex] == 80) {
                } else {
                    // Every other state, including the top-level entries 0 to 7 and 81, goes to 0
                    // with the choice cleared.
                    slotStates[screenIndex] = 0;
                    menuChoices[screenIndex] = 0;
                }
            }
        } else if (game.isDead(screenIndex)) {
            // A dead slot stays as it is until one of the three flags is set; then the pet is
            // restarted, the timer is reset and the slot's actor is re-initialised.
            if (!buttonAPressed && !buttonBPressed && !buttonCPressed) {
            } else {
                vpetservice.initPet(screenIndex);
                game.resetPet(screenIndex);
                slotTimers[screenIndex] = 0;
                // The actor re-initialised follows the same boss or non-boss pairing per slot as
                // the offset code above.
                if (screenIndex == 0) {
                    if (!isBoss(screenIndex)) DigitalClockActor.init();
                    else lockedDeviceA.init();
                } else if (screenIndex == 1) {
                    if (!isBoss(screenIndex)) MonsterAssets.init();
                    else lockedDeviceB.init();
                } else if (screenIndex == 2) {
                    if (!isBoss(screenIndex)) ClockHud.init();
                    else lockedDeviceC.init();
                } else if (screenIndex == 3) {
                    if (!isBoss(screenIndex)) DgMonsterAssets.init();
                    else lockedDeviceD.init();
                }
            }
        } else if (game.isAlive(screenIndex) || game.getSpecies(screenIndex) == -1) {
        } else if (buttonAPressed || buttonBPressed || buttonCPressed) {
            // An unstarted slot is marked started and restarted on any of the three flags, with
            // the same actor re-initialisation as for a dead slot.
            game.setAlive(true, screenIndex);
            game.resetPet(screenIndex);
            slotTimers[screenIndex] = 0;
            if (screenIndex == 0) {
                if (!isBoss(screenIndex)) DigitalClockActor.init();
                else lockedDeviceA.init();
            } else if (screenIndex == 1) {
                if (!isBoss(screenIndex)) MonsterAssets.init();
                else lockedDeviceB.init();
            } else if (screenIndex == 2) {
                if (!isBoss(screenIndex)) ClockHud.init();
                else lockedDeviceC.init();
            } else if (screenIndex == 3) {
                if (!isBoss(screenIndex)) DgMonsterAssets.init();
                else lockedDeviceD.init();
            }
        }
    }

/*
 * Sets up the battle view and manages its on-screen controls. initScene builds the 3D side: an
 * environment holding environmentLight, a camera (camera3) that the two batches are built on, and
 * two same-sized offscreen buffers sized from the shared static screenViewport. refreshButtons lays
 * out the HUD over four device slots. Each slot is backed by a pair of actors, and isBoss(slot)
 * picks which one of the pair is used. The static quadMode flag and GameScreen.screenIndex decide
 * which slots are shown and enabled.
 */
	void initScene() {
		// Width and height are read once here, so camera3 keeps these sizes until initScene runs
		// again.
		float width = Gdx.graphics.getWidth(), height = Gdx.graphics.getHeight();
		
		modelBatch = new ModelBatch();
		
		environmentLight = new DirectionalLight()
				.set(
						.8f, .8f, .8f,
						-1f, -1f, -1f);

		directionalLight = new DirectionalLightEx();
		directionalLight.color.set(new Color(.8f, .8f, .8f, 1f));

		environment = new Environment();
		environment.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.4f, 0.4f, 0.4f, 1f));
		// environmentLight is added to the environment only after the colour attribute is set, so the
		// environment ends up holding both.
		environment.add(environmentLight);

		// camera3 is fully set up and update() is called before cameraController and decalBatch are built
		// from it. Moving their construction above this block would hand them a null camera.
		camera3 = new PerspectiveCamera(67f, width, height);
		camera3.position.set(0f, 0f, 68f);
		camera3.lookAt(0f, 0f, 0f);
		camera3.near = 1f;
		camera3.far = 1000;
		camera3.update();
		
		
		cameraController = new CameraInputController(camera3);
		
		decalBatch = new DecalBatch(new CameraGroupStrategy(camera3));
		
		// Both buffers take their size from the static screenViewport. It must be assigned before
		// initScene, or this line throws a NullPointerException.
		frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, screenViewport.getScreenWidth(), screenViewport.getScreenHeight(), false);
		skillBarBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, screenViewport.getScreenWidth(), screenViewport.getScreenHeight(), false);
		
        fpsLogger = new FPSLogger();
	}
	
	
	
	
	
	// Shows all device buttons in quad mode; otherwise only the one for the current screen index.
	public void refreshButtons() {
		Actor device;
		// The quadMode branch enables every slot at once and hides dmIconButton, so the ready check
		// below does not apply here.
		if (quadMode) {
			hidePrevButton();
			showRightButton();
			
			// Only the actor that isBoss picks is touched. The other actor of the pair keeps
			// whatever visibility and touchability it already had. device is reused to hold the
			// chosen actor so that setTouchable hits the same one.
			if (!isBoss(0)) {
				deviceA.setVisible(true);
				device = deviceA;
			} else {
				lockedDeviceA.setVisible(true);
				device = lockedDeviceA;
			}
			device.setTouchable(Touchable.enabled);
			
			if (!isBoss(1)) {
				deviceB.setVisible(true);
				device = deviceB;
			} else {
				lockedDeviceB.setVisible(true);
				device = lockedDeviceB;
			}
			device.setTouchable(Touchable.enabled);
			
			if (!isBoss(2)) {
				deviceC.setVisible(true);
				device = deviceC;
			} else {
				lockedDeviceC.setVisible(true);
				device = lockedDeviceC;
			}
			device.setTouchable(Touchable.enabled);
			
			if (!isBoss(3)) {
				deviceD.setVisible(true);
				device = deviceD;
			} else {
				lockedDeviceD.setVisible(true);
				device = lockedDeviceD;
			}
			device.setTouchable(Touchable.enabled);
			
			tabCursor.setVisible(true);
			dmIconButton.setVisible(false);
			// Returning here skips the screen-index switch. Without it, the switch would hide
			// three of the four slots just enabled.
			return;
		}
		hideNextButton();
		showLeftButton();
		tabCursor.setVisible(false);
		if (isReady()) {
			// Puts the button's far corner at (overlayCamera.viewportWidth,
			// overlayCamera.viewportHeight). For example, with 480, 800 and a 64×64 button, it lands at (416, 736).
			dmIconButton.setPosition(overlayCamera.viewportWidth - dmIconButton.getWidth(), overlayCamera.viewportHeight - dmIconButton.getHeight());
			dmIconButton.setVisible(true);
			setControlsVisible(false);
		} else {
			dmIconButton.setVisible(false);
			setControlsVisible(true);
		}
		// shut is never changed, so every slot that is not the current one is hidden, and
		// disenable disables it.
		boolean shut = false;
		Touchable disenable = Touchable.disabled;
		// An index outside 0 to 3 matches no case. In that case no slot changes and the previous
		// visibility stays.
		switch (GameScreen.screenIndex) {
		case 0:
		if (!isBoss(0)) {
			deviceA.setVisible(true);
			device = deviceA;
		} else {
			lockedDeviceA.setVisible(true);
			device = lockedDeviceA;
		}
		device.setTouchable(Touchable.enabled);
		
		if (!isBoss(1)) {
			deviceB.setVisible(shut);
			device = deviceB;
		} else {
			lockedDeviceB.setVisible(shut);
			device = lockedDeviceB;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(2)) {
			deviceC.setVisible(shut);
			device = deviceC;
		} else {
			lockedDeviceC.setVisible(shut);
			device = lockedDeviceC;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(3)) {
			deviceD.setVisible(shut);
			device = deviceD;
		} else {
			lockedDeviceD.setVisible(shut);
			device = lockedDeviceD;
		}
		device.setTouchable(disenable);
		break;

		case 1:
		if (!isBoss(0)) {
			deviceA.setVisible(shut);
			device = deviceA;
		} else {
			lockedDeviceA.setVisible(shut);
			device = lockedDeviceA;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(1)) {
			deviceB.setVisible(true);
			device = deviceB;
		} else {
			lockedDeviceB.setVisible(true);
			device = lockedDeviceB;
		}
		device.setTouchable(Touchable.enabled);
		
		if (!isBoss(2)) {
			deviceC.setVisible(shut);
			device = deviceC;
		} else {
			lockedDeviceC.setVisible(shut);
			device = lockedDeviceC;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(3)) {
			deviceD.setVisible(shut);
			device = deviceD;
		} else {
			lockedDeviceD.setVisible(shut);
			device = lockedDeviceD;
		}
		device.setTouchable(disenable);
		break;

		case 2:
		if (!isBoss(0)) {
			deviceA.setVisible(shut);
			device = deviceA;
		} else {
			lockedDeviceA.setVisible(shut);
			device = lockedDeviceA;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(1)) {
			deviceB.setVisible(shut);
			device = deviceB;
		} else {
			lockedDeviceB.setVisible(shut);
			device = lockedDeviceB;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(2)) {
			deviceC.setVisible(true);
			device = deviceC;
		} else {
			lockedDeviceC.setVisible(true);
			device = lockedDeviceC;
		}
		device.setTouchable(Touchable.enabled);
		
		// The test is reversed compared with the other cases, but it still pairs isBoss(3) with
		// lockedDeviceD and the other outcome with deviceD.
		if (isBoss(3)) {
			lockedDeviceD.setVisible(shut);
			device = lockedDeviceD;
		} else {
			deviceD.setVisible(shut);
			device = deviceD;
		}
		device.setTouchable(disenable);
		break;

		case 3:
		if (!isBoss(0)) {
			deviceA.setVisible(shut);
			device = deviceA;
		} else {
			lockedDeviceA.setVisible(shut);
			device = lockedDeviceA;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(1)) {
			deviceB.setVisible(shut);
			device = deviceB;
		} else {
			lockedDeviceB.setVisible(shut);
			device = lockedDeviceB;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(2)) {
			deviceC.setVisible(shut);
			device = deviceC;
		} else {
			lockedDeviceC.setVisible(shut);
			device = lockedDeviceC;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(3)) {
			deviceD.setVisible(true);
			device = deviceD;
		} else {
			lockedDeviceD.setVisible(true);
			device = lockedDeviceD;
		}
		device.setTouchable(Touchable.enabled);
		break;

		}
	}
	
	
	
	/**
	 * Visibility and touchability are set together so the button both appears and accepts input.
	 */
	public void showLeftButton() {
		quadButton.setVisible(true);
		quadButton.setTouchable(Touchable.enabled);
	}
	
	public void showRightButton() {
		singleButton.setVisible(true);
		singleButton.setTouchable(Touchable.enabled);
	}
}
