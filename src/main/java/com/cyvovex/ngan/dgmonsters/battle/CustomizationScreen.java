/*
 * Lets the player recolour six parts of a 3D device model, preview the result and save the colours
 * to the game settings for 5 tabs. The constructor builds the scene2d controls on one FitViewport
 * shared by two stages, and initRendering sets up the camera, lights and batches. The glTF scenes
 * and plain models are fetched only in loadModels, which render calls once the AssetManager
 * reports that loading has finished. Each frame draws the 3D view into an offscreen frame buffer,
 * crops its middle half into an Image on the right half of the design area, and then draws the
 * controls over it. The per-part colour arrays hold 0–255 RGBA values that the apply methods
 * divide by 255 before setting materials, and the dialog's Save button writes those arrays and the
 * layout mode back to the settings.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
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
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.render.ColorPicker;
import com.cyvovex.ngan.dgmonsters.render.NumericKeypad;

import java.util.HashMap;

import net.mgsx.gltf.scene3d.attributes.PBRColorAttribute;
import net.mgsx.gltf.scene3d.attributes.PBRCubemapAttribute;
import net.mgsx.gltf.scene3d.attributes.PBRTextureAttribute;
import net.mgsx.gltf.scene3d.lights.DirectionalLightEx;
import net.mgsx.gltf.scene3d.scene.Scene;
import net.mgsx.gltf.scene3d.scene.SceneAsset;
import net.mgsx.gltf.scene3d.scene.SceneManager;
import net.mgsx.gltf.scene3d.utils.IBLBuilder;

/**
 * libGDX Screen: the Game calls show and then render every frame; the handlers that leave this
 * screen call dispose on it themselves.
 */
public class CustomizationScreen implements Screen {
    public static String part1 = "W";
    public static String part2 = "M";
    public static String part3 = "=";
    public static String part4 = "Q";
    public static String part5 = "3";
    public static String part6 = "V";
    public static String part7 = "=";
    public static String part8 = "S";
    public static String part9 = "q";
    public static String part10 = "N";
    public static String part11 = "y";
    public static String part12 = "1";
    public static String part13 = "g";
    public static String part14 = "=";
    public static String codeA1 = "";
    public static String codeB1 = "";
    public static String codeO0 = "";
    public static String codeP0 = "";
    public static String codeQ0 = "";
    public static String codeR0 = "";
    public static String codeS0 = "";
    public static String codeT0 = "";
    public static String codeU0 = "";
    public static String codeV0 = "";
    public static String codeW0 = "";
    public static String codeX0 = "";
    public static String codeY0 = "";
    public static String codeZ0 = "";
    /**
     * One glTF asset and one Scene per colourable part, assigned in loadModels from the asset set
     * for the current layout mode; each part is recoloured through the first material of its
     * scene's modelInstance.
     */
    SceneAsset backAsset;
    SceneAsset batteryAsset;
    SceneAsset prongsAsset;
    SceneAsset buttonsAsset;
    Scene frontScene;
    Scene frameScene;
    Scene backScene;
    Scene batteryScene;
    Scene prongsScene;
    Scene buttonsScene;
    /**
     * The scene manager and its image-based lighting maps are created together in loadModels and
     * released together in disposeSceneResources; a null sceneManager means none of them are held.
     */
    private SceneManager sceneManager;
    private Cubemap irradianceMap;
    private Cubemap radianceMap;
    private Texture brdfLookupTexture;
    PerspectiveCamera camera;
    CameraInputController cameraController;
    DirectionalLight shadowLight;
    DirectionalLightEx directionalLight;
    ModelBatch modelBatch;
    Environment environment;
    Decal decal;
    DecalBatch decalBatch;
    FrameBuffer frameBuffer;
    Texture colorTexture;
    Image previewImage;
    FPSLogger fpsLogger;
    /**
     * Each part colour array is filled from the matching settings getter in loadModels and is null
     * until then. Apply overwrites it element by element, and the dialog Save button passes it
     * back to the settings.
     */
    float[] frontColors;
    Model sideModelData;
    float[] frameColors;
    Model frontModelData;
    float[] backColors;
    ModelInstance frontModelInstance;
    float[] batteryColors;
    ColliderActor sideActorA;
    float[] prongsColors;
    ColliderActor sideActorB;
    float[] buttonColors;
    ColliderActor sideActorC;
    Material frontMaterial;
    Material frameMaterial;
    Material backMaterial;
    Material batteryMaterial;
    Material prongsMaterial;
    Material buttonMaterialA;
    Material buttonMaterialB;
    Material buttonMaterialC;
    Material buttonMaterialD;
    SceneAsset frontAsset;
    SceneAsset frameAsset;
    /**
     * The design height follows the screen's aspect ratio, so the 530-unit-wide FitViewport fills
     * the screen without bars; a 1600x900 screen gives 530 / 1.778 ≈ 298 units. This reads
     * Gdx.graphics when the object is created.
     */
    float aspectRatio = (float) Gdx.graphics.getWidth() / Gdx.graphics.getHeight();
    float designWidth = 530;
    float designHeight = designWidth / aspectRatio;
    /**
     * Scratch RGBA buffer used by updatePreview; it has four slots, matching the four-channel
     * arrays copied into it.
     */
    float[] previewColor = new float[4];
    /**
     * Pixel size captured at construction. It sizes the perspective camera and sets the crop of
     * the frame buffer, and resize does not change it.
     */
    float screenWidth = Gdx.graphics.getWidth();
    float screenHeight = Gdx.graphics.getHeight();
    /**
     * Lists handed to ModelBatch on every frame. The mode box clears them and loadModels refills
     * them, so each load adds one front instance and three side actors without duplicates.
     */
    Array<ModelInstance> frontModels = new Array<>();
    Array<ColliderActor> sideModels = new Array<>();
    /**
     * Added to the x of the lower two side actors and of the decal; at zero they stay in the first
     * actor's column.
     */
    float xOffset = 0f;
    Game game;
    private AssetManager assets;
    Skin skin;
    public OrthographicCamera sceneCamera;
    public Viewport viewport;
    Stage mainStage;
    Stage previewStage;
    /**
     * Read from the game settings once in the constructor; every button listener checks them
     * before vibrating or playing the click sound.
     */
    boolean hapticEnabled;
    boolean soundEnabled;
    private Sound clickSound;
    /**
     * Background channels in 0–255, divided by 255 for glClearColor.
     */
    float bgRed, bgBlue, bgGreen;
    /**
     * Chooses which asset set loadModels reads: false uses the primary paths and true uses the Alt
     * paths. The dialog Save button stores it through setAlternateLayout.
     */
    boolean pendulumMode;
    /**
     * Keys match the colour box items except "Custom".
     */
    HashMap<String, Color> colorMap;
    NumericKeypad keypad;
    ColorPicker colorPicker;
    SelectBox colorBox;
    SelectBox modeBox;
    SelectBox coverBox;
    TextButton saveButton;
    TextButton applyButton;
    TextButton backButton;
    TextButton restoreButton;
    UpdatingLabel dialogMessage;
    TextButton dialogSaveButton;
    TextButton watchAdsButton;
    TextButton shopButton;
    TextButton cancelButton;
    Window saveWindow;
    Table customTable;
    /**
     * Stays false until loadModels finishes. While it is false, render returns before drawing
     * anything. The mode box sets it back to false to force a reload.
     */
    boolean modelsLoaded;

