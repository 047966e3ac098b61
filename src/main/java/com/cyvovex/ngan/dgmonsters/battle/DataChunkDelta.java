/*
 * Runs the online lobby screen: the constructor loads the skin and click sound from the
 * AssetManager, lays out chat, join and ranking controls on a 500 by 300 FitViewport stage, adds
 * four hidden popup windows, and only then calls openChat. Buttons forward their input to
 * GameScreen.game, and the launcher answers by writing the public static labels, windows and
 * battleFinished. render polls BACK and battleFinished before drawing; leave() ends the server
 * session, switches to BattleScreen2 and disposes the stage. Because each constructor overwrites
 * the statics, only the newest instance receives updates.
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

import java.util.ArrayList;
import java.util.List;

/**
 * The online battle lobby: the last chat lines with a field to send one, a field to join another
 * player's challenge by their id, and a ranking of the top ten scores. The launcher fills the
 * static labels and windows from its server callbacks, so they are static and replaced by each
 * new instance.
 */
public class DataChunkDelta implements Screen {

    /**
     * Public static, non-final Strings named by version, Alt or plain key, and index; they are not
     * compile-time constants, so readers in other classes see their current value rather than an
     * inlined copy.
     */
    public static String v0AltKeyPart12 = "";
    public static String v0KeyPart7 = "";
    public static String v1AltKeyPart7 = "";
    public static String v1KeyPart4 = "";
    public static String v2KeyPart4 = "";
    public static String v3AltKeyPart4 = "";
    public static String v3KeyPart4 = "";
    public static String v4AltKeyPart22 = "";
    public static String v4KeyPart19 = "";
    public static String v4KeyPart8 = "";
    public static String v5AltKeyPart5 = "";
    public static String v5KeyPart15 = "";
    public static String partD0 = "";

    Game game;
    private AssetManager assets;

    /**
     * World size for the viewport; every popup size and position below is a fraction of it, e.g.
     * the ranking window is 333.3 by 270.
     */
    public static float viewportWidth = 500, viewportHeight = 300;
    public static OrthographicCamera camera;
    public static Viewport viewport;
    Skin skin;
    boolean hapticsEnabled;
    /**
     * Read once in the constructor as 0 to 255 values and divided by 255 in render, so a
     * background change made elsewhere shows only in a new instance.
     */
    float bgRed, bgBlue, bgGreen;
    private Sound clickSound;

    Stage stage;

    /**
     * Static so the launcher's callbacks can show or hide them; all start hidden through
     * newWindow.
     */
    public static Window challengeWindow, loadingWindow, declinedWindow, rankingWindow;
    public static UpdatingLabel challengeLabel;
    // Index 0 holds the newest chat line.
    public static UpdatingLabel[] chatLabels = new UpdatingLabel[2];
    // The launcher clears rows 1 to 10, then fills rows n down to 1 for n players, lowest score
    // first, so row 1 is the top score; row 0 is the heading.
    public static UpdatingLabel[] rankNameLabels = new UpdatingLabel[11];
    public static UpdatingLabel[] rankScoreLabels = new UpdatingLabel[11];
    public static List<String> chatMessages = new ArrayList<String>();
    // Set by the launcher when an online battle is over; render then returns to the main screen.
    public static boolean battleFinished;

    /**
     * Resets battleFinished first, so a true value left from an earlier battle cannot make the
     * first render leave at once.
     */
    public DataChunkDelta(Game game, AssetManager assets) {
        this.game = game;
        this.assets = assets;
        battleFinished = false;

        // Catching BACK keeps the platform from handling it, so render can route it to leave(),
        // which releases it again.
        Gdx.input.setCatchBackKey(true);

        hapticsEnabled = GameScreen.game.isHapticEnabled();
        // Both assets must already be loaded under these BattleScreen2 keys; AssetManager.get
        // throws if they are not.
        skin = this.assets.get(BattleScreen2.skinKey, Skin.class);
        clickSound = this.assets.get(BattleScreen2.fontKey, Sound.class);

        bgRed = GameScreen.game.getRedBackground();
        bgBlue = GameScreen.game.getBlueBackground();
        bgGreen = GameScreen.game.getGreenBackground();

        camera = new OrthographicCamera();
        viewport = new FitViewport(viewportWidth, viewportHeight, camera);
        viewport.apply();
        stage = new Stage(viewport);
        // Centring the camera on half the viewport puts world point (0,0) at the bottom-left,
        // which the window positions below rely on; resize does it again.
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0f);

