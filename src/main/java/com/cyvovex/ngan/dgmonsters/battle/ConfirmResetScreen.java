package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cyvovex.ngan.dgmonsters.settings.GameSettings;

/**
 * Last step of the reset flow, reached only when the typed code matched. Reset opens
 * VersionSelectScreen and Cancel returns to BattleScreen2.
 */
public class ConfirmResetScreen implements c.a.a.o {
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

    private c.a.a.p.e_2 assetManager;
    private c.a.a.q.b_2 clickSound;
    boolean vibrationEnabled;
    Skin skin;
    float backgroundRed;
    float backgroundGreen;
    float backgroundBlue;
    int levelIndex;
    c.a.a.w.a.h stage;
    /**
     * Static: every instance sizes its window from these. Changing them affects the layout of
     * every later instance.
     */
    public static float viewportWidth = 300f;
    public static float viewportHeight = 300f;
    /**
     * Static, so each new instance replaces the camera and viewport that a(width, height) on any
     * instance updates.
     */
    public static com.badlogic.gdx.graphics.j camera;
    public static com.badlogic.gdx.utils.c1.c_2 viewport;
    c.a.a.f game;


    public ConfirmResetScreen(final c.a.a.f game, int levelIndex, c.a.a.p.e_2 assetManager) {
        this.game = game;
        this.levelIndex = levelIndex;
        this.assetManager = assetManager;
        // Both assets must already be loaded under these BattleScreen2 keys before this screen is
        // built.
        skin = this.assetManager.a(BattleScreen2.skinKey, Skin.class);
        clickSound = this.assetManager.a(BattleScreen2.fontKey, c.a.a.q.b_2.class);
        // Read once per screen, so a change made while it is shown is not picked up. Sound is the
        // exception because it is checked on every tap.
        vibrationEnabled = GameSettings.isVibrationEnabled();
        backgroundRed = GameSettings.getBackgroundRed();
        backgroundGreen = GameSettings.getBackgroundGreen();
        backgroundBlue = GameSettings.getBackgroundBlue();
        camera = new com.badlogic.gdx.graphics.j();
        viewport = new com.badlogic.gdx.utils.c1.a_2(viewportWidth, viewportHeight, camera);
        viewport.a();
        stage = new c.a.a.w.a.h(viewport);
        // The same call repeats in a(width, height) after each viewport update. Keep the two in
        // step.
        camera.a.set(camera.j / 2.0f, camera.k / 2.0f, 0f);

        Label headerLabel = new Label("Confirm Reset", skin, "title");

        final Label promptLabel = new Label("Are you sure to Reset Device?", skin);
        Label warningLabel = new Label("This will erase your progress!", skin);

        final c.a.a.w.a.b_2 btnConfirmReset = new TextButton("Reset", skin);
        btnConfirmReset.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if (vibrationEnabled) {
                    c.a.a.g.d.c(30);
                }
                if (GameSettings.isSoundEnabled()) {
                    clickSound.f();
                }
                // levelIndex is passed on unchanged.
                game.a(new VersionSelectScreen(game, levelIndex, assetManager));
                return true;
            }
        });

        final c.a.a.w.a.b_2 btnCancel = new TextButton("Cancel", skin);
        btnCancel.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if (vibrationEnabled) {
                    c.a.a.g.d.c(30);
                }
                if (GameSettings.isSoundEnabled()) {
                    clickSound.f();
                }
                game.a(new BattleScreen2(game, assetManager));

                return true;
            }
        });

        Window menu = new Window("Confirm Reset", skin);
        // Full width and 12/20 of the height, which is 300 by 180. Placed at y = 105, the top edge
        // is at 285.
        menu.setSize(viewportWidth, viewportHeight * 12f / 20f);
        menu.setPosition(0f, viewportHeight * 7f / 20f);
        menu.setMovable(false);

        // building the menu page
        menu.add(promptLabel).colspan(2);
        menu.row().pad(5, 5, 5, 5);
        menu.add(warningLabel).colspan(2);
        menu.row().pad(5, 5, 5, 5);
        // The labels above use colspan(2), so they span both button columns.
        menu.add(btnConfirmReset).align(16);
        menu.add(btnCancel).align(8);
        stage.a(menu);
    }

    @Override
    public void c() {

    }

    @Override
    public void c(float delta) {
        // Settings hold channels on a 0 to 255 scale. Dividing by 255 maps them to 0 to 1, so 128
        // becomes about 0.502.
        c.a.a.g.f.a(backgroundRed/255, backgroundGreen/255, backgroundBlue/255, 1);
        c.a.a.g.f.l(16384);
        stage.d(c.a.a.g.b.e());
        stage.r();
    }

    @Override
    public void a(int width, int height) {
        viewport.a(width, height);
        camera.a.set(camera.j / 2.0f, camera.k / 2.0f, 0f);
    }

    @Override
    public void g() {
        c.a.a.g.d.a(stage);
    }

    @Override
    public void d() {

    }

    @Override
    public void o() {

    }
}
