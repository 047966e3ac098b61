/*
 * Builds the settings screen from three scene2d windows sharing one stage, and only one of them is
 * shown at a time. Switch rows and Change buttons edit settings held on GameScreen.game, and two
 * of the buttons open other screens. The background window gives each of four layouts one of
 * nineteen radio-button backdrops. The pendulum window maps a slider onto a shake threshold and
 * tests it live through a ShakeCounter fed from the accelerometer. Values read at construction
 * seed every control, and hide disposes the stage, so each visit builds a new instance.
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
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.render.TextLabel;
import com.cyvovex.ngan.dgmonsters.render.TitledCard;

/**
 * Implements the libGDX Screen life cycle: the constructor builds everything, show routes input to
 * the stage, render clears to the stored colour and draws, and hide disposes the stage, so an
 * instance is not reused after it has been hidden.
 */
public class SettingsScreen implements Screen {
    public static String unusedLabel1 = "l";
    public static String unusedLabel2 = "d";
    public static String unusedLabel3 = "N";
    public static String unusedLabel4 = "V";
    public static String unusedLabel5 = "3";
    public static String unusedLabel6 = "T";
    public static String unusedLabel7 = "N";
    public static String unusedLabel8 = "U";

    /**
     * World units for the FitViewport; every window, slider and preview size below is a
     * twentieth-based fraction of these two values, e.g. the settings window is 18/20 of 460 = 414
     * wide.
     */
    public static float screenWidth = 460.0f;       //desired screen width
    public static float screenHeight = 360.0f;      //desired screen height
    /**
     * Static, so each new SettingsScreen replaces the camera and viewport that an earlier instance
     * left behind; resize and the constructor both centre this camera on the 460 by 360 world.
     */
    public static OrthographicCamera camera;  //camera
    public static Viewport viewport; //viewport

    /**
     * Static window references that the button listeners flip between: Change on the background
     * and sensitivity rows hides settingsWindow and shows the other window, and each Back button
     * reverses that.
     */
    public static Window settingsWindow; //settings window
    public static Window skinWindow;
    public static Window sensitivityWindow;

    public static String unusedText1 = "X";
    public static String unusedText2 = "0";
    public static String unusedText3 = "E";
    public static String unusedText4 = "Y";
    public static String unusedText5 = "w";
    public static String unusedText6 = "m";
    public static String unusedText7 = "V";
    public static String unusedText8 = "D";
    public static String unusedText9 = "h";
    public static String unusedText10 = "x";
    public static String unusedText11 = "D";
    public static String unusedText12 = "p";
    public static String unusedText13 = "T";
    public static String unusedText14 = "B";
    public static String unusedText15 = "a";
    public static String unusedText16 = "W";
    public static String unusedText17 = "O";
    public static String unusedText18 = "E";
    public static String unusedText19 = "W";
    public static String SHEET10_ALT_7 = "";
    public static String SHEET10_STD_13 = "";
    public static String SHEET11_ALT_8 = "";
    public static String SHEET11_STD_17 = "";
    public static String SHEET14_ALT_15 = "";
    public static String SHEET14_STD_14 = "";
    public static String SHEET6_ALT_12 = "";
    public static String SHEET6_STD_8 = "";
    public static String SHEET7_ALT_6 = "";
    public static String SHEET7_STD_20 = "";
    public static String SHEET9_ALT_11 = "";
    public static String SHEET9_STD_15 = "";
    public static String textH1 = "";
    public static String textI1 = "";
    public static String textJ1 = "";
    public static String textK1 = "";
    public static String textL1 = "";
    public static String textM1 = "";
    public static String textN1 = "";
    public static String textO1 = "";
    public static String textP1 = "";
    public static String textQ1 = "";
    public static String textR1 = "";
    public static String textS1 = "";
    public static String textT1 = "";
    public static String tier0CompactPart19 = "";
    public static String tier1CompactPart10 = "";
    public static String tier1CompactPart14 = "";
    public static String tier2CompactPart3 = "";
    public static String tier3CompactPart7 = "";
    public static String tier4CompactPart18 = "";
    public static String tier5CompactPart15 = "";
    public static String tier0PlainPart16 = "";
    public static String tier1PlainPart10 = "";
    public static String tier2PlainPart2 = "";
    public static String tier3PlainPart11 = "";
    public static String tier4PlainPart7 = "";
    public static String tier5PlainPart13 = "";
    public static String v5AltKeyPart10 = "";
    public static String v5KeyPart6 = "";
    /**
     * Used for setScreen when leaving for the customisation, colour or battle screens.
     */
    Game game;
    /**
     * Passed on to every screen this one creates, so they draw from the same already-loaded
     * assets.
     */
    private AssetManager assets;  //assets
    /**
     * The UI skin for every label, button, checkbox, slider and window; its "switch" and "radio"
     * styles are looked up by name below.
     */
    Skin skin;             //skins
    /**
     * Played as click feedback by the listeners, each of which gates it on its own checkbox state.
     */
    private Sound clickSound; //click sound
    /**
     * Not played here directly; it is handed to the ShakeCounter for the shake test.
     */
    private Sound shakeSound; //shake sound

    /**
     * Snapshot of stored settings taken once in the constructor. Most listeners read the
     * checkboxes live instead, so these fields mainly seed the initial switch states;
     * vibrationEnabled is also read by the Restore button.
     */
    boolean vibrationEnabled;    //product of settings
    boolean soundEnabled;
    boolean buttonNamesEnabled;
    boolean threeDEnabled;
    boolean colourSpritesEnabled;
    /**
     * Decides whether the colour-sprite row and the seven extra backdrop rows are added to their
     * tables.
     */
    boolean extraSkinsEnabled;
    /**
     * Colour channels that render divides by 255, so a stored 255 gives full intensity and 0 none;
     * they are read once, at construction.
     */
    float backgroundRed;
    float backgroundBlue;
    float backgroundGreen;
    /**
     * Shake threshold. It equals 35 minus the slider value, so the slider range 5 to 30 gives
     * thresholds from 30 down to 5.
     */
    float sensitivity;

    /**
     * Holds all three windows and receives input once show sets it as the input processor.
     */
    Stage stage;   //stage

    /**
     * The listeners read vibrationCheck and soundCheck live, so switching either one changes the
     * feedback of every other control straight away.
     */
    CheckBox vibrationCheck;     //checkboxes
    CheckBox soundCheck;
    CheckBox buttonNameCheck;
    CheckBox colourCheck;
    CheckBox threeDCheck;