        Label screenTitle = new Label("Battle Server", skin, "title");

        // chat
        for (int i = 0; i < chatLabels.length; i++) {
            // New labels each instance replace the static ones from any earlier lobby, so updates
            // land in this screen's widgets.
            chatLabels[i] = new UpdatingLabel("", skin);
        }
        final TextField chatField = new TextField("", skin);
        TextButton sendButton = new TextButton("Send", skin);
        sendButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                click();
                // An empty field sends nothing, but text of only spaces still goes out; the field
                // is cleared only after a send.
                if (!chatField.getText().equals("")) {
                    GameScreen.game.sendChatMessage(GameScreen.game.getUsername(), chatField.getText());
                    chatField.setText("");
                }
                return true;
            }
        });

        // join another player's challenge
        Label idLabel = new Label("Your ID: " + GameScreen.game.getAccountId(), skin);
        final TextField opponentField = new TextField("", skin);
        opponentField.setMessageText("Opponent ID");
        TextButton joinButton = new TextButton("Join", skin);
        joinButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                click();
                // The raw field text is passed as it is, including an empty string.
                GameScreen.game.joinBattle(opponentField.getText());
                return true;
            }
        });

        TextButton rankingButton = new TextButton("Ranking", skin);
        rankingButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                click();
                GameScreen.game.loadRanking();
                return true;
            }
        });

        Table table = new Table();
        table.setFillParent(true);
        table.add(screenTitle).colspan(2);
        table.row().pad(5, 5, 0, 5);
        // chatLabels[1] sits above chatLabels[0], so the newest line is the lower of the two.
        table.add(chatLabels[1]).colspan(2).align(Align.left).expandX();
        table.row().pad(0, 5, 5, 5);
        table.add(chatLabels[0]).colspan(2).align(Align.left).expandX();
        table.row().pad(0, 5, 5, 5);
        table.add(chatField).fillX();
        table.add(sendButton);
        table.row().pad(5, 5, 0, 5);
        table.add(idLabel).colspan(2).align(Align.left);
        table.row().pad(0, 5, 5, 5);
        table.add(opponentField).fillX();
        table.add(joinButton);
        table.row().pad(5, 5, 5, 5);
        table.add(rankingButton).colspan(2);

        // incoming challenge
        challengeLabel = new UpdatingLabel("", skin);
        TextButton acceptButton = new TextButton("Accept", skin);
        acceptButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                click();
                challengeWindow.setVisible(false);
                // toFront keeps the loading window above the other popups even if actors are added
                // after it.
                loadingWindow.setVisible(true);
                loadingWindow.toFront();
                // Accepts against the name GameScreen.game holds, not one typed on this screen.
                GameScreen.game.acceptChallenge(GameScreen.game.getOpponentName());
                return true;
            }
        });
        TextButton declineButton = new TextButton("Decline", skin);
        declineButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                click();
                challengeWindow.setVisible(false);
                GameScreen.game.declineChallenge();
                return true;
            }
        });
        challengeWindow = newWindow("Challenge");
        challengeWindow.add(challengeLabel).colspan(2).align(Align.center);
        challengeWindow.row().pad(10, 5, 5, 5);
        challengeWindow.add(acceptButton);
        challengeWindow.add(declineButton);

        loadingWindow = newWindow("Loading");
        loadingWindow.add(new Label("Please wait...", skin)).align(Align.center);

        TextButton declinedOk = new TextButton("OK", skin);
        declinedOk.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                click();
                declinedWindow.setVisible(false);
                return true;
            }
        });
        declinedWindow = newWindow("Declined");
        declinedWindow.add(new Label("The challenge was declined.", skin)).align(Align.center);
        declinedWindow.row().pad(10, 5, 5, 5);
        declinedWindow.add(declinedOk).align(Align.center);

        // ranking: row 0 is the heading, rows 1 to 10 the places
        rankingWindow = newWindow("Ranking");
        // Taller than the other popups: 333.3 by 270 at x 83.3, y 15, to fit eleven rows and the
        // close button.
        rankingWindow.setSize(viewportWidth * 2 / 3, viewportHeight * 9 / 10);
        rankingWindow.setPosition((viewportWidth - viewportWidth * 2 / 3) / 2, viewportHeight / 20);
        // Builds eleven rows of three cells: row 0 holds the Name and Score headings with an empty
        // place cell, and rows i = 1 to 10 show "i." beside empty labels for the results.
        for (int i = 0; i < rankNameLabels.length; i++) {
            rankNameLabels[i] = new UpdatingLabel(i == 0 ? "Name" : "", skin);
            rankScoreLabels[i] = new UpdatingLabel(i == 0 ? "Score" : "", skin);
            rankingWindow.add(new Label(i == 0 ? "" : i + ".", skin)).align(Align.right);
            rankingWindow.add(rankNameLabels[i]).pad(0, 5, 0, 5).align(Align.left).expandX();
            rankingWindow.add(rankScoreLabels[i]).align(Align.right);
            rankingWindow.row();
        }
        TextButton rankingClose = new TextButton("Close", skin);
        rankingClose.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                click();
                rankingWindow.setVisible(false);
                return true;
            }
        });
        // Spans all three columns so the button centres under the rows.
        rankingWindow.add(rankingClose).colspan(3).align(Align.center);

        // Adding order sets drawing order: the table lies at the bottom and loadingWindow, added
        // last, draws over the other popups.
        stage.addActor(table);
        stage.addActor(rankingWindow);
        stage.addActor(challengeWindow);
        stage.addActor(declinedWindow);
        stage.addActor(loadingWindow);

        // The chat labels exist now, so the launcher may fill them.
        GameScreen.game.openChat();
    }

    // hidden, not modal, centred like the other popups
    private Window newWindow(String title) {
        Window window = new Window(title, skin);
        // Gives 333.3 by 180 at x 83.3, y 90, so the window covers x 83.3 to 416.7 and y 90 to
        // 270.
        window.setSize(viewportWidth * 2 / 3, viewportHeight * 12 / 20);
        window.setPosition((viewportWidth - viewportWidth * 2 / 3) / 2, viewportHeight * 6 / 20);
        window.setMovable(false);
        // Non-modal, so touches outside the window still reach the lobby table beneath.
        window.setModal(false);
        window.setVisible(false);
        return window;
    }

    private void click() {
        // Haptics follow the value read at construction, while the sound setting is checked on
        // every click.
        if (hapticsEnabled) Gdx.input.vibrate(30);
        if (GameScreen.game.isSoundEnabled())
            clickSound.play();
    }

    /**
     * Order matters: server chat and battle are left first, the back key is released so other
     * screens get default handling, and the stage is disposed only after setScreen has moved
     * rendering to the new screen.
     */
    private void leave() {
        GameScreen.game.leaveChat();
        GameScreen.game.leaveBattle();
        Gdx.input.setCatchBackKey(false);
        game.setScreen(new BattleScreen2(game, assets));
        dispose();
    }

    @Override
    public void resize(int width, int height) {
        // viewport.update with only a size does not recentre the camera, so it is set back to the
        // viewport's middle after each resize.
        viewport.update(width, height);
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(bgRed / 255f, bgGreen / 255f, bgBlue / 255f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // back key, or the launcher finished a battle
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK) || battleFinished) {
            // Cleared so the flag does not carry into the next lobby; the constructor clears it
            // too.
            battleFinished = false;
            leave();
            return;
        }

        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void show() {
        // Without this the stage gets no touches and no button responds.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        // Only the stage is disposed; the skin and click sound came from the AssetManager and are
        // left to it.
        stage.dispose();
    }
}
