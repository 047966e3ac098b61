/*
 * Shows a scene2d menu for choosing how a battle connects. On OK it stores the choice as a code in
 * BattleScreen2.deviceIndex and switches to a new BattleScreen2. The constructor builds the main
 * window, a hidden permission-request window and an empty hidden Bluetooth window. Picking
 * Bluetooth or Scannerz in the select box opens the device panel or a story window in place of the
 * main window. The widgets and the flags bluetoothPending and requestPending are static, so other
 * code can set the flags, which render checks every frame. OK, Cancel and the back key each leave
 * through Game.setScreen, whose hide call disposes the stage.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;

public class ConnectionScreen implements Screen {
    public static String spareTextA = "O";
    public static String spareTextB = "3";
    public static String spareTextC = "N";
    public static String spareTextD = "R";
    public static String spareTextE = "V";
    public static String spareTextF = "h";
    public static String spareTextG = "w";
    public static String spareTextH = "W";
    public static String spareTextI = "h";
    public static String spareTextJ = "j";
    public static String spareTextK = "O";
    public static String spareTextL = "o";
    public static String spareTextM = "=";
    public static String spareTextN = "Y";
    public static String spareTextO = "Q";
    public static String spareTextP = "O";
    public static String spareTextQ = "W";
    public static String spareTextR = "X";
    public static String spareTextS = "N";
    public static String spareTextT = "=";
    public static String spareTextU = "S";
    public static String spareTextV = "W";

    /**
     * World size of the FitViewport in units; the window sizes and positions below are fractions
     * of it.
     */
    public static float windowWidth = 388, windowHeight = 300;

    /**
     * Public and static so code outside this screen can set it; render opens the device panel
     * while it is true and the panel is hidden.
     */
    public static boolean bluetoothPending = false;

    /**
     * These point at the widgets of the latest showDevicePanel call and stay null until it has run
     * once.
     */
    public static UpdatingLabel connectionStatusLabel;
    public static TextField deviceNameField;
    public static CheckBox bluetoothSwitch;
    public static TextButton changeButton;
    public static TextButton connectButton;
    public static TextButton visibleButton;

    /**
     * bluetoothWindow starts as an empty hidden window, so render and showDevicePanel can use it
     * before the real panel is first built.
     */
    public static Window mainWindow, bluetoothWindow;
    /**
     * Rebuilt each time Scannerz is picked, and null until then.
     */
    Window scannerWindow;

    public static String spareTextX = "p";
    public static String spareTextY = "O";
    public static String spareTextZ = "i";
    public static String v0AltKeyPart11 = "";
    public static String v1AltKeyPart21 = "";
    public static String v2AltKeyPart2 = "";
    public static String v3AltKeyPart21 = "";
    public static String v5AltKeyPart11 = "";
    public static String v5AltKeyPart22 = "";
    public static String v0KeyPart6 = "";
    public static String v1KeyPart20 = "";
    public static String v2KeyPart8 = "";
    public static String v2KeyPart21 = "";
    public static String v3KeyPart17 = "";
    public static String v4KeyPart17 = "";
    public static String v5KeyPart11 = "";

    Game game;

    private AssetManager assets;

    Skin skin;

    /**
     * Game.setScreen calls hide when it leaves this screen, so every exit disposes the stage.
     */
    @Override
    public void hide() {
        dispose();
    }

    private Sound clickSound;
    /**
     * Read once in the constructor; a change to haptics while this screen is open applies only to
     * a later screen.
     */
    boolean vibrateOnClick;
    /**
     * Channel values on a 0 to 255 scale; render divides each by 255.
     */
    float backgroundRed, backgroundBlue, backgroundGreen;

    Stage stage;
    /**
     * These labels also serve as keys: the listeners and the OK handler compare the selected
     * string with them, so renaming one changes both the shown text and the matching.
     */
    String serverOption = "Battle Server";
    String deviceOption = "Within Device";
    String bluetoothOption = "Bluetooth";
    String scannerOption = "Scannerz";

    public static OrthographicCamera camera;
    public static Viewport viewport;

    Window requestWindow;
    /**
     * Static so code outside can set it; render shows requestWindow while it is true, and that
     * window's Cancel clears it.
     */
    public static boolean requestPending = false;

    public ConnectionScreen(Game game, AssetManager assets) {

        // Both flags are reset because statics outlive the previous ConnectionScreen; a leftover
        // true would open a window on the first frame.
        bluetoothPending = false;
        requestPending = false;
        this.game = game;
        this.assets = assets;
        // Catching the back key lets render handle it on Android instead of the system leaving the
        // app.
        Gdx.input.setCatchBackKey(true);

        skin = assets.get(BattleScreen2.skinKey, Skin.class);

        // The click sound is the asset stored under BattleScreen2.fontKey, fetched as a Sound.
        clickSound = assets.get(BattleScreen2.fontKey, Sound.class);

        vibrateOnClick = GameScreen.game.isHapticEnabled();

        backgroundRed = GameScreen.game.getRedBackground();
        backgroundBlue = GameScreen.game.getBlueBackground();
        backgroundGreen = GameScreen.game.getGreenBackground();

        camera = new OrthographicCamera();
        // FitViewport keeps the 388 x 300 world's aspect ratio at any screen size, and apply sets
        // the camera's viewport to 388 x 300.
        viewport = new FitViewport(windowWidth, windowHeight, camera);
        viewport.apply();

        stage = new Stage(viewport);
        // Centers the camera on the world, at (194, 150) for 388 x 300, so world (0, 0) is the
        // bottom-left corner.
        camera.position.set(camera.viewportWidth / 2f, camera.viewportHeight / 2f, 0);

        final Label battleConnectionLabel = new Label("Battle Connection", skin, "title");
        final Label choosePrompt = new Label("Please choose Connection", skin);

        // showDevicePanel removes this window and builds the real panel; until then render only
        // checks its visibility.
        bluetoothWindow = new Window("Bluetooth", skin);
        bluetoothWindow.setVisible(false);

        final Label requestLabel = new Label("Bluetooth is required to established data transfer.", skin);
        TextButton requestOkButton = new TextButton("Request!", skin);
        requestOkButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (vibrateOnClick) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled())clickSound.play();

                // Only asks the platform for permission; this handler does not close the window or
                // clear requestPending.
                GameScreen.game.requestBluetoothPermissions();
                return true;
            }
        });
        TextButton requestCancelButton = new TextButton("Cancel", skin);
        requestCancelButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (vibrateOnClick) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled())clickSound.play();

                mainWindow.setVisible(true);
                requestWindow.setVisible(false);
                requestPending = false;
                return true;
            }
        });

        requestWindow = new Window("Bluetooth", skin);
        // 388 x 240, placed at y 54, so the window spans y 54 to 294 of the 300-high world.
        requestWindow.setSize(windowWidth, windowHeight * 8.0f / 10.0f);
        requestWindow.setPosition(0, windowHeight * 18.0f / 100.0f);
        // colspan(2) stretches the message across both button columns of the next row.
        requestWindow.add(requestLabel).align(Align.center).colspan(2);
        requestWindow.row();
        requestWindow.add(requestOkButton).pad(5, 5, 0, 5).align(Align.center);
        requestWindow.add(requestCancelButton).pad(5, 5, 0, 5).align(Align.center);
        requestWindow.setVisible(false);

        final SelectBox<String> modeSelect = new SelectBox<String>(skin);
        modeSelect.setItems(serverOption, deviceOption, bluetoothOption, scannerOption);

        // Turns the saved code back into an item: 1 server, 2 device, 3 Bluetooth, 6 Scannerz, and
        // any other value keeps the first item, Battle Server; this runs before the change
        // listener is added, so it opens no window.
        switch (BattleScreen2.deviceIndex) {
            case 1:
                modeSelect.setSelected(serverOption);
                break;
            case 2:
                modeSelect.setSelected(deviceOption);
                break;
            case 6:
                modeSelect.setSelected(scannerOption);
                break;
            case 3:
                modeSelect.setSelected(bluetoothOption);
                break;
        }

        modeSelect.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {

                // ChangeListener fires only when the selection really changes, so picking the
                // current item again does nothing.
                if (modeSelect.getSelected().equals(bluetoothOption)) {
                    // Without permissions this branch only makes the request and does not open the
                    // panel.
                    if (GameScreen.game.hasBluetoothPermissions()) showDevicePanel();
                    else {
                        GameScreen.game.requestBluetoothPermissions();
                    }
                } else if (modeSelect.getSelected().equals(scannerOption)) {

                    Label warningLabel = new Label("In the late 2019, a virus has emerged and infected\n" +
                            "the Digital World. Many monsters are infected and\n" +
                            "behave strangely. The virus grows in power and\n" +
                            "manages to open the gate to the real world. \n" +
                            " \n" +
                            "The infected monsters are now able to cross to\n" +
                            "the real world. They are now hiding in QR and\n" +
                            "barcodes everywhere. We, DigiDestined, need to\n" +
                            "battle and stop them from creating further chaos!", skin);
                    // The scroll pane lets the long story text scroll inside the window.
                    ScrollPane scrollPane = new ScrollPane(warningLabel, skin);

                    TextButton warningOK = new TextButton("OK", skin);
                    warningOK.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                            if (vibrateOnClick) Gdx.input.vibrate(30);
                            if(GameScreen.game.isSoundEnabled())clickSound.play();

                            mainWindow.setVisible(true);
                            scannerWindow.setVisible(false);

                            return true;
                        }
                    });

                    // A new window is made and added to the stage on every Scannerz pick; the OK
                    // handler closes whichever window scannerWindow points at when it is pressed,
                    // which is the newest one.
                    scannerWindow = new Window("Scannerz", skin);
                    scannerWindow.setSize(windowWidth, windowHeight * 8.0f / 10.0f);
                    scannerWindow.setPosition(0, windowHeight * 18.0f / 100.0f);
                    scannerWindow.add(scrollPane).align(Align.left);
                    scannerWindow.row();
                    scannerWindow.add(warningOK).pad(5, 5, 0, 5).align(Align.center);
                    scannerWindow.setVisible(false);

                    stage.addActor(scannerWindow);

                    // The main window is hidden while the story is shown, and the story's OK
                    // brings it back.
                    mainWindow.setVisible(false);
                    scannerWindow.setVisible(true);
                }

                System.out.println(modeSelect.getSelected());
            }
        });

        TextButton mainWindowOk = new TextButton("OK!", skin);

        mainWindowOk.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // OK commits the selected item as a deviceIndex code, which the select box alone
                // never does.
                if (vibrateOnClick) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled())clickSound.play();

                if (modeSelect.getSelected().equals("Battle Server(Beta)")) {

                    BattleScreen2.deviceIndex = 5;
                    GameScreen.game.startOnlineBattle();
                } else if (modeSelect.getSelected().equals(serverOption))
                    BattleScreen2.deviceIndex = 1;
                else if (modeSelect.getSelected().equals(deviceOption))
                    BattleScreen2.deviceIndex = 2;

                else if (modeSelect.getSelected().equals(bluetoothOption))
                    BattleScreen2.deviceIndex = 3;

                else if (modeSelect.getSelected().equals(scannerOption))
                    BattleScreen2.deviceIndex = 6;

                System.out.println(modeSelect.getSelected());

                // Undoes the setCatchBackKey(true) made in the constructor before leaving. The
                // back-key path in render does the same.
                Gdx.input.setCatchBackKey(false);

                // deviceIndex is set before the new BattleScreen2 is created, and setScreen then
                // hides this screen and so disposes its stage.
                game.setScreen(new BattleScreen2(game, assets));
                System.out.println(BattleScreen2.deviceIndex);

                return true;
            }
        });

        TextButton mainWindowCancel = new TextButton("Cancel", skin);
        mainWindowCancel.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (vibrateOnClick) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled())clickSound.play();

                // Cancel leaves deviceIndex as it was and only goes back to a new BattleScreen2.
                game.setScreen(new BattleScreen2(game, assets));

                return true;
            }
        });

        mainWindow = new Window("", skin);
        // The label goes into the title table at the title bar's height (padTop), taking the place
        // of the empty window title.
        mainWindow.getTitleTable().add(battleConnectionLabel).height(mainWindow.getPadTop()).expandX();
        mainWindow.setSize(windowWidth, windowHeight);
        // Offset to 15% and 38% of the world, that is (58.2, 114).
        mainWindow.setPosition(windowWidth * 15.0f / 100.0f, windowHeight * 38.0f / 100.0f);
        mainWindow.setMovable(false);
        mainWindow.add(choosePrompt).colspan(2);
        mainWindow.row().pad(5, 5, 5, 5);
        mainWindow.add(modeSelect).colspan(2);
        mainWindow.row().pad(5, 5, 5, 5);

        // Right and left alignment pull OK and Cancel toward the middle from either side.
        mainWindow.add(mainWindowOk).align(Align.right);
        mainWindow.add(mainWindowCancel).align(Align.left);
        // pack resizes the window to its content's preferred size, replacing the 388 x 300 set
        // above, while the position stays.
        mainWindow.pack();
        stage.addActor(mainWindow);
        // Added after mainWindow, so it is drawn on top of it.
        stage.addActor(requestWindow);
    }

    /**
     * Turns the panel's name field and three buttons off for true and on for false. It needs
     * showDevicePanel to have run first, since the static widget fields are null before that.
     * setTouchable also keeps touches from reaching the buttons' InputListener handlers, which do
     * not look at the disabled flag.
     */
    public static void setControlsDisabled(boolean value) {

        deviceNameField.setDisabled(value);
        changeButton.setDisabled(value);
        connectButton.setDisabled(value);
        visibleButton.setDisabled(value);

        if (value) {
            deviceNameField.setTouchable(Touchable.disabled);
            changeButton.setTouchable(Touchable.disabled);
            connectButton.setTouchable(Touchable.disabled);
            visibleButton.setTouchable(Touchable.disabled);
        } else {
            deviceNameField.setTouchable(Touchable.enabled);
            changeButton.setTouchable(Touchable.enabled);
            connectButton.setTouchable(Touchable.enabled);
            visibleButton.setTouchable(Touchable.enabled);
        }
    }

    /**
     * Each call builds a fresh panel window and widgets in place of the last ones and points the
     * static fields at the new ones. It then hides the main window.
     */
    public void showDevicePanel() {
        // The old panel is taken out of the stage before the new one is built, so the stage holds
        // only one panel from these calls.
        bluetoothWindow.remove();
        bluetoothWindow = new Window("Bluetooth", skin);

        // The switch sits in the title bar, and its listener turns Bluetooth on or off to match
        // the checked state.
        bluetoothSwitch = new CheckBox("", skin, "switch");
        bluetoothSwitch.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {

                if (vibrateOnClick) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled())clickSound.play();

                if (bluetoothSwitch.isChecked()) {

                    GameScreen.game.enableBluetooth();
                } else {

                    GameScreen.game.disableBluetooth();
                }
            }
        });

        // The status is read once here; UpdatingLabel redraws from its stored text on every frame,
        // so a later status has to go through setStoredText.
        connectionStatusLabel = new UpdatingLabel(GameScreen.game.getConnectionStatus(), skin);

        final Label deviceNameTitle = new Label("Device Name", skin);
        // The field is filled with the current name, and Change sends whatever it holds.
        deviceNameField = new TextField(GameScreen.game.getBluetoothName(), skin);
        deviceNameField.setWidth(windowWidth / 3.0f);

        changeButton = new TextButton("Change", skin);
        changeButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (vibrateOnClick) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled())clickSound.play();

                // The field's text is sent as it is, even when empty.
                GameScreen.game.setBluetoothName(deviceNameField.getText());
                return true;
            }
        });

        connectButton = new TextButton("Connect", skin);
        connectButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (vibrateOnClick) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled())clickSound.play();

                GameScreen.game.pairBluetooth();
                return true;
            }
        });

        visibleButton = new TextButton("Visible", skin);
        visibleButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (vibrateOnClick) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled())clickSound.play();

                GameScreen.game.makeDeviceVisible();
                return true;
            }
        });

        // OK and Cancel act the same here, and neither changes the selected mode.
        TextButton bluetoothOkButton = new TextButton("OK", skin);
        bluetoothOkButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (vibrateOnClick) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled())clickSound.play();

                mainWindow.setVisible(true);
                bluetoothWindow.setVisible(false);
                bluetoothPending = false;
                return true;
            }
        });

        TextButton bluetoothCancelButton = new TextButton("Cancel", skin);
        bluetoothCancelButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (vibrateOnClick) Gdx.input.vibrate(30);
                if(GameScreen.game.isSoundEnabled())clickSound.play();

                mainWindow.setVisible(true);
                bluetoothWindow.setVisible(false);
                bluetoothPending = false;
                return true;
            }
        });

        // Right and left alignment with 5 units of padding on the inner sides leave a 10-unit gap
        // between the two buttons.
        com.badlogic.gdx.scenes.scene2d.ui.Table bluetoothOkCancel = new com.badlogic.gdx.scenes.scene2d.ui.Table();
        bluetoothOkCancel.add(bluetoothOkButton).pad(0, 0, 0, 5).align(Align.right);
        bluetoothOkCancel.add(bluetoothCancelButton).pad(0, 5, 0, 0).align(Align.left);

        com.badlogic.gdx.scenes.scene2d.ui.Table connectVisible = new com.badlogic.gdx.scenes.scene2d.ui.Table();
        // growX splits the row's width between Connect and Visible.
        connectVisible.add(connectButton).pad(0, 0, 0, 5).growX();
        connectVisible.add(visibleButton).pad(0, 5, 0, 0).growX();

        bluetoothWindow.getTitleTable().add(bluetoothSwitch).height(bluetoothWindow.getPadTop());
        // 388 x 200 at y 90, so the panel spans y 90 to 290.
        bluetoothWindow.setSize(windowWidth, windowHeight * 2.0f / 3.0f);
        bluetoothWindow.setPosition(0, windowHeight * 3.0f / 10.0f);
        bluetoothWindow.setMovable(false);

        bluetoothWindow.row().pad(5, 5, 5, 5);
        // colspan(3) matches the three columns of the name row below.
        bluetoothWindow.add(connectionStatusLabel).colspan(3).align(Align.left);
        bluetoothWindow.row().pad(1, 5, 1, 5);
        bluetoothWindow.add(deviceNameTitle);
        bluetoothWindow.add(deviceNameField);
        bluetoothWindow.add(changeButton);
        bluetoothWindow.row().pad(5, 5, 5, 5);
        bluetoothWindow.add(connectVisible).colspan(3).growX();
        bluetoothWindow.row().pad(5, 5, 5, 5);
        bluetoothWindow.add(bluetoothOkCancel).colspan(3);
        stage.addActor(bluetoothWindow);
        mainWindow.setVisible(false);

        // The switch's listener is already attached, and libGDX buttons fire change events on
        // programmatic setChecked by default; so turning a fresh switch to true runs
        // enableBluetooth and the click feedback once, while setting false on it changes nothing
        // and fires nothing.
        if (GameScreen.game.isBluetoothEnabled()) {

            bluetoothSwitch.setChecked(true);
            setControlsDisabled(false);
        } else {

            bluetoothSwitch.setChecked(false);
            // With Bluetooth off, the name field and buttons stay blocked until
            // setControlsDisabled(false) is called.
            setControlsDisabled(true);
        }
        bluetoothWindow.setVisible(true);
    }

    @Override
    public void resize(int width, int height) {
        // update here does not center the camera, so the next line centers it as in the
        // constructor.
        viewport.update(width, height);
        camera.position.set(camera.viewportWidth / 2f, camera.viewportHeight / 2f, 0);
    }

    @Override
    public void render(float delta) {

        // Converts the 0 to 255 channels to GL's 0 to 1 range; for example, 128 becomes about
        // 0.502.
        Gdx.gl.glClearColor(backgroundRed / 255f, backgroundGreen / 255f, backgroundBlue / 255f, 1);
        // clear the colour buffer
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        // back key
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {

            Gdx.input.setCatchBackKey(false);
            game.setScreen(new BattleScreen2(game, assets));
            // Returns at once because setScreen has already disposed the stage through hide, so it
            // must not be acted or drawn.
            return;
        }

        // Opens the panel here when the flag is set. OK, Cancel and the launcher closing the console
        // clear the flag; without that, the panel would reopen on the next frame.
        if (bluetoothPending && !bluetoothWindow.isVisible()) showDevicePanel();

        // The request window is only shown again and is not rebuilt, and the main window stays
        // visible behind it.
        if (requestPending && !requestWindow.isVisible()) requestWindow.setVisible(true);

        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void show() {

        // Game.setScreen calls show after making this the current screen, so the stage gets input
        // from then on.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void dispose() {
        // Only the stage is freed; the skin and sound belong to the AssetManager.
        stage.dispose();
    }

}
