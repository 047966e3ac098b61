/*
 * Plays one battle that EncounterScreen has already decided: the player's monster (name, row,
 * col, frame) against the encountered one (name2, row2, col2, frame2). gameOver is true when the
 * encountered monster loses. Two high-tier monsters fight the rounds that BattleScreen2 stored for
 * the selected slot on a MonsterAnimationActor; any other pair fights on a MonsterActor. When the
 * battle, won or lost, has been played out, the actor shows controlPanel (battleMenu), whose OK
 * button returns to BattleScreen2; the back key returns at any time.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.render.MonsterActor;
import com.cyvovex.ngan.dgmonsters.render.MonsterAnimationActor;

public class BattleScreen extends InputAdapter implements Screen {
	/**
	 * Read by MonsterActor and MonsterAnimationActor while they draw: viewport for their scissor
	 * area, camera for the projection, and controlPanel/battleMenu (one panel) to show once the
	 * battle has been played out.
	 */
	public static Viewport viewport;
	public static OrthographicCamera camera;
	public static Table controlPanel;
	public static Table battleMenu;

	// Key fragments read by the render actors.
	public static String partD0 = "";
	public static String partW = "";
	public static String partX = "";
	public static String textA0 = "";
	public static String textB0 = "";
	public static String textC0 = "";
	public static String textD0 = "";
	public static String textE0 = "";
	public static String textF0 = "";
	public static String textG0 = "";
	public static String textH0 = "";
	public static String textY = "";
	public static String textZ = "";
	public static String SHEET6_STD_7 = "";
	public static String SHEET6_ALT_18 = "";
	public static String SHEET7_STD_10 = "";
	public static String SHEET11_STD_9 = "";
	public static String SHEET12_ALT_6 = "";
	public static String SHEET12_STD_22 = "";
	public static String SHEET14_ALT_8 = "";
	public static String SHEET14_STD_9 = "";
	public static String tier5CompactPart9 = "";
	public static String tier5PlainPart22 = "";
	public static String v0KeyPart22 = "";
	public static String v1AltKeyPart11 = "";
	public static String v1KeyPart16 = "";
	public static String v2AltKeyPart18 = "";
	public static String v2AltKeyPart23 = "";
	public static String v2KeyPart16 = "";
	public static String v3AltKeyPart18 = "";
	public static String v3AltKeyPart19 = "";
	public static String v3KeyPart9 = "";
	public static String v4AltKeyPart10 = "";
	public static String v4AltKeyPart20 = "";
	public static String v4KeyPart11 = "";
	public static String v5AltKeyPart1 = "";

	Game game;
	private AssetManager assets;
	Skin skin;
	Stage stage;
	Actor battleActor;
	boolean vibrateEnabled;
	float bgRed;
	float bgGreen;
	float bgBlue;

	public BattleScreen (Game game, AssetManager assets, String name, int row, int col, TextureRegion frame, boolean gameOver,
	                     String name2, int row2, int col2, TextureRegion frame2) {
		this.game = game;
		this.assets = assets;
		Gdx.input.setCatchBackKey(true);
		vibrateEnabled = GameScreen.game.isHapticEnabled();
		bgRed = GameScreen.game.getRedBackground();
		bgGreen = GameScreen.game.getGreenBackground();
		bgBlue = GameScreen.game.getBlueBackground();
		skin = assets.get(BattleScreen2.skinKey, Skin.class);

		// The same world as the main screen's device panels.
		float top = BattleScreen2.worldHeight;
		camera = new OrthographicCamera();
		viewport = new FitViewport(BattleScreen2.worldWidth, top, camera);
		viewport.apply();
		stage = new Stage(viewport);
		camera.position.set(camera.viewportWidth / 2f, camera.viewportHeight / 2f, 0f);

		// The two monsters, player on the left.
		Image playerImage = new Image(frame);
		playerImage.setBounds(2, top - 11, 10, 10);
		Image opponentImage = new Image(frame2);
		opponentImage.setBounds(73, top - 11, 10, 10);
		Label namesLabel = new Label(name + " vs " + name2, skin);
		namesLabel.setFontScale(0.3f);
		namesLabel.setPosition(14, top - 9);

		// The actor shows the panel at the end of the battle.
		TextButton okButton = new TextButton("OK", skin);
		okButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (vibrateEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen.this.game.setScreen(new BattleScreen2(BattleScreen.this.game, BattleScreen.this.assets));
				return true;
			}
		});
		controlPanel = new Table();
		controlPanel.add(okButton);
		controlPanel.setTransform(true);
		controlPanel.setScale(0.15f);
		controlPanel.setPosition(38, 36);
		controlPanel.setVisible(false);
		battleMenu = controlPanel;

		// The loser is the one whose animation ends in phase 45; the actors take that as their
		// first boolean. The rounds were stored under the selected slot by EncounterScreen.
		if (BattleScreen2.isHighTier(row) && BattleScreen2.isHighTier(row2)) {
			int slot = GameScreen.game.getScreenSelection();
			MonsterAnimationActor animationActor = new MonsterAnimationActor(assets, row, col, !gameOver, BattleScreen2.roundLengths[slot],
					BattleScreen2.deviceStats[slot], BattleScreen2.ownResults[slot], true, 10.5f, 2f, 64f, row2, col2,
					BattleScreen2.opponentStates[slot]);
			animationActor.state = 40;
			battleActor = animationActor;
		} else {
			MonsterActor monsterActor = new MonsterActor(assets, row, col, !gameOver, true, 10.5f, 2f, 64f, row2, col2);
			monsterActor.phase = 40;
			battleActor = monsterActor;
		}

		stage.addActor(playerImage);
		stage.addActor(opponentImage);
		stage.addActor(namesLabel);
		stage.addActor(battleActor);
		stage.addActor(controlPanel);
	}

	@Override
	public void show () {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render (float delta) {
		Gdx.gl.glClearColor(bgRed / 255f, bgGreen / 255f, bgBlue / 255f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
			game.setScreen(new BattleScreen2(game, assets));
			return;
		}
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void resize (int width, int height) {
		viewport.update(width, height);
		camera.position.set(camera.viewportWidth / 2f, camera.viewportHeight / 2f, 0f);
	}

	@Override
	public void pause () {
	}

	@Override
	public void resume () {
	}

	@Override
	public void hide () {
		dispose();
	}

	@Override
	public void dispose () {
		stage.dispose();
	}
}