    /**
     * One radio button per backdrop. Each button's text doubles as the stored background name, as
     * Save writes the text and the layout listener and preview cards look buttons up by that exact
     * text.
     */
    TextButton blankButton;      //buttons
    TextButton version1Button;
    TextButton version2Button;
    TextButton version3Button;
    TextButton version4Button;
    TextButton version5Button;
    TextButton pendulum1Button;
    TextButton pendulum2Button;
    TextButton pendulum3Button;
    TextButton pendulum4Button;
    TextButton pendulum5Button;
    TextButton pendulum0Button;
    TextButton meadowButton;
    TextButton beachButton;
    TextButton coastButton;
    TextButton desertButton;
    TextButton mountainButton;
    TextButton skyButton;
    TextButton waterfallButton;
    /**
     * Holds all nineteen buttons whether or not the extra rows are shown, so exactly one is always
     * checked and Save can always read it.
     */
    ButtonGroup<TextButton> skinGroup;

    /**
     * Raw SelectBox whose items carry trailing spaces; every equals test in the listeners must use
     * the same padded strings or no branch matches.
     */
    SelectBox layoutSelect;

    /**
     * Backdrop textures fetched from the AssetManager under BattleScreen2 key fields, one per
     * radio button.
     */
    Texture blankSkinTexture;
    Texture version1SkinTexture;
    Texture version2SkinTexture;
    Texture version3SkinTexture;
    Texture version4SkinTexture;
    Texture version5SkinTexture;
    Texture pendulum1SkinTexture;
    Texture pendulum2SkinTexture;
    Texture pendulum3SkinTexture;
    Texture pendulum4SkinTexture;
    Texture pendulum5SkinTexture;
    Texture pendulum0SkinTexture;
    Texture meadowSkinTexture;
    Texture beachSkinTexture;
    Texture coastSkinTexture;
    Texture desertSkinTexture;
    Texture mountainSkinTexture;
    Texture skySkinTexture;
    Texture waterfallSkinTexture;
    /**
     * Each region spans its whole texture, from 0,0 to the texture's width and height, and feeds
     * one preview card.
     */
    TextureRegion blankSkinRegion;
    TextureRegion version1SkinRegion;
    TextureRegion version2SkinRegion;
    TextureRegion version3SkinRegion;
    TextureRegion version4SkinRegion;
    TextureRegion version5SkinRegion;
    TextureRegion pendulum1SkinRegion;
    TextureRegion pendulum2SkinRegion;
    TextureRegion pendulum3SkinRegion;
    TextureRegion pendulum4SkinRegion;
    TextureRegion pendulum5SkinRegion;
    TextureRegion pendulum0SkinRegion;
    TextureRegion meadowSkinRegion;
    TextureRegion beachSkinRegion;
    TextureRegion coastSkinRegion;
    TextureRegion desertSkinRegion;
    TextureRegion mountainSkinRegion;
    TextureRegion skySkinRegion;
    TextureRegion waterfallSkinRegion;


    /**
     * One TextLabel instance passed to all nineteen preview cards.
     */
    TextLabel previewBackground;
    /**
     * Clickable previews, each placed beside its radio button; tapping one checks the button with
     * the matching text.
     */
    TitledCard blankPreview;
    TitledCard version1Preview;
    TitledCard version2Preview;
    TitledCard version3Preview;
    TitledCard version4Preview;
    TitledCard version5Preview;
    TitledCard pendulum1Preview;
    TitledCard pendulum2Preview;
    TitledCard pendulum3Preview;
    TitledCard pendulum4Preview;
    TitledCard pendulum5Preview;
    TitledCard pendulum0Preview;
    TitledCard meadowPreview;
    TitledCard beachPreview;
    TitledCard coastPreview;
    TitledCard desertPreview;
    TitledCard mountainPreview;
    TitledCard skyPreview;
    TitledCard waterfallPreview;

    /**
     * Built with the saved threshold and the shake sound; render feeds it the accelerometer X
     * value only while the sensitivity window is visible.
     */
    ShakeCounter pendulumSensor;

    /**
     * Its value runs the opposite way to the threshold; see its listener for the mapping.
     */
    Slider sensitivitySlider;

    //loads settings and builds the settings, background and sensitivity windows
    public SettingsScreen(Game game, AssetManager assets){

        // Stored before any listener is built, because the button listeners read game and assets
        // when they open another screen.
        this.game = game;
        // Just below, catching the back key keeps the system back action from running, so render
        // can detect Input.Keys.BACK and return to the battle screen.
        this.assets = assets;

        // Show mouse (or fit for mobile)
        Gdx.input.setCatchBackKey(true);

        //loads skin and sounds from assets

        skin = assets.get(BattleScreen2.skinKey, com.badlogic.gdx.scenes.scene2d.ui.Skin.class);
        // The click sound is the Sound stored under BattleScreen2.fontKey in the same manager;
        // these get calls need the assets to be loaded already.
        clickSound = assets.get(BattleScreen2.fontKey, Sound.class);
        shakeSound = assets.get(BattleScreen2.shakeSoundPath, Sound.class);

        // Reads each stored setting once; these values seed the switches, the slider and the clear
        // colour.
        vibrationEnabled = GameScreen.game.isHapticEnabled();
        soundEnabled = GameScreen.game.isSoundEnabled();
        buttonNamesEnabled = GameScreen.game.isShowButtonName();
        threeDEnabled = GameScreen.game.isScreenRotated();
        colourSpritesEnabled = GameScreen.game.isColourSpriteChosen();
        // Read here and used only by the table-building code, so a change to this flag appears on
        // a later visit, when a new instance builds the tables again.
        extraSkinsEnabled = GameScreen.game.isColourSubscribed();
        backgroundRed = GameScreen.game.getRedBackground();
        backgroundBlue = GameScreen.game.getBlueBackground();
        backgroundGreen = GameScreen.game.getGreenBackground();
        // Read before the slider and the ShakeCounter are built, because both are seeded from it
        // further down.
        sensitivity = GameScreen.game.getShakerSensitivity();

        //sets camera and viewport to desired levels
        camera = new OrthographicCamera();  //camera
        // FitViewport keeps the 460:360 aspect ratio and letterboxes the rest of the window.
        viewport = new FitViewport(screenWidth, screenHeight, camera); //viewport
        // apply sets the camera's viewport size to the 460 by 360 world, and the centring line
        // below depends on those sizes.
        viewport.apply();

        //setup stage, and camera centre.
        stage = new Stage(viewport);   //stage
        // Puts the camera at (230, 180), so world point 0,0 is the bottom-left corner and the
        // window positions below are measured from there.
        camera.position.set(camera.viewportWidth/2, camera.viewportHeight/2, 0);  //set camera centre 0,0 to centre of the view

        //sets spacer label
        Label spacer = new Label("                  ", skin);


        //creates vibration checkmarks, sets it up, and adds it to listener
        Label vibrationLabel = new Label("Vibration", skin); //label
        // Section headings use 1.5 scale; the descriptions under them keep the skin's default
        // size.
        vibrationLabel.setFontScale(1.5f);
        Label vibrationDescription = new Label("Vibrate when a button is pressed", skin); //label
        // The "switch" style is looked up in the skin by name; the empty text leaves only the
        // switch graphic.
        vibrationCheck = new CheckBox("", skin, "switch"); //checkbox
        vibrationCheck.setChecked(vibrationEnabled); //set checked
        // setChecked above runs before this listener is attached, so seeding the switch from the
        // stored value gives no feedback and makes no redundant save.
        vibrationCheck.addListener(new ChangeListener(){

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Both feedback steps run only when this switch has just been turned on, so
                // turning vibration off is silent and does not vibrate.
                if (vibrationCheck.isChecked()){
                    Gdx.input.vibrate(30); //user feedback with vibration (if enabled)
                }
                if (vibrationCheck.isChecked()){
                    clickSound.play(); //user feedback with sound
                }
                // Saved the moment the switch flips; this screen has no separate save step for the
                // switches.
                GameScreen.game.setHapticEnabled(vibrationCheck.isChecked());//update specified setting with new value
            }
        });

