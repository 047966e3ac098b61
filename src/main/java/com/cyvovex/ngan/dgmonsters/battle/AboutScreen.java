package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cyvovex.ngan.dgmonsters.GameScreen;

/**
 * Screen showing a fixed about text in a scrolling window; the back key returns to BattleScreen2.
 */
public class AboutScreen implements c.a.a.o {
    //KeyA=e
    //KeyB=X
    //KeyC=l
    //KeyD==
    //KeyE=z
    //KeyF=V
    //KeyG=F
    //KeyH=V
    //KeyI=T
    //KeyJ=U
    //KeyK=G
    //KeyL=j
    //KeyM=2
    //KeyN=j
    //KeyO=Z
    //KeyP=2
    //KeyQ=T
    //KeyR=y

    public static String aboutKeyA = "e";
    public static String aboutKeyB = "X";
    public static String aboutKeyC = "l";
    public static String aboutKeyD = "=";
    public static String aboutKeyE = "z";
    public static String aboutKeyF = "V";
    public static String aboutKeyG = "F";
    public static String aboutKeyH = "V";
    public static String aboutKeyI = "T";
    public static String aboutKeyJ = "U";
    public static String aboutKeyK = "G";
    public static String aboutKeyL = "j";
    public static String aboutKeyM = "2";
    public static String aboutKeyN = "j";
    public static String aboutKeyO = "Z";
    public static String aboutKeyP = "2";
    public static String aboutKeyQ = "T";
    public static String aboutKeyR = "y";

    c.a.a.f game;
    private c.a.a.p.e_2 assets;

    // reference to all UIs and other variables, including camera and viewport
    public static float viewportWidth = 530, viewportHeight = 300;
    /**
     * Camera and viewport are static, so each new AboutScreen replaces them.
     */
    public static com.badlogic.gdx.graphics.j camera;
    public static com.badlogic.gdx.utils.c1.c_2 viewport;
    Skin skin;
    float bgRed, bgBlue, bgGreen;

    public static String spareKey1 = "a";
    public static String spareKey2 = "Q";
    public static String spareKey3 = "R";
    public static String spareKey4 = "k";
    public static String spareKey5 = "S";
    public static String spareKey6 = "U";
    public static String spareKey7 = "T";
    public static String spareKey8 = "k";
    public static String spareKey9 = "c";
    public static String spareKey10 = "R";

    // assembly UI in this stage
    c.a.a.w.a.h stage;

    public static String aboutKeyX = "A";
    public static String aboutKeyY = "x";
    public static String aboutKeyZ = "U";

    //Constructor
    public AboutScreen(c.a.a.f game, c.a.a.p.e_2 assets) {
        this.game = game;
        this.assets = assets;

        c.a.a.g.d.b(true);

        //set skin to default skin uiskin.json
        skin = this.assets.a("skin/uiskin.json", Skin.class);

        //set background color
        bgRed = GameScreen.game.getBackgroundRed();
        bgBlue = GameScreen.game.getBackgroundBlue();
        bgGreen = GameScreen.game.getBackgroundGreen();

        // define viewport and camera, centering the camera
        camera = new com.badlogic.gdx.graphics.j();
        viewport = new com.badlogic.gdx.utils.c1.a_2(viewportWidth, viewportHeight, camera);
        viewport.a();
        stage = new c.a.a.w.a.h(viewport);
        camera.a.set(camera.j / 2, camera.k / 2, 0f);

        // "about" texts
        Label aboutMessage =new Label("DGMonsters is free to be used and is not endorsed by Bandai nor does\n" +
                "it cover any warranties!\n" +
                "All the original character design belongs to Bandai!\n" +
                "App created by: sampledev01(Sample Dev) and maintained by \n" +
                "SD2." +
                "\n \n" +
                "DGMonsters is a Digivice Virtual PET simulator for your Android Devices.\n" +
                "Although, it is not a perfect simulator, DGMonsters can simulate up to\n" +
                "50%~70% of its gameplay from real device.\n" +
                "DGMonsters allows you to play your favorite VPETs from the good old\n" +
                "days." +
                "\n  \n" +
                "How to play? \n" +
                "The gameplay is exactly the same as the original VPETs, all you ne" +
                "ed\n" +
                "to do are feed, train, BATTLE, and evolves into a stronger one.\n" +
                "Refer to guide: http://lcd.withthewill.net/VpetIntro" +
                "\n  \n" + "Enjoy Playing! And please support us! By fans for fans.",
                skin);

        // The scroll pane lets the text scroll when it is taller than the window.
        ScrollPane scroller = new ScrollPane(aboutMessage, skin);

        Window aboutWindow = new Window("About", skin);
        // The window is 530 wide by 300*16/20 = 240 high, placed at y = 300*4/20 = 60. It spans
        // the full width, reaches the top edge at 300 and leaves the bottom 60 units empty.
        aboutWindow.setSize(viewportWidth,viewportHeight * 16/ 20);
        aboutWindow.setPosition(0, viewportHeight * 4/ 20);
        aboutWindow.setMovable(false);
        // alignment value 8 = left
        aboutWindow.add(scroller).align(8);

        // add the window to the stage
        stage.a(aboutWindow);
    }

    // update the viewport and re-center the camera
    @Override
    public void a(int width, int height) {
        viewport.a(width, height);
        camera.a.set(camera.j/2, camera.k/2, 0);
    }

    @Override
    public void c() {

    }

    @Override
    public void c(float delta) {
        // set the background color and clear the screen
        c.a.a.g.f.a(bgRed / 255f, bgGreen / 255f, bgBlue / 255f, 1);
        c.a.a.g.f.l(16384);

        // Did the user press the back key (key code 4)?
        if (c.a.a.g.d.d(4)) {
            game.a(new BattleScreen2(game, assets));
        }

        // update and draw the stage, which makes up our screen
        stage.d(c.a.a.g.b.e());
        stage.r();

    }

    @Override
    public void d() {

    }

    // send input to this screen's stage
    @Override
    public void g() {
        c.a.a.g.d.a(stage);
    }

    @Override
    public void o() {

    }
}
