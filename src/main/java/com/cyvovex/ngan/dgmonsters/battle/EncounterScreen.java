/*
 * Builds a modal prompt for the opponent whose row and column come from GameScreen.game, with a
 * portrait, a "detected" label and two buttons, laid out in a fixed 670-unit-wide world. The
 * constructor reads all opponent and settings state once and then builds the UI. show hands input
 * to the stage, and render clears to the stored background colour and draws it. Pressing Battle
 * settles the result at once, writing it into BattleScreen2's shared static arrays for the
 * selected slot, and then switches to BattleScreen. Scram and the back key return to
 * BattleScreen2. Hiding the screen disposes its stage, so each instance is shown only once.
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
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.render.AnimatedPortrait;
import com.cyvovex.ngan.dgmonsters.render.TextLabel;

/**
 * Shows a modal prompt for the monster at the row and column read from GameScreen.game, offering
 * to fight it or leave.
 */
public class EncounterScreen implements Screen {
    Game game;
    private AssetManager assets;
    int row;
    int column;
    Skin skin;
    Stage stage;
    UpdatingLabel detectedLabel;
    TextButton scramButton;
    TextButton battleButton;
    AnimatedPortrait monsterCell;
    Window detectedWindow;
    String monsterName;
    /**
     * Computed when the class loads, so Gdx.graphics must already be set up by then; a 1920x1080
     * display gives about 1.778.
     */
    static float aspectRatio = (float) Gdx.graphics.getWidth() / Gdx.graphics.getHeight();
    public static float worldWidth = 670;
    /**
     * The width stays fixed and the height follows the display's shape; at 1920x1080 it comes to
     * about 376.9 units.
     */
    public static float worldHeight = worldWidth / aspectRatio;

    /**
     * These are static, so each new instance replaces the camera and viewport that resize works
     * on.
     */
    public static OrthographicCamera camera;
    public static Viewport viewport;

    public static String keyA = "W";
    public static String keyB = "3";
    public static String keyC = "3";
    public static String keyD = "B";
    public static String keyE = "Z";
    public static String keyF = "i";
    public static String keyG = "6";
    public static String keyH = "V";
    public static String keyI = "=";
    public static String keyJ = "0";
    public static String keyK = "=";
    public static String keyL = "A";
    public static String keyM = "T";
    public static String keyN = "=";
    public static String keyO = "K";
    public static String keyP = "=";
    public static String keyQ = "A";
    public static String keyR = "m";
    public static String keyS = "p";
    public static String SHEET10_ALT_22 = "";
    public static String SHEET10_STD_9 = "";
    public static String SHEET11_ALT_24 = "";
    public static String SHEET11_STD_4 = "";
    public static String SHEET12_ALT_24 = "";
    public static String SHEET13_ALT_22 = "";
    public static String SHEET13_STD_2 = "";
    public static String SHEET14_STD_11 = "";
    public static String SHEET6_ALT_11 = "";
    public static String SHEET6_STD_16 = "";
    public static String SHEET7_ALT_12 = "";
    public static String SHEET7_STD_8 = "";
    public static String SHEET9_ALT_16 = "";
    public static String SHEET9_STD_24 = "";
    public static String partW = "";
    public static String partX = "";
    public static String tier5CompactPart10 = "";
    public static String tier5PlainPart6 = "";
    public static String v0AltKeyPart13 = "";
    public static String v1AltKeyPart16 = "";
    public static String v2AltKeyPart20 = "";
    public static String v3AltKeyPart3 = "";
    public static String v4AltKeyPart3 = "";
    public static String v5AltKeyPart18 = "";
    public static String v0KeyPart8 = "";
    public static String v1KeyPart11 = "";
    public static String v2KeyPart5 = "";
    public static String v3KeyPart15 = "";
    public static String v4KeyPart18 = "";
    public static String v5KeyPart14 = "";

    /**
     * Set only when the opponent row is high tier, so otherwise they stay 0 and null; the Battle
     * handler reads them only under that same high-tier check.
     */
    int monsterHp;
    int monsterLevel;
    int[] monsterMoves;
    boolean vibrateEnabled;
    /**
     * Colour components range from 0 to 255 and are divided by 255 when render clears the screen.
     */
    float bgRed;
    float bgBlue;
    float bgGreen;

