/*
 * Asks the player to retype a random six-digit code shown on screen before a reset can go ahead.
 * OK compares the typed text with the code and switches to ConfirmResetScreen on a match or
 * ResetFailScreen otherwise. Cancel and the back key both return to a new BattleScreen2. hide does
 * nothing here, so every exit path calls dispose itself after setScreen. The constructor turns on
 * back-key catching, and only the back-key path in render turns it off again.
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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;

import java.util.Random;

public class ResetCodeScreen implements Screen {
    // Single-character string fragments.
    public static String fragment1 = "2";
    public static String fragment2 = "J";
    public static String fragment3 = "F";
    public static String fragment4 = "=";
    public static String fragment5 = "l";
    public static String fragment6 = "e";
    public static String fragment7 = "b";
    public static String fragment8 = "b";
    public static String fragment9 = "W";
    public static String fragment10 = "1";
    public static String fragment11 = "Q";
    public static String fragment12 = "d";
    public static String fragment13 = "D";
    public static String fragment14 = "F";
    public static String fragment15 = "l";
    public static String fragment16 = "M";
    public static String fragment17 = "0";
    public static String fragment18 = "T";
    public static String fragment19 = "E";
    public static String fragment20 = "d";
    public static String fragment21 = "5";
    public static String fragment22 = "X";
    public static String fragment23 = "x";
    public static String fragment24 = "l";
    public static String fragment25 = "U";
    public static String fragment26 = "l";
    public static String fragment27 = "A";
    public static String fragment28 = "3";
    public static String fragment29 = "m";
    public static String fragment30 = "J";
    public static String fragment31 = "h";
    public static String fragment32 = "V";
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
    public static String spareTextP = "";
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
    public static String partA = "";
    public static String partB = "";
    public static String partC = "";
    public static String partD = "";
    public static String partE = "";
    public static String partR = "";
    public static String partS = "";
    public static String partT = "";
    public static String partU = "";
    public static String partV = "";
    public static String partW = "";
    public static String partX = "";
    public static String partY = "";
    public static String partZ = "";
    public static String v0AltKeyPart17 = "";
    public static String v1AltKeyPart15 = "";
    public static String v2AltKeyPart8 = "";
    public static String v2AltKeyPart15 = "";
    public static String v3AltKeyPart8 = "";
    public static String v4AltKeyPart13 = "";
    public static String v5AltKeyPart12 = "";
    public static String v0KeyPart14 = "";
    public static String v1KeyPart18 = "";
    public static String v2KeyPart11 = "";
    public static String v3KeyPart20 = "";
    public static String v4KeyPart14 = "";
    public static String v5KeyPart17 = "";
    private AssetManager assetManager;
    private Sound clickSound;
    /**
     * Read once at construction; the sound setting is checked again on every tap.
     */
    boolean vibrationEnabled;
    Skin skin;
    float backgroundRed;
    float backgroundGreen;
    float backgroundBlue;
    /**
     * Only forwarded to ConfirmResetScreen and ResetFailScreen, so the reset chain keeps it.
     */
    int levelIndex;
    Stage stage;
    public static float viewportWidth = 300f;
    public static float viewportHeight = 300f;
    /**
     * Static, so each new instance replaces the camera and viewport that resize(width, height) on
     * any instance updates.
     */
    public static OrthographicCamera camera;
    public static Viewport viewport;
    Game game;
    /**
     * Created per instance and used once, to draw this screen's code.
     */
    Random random;


    public ResetCodeScreen(final Game game, int levelIndex, AssetManager assetManager) {
        this.game = game;
        this.assetManager = assetManager;
        // Set to true here and set back to false in render(float) before the key-4 exit.
        Gdx.input.setCatchBackKey(true);
        this.levelIndex = levelIndex;
        vibrationEnabled = GameScreen.game.isHapticEnabled();
        // Both assets must already be loaded under BattleScreen2's keys, or get throws.
        skin = this.assetManager.get(BattleScreen2.skinKey, Skin.class);
        clickSound = this.assetManager.get(BattleScreen2.fontKey, Sound.class);
        backgroundRed = GameScreen.game.getRedBackground();
        backgroundBlue = GameScreen.game.getBlueBackground();
        backgroundGreen = GameScreen.game.getGreenBackground();
        camera = new OrthographicCamera();
        viewport = new FitViewport(viewportWidth, viewportHeight, camera);
        // apply sets the camera's viewport to the 300 by 300 world, so the centring below gives
        // (150, 150).
        viewport.apply();
        stage = new Stage(viewport);
        camera.position.set(camera.viewportWidth / 2.0f, camera.viewportHeight / 2.0f, 0f);

        random = new Random();
        // nextInt(999999) yields 0 to 999998, and %06d pads with leading zeros, so a draw of 4217
        // shows as "004217". The string is always six characters. Each instance draws its own
        // code, so coming back through Try Again shows a new one.
        final String code = String.format("%06d", random.nextInt(999999));

        Label headerLabel = new Label("Reset", skin, "title");

        final Label promptLabel = new Label("     Enter Reset Security Code     ", skin);
        // The code is in plain view; the player only has to copy it into the field below.
        Label codeLabel = new Label(code, skin);
        final TextField codeField = new TextField("", skin);
        // The six-character limit matches the code's length, so extra typing cannot push the text
        // past it.
        codeField.setMaxLength(6);

        final Actor btnOk = new TextButton("OK!", skin);
        btnOk.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A 30 ms pulse, and only when vibration was on at construction.
                if (vibrationEnabled) {
                    Gdx.input.vibrate(30);
                }
                if (GameScreen.game.isSoundEnabled()) {
                    clickSound.play();
                }

                Gdx.app.log("MyTag", "hello");
                // Exact string comparison: surrounding spaces, a dropped leading zero or fewer
                // than six digits all lead to ResetFailScreen.
                if (codeField.getText().equals(code)) {
                    game.setScreen(new ConfirmResetScreen(game, levelIndex, assetManager));
                }else{
                    game.setScreen(new ResetFailScreen(game, levelIndex, assetManager));
                }
                // The next screen is already built and set before this runs. Because hide is empty
                // here, this is the only place the OK path releases the stage.
                dispose();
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
                // Same reason as the OK path: hide does not dispose on this screen.
                dispose();

                return true;
            }
        });

        Window menu = new Window("Reset", skin);
        // The same 300 by 180 window at y 105 as ConfirmResetScreen, here holding four rows:
        // prompt, code, input field, buttons.
        menu.setSize(viewportWidth, viewportHeight * 12f / 20f);
        menu.setPosition(0f, viewportHeight * 7f / 20f);
        menu.setMovable(false);

        // building the menu page
        menu.add(promptLabel).colspan(2);
        menu.row().pad(5, 5, 5, 5);
        menu.add(codeLabel).colspan(2);
        menu.row().pad(5, 5, 5, 5);
        menu.add(codeField).colspan(2);
        menu.row().pad(5, 5, 5, 5);
        // The three upper rows span both columns. Aligning the buttons right and left brings them
        // together at the shared column edge.
        menu.add(btnOk).align(Align.right);
        menu.add(btnCancel).align(Align.left);
        stage.addActor(menu);
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        // Float division maps 0–255 channels to 0–1; 128 becomes about 0.502.
        Gdx.gl.glClearColor(backgroundRed/255, backgroundGreen/255, backgroundBlue/255, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Back key returns to BattleScreen2.
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            // Turned off before leaving, so the next screen starts with back-key catching off
            // unless it enables it. The OK and Cancel paths do not change this setting.
            Gdx.input.setCatchBackKey(false);
            game.setScreen(new BattleScreen2(game, assetManager));
            dispose();
            // Returning skips stage.act and stage.draw, which would otherwise run on the stage
            // that was just disposed.
            return;
        }
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // update(width, height) does not centre the camera; the next line restores (150, 150) so
        // the dialog keeps its world position.
        viewport.update(width, height);
        camera.position.set(camera.viewportWidth / 2.0f, camera.viewportHeight / 2.0f, 0f);
    }

    @Override
    public void show() {
        // Taps go through the stage, while the back key is polled in render instead.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Reached from OK, Cancel and the back-key path, once per exit.
        stage.dispose();
    }
}
