/*
 * Shows a fixed confirmation dialog with Reset and Cancel buttons. Reset opens VersionSelectScreen
 * with the same level index and AssetManager, and Cancel opens a new BattleScreen2. The
 * constructor builds the whole stage up front, show hands input to it, render clears to the stored
 * background colour and draws it, and hide disposes it, so an instance is single-use once hidden.
 * The camera and viewport are static and shared across instances.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;

public class ConfirmResetScreen implements Screen {
    // Single-character string fragments.
    public static String fragment1 = "d";
    public static String fragment2 = "H";
    public static String fragment3 = "=";
    public static String fragment4 = "N";
    public static String fragment5 = "=";
    public static String fragment6 = "p";
    public static String fragment7 = "=";
    public static String fragment8 = "k";
    public static String fragment9 = "V";
    public static String fragment10 = "d";
    public static String fragment11 = "U";
    public static String fragment12 = "N";
    public static String fragment13 = "Z";
    public static String fragment14 = "U";
    public static String fragment15 = "V";
    public static String fragment16 = "V";
    public static String fragment17 = "M";
    public static String fragment18 = "8";
    public static String fragment19 = "V";
    public static String fragment20 = "Y";
    public static String fragment21 = "c";
    public static String fragment22 = "x";
    public static String fragment23 = "S";
    public static String fragment24 = "k";
    public static String fragment25 = "5";
    public static String spareTextA = "";
    public static String spareTextB = "";
    public static String spareTextC = "";
    public static String spareTextD = "";
    public static String spareTextE = "";
    public static String spareTextF = "";
    public static String spareTextG = "";
    public static String spareTextH = "";
    public static String spareTextI = "";
    public static String spareTextJ = "";
    public static String spareTextK = "";
    public static String spareTextL = "";
    public static String spareTextM = "";
    public static String spareTextN = "";
    public static String spareTextO = "";
    public static String spareTextQ = "";
    public static String spareTextR = "";
    public static String spareTextS = "";
    public static String spareTextT = "";
    public static String spareTextU = "";
    public static String spareTextV = "";
    public static String spareTextW = "";
    public static String spareTextX = "";
    public static String spareTextY = "";
    public static String spareTextZ = "";
    public static String v0AltKeyPart10 = "";
    public static String v2AltKeyPart7 = "";
    public static String v2AltKeyPart21 = "";
    public static String v3AltKeyPart5 = "";
    public static String v4AltKeyPart1 = "";
    public static String v5AltKeyPart7 = "";
    public static String v5AltKeyPart21 = "";
    public static String v5KeyPart4 = "";

    private AssetManager assetManager;
    private Sound clickSound;
    /**
     * Read once in the constructor, so changing the haptic setting while this screen is open has
     * no effect here; the sound setting, by contrast, is read on every tap.
     */
    boolean vibrationEnabled;
    Skin skin;
    /**
     * Treated as 0–255 values: render divides each channel by 255 to get OpenGL's 0–1 range.
     */
    float backgroundRed;
    float backgroundGreen;
    float backgroundBlue;
    /**
     * Not used for layout; only handed on to VersionSelectScreen.
     */
    int levelIndex;
    Stage stage;
    /**
     * World size in virtual units. The FitViewport keeps this 300 by 300 square and letterboxes
     * the rest of the window.
     */
    public static float viewportWidth = 300f;
    public static float viewportHeight = 300f;
    /**
     * Static, so each new instance replaces the camera and viewport that resize(width, height) on
     * any instance updates.
     */
    public static OrthographicCamera camera;
    public static Viewport viewport;
    Game game;


    public ConfirmResetScreen(final Game game, int levelIndex, AssetManager assetManager) {
        this.game = game;
        this.levelIndex = levelIndex;
        this.assetManager = assetManager;
        // Both assets must already be loaded in the shared AssetManager under BattleScreen2's
        // keys, or get throws.
        skin = this.assetManager.get(BattleScreen2.skinKey, Skin.class);
        clickSound = this.assetManager.get(BattleScreen2.fontKey, Sound.class);
        vibrationEnabled = GameScreen.game.isHapticEnabled();
        backgroundRed = GameScreen.game.getRedBackground();
        backgroundGreen = GameScreen.game.getGreenBackground();
        backgroundBlue = GameScreen.game.getBlueBackground();
        camera = new OrthographicCamera();
        viewport = new FitViewport(viewportWidth, viewportHeight, camera);
        // apply sets the camera's viewport size to the 300 by 300 world, which the centring call
        // below reads, giving a camera position of (150, 150).
        viewport.apply();
        stage = new Stage(viewport);
        // The same call repeats in resize(width, height) after each viewport update. Keep the two
        // in step.
        camera.position.set(camera.viewportWidth / 2.0f, camera.viewportHeight / 2.0f, 0f);

        Label headerLabel = new Label("Confirm Reset", skin, "title");

        final Label promptLabel = new Label("Are you sure to Reset Device?", skin);
        Label warningLabel = new Label("This will erase your progress!", skin);

        final Actor btnConfirmReset = new TextButton("Reset", skin);
        btnConfirmReset.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A 30 ms pulse, and only when vibration was on when the screen was built.
                if (vibrationEnabled) {
                    Gdx.input.vibrate(30);
                }
                if (GameScreen.game.isSoundEnabled()) {
                    clickSound.play();
                }
                // Game.setScreen calls hide on this screen, and hide disposes the stage, so this
                // handler does not call dispose itself.
                game.setScreen(new VersionSelectScreen(game, levelIndex, assetManager));
                // Returning true claims the touch so the stage sends the matching touchUp to this
                // listener.
                return true;
            }
        });

        final Actor btnCancel = new TextButton("Cancel", skin);
        btnCancel.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationEnabled) {
                    Gdx.input.vibrate(30);
                }
                if (GameScreen.game.isSoundEnabled()) {
                    clickSound.play();
                }
                // Builds a fresh BattleScreen2 rather than returning to an earlier instance.
                game.setScreen(new BattleScreen2(game, assetManager));

                return true;
            }
        });

        Window menu = new Window("Confirm Reset", skin);
        // 300 wide and 180 tall (12/20 of 300); at y 105 (7/20 of 300) the top edge sits at 285,
        // leaving 15 units above the window.
        menu.setSize(viewportWidth, viewportHeight * 12f / 20f);
        menu.setPosition(0f, viewportHeight * 7f / 20f);
        menu.setMovable(false);

        // building the menu page
        menu.add(promptLabel).colspan(2);
        // Each row() starts a new table row, and its pad gives the cells in that row 5 units on
        // every side.
        menu.row().pad(5, 5, 5, 5);
        menu.add(warningLabel).colspan(2);
        menu.row().pad(5, 5, 5, 5);
        // The two labels span both columns. Aligning the buttons right and left pulls them toward
        // the shared column edge, so they sit side by side in the middle.
        menu.add(btnConfirmReset).align(Align.right);
        menu.add(btnCancel).align(Align.left);
        stage.addActor(menu);
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        // Float division, so a stored channel of 128 becomes about 0.502.
        Gdx.gl.glClearColor(backgroundRed/255, backgroundGreen/255, backgroundBlue/255, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // update(width, height) does not centre the camera itself; the next line puts it back at
        // (150, 150) so world (0, 0) stays at the bottom-left of the fitted area.
        viewport.update(width, height);
        camera.position.set(camera.viewportWidth / 2.0f, camera.viewportHeight / 2.0f, 0f);
    }

    @Override
    public void show() {
        // Touches reach the button listeners only while this stage is the input processor.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Ties the stage's lifetime to one showing; a tap on either button reaches this through
        // Game.setScreen.
        dispose();
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
