/*
 * A libGDX screen for a minigame where the player drags a vertical slider to lower a tab into a
 * zone, and each entry into that zone counts as one attempt and rolls a random chance to clear the
 * level. The constructor loads shared assets and settings from GameScreen.game and builds every
 * widget on a Stage inside a fixed 500 by 380 FitViewport. It also wires listeners that share the
 * mutable fields tabY, lastSliderValue, attempts, hackActive and tabsLeft. Once attempts pass a
 * random limit, the next slider change opens a dialog: spending another tab resets that state, and
 * cancelling returns to BattleScreen2. Hiding the screen disposes its stage, so each visit builds
 * a new instance.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;

import java.util.Random;

public class HackTabScreen implements Screen {
    Game screenManager;
    AssetManager assets;
    int level;
    Skin skin;
    Sound clickSound;
    boolean soundOn;
    Sound hackSound;
    boolean hackActive = false;
    ImageButton tabButton;
    ImageButton brokenTabButton;
    ImageButton logoButton;
    ImageButton hackFailButton;
    /**
     * tabStartY is the tab's resting y; tabY follows its current y in whole units as the slider
     * moves.
     */
    int tabStartY = 175;
    int tabY = tabStartY;
    /**
     * Matches the slider's starting value of 100, so the first change event gives a delta measured
     * from the top position.
     */
    float lastSliderValue = 100.0f;
    /**
     * Counts entries into the zone since the last reset and is compared against maxAttempts in the
     * slider listener.
     */
    int attempts = 0;
    float sliderDelta;
    Slider digiSlider;
    Random random;
    int rollResult;
    Stage stage;

    /**
     * Mirrors the stored tab quantity, read once here and written back each time a tab is spent.
     */
    int tabsLeft;
    int maxAttempts;
    TextButton cancelButton;
    TextButton tabConfirmButton;
    Label tabsLabel;
    Label messageLabel;
    Window dialogWindow;
    /**
     * Colour components on a 0-255 scale; render divides them by 255 for OpenGL.
     */
    float bgRed;
    float bgGreen;
    float bgBlue;
    /**
     * Virtual world size used by the FitViewport and for sizing and placing the dialog.
     */
    public static float screenWidth = 500;
    public static float screenHeight = 380;
    /**
     * Static, so these hold the camera and viewport of the most recently constructed instance.
     */
    public static OrthographicCamera camera;
    public static Viewport viewport;
    public static String keyPartL = "V";
    public static String keyPartM = "t";
    public static String keyPartN = "d";
    public static String keyPartO = "a";
    public static String keyPartP = "N";
    public static String keyPartQ = "=";
    public static String keyPartR = "W";
    public static String keyPartS = "x";
    public static String keyPartT = "n";
    public static String keyPartU = "b";
    public static String keyPartV = "Z";
    public static String keyPartW = "V";
    public static String keyPartX = "Z";
    public static String keyPartY = "V";
    public static String keyPartZ = "t";
    public static String keyPartA0 = "l";
    public static String keyPartB0 = "h";
    public static String keyPartC0 = "U";
    public static String keyPartD0 = "a";
    public static String keyPartE0 = "t";
    public static String keyPartF0 = "W";
    public static String keyPartG0 = "=";
    public static String keyPartH0 = "n";
    public static String keyPartI0 = "Z";
    public static String SHEET10_ALT_19 = "";
    public static String SHEET10_STD_20 = "";
    public static String SHEET11_ALT_9 = "";
    public static String SHEET11_STD_5 = "";
    public static String SHEET12_ALT_12 = "";
    public static String SHEET12_STD_20 = "";
    public static String SHEET13_ALT_23 = "";
    public static String SHEET13_STD_6 = "";
    public static String SHEET14_STD_7 = "";
    public static String SHEET7_ALT_9 = "";
    public static String SHEET7_STD_9 = "";
    public static String SHEET9_ALT_17 = "";
    public static String SHEET9_STD_16 = "";
    public static String tier0CompactPart22 = "";
    public static String tier5CompactPart6 = "";
    public static String tier0PlainPart19 = "";
    public static String tier1PlainPart7 = "";
    public static String tier2PlainPart3 = "";
    public static String tier3PlainPart5 = "";
    public static String tier4PlainPart5 = "";
    public static String tier5PlainPart12 = "";
    public static String tier5PlainPart20 = "";
    public static String v5AltKeyPart2 = "";
    public static String v0KeyPart11 = "";
    public static String v1KeyPart6 = "";
    public static String v1KeyPart19 = "";
    public static String v2KeyPart12 = "";
    public static String v3KeyPart13 = "";
    public static String v4KeyPart1 = "";
    public static String v4KeyPart22 = "";
    public static String v5KeyPart16 = "";

    /**
     * Expects the AssetManager to have already loaded the skin and sounds under BattleScreen2's
     * keys, since AssetManager.get throws for an asset that is not loaded.
     */
    public HackTabScreen( Game sm, int level, AssetManager assets ) {
        screenManager = sm;
        this.assets = assets;
        this.level = level;

        // Assign shared assets.
        skin = assets.get( BattleScreen2.skinKey, Skin.class );
        clickSound = assets.get( BattleScreen2.fontKey, Sound.class );
        hackSound = assets.get( BattleScreen2.hackSoundKey, Sound.class );

        // Assign shared resources.
        soundOn = GameScreen.game.isSoundEnabled();
        bgRed = GameScreen.game.getRedBackground();
        bgBlue = GameScreen.game.getBlueBackground();
        bgGreen = GameScreen.game.getGreenBackground();
        this.camera = new OrthographicCamera();
        this.viewport = new FitViewport( screenWidth, screenHeight, this.camera );
        this.viewport.apply();
        stage = new Stage( viewport );
        // Centres the camera so world point (0,0) sits at the bottom-left of the view.
        this.camera.position.set( this.camera.viewportWidth / 2, this.camera.viewportHeight / 2, 0 );
        random = new Random();
        maxAttempts = 7 + random.nextInt( 9 ); // 7-15.

        ImageButton tabIcon = new ImageButton( skin, "tabIcon" );
        tabIcon.setSize( 20, 46 );
        ImageButton closeIcon = new ImageButton( skin, "x" );
        closeIcon.setSize( 7, 7 );
        Label failLabel;

        // Initialise widgets.
        tabsLeft = GameScreen.game.getTabQuantity();
        tabsLabel = new Label( String.valueOf( tabsLeft ), skin );
        tabsLabel.setFontScale( 3 );
        failLabel = new Label( "Tabbing fail.", skin );
        messageLabel = new Label( "Try again. Use another Tab.", skin );
        tabButton = new ImageButton( skin, "tab" );
        tabButton.setSize( 70, 162 );
        tabButton.setPosition( 220, tabStartY );
        tabButton.addListener( new ClickListener() {
        } );
        brokenTabButton = new ImageButton( skin, "brokentab" );
        brokenTabButton.setSize( 70, 162 );
        brokenTabButton.setVisible( false );
        ImageButton hackDigiviceButton = new ImageButton( skin, "hackDigivice" );
        hackDigiviceButton.setSize( 200, 141 );
        hackDigiviceButton.setPosition( 150, 230 );
        logoButton = new ImageButton( skin, "logo" );
        logoButton.setSize( 60, 60 );
        logoButton.setPosition( 176, 268 );
        logoButton.setVisible( false );
        hackFailButton = new ImageButton( skin, "hackFail" );
        hackFailButton.setSize( 60, 32 );
        hackFailButton.setPosition( 176, 282 );
        hackFailButton.setVisible( false );
        // Vertical slider from 0 to 100 in steps of 1, started at the top so the tab starts at
        // tabStartY.
        digiSlider = new Slider( 0, 100, 1, true, skin, "digiSlider" );
        digiSlider.setSize( 30, 160 );
        digiSlider.setPosition( 450, 110 );
        digiSlider.setValue( 100 );
        digiSlider.addListener( new ChangeListener() {
            @Override
            public void changed( ChangeEvent event, Actor actor ) {

                // The limit is checked before the zone test increments attempts, so the player
                // gets maxAttempts + 1 rolls. For example, with maxAttempts 7 the eighth entry
                // still rolls, and the next slider change lands here.
                if ( attempts > maxAttempts ) {
                    digiSlider.setDisabled( true );
                    logoButton.setVisible( false );
                    hackFailButton.setVisible( true );
                    tabButton.setVisible( false );
                    brokenTabButton.setPosition( 220, tabY );
                    brokenTabButton.setVisible( true );
                    // With no tabs left, the confirm button is hidden and Cancel becomes Close, so
                    // the only way on is back to the battle screen.
                    if ( tabsLeft <= 0 ) {
                        tabConfirmButton.setVisible( false );
                        cancelButton.setText( "Close" );
                        messageLabel.setText( "Get more Tabs." );
                    }
                    dialogWindow.setVisible( true );
                    return;
                }
                // One slider unit moves the tab one world unit, so tabY always equals slider value
                // + 75. For example, dragging from 100 to 80 gives a delta of -20 and moves tabY
                // from 175 to 155.
                sliderDelta = digiSlider.getValue() - lastSliderValue;
                tabButton.moveBy( 0, sliderDelta );
                tabY += (int) sliderDelta;
                lastSliderValue = digiSlider.getValue();
                Gdx.app.log( "LOG", String.valueOf( tabY ) );
                // Danger zone!
                if ( tabY <= 98 && !hackActive ) {
                    hackSound.play();
                    logoButton.setVisible( true );
                    hackActive = true;
                    attempts++;
                    rollEncounter();
                } else if ( tabY > 98 && hackActive ) {
                    hackSound.stop();
                    logoButton.setVisible( false );
                    hackActive = false;
                }
            }
        } );
        tabConfirmButton = new TextButton( "Tab!", skin );
        // Acts on touch-down rather than release; returning true claims the touch for this
        // listener.
        tabConfirmButton.addListener( new InputListener() {
            @Override
            public boolean touchDown( InputEvent event, float x, float y, int pointer, int button ) {
                if ( GameScreen.game.isHapticEnabled() ) Gdx.input.vibrate( 30 );
                if ( soundOn ) clickSound.play();

                // Nothing is reset without a tab, apart from the feedback above. Attempts is
                // cleared before setValue so that, if setValue raises a change event, the listener
                // takes the movement path instead of the failure branch. tabY and the tab position
                // are then set back to the start explicitly.
                if ( tabsLeft > 0 ) {
                    attempts = 0;
                    digiSlider.setDisabled( false );
                    logoButton.setVisible( false );
                    hackFailButton.setVisible( false );
                    brokenTabButton.setVisible( false );
                    tabButton.setVisible( true );
                    digiSlider.setValue( 100 );
                    tabY = tabStartY;
                    sliderDelta = 0.0f;
                    tabButton.setPosition( 220, tabY );
                    dialogWindow.setVisible( false );
                    tabsLeft--;
                    GameScreen.game.setTabQuantity( tabsLeft );
                    tabsLabel.setText( String.valueOf( tabsLeft ) );
                }
                return true;
            }
        } );
        cancelButton = new TextButton( "Cancel", skin );
        cancelButton.addListener( new InputListener() {
            @Override
            public boolean touchDown( InputEvent event, float x, float y, int pointer, int button ) {
                if ( GameScreen.game.isHapticEnabled() ) Gdx.input.vibrate( 30 );
                if ( soundOn ) clickSound.play();
                // Returns back-key handling to the system before leaving this screen.
                Gdx.input.setCatchBackKey( false );
                // Game.setScreen calls hide on this screen, which disposes its stage.
                screenManager.setScreen( new BattleScreen2( screenManager, assets ) );
                return true;
            }
        } );
        dialogWindow = new Window( "Try again", skin );
        // Half the width and 60% of the height, placed at x 125, y 57, so it is centred
        // horizontally with its top edge at 285.
        dialogWindow.setSize( screenWidth / 2, screenHeight * 12 / 20 );
        dialogWindow.setPosition( screenWidth / 4, screenHeight * 3 / 20 );
        dialogWindow.setMovable( true );
        dialogWindow.add( tabIcon );
        dialogWindow.add( closeIcon );
        dialogWindow.add( tabsLabel );
        // The table has three columns: icon, close icon and count on top; two message rows
        // spanning all three; then confirm, an empty spacer and cancel.
        dialogWindow.row().pad( 5, 5, 5, 5 );
        dialogWindow.add( failLabel ).colspan( 3 );
        dialogWindow.row().pad( 5, 5, 5, 5 );
        dialogWindow.add( messageLabel ).colspan( 3 );
        dialogWindow.row().pad( 5, 5, 5, 5 );
        dialogWindow.add( tabConfirmButton ).align( Align.left );
        dialogWindow.add( "" );
        dialogWindow.add( cancelButton ).align( Align.right );
        dialogWindow.setVisible( false );
        // Actors draw in the order added, so the dialog added last sits above every other widget.
        stage.addActor( tabButton );
        stage.addActor( hackDigiviceButton );
        stage.addActor( digiSlider );
        stage.addActor( logoButton );
        stage.addActor( hackFailButton );
        stage.addActor( brokenTabButton );
        stage.addActor( dialogWindow );

    }

    /**
     * Called once per zone entry by the slider listener. Only a result of 0 out of 0-49 succeeds;
     * success reports the level, vibrates if haptics are on and switches back to BattleScreen2.
     */
    public void rollEncounter() {
        rollResult = random.nextInt( 50 );
        // One-in-fifty chance to clear the level.
        if ( rollResult < 1 ) {
            GameScreen.game.triggerService( level );
            if ( GameScreen.game.isHapticEnabled() ) {
                // Alternating off/on durations in milliseconds starting with no delay, which gives
                // three 30 ms pulses; -1 plays the pattern once without repeating.
                long[] pattern = { 0, 30, 30, 30, 30, 30 };
                Gdx.input.vibrate( pattern, - 1 );
            }
            screenManager.setScreen( new BattleScreen2( screenManager, assets ) );

        }
    }

    @Override
    public void resize( int width, int height ) {
        // Refits the fixed 500 by 380 world to the new window; the next line re-centres the
        // camera, as the constructor does.
        this.viewport.update( width, height );
        this.camera.position.set( this.camera.viewportWidth / 2, this.camera.viewportHeight / 2, 0 );
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Disposing here means a hidden instance cannot be shown again.
        dispose();
    }

    @Override
    public void show() {
        // The stage gets input only from the moment this screen is shown.
        Gdx.input.setInputProcessor( stage );
    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    @Override
    public void render( float delta ) {
        // Converts the 0-255 background components to OpenGL's 0-1 range with full opacity.
        Gdx.gl.glClearColor( bgRed / 255, bgGreen / 255, bgBlue / 255, 1 );
        Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT ); // Clear screen buffer.
        // Advances widget actions and then draws the stage on top of the cleared buffer.
        stage.act( Gdx.graphics.getDeltaTime() );
        stage.draw();
    }
}
