/*
 * Builds a profile page that shows sign-in status, username and win count taken from
 * GameScreen.game, with one button that signs in or out depending on the current state. Two popups
 * start hidden: a username window checks each typed name for availability and validates it on
 * "Set", then hands off to a confirm window whose "Yes" button registers the name. Every widget,
 * listener and text value is created once in the constructor; the labels get their text through
 * UpdatingLabel.setStoredText. The widgets, camera and viewport are static fields, so each new
 * ProfileScreen overwrites them. render() clears and draws the stage, and the back key returns to
 * BattleScreen2 after disposing this screen.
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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.render.LoopAnimationActor;

/**
 * The popup flow only runs in order: the username window hides itself and shows the confirm
 * window, and confirmButton reads the same nameField.
 */
public class ProfileScreen implements Screen {
    //KeyA=S
    //KeyB=d
    //KeyC=m
    //KeyD=U
    //KeyE=x
    //KeyF=U
    //KeyG=Y
    //KeyH=Y
    //KeyI=T
    //KeyJ=F
    //KeyK=g
    //KeyL=k
    //KeyM=X
    //KeyN=g
    //KeyO=4
    //KeyP=d
    //KeyQ=x
    //KeyR==
    //KeyS=2
    //KeyT=5
    //KeyY=3
    //KeyZ=F

    public static String profileKeyA = "S";
    public static String profileKeyB = "d";
    public static String profileKeyC = "m";
    public static String profileKeyD = "U";
    public static String profileKeyE = "x";
    public static String profileKeyF = "U";
    public static String profileKeyG = "Y";
    public static String profileKeyH = "Y";
    public static String profileKeyI = "T";
    public static String profileKeyJ = "F";
    public static String profileKeyK = "g";
    public static String profileKeyL = "k";
    public static String profileKeyM = "X";
    public static String profileKeyN = "g";
    public static String profileKeyO = "4";
    public static String profileKeyP = "d";
    public static String profileKeyQ = "x";
    public static String profileKeyR = "=";
    public static String profileKeyS = "2";
    public static String profileKeyT = "5";
    public static String profileKeyY = "3";
    public static String profileKeyZ = "F";
    public static String SHEET11_ALT_22 = "";
    public static String SHEET11_STD_16 = "";
    public static String SHEET12_STD_19 = "";
    public static String SHEET13_ALT_19 = "";
    public static String SHEET13_STD_24 = "";
    public static String SHEET14_ALT_20 = "";
    public static String SHEET14_STD_15 = "";
    public static String SHEET6_STD_6 = "";
    public static String SHEET7_STD_11 = "";
    public static String SHEET7_STD_22 = "";
    public static String textA = "";
    public static String textB = "";
    public static String textC = "";
    public static String textD = "";
    public static String textE = "";
    public static String textF = "";
    public static String textG = "";
    public static String textH = "";
    public static String textY = "";
    public static String textZ = "";
    public static String tier1CompactPart3 = "";
    public static String tier2CompactPart14 = "";
    public static String tier3CompactPart6 = "";
    public static String tier4CompactPart8 = "";
    public static String tier5CompactPart8 = "";
    public static String tier0PlainPart12 = "";
    public static String tier2PlainPart18 = "";
    public static String tier3PlainPart8 = "";
    public static String tier5PlainPart9 = "";
    public static String tier5PlainPart21 = "";
    public static String v0AltKeyPart16 = "";
    public static String v1AltKeyPart9 = "";
    public static String v3AltKeyPart15 = "";
    public static String v4AltKeyPart9 = "";
    public static String v5AltKeyPart16 = "";
    public static String v0KeyPart13 = "";
    public static String v1KeyPart9 = "";
    public static String v3KeyPart19 = "";
    public static String v4KeyPart3 = "";
    public static String v5KeyPart19 = "";

    Game game;
    private AssetManager assets;

    // reference to all UIs and other variables, including camera and viewport
    public static float viewportWidth = 500, viewportHeight = 300;
    public static OrthographicCamera camera;
    public static Viewport viewport;
    Skin skin;
    /**
     * Read once in the constructor; every button listener checks this copy rather than asking the
     * game again.
     */
    boolean hapticsEnabled;
    float bgRed, bgBlue, bgGreen;
    /**
     * Played on each button press when sound is on; it is owned by the AssetManager, so dispose()
     * leaves it alone.
     */
    private Sound clickSound;

    // assembly UI in this stage
    Stage stage;

    /**
     * Covers the whole viewport and is added to the stage last, so when visible it draws above the
     * table and both windows.
     */
    public static LoopAnimationActor overlay;

    public static TextButton signButton, confirmButton;

    /**
     * These labels are filled only in the constructor, so their text reflects the sign-in state at
     * the time the screen was built.
     */
    public static UpdatingLabel usernameValue, confirmValue, winValue, statusValue;

