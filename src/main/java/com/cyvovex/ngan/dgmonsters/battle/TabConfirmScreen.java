package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cyvovex.ngan.dgmonsters.GameScreen;

/**
 * A popup that spends one Tab to open HackTabScreen for stageId. Cancel, Close and the back key go
 * back to BattleScreen2 without spending.
 */
public class TabConfirmScreen implements c.a.a.o {

    public static String textA = "Z", textB = "l", textC = "w", textD = "F", textE = "R", textF = "F", textG = "m", textH = "m", textI = "W", textJ = "Y", textK = "Q", textL = "l", textM = "d", textN = "A";
    public static float popupWidth = 300, popupHeight = 400;
    public static com.badlogic.gdx.graphics.j camera;
    public static com.badlogic.gdx.utils.c1.c_2 viewport;
    public static String textR = "2", textS = "m", textT = "4", textU = "U", textV = "S", textW = "a", textX = "L", textY = "a", textZ = "2";
    c.a.a.f game;
    boolean hapticsEnabled;
    Skin skin;
    c.a.a.w.a.h stage;
    float red, green, blue;
    int tabCount;
    int stageId;
    private c.a.a.p.e_2 assets;
    private c.a.a.q.b_2 sound;

    public TabConfirmScreen(c.a.a.f _game, int _stageId, c.a.a.p.e_2 _assets) {
        game = _game;
        assets = _assets;
        c.a.a.g.d.b(true);
        stageId = _stageId;

        skin = assets.a(BattleScreen2.skinKey, Skin.class);
        sound = assets.a(BattleScreen2.fontKey, c.a.a.q.b_2.class);

        hapticsEnabled = GameScreen.game.isHapticsEnabled();
        // Only read here. Each frame clears with the colour chosen on BackgroundColourScreen.
        red = GameScreen.game.getBackgroundRed();
        blue = GameScreen.game.getBackgroundBlue();
        green = GameScreen.game.getBackgroundGreen();

        camera = new com.badlogic.gdx.graphics.j();
        viewport = new com.badlogic.gdx.utils.c1.a_2(popupWidth, popupHeight, camera);
        viewport.a();
        stage = new c.a.a.w.a.h(viewport);
        com.badlogic.gdx.graphics.a_2 cameraView = camera;
        cameraView.a.set(cameraView.j / 2, cameraView.k / 2, 0);

        c.a.a.w.a.b_2 tabIcon = new ImageButton(skin, "tabIcon");
        tabIcon.setSize(20f ,46f);

        ImageButton closeButton = new ImageButton(skin, "x");
        closeButton.setSize(7f, 7f);

        // Read once when the popup opens. The label and the decrement both use this value.
        tabCount = GameScreen.game.getTabCount();
        Label tabCountLabel = new Label(String.valueOf(tabCount), skin);
        tabCountLabel.setFontScale(3f);

        Label requireLabel = new Label("This will require 1 Tab.", skin);
        Label confirmLabel = new Label("Are you sure to tab?", skin);

        c.a.a.w.a.b_2 tabButton = new TextButton("Tab!", skin);
        tabButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                // Respond to a button press here
                if (hapticsEnabled) {
                    c.a.a.g.d.c(30);
                }
                if (GameScreen.game.isSoundEnabled()) {
                    sound.f();
                }
                c.a.a.g.d.b(false);
                // One press spends exactly one Tab, matching the "1 Tab" text, and stores the new
                // count before switching screens.
                tabCount--;
                GameScreen.game.setTabCount(tabCount);
                game.a(new HackTabScreen(game, stageId, assets));
                return true;
            }
        });

        TextButton cancelButton = new TextButton("Cancel", skin);
        cancelButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                // Respond to a button press here
                if (hapticsEnabled) {
                    c.a.a.g.d.c(30);
                }
                if (GameScreen.game.isSoundEnabled()) {sound.f();}
                c.a.a.g.d.b(false);
                game.a(new BattleScreen2(game, assets));
                return true;
            }
        });

        // With no Tabs left, the Tab button is hidden, so this popup never takes the count below
        // zero. Cancel becomes Close.
        if (tabCount <= 0) {
            tabButton.setVisible(false);
            cancelButton.setText("Close");
            confirmLabel.setText("Get more Tabs.");
        }

        Table tabTable = new Table();
        // Tab is right-aligned and Cancel left-aligned, so the pair meets in the middle of the
        // row.
        tabTable.add(tabButton).align(16).pad(5f, 0f, 5f, 5f);
        tabTable.add(cancelButton).align(8);

        Window window = new Window("Confirm Tab", skin);
        // The window is 12/20 of 400 = 240 tall, placed at y = 160, so its top meets the top of
        // the 400-high view.
        window.setSize(popupWidth, popupHeight * 12f / 20f);
        window.setPosition(0f, popupHeight * 8f / 20f);
        window.setMovable(false);
        // The first row holds three cells: icon, close button and count. Later rows use colspan(3)
        // to span all of them.
        window.add(tabIcon);
        window.add(closeButton);
        window.add(tabCountLabel);
        window.row().pad(5f, 5f, 5f, 5f);
        window.add(requireLabel).colspan(3);
        window.row().pad(5f, 5f, 5f, 5f);
        window.add(confirmLabel).colspan(3);
        window.row().pad(5f, 5f, 5f, 5f);
        window.add(tabTable).colspan(3);

        stage.a(window);
    }

    @Override
    public void a(int width, int height) {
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
            // Going back spends nothing, same as Cancel.
            game.a(new BattleScreen2(game, assets));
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
