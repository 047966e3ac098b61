package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cyvovex.ngan.dgmonsters.Settings;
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
 * Screen for choosing a mode and recolouring six parts of the 3D model. Controls are on the left
 * half. The 3D scene is rendered into a frame buffer whose centre half is shown on the right half.
 */
public class CustomizationScreen implements c.a.a.o {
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
    private SceneManager sceneManager;
    private com.badlogic.gdx.graphics.c_2 irradianceMap;
    private com.badlogic.gdx.graphics.c_2 radianceMap;
    private com.badlogic.gdx.graphics.n brdfLookupTexture;
    com.badlogic.gdx.graphics.k camera;
    com.badlogic.gdx.graphics.t.r.d_2 shapeRenderer;
    com.badlogic.gdx.graphics.t.m.c_2 shadowLight;
    DirectionalLightEx directionalLight;
    com.badlogic.gdx.graphics.t.f modelBatch;
    com.badlogic.gdx.graphics.t.c_2 environment;
    com.badlogic.gdx.graphics.t.l.b_2 decalBatch;
    com.badlogic.gdx.graphics.t.l.c_2 decalBatchRenderer;
    com.badlogic.gdx.graphics.glutils.d_2 frameBuffer;
    com.badlogic.gdx.graphics.n colorTexture;
    Image previewImage;
    com.badlogic.gdx.graphics.e_2 modelCache;
    float[] frameColors;
    com.badlogic.gdx.graphics.t.e_2 frontModelData;
    float[] frameColorsBack;
    com.badlogic.gdx.graphics.t.e_2 sideModelData;
    float[] backColors;
    com.badlogic.gdx.graphics.t.g frontModelInstance;
    float[] batteryColors;
    ColliderActor sideActorA;
    float[] prongsColors;
    ColliderActor sideActorB;
    float[] buttonColors;
    ColliderActor sideActorC;
    com.badlogic.gdx.graphics.t.d_2 frontMaterial;
    com.badlogic.gdx.graphics.t.d_2 frameMaterial;
    com.badlogic.gdx.graphics.t.d_2 backMaterial;
    com.badlogic.gdx.graphics.t.d_2 batteryMaterial;
    com.badlogic.gdx.graphics.t.d_2 prongsMaterial;
    com.badlogic.gdx.graphics.t.d_2 buttonMaterialA;
    com.badlogic.gdx.graphics.t.d_2 buttonMaterialB;
    com.badlogic.gdx.graphics.t.d_2 buttonMaterialC;
    com.badlogic.gdx.graphics.t.d_2 buttonMaterialD;
    SceneAsset frontAsset;
    SceneAsset frameAsset;
    /**
     * The design width is fixed at 530, and the height follows the screen's aspect ratio. A
     * 2340×1080 screen gives an aspect of about 2.167 and a designHeight of about 244.6.
     */
    float aspectRatio = (float) c.a.a.g.b.getWidth() / c.a.a.g.b.getHeight();
    float designWidth = 530;
    float designHeight = designWidth / aspectRatio;
    float[] previewColor = new float[4];
    float screenWidth = c.a.a.g.b.getWidth();
    float screenHeight = c.a.a.g.b.getHeight();
    com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.t.g> frontModels = new com.badlogic.gdx.utils.a_2<>();
    com.badlogic.gdx.utils.a_2<ColliderActor> sideModels = new com.badlogic.gdx.utils.a_2<>();
    float xOffset = 0f;
    c.a.a.f game;
    private c.a.a.p.e_2 assets;
    Skin skin;
    public com.badlogic.gdx.graphics.j sceneCamera;
    public com.badlogic.gdx.utils.c1.c_2 viewport;
    c.a.a.w.a.h mainStage;
    c.a.a.w.a.h previewStage;
    boolean soundEnabled;
    boolean hapticEnabled;
    private c.a.a.q.b_2 clickSound;
    float bgRed, bgBlue, bgGreen;
    boolean pendulumMode;
    HashMap<String, Color> colorMap;
    NumericKeypad keypad;
    ColorPicker colorPreview;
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
    boolean modelsLoaded;