    public static Window usernameWindow, confirmWindow;

    //Constructor
    public ProfileScreen(Game game, AssetManager assets) {
        this.game = game;
        this.assets = assets;

        Gdx.input.setCatchBackKey(true);

        //set haptic feedback
        hapticsEnabled = GameScreen.game.isHapticEnabled();

        //set skin
        skin = this.assets.get(BattleScreen2.skinKey, Skin.class);

        //set the click sound
        clickSound = this.assets.get(BattleScreen2.fontKey, Sound.class);

        //set background color
        bgRed = GameScreen.game.getRedBackground();
        bgBlue = GameScreen.game.getBlueBackground();
        bgGreen = GameScreen.game.getGreenBackground();

        // define viewport and camera, centering the camera
        camera = new OrthographicCamera();
        viewport = new FitViewport(viewportWidth, viewportHeight, camera);
        viewport.apply();
        stage = new Stage(viewport);
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0f);

        // The "title" and "subtitle" style names must exist in the skin, or building the label
        // fails.
        Label screenTitle = new Label("Profile", skin, "title");
        Label nameLabel = new Label("Username  ", skin, "subtitle");
        // The trailing spaces widen the label text, changing its width in the left column.
        Label winLabel = new Label("Win            ", skin, "subtitle");
        usernameValue = new UpdatingLabel("", skin);
        winValue = new UpdatingLabel("", skin);
        statusValue = new UpdatingLabel("", skin);

        ImageButton googlePlayButton = new ImageButton(skin, "googleplaygames");
        googlePlayButton.setSize(20, 20);

        signButton = new TextButton(" ", skin);

        // Acts on touch-down, not release; returning true claims the touch so the stage sends the
        // rest of the gesture to this button.
        signButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (hapticsEnabled) Gdx.input.vibrate(30);
                if (GameScreen.game.isSoundEnabled())
                    clickSound.play();
                // The choice uses the sign-in state at the moment of the press, so repeated taps
                // alternate between signOut() and signIn(). The labels and button text are set
                // only in the constructor below, not here.
                if (GameScreen.game.isSignedIn())
                    GameScreen.game.signOut();
                else
                    GameScreen.game.signIn();

