/*
 * Reads the player's Tab count and the saved background colour once, then lays out a fixed-size
 * window with the count, a prompt and two buttons. Pressing Tab! lowers the count, stores it
 * through GameScreen.game, and only then switches to HackTabScreen. Cancel switches to
 * BattleScreen2 without touching the count. When the count is zero or below, the spend button is
 * hidden and the texts ask for more Tabs. The stage is disposed on hide, so each visit builds a
 * new instance.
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
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;

/**
 * A popup that spends one Tab to open HackTabScreen for levelIndex. Cancel, Close and the back key go
 * back to BattleScreen2 without spending.
 */
public class TabConfirmScreen implements Screen {

    public static String textA = "Z", textB = "l", textC = "w", textD = "F", textE = "R", textF = "F", textG = "m", textH = "m", textI = "W", textJ = "Y", textK = "Q", textL = "l", textM = "d", textN = "A";
    /**
     * World size of the FitViewport, 300 by 400 units. All positions below are fractions of these
     * values.
     */
    public static float popupWidth = 300, popupHeight = 400;
    /**
     * Static, so every instance of this class shares them, and resize acts on the viewport of the
     * instance built last.
     */
    public static OrthographicCamera camera;
    public static Viewport viewport;
    public static String textR = "2", textS = "m", textT = "4", textU = "U", textV = "S", textW = "a", textX = "L", textY = "a", textZ = "2";
    public static String v0AltKeyPart20 = "";
    public static String v2AltKeyPart16 = "";
    public static String v3AltKeyPart20 = "";
    public static String v4AltKeyPart11 = "";
    public static String v4AltKeyPart23 = "";
    public static String v5AltKeyPart17 = "";
    public static String v0KeyPart17 = "";
    public static String v1KeyPart15 = "";
    public static String v2KeyPart15 = "";
    public static String v3KeyPart14 = "";
    public static String v4KeyPart4 = "";
    public static String v5KeyPart5 = "";
    Game game;
    boolean hapticsEnabled;
    Skin skin;
    Stage stage;
    float red, green, blue;
    /**
     * Read once in the constructor. The label, the visibility check and the decrement all use this
     * copy, not a fresh read.
     */
    int tabCount;
    /**
     * Passed on unchanged to HackTabScreen.
     */
    int levelIndex;
    private AssetManager assets;
    private Sound sound;

    public TabConfirmScreen(Game _game, int _levelIndex, AssetManager _assets) {
        game = _game;
        assets = _assets;
        // Catches the Android back key so render can send it to BattleScreen2 instead of leaving
        // the app.
        Gdx.input.setCatchBackKey(true);
        levelIndex = _levelIndex;

        skin = assets.get(BattleScreen2.skinKey, Skin.class);
        // Loaded under BattleScreen2.fontKey and played by both buttons when sound is on.
        sound = assets.get(BattleScreen2.fontKey, Sound.class);

        hapticsEnabled = GameScreen.game.isHapticEnabled();
        red = GameScreen.game.getRedBackground();
        blue = GameScreen.game.getBlueBackground();
        green = GameScreen.game.getGreenBackground();

        camera = new OrthographicCamera();
        viewport = new FitViewport(popupWidth, popupHeight, camera);
        viewport.apply();
        stage = new Stage(viewport);
        // Centres the camera at (150, 200) so world (0, 0) is the bottom-left corner. apply,
        // called before this, has already set viewportWidth.
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);

        Actor tabIcon = new ImageButton(skin, "tabIcon");
        tabIcon.setSize(20f ,46f);

        ImageButton closeButton = new ImageButton(skin, "x");
        closeButton.setSize(7f, 7f);

        tabCount = GameScreen.game.getTabQuantity();
        Label tabCountLabel = new Label(String.valueOf(tabCount), skin);
        tabCountLabel.setFontScale(3f);

        Label requireLabel = new Label("This will require 1 Tab.", skin);
        Label confirmLabel = new Label("Are you sure to tab?", skin);

        Actor tabButton = new TextButton("Tab!", skin);
        tabButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Respond to a button press here
                if (hapticsEnabled) {
                    Gdx.input.vibrate(30);
                }
                if (GameScreen.game.isSoundEnabled()) {
                    sound.play();
                }
                // Stops catching the back key before leaving. The back-key path in render switches
                // screens without this call.
                Gdx.input.setCatchBackKey(false);
                // Lowers and saves the count before the switch, so HackTabScreen starts with the
                // Tab already spent: with 3 Tabs, the stored count becomes 2.
                tabCount--;
                GameScreen.game.setTabQuantity(tabCount);
                game.setScreen(new HackTabScreen(game, levelIndex, assets));
                return true;
            }
        });

        TextButton cancelButton = new TextButton("Cancel", skin);
        cancelButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Respond to a button press here
                if (hapticsEnabled) {
                    Gdx.input.vibrate(30);
                }
                if (GameScreen.game.isSoundEnabled()) {sound.play();}
                Gdx.input.setCatchBackKey(false);
                game.setScreen(new BattleScreen2(game, assets));
                return true;
            }
        });

        // A zero or negative count both take this branch. A hidden actor is skipped by hit
        // detection, so Tab! can't be pressed, and the relabelled button is the way back.
        if (tabCount <= 0) {
            tabButton.setVisible(false);
            cancelButton.setText("Close");
            confirmLabel.setText("Get more Tabs.");
        }

        Table tabTable = new Table();
        // Right-aligned Tab! with 5 units of right padding, and left-aligned Cancel, so the pair
        // sits together in the middle of the window.
        tabTable.add(tabButton).align(Align.right).pad(5f, 0f, 5f, 5f);
        tabTable.add(cancelButton).align(Align.left);

        Window window = new Window("Confirm Tab", skin);
        // The window is 240 units tall and sits at y 160, so it fills the top 60 percent of the
        // 400-unit world.
        window.setSize(popupWidth, popupHeight * 12f / 20f);
        window.setPosition(0f, popupHeight * 8f / 20f);
        // Fixed in place, so dragging the title bar can't move the popup.
        window.setMovable(false);
        // The first row holds three cells (icon, close button, count), so the later rows span
        // three columns to match.
        window.add(tabIcon);
        window.add(closeButton);
        window.add(tabCountLabel);
        window.row().pad(5f, 5f, 5f, 5f);
        window.add(requireLabel).colspan(3);
        window.row().pad(5f, 5f, 5f, 5f);
        window.add(confirmLabel).colspan(3);
        window.row().pad(5f, 5f, 5f, 5f);
        window.add(tabTable).colspan(3);

        stage.addActor(window);
    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        // Clears with the saved background colour, scaled from 0–255 to 0–1.
        Gdx.gl.glClearColor(red/255f, green/255f, blue/255f, 1);
        // clear the colour buffer
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // back key
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            game.setScreen(new BattleScreen2(game, assets));
            // setScreen hides this screen, and hide disposes the stage, so returning stops act and
            // draw from using the disposed stage.
            return;
        }

        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void resume() {

    }

    @Override
    public void show() {
        // Routes touches to the stage so the buttons respond once this screen is shown.
        Gdx.input.setInputProcessor(stage);

    }

    @Override
    public void hide() {
        // Disposing here means this instance can't be shown again; every path away from it creates
        // a new screen.
        dispose();
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