    /**
     * Listeners here refer to dialogMessage, dialogSaveButton and saveWindow, which are created
     * further down; this works because the listeners only run on a touch, after the constructor
     * has finished. updatePreview is called only after coverBox and colorPicker exist.
     */
    public CustomizationScreen(Game game, AssetManager assets) {
        // The banner is hidden while this screen is up; Go Back and the back key show it again.
        GameScreen.game.showBanner(false);
        // Catching the back key stops the platform from handling it, so the check at the end of
        // render can return to settings instead.
        Gdx.input.setCatchBackKey(true);
        this.game = game;
        this.assets = assets;
        skin = this.assets.get("skin/uiskin.json", Skin.class);
        sceneCamera = new OrthographicCamera();
        // Both stages use this viewport and camera, so the preview image and the controls share
        // one design coordinate space.
        viewport = new FitViewport(designWidth, designHeight, sceneCamera);
        viewport.apply();
        mainStage = new Stage(viewport);
        sceneCamera.position.set(sceneCamera.viewportWidth / 2, sceneCamera.viewportHeight / 2, 0);
        previewStage = new Stage(viewport);
        hapticEnabled = GameScreen.game.isHapticEnabled();
        soundEnabled = GameScreen.game.isSoundEnabled();
        // The click sound is looked up under a key held by BattleScreen2. AssetManager.get throws
        // if that asset is not already loaded.
        clickSound = this.assets.get(BattleScreen2.fontKey, Sound.class);
        bgRed = GameScreen.game.getRedBackground();
        bgBlue = GameScreen.game.getBlueBackground();
        bgGreen = GameScreen.game.getGreenBackground();
        pendulumMode = GameScreen.game.isAlternateLayout();
        colorMap = new HashMap<>();
        colorMap.put("Black", Color.BLACK);
        colorMap.put("Blue", Color.BLUE);
        colorMap.put("Brown", Color.BROWN);
        colorMap.put("Cyan", Color.CYAN);
        colorMap.put("Gold", Color.GOLD);
        colorMap.put("Gray", Color.GRAY);
        colorMap.put("Green", Color.GREEN);
        colorMap.put("Orange", Color.ORANGE);
        colorMap.put("Purple", Color.PURPLE);
        colorMap.put("Red", Color.RED);
        colorMap.put("Sky", Color.SKY);
        colorMap.put("Teal", Color.TEAL);
        colorMap.put("White", Color.WHITE);
        colorMap.put("Yellow", Color.YELLOW);
        keypad = new NumericKeypad("Keypad", mainStage, skin);
        keypad.setPosition(238, 118);
        colorPicker = new ColorPicker(0, 0, 50, 50, 30, skin, keypad);
        colorBox = new SelectBox(skin);
        colorBox.setAlignment(Align.right);
        colorBox.getList().setAlignment(Align.right);
        colorBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // "Custom" has no entry in colorMap. Skipping it keeps the picker's current colour
                // and never passes a null lookup to setSelectedColor.
                if (!colorBox.getSelected().equals("Custom")) {
                    colorPicker.setSelectedColor(colorMap.get(colorBox.getSelected()));
                }
            }
        });
        colorBox.setItems("Black", "Blue", "Brown", "Cyan", "Gold", "Gray", "Green", "Orange", "Purple", "Red", "Sky", "Teal", "White", "Yellow", "Custom");
        // Starting on "Custom" means the palette does not overwrite the part colour that
        // updatePreview puts into the picker below.
        colorBox.setSelected("Custom");
        modeBox = new SelectBox(skin);
        modeBox.setItems("Brick", "Pendulum");

        // The mode box starts on the layout saved in the settings.
        if (!pendulumMode) {
            modeBox.setSelected("Brick");
        } else {
            modeBox.setSelected("Pendulum");
        }

        modeBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // This listener only clears the model lists and the flag. On a later frame, render
                // sees modelsLoaded false and calls loadModels again, which reads the other asset
                // set and replaces the scene manager.
                if (modeBox.getSelected().equals("Brick")) {
                    pendulumMode = false;
                } else if (modeBox.getSelected().equals("Pendulum")) {
                    pendulumMode = true;
                }
                frontModels.clear();
                sideModels.clear();
                modelsLoaded = false;
            }
        });
        coverBox = new SelectBox(skin);
        coverBox.setItems("Front Cover", "Back Cover", "Prongs Cover", "Frame", "Buttons", "Battery Cover");
        coverBox.setSelected("Front Cover");
        coverBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // updatePreview reads the saved settings and not the working arrays, so a colour
                // that was applied but not saved is not what the picker shows after switching back
                // to that part.
                updatePreview();
            }
        });
        // Fills the picker with the saved Front Cover colour, the part coverBox starts on.
        updatePreview();
        saveButton = new TextButton("Save", skin);
        saveButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (hapticEnabled) {
                    Gdx.input.vibrate(30);
                }

                if (soundEnabled) {
                    clickSound.play();
                }

                // One dialog serves both cases. With fewer than 5 tabs, its Save button is
                // disabled and made untouchable, so only the shop, ads and cancel buttons can act.
                // For example, 4 tabs disables it and 5 enables it.
                if (GameScreen.game.getTabQuantity() < 5) {
                    dialogMessage.setStoredText("Sorry, you do not have enough tabs.\n" + "\n" +
                            "Do you want to go to DGShop or watch ads to\n" + "earn tab?");
                    dialogSaveButton.setDisabled(true);
                    dialogSaveButton.setTouchable(Touchable.disabled);
                } else {
                    dialogMessage.setStoredText("This will use 5 tabs. Are you sure to save?");
                    dialogSaveButton.setDisabled(false);
                    dialogSaveButton.setTouchable(Touchable.enabled);
                }

                // The window is modal, so the controls behind it receive no touches until it is
                // hidden.
                saveWindow.setVisible(true);
                return true;
            }
        });
        applyButton = new TextButton("Apply", skin);
        applyButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (hapticEnabled) {
                    Gdx.input.vibrate(30);
                }

                if (soundEnabled) {
                    clickSound.play();
                }
                // Applying needs loadModels to have run, because the part arrays and scenes are
                // null before that. The picker's values are copied into the selected part's
                // existing array, so the array stays the same object for the later Save, and the
                // live material is then recoloured.
                float[] rgba;
                rgba = colorPicker.getRgba();
                if (coverBox.getSelected().equals("Front Cover")) {
                    for (int index = 0; index < rgba.length; index++) {
                        frontColors[index] = rgba[index];
                    }
                    applyFrontColor(rgba);
                } else if (coverBox.getSelected().equals("Back Cover")) {
                    for (int index = 0; index < rgba.length; index++) {
                        backColors[index] = rgba[index];
                    }
                    applyBackColor(rgba);
                } else if (coverBox.getSelected().equals("Prongs Cover")) {
                    for (int index = 0; index < rgba.length; index++) {
                        prongsColors[index] = rgba[index];
                    }
                    applyProngsColor(rgba);
                } else if (coverBox.getSelected().equals("Frame")) {
                    for (int index = 0; index < rgba.length; index++) {
                        frameColors[index] = rgba[index];
                    }
                    applyFrameColor(rgba);
                } else if (coverBox.getSelected().equals("Buttons")) {
                    for (int index = 0; index < rgba.length; index++) {
                        buttonColors[index] = rgba[index];
                    }
                    // The Buttons choice recolours the plain front instance and the three side
                    // actors through applyButtonColor, not buttonsScene.
                    applyButtonColor(rgba);
                } else if (coverBox.getSelected().equals("Battery Cover")) {
                    for (int index = 0; index < rgba.length; index++) {
                        batteryColors[index] = rgba[index];
                    }
                    applyBatteryColor(rgba);
                }
                return true;
            }
        });
        backButton = new TextButton("Go Back", skin);
        backButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (hapticEnabled) {
                    Gdx.input.vibrate(30);
                }

                if (soundEnabled) {
                    clickSound.play();
                }
                // The settings screen is set before this one is disposed, and the banner hidden in
                // the constructor is shown again.
                game.setScreen(new SettingsScreen(game, assets));
                GameScreen.game.showBanner(true);
                dispose();
                return true;
            }
        });
        restoreButton = new TextButton("Restore", skin);
        restoreButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (hapticEnabled) {
                    Gdx.input.vibrate(30);
                }
                if (soundEnabled) {
                    clickSound.play();
                }
                return true;
            }
        });
        dialogMessage = new UpdatingLabel("", skin);
        dialogSaveButton = new TextButton("Save", skin);
        dialogSaveButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (hapticEnabled) {
                    Gdx.input.vibrate(30);
                }
                if (soundEnabled) {
                    clickSound.play();
                }
                // Writes all six part arrays and the layout mode, then takes 5 tabs; for example,
                // 12 tabs become 7. This button only receives touches when the count was at least
                // 5 when the dialog opened.
                GameScreen.game.setFrontCoverColour(frontColors);
                GameScreen.game.setBackCoverColour(backColors);
                GameScreen.game.setProngCoverColour(prongsColors);
                GameScreen.game.setFrameColour(frameColors);
                GameScreen.game.setButtonsColour(buttonColors);
                GameScreen.game.setBatteryCoverColour(batteryColors);
                GameScreen.game.setAlternateLayout(pendulumMode);
                GameScreen.game.showToast("Saved successfully");
                GameScreen.game.setTabQuantity(GameScreen.game.getTabQuantity() - 5);
                saveWindow.setVisible(false);
                return true;
            }
        });
        watchAdsButton = new TextButton("Watch Ads", skin);
        watchAdsButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (hapticEnabled) {
                    Gdx.input.vibrate(30);
                }
                if (soundEnabled) {
                    clickSound.play();
                }
                // Asks the game to show a rewarded ad; the dialog stays open and its message is
                // not refreshed here.
                GameScreen.game.showRewardedAd(true);
                return true;
            }
        });
        shopButton = new TextButton("DGShop", skin);
        shopButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (hapticEnabled) {
                    Gdx.input.vibrate(30);
                }
                if (soundEnabled) {
                    clickSound.play();
                }
                // Unlike Go Back, this path leaves the banner hidden.
                game.setScreen(new ShopScreen(game, assets));
                dispose();
                return true;
            }
        });
        cancelButton = new TextButton("Cancel", skin);
        cancelButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (hapticEnabled) {
                    Gdx.input.vibrate(30);
                }

                if (soundEnabled) {
                    clickSound.play();
                }
                saveWindow.setVisible(false);
                return true;
            }
        });
        saveWindow = new Window("Save", skin);
        // The window is half the design height and centred in design units. With a design height
        // of 298, it is 388x149 placed at (71, 74.5).
        saveWindow.setSize(388, designHeight / 2);
        saveWindow.setPosition((designWidth - saveWindow.getWidth()) / 2, (designHeight - saveWindow.getHeight()) / 2);
        saveWindow.setMovable(false);
        saveWindow.setModal(true);
        // colspan 4 lets the message span the row of four buttons below it.
        saveWindow.add(dialogMessage).colspan(4).align(Align.left).pad(5, 5, 5, 5);
        saveWindow.row();
        saveWindow.add(dialogSaveButton).pad(5, 5, 5, 5);
        saveWindow.add(shopButton).pad(5, 5, 5, 5);
        saveWindow.add(watchAdsButton).pad(5, 5, 5, 5);
        saveWindow.add(cancelButton).pad(5, 5, 5, 5);
        saveWindow.setVisible(false);
        Label label = new Label("Customization", skin, "subtitle");
        customTable = new Table();
        // The controls take the left half of the design area; render places the 3D preview image
        // on the right half.
        customTable.setSize(designWidth/2, designHeight);
        customTable.setPosition(0, 0);
        customTable.align(Align.topLeft);
        customTable.padLeft(3);
        customTable.add(label).colspan(2).align(Align.left).pad(5, 0, 3, 0);
        customTable.row();
        customTable.add(modeBox).colspan(3).align(Align.left).pad(3, 0, 3, 0);
        customTable.row();
        customTable.add(coverBox).colspan(2).align(Align.left).pad(3, 0, 3, 0);
        customTable.add(colorBox).align(Align.right).pad(3, 0, 3, 0);
        customTable.row();
        customTable.add(colorPicker).colspan(3).pad(0, 0, 30, 0);
        customTable.row();
        customTable.add(saveButton).align(Align.center);
        customTable.add(applyButton).align(Align.center);
        customTable.add(backButton).align(Align.center);
        customTable.row();
        customTable.add();
        modelsLoaded = false;
        // initRendering must run before any loadModels call, because loadModels hands the camera
        // to the scene manager and uses directionalLight for the lighting build.
        initRendering();
        mainStage.addActor(customTable);
        mainStage.addActor(keypad);
        // The window is added last, so it draws above the table and the keypad.
        mainStage.addActor(saveWindow);
    }

    /**
     * Every get here assumes the AssetManager has finished loading, and render checks that first.
     * The method builds new Scenes and instances for the current mode, applies the saved colours
     * and replaces the scene manager together with its lighting maps.
     */
    private void loadModels() {
        Texture texture = assets.get(BattleScreen2.labelText, Texture.class);
        // A 21x21 world-unit decal shows the whole texture; its position depends on the mode
        // below.
        decal = Decal.newDecal(21, 21,
                new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight()), false);
        if (!pendulumMode) {
            frontAsset = assets.get(BattleScreen2.firstAssetPath, SceneAsset.class);
            backAsset = assets.get(BattleScreen2.secondAssetPath, SceneAsset.class);
            frameAsset = assets.get(BattleScreen2.textM3, SceneAsset.class);
            batteryAsset = assets.get(BattleScreen2.fourthAssetPath, SceneAsset.class);
            prongsAsset = assets.get(BattleScreen2.fifthAssetPath, SceneAsset.class);
            buttonsAsset = assets.get(BattleScreen2.sixthAssetPath, SceneAsset.class);

            // Both models are recoloured by applyButtonColor.
            sideModelData = assets.get(BattleScreen2.monsterModelPath, Model.class);

            frontModelData = assets.get(BattleScreen2.pendulumModelPath, Model.class);

            // In this mode, the front instance keeps its identity transform, while the side actors
            // stand in a column at x 22 with y values 10, 0 and -10.
            frontModelInstance = new ModelInstance(frontModelData);
            sideActorA = new ColliderActor(sideModelData);
            sideActorA.transform.setToTranslation(22, 10f, 6.6f);
            sideActorB = new ColliderActor(sideModelData);
            sideActorB.transform.setToTranslation(22 + xOffset, 0f, 6.6f);
            sideActorC = new ColliderActor(sideModelData);
            sideActorC.transform.setToTranslation(22 + xOffset, -10f, 6.6f);
            decal.setPosition(-12.3f + xOffset, 0, 3.8f);
        } else {
            frontAsset = assets.get(BattleScreen2.firstAltAssetPath, SceneAsset.class);
            backAsset = assets.get(BattleScreen2.secondAltAssetPath, SceneAsset.class);
            frameAsset = assets.get(BattleScreen2.textU4, SceneAsset.class);
            batteryAsset = assets.get(BattleScreen2.fourthAltAssetPath, SceneAsset.class);
            prongsAsset = assets.get(BattleScreen2.fifthAltAssetPath, SceneAsset.class);
            buttonsAsset = assets.get(BattleScreen2.sixthAltAssetPath, SceneAsset.class);
            sideModelData = assets.get(BattleScreen2.monsterAltModelPath, Model.class);
            frontModelData = assets.get(BattleScreen2.pendulumAltModelPath, Model.class);
            frontModelInstance = new ModelInstance(frontModelData);
            // The Alt layout moves the front instance and places the side column at x 21 with y
            // values 10, 0.5 and -9.
            frontModelInstance.transform.setToTranslation(15.6f, -4.25f, 5.5f);
            sideActorA = new ColliderActor(sideModelData);
            sideActorA.transform.setToTranslation(21f, 10f, 5f);
            sideActorB = new ColliderActor(sideModelData);
            sideActorB.transform.setToTranslation(21 + xOffset, 0.5f, 5f);
            sideActorC = new ColliderActor(sideModelData);
            sideActorC.transform.setToTranslation(21 + xOffset, -9f, 5f);
            decal.setPosition(-11.3f + xOffset, 0, 7.51f);
        }

        // One Scene per part, built from the asset's scene model; the apply methods below recolour
        // each Scene's own modelInstance.
        frontScene = new Scene(frontAsset.scene);
        backScene = new Scene(backAsset.scene);
        frameScene = new Scene(frameAsset.scene);
        batteryScene = new Scene(batteryAsset.scene);
        prongsScene = new Scene(prongsAsset.scene);
        buttonsScene = new Scene(buttonsAsset.scene);

        //Load colors from Settings
        frontColors = GameScreen.game.getFrontCoverColour();
        // These calls depend on the Scenes and instances created above. applyButtonColor needs the
        // front instance and all three side actors.
        applyFrontColor(frontColors);
        frameColors = GameScreen.game.getFrameColour();
        applyFrameColor(frameColors);
        backColors = GameScreen.game.getBackCoverColour();
        applyBackColor(backColors);
        batteryColors = GameScreen.game.getBatteryCoverColour();
        applyBatteryColor(batteryColors);
        prongsColors = GameScreen.game.getProngCoverColour();
        applyProngsColor(prongsColors);
        buttonColors = GameScreen.game.getButtonsColour();
        applyButtonColor(buttonColors);

        sideModels.add(sideActorA);
        sideModels.add(sideActorB);
        sideModels.add(sideActorC);
        frontModels.add(frontModelInstance);

        // After a mode switch, this releases the previous scene manager and maps; on the first
        // load, sceneManager is null and the call does nothing.
        disposeSceneResources();
        sceneManager = new SceneManager();
        sceneManager.addScene(frontScene);
        sceneManager.addScene(backScene);
        sceneManager.addScene(frameScene);
        sceneManager.addScene(batteryScene);
        sceneManager.addScene(prongsScene);
        sceneManager.addScene(buttonsScene);
        // The scene manager, ModelBatch and the decal group strategy all use this one camera, so
        // every layer is drawn from the same viewpoint.
        sceneManager.setCamera(camera);

        // Outdoor lighting is derived from directionalLight. The builder is disposed right away,
        // while the irradiance and radiance cubemaps are kept for the environment and released in
        // disposeSceneResources.
        IBLBuilder builder = IBLBuilder.createOutdoor(directionalLight);
        builder.buildEnvMap(1024);
        irradianceMap = builder.buildIrradianceMap(256);
        radianceMap = builder.buildRadianceMap(10);
        builder.dispose();
        // The BRDF lookup texture is loaded from the gdx-gltf classpath and released together with
        // the cubemaps.
        brdfLookupTexture = new Texture(Gdx.files.classpath("net/mgsx/gltf/shaders/brdfLUT.png"));

        sceneManager.setAmbientLight(1f);

        // setup 3D lights
        sceneManager.environment.set(new PBRTextureAttribute(PBRTextureAttribute.BRDFLUTTexture, brdfLookupTexture));
        sceneManager.environment.set(PBRCubemapAttribute.createSpecularEnv(radianceMap));
        sceneManager.environment.set(PBRCubemapAttribute.createDiffuseEnv(irradianceMap));
        // The flag is set last, so render only uses the scene manager after its lighting and
        // scenes are complete.
        modelsLoaded = true;
    }

    /**
     * Copies the saved colour of the part chosen in coverBox into previewColor and pushes it to
     * the picker. If no branch matches, previewColor keeps its previous contents.
     */
    void updatePreview() {
        if (coverBox.getSelected().equals("Front Cover")) {
            float[] rgba = GameScreen.game.getFrontCoverColour();
            for (int index = 0; index < rgba.length; index++) {
                previewColor[index] = rgba[index];
            }
        } else if (coverBox.getSelected().equals("Back Cover")) {
            float[] rgba = GameScreen.game.getBackCoverColour();
            for (int index = 0; index < rgba.length; index++) {
                previewColor[index] = rgba[index];
            }
        } else if (coverBox.getSelected().equals("Prongs Cover")) {
            float[] rgba = GameScreen.game.getProngCoverColour();
            for (int index = 0; index < rgba.length; index++) {
                previewColor[index] = rgba[index];
            }
        } else if (coverBox.getSelected().equals("Frame")) {
            float[] rgba = GameScreen.game.getFrameColour();
            for (int index = 0; index < rgba.length; index++) {
                previewColor[index] = rgba[index];
            }
        } else if (coverBox.getSelected().equals("Buttons")) {
            float[] rgba = GameScreen.game.getButtonsColour();
            for (int index = 0; index < rgba.length; index++) {
                previewColor[index] = rgba[index];
            }
        } else if (coverBox.getSelected().equals("Battery Cover")) {
            float[] rgba = GameScreen.game.getBatteryCoverColour();
            for (int index = 0; index < 4; index++) {
                previewColor[index] = rgba[index];
            }
        }
        // The first three stored channels are passed as they are, and alpha is always passed as
        // 255, whatever the stored alpha is.
        colorPicker.setSelectedColor(previewColor[0], previewColor[1], previewColor[2], 255);
    }

    @Override
    public void resize(int width, int height) {
        // Only the UI viewport follows the new size; the frame buffer and the perspective camera
        // keep their construction size.
        viewport.update(width, height);
        sceneCamera.position.set(sceneCamera.viewportWidth / 2, sceneCamera.viewportHeight / 2, 0);
    }

    /**
     * Removes Emissive and any old base colour factor from the first material, then sets a PBR
     * base colour scaled from 0–255 to 0–1. For example, {255, 128, 0, 255} becomes (1, 0.502, 0,
     * 1).
     */
    void applyBatteryColor(float[] rgba) {
        batteryMaterial = batteryScene.modelInstance.materials.get(0);
        batteryMaterial.remove(ColorAttribute.Emissive | PBRColorAttribute.BaseColorFactor);
        batteryMaterial.set(
                PBRColorAttribute.createBaseColorFactor(
                        new Color(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255)
                )
        );

    }

    void initRendering() {
        modelBatch = new ModelBatch();
        // This starting direction is replaced in render on every frame.
        shadowLight = new DirectionalLight().set(0.8f, 0.8f, 0.8f, -1f, -1f, -1f);
        directionalLight = new DirectionalLightEx();
        directionalLight.color.set(new Color(0.8f, 0.8f, 0.8f, 1f));

        environment = new Environment();
        environment.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.4f, 0.4f, 0.4f, 1f));
        environment.add(shadowLight);
        // 67-degree field of view, sized in pixels, placed 78 units out on z and looking at the
        // origin, with a depth range of 1 to 1000.
        camera = new PerspectiveCamera(67, screenWidth, screenHeight);
        camera.position.set(0, 0, 78);
        camera.lookAt(0, 0, 0);
        camera.near = 1;
        camera.far = 1000f;
        camera.update();

        // The controller turns drags into camera orbits. It sits after mainStage in the input
        // multiplexer, so UI widgets get touches first.
        cameraController = new CameraInputController(camera);
        decalBatch = new DecalBatch(new CameraGroupStrategy(camera));
        // The frame buffer is the full screen size with a depth attachment, which the depth clear
        // in render relies on.
        frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888,
                Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        fpsLogger = new FPSLogger();
    }

    /**
     * The plain models use legacy ColorAttributes drawn by ModelBatch with the legacy environment,
     * not PBR. Diffuse, Ambient, Emissive, Specular and Reflection are removed from the first
     * material of each of the four instances, and a diffuse colour is set; for example, {0, 0,
     * 255, 255} becomes diffuse (0, 0, 1, 1).
     */
    void applyButtonColor(float[] rgba) {
        buttonMaterialA = frontModelInstance.materials.get(0);
        buttonMaterialA.remove(ColorAttribute.Diffuse | ColorAttribute.Ambient
                | ColorAttribute.Emissive | ColorAttribute.Specular
                | ColorAttribute.Reflection);
        buttonMaterialA.set(ColorAttribute.createDiffuse(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255));
        buttonMaterialB = sideActorA.materials.get(0);
        buttonMaterialB.remove(ColorAttribute.Diffuse | ColorAttribute.Ambient
                | ColorAttribute.Emissive | ColorAttribute.Specular
                | ColorAttribute.Reflection);
        buttonMaterialB.set(ColorAttribute.createDiffuse(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255));
        buttonMaterialC = sideActorB.materials.get(0);
        buttonMaterialC.remove(ColorAttribute.Diffuse | ColorAttribute.Ambient
                | ColorAttribute.Emissive | ColorAttribute.Specular
                | ColorAttribute.Reflection);
        buttonMaterialC.set(ColorAttribute.createDiffuse(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255));
        buttonMaterialD = sideActorC.materials.get(0);
        buttonMaterialD.remove(ColorAttribute.Diffuse | ColorAttribute.Ambient
                | ColorAttribute.Emissive | ColorAttribute.Specular
                | ColorAttribute.Reflection);
        buttonMaterialD.set(ColorAttribute.createDiffuse(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255));
    }

    /**
     * Same removal and 0–255 to 0–1 scaling as for the battery, applied to the back scene's first
     * material; {51, 51, 51, 255} becomes (0.2, 0.2, 0.2, 1).
     */
    void applyBackColor(float[] rgba) {
        backMaterial = backScene.modelInstance.materials.get(0);
        backMaterial.remove(ColorAttribute.Emissive | PBRColorAttribute.BaseColorFactor);
        backMaterial.set(
                PBRColorAttribute.createBaseColorFactor(
                        new Color(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255)
                )
        );

    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        // loadModels runs only on a frame where modelsLoaded is false and assets.update()
        // returns true.
        if (!modelsLoaded) {
            if (assets.update()) {
                loadModels();
            }
        }
        if (!modelsLoaded) {
            return;
        }
        // The shadow pass runs before the frame buffer is bound, so it draws into its own target.
        sceneManager.renderShadows();
        //Begin drawing into the frame buffer
        frameBuffer.begin();

        // The background is given in 0–255 and scaled down for GL.
        Gdx.gl.glClearColor(bgRed / 255, bgGreen / 255, bgBlue / 255, 1f);
        Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // color and depth buffer bits
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_CULL_FACE);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        Gdx.gl.glDepthMask(false);
        // Both lights are re-aimed along -2 times the camera position, so the lighting follows the
        // camera as the controller orbits. With the camera at (0, 0, 78), the PBR light direction
        // is normalised to (0, 0, -1). The legacy light is replaced by a new object each frame.
        environment.remove(shadowLight);
        sceneManager.environment.remove(directionalLight);
        Vector3 position = camera.position;
        shadowLight = new DirectionalLight().set(0.8f, 0.8f, 0.8f, -position.x * 2, -position.y * 2, -position.z * 2);
        environment.add(shadowLight);
        directionalLight.direction.set(-position.x * 2, -position.y * 2, -position.z * 2).nor();
        sceneManager.environment.add(directionalLight);
        // Glass scenes are updated and drawn first. The plain models and the decal are then drawn
        // on top into the same frame buffer.
        sceneManager.update(Gdx.graphics.getDeltaTime());
        sceneManager.renderColors();

        modelBatch.begin(camera);
        modelBatch.render(frontModels, environment);
        modelBatch.render(sideModels, environment);
        modelBatch.end();
        decalBatch.add(decal);
        decalBatch.flush();
        frameBuffer.end();
        cameraController.update();
        fpsLogger.log();
        // The crop takes the middle half of the buffer's width at full height; a 1600-pixel-wide
        // screen gives x 400 and width 800. It is flipped vertically because frame buffer textures
        // come out upside down.
        colorTexture = frameBuffer.getColorBufferTexture();
        TextureRegion region = new TextureRegion(colorTexture,
                (int) screenWidth / 4, 0, (int) screenWidth / 2, (int) screenHeight);
        region.flip(false, true);
        previewImage = new Image(region);
        previewImage.setSize(designWidth / 2, designHeight);
        previewImage.setPosition(designWidth / 2, 0);
        // The preview stage is emptied and given a new Image of this frame's crop on every frame.
        previewStage.clear();
        previewStage.addActor(previewImage);
        Gdx.gl.glClearColor(bgRed / 255, bgGreen / 255, bgBlue / 255, 1f);
        // The screen is cleared again, and the GL viewport is set to the stage viewport's area
        // before both stages draw.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glViewport(viewport.getLeftGutterWidth(), 0, viewport.getScreenWidth(), viewport.getScreenHeight());
        previewStage.act(Gdx.graphics.getDeltaTime());
        previewStage.draw();
        mainStage.act(Gdx.graphics.getDeltaTime());
        mainStage.draw();
        // The back key does the same as the Go Back button.
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            game.setScreen(new SettingsScreen(game, assets));
            GameScreen.game.showBanner(true);
            dispose();
        }
    }

    /**
     * Same scaling and attribute removal for the front scene; {0, 255, 0, 255} becomes (0, 1, 0,
     * 1).
     */
    void applyFrontColor(float[] rgba) {
        frontMaterial = frontScene.modelInstance.materials.get(0);
        frontMaterial.remove(ColorAttribute.Emissive | PBRColorAttribute.BaseColorFactor);
        frontMaterial.set(
                PBRColorAttribute.createBaseColorFactor(
                        new Color(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255)
                )
        );
    }

    /**
     * Same scaling and attribute removal for the prongs scene's first material.
     */
    void applyProngsColor(float[] rgba) {
        prongsMaterial = prongsScene.modelInstance.materials.get(0);
        prongsMaterial.remove(ColorAttribute.Emissive | PBRColorAttribute.BaseColorFactor);
        prongsMaterial.set(
                PBRColorAttribute.createBaseColorFactor(
                        new Color(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255)
                )
        );

    }

    /**
     * Same scaling and attribute removal for the frame scene's first material.
     */
    void applyFrameColor(float[] rgba) {
        frameMaterial = frameScene.modelInstance.materials.get(0);
        frameMaterial.remove(ColorAttribute.Emissive | PBRColorAttribute.BaseColorFactor);
        frameMaterial.set(
                PBRColorAttribute.createBaseColorFactor(
                        new Color(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255)
                )
        );

    }

    @Override
    public void show() {
        // mainStage sees input first, and touches it does not handle fall through to the camera
        // controller.
        Gdx.input.setInputProcessor(new InputMultiplexer(mainStage, cameraController));
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    /**
     * Called by the handlers that leave this screen, right after they set the next screen.
     */
    @Override
    public void dispose() {
        mainStage.dispose();
        previewStage.dispose();
        frameBuffer.dispose();
        modelBatch.dispose();
        decalBatch.dispose();
        disposeSceneResources();
    }

    private void disposeSceneResources() {
        // The null check means a second call, or a call before any models were loaded, does
        // nothing.
        if (sceneManager != null) {
            sceneManager.dispose();
            irradianceMap.dispose();
            radianceMap.dispose();
            brdfLookupTexture.dispose();
            sceneManager = null;
        }
    }
}
