package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.cyvovex.ngan.dgmonsters.GameScreen;

/**
 * Lets the player pick the background colour with three 0-255 sliders. Moving a slider only
 * previews the colour. The choice is stored by OK or Restore, never by Cancel or the back key.
 */
public class BackgroundColourScreen implements c.a.a.o {

    public static String textA = "H", textB = "U", textC = "R", textD = "2", textE = "P", textF = "l", textG = "Z", textH = "M";
    public static float screenWidth = 390, screenHeight = 290;
    public static com.badlogic.gdx.graphics.j camera;
    public static com.badlogic.gdx.utils.c1.c_2 viewport;
    public static String textO = "R", textP = "1", textQ = "a", textR = "T", textS = "a", textT = "T", textU = "V", textV = "4",
            textW = "0", textX = "Q", textY = "c", textZ = "F";
    c.a.a.f game;
    boolean hapticsEnabled;
    Skin skin;
    c.a.a.w.a.h stage;

    private c.a.a.p.e_2 assets;
    float red, green, blue;

    public BackgroundColourScreen(c.a.a.f _game, c.a.a.p.e_2 _assets) {
        game = _game;
        assets = _assets;
        c.a.a.g.d.b(true);
        skin = assets.a(BattleScreen2.skinKey, Skin.class);
        c.a.a.q.b_2 font = assets.a(BattleScreen2.fontKey, c.a.a.q.b_2.class);

        hapticsEnabled = GameScreen.game.isHapticsEnabled();
        GameScreen.game.isSoundEnabled();
        // Stored components use the same 0-255 scale as the sliders, so they are passed to
        // setValue unchanged.
        red = GameScreen.game.getBackgroundRed();
        blue = GameScreen.game.getBackgroundBlue();
        green = GameScreen.game.getBackgroundGreen();

        camera = new com.badlogic.gdx.graphics.j();
        viewport = new com.badlogic.gdx.utils.c1.a_2(screenWidth, screenHeight, camera);
        viewport.a();
        stage = new c.a.a.w.a.h(viewport);
        com.badlogic.gdx.graphics.a_2 cameraView = camera;
        cameraView.a.set(cameraView.j / 2, cameraView.k / 2, 0);

        final Label selectLabel = new Label("Select Background Colour", skin);
        selectLabel.setFontScale(1.5f);

        // Step 1 keeps values whole, 0 to 255. Each frame divides them by 255f, so 105 becomes
        // about 0.41.
        final Slider redSlider = new Slider(0, 255, 1, false, skin);
        redSlider.setSize(screenWidth * 2f, screenHeight * 5f / 20f);
        redSlider.setValue(red);
        redSlider.setColor(Color.E);
        redSlider.setScaleX(2f);
        redSlider.addListener(new c.a.a.w.a.k.d_2(){
            @Override
            public void changed(c.a.a.w.a.k.d_2.a_2 event, c.a.a.w.a.b_2 actor) {
                    // Only the field changes here. Each frame clears with these fields, which
                    // gives a live preview without saving.
                    red = redSlider.getValue();
            }
        });
        final Slider greenSlider = new Slider(0, 255, 1, false, skin);
        greenSlider.setSize(screenWidth * 2f, screenHeight * 5f / 20f);
        greenSlider.setValue(green);
        greenSlider.setColor(Color.s);
        greenSlider.addListener(new c.a.a.w.a.k.d_2(){
            @Override
            public void changed(c.a.a.w.a.k.d_2.a_2 event, c.a.a.w.a.b_2 actor) {
                green = greenSlider.getValue();
            }
        });
        final Slider blueSlider = new Slider(0, 255, 1, false, skin);
        blueSlider.setSize(screenWidth * 2f, screenHeight * 5f / 20f);
        blueSlider.setValue(blue);
        blueSlider.setColor(Color.l);
        blueSlider.addListener(new c.a.a.w.a.k.d_2(){
            @Override
            public void changed(c.a.a.w.a.k.d_2.a_2 event, c.a.a.w.a.b_2 actor) {
                blue = blueSlider.getValue();
            }
        });


        c.a.a.w.a.b_2 okButton = new TextButton("OK", skin);
        okButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                // Respond to a button press here
                if (hapticsEnabled) {
                    c.a.a.g.d.c(30);
                }
                // The colour is stored before leaving, so SettingsScreen and later screens read
                // the new value.
                GameScreen.game.setBackgroundColour(red, green, blue);
                game.a(new SettingsScreen(game, assets));
                return true;
            }
        });

        c.a.a.w.a.b_2 restoreButton = new TextButton("Restore", skin);
        restoreButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                // Respond to a button press here
                if (hapticsEnabled) {
                    c.a.a.g.d.c(30);
                }
                // Restore puts back a mid grey of 105 on every channel and stores it at once,
                // unlike slider moves.
                red = 105;
                green = 105;
                blue = 105;
                // The sliders are reset too, so they show the restored colour and a later OK
                // stores 105 rather than older slider positions.
                redSlider.setValue(red);
                greenSlider.setValue(green);
                blueSlider.setValue(blue);
                GameScreen.game.setBackgroundColour(red, green, blue);
                return true;
            }
        });

        c.a.a.w.a.b_2 cancelButton = new TextButton("Cancel", skin);
        cancelButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                // Respond to a button press here
                if (hapticsEnabled) {
                    c.a.a.g.d.c(30);
                }
                // Leaves without storing, so the stored colour stays whatever it was when this
                // screen opened.
                game.a(new SettingsScreen(game, assets));
                return true;
            }
        });

        Table table = new Table();
        // The table fills the upper 15/20 of the 290 height: 217.5 tall, starting at y = 72.5.
        table.setSize(screenWidth, screenHeight * 15f / 20f);
        table.setPosition(0f, screenHeight * 5f / 20f);

        table.add(selectLabel).align(1).colspan(3);

        table.row().pad(10f, 5f, 10f, 5f);
        table.add(redSlider).align(1).colspan(3);

        table.row().pad(10f, 5f, 10f, 5f);
        table.add(greenSlider).align(1).colspan(3);

        table.row().pad(10f, 5f, 10f, 5f);
        table.add(blueSlider).align(1).colspan(3);

        table.row().pad(10f, 5f, 10f, 5f);
        // OK sits at the left, Cancel in the centre and Restore at the right.
        table.add(okButton).align(8);
        table.add(cancelButton).align(1);
        table.add(restoreButton).align(16);
        stage.a(table);
    }

    @Override
    public void a(int width, int height) {
        // The camera is placed the same way as in the constructor, again after the viewport gets
        // the new size.
        viewport.a(width, height);
        com.badlogic.gdx.graphics.a_2 cameraView = camera;
        cameraView.a.set(cameraView.j / 2, cameraView.k / 2, 0);
    }

    @Override
    public void c() {

    }

    @Override
    public void c(float delta) {
        c.a.a.g.f.a(red/255f, green/255f, blue/255f, 1);
        // clear the colour buffer
        c.a.a.g.f.l(16384);

        // back key
        if (c.a.a.g.d.d(4)) {
            // Same as Cancel: nothing is stored.
            game.a(new SettingsScreen(game, assets));
        }

        stage.d(c.a.a.g.b.e());
        stage.r();
    }

    @Override
    public void d() {

    }

    @Override
    public void g() {
        c.a.a.g.d.a(stage);
    }

    @Override
    public void o() {

    }
}