    public CustomizationScreen(c.a.a.f game, c.a.a.p.e_2 assets) {
        // The banner stays hidden for this screen. Both the Go Back button and the back key turn
        // it on again when leaving.
        Settings.setBannerVisible(false);
        c.a.a.g.d.b(true);
        this.game = game;
        this.assets = assets;
        skin = this.assets.a("skin/uiskin.json", Skin.class);
        sceneCamera = new com.badlogic.gdx.graphics.j();
        viewport = new com.badlogic.gdx.utils.c1.a_2(designWidth, designHeight, sceneCamera);
        viewport.a();
        mainStage = new c.a.a.w.a.h(viewport);
        sceneCamera.a.set(sceneCamera.j / 2, sceneCamera.k / 2, 0);
        previewStage = new c.a.a.w.a.h(viewport);
        soundEnabled = Settings.isVibrationOn();
        hapticEnabled = Settings.isSoundOn();
        clickSound = this.assets.a(BattleScreen2.fontKey, c.a.a.q.b_2.class);
        bgRed = Settings.getBackgroundRed();
        bgBlue = Settings.getBackgroundBlue();
        bgGreen = Settings.getBackgroundGreen();
        pendulumMode = Settings.isPendulumMode();
        colorMap = new HashMap<>();
        colorMap.put("Black", Color.i);
        colorMap.put("Blue", Color.l);
        colorMap.put("Brown", Color.B);
        colorMap.put("Cyan", Color.q);
        colorMap.put("Gold", Color.y);
        colorMap.put("Gray", Color.g);
        colorMap.put("Green", Color.s);
        colorMap.put("Orange", Color.A);
        colorMap.put("Purple", Color.K);
        colorMap.put("Red", Color.E);
        colorMap.put("Sky", Color.p);
        colorMap.put("Teal", Color.r);
        colorMap.put("White", Color.e);
        colorMap.put("Yellow", Color.x);
        keypad = new NumericKeypad("Keypad", mainStage, skin);
        keypad.setPosition(238, 118);
        colorPreview = new ColorPicker(0, 0, 50, 50, 30, skin, keypad);
        colorBox = new SelectBox(skin);
        // 16 = right alignment
        colorBox.setAlignment(16);
        colorBox.getList().setAlignment(16);
        colorBox.addListener(new c.a.a.w.a.k.d_2() {
            @Override
            public void changed(c.a.a.w.a.k.d_2.a_2 event, c.a.a.w.a.b_2 actor) {
                // "Custom" has no entry in colorMap. Skipping it keeps the picker's current colour
                // and never passes a null lookup to setPickerColor.
                if (!colorBox.getSelected().equals("Custom")) {
                    colorPreview.setPickerColor(colorMap.get(colorBox.getSelected()));
                }
            }
        });
        colorBox.setItems("Black", "Blue", "Brown", "Cyan", "Gold", "Gray", "Green", "Orange", "Purple", "Red", "Sky", "Teal", "White", "Yellow", "Custom");
        colorBox.setSelected("Custom");
        modeBox = new SelectBox(skin);
        modeBox.setItems("Brick", "Pendulum");

        // The initial mode is selected before the listener is added, so it does not clear the
        // model lists or reset modelsLoaded.
        if (!pendulumMode) {
            modeBox.setSelected("Brick");
        } else {
            modeBox.setSelected("Pendulum");
        }

        modeBox.addListener(new c.a.a.w.a.k.d_2() {
            @Override
            public void changed(c.a.a.w.a.k.d_2.a_2 event, c.a.a.w.a.b_2 actor) {
                if (modeBox.getSelected().equals("Brick")) {
                    pendulumMode = false;
                } else if (modeBox.getSelected().equals("Pendulum")) {
                    pendulumMode = true;
                }
                frontModels.clear();
                sideModels.clear();
                // Forcing modelsLoaded to false makes the next render frame call loadModels again
                // for the new mode. That reload also reassigns every colour array from Settings,
                // so colours applied but not saved are dropped on a mode switch.
                modelsLoaded = false;
            }
        });
        coverBox = new SelectBox(skin);
        coverBox.setItems("Front Cover", "Back Cover", "Prongs Cover", "Frame", "Buttons", "Battery Cover");
        coverBox.setSelected("Front Cover");
        coverBox.addListener(new c.a.a.w.a.k.d_2() {
            @Override
            public void changed(c.a.a.w.a.k.d_2.a_2 event, c.a.a.w.a.b_2 actor) {
                updatePreview();
            }
        });
        // coverBox was given "Front Cover" before its listener was attached, so no change event
        // fired. This call seeds the picker with the saved front cover colour.
        updatePreview();
        saveButton = new TextButton("Save", skin);
        saveButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if (soundEnabled) {
                    c.a.a.g.d.c(30);
                }

                if (hapticEnabled) {
                    clickSound.f();
                }

                // Saving costs 5 tabs. With fewer than 5, the dialog's Save is both disabled and
                // untouchable, leaving only the shop, ads and cancel choices.
                if (Settings.getTabs() < 5) {
                    dialogMessage.setStoredText("Sorry, you do not have enough tabs.\n" + "\n" +
                            "Do you want to go to DGShop or watch ads to\n" + "earn tab?");
                    dialogSaveButton.setDisabled(true);
                    dialogSaveButton.setTouchable(c.a.a.w.a.i.disabled);
                } else {
                    dialogMessage.setStoredText("This will use 5 tabs. Are you sure to save?");
                    dialogSaveButton.setDisabled(false);
                    dialogSaveButton.setTouchable(c.a.a.w.a.i.enabled);
                }

                saveWindow.setVisible(true);
                return true;
            }
        });
        applyButton = new TextButton("Apply", skin);
        applyButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if (soundEnabled) {
                    c.a.a.g.d.c(30);
                }

                if (hapticEnabled) {
                    clickSound.f();
                }
                // Copies the picker colour into the selected part's array and recolours its model
                // straight away. Nothing is persisted here; only the dialog Save writes these
                // arrays to Settings. The arrays are first assigned in loadModels, so this handler
                // relies on the models having loaded.
                float[] rgba;
                rgba = colorPreview.getRgba();
                if (coverBox.getSelected().equals("Front Cover")) {
                    for (int index = 0; index < rgba.length; index++) {
                        frameColors[index] = rgba[index];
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
                        frameColorsBack[index] = rgba[index];
                    }
                    applyFrameColor(rgba);
                } else if (coverBox.getSelected().equals("Buttons")) {
                    for (int index = 0; index < rgba.length; index++) {
                        buttonColors[index] = rgba[index];
                    }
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
        backButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if (soundEnabled) {
                    c.a.a.g.d.c(30);
                }

                if (hapticEnabled) {
                    clickSound.f();
                }
                game.a(new SettingsScreen(game, assets));
                Settings.setBannerVisible(true);
                return true;
            }
        });
        restoreButton = new TextButton("Restore", skin);
        restoreButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if (soundEnabled) {
                    c.a.a.g.d.c(30);
                }
                if (hapticEnabled) {
                    clickSound.f();
                }
                return true;
            }
        });
        dialogMessage = new UpdatingLabel("", skin);
        dialogSaveButton = new TextButton("Save", skin);
        dialogSaveButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if (soundEnabled) {
                    c.a.a.g.d.c(30);
                }
                if (hapticEnabled) {
                    clickSound.f();
                }
                // Persists the last applied colour of all six parts plus the mode, not the
                // picker's current colour.
                Settings.setFrontCoverColor(frameColors);
                Settings.setBackCoverColor(backColors);
                Settings.setProngsCoverColor(prongsColors);
                Settings.setFrameColor(frameColorsBack);
                Settings.setButtonsColor(buttonColors);
                Settings.setBatteryCoverColor(batteryColors);
                Settings.setPendulumMode(pendulumMode);
                Settings.showMessage("Saved successfully");
                // The tab count is checked only when the window opens. This subtraction does not
                // check it again.
                int tabs = Settings.getTabs();
                Settings.setTabs(tabs - 5);
                saveWindow.setVisible(false);
                return true;
            }
        });
        watchAdsButton = new TextButton("Watch Ads", skin);
        watchAdsButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if (soundEnabled) {
                    c.a.a.g.d.c(30);
                }
                if (hapticEnabled) {
                    clickSound.f();
                }
                Settings.setWatchAdsRequested(true);
                return true;
            }
        });
        shopButton = new TextButton("DGShop", skin);
        shopButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if (soundEnabled) {
                    c.a.a.g.d.c(30);
                }
                if (hapticEnabled) {
                    clickSound.f();
                }
                game.a(new ShopScreen(game, assets));
                return true;
            }
        });
        cancelButton = new TextButton("Cancel", skin);
        cancelButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if (soundEnabled) {
                    c.a.a.g.d.c(30);
                }

                if (hapticEnabled) {
                    clickSound.f();
                }
                saveWindow.setVisible(false);
                return true;
            }
        });
        saveWindow = new Window("Save", skin);
        // Half the design height, centred. With a width of 388, x = (530 − 388) / 2 = 71.
        saveWindow.setSize(388, designHeight / 2);
        saveWindow.setPosition((designWidth - saveWindow.getWidth()) / 2, (designHeight - saveWindow.getHeight()) / 2);
        saveWindow.setMovable(false);
        // Modal, so the controls behind it cannot be used while it is visible.
        saveWindow.setModal(true);
        // alignments: 1 = center, 8 = left, 10 = top left, 16 = right
        saveWindow.add(dialogMessage).colspan(4).align(8).pad(5, 5, 5, 5);
        saveWindow.row();
        saveWindow.add(dialogSaveButton).pad(5, 5, 5, 5);
        saveWindow.add(shopButton).pad(5, 5, 5, 5);
        saveWindow.add(watchAdsButton).pad(5, 5, 5, 5);
        saveWindow.add(cancelButton).pad(5, 5, 5, 5);
        saveWindow.setVisible(false);
        Label label = new Label("Customization", skin, "subtitle");
        customTable = new Table();
        customTable.setSize(designWidth/2, designHeight);
        customTable.setPosition(0, 0);
        customTable.align(10);
        customTable.padLeft(3);
        customTable.add(label).colspan(2).align(8).pad(5, 0, 3, 0);
        customTable.row();
        customTable.add(modeBox).colspan(3).align(8).pad(3, 0, 3, 0);
        customTable.row();
        customTable.add(coverBox).colspan(2).align(8).pad(3, 0, 3, 0);
        customTable.add(colorBox).align(16).pad(3, 0, 3, 0);
        customTable.row();
        customTable.add(colorPreview).colspan(3).pad(0, 0, 30, 0);
        customTable.row();
        customTable.add(saveButton).align(1);
        customTable.add(applyButton).align(1);
        customTable.add(backButton).align(1);
        customTable.row();
        customTable.add();
        modelsLoaded = false;
        // Must run before loadModels. It creates the camera that the SceneManager takes and the
        // directional light that IBLBuilder uses.
        initRendering();
        mainStage.a(customTable);
        mainStage.a(keypad);
        mainStage.a(saveWindow);
    }

    /**
     * Loads the asset set for the current mode, builds one Scene per part, restores saved colours
     * onto them and sets up image-based lighting. It runs from the render loop, possibly again
     * after each mode change.
     */
    private void loadModels() {
        com.badlogic.gdx.graphics.n texture = assets.a(BattleScreen2.labelText, com.badlogic.gdx.graphics.n.class);
        decalBatch = com.badlogic.gdx.graphics.t.l.b_2.a(21, 21,
                new com.badlogic.gdx.graphics.g2d.m(texture, 0, 0, texture.t(), texture.v()), false);
        if (!pendulumMode) {
            frontAsset = assets.a(BattleScreen2.firstAssetPath, SceneAsset.class);
            backAsset = assets.a(BattleScreen2.secondAssetPath, SceneAsset.class);
            frameAsset = assets.a(BattleScreen2.textM3, SceneAsset.class);
            batteryAsset = assets.a(BattleScreen2.fourthAssetPath, SceneAsset.class);
            prongsAsset = assets.a(BattleScreen2.fifthAssetPath, SceneAsset.class);
            buttonsAsset = assets.a(BattleScreen2.sixthAssetPath, SceneAsset.class);

            // frontModelData feeds the three side actors, and sideModelData feeds
            // frontModelInstance. Both are recoloured by applyButtonColor.
            frontModelData = assets.a(BattleScreen2.monsterModelPath, com.badlogic.gdx.graphics.t.e_2.class);

            sideModelData = assets.a(BattleScreen2.pendulumModelPath, com.badlogic.gdx.graphics.t.e_2.class);

            frontModelInstance = new com.badlogic.gdx.graphics.t.g(sideModelData);
            sideActorA = new ColliderActor(frontModelData);
            sideActorA.transform.d(22, 10f, 6.6f);
            sideActorB = new ColliderActor(frontModelData);
            sideActorB.transform.d(22 + xOffset, 0f, 6.6f);
            sideActorC = new ColliderActor(frontModelData);
            sideActorC.transform.d(22 + xOffset, -10f, 6.6f);
            decalBatch.a(-12.3f + xOffset, 0, 3.8f);
        } else {
            frontAsset = assets.a(BattleScreen2.firstAltAssetPath, SceneAsset.class);
            backAsset = assets.a(BattleScreen2.secondAltAssetPath, SceneAsset.class);
            frameAsset = assets.a(BattleScreen2.textU4, SceneAsset.class);
            batteryAsset = assets.a(BattleScreen2.fourthAltAssetPath, SceneAsset.class);
            prongsAsset = assets.a(BattleScreen2.fifthAltAssetPath, SceneAsset.class);
            buttonsAsset = assets.a(BattleScreen2.sixthAltAssetPath, SceneAsset.class);
            frontModelData = assets.a(BattleScreen2.monsterAltModelPath, com.badlogic.gdx.graphics.t.e_2.class);
            sideModelData = assets.a(BattleScreen2.pendulumAltModelPath, com.badlogic.gdx.graphics.t.e_2.class);
            frontModelInstance = new com.badlogic.gdx.graphics.t.g(sideModelData);
            frontModelInstance.transform.d(15.6f, -4.25f, 5.5f);
            sideActorA = new ColliderActor(frontModelData);
            sideActorA.transform.d(21f, 10f, 5f);
            sideActorB = new ColliderActor(frontModelData);
            sideActorB.transform.d(21 + xOffset, 0.5f, 5f);
            sideActorC = new ColliderActor(frontModelData);
            sideActorC.transform.d(21 + xOffset, -9f, 5f);
            decalBatch.a(-11.3f + xOffset, 0, 7.51f);
        }

        frontScene = new Scene(frontAsset.scene);
        backScene = new Scene(backAsset.scene);
        frameScene = new Scene(frameAsset.scene);
        batteryScene = new Scene(batteryAsset.scene);
        prongsScene = new Scene(prongsAsset.scene);
        buttonsScene = new Scene(buttonsAsset.scene);

        //Load colors from Settings
        frameColors = Settings.getFrontCoverColor();
        applyFrontColor(frameColors);
        frameColorsBack = Settings.getFrameColor();
        applyFrameColor(frameColorsBack);
        backColors = Settings.getBackCoverColor();
        applyBackColor(backColors);
        batteryColors = Settings.getBatteryCoverColor();
        applyBatteryColor(batteryColors);
        prongsColors = Settings.getProngsCoverColor();
        applyProngsColor(prongsColors);
        buttonColors = Settings.getButtonsColor();
        applyButtonColor(buttonColors);

        // Each load adds exactly three side actors and one front instance. The mode listener
        // clears both lists first, so a reload does not double them.
        sideModels.add(sideActorA);
        sideModels.add(sideActorB);
        sideModels.add(sideActorC);
        frontModels.add(frontModelInstance);

        sceneManager = new SceneManager();
        sceneManager.addScene(frontScene);
        sceneManager.addScene(backScene);
        sceneManager.addScene(frameScene);
        sceneManager.addScene(batteryScene);
        sceneManager.addScene(prongsScene);
        sceneManager.addScene(buttonsScene);
        sceneManager.setCamera(camera);

        // The environment map is built at 1024, irradiance at 256 and radiance at 10. The builder
        // is disposed once the maps exist, and the maps and BRDF texture are kept for the
        // environment.
        IBLBuilder builder = IBLBuilder.createOutdoor(directionalLight);
        builder.buildEnvMap(1024);
        irradianceMap = builder.buildIrradianceMap(256);
        radianceMap = builder.buildRadianceMap(10);
        builder.dispose();
        brdfLookupTexture = new com.badlogic.gdx.graphics.n(c.a.a.g.e.b("net/mgsx/gltf/shaders/brdfLUT.png"));

        sceneManager.setAmbientLight(1f);

        // setup 3D lights
        sceneManager.environment.set(new PBRTextureAttribute(PBRTextureAttribute.BRDFLUTTexture, brdfLookupTexture));
        sceneManager.environment.set(PBRCubemapAttribute.createSpecularEnv(radianceMap));
        sceneManager.environment.set(PBRCubemapAttribute.createDiffuseEnv(irradianceMap));
        modelsLoaded = true;
    }

    /**
     * Fills previewColor from the saved Settings colour of the selected part, not from the applied
     * arrays. Switching parts after Apply therefore shows the saved colour until Save is
     * confirmed.
     */
    void updatePreview() {
        if (coverBox.getSelected().equals("Front Cover")) {
            float[] rgba = Settings.getFrontCoverColor();
            for (int index = 0; index < rgba.length; index++) {
                previewColor[index] = rgba[index];
            }
        } else if (coverBox.getSelected().equals("Back Cover")) {
            float[] rgba = Settings.getBackCoverColor();
            for (int index = 0; index < rgba.length; index++) {
                previewColor[index] = rgba[index];
            }
        } else if (coverBox.getSelected().equals("Prongs Cover")) {
            float[] rgba = Settings.getProngsCoverColor();
            for (int index = 0; index < rgba.length; index++) {
                previewColor[index] = rgba[index];
            }
        } else if (coverBox.getSelected().equals("Frame")) {
            float[] rgba = Settings.getFrameColor();
            for (int index = 0; index < rgba.length; index++) {
                previewColor[index] = rgba[index];
            }
        } else if (coverBox.getSelected().equals("Buttons")) {
            float[] rgba = Settings.getButtonsColor();
            for (int index = 0; index < rgba.length; index++) {
                previewColor[index] = rgba[index];
            }
        } else if (coverBox.getSelected().equals("Battery Cover")) {
            float[] rgba = Settings.getBatteryCoverColor();
            for (int index = 0; index < 4; index++) {
                previewColor[index] = rgba[index];
            }
        }
        // The picker gets the stored 0–255 RGB values with a fixed alpha of 255, so the stored
        // alpha never reaches the picker.
        colorPreview.setPickerColor(previewColor[0], previewColor[1], previewColor[2], 255);
    }

    @Override
    public void a(int width, int height) {
        viewport.a(width, height);
        sceneCamera.a.set(sceneCamera.j / 2, sceneCamera.k / 2, 0);
    }

    /**
     * Stored colours are 0–255 per channel and are divided by 255 for the shader. For example,
     * (255, 128, 0, 255) becomes about (1.0, 0.502, 0.0, 1.0). Only material 0 of the battery
     * scene is recoloured.
     */
    void applyBatteryColor(float[] rgba) {
        batteryMaterial = batteryScene.modelInstance.materials.get(0);
        // Emissive and the old base colour factor are removed first, so the new factor is the only
        // base colour and no emissive tint covers it.
        batteryMaterial.remove(com.badlogic.gdx.graphics.t.k.b_2.Emissive | PBRColorAttribute.BaseColorFactor);
        batteryMaterial.set(
                PBRColorAttribute.createBaseColorFactor(
                        new Color(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255)
                )
        );

    }

    void initRendering() {
        modelBatch = new com.badlogic.gdx.graphics.t.f();
        shadowLight = new com.badlogic.gdx.graphics.t.m.c_2().set(0.8f, 0.8f, 0.8f, -1f, -1f, -1f);
        directionalLight = new DirectionalLightEx();
        directionalLight.color.b(new Color(0.8f, 0.8f, 0.8f, 1f));

        environment = new com.badlogic.gdx.graphics.t.c_2();
        environment.set(new com.badlogic.gdx.graphics.t.k.b_2(com.badlogic.gdx.graphics.t.k.b_2.AmbientLight, 0.4f, 0.4f, 0.4f, 1f));
        environment.add(shadowLight);
        camera = new com.badlogic.gdx.graphics.k(67, screenWidth, screenHeight);
        camera.a.set(0, 0, 78);
        camera.a(0, 0, 0);
        camera.h = 1;
        camera.i = 1000f;
        camera.b();

        shapeRenderer = new com.badlogic.gdx.graphics.t.r.d_2(camera);
        decalBatchRenderer = new com.badlogic.gdx.graphics.t.l.c_2(new com.badlogic.gdx.graphics.t.l.a_2(camera));
        frameBuffer = new com.badlogic.gdx.graphics.glutils.d_2(com.badlogic.gdx.graphics.l.c_2.RGBA8888,
                c.a.a.g.b.getWidth(), c.a.a.g.b.getHeight(), true);
        modelCache = new com.badlogic.gdx.graphics.e_2();
    }

    /**
     * Gives the same diffuse colour to material 0 of the front instance and of all three side
     * actors. Diffuse, ambient, emissive, specular and reflection are cleared first, so only the
     * new diffuse colour remains.
     */
    void applyButtonColor(float[] rgba) {
        buttonMaterialA = frontModelInstance.materials.get(0);
        buttonMaterialA.remove(com.badlogic.gdx.graphics.t.k.b_2.Diffuse | com.badlogic.gdx.graphics.t.k.b_2.Ambient
                | com.badlogic.gdx.graphics.t.k.b_2.Emissive | com.badlogic.gdx.graphics.t.k.b_2.Specular
                | com.badlogic.gdx.graphics.t.k.b_2.Reflection);
        buttonMaterialA.set(com.badlogic.gdx.graphics.t.k.b_2.createDiffuse(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255));
        buttonMaterialB = sideActorA.materials.get(0);
        buttonMaterialB.remove(com.badlogic.gdx.graphics.t.k.b_2.Diffuse | com.badlogic.gdx.graphics.t.k.b_2.Ambient
                | com.badlogic.gdx.graphics.t.k.b_2.Emissive | com.badlogic.gdx.graphics.t.k.b_2.Specular
                | com.badlogic.gdx.graphics.t.k.b_2.Reflection);
        buttonMaterialB.set(com.badlogic.gdx.graphics.t.k.b_2.createDiffuse(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255));
        buttonMaterialC = sideActorB.materials.get(0);
        buttonMaterialC.remove(com.badlogic.gdx.graphics.t.k.b_2.Diffuse | com.badlogic.gdx.graphics.t.k.b_2.Ambient
                | com.badlogic.gdx.graphics.t.k.b_2.Emissive | com.badlogic.gdx.graphics.t.k.b_2.Specular
                | com.badlogic.gdx.graphics.t.k.b_2.Reflection);
        buttonMaterialC.set(com.badlogic.gdx.graphics.t.k.b_2.createDiffuse(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255));
        buttonMaterialD = sideActorC.materials.get(0);
        buttonMaterialD.remove(com.badlogic.gdx.graphics.t.k.b_2.Diffuse | com.badlogic.gdx.graphics.t.k.b_2.Ambient
                | com.badlogic.gdx.graphics.t.k.b_2.Emissive | com.badlogic.gdx.graphics.t.k.b_2.Specular
                | com.badlogic.gdx.graphics.t.k.b_2.Reflection);
        buttonMaterialD.set(com.badlogic.gdx.graphics.t.k.b_2.createDiffuse(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255));
    }

    void applyBackColor(float[] rgba) {
        backMaterial = backScene.modelInstance.materials.get(0);
        backMaterial.remove(com.badlogic.gdx.graphics.t.k.b_2.Emissive | PBRColorAttribute.BaseColorFactor);
        backMaterial.set(
                PBRColorAttribute.createBaseColorFactor(
                        new Color(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255)
                )
        );

    }

    @Override
    public void c() {

    }

    @Override
    public void c(float delta) {
        // loadModels runs only on a frame where modelsLoaded is false and assets.q() returns true.
        if (!modelsLoaded) {
            if (assets.q()) {
                loadModels();
            }
        }
        sceneManager.renderShadows();
        //Begin drawing into the frame buffer
        frameBuffer.begin();

        c.a.a.g.f.a(bgRed / 255, bgGreen / 255, bgBlue / 255, 1f);
        c.a.a.g.f.g(0, 0, c.a.a.g.b.getWidth(), c.a.a.g.b.getHeight());
        // color and depth buffer bits
        c.a.a.g.f.l(16640);
        // cull face
        c.a.a.g.f.a(2884);
        // blend
        c.a.a.g.f.a(3042);
        // source alpha, one minus source alpha
        c.a.a.g.f.g(770, 771);
        c.a.a.g.f.a(false);
        // The previous shadow light and directional light are removed before new ones are added,
        // so each environment holds only one per frame.
        environment.remove(shadowLight);
        sceneManager.environment.remove(directionalLight);
        com.badlogic.gdx.math.p position = camera.a;
        // The light points from the camera through the origin. With the camera at (0, 0, 78) this
        // gives (0, 0, -156), which nor() turns into (0, 0, -1) for the directional light.
        shadowLight = new com.badlogic.gdx.graphics.t.m.c_2().set(0.8f, 0.8f, 0.8f, -position.x * 2, -position.y * 2, -position.z_2 * 2);
        environment.add(shadowLight);
        directionalLight.direction.set(-position.x * 2, -position.y * 2, -position.z_2 * 2).nor();
        sceneManager.environment.add(directionalLight);
        sceneManager.update(c.a.a.g.b.e());
        sceneManager.renderColors();

        modelBatch.a(camera);
        modelBatch.a(frontModels, environment);
        modelBatch.a(sideModels, environment);
        modelBatch.end();
        decalBatchRenderer.a(decalBatch);
        decalBatchRenderer.flush();
        frameBuffer.end();
        shapeRenderer.s();
        modelCache.a();
        colorTexture = frameBuffer.getColorBufferTexture();
        // Takes the centre half of the frame buffer at full height. For a 1080-pixel-wide screen,
        // that is x = 270 with width 540.
        com.badlogic.gdx.graphics.g2d.m region = new com.badlogic.gdx.graphics.g2d.m(colorTexture,
                (int) screenWidth / 4, 0, (int) screenWidth / 2, (int) screenHeight);
        region.a(false, true);
        previewImage = new Image(region);
        // The preview fills the right half of the design area. With designWidth 530, it starts at
        // x = 265 and is 265 wide, beside the 265-wide control table.
        previewImage.setSize(designWidth / 2, designHeight);
        previewImage.setPosition(designWidth / 2, 0);
        previewStage.q();
        previewStage.a(previewImage);
        c.a.a.g.f.a(bgRed / 255, bgGreen / 255, bgBlue / 255, 1f);
        // color buffer bit
        c.a.a.g.f.l(16384);
        c.a.a.g.f.g(viewport.c(), 0, viewport.e(), viewport.d());
        previewStage.d(c.a.a.g.b.e());
        previewStage.r();
        mainStage.d(c.a.a.g.b.e());
        mainStage.r();
        // 4 = back key
        if (c.a.a.g.d.d(4)) {
            game.a(new SettingsScreen(game, assets));
            Settings.setBannerVisible(true);
        }
    }

    void applyFrontColor(float[] rgba) {
        frontMaterial = frontScene.modelInstance.materials.get(0);
        frontMaterial.remove(com.badlogic.gdx.graphics.t.k.b_2.Emissive | PBRColorAttribute.BaseColorFactor);
        frontMaterial.set(
                PBRColorAttribute.createBaseColorFactor(
                        new Color(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255)
                )
        );
    }

    void applyProngsColor(float[] rgba) {
        prongsMaterial = prongsScene.modelInstance.materials.get(0);
        prongsMaterial.remove(com.badlogic.gdx.graphics.t.k.b_2.Emissive | PBRColorAttribute.BaseColorFactor);
        prongsMaterial.set(
                PBRColorAttribute.createBaseColorFactor(
                        new Color(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255)
                )
        );

    }

    void applyFrameColor(float[] rgba) {
        frameMaterial = frameScene.modelInstance.materials.get(0);
        frameMaterial.remove(com.badlogic.gdx.graphics.t.k.b_2.Emissive | PBRColorAttribute.BaseColorFactor);
        frameMaterial.set(
                PBRColorAttribute.createBaseColorFactor(
                        new Color(rgba[0] / 255, rgba[1] / 255, rgba[2] / 255, rgba[3] / 255)
                )
        );

    }

    @Override
    public void g() {
        c.a.a.g.d.a(new c.a.a.k(mainStage, shapeRenderer));
    }

    @Override
    public void d() {
    }

    @Override
    public void o() {
    }
}
