/*
 * Lets the player pick a version for one device slot, showing one card at a time between left and
 * right arrow buttons inside a fixed window. The constructor takes the skin and sounds from the
 * shared AssetManager, reads haptic and background settings once from GameScreen.game, and cuts
 * one sheet texture into slotCount equal-width frames, each wrapped in a TitledCard. The arrow
 * listeners move selectedIndex within 0..slotCount-1 and call showSlot to rebuild the middle row.
 * Confirm writes species and alive state for deviceIndex and switches to a new BattleScreen2;
 * cancel switches without writing anything. Because hide() disposes the screen, each instance can
 * be shown only once.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.vpetservice;
import com.cyvovex.ngan.dgmonsters.render.TextLabel;
import com.cyvovex.ngan.dgmonsters.render.TitledCard;

public class VersionSelectScreen implements Screen {

    // 相机与视口
    public static float windowWidth = 300f;
    public static float windowHeight = 300f;
    /**
     * Static and reassigned by every constructor call, so a newer VersionSelectScreen replaces the
     * camera and viewport held by an earlier one.
     */
    public static OrthographicCamera camera;
    public static Viewport viewport;
    public static String textE = "";
    public static String textF = "";
    public static String textG = "";
    public static String textH = "";
    public static String textI = "";
    public static String textJ = "";
    public static String zeroCode = "0";
    public static String equalsCode = "=";
    public static String threeCode = "3";
    public static String textN = "";
    public static String textO = "";
    public static String textP = "";
    public static String textQ = "";
    public static String textR = "5";
    public static String textS = "";
    public static String textT = "";
    public static String textU = "";
    public static String equalsCode2 = "=";
    public static String textW = "";
    public static String textX = "";
    public static String oneCode = "1";
    public static String textZ = "";
    public static String textA0 = "";
    public static String fiveCode2 = "5";
    public static String textC0 = "";
    public static String textD0 = "";
    public static String textE0 = "";
    public static String textF0 = "";
    public static String SHEET10_STD_7 = "";
    public static String SHEET11_ALT_3 = "";
    public static String SHEET11_STD_18 = "";
    public static String SHEET12_ALT_20 = "";
    public static String SHEET12_STD_21 = "";
    public static String SHEET13_ALT_20 = "";
    public static String SHEET13_STD_10 = "";
    public static String SHEET14_ALT_22 = "";
    public static String SHEET6_STD_15 = "";
    public static String SHEET7_ALT_10 = "";
    public static String SHEET7_STD_16 = "";
    public static String SHEET9_ALT_21 = "";
    public static String SHEET9_STD_1 = "";
    public static String codeA0 = "";
    public static String codeB0 = "";
    public static String codeC0 = "";
    public static String codeD0 = "";
    public static String codeE0 = "";
    public static String codeF0 = "";
    public static String codeR = "";
    public static String codeS = "";
    public static String codeT = "";
    public static String codeU = "";
    public static String codeV = "";
    public static String codeW = "";
    public static String codeX = "";
    public static String codeY = "";
    public static String codeZ = "";
    public static String textK = "";
    public static String textL = "";
    public static String textM = "";
    public static String tier1CompactPart11 = "";
    public static String tier2CompactPart18 = "";
    public static String tier2CompactPart23 = "";
    public static String tier3CompactPart18 = "";
    public static String tier3CompactPart19 = "";
    public static String tier4CompactPart10 = "";
    public static String tier4CompactPart20 = "";
    public static String tier5CompactPart1 = "";
    public static String tier0PlainPart22 = "";
    public static String tier1PlainPart16 = "";
    public static String tier2PlainPart16 = "";
    public static String tier3PlainPart9 = "";
    public static String tier4PlainPart11 = "";
    public static String v1AltKeyPart23 = "";
    public static String v2AltKeyPart12 = "";
    public static String v3AltKeyPart16 = "";
    public static String v4AltKeyPart5 = "";
    public static String v5AltKeyPart3 = "";
    public static String v0KeyPart20 = "";
    public static String v1KeyPart17 = "";
    public static String v2KeyPart14 = "";
    public static String v3KeyPart10 = "";
    public static String v3KeyPart23 = "";
    public static String v5KeyPart8 = "";
    /**
     * One slot per entry in BattleTables.versions plus an extra slot 0, which on confirm clears
     * the species (-1) instead of picking one. The constructor fills labels[0] through labels[15]
     * by hand, so this count must be at least 16 or construction throws
     * ArrayIndexOutOfBoundsException; any label past index 15 stays null.
     */
    int slotCount = BattleTables.versions.length+1;

    /**
     * One frame per slot, cut side by side from sheetTexture in the constructor loop.
     */
    TextureRegion[] frames = new TextureRegion[slotCount];
    Label[] labels = new Label[slotCount];

    TitledCard[] slotWidgets = new TitledCard[slotCount];
    /**
     * Starts at 0, the clearing slot, and is kept within 0..slotCount-1 by the arrow listeners.
     */
    int selectedIndex = 0;
    /**
     * Index of the device being configured; used for the GameScreen setters, vpetservice.initPet
     * and BattleScreen2.slotTimers, so it must be a valid index into that array.
     */
    int deviceIndex;
    Game game;
    /**
     * Shared with the rest of the game and passed on to each new BattleScreen2; this screen reads
     * from it but never unloads anything.
     */
    private AssetManager assets;

    Skin skin;
    public Sound clickSound;
    public Sound selectSound;
    boolean vibrationEnabled;
    /**
     * Colour channels in 0..255, divided by 255 in render; note that render passes them in red,
     * green, blue order even though they are declared red, blue, green.
     */
    float bgRed;
    float bgBlue;
    float bgGreen;

    Stage stage;
    TextLabel background;
    Label hintLabel;
    /**
     * Owned by this screen, unlike the skin and sounds, and released in dispose().
     */
    Texture sheetTexture ;

    Button leftButton;
    Button rightButton;
    Table slotTable;
    Table buttonTable;
    Window window;

    /**
     * Builds the whole UI eagerly. assets must already hold the skin and both sounds under the
     * BattleScreen2 keys, because AssetManager.get throws for an asset that is not loaded.
     */
    public VersionSelectScreen(Game game, int deviceIndex, AssetManager assets) {
        this.game = game;
        this.deviceIndex = deviceIndex;
        this.assets = assets;

        skin = this.assets.get(BattleScreen2.skinKey, Skin.class);
        // 加载声音
        clickSound = this.assets.get(BattleScreen2.fontKey, Sound.class);
        selectSound = this.assets.get(BattleScreen2.textU1, Sound.class);
        // Read once here, so toggling haptics while this screen is open has no effect; sound, by
        // contrast, is checked again on every press.
        vibrationEnabled = GameScreen.game.isHapticEnabled();
        // 获取背景颜色
        bgRed = GameScreen.game.getRedBackground();
        bgBlue = GameScreen.game.getBlueBackground();
        bgGreen = GameScreen.game.getGreenBackground();

        camera = new OrthographicCamera();
        // A 300x300 FitViewport keeps the square world and letterboxes it on screens with a
        // different aspect ratio.
        viewport = new FitViewport(windowWidth, windowHeight, camera);
        viewport.apply();
        // The stage shares the viewport, so its input coordinates and drawing use the same 300x300
        // world.
        stage = new Stage(viewport);

        // 通过相机基类访问位置与视口尺寸
        camera.position.set(camera.viewportWidth / 2f, camera.viewportHeight / 2f, 0);


        // One label per slot, handed to the matching TitledCard in the loop below.
        labels[0] = new Label(GameScreen.game.decode(""), skin);
        // 卡片文本
        labels[1] = new Label(GameScreen.game.decode(""), skin);;

        // 卡片文本
        labels[2] = new Label(GameScreen.game.decode(""), skin);
        labels[3] = new Label(GameScreen.game.decode(""), skin);
        labels[4] = new Label(GameScreen.game.decode(""), skin);

        labels[5] = new Label(GameScreen.game.decode(""), skin);
        labels[6] = new Label(GameScreen.game.decode(""), skin);
        labels[7] = new Label(GameScreen.game.decode(""), skin);
        labels[8] = new Label(GameScreen.game.decode(""), skin);
        labels[9] = new Label(GameScreen.game.decode(""), skin);

        labels[10] = new Label(GameScreen.game.decode(""), skin);
        labels[11] = new Label(GameScreen.game.decode(""), skin);
        labels[12] = new Label(GameScreen.game.decode(""), skin);
        labels[13] = new Label(GameScreen.game.decode(""), skin);
        labels[14] = new Label(GameScreen.game.decode(""), skin);
        labels[15] = new Label(GameScreen.game.decode(""), skin);
        // A single background instance is passed to every card, so a change to it shows on all of
        // them.
        background = new TextLabel("background.png", 0, 0, 60, 60);
        background.setTint(255,255,255,0);

        Label title = new Label("Select Version", skin, "title");
        hintLabel = new Label("Please choose Device Version", skin);


        // 卡片图像
        sheetTexture = new Texture(Gdx.files.internal(GameScreen.game.decode("")));
        // The x offset multiplies before it divides to limit integer rounding. For example, a
        // sheet 1000 pixels wide with 16 slots gives width 1000/16 = 62 and slot 1 at x =
        // 1000*1/16 = 62; the last 8 pixels on the right are never used.
        for (int i = 0; i < slotCount; i++) {
            frames[i] = new TextureRegion(sheetTexture, sheetTexture.getWidth() * i / slotCount, 0, sheetTexture.getWidth() / slotCount, sheetTexture.getHeight());
            // Each card gets its own frame and label but the shared background, and is given a
            // size of 50 by 50.
            slotWidgets[i] = new TitledCard("", "", "", frames[i],  labels[i],background,50,50);
        }

        // 左右切换按钮
        leftButton = new Button(skin, "left");
        leftButton.setSize(90, 90); // 调整按钮尺寸
        // Acts on touchDown, so the step happens on press rather than release; returning true
        // makes the stage route the rest of this touch to this listener.
        leftButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(vibrationEnabled) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled()) {
                    clickSound.play();
                }
                // Clamps at the first slot: from 0 it stays 0, otherwise it steps down by one, so
                // there is no wrap-around.
                selectedIndex = selectedIndex < 1 ? 0 : selectedIndex - 1;
                // The middle row is rebuilt rather than swapped in place, because showSlot clears
                // and refills the whole table.
                showSlot(selectedIndex);
                return true;
            }
        });

        rightButton = new Button(skin, "right");
        rightButton.setSize(90, 90); // 调整按钮尺寸
        rightButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(vibrationEnabled) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled()) {
                    clickSound.play();
                }
                // Clamps at the last slot. With slotCount 16, index 14 becomes 15 and index 15
                // stays 15, since 15 > 14.
                selectedIndex = selectedIndex > slotCount - 2 ? slotCount - 1 : selectedIndex + 1;
                showSlot(selectedIndex);
                return true;
            }
        });

        // 确定按钮
        Actor confirmButton = new TextButton("", skin);
        // Applies the current selection to deviceIndex and then leaves the screen in every case,
        // even when no branch below matches.
        confirmButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(vibrationEnabled) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled()) {
                    clickSound.play();
                }
                // 根据选中的槽位设置设备版本
                if (selectedIndex == 0) {
                    // Slot 0 only marks the device as having no species and not alive; unlike the
                    // other slots, it does not call initPet, reset the timer or play the select
                    // sound.
                    GameScreen.game.setSpecies(-1,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                } else if (selectedIndex == 1) {
                    // Slots 1 to 15 all follow this pattern with species equal to selectedIndex
                    // minus 1; for example, slot 3 sets species 2. setSpecies and setAlive run
                    // before initPet, then the device timer is set to zero. A selectedIndex above
                    // 15 matches no branch, so nothing is written before the screen switch.
                    GameScreen.game.setSpecies(0,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                } else if (selectedIndex == 2) {
                    GameScreen.game.setSpecies(1,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                } else if (selectedIndex == 3) {
                    GameScreen.game.setSpecies(2,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                }else if (selectedIndex == 4) {
                    GameScreen.game.setSpecies(3,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                }else if (selectedIndex == 5) {
                    GameScreen.game.setSpecies(4,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                } else if (selectedIndex == 6) {
                    GameScreen.game.setSpecies(5,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                } else if (selectedIndex == 7) {
                    GameScreen.game.setSpecies(6,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                }else if (selectedIndex == 8) {
                    GameScreen.game.setSpecies(7,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                }else if (selectedIndex == 9) {
                    GameScreen.game.setSpecies(8,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                }else if (selectedIndex == 10) {
                    GameScreen.game.setSpecies(9,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                }else if (selectedIndex == 11) {
                    GameScreen.game.setSpecies(10,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                }else if (selectedIndex == 12) {
                    GameScreen.game.setSpecies(11,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                }else if (selectedIndex == 13) {
                    GameScreen.game.setSpecies(12,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                }else if (selectedIndex == 14) {
                    GameScreen.game.setSpecies(13,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                }else if (selectedIndex == 15) {
                    GameScreen.game.setSpecies(14,deviceIndex);
                    GameScreen.game.setAlive(false,deviceIndex);
                    vpetservice.initPet(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(GameScreen.game.isSoundEnabled()) {
                        selectSound.play();
                    }
                }

                // Game.setScreen calls hide() on this screen, which disposes its stage and texture
                // while this listener is still running. Nothing below touches them, and each
                // switch creates a fresh BattleScreen2.
                game.setScreen(new BattleScreen2(game, assets));
                return true;
            }
        });

        // 取消按钮
        Actor cancelButton = new TextButton("Cancel", skin);
        // Leaves every device setting as it was and returns to a new BattleScreen2, which disposes
        // this screen through hide() in the same way as confirm.
        cancelButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(vibrationEnabled) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled()) {
                    clickSound.play();
                }
                game.setScreen(new BattleScreen2(game, assets));
                return true;
            }
        });

        // 用于放置左右切换按钮和卡片的槽
        slotTable = new Table();
        // Needs leftButton, rightButton and slotWidgets to exist, which is why it runs only after
        // they are built; it fills the table with the initial slot 0.
        showSlot(selectedIndex);

        // 确定和取消按钮布局（16 = 右对齐，8 = 左对齐，1 = 居中）
        buttonTable = new Table();
        // The confirm button is right-aligned in its cell and cancel is left-aligned, so the two
        // buttons meet at the centre of the table.
        buttonTable.add(confirmButton).align(Align.right).pad(5,5,5,5);
        buttonTable.add(cancelButton).align(Align.left).pad(5,5,5,5);

        // 使用窗口承载所有部分
        window = new Window(GameScreen.game.decode(""), skin);
        // Height is 300 * 15 / 20 = 225, and the y position 300 - 225 = 75 puts the window's top
        // edge at the top of the world, leaving a 75-unit strip below it.
        window.setSize(windowWidth, windowHeight*15f/20f);
        window.setPosition(0, windowHeight - window.getHeight());
        // Fixed in place so dragging the title bar cannot move the layout.
        window.setMovable(false);
        // Three rows stacked top to bottom: the hint, the arrow and card row, and the confirm and
        // cancel row, each separated by 5 units of padding.
        window.add(hintLabel).align(Align.center);
        window.row().pad(5,5,5,5);
        window.add(slotTable).align(Align.center);
        window.row().pad(5,5,5,5);
        window.add(buttonTable).align(Align.center);
        stage.addActor(window);
    }

    /**
     * Clears and refills the table as left arrow, card and right arrow; the card cell is fixed at
     * 100 wide so the arrows do not shift between slots. index must lie within 0..slotCount-1, or
     * the slotWidgets lookup throws.
     */
    void showSlot(int index) {
        slotTable.clear();
        slotTable.add(leftButton).pad(5,5,5,5);
        slotTable.add(slotWidgets[index]).width(100).align(Align.center).pad(5,5,5,5);
        slotTable.add(rightButton).pad(5,5,5,5);
    }

    /**
     * The viewport is updated without centring the camera, so the next line puts it at the middle
     * of the world by hand, which is (150, 150) for the 300x300 world.
     */
    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);
        camera.position.set(camera.viewportWidth / 2f, camera.viewportHeight / 2f, 0);
    }

    @Override
    public void pause() {
    }

    @Override
    public void render(float delta) {
        // The stored channels are in 0..255, so each is divided by 255 to get the 0..1 range that
        // glClearColor expects; alpha is fully opaque.
        Gdx.gl.glClearColor(bgRed/255f, bgGreen/255f,bgBlue/255f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // 更新并绘制舞台
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void resume() {
    }

    @Override
    public void show() {
        // Must run on show, because the stage receives no touches until it becomes the input
        // processor.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide() {
        // Disposing on hide makes the instance single-use; showing it again after a screen switch
        // would use a disposed stage and texture.
        dispose();
    }

    @Override
    public void dispose() {
        // Only the stage and the sheet texture created here are released; the skin and sounds
        // belong to the AssetManager and are left for it to manage.
        stage.dispose();
        sheetTexture.dispose();
    }

}
