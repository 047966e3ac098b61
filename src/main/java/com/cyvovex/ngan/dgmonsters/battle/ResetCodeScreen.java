package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cyvovex.ngan.dgmonsters.settings.GameSettings;

import java.util.Random;

/**
 * Shows a six-digit code and asks for it to be typed back. A match leads to ConfirmResetScreen and
 * anything else to ResetFailScreen.
 */
public class ResetCodeScreen implements c.a.a.o {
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
    Random random;


    public ResetCodeScreen(final c.a.a.f game, int levelIndex, c.a.a.p.e_2 assetManager) {
        this.game = game;
        this.assetManager = assetManager;
        // Set to true here and set back to false in c(float) before the key-4 exit.
        c.a.a.g.d.b(true);
        this.levelIndex = levelIndex;
        vibrationEnabled = GameSettings.isVibrationEnabled();
        // Both assets must already be loaded under these BattleScreen2 keys before this screen is
        // built.
        skin = this.assetManager.a(BattleScreen2.skinKey, Skin.class);
        clickSound = this.assetManager.a(BattleScreen2.fontKey, c.a.a.q.b_2.class);
        backgroundRed = GameSettings.getBackgroundRed();
        backgroundBlue = GameSettings.getBackgroundBlue();
        backgroundGreen = GameSettings.getBackgroundGreen();
        camera = new com.badlogic.gdx.graphics.j();
        viewport = new com.badlogic.gdx.utils.c1.a_2(viewportWidth, viewportHeight, camera);
        viewport.a();
        stage = new c.a.a.w.a.h(viewport);
        camera.a.set(camera.j / 2.0f, camera.k / 2.0f, 0f);

        random = new Random();
        // nextInt(999999) yields 0 to 999998, zero-padded to six digits, so 42 becomes "000042".
        // The text always has six characters.
        final String code = String.format("%06d", random.nextInt(999999));

        Label headerLabel = new Label("Reset", skin, "title");

        final Label promptLabel = new Label("     Enter Reset Security Code     ", skin);
        Label warningLabel = new Label(code, skin);
        final TextField promptField = new TextField("", skin);
        // Six matches the code's fixed length, so a longer entry cannot be typed.
        promptField.setMaxLength(6);

        final c.a.a.w.a.b_2 btnOk = new TextButton("OK!", skin);
        btnOk.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if (vibrationEnabled) {
                    c.a.a.g.d.c(30);
                }
                if (GameSettings.isSoundEnabled()) {
                    clickSound.f();
                }

                c.a.a.g.a.b("MyTag", "hello");
                // Exact string match. "42" does not equal "000042", and spaces or missing zeros
                // fail.
                if (promptField.getText().equals(code)) {
                    // Each outcome builds a new screen. Returning here through Try Again builds a
                    // new ResetCodeScreen, so the code changes.
                    game.a(new ConfirmResetScreen(game, levelIndex, assetManager));
                }else{
                    game.a(new ResetFailScreen(game, levelIndex, assetManager));
                }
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

        Window menu = new Window("Reset", skin);
        menu.setSize(viewportWidth, viewportHeight * 12f / 20f);
        // Full width and 180 high. Placed at y = 105, the top edge is at 285.
        menu.setPosition(0f, viewportHeight * 7f / 20f);
        menu.setMovable(false);

        // building the menu page
        menu.add(promptLabel).colspan(2);
        menu.row().pad(5, 5, 5, 5);
        menu.add(warningLabel).colspan(2);
        menu.row().pad(5, 5, 5, 5);
        menu.add(promptField).colspan(2);
        menu.row().pad(5, 5, 5, 5);
        menu.add(btnOk).align(16);
        menu.add(btnCancel).align(8);
        stage.a(menu);
    }

    @Override
    public void c() {

    }

    @Override
    public void c(float delta) {
        // Channels are on a 0 to 255 scale, and dividing by 255 maps them to 0 to 1.
        c.a.a.g.f.a(backgroundRed/255, backgroundGreen/255, backgroundBlue/255, 1);
        c.a.a.g.f.l(16384);
        // Back key returns to BattleScreen2.
        if (c.a.a.g.d.d(4)) {
            c.a.a.g.d.b(false);
            game.a(new BattleScreen2(game, assetManager));
        }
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
