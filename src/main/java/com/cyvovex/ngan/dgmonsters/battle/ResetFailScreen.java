package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cyvovex.ngan.dgmonsters.settings.GameSettings;

/**
 * Shown when the typed code did not match. Try Again builds a new ResetCodeScreen, which draws a
 * fresh code. Cancel returns to BattleScreen2.
 */
public class ResetFailScreen implements c.a.a.o {
    // Single-character string fragments.
    public static String fragment1 = "Q";
    public static String fragment2 = "3";
    public static String fragment3 = "a";
    public static String fragment4 = "S";
    public static String fragment5 = "j";
    public static String fragment6 = "h";
    public static String fragment7 = "J";
    public static String fragment8 = "R";
    public static String fragment9 = "6";
    public static String fragment10 = "I";
    public static String fragment11 = "t";
    public static String fragment12 = "5";
    public static String fragment13 = "Q";
    public static String fragment14 = "N";
    public static String fragment15 = "R";
    public static String fragment16 = "a";
    public static String fragment17 = "d";
    public static String fragment18 = "W";
    public static String fragment19 = "F";
    public static String fragment20 = "j";
    public static String fragment21 = "n";
    public static String fragment22 = "N";
    public static String fragment23 = "3";
    public static String fragment24 = "l";
    public static String fragment25 = "k";
    public static String fragment26 = "l";
    public static String fragment27 = "r";
    public static String fragment28 = "1";
    public static String fragment29 = "h";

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


    public ResetFailScreen(final c.a.a.f game, int levelIndex, c.a.a.p.e_2 assetManager) {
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

        Label headerLabel = new Label("Reset Fail", skin, "title");

        // The padding spaces are part of the text. They widen the label and so the window's
        // column.
        Label warningLabel = new Label("     Reset failed! Wrong Code!     ", skin);

        final c.a.a.w.a.b_2 btnTryAgain = new TextButton("Try Again", skin);
        btnTryAgain.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if (vibrationEnabled) {
                    c.a.a.g.d.c(30);
                }
                if (GameSettings.isSoundEnabled()) {
                    clickSound.f();
                }
                // levelIndex is carried into the retry unchanged.
                game.a(new ResetCodeScreen(game, levelIndex, assetManager));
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

        Window menu = new Window("Reset Fail", skin);
        menu.setSize(viewportWidth, viewportHeight * 12f / 20f);
        // Placed at y = 90, lower than the other reset windows at 105, so its 180-high body ends
        // at 270.
        menu.setPosition(0f, viewportHeight * 6f / 20f);
        menu.setMovable(false);

        // building the menu page
        menu.add(warningLabel).colspan(2);
        menu.row().pad(5, 5, 5, 5);
        menu.add(btnTryAgain).align(16);
        menu.add(btnCancel).align(8);
        stage.a(menu);
    }

    @Override
    public void c() {

    }

    @Override
    public void c(float delta) {
        // Settings hold channels on a 0 to 255 scale. Dividing by 255 maps them to 0 to 1, so 255
        // becomes 1.0.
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