                return true;
            }
        });

        // The branch runs once per screen; for a signed-in player with a score of 12, winValue
        // shows "12" and the button reads "Sign Out".
        if (GameScreen.game.isSignedIn()) {
            statusValue.setStoredText("Yay! You are signed in !");
            signButton.setText("Sign Out");
            usernameValue.setStoredText(GameScreen.game.getUsername());
            winValue.setStoredText(String.valueOf(GameScreen.game.getScore()));
        }
        else {
            statusValue.setStoredText("Aww. You are not signed in. Please sign in !");
            signButton.setText("Sign In");
            usernameValue.setStoredText("Not Available");
            winValue.setStoredText("Not Available");
        }

        // A two-column layout: the title, icon, status and button span both columns, while the
        // name and win rows pair a label with its value.
        Table table = new Table();
        table.setFillParent(true);
        table.setSize(viewportWidth, viewportHeight);
        table.add(screenTitle).colspan(2);
        table.row().pad(5,0,5,0);
        table.add(googlePlayButton).colspan(2);
        table.row().pad(5,0,5,0);
        table.add(statusValue).align(Align.center).colspan(2).expandX();
        table.row().pad(0, 5, 5,5);
        // The large left padding on the label and right padding on the value (150 and 160 of the
        // 500-unit width) squeeze each pair toward the centre of the row.
        table.add(nameLabel).pad(0,150,0,0).left();
        table.add(usernameValue).pad(0,5,0,160).align(Align.left);
        table.row().pad(5, 5, 5, 5);
        table.add(winLabel).pad(0,150,0,5).left();
        table.add(winValue).pad(0,5,0,160).align(Align.left);
        table.row();
        // The 70-unit bottom padding pushes the whole column up from the lower edge.
        table.add(signButton).align(Align.center).pad(10, 0, 70, 0).colspan(2);

        final Label popupTitle = new Label("Please enter a cool username!", skin);
        final UpdatingLabel popupMessage = new UpdatingLabel("", skin);
        final TextField nameField = new TextField("", skin);
        // Input stops at 10 characters, so both the availability check and registration only ever
        // see names of at most 10 characters.
        nameField.setMaxLength(10);
        // Runs after each typed key, including deletions, and checks the field's full current
        // text, so the message always matches what is shown; clearing the field checks "".
        nameField.setTextFieldListener(new TextField.TextFieldListener() {
            @Override
            public void keyTyped(TextField textField, char c) {
                String theUsername = nameField.getText();

                if (GameScreen.game.isNameUnused(theUsername)) {
                    popupMessage.setStoredText(theUsername + " is available");
                }
                else {
                    popupMessage.setStoredText(theUsername + " is not available");
                }
            }
        });
        TextButton setButton = new TextButton("Set", skin);


        // counter button
        setButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (hapticsEnabled) Gdx.input.vibrate(30);
                if (GameScreen.game.isSoundEnabled())
                    clickSound.play();
                String userNamePopup = nameField.getText();
                if (userNamePopup.equals("")) {
                    // empty username
                    GameScreen.game.sendHandlerMessage(110);
                }
                else if (userNamePopup.contains(".") || userNamePopup.contains("$") || userNamePopup.contains("[")
                        || userNamePopup.contains("]") || userNamePopup.contains("#") || userNamePopup.contains("/")) {
                    // username holds a forbidden character
                    GameScreen.game.sendHandlerMessage(111);
                }
                else {
                    // Clearing keyboard focus stops nameField from taking more keystrokes, so the
                    // name shown for confirmation is the one confirmButton later reads.
                    usernameWindow.setModal(false);
                    usernameWindow.setVisible(false);
                    stage.setKeyboardFocus(null);
                    // With the name "Ash", this reads "Proceed set to: Ash ?".
                    confirmValue.setStoredText("Proceed set to: " + userNamePopup + " ?");
                    confirmWindow.setModal(true);
                    confirmWindow.setVisible(true);
                }

                return true;
            }
        });

        // assemble username set window
        usernameWindow = new Window("Set Username", skin);
        // 500 * 2/3 ≈ 333.3 wide and 300 * 12/20 = 180 tall; x = (500 − 333.3) / 2 ≈ 83.3 centres
        // it horizontally, and y = 90 places it over y 90–270.
        usernameWindow.setSize(viewportWidth * 2/3,viewportHeight * 12/ 20);
        usernameWindow.setPosition((viewportWidth - viewportWidth * 2/3) / 2, viewportHeight * 6/ 20);
        usernameWindow.setMovable(false);
        usernameWindow.add(popupTitle).align(Align.center);
        usernameWindow.row().pad(10 ,     5, 10, 5);
        usernameWindow.add(nameField).align(Align.center);
        usernameWindow.row();
        usernameWindow.add(popupMessage).align(Align.center);
        usernameWindow.row().pad(10 ,5, 10, 5);
        usernameWindow.add(setButton).align(Align.center);
        // start popup hidden and not modal
        usernameWindow.setModal(false);
        usernameWindow.setVisible(false);

        // confirmation window, if user presses set, this will popup
        final Label confirmMessage = new Label("Registered username will be permanent.", skin);

        confirmValue = new UpdatingLabel("", skin);

        confirmButton = new TextButton("Yes", skin);

        //This is button for confirm Button
        confirmButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (hapticsEnabled) Gdx.input.vibrate(30);
                if (GameScreen.game.isSoundEnabled())
                    clickSound.play();
                GameScreen.game.registerUsername(nameField.getText());
                overlay.setVisible(false);
                confirmButton.setDisabled(true);
                confirmButton.setTouchable(Touchable.disabled);
                return true;
            }
        });

        // assemble confirm set window, added after the username set window so it's on top
        confirmWindow = new Window("Are you sure?", skin);
        confirmWindow.setSize(viewportWidth * 2/3,viewportHeight * 12/ 20);
        confirmWindow.setPosition((viewportWidth - viewportWidth * 2/3) / 2, viewportHeight * 6/ 20);
        confirmWindow.setMovable(false);
        confirmWindow.add(confirmMessage).align(Align.center);
        confirmWindow.row().pad(5,5,5,5);
        confirmWindow.add(confirmValue).align(Align.center);
        confirmWindow.row().pad(5, 5, 5, 5);
        confirmWindow.add(confirmButton).align(Align.center);
        // start confirm window hidden and not modal
        confirmWindow.setModal(false);
        confirmWindow.setVisible(false);

        // Spans the full 500x300 world from the origin.
        overlay = new LoopAnimationActor(0,0,viewportWidth,viewportHeight);
        overlay.setVisible(false);

        // add the table, windows and overlay to the stage
        stage.addActor(table);
        stage.addActor(usernameWindow);
        stage.addActor(confirmWindow);
        stage.addActor(overlay);

    }

    // update the viewport and re-center the camera
    @Override
    public void resize(int width, int height) {
        // Re-centres by hand because update() is called without camera centring.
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
            // Switches to a fresh BattleScreen2 before freeing this stage; the return skips
            // act()/draw() on the disposed stage.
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
        // Without this, the stage's buttons and text field receive no input.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Frees only the stage; the skin and click sound came from the AssetManager and stay
        // loaded there.
        stage.dispose();
    }
}
