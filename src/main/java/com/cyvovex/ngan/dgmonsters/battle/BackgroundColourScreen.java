/*
 * Lets the player pick a background colour with three 0–255 sliders and shows it live, because
 * render clears the screen with the red, green and blue fields that the slider listeners keep
 * updated. The start values come from GameScreen.game and are written back only by OK or Restore.
 * Cancel and the back key return to SettingsScreen and leave the stored colour as it was. Every
 * exit builds a new SettingsScreen, and hide disposes the stage, so each visit needs a new
 * instance of this screen.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;

public class BackgroundColourScreen implements Screen {

    public static String textA = "H", textB = "U", textC = "R", textD = "2", textE = "P", textF = "l", textG = "Z", textH = "M";
    public static String v0AltKeyPart9 = "";
    public static String v1AltKeyPart1 = "";
    public static String v1AltKeyPart18 = "";
    public static String v2AltKeyPart5 = "";
    public static String v2AltKeyPart13 = "";
    public static String v3AltKeyPart22 = "";
    public static String v5AltKeyPart20 = "";
    public static String v0KeyPart5 = "";
    public static String v1KeyPart21 = "";
    public static String v2KeyPart9 = "";
    public static String v3KeyPart18 = "";
    public static String v4KeyPart13 = "";
    public static String v5KeyPart1 = "";
    /**
     * World size of the FitViewport. All layout below is in these units, so a window resize scales
     * the whole UI and keeps its aspect ratio rather than reflowing it.
     */
    public static float screenWidth = 390, screenHeight = 290;
    /**
     * Static, so these are shared by every instance of this class; resize always acts on the
     * viewport and camera of the instance built last.
     */
    public static OrthographicCamera camera;
    public static Viewport viewport;
    public static String textO = "R", textP = "1", textQ = "a", textR = "T", textS = "a", textT = "T", textU = "V", textV = "4",
            textW = "0", textX = "Q", textY = "c", textZ = "F";
    Game game;
    boolean hapticsEnabled;
    Skin skin;
    Stage stage;

    private AssetManager assets;
    /**
     * Channel values in slider units from 0 to 255, not OpenGL's 0 to 1; render does the scaling.
     */
    float red, green, blue;

    public BackgroundColourScreen(Game _game, AssetManager _assets) {
        game = _game;
        assets = _assets;
        // Catches the Android back key so it doesn't leave the app, and render can treat it as a
        // return to SettingsScreen.
        Gdx.input.setCatchBackKey(true);
        skin = assets.get(BattleScreen2.skinKey, Skin.class);
        Sound clickSound = assets.get(BattleScreen2.fontKey, Sound.class);

        hapticsEnabled = GameScreen.game.isHapticEnabled();
        GameScreen.game.isSoundEnabled();
        red = GameScreen.game.getRedBackground();
        blue = GameScreen.game.getBlueBackground();
        green = GameScreen.game.getGreenBackground();

        camera = new OrthographicCamera();
        viewport = new FitViewport(screenWidth, screenHeight, camera);
        viewport.apply();
        stage = new Stage(viewport);
        // apply has already copied the world size into the camera, so this centres it at (195,
        // 145) and puts world (0, 0) at the bottom-left corner; without the earlier apply,
        // viewportWidth would not yet hold the world size.
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);

        final Label selectLabel = new Label("Select Background Colour", skin);
        selectLabel.setFontScale(1.5f);

        // Whole-number steps from 0 to 255. The value is set before the listener is attached, so
        // loading the stored colour fires no change back into the field.
        final Slider redSlider = new Slider(0, 255, 1, false, skin);
        // Twice the world width and a quarter of its height: 780 by 72.5 units.
        redSlider.setSize(screenWidth * 2f, screenHeight * 5f / 20f);
        redSlider.setValue(red);
        redSlider.setColor(Color.RED);
        redSlider.setScaleX(2f);
        redSlider.addListener(new ChangeListener(){
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                    // Only updates the field. The new colour appears on the next render but is not
                    // saved until OK or Restore.
                    red = redSlider.getValue();
            }
        });
        final Slider greenSlider = new Slider(0, 255, 1, false, skin);
        greenSlider.setSize(screenWidth * 2f, screenHeight * 5f / 20f);
        greenSlider.setValue(green);
        greenSlider.setColor(Color.GREEN);
        greenSlider.addListener(new ChangeListener(){
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                green = greenSlider.getValue();
            }
        });
        final Slider blueSlider = new Slider(0, 255, 1, false, skin);
        blueSlider.setSize(screenWidth * 2f, screenHeight * 5f / 20f);
        blueSlider.setValue(blue);
        blueSlider.setColor(Color.BLUE);
        blueSlider.addListener(new ChangeListener(){
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                blue = blueSlider.getValue();
            }
        });


        Actor okButton = new TextButton("OK", skin);
        okButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Respond to a button press here
                if (hapticsEnabled) {
                    Gdx.input.vibrate(30);
                }
                // Saves the previewed values before leaving. Returning true claims the touch for
                // this button.
                GameScreen.game.setBackgroundColour(red, green, blue);
                game.setScreen(new SettingsScreen(game, assets));
                return true;
            }
        });

        Actor restoreButton = new TextButton("Restore", skin);
        restoreButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Respond to a button press here
                if (hapticsEnabled) {
                    Gdx.input.vibrate(30);
                }
                // 105 on each channel is the grey this button restores; render turns it into a
                // clear colour of 105/255, about 0.41.
                red = 105;
                green = 105;
                blue = 105;
                // Setting the sliders fires their ChangeListeners, which write the same values
                // back into the fields, so sliders and fields stay in step.
                redSlider.setValue(red);
                greenSlider.setValue(green);
                blueSlider.setValue(blue);
                // Unlike OK, this saves at once and stays on the screen, so a later Cancel does
                // not undo the restore.
                GameScreen.game.setBackgroundColour(red, green, blue);
                return true;
            }
        });

        Actor cancelButton = new TextButton("Cancel", skin);
        cancelButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Respond to a button press here
                if (hapticsEnabled) {
                    Gdx.input.vibrate(30);
                }
                // Leaves without calling setBackgroundColour, so slider changes are dropped. The
                // next screen reads the stored colour again.
                game.setScreen(new SettingsScreen(game, assets));
                return true;
            }
        });

        Table table = new Table();
        // The table fills the top three quarters of the world: 217.5 units tall, starting at y
        // 72.5.
        table.setSize(screenWidth, screenHeight * 15f / 20f);
        table.setPosition(0f, screenHeight * 5f / 20f);

        // Spans three columns to line up with the three-button row at the bottom.
        table.add(selectLabel).align(Align.center).colspan(3);

        // row returns the new row's default cell, so this padding applies to each cell added to
        // that row.
        table.row().pad(10f, 5f, 10f, 5f);
        table.add(redSlider).align(Align.center).colspan(3);

        table.row().pad(10f, 5f, 10f, 5f);
        table.add(greenSlider).align(Align.center).colspan(3);

        table.row().pad(10f, 5f, 10f, 5f);
        table.add(blueSlider).align(Align.center).colspan(3);

        table.row().pad(10f, 5f, 10f, 5f);
        table.add(okButton).align(Align.left);
        table.add(cancelButton).align(Align.center);
        table.add(restoreButton).align(Align.right);
        stage.addActor(table);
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
        // Dividing by 255f maps slider units to OpenGL's 0–1 range. The float divisor keeps the
        // fraction, so 200 becomes about 0.78 and not 0.
        Gdx.gl.glClearColor(red/255f, green/255f, blue/255f, 1);
        // clear the colour buffer
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // back key
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            game.setScreen(new SettingsScreen(game, assets));
            // setScreen calls hide, which disposes the stage, so returning here keeps act and draw
            // away from the disposed stage.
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
        // Routes touches to the stage so the sliders and buttons respond. It has to happen on
        // show, because the previous screen had its own input processor.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide() {
        // Disposing on hide means this instance can't be shown again; each caller here creates a
        // new one.
        dispose();
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
