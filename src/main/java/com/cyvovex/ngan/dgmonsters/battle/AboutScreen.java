/*
 * Shows a fixed, scrollable block of "about" text inside a window over a solid background, and
 * returns to BattleScreen2 when the back key is pressed. The constructor builds everything once:
 * it takes the skin from the shared AssetManager, reads the background colour from
 * GameScreen.game, and sets up a 530x300 FitViewport with its camera and stage. show() then routes
 * input to the stage, and render() clears the screen, handles the back key, and draws the stage
 * each frame. The camera and viewport are static, so each new AboutScreen replaces the ones left
 * by the previous instance.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;

/**
 * A read-only screen; nothing on it changes after construction, so every frame redraws the same
 * content.
 */
public class AboutScreen implements Screen {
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

    /**
     * Kept so render() can switch screens; the same Game and AssetManager are passed on to the
     * BattleScreen2 that replaces this screen.
     */
    Game game;
    private AssetManager assets;

    // reference to all UIs and other variables, including camera and viewport
    public static float viewportWidth = 530, viewportHeight = 300;
    public static OrthographicCamera camera;
    public static Viewport viewport;
    Skin skin;
    /**
     * Components on a 0–255 scale; render() divides each by 255 because glClearColor expects 0–1.
     */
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
    Stage stage;

    public static String aboutKeyX = "A";
    public static String aboutKeyY = "x";
    public static String aboutKeyZ = "U";
    public static String aboutKeyS = "";
    public static String aboutKeyT = "";
    public static String aboutKeyU = "";
    public static String aboutKeyV = "";
    public static String aboutKeyW = "";
    public static String partN = "";
    public static String partO = "";
    public static String partP = "";
    public static String partQ = "";
    public static String partR = "";
    public static String partS = "";
    public static String partT = "";
    public static String partU = "";
    public static String partV = "";
    public static String partW = "";
    public static String partX = "";
    public static String partY = "";
    public static String partZ = "";
    public static String v1AltKeyPart3 = "";
    public static String v2AltKeyPart14 = "";
    public static String v3AltKeyPart6 = "";
    public static String v4AltKeyPart8 = "";
    public static String v5AltKeyPart8 = "";
    public static String v0KeyPart12 = "";
    public static String v2KeyPart18 = "";
    public static String v3KeyPart8 = "";
    public static String v5KeyPart9 = "";
    public static String v5KeyPart21 = "";

    //Constructor
    public AboutScreen(Game game, AssetManager assets) {
        this.game = game;
        this.assets = assets;

        // Catching the back key stops the platform from handling it, so it reaches the BACK check
        // in render() instead of closing the app.
        Gdx.input.setCatchBackKey(true);

        //set skin to default skin uiskin.json
        skin = this.assets.get("skin/uiskin.json", Skin.class);

        //set background color
        bgRed = GameScreen.game.getRedBackground();
        bgBlue = GameScreen.game.getBlueBackground();
        bgGreen = GameScreen.game.getGreenBackground();

        // define viewport and camera, centering the camera
        camera = new OrthographicCamera();
        viewport = new FitViewport(viewportWidth, viewportHeight, camera);
        // Centring the camera on half the viewport puts world (0,0) at the bottom-left, which the
        // window's position below relies on.
        viewport.apply();
        stage = new Stage(viewport);
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0f);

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

        // The label is not wrapped, so lines wider or taller than the window are reached by
        // scrolling the pane.
        ScrollPane scroller = new ScrollPane(aboutMessage, skin);

        Window aboutWindow = new Window("About", skin);
        // viewportHeight is a float, so 300 * 16 / 20 = 240 world units; the window sits at y =
        // 300 * 4 / 20 = 60, so it covers y 60–300 and leaves a 60-unit strip at the bottom empty.
        aboutWindow.setSize(viewportWidth,viewportHeight * 16/ 20);
        aboutWindow.setPosition(0, viewportHeight * 4/ 20);
        aboutWindow.setMovable(false);
        aboutWindow.add(scroller).align(Align.left);

        // add the window to the stage
        stage.addActor(aboutWindow);
    }

    // update the viewport and re-center the camera
    @Override
    public void resize(int width, int height) {
        // update() is called without re-centring, so the camera is moved back to the middle by
        // hand; otherwise the stage would be drawn off-centre after a resize.
        viewport.update(width, height);
        camera.position.set(camera.viewportWidth/2, camera.viewportHeight/2, 0);
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        // set the background color and clear the screen
        Gdx.gl.glClearColor(bgRed / 255f, bgGreen / 255f, bgBlue / 255f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Did the user press the back key?
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            game.setScreen(new BattleScreen2(game, assets));
            dispose();
            return;
        }

        // update and draw the stage, which makes up our screen
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();

    }

    @Override
    public void resume() {

    }

    // send input to this screen's stage
    @Override
    public void show() {
        // Until this runs, the stage gets no touches, so the scroll pane cannot be dragged.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Only the stage is released here; the skin is owned by the AssetManager and is left for
        // it to free.
        stage.dispose();
    }
}