    public EncounterScreen(Game myGame, AssetManager assets) {
        game = myGame;
        this.assets = assets;
        // The opponent's row and column index BattleTables and the portrait regions for the rest
        // of the screen.
        row = GameScreen.game.getOpponentDevice();
        column = GameScreen.game.getOpponentForm();
        monsterName = BattleTables.monsterNames[row][column];

        if(BattleScreen2.isHighTier(row)) {
            monsterHp = BattleTables.monsterHps[row][column];
            monsterLevel = GameScreen.game.getOpponentEffort();
            monsterMoves = GameScreen.game.getShuffledColours();
        }

        // Catching the back key stops the system from handling it, so render can route it back to
        // BattleScreen2.
        Gdx.input.setCatchBackKey(true);
        vibrateEnabled = GameScreen.game.isHapticEnabled();

        skin = assets.get(BattleScreen2.skinKey, Skin.class);
        Sound clickSound = assets.get(BattleScreen2.fontKey, Sound.class);

        bgRed = GameScreen.game.getRedBackground();
        bgBlue = GameScreen.game.getBlueBackground();
        bgGreen = GameScreen.game.getGreenBackground();

        camera = new OrthographicCamera();
        viewport = new FitViewport(worldWidth, worldHeight, camera);
        viewport.apply();
        stage = new Stage(viewport);
        // Centring the camera on half the viewport puts world (0,0) at the bottom-left corner;
        // resize repeats this after every update.
        camera.position.set(camera.viewportWidth/2, camera.viewportHeight/2, 0);

        detectedLabel = new UpdatingLabel(monsterName + " detected!", skin);
        monsterCell = new AnimatedPortrait(14, 14, 90, 90, row, column);

        battleButton = new TextButton("Battle!", skin);
        battleButton.addListener(new InputListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // The haptic setting was read once in the constructor, so a change made while this
                // screen is open has no effect here.
                if(vibrateEnabled) {
                    Gdx.input.vibrate(30);
                }
                // These locals describe the player's selected monster and shadow the opponent's
                // row and column fields, which is why the opponent is always reached through
                // EncounterScreen.this.
                int index = GameScreen.game.getScreenSelection();
                int row = GameScreen.game.getSpecies(index);
                int column = GameScreen.game.getStage(index);
                String name = BattleTables.monsterNames[row][column];
                boolean gameOver = false;
                // The full simulation runs only when the selected slot is a boss and the opponent
                // is high tier, which is the only case where monsterHp, monsterLevel and
                // monsterMoves were filled in.
                if(BattleScreen2.isBoss(index) && BattleScreen2.isHighTier(EncounterScreen.this.row)) {
                    int level = GameScreen.game.getEffort(index);
                    int hp = BattleTables.monsterHps[row][column];
                    int outcomes[] = BattleScreen2.simulateOutcomes(row, level, column, hp,
                            EncounterScreen.this.row, EncounterScreen.this.monsterLevel,
                            EncounterScreen.this.column, EncounterScreen.this.monsterHp);
                    // Sized 5, so outcomes must have at most 5 entries, and monsterMoves at least as
                    // many as outcomes.
                    int us[] = new int[5];
                    int winner[] = new int[5];
                    // For example, outcomes {0, 3, 0} gives winner {1, 0, 1, 0, 0}, because slots
                    // past outcomes.length keep their initial 0.
                    for(int i = 0; i < outcomes.length; i++) {
                        if (outcomes[i] == 0) {
                            // A zero outcome marks that slot as won.
                            winner[i] = 1;
                        } else {
                            winner[i] = 0;
                        }
                        BattleScreen2.ownResults[index][i] = outcomes[i];
                        BattleScreen2.ownResults[4][i] = winner[i];
                        // us is read before deviceStats row 4 is overwritten. opponentStates then
                        // holds the two sides swapped: encountered moves at index, player stats at
                        // row 4.
                        us[i] = BattleScreen2.deviceStats[index][i];
                        BattleScreen2.deviceStats[4][i] = EncounterScreen.this.monsterMoves[i];
                        BattleScreen2.opponentStates[index][i] = EncounterScreen.this.monsterMoves[i];
                        BattleScreen2.opponentStates[4][i] = us[i];
                    }
                    // In both branches battleWon[index] ends up equal to gameOver.
                    gameOver = !BattleScreen2.isResolved(index, us, outcomes, 4, EncounterScreen.this.monsterMoves, winner);
                    if(gameOver) {
                        BattleScreen2.battleWon[index] = true;
                    } else {
                        BattleScreen2.battleWon[index] = false;
                    }
                    BattleScreen2.recoverPassive(index);
                } else {
                    // A false result from rollOutcome sets battleWon[index] and gameOver to true,
                    // while a true result leaves both false; either way recover is then applied to
                    // the slot.
                    if (!BattleScreen2.rollOutcome(EncounterScreen.this.row, EncounterScreen.this.column, index)) {
                        BattleScreen2.battleWon[index] = true;
                        gameOver = true;
                    } else {
                        BattleScreen2.battleWon[index] = false;
                    }
                    BattleScreen2.recover(index);
                }
                // BattleScreen receives the player's name, row, column and portrait region first,
                // then gameOver, then the same four values for the opponent, so the outcome is
                // already fixed before that screen starts.
                game.setScreen(new BattleScreen(game, assets, name, row, column,
                        monsterCell.getRegion(row, column), gameOver,
                        EncounterScreen.this.monsterName, EncounterScreen.this.row,
                        EncounterScreen.this.column,
                        monsterCell.getRegion(EncounterScreen.this.row, EncounterScreen.this.column)));
                // Returning true claims the touch, so no later listener handles it.
                return true;
            }
        });

        scramButton = new TextButton("Scram", skin);
        scramButton.addListener(new InputListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(vibrateEnabled) {
                    Gdx.input.vibrate(30);
                }
                // Leaving changes no battle state, and a fresh BattleScreen2 is built on each
                // exit.
                game.setScreen(new BattleScreen2(game, assets));
                return true;
            }
        });

        TextLabel background = new TextLabel("background.png");
        background.setTint(255, 7, 8, 255);
        Table portraitTable = new Table();
        portraitTable.add(monsterCell).width(100).height(100).align(Align.center);
        portraitTable.setBackground(background);
        ScrollPane scrollPortraitPane = new ScrollPane(portraitTable, skin);

        detectedWindow = new Window("Digimon Detected!", skin);
        detectedWindow.setModal(true);
        // At 1920x1080 the window is 335 by about 263.8 units, placed at x 167.5 and y about 94.2,
        // which centres it horizontally and sets it a quarter of the height up.
        detectedWindow.setSize(worldWidth / 2, (worldHeight / 10) * 7);
        detectedWindow.setPosition((worldWidth - detectedWindow.getWidth()) / 2,
                (worldHeight / 100) * 25);
        // The portrait and label each span both columns, so the two buttons below sit side by
        // side, with Battle aligned right and Scram aligned left toward the middle.
        detectedWindow.add(scrollPortraitPane).align(Align.center).colspan(2).pad(0, 0, 8, 0);
        detectedWindow.row();
        detectedWindow.add(detectedLabel).align(Align.center).colspan(2).pad(0, 0, 8, 0);
        detectedWindow.row();
        detectedWindow.add(battleButton).pad(0, 0, 0, 5).align(Align.right);
        detectedWindow.add(scramButton).pad(0, 5, 0, 5).align(Align.left);
        stage.addActor(detectedWindow);
    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);
        camera.position.set(camera.viewportWidth/2, camera.viewportHeight/2, 0);
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        //Clear the screen
        Gdx.gl.glClearColor(bgRed / 255, bgGreen / 255, bgBlue / 255, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Returning right after the switch matters because setScreen calls hide, which disposes
        // the stage that act and draw would otherwise use.
        if(Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            game.setScreen(new BattleScreen2(game, assets));
            return;
        }

        // Draw stage
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Because the stage is disposed here, this instance cannot be shown again, and callers
        // build a new one for each encounter.
        dispose();
    }

    @Override
    public void show() {
        // Routing input to the stage is what lets the modal window and its buttons receive
        // touches.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void dispose() {
        stage.dispose();
    }

}