        //creates sound checkmarks, sets it up, and adds it to listener
        Label soundLabel = new Label("Sound", skin); //label
        soundLabel.setFontScale(1.5f);
        Label soundDescription = new Label("Enable or disable sound", skin); //label
        soundCheck = new CheckBox("", skin, "switch"); //checkbox
        soundCheck.setChecked(soundEnabled); //set checked
        soundCheck.addListener(new ChangeListener(){

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The switch rows below follow one pattern: vibrate if the vibration switch is on,
                // click only if the row's own switch is now on, then save the new state straight
                // away.
                if (vibrationCheck.isChecked()){
                    Gdx.input.vibrate(30); //user feedback with vibration (if enabled)
                }
                // Tests the sound switch's new state, so enabling sound plays the click and
                // disabling it stays silent.
                if (soundCheck.isChecked()){
                    clickSound.play(); //user feedback with sound (if enabled)
                }
                // Persisted through GameScreen.game; the other listeners read soundCheck directly,
                // so they follow the new value from the next tap.
                GameScreen.game.setSoundEnabled(soundCheck.isChecked());//update specified setting with new value
            }
        });

        //creates button name checkmarks, sets it up, and adds it to listener
        Label buttonNameLabel = new Label("Button Name", skin); //label
        buttonNameLabel.setFontScale(1.5f);
        Label buttonNameDescription = new Label("Display A, B, C on Buttons", skin); //label
        buttonNameCheck = new CheckBox("", skin, "switch"); //checkbox
        buttonNameCheck.setChecked(buttonNamesEnabled); //set checked
        buttonNameCheck.addListener(new ChangeListener(){

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Feedback follows the live vibration switch, not the vibrationEnabled snapshot.
                if (vibrationCheck.isChecked()){
                    Gdx.input.vibrate(30); //user feedback with vibration (if enabled)
                }
                if (buttonNameCheck.isChecked()){
                    clickSound.play(); //user feedback with sound
                }
                GameScreen.game.setShowButtonName(buttonNameCheck.isChecked());//update specified setting with new value
            }
        });

        //creates colour sprite checkmarks, sets it up, and adds it to listener
        Label colourLabel = new Label("Colour Sprites", skin); //label
        colourLabel.setFontScale(1.5f);
        Label colourDescription = new Label("Select colours or Black & White", skin); //label
        colourCheck = new CheckBox("", skin, "switch"); //checkbox
        colourCheck.setChecked(colourSpritesEnabled); //set checked
        // This checkbox and its listener always exist, but the row is only added to the table when
        // extraSkinsEnabled is true.
        colourCheck.addListener(new ChangeListener(){

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (vibrationCheck.isChecked()){
                    Gdx.input.vibrate(30); //user feedback with vibration (if enabled)
                }
                if (colourCheck.isChecked()){
                    clickSound.play(); //user feedback with sound
                }
                // Saves the colour-sprite choice under the setter name setColourSpriteChosen.
                GameScreen.game.setColourSpriteChosen(colourCheck.isChecked());//update specified setting with new value
            }
        });

        //creates 3D mode checkmarks, sets it up, and adds it to listener
        Label threeDLabel = new Label("Single Device 3D Mode", skin); //label
        threeDLabel.setFontScale(1.5f);
        Label threeDDescription = new Label("Enable 3D Skin for Single View", skin); //label
        threeDCheck = new CheckBox("", skin, "switch"); //checkbox
        threeDCheck.setChecked(threeDEnabled); //checked
        // Same pattern as the rows above; the stored value is read with isScreenRotated and
        // written with setScreenRotated.
        threeDCheck.addListener(new ChangeListener(){

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (vibrationCheck.isChecked()){
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (threeDCheck.isChecked()){
                    clickSound.play(); //user feedback
                }
                // Saved the moment the switch flips, like the other switches.
                GameScreen.game.setScreenRotated(threeDCheck.isChecked());//update specified setting with new value
            }
        });

        //creates casing customisation button, sets it up, and adds it to listener
        Label casingLabel = new Label("Customise 3D Casing", skin); //label
        casingLabel.setFontScale(1.5f);
        TextButton casingButton = new TextButton("Change", skin);
        // Plain InputListener, so the action runs on touch down rather than on release.
        casingButton.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (vibrationCheck.isChecked()){
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()){
                    clickSound.play(); //user feedback with sound (if enabled)

                }
                // Game.setScreen calls this screen's hide, which disposes the stage; the new
                // screen gets the same Game and AssetManager.
                game.setScreen(new CustomizationScreen(game, assets));

                // Returning false means this listener asks for no later drag or touch-up events
                // for this touch.
                return false;
            }
        });


        //creates device background button, sets it up, and adds it to listener
        Label backgroundLabel = new Label("Device Background", skin); //label
        backgroundLabel.setFontScale(1.5f);
        TextButton backgroundButton = new TextButton("Change", skin);
        // Swaps windows in place rather than changing screens, so the stage and the layout
        // selection stay as they were.
        backgroundButton.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (vibrationCheck.isChecked()){
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()){
                    clickSound.play(); //user feedback (if enabled)
                }

                //hides settings and shows skinWindow
                settingsWindow.setVisible(false);
                // The settings window is hidden first so that the two full windows never show
                // together.
                skinWindow.setVisible(true);

                return false;
            }
        });

        //creates background colour button, sets it up, and adds it to listener
        Label backgroundColourLabel = new Label("Background Colour", skin); //label
        backgroundColourLabel.setFontScale(1.5f);
        TextButton colourButton = new TextButton("Change", skin);
        // Unlike the background row, this opens a separate screen, so this instance is hidden and
        // its stage disposed.
        colourButton.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (vibrationCheck.isChecked()){
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()){
                    clickSound.play(); //user feedback (if enabled)

                }
                //launches colour picker
                game.setScreen(new BackgroundColourScreen(game, assets));
                // The colour is read again only when a new SettingsScreen is constructed, because
                // render uses the fields copied in the constructor.
                return false;
            }
        });

        //creates sensitivity customisation button, sets it up, and adds it to listener
        Label sensitivityLabel = new Label("Pendulum Sensitivity", skin); //label
        sensitivityLabel.setFontScale(1.5f);
        TextButton sensitivityButton = new TextButton("Change", skin);
        // Before showing the window, the slider is reset from the stored value, so a slider move
        // that was never saved is discarded on the next visit.
        sensitivityButton.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (vibrationCheck.isChecked()){
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()){
                    clickSound.play(); //user feedback (if enabled)

                }
                // Hidden before the sensitivity window is shown, so only one window is visible.
                settingsWindow.setVisible(false);
                // Re-read from GameScreen.game rather than taken from the field, because the field
                // may hold an unsaved slider value.
                sensitivity = GameScreen.game.getShakerSensitivity();
                // Slider.setValue clamps to 5..30, rounds to the 0.1 step and fires the slider's
                // change listener when the value differs, which also updates the ShakeCounter. For
                // example, a stored 12 gives slider 23, and the listener computes 35 - 23 = 12
                // again; a stored 40 would clamp to slider 5 and become threshold 30.
                sensitivitySlider.setValue(35f - sensitivity); //sets slider to current value

                //hides settings window and shows sensitivity customisation window
                sensitivityWindow.setVisible(true);
                // Showing the window also turns on the accelerometer feed in render.
                return false;
            }
        });

        //Creates table, adds buttons and labels, formats table
        Table table = new Table();
        // Three-column grid: headings span all three columns, and each control row has the
        // description on the left, an empty middle cell and the control aligned right.
        table.add(vibrationLabel).align(Align.left).colspan(3).pad(5,0,5,0);
        table.row();
        table.add(vibrationDescription).align(Align.left);
        // Empty cell that keeps the description in column 1 and the switch in column 3.
        table.add();
        table.add(vibrationCheck).align(Align.right);
        // Padding on row() applies to the cells of the row that follows, here the Sound heading
        // row.
        table.row().pad(5,0,5,0);
        table.add(soundLabel).align(Align.left).colspan(3);
        table.row();
        table.add(soundDescription).align(Align.left);
        table.add();
        table.add(soundCheck).align(Align.right);
        table.row().pad(5,0,5,0);
        table.add(buttonNameLabel).align(Align.left).colspan(3);
        table.row();
        table.add(buttonNameDescription).align(Align.left);
        table.add();
        table.add(buttonNameCheck).align(Align.right);
        table.row().pad(5,0,5,0);
        // With no extra-skins subscription the colour-sprite heading and switch are left out, and
        // the rows below close the gap.
        if (extraSkinsEnabled){
            table.add(colourLabel).align(Align.left).colspan(3);
            table.row();
            table.add(colourDescription).align(Align.left);
            table.add();
            table.add(colourCheck).align(Align.right);
            table.row().pad(5,0,5,0);
        }
        table.add(threeDLabel).align(Align.left).colspan(3);
        table.row();
        table.add(threeDDescription).align(Align.left);
        table.add();
        table.add(threeDCheck).align(Align.right);
        // A 13-unit top pad separates the switch rows from the Change-button rows.
        table.row().pad(13,0,0,0);
        table.add(casingLabel).align(Align.left);
        table.add();
        table.add(casingButton).align(Align.right);
        table.row().pad(5,0,5,0);
        table.add(backgroundLabel).align(Align.left);
        table.add();
        table.add(backgroundButton).align(Align.right);
        table.row().pad(5,0,5,0);
        table.add(backgroundColourLabel).align(Align.left);
        table.add();
        table.add(colourButton).align(Align.right);
        table.row().pad(5,0,5,0);
        table.add(sensitivityLabel).align(Align.left);
        table.add();
        // Last row, so no row() call follows it.
        table.add(sensitivityButton).align(Align.right);

        //adds table to pane
        ScrollPane pane = new ScrollPane(table, skin);
        // Scroll bars stay visible, which shows that the list runs past the window height.
        pane.setFadeScrollBars(false);


        //adds pane to window, creates window
        settingsWindow = new Window("Settings", skin);
        // 18/20 of 460 by 16/20 of 360 gives 414 by 288 world units.
        settingsWindow.setSize((18*screenWidth)/20f, (16*screenHeight)/20f); //set size of window
        // Places it at x = 23, y = 72, which centres it horizontally (23 + 414 + 23 = 460) and
        // leaves 72 units free below.
        settingsWindow.setPosition((1*screenWidth)/20f, (4*screenHeight)/20f);  //place window
        settingsWindow.setMovable(false);   //stops window from being moved
        // The pane fills the window, so the table scrolls inside the 414 by 288 area.
        settingsWindow.add(pane).fill().expand();   //adds the pane


        //creates a bunch of radio style TextButtons
        blankButton = new TextButton("Blank", skin, "radio");
        version1Button = new TextButton("Version 1", skin, "radio");
        version2Button = new TextButton("Version 2", skin, "radio");
        version3Button = new TextButton("Version 3", skin, "radio");
        version4Button = new TextButton("Version 4", skin, "radio");
        version5Button = new TextButton("Version 5", skin, "radio");
        pendulum1Button = new TextButton("Pendulum 1", skin, "radio");
        pendulum2Button = new TextButton("Pendulum 2", skin, "radio");
        pendulum3Button = new TextButton("Pendulum 3", skin, "radio");
        pendulum4Button = new TextButton("Pendulum 4", skin, "radio");
        pendulum5Button = new TextButton("Pendulum 5", skin, "radio");
        pendulum0Button = new TextButton("Pendulum 0", skin, "radio");
        meadowButton = new TextButton("Meadow", skin, "radio");
        beachButton = new TextButton("Beach", skin, "radio");
        coastButton = new TextButton("Coast", skin, "radio");
        desertButton = new TextButton("Desert", skin, "radio");
        mountainButton = new TextButton("Mountain", skin, "radio");
        skyButton = new TextButton("Sky", skin, "radio");
        waterfallButton = new TextButton("Waterfall", skin, "radio");

        //creates button group, set values, adds all buttons
        //one button has to be checked, one and only one at a time
        skinGroup = new ButtonGroup<TextButton>();
        // With a minimum and maximum of one, the group checks the first button added, Blank, and
        // later keeps exactly one checked, so skinGroup.getChecked() in Save always has a button.
        skinGroup.setMinCheckCount(1);
        skinGroup.setMaxCheckCount(1);
        // Every button goes into the group, including the extra backdrops that are only placed in
        // the table when extraSkinsEnabled is true.
        skinGroup.add(blankButton);
        skinGroup.add(version1Button);
        skinGroup.add(version2Button);
        skinGroup.add(version3Button);
        skinGroup.add(version4Button);
        skinGroup.add(version5Button);
        skinGroup.add(pendulum1Button);
        skinGroup.add(pendulum2Button);
        skinGroup.add(pendulum3Button);
        skinGroup.add(pendulum4Button);
        skinGroup.add(pendulum5Button);
        skinGroup.add(pendulum0Button);
        skinGroup.add(meadowButton);
        skinGroup.add(beachButton);
        skinGroup.add(coastButton);
        skinGroup.add(desertButton);
        skinGroup.add(mountainButton);
        skinGroup.add(skyButton);
        skinGroup.add(waterfallButton);

        // The stored values for layouts One to Four are read only inside its listener, which turns
        // the chosen layout into a checked radio button.
        layoutSelect = new SelectBox(skin);
        // The items carry trailing spaces, and the listeners compare against these exact padded
        // strings.
        layoutSelect.setItems("One   ", "Two   ", "Three   ", "Four   ");
        // The listener is attached after the group is filled, because skinGroup.setChecked looks
        // buttons up by text among the group's members.
        layoutSelect.addListener(new ChangeListener(){

            // Upon changing selection, set current check on button group to reflect the value saved for that layout
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Holds the stored backdrop name for the layout that is now selected.
                String layoutSkin;

                // Each branch picks the getter for one layout; for example "Two   " reads
                // getBackgroundTwo.
                if (layoutSelect.getSelected().equals("One   ")) {
                    layoutSkin = GameScreen.game.getBackgroundOne();
                }
                else if (layoutSelect.getSelected().equals("Two   ")) {
                    layoutSkin = GameScreen.game.getBackgroundTwo();
                }
                else if (layoutSelect.getSelected().equals("Three   ")) {
                    layoutSkin = GameScreen.game.getBackgroundThree();
                }
                else if (layoutSelect.getSelected().equals("Four   ")) {
                    layoutSkin = GameScreen.game.getBackgroundFour();
                }
                else {
                    // An item that matches none of the four strings leaves the current check as it
                    // is.
                    return;
                }

                // ButtonGroup.setChecked(String) checks the first button whose text equals the
                // stored name; a name that matches no button leaves the current check in place. A
                // stored "Meadow" is still found when the Meadow row is hidden, because that
                // button is in the group.
                skinGroup.setChecked(layoutSkin);

            }
        });
        // This selection alone fires no change event, so the existing comment below explains why
        // the change event is fired directly.
        layoutSelect.setSelected("One   ");
        // setItems has already selected "One   ", so setSelected fires no change; the listener is
        // run here so the checked button is layout One's stored background.
        layoutSelect.getSelection().fireChangeEvent();

        // Each texture comes from the AssetManager under a BattleScreen2 key field; the get fails
        // unless that asset is already loaded.
        blankSkinTexture = assets.get(BattleScreen2.defaultBackdropPath, Texture.class);
        version1SkinTexture = assets.get(BattleScreen2.version1BackdropPath, Texture.class);
        version2SkinTexture = assets.get(BattleScreen2.version2BackdropPath, Texture.class);
        version3SkinTexture = assets.get(BattleScreen2.version3BackdropPath, Texture.class);
        version4SkinTexture = assets.get(BattleScreen2.version4BackdropPath, Texture.class);
        version5SkinTexture = assets.get(BattleScreen2.version5BackdropPath, Texture.class);
        // The four pendulum textures here use BattleScreen2 fields named labelText, currentToken,
        // fallbackKey and iconPath as their keys.
        pendulum1SkinTexture = assets.get(BattleScreen2.labelText, Texture.class);
        pendulum2SkinTexture = assets.get(BattleScreen2.currentToken, Texture.class);
        pendulum3SkinTexture = assets.get(BattleScreen2.pendulum3BackdropPath, Texture.class);
        pendulum4SkinTexture = assets.get(BattleScreen2.pendulum4BackdropPath, Texture.class);
        pendulum5SkinTexture = assets.get(BattleScreen2.fallbackKey, Texture.class);
        pendulum0SkinTexture = assets.get(BattleScreen2.iconPath, Texture.class);
        meadowSkinTexture = assets.get(BattleScreen2.meadowBackdropPath, Texture.class);
        beachSkinTexture = assets.get(BattleScreen2.beachBackdropPath, Texture.class);
        coastSkinTexture = assets.get(BattleScreen2.coastBackdropPath, Texture.class);
        desertSkinTexture = assets.get(BattleScreen2.desertBackdropPath, Texture.class);
        mountainSkinTexture = assets.get(BattleScreen2.mountainBackdropPath, Texture.class);
        skySkinTexture = assets.get(BattleScreen2.skyBackdropPath, Texture.class);
        waterfallSkinTexture = assets.get(BattleScreen2.waterfallBackdropPath, Texture.class);

        // Each region covers its whole texture, so the preview shows the entire backdrop.
        blankSkinRegion = new TextureRegion(blankSkinTexture, 0, 0, blankSkinTexture.getWidth(), blankSkinTexture.getHeight());
        version1SkinRegion = new TextureRegion(version1SkinTexture, 0, 0, version1SkinTexture.getWidth(), version1SkinTexture.getHeight());
        version2SkinRegion = new TextureRegion(version2SkinTexture, 0, 0, version2SkinTexture.getWidth(), version2SkinTexture.getHeight());
        version3SkinRegion = new TextureRegion(version3SkinTexture, 0, 0, version3SkinTexture.getWidth(), version3SkinTexture.getHeight());
        version4SkinRegion = new TextureRegion(version4SkinTexture, 0, 0, version4SkinTexture.getWidth(), version4SkinTexture.getHeight());
        version5SkinRegion = new TextureRegion(version5SkinTexture, 0, 0, version5SkinTexture.getWidth(), version5SkinTexture.getHeight());
        pendulum1SkinRegion = new TextureRegion(pendulum1SkinTexture, 0, 0, pendulum1SkinTexture.getWidth(), pendulum1SkinTexture.getHeight());
        pendulum2SkinRegion = new TextureRegion(pendulum2SkinTexture, 0, 0, pendulum2SkinTexture.getWidth(), pendulum2SkinTexture.getHeight());
        pendulum3SkinRegion = new TextureRegion(pendulum3SkinTexture, 0, 0, pendulum3SkinTexture.getWidth(), pendulum3SkinTexture.getHeight());
        pendulum4SkinRegion = new TextureRegion(pendulum4SkinTexture, 0, 0, pendulum4SkinTexture.getWidth(), pendulum4SkinTexture.getHeight());
        pendulum5SkinRegion = new TextureRegion(pendulum5SkinTexture, 0, 0, pendulum5SkinTexture.getWidth(), pendulum5SkinTexture.getHeight());
        pendulum0SkinRegion = new TextureRegion(pendulum0SkinTexture, 0, 0, pendulum0SkinTexture.getWidth(), pendulum0SkinTexture.getHeight());
        meadowSkinRegion = new TextureRegion(meadowSkinTexture, 0, 0, meadowSkinTexture.getWidth(), meadowSkinTexture.getHeight());
        beachSkinRegion = new TextureRegion(beachSkinTexture, 0, 0, beachSkinTexture.getWidth(), beachSkinTexture.getHeight());
        coastSkinRegion = new TextureRegion(coastSkinTexture, 0, 0, coastSkinTexture.getWidth(), coastSkinTexture.getHeight());
        desertSkinRegion = new TextureRegion(desertSkinTexture, 0, 0, desertSkinTexture.getWidth(), desertSkinTexture.getHeight());
        mountainSkinRegion = new TextureRegion(mountainSkinTexture, 0, 0, mountainSkinTexture.getWidth(), mountainSkinTexture.getHeight());
        skySkinRegion = new TextureRegion(skySkinTexture, 0, 0, skySkinTexture.getWidth(), skySkinTexture.getHeight());
        waterfallSkinRegion = new TextureRegion(waterfallSkinTexture, 0, 0, waterfallSkinTexture.getWidth(), waterfallSkinTexture.getHeight());

        // The TextLabel is built from "background.png" at 0,0 with 60 and 60, and one instance
        // serves as the backing of every preview card.
        previewBackground = new TextLabel("background.png", 0, 0, 60, 60);
        // Zero padding on all four sides.
        previewBackground.setPadding(0,0,0,0);

        //blank preview
        blankPreview = new TitledCard("", "", "", blankSkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        // The last two arguments are 138 and 69, i.e. 6/20 and 3/20 of screenWidth, so all
        // nineteen cards get the same pair of values.
        blankPreview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                // Checking by text makes a tap on the preview the same as choosing the radio
                // button; the string must equal the button text exactly.
                skinGroup.setChecked("Blank");

                // Returning true keeps this touch for this listener; the backdrop only changes in
                // storage when Save is pressed.
                return true;
            }
        });

        //version1 preview
        version1Preview = new TitledCard("", "", "", version1SkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        version1Preview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Version 1");

                return true;
            }
        });

        //version2 preview
        version2Preview = new TitledCard("", "", "", version2SkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        version2Preview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Version 2");

                return true;
            }
        });

        //version3 preview
        version3Preview = new TitledCard("", "", "", version3SkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        version3Preview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Version 3");

                return true;
            }
        });

        //version4 preview
        version4Preview = new TitledCard("", "", "", version4SkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        version4Preview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Version 4");

                return true;
            }
        });

        //version5 preview
        version5Preview = new TitledCard("", "", "", version5SkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        version5Preview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Version 5");

                return true;
            }
        });

        //pendulum1 preview
        pendulum1Preview = new TitledCard("", "", "", pendulum1SkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        pendulum1Preview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Pendulum 1");

                return true;
            }
        });

        //pendulum2 preview
        pendulum2Preview = new TitledCard("", "", "", pendulum2SkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        pendulum2Preview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Pendulum 2");

                return true;
            }
        });

        //pendulum3 preview
        pendulum3Preview = new TitledCard("", "", "", pendulum3SkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        pendulum3Preview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Pendulum 3");

                return true;
            }
        });

        //pendulum4 preview
        pendulum4Preview = new TitledCard("", "", "", pendulum4SkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        pendulum4Preview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Pendulum 4");

                return true;
            }
        });

        //pendulum5 preview
        pendulum5Preview = new TitledCard("", "", "", pendulum5SkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        pendulum5Preview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Pendulum 5");

                return true;
            }
        });

        //pendulum0 preview
        pendulum0Preview = new TitledCard("", "", "", pendulum0SkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        pendulum0Preview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Pendulum 0");

                return true;
            }
        });

        //meadow preview
        meadowPreview = new TitledCard("", "", "", meadowSkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        meadowPreview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Meadow");

                return true;
            }
        });

        //beach preview
        beachPreview = new TitledCard("", "", "", beachSkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        beachPreview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Beach");

                return true;
            }
        });

        //coast preview
        coastPreview = new TitledCard("", "", "", coastSkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        coastPreview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Coast");

                return true;
            }
        });

        //desert preview
        desertPreview = new TitledCard("", "", "", desertSkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        desertPreview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Desert");

                return true;
            }
        });

        //mountain preview
        mountainPreview = new TitledCard("", "", "", mountainSkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        mountainPreview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Mountain");

                return true;
            }
        });

        //sky preview
        skyPreview = new TitledCard("", "", "", skySkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        skyPreview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Sky");

                return true;
            }
        });

        //waterfall preview
        waterfallPreview = new TitledCard("", "", "", waterfallSkinRegion, new Label("", skin), previewBackground, (6*screenWidth)/20, (3*screenWidth)/20);
        waterfallPreview.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback (if enabled)
                }
                skinGroup.setChecked("Waterfall");

                return true;
            }
        });

        //creates save button that stores the checked background for the selected screen
        TextButton save = new TextButton("Save", skin);
        save.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()) {
                    Gdx.input.vibrate(30); //user feedback with vibration (if enabled)
                }
                if (soundCheck.isChecked()) {
                    clickSound.play(); //user feedback with sound (if enabled)
                }

                // Writes the checked button's text into the store for the layout now selected; for
                // example layout "Three   " with Desert checked saves "Desert" through
                // setBackgroundThree.
                if (layoutSelect.getSelected().equals("One   ")) {
                    // getChecked is never null here, since the group's minimum check count of one
                    // keeps a button checked.
                    GameScreen.game.setBackgroundOne(skinGroup.getChecked().getText().toString());
                }
                else if (layoutSelect.getSelected().equals("Two   ")) {
                    GameScreen.game.setBackgroundTwo(skinGroup.getChecked().getText().toString());
                }
                else if (layoutSelect.getSelected().equals("Three   ")) {
                    GameScreen.game.setBackgroundThree(skinGroup.getChecked().getText().toString());
                }
                else if (layoutSelect.getSelected().equals("Four   ")) {
                    GameScreen.game.setBackgroundFour(skinGroup.getChecked().getText().toString());
                }
                // A selection that matches none of the four items saves nothing.
                return true;
            }
        });

        //creates back button and closes sensitivity window
        TextButton sensitivityBackButton = new TextButton("Back", skin);
        sensitivityBackButton.addListener(new InputListener() {

            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()){
                    Gdx.input.vibrate(30); //user feedback with vibration (if enabled)
                }
                if (soundCheck.isChecked()){
                    clickSound.play(); //user feedback with sound (if enabled)
                }
                // Back does not save, so a checked backdrop that was not saved stays only in the
                // UI until a new instance rebuilds it from storage.
                settingsWindow.setVisible(true); //sets window back to visible
                sensitivityWindow.setVisible(false);
                return true;
            }
        });

        //creates back button and closes background window
        TextButton backButton = new TextButton("Back", skin);
        backButton.addListener(new InputListener() {

            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()){
                    Gdx.input.vibrate(30); //user feedback with vibration (if enabled)
                }
                if (soundCheck.isChecked()){
                    clickSound.play(); //user feedback with sound (if enabled)
                }
                settingsWindow.setVisible(true); //sets window back to visible
                skinWindow.setVisible(false);
                return true;
            }
        });

        // Save is stacked above Back in the left column of the background window.
        Table bottomTable = new Table();

        // Save's cell gets 5 units of padding above and below.
        bottomTable.add(save).pad(5,0,5,0);
        bottomTable.row();
        bottomTable.add(backButton);

        Label label = new Label("Select Screen", skin);

        // Left column of the background window: the heading, the layout selector and then the Save
        // and Back buttons.
        Table topTable = new Table();

        topTable.add(label).pad(5,0,5,0);
        topTable.row();
        topTable.add(layoutSelect).align(Align.topLeft);
        topTable.row();
        // The 110-unit top pad pushes Save and Back down, below the selector.
        topTable.add(bottomTable).pad(110,0,0,0);

        // Two-column list: the radio button on the left with 5 units of right padding, and its
        // preview card on the right.
        Table skinTable = new Table();
        skinTable.add(blankButton).align(Align.left).pad(0,0,0,5);
        skinTable.add(blankPreview);
        skinTable.row();
        skinTable.add(version1Button).align(Align.left).align(Align.left).pad(0,0,0,5);
        skinTable.add(version1Preview);
        skinTable.row();
        skinTable.add(version2Button).align(Align.left).align(Align.left).pad(0,0,0,5);
        skinTable.add(version2Preview);
        skinTable.row();
        skinTable.add(version3Button).align(Align.left).align(Align.left).pad(0,0,0,5);
        skinTable.add(version3Preview);
        skinTable.row();
        skinTable.add(version4Button).align(Align.left).align(Align.left).pad(0,0,0,5);
        skinTable.add(version4Preview);
        skinTable.row();
        skinTable.add(version5Button).align(Align.left).align(Align.left).pad(0,0,0,5);
        skinTable.add(version5Preview);
        skinTable.row();
        skinTable.add(pendulum1Button).align(Align.left).align(Align.left).pad(0,0,0,5);
        skinTable.add(pendulum1Preview);
        skinTable.row();
        skinTable.add(pendulum2Button).align(Align.left).align(Align.left).pad(0,0,0,5);
        skinTable.add(pendulum2Preview);
        skinTable.row();
        skinTable.add(pendulum3Button).align(Align.left).align(Align.left).pad(0,0,0,5);
        skinTable.add(pendulum3Preview);
        skinTable.row();
        skinTable.add(pendulum4Button).align(Align.left).align(Align.left).pad(0,0,0,5);
        skinTable.add(pendulum4Preview);
        skinTable.row();
        skinTable.add(pendulum5Button).align(Align.left).align(Align.left).pad(0,0,0,5);
        skinTable.add(pendulum5Preview);
        skinTable.row();
        skinTable.add(pendulum0Button).align(Align.left).align(Align.left).pad(0,0,0,5);
        skinTable.add(pendulum0Preview);
        // Without the extra-skins flag the last seven backdrops are not shown, although their
        // buttons remain in skinGroup.
        if (extraSkinsEnabled){
            skinTable.row();
            skinTable.add(meadowButton).align(Align.left).align(Align.left).pad(0,0,0,5);
            skinTable.add(meadowPreview);
            skinTable.row();
            skinTable.add(beachButton).align(Align.left).align(Align.left).pad(0,0,0,5);
            skinTable.add(beachPreview);
            skinTable.row();
            skinTable.add(coastButton).align(Align.left).align(Align.left).pad(0,0,0,5);
            skinTable.add(coastPreview);
            skinTable.row();
            skinTable.add(desertButton).align(Align.left).align(Align.left).pad(0,0,0,5);
            skinTable.add(desertPreview);
            skinTable.row();
            skinTable.add(mountainButton).align(Align.left).align(Align.left).pad(0,0,0,5);
            skinTable.add(mountainPreview);
            skinTable.row();
            skinTable.add(skyButton).align(Align.left).align(Align.left).pad(0,0,0,5);
            skinTable.add(skyPreview);
            skinTable.row();
            skinTable.add(waterfallButton).align(Align.left).align(Align.left).pad(0,0,0,5);
            skinTable.add(waterfallPreview);
        }

        // The backdrop list scrolls, and its scroll bars stay visible.
        ScrollPane skinPane = new ScrollPane(skinTable, skin);
        skinPane.setFadeScrollBars(false);

        skinWindow = new Window("Select Background", skin);
        // 3*460/3 is the full 460 width, and 17/20 of 360 is 306 units high.
        skinWindow.setSize(3*(screenWidth)/3, (17*screenHeight)/20f);
        // Centring a full-width window gives x = (460 - 460) / 2 = 0, and y = 3/20 of 360 = 54.
        skinWindow.setPosition((screenWidth - skinWindow.getWidth())/2f, (3*screenHeight)/20f);     //places window in centre
        skinWindow.setMovable(false);                         //sets window as unmovable
        // align(2) is the same as Align.top, so the selector column sits at the top of its cell
        // rather than centred beside the tall list.
        skinWindow.add(topTable).align(2);                  //add table to window
        // The scroll pane takes the remaining width and height next to the left column.
        skinWindow.add(skinPane).fill().expand();
        // Starts a new, padded row after the two columns; nothing is added to it below.
        skinWindow.row().pad(5,0,5,0);           //pad row
        // Hidden until the background row's Change button shows it.
        skinWindow.setVisible(false);           //sets window to not visible on creation

        Label sensitivityLabel2 = new Label("Slide to adjust sensor sensitivity", skin);
        sensitivityLabel2.setFontScale(1f);
        // Built with the current threshold directly, because setting the slider below happens
        // before its listener exists and so does not reach the counter.
        pendulumSensor = new ShakeCounter(sensitivity, shakeSound);
        Label shakeLabel = new Label("Shake to test", skin);
        shakeLabel.setFontScale(1f);
        Label lowLabel = new Label("Low", skin);
        lowLabel.setFontScale(0.8f);
        Label highLabel = new Label("High", skin);
        highLabel.setFontScale(0.8f);

        //Create slider for sensitivity
        sensitivitySlider = new Slider(5f, 30f, 0.1f, false, skin); //slider
        // Width is twice 15/20 of 460, i.e. 690, and height is 5/20 of 3/20 of 360, i.e. 13.5
        // units.
        sensitivitySlider.setSize(((15*screenWidth)/20f)*2,(3*screenHeight)/20f*(5)/20);   //sets width and height
        // No change listener is attached yet, so this only positions the thumb; for example
        // threshold 15 places it at 20.
        sensitivitySlider.setValue(35f - sensitivity); //sets slider to current value
        sensitivitySlider.setColor(Color.YELLOW); //new colour
        // Scales the slider's width by three.
        sensitivitySlider.setScaleX(3f);//makes a bit more accurate
        // Moving the slider changes only the field and the live counter; nothing is stored until
        // Save or Restore.
        sensitivitySlider.addListener(new ChangeListener(){ //adds a listener for the slider

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                //slider runs inverted: higher slider value means lower threshold
                sensitivity = -sensitivitySlider.getValue()+35;
                // The new threshold takes effect straight away, so the Shake to test check uses it
                // before it is saved.
                pendulumSensor.setThreshold(sensitivity);
            }
        });

        //creates restore button that resets the sensitivity to its default
        TextButton restoreButton = new TextButton("Restore", skin);
        restoreButton.addListener(new InputListener() {

            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // Uses the vibrationEnabled value read at construction rather than the switch, and
                // plays no click.
                if (vibrationEnabled){
                    Gdx.input.vibrate(30); //user feedback with vibration (if enabled)
                }
                // Resets the threshold to 15, which maps to slider 35 - 15 = 20.
                sensitivity = 15.0f;
                // The slider's change listener recomputes 35 - 20 = 15 and passes it to the
                // counter.
                sensitivitySlider.setValue(35f - sensitivity); //sets slider to default value
                // Unlike the slider, Restore stores the default straight away, without a Save.
                GameScreen.game.setShakerSensitivity(sensitivity);
                pendulumSensor.setThreshold(sensitivity);
                return true;
            }
        });

        //creates save button for the sensitivity
        TextButton saveButton = new TextButton("Save", skin);
        // Stores whatever threshold the slider last set, or the stored value if the slider was not
        // moved.
        saveButton.addListener(new InputListener() {

            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (vibrationCheck.isChecked()){
                    Gdx.input.vibrate(30); //user feedback with vibration (if enabled)
                }
                if (soundCheck.isChecked()){
                    clickSound.play(); //user feedback with sound (if enabled)
                }
                //saves the new value, doesn't matter if unchanged
                GameScreen.game.setShakerSensitivity(sensitivity);
                // Save leaves the window open; Back returns to the settings window.
                return true;
            }
        });

        sensitivityWindow = new Window("Pendulum Sensitivity", skin);
        // 15/20 of 460 by 15/20 of 360 gives 345 by 270 world units.
        sensitivityWindow.setSize((15*screenWidth)/20f, (15*screenHeight)/20f);                        //sets size
        // Centring gives x = (460 - 345) / 2 = 57.5, and y = 5/20 of 360 = 90.
        sensitivityWindow.setPosition((screenWidth - sensitivityWindow.getWidth())/2f, (5*screenHeight)/20f);  //places window in centre
        sensitivityWindow.setMovable(false);                         //sets window as unmovable
        //adds labels, slider and buttons
        sensitivityWindow.add(sensitivityLabel2).colspan(3).align(Align.left).pad(5,5,0,0);
        sensitivityWindow.row();
        sensitivityWindow.add(shakeLabel).colspan(3).align(Align.left).pad(5,5,0,0);
        sensitivityWindow.row();
        // A three-column row: Low on the right of its cell, the slider in the middle and High on
        // the left of its cell, with 38 units above and below.
        sensitivityWindow.add(lowLabel).align(Align.right).pad(38,0,38,8);
        sensitivityWindow.add(sensitivitySlider).pad(38,0,38,0);
        sensitivityWindow.add(highLabel).align(Align.left).pad(38,8,38,0);
        sensitivityWindow.row();                                //row
        sensitivityWindow.add(saveButton).pad(10,0,0,5);
        sensitivityWindow.add(sensitivityBackButton).pad(10,5,0,5);
        sensitivityWindow.add(restoreButton).pad(10,5,0,0);
        // Hidden until Change on the sensitivity row reveals it; until then render does not read
        // the accelerometer.
        sensitivityWindow.setVisible(false);           //sets window to not visible on creation

        //adds windows to stage
        stage.addActor(settingsWindow);
        // All three windows are on the stage from the start, and visibility decides which one is
        // drawn and takes input.
        stage.addActor(skinWindow);
        stage.addActor(sensitivityWindow);

    }

    //updates the viewport and recentres the camera when the window is resized
    @Override
    public void resize(int width, int height) {
        // Without centring, the FitViewport rescales the 460 by 360 world to fit; a 1000 by 720
        // window scales by 2 to 920 by 720 with 40-pixel bars at each side.
        viewport.update(width, height);                     //update viewport
        // Re-centres the camera at (230, 180) so that 0,0 stays the world's bottom-left corner
        // after the update.
        camera.position.set(camera.viewportWidth/2, camera.viewportHeight/2, 0);       //update camera
    }

    /**
     * Nothing needs pausing, because the stage and the shake test run only from render.
     */
    @Override
    public void pause() {

    }

    /**
     * Each frame clears the colour buffer, handles the back key, feeds the shake test and then
     * acts and draws the stage.
     */
    @Override
    public void render(float delta) {
        // Sets background color of application
        Gdx.gl.glClearColor(backgroundRed/255f, backgroundGreen/255f, backgroundBlue/255f, 1);
        // Only the colour buffer is cleared.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); //clears the colour buffer

        //adds functionality with the back key
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)){
            // setScreen runs hide, which disposes this stage.
            game.setScreen(new BattleScreen2(game, assets));
            // Returning here keeps the frame from acting on and drawing a stage that hide has just
            // disposed.
            return;
        }

        // Only the sensitivity window needs accelerometer data, so the counter is fed only while
        // that window is shown.
        if (sensitivityWindow.isVisible()){
            // Only the X axis is passed to the counter.
            pendulumSensor.update(Gdx.input.getAccelerometerX());
        }

        // Stage.act runs actions and UI updates with this frame's delta time.
        stage.act(Gdx.graphics.getDeltaTime()); //updates the stage with the frame delta
        stage.draw(); //draw all elements from the stage
    }

    @Override
    public void resume() {

    }

    /**
     * Input goes to the stage only once the screen is shown, so the listeners start working then.
     */
    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage); //sets stage as input processor
    }

    /**
     * Game.setScreen calls hide when it switches screens, so every switch away from this one
     * disposes it.
     */
    @Override
    public void hide() {
        dispose();
    }

    /**
     * Only the stage is disposed; the skin, textures and sounds come from the AssetManager and are
     * left for it to manage.
     */
    @Override
    public void dispose() {
        stage.dispose();
    }
}
