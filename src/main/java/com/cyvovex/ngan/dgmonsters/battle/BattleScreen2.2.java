/*
 * Builds the main device screen. The constructor reads settings and loaded assets, resets the
 * selected device slot, and fills three scene2d stages: uiStage holds the device panels and three
 * side buttons, buttonB holds one SkillBarActor, and overlayStage holds the menu icons and modal
 * windows. Most handles and flags are static, so listeners and other code share one copy of them.
 * Panel taps change GameScreen.screenIndex through selectTab, and icon taps switch the Game's
 * screen. The constructor ends with refreshButtons and then initScene, once every actor exists.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.render.ClockHud;
import com.cyvovex.ngan.dgmonsters.render.DgMonsterAssets;
import com.cyvovex.ngan.dgmonsters.render.DigitalClockActor;
import com.cyvovex.ngan.dgmonsters.render.LoopAnimationActor;
import com.cyvovex.ngan.dgmonsters.render.MonsterAssets;
import com.cyvovex.ngan.dgmonsters.render.MonsterPanel;
import com.cyvovex.ngan.dgmonsters.render.PositionedAnimationActor;
import com.cyvovex.ngan.dgmonsters.render.SkillBarActor;
import net.mgsx.gltf.scene3d.scene.Scene;
import net.mgsx.gltf.scene3d.scene.SceneAsset;

public class BattleScreen2 extends c.a.a.j implements c.a.a.o {
	/**
	 * The info-window labels are static and are only assigned further down in the constructor. The
	 * info icon's listener writes them through setStoredText, so that listener works only after
	 * construction has finished.
	 */
	public static UpdatingLabel careMistakesLabel;
	public static UpdatingLabel overfeedsLabel;
	public static UpdatingLabel questPanel;
	public static Window battleDialog;
	public static Window battleSelectDialog;
	public static TextButton battleConfirmButton;
	/**
	 * Each of the three side buttons sets one of autoMode, attackMode or bossActive on touchDown.
	 * Any touchUp clears all three, so two can be true together only while two buttons are held at
	 * once.
	 */
	public static boolean autoMode;
	public static boolean showSlotLabels;
	public static boolean attackMode;
	public static boolean bossActive;
	public static Button leftButton;
	public static Button confirmButton;
	public static Button jumpButton;
	public static boolean soundEnabled;
	/**
	 * cameraDistance (85) and cameraYaw (47 or 60) are the first two arguments to both viewports
	 * and the last two to blockerOverlay. Layout leans on cameraYaw, e.g. hudTable sits at y =
	 * cameraYaw − 10.
	 */
	public static float cameraDistance = 85.0f;
	public static float cameraYaw;
	/**
	 * baseY shifts every control anchored near the bottom. It is 0 in compact layout and 13
	 * otherwise, so leftButton lands at y 31 or 44.
	 */
	public static float baseY;
	public static com.badlogic.gdx.graphics.j ambientColor;
	public static com.badlogic.gdx.graphics.j overlayCamera;
	public static Viewport screenViewport;
	public static Viewport overlayViewport;
	/**
	 * bannerShown and isPending are reset to false each time this screen is constructed.
	 */
	public static boolean bannerShown;
	public static boolean isPending;
	public static boolean comboActive;
	public static boolean busy;
	public static boolean isLocked;
	public static Window connectingDialog;
	public static Window pauseWindow;
	public static UpdatingLabel opponentLabel;
	public static UpdatingLabel deviceNumberLabel;
	public static UpdatingLabel deviceVersionLabel;
	public static UpdatingLabel rankPanel;
	public static UpdatingLabel comboPanel;
	public static UpdatingLabel inventoryPanel;
	public static UpdatingLabel battleCountLabel;
	/**
	 * The per-slot arrays are indexed by GameScreen.screenIndex, with slots 0 to 3 matching the
	 * four device panels. They must be allocated before construction with room for that index,
	 * because the constructor writes into them directly.
	 */
	public static int[] slotStates;
	public static int[] battleCounts;
	public static float[] slotTimers;
	public static float[] happinessLevels;
	public static boolean[] isSleeping;
	public static boolean[] disabled;
	public static boolean[] aggressive;
	public static int deviceIndex;
	public static int[][] deviceStats;
	/**
	 * skinKey, fontKey, atlasKey and fontKeyLarge must name assets already loaded into the
	 * AssetManager, because the constructor fetches them with get before building any widget.
	 */
	public static String skinKey;
	public static String fontKey;
	public static String fontKeyLarge;
	public static String atlasKey;
	public static String fallbackKey;
	public static final String labelKey;
	public static boolean[] flagsA;
	public static boolean[] flagsB;
	public static String assetKey;
	com.badlogic.gdx.graphics.n texture;
	com.badlogic.gdx.graphics.g2d.m batch;
	SceneAsset sceneAsset;
	SceneAsset secondSceneAsset;
	Scene scene;
	Scene secondScene;
	protected SceneController sceneController;
	com.badlogic.gdx.graphics.t.m.c_2 light;
	com.badlogic.gdx.graphics.t.e_2 environment;
	com.badlogic.gdx.graphics.t.f modelBatch;
	com.badlogic.gdx.graphics.t.g mainInstance;
	com.badlogic.gdx.graphics.t.g extraInstance;
	GameObject firstObject;
	GameObject secondObject;
	GameObject thirdObject;
	com.badlogic.gdx.graphics.t.c_2 model;
	com.badlogic.gdx.graphics.glutils.d_2 shapeRenderer;
	com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.t.g> instances = new com.badlogic.gdx.utils.a_2<>();
	com.badlogic.gdx.utils.a_2<GameObject> gameObjects = new com.badlogic.gdx.utils.a_2<>();
	public Game game;
	private AssetManager assetManager;
	public Skin skin;
	public c.a.a.q.b_2 bitmapFont;
	boolean initialized;
	boolean alternateLayout;
	float elapsedTime;
	/**
	 * bounds2 is added to uiStage after the device panels but before the side buttons, so it is
	 * drawn above the panels and beneath the buttons.
	 */
	PositionedAnimationActor bounds2;
	/**
	 * clearRed, clearBlue and animSpeed are copied from Settings once, at construction. A later
	 * settings change only shows up when a new instance of this screen is built.
	 */
	float clearRed;
	float clearBlue;
	float animSpeed;
	/**
	 * uiStage and buttonB share screenViewport and map touches and drawing the same way.
	 * overlayStage has its own viewport and camera.
	 */
	public Stage uiStage;
	public Stage buttonB;
	public Stage overlayStage;
	Label infoLabel;
	Table hudTable;
	ImageButton iconButtonA;
	ImageButton adButton;
	ImageButton iconButtonC;
	ImageButton iconButtonD;
	ImageButton iconButtonE;
	ImageButton iconButtonF;
	ImageButton battleIconButton;
	ImageButton iconButtonH;
	/**
	 * Each slot gets exactly one of two actor kinds, chosen by isBoss(slot) at construction; the
	 * other field stays null. The quad and single listeners call isBoss again to pick initLayout
	 * or layoutOffsets, so isBoss must keep returning the same answer for each slot.
	 */
	DigitalClockActor deviceA;
	MonsterPanel lockedDeviceA;
	MonsterAssets deviceB;
	MonsterPanel archerView;
	ClockHud deviceC;
	MonsterPanel achievementData;
	DgMonsterAssets deviceD;
	MonsterPanel lockedDeviceD;
	ImageButton leftButton2;
	ImageButton rightButton;
	ImageButton dmIconButton;
	LoopAnimationActor blockerOverlay;
	SkillBarActor backgroundPanel;

	public BattleScreen2 (Game game, AssetManager assetManager) {
		this.game = game;
		this.assetManager = assetManager;
		Gdx.input.b(false);
		bannerShown = false;
		isPending = false;

		// The skin and the three fonts are fetched first because every widget built below takes
		// the skin.
		skin = this.assetManager.get(skinKey, Skin.class);
		bitmapFont = this.assetManager.get(fontKey, c.a.a.q.b_2.class);
		c.a.a.q.b_2 smallFont = this.assetManager.get(atlasKey, c.a.a.q.b_2.class);
		c.a.a.q.b_2 largeFont = this.assetManager.get(fontKeyLarge, c.a.a.q.b_2.class);
		// soundEnabled is read from the vibration setting. It gates every Gdx.input.vibrate(30)
		// call in the listeners below.
		soundEnabled = GameScreen.Settings.isVibrationEnabled();
		// syncSettings runs after the vibration flag is read but before the quad-mode, lock and
		// layout flags are read.
		GameScreen.Settings.syncSettings();
		busy = GameScreen.Settings.isQuadMode();
		isLocked = GameScreen.Settings.isLocked();

		initialized = false;

		alternateLayout = GameScreen.Settings.isAlternateLayout();
		showSlotLabels = GameScreen.Settings.isSlotLabelsShown();
		// Compact layout uses baseY 0, cameraYaw 47 and elapsedTime 10; otherwise the values are
		// 13, 60 and 13. In this constructor elapsedTime only serves as pauseWindow's origin Y.
		if (GameScreen.Settings.isCompactLayout()) {
			baseY = 0f;
			cameraYaw = 47f;
			elapsedTime = 10f;
		} else {
			baseY = 13f;
			cameraYaw = 60f;
			elapsedTime = 13f;
		}

		// Only the currently selected slot is reset: timers and happiness go to 0, state and
		// battle count to 0, sleeping and disabled to false, and aggressive and both flag arrays
		// to true. The other slots keep their values.
		float[] timerArray = slotTimers;
		int currentTab = GameScreen.screenIndex;
		timerArray[currentTab] = 0f;
		happinessLevels[currentTab] = 0f;
		slotStates[currentTab] = 0;
		battleCounts[currentTab] = 0;
		isSleeping[currentTab] = false;
		aggressive[currentTab] = true;
		disabled[currentTab] = false;
		flagsB[currentTab] = true;
		flagsA[currentTab] = true;

		bounds2 = new PositionedAnimationActor(0f, 0f, 34f, 18f);

		selectTab(GameScreen.screenIndex);
		clearRed = GameScreen.Settings.getClearRed();
		clearBlue = GameScreen.Settings.getClearBlue();
		animSpeed = GameScreen.Settings.getAnimSpeed();

		autoMode = false;
		attackMode = false;
		bossActive = false;

		// Each viewport gets its own new camera. apply is called before the stage wraps the
		// viewport, and then the camera's a vector is set to half its j and k values with z at 0.
		ambientColor = new com.badlogic.gdx.graphics.j();
		screenViewport = new com.badlogic.gdx.utils.c1.a_2(cameraDistance, cameraYaw, ambientColor);
		screenViewport.apply();
		uiStage = new Stage(screenViewport);
		ambientColor.a.set(ambientColor.j / 2.0f, ambientColor.k / 2.0f, 0.0f);

		buttonB = new Stage(screenViewport);

		overlayCamera = new com.badlogic.gdx.graphics.j();
		overlayViewport = new com.badlogic.gdx.utils.c1.a_2(cameraDistance, cameraYaw, overlayCamera);
		overlayViewport.apply();
		overlayStage = new Stage(overlayViewport);
		overlayCamera.a.set(overlayCamera.j / 2.0f, overlayCamera.k / 2.0f, 0.0f);

		// The three 9×9 side buttons stack at x 73, at y baseY+31, +17 and +2 (44, 30 and 15
		// outside compact layout). Each touchDown returns true so that scene2d also delivers the
		// matching touchUp to the listener.
		leftButton = new Button(skin, "digiButton");
		leftButton.setSize(9, 9);
		leftButton.setPosition(73, baseY + 31);
		InputListener listener1 = new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				autoMode = true;
				updateSlots();
				return true;
			}

			// touchUp clears all three mode flags, not just the one this button set.
			@Override public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				autoMode = false;
				attackMode = false;
				bossActive = false;
			}
		};
		leftButton.addListener(listener1);

		confirmButton = new Button(skin, "digiButton");
		confirmButton.setSize(9, 9);
		confirmButton.setPosition(73, baseY + 17);
		InputListener listener2 = new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				attackMode = true;
				updateSlots();
				return true;
			}

			@Override public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				autoMode = false;
				attackMode = false;
				bossActive = false;
			}
		};
		confirmButton.addListener(listener2);

		jumpButton = new Button(skin, "digiButton");
		jumpButton.setSize(9, 9);
		jumpButton.setPosition(73, baseY + 2);
		InputListener listener3 = new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				bossActive = true;
				updateSlots();
				return true;
			}

			@Override public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				autoMode = false;
				attackMode = false;
				bossActive = false;
			}
		};
		jumpButton.addListener(listener3);

		// infoLabel spans 85 units at baseY+42, just under the icon row at baseY+43.
		infoLabel = new Label("", skin, "menubar");
		infoLabel.setSize(85, 5);
		infoLabel.setPosition(0, baseY + 42);

		// Both menu items switch the Game's screen and then hide hudTable, so the menu is closed
		// if this screen instance is shown again. hudTable is only assigned further down; the
		// listener reads it at tap time.
		TextButton profileItem = new TextButton("     Profile      ", skin);
		profileItem.setSize(18, 5);
		profileItem.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen2.this.game.setScreen(new ProfileScreen(BattleScreen2.this.game, BattleScreen2.this.assetManager));
				hudTable.setVisible(false);
				return true;
			}
		});
		TextButton aboutItem = new TextButton("     About      ", skin);
		aboutItem.setSize(18, 5);
		aboutItem.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen2.this.game.setScreen(new AboutScreen(BattleScreen2.this.game, BattleScreen2.this.assetManager));
				hudTable.setVisible(false);
				return true;
			}
		});

		// hudTable sits at (76, cameraYaw − 10), which is 37 in compact layout and 50 otherwise.
		// setTransform(true) is required for setScale(0.18) to shrink its children when drawn.
		hudTable = new Table();
		hudTable.setPosition(76, cameraYaw - 10);
		hudTable.add(profileItem);
		hudTable.row();
		hudTable.add(aboutItem);
		hudTable.setTransform(true);
		hudTable.setScale(0.18f);
		hudTable.setVisible(false);

		// The "more" icon toggles hudTable on and off. It is the only way shown to open the
		// Profile/About menu.
		iconButtonA = new ImageButton(skin, "more");
		iconButtonA.setSize(3, 3);
		iconButtonA.setPosition(81, baseY + 43);
		iconButtonA.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				if (hudTable.isVisible()) {
					hudTable.setVisible(false);
				} else {
					hudTable.setVisible(true);
				}
				return true;
			}
		});

		// The 3×3 icons share the row at baseY+43, 8 units apart from right to left: more 81, ad
		// 73, shop 65, settings 57, tab 49, reset 41, battle 33, quad/single 25, info 17.
		adButton = new ImageButton(skin, "adIcon");
		adButton.setSize(3, 3);
		adButton.setPosition(73, baseY + 43);
		adButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				GameScreen.Settings.showAd(true);
				return true;
			}
		});

		iconButtonC = new ImageButton(skin, "shopIcon");
		iconButtonC.setSize(3, 3);
		iconButtonC.setPosition(65, baseY + 43);
		iconButtonC.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen2.this.game.setScreen(new ShopScreen(BattleScreen2.this.game, BattleScreen2.this.assetManager));
				return true;
			}
		});

		iconButtonD = new ImageButton(skin, "settingIcon");
		iconButtonD.setSize(3, 3);
		iconButtonD.setPosition(57, baseY + 43);
		iconButtonD.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen2.this.game.setScreen(new SettingsScreen(BattleScreen2.this.game, BattleScreen2.this.assetManager));
				return true;
			}
		});

		iconButtonE = new ImageButton(skin, "tabIcon");
		iconButtonE.setSize(3, 3);
		iconButtonE.setPosition(49, baseY + 43);
		iconButtonE.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				// TabConfirmScreen and ResetCodeScreen both receive the slot index that is current
				// at tap time.
				BattleScreen2.this.game.setScreen(new TabConfirmScreen(BattleScreen2.this.game, GameScreen.screenIndex, BattleScreen2.this.assetManager));
				return true;
			}
		});

		iconButtonF = new ImageButton(skin, "resetIcon");
		iconButtonF.setSize(3, 3);
		iconButtonF.setPosition(41, baseY + 43);
		iconButtonF.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen2.this.game.setScreen(new ResetCodeScreen(BattleScreen2.this.game, GameScreen.screenIndex, BattleScreen2.this.assetManager));
				return true;
			}
		});

		battleIconButton = new ImageButton(skin, "battleIcon");
		battleIconButton.setSize(3, 3);
		battleIconButton.setPosition(33, baseY + 43);
		battleIconButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				BattleScreen2.this.game.setScreen(new ConnectionScreen(BattleScreen2.this.game, BattleScreen2.this.assetManager));
				return true;
			}
		});

		iconButtonH = new ImageButton(skin, "info");
		iconButtonH.setSize(3, 3);
		iconButtonH.setPosition(17, baseY + 43);
		iconButtonH.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}

				// All figures are read for the slot selected at tap time, not at construction.
				int i = GameScreen.Settings.getDeviceVersion(GameScreen.screenIndex);
				int j = GameScreen.Settings.getMonsterIndex(GameScreen.screenIndex);
				int k = GameScreen.Settings.getSuccessfulTrainings(GameScreen.screenIndex);
				int l = GameScreen.Settings.getBattleCount(GameScreen.screenIndex);
				int m = GameScreen.Settings.getOverfeeds(GameScreen.screenIndex);
				int n = GameScreen.Settings.getSleepDisturbances(GameScreen.screenIndex);
				int i1 = GameScreen.Settings.getCareMistakes(GameScreen.screenIndex);
				String[] versionNames = {"Version 1", "Version 2", "Version 3", "Version 4", "Version 5", "Version 6",
						"Pendulum 1.0", "Pendulum 1.5", "Pendulum 2.0", "Pendulum 2.5", "Pendulum 3.0", "Pendulum 3.5",
						"Pendulum 4.0", "Pendulum 4.5", "Pendulum 5.0", "Pendulum 5.5", "Pendulum Zero"};
				String typeString = "";
				String versionName = "";
				String monsterName = "Off";
				// A negative version index means the slot holds no device, so both monster and
				// version show "Off". Otherwise the name comes from MonsterNames[i][j] and gets a
				// "Dead " prefix when isDead is true for the slot.
				if (i >= 0) {
					monsterName = (GameScreen.Settings.isDead(GameScreen.screenIndex) != true ? MonsterTable.MonsterNames[i][j] : "Dead " + MonsterTable.MonsterNames[i][j]);
					versionName = versionNames[i];
				} else {
					versionName = "Off";
				}
				// only the Pendulum devices have an attribute type
				if (i > 5) {
					int type = MonsterTable.MonsterTypes[i][j];
					if (type == 0) {
						typeString = "Free";
					} else if (type == 1) {
						typeString = "Vaccine";
					} else if (type == 2) {
						typeString = "Data";
					} else if (type == 3) {
						typeString = "Virus";
					} else {
						typeString = "N/A";
					}
				} else {
					typeString = "N/A";
				}
				// screenIndex is zero-based and shown plus one, so slot 2 prints "Device Number :
				// 3".
				deviceNumberLabel.setStoredText("Device Number : " + String.valueOf(GameScreen.screenIndex + 1));
				deviceVersionLabel.setStoredText("Device Version : " + versionName);
				rankPanel.setStoredText("Monster Name : " + monsterName);
				comboPanel.setStoredText("Type : " + typeString);
				inventoryPanel.setStoredText("Successful Trainings : " + String.valueOf(k));
				battleCountLabel.setStoredText("Battle Count : " + String.valueOf(l));
				// On slots where isBoss is true, overfeeds and sleep disturbances print N/A and
				// disturbances are folded into care mistakes. For example, 2 care mistakes and 3
				// disturbances print "Care Mistakes : 5".
				if (isBoss(GameScreen.screenIndex)) {
					overfeedsLabel.setStoredText("Overfeeds : N/A");
					questPanel.setStoredText("Sleep Disturbances : N/A");
					careMistakesLabel.setStoredText("Care Mistakes : " + String.valueOf(i1 + n));
				} else {
					overfeedsLabel.setStoredText("Overfeeds : " + String.valueOf(m));
					questPanel.setStoredText("Sleep Disturbances : " + String.valueOf(n));
					careMistakesLabel.setStoredText("Care Mistakes : " + String.valueOf(i1));
				}
				pauseWindow.setVisible(true);
				return true;
			}
		});
		// The MonsterPanel alternatives take slot-specific arguments: (0, 1, 21), (1, 34, 21), (2,
		// 1, 4) and (3, 34, 4). All eight panel listeners are the same apart from the slot number
		// they assign.
		if (!isBoss(0)) {
			deviceA = new DigitalClockActor(assetManager);
			deviceA.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (soundEnabled) {
						Gdx.input.vibrate(30);
					}
					// A tap makes this slot current, then re-reads the combo flag into the static
					// comboActive. If it is set, the slot's state becomes 4 and updateSkillButton
					// runs.
					GameScreen.screenIndex = 0;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.Settings.isComboActive();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(deviceA);
		} else {
			lockedDeviceA = new MonsterPanel(assetManager, 0, 1, 21);
			lockedDeviceA.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (soundEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 0;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.Settings.isComboActive();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(lockedDeviceA);
		}
		if (!isBoss(1)) {
			deviceB = new MonsterAssets(assetManager);
			deviceB.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (soundEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 1;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.Settings.isComboActive();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(deviceB);
		} else {
			archerView = new MonsterPanel(assetManager, 1, 34, 21);
			archerView.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (soundEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 1;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.Settings.isComboActive();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(archerView);
		}
		if (!isBoss(2)) {
			deviceC = new ClockHud(assetManager);
			deviceC.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (soundEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 2;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.Settings.isComboActive();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(deviceC);
		} else {
			achievementData = new MonsterPanel(assetManager, 2, 1, 4);
			achievementData.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (soundEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 2;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.Settings.isComboActive();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(achievementData);
		}

		if (!isBoss(3)) {
			deviceD = new DgMonsterAssets(assetManager);
			deviceD.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (soundEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 3;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.Settings.isComboActive();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(deviceD);
		} else {
			lockedDeviceD = new MonsterPanel(assetManager, 3, 34, 4);
			lockedDeviceD.addListener(new InputListener() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y,
				                          int pointer, int button) {
					if (soundEnabled) {
						Gdx.input.vibrate(30);
					}
					GameScreen.screenIndex = 3;
					selectTab(GameScreen.screenIndex);
					comboActive = GameScreen.Settings.isComboActive();
					if (comboActive == true) {
						slotStates[GameScreen.screenIndex] = 4;
						updateSkillButton();
					}
					return true;
				}
			});
			uiStage.addActor(lockedDeviceD);
		}
		// busy holds the quad-mode flag; it is initialised from isQuadMode above. This listener
		// sets busy, refreshes the buttons, clears the selection, re-lays out each slot's actor
		// and then saves quad mode, so the setting holds on the next construction.
		leftButton2 = new ImageButton(skin, "quad");
		leftButton2.setSize(3, 3);
		leftButton2.setPosition(25, baseY + 43);
		leftButton2.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int ptr, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				busy = true;
				refreshButtons();
				clearSelection();
				if (!isBoss(0)) {
					DigitalClockActor.initLayout();
				} else {
					lockedDeviceA.layoutOffsets();
				}
				if (!isBoss(1)) {
					MonsterAssets.initLayout();
				} else {
					archerView.layoutOffsets();
				}
				if (!isBoss(2)) {
					ClockHud.initLayout();
				} else {
					achievementData.layoutOffsets();
				}
				if (!isBoss(3)) {
					DgMonsterAssets.initLayout();
				} else {
					lockedDeviceD.layoutOffsets();
				}
				GameScreen.Settings.setQuadMode(true);

				return true;
			}
		});

		// This button shares position (25, baseY+43) with the quad button. It clears busy and
		// repeats the same re-layout, but first places the billboard when isReady is true.
		rightButton = new ImageButton(skin, "single");
		rightButton.setSize(3, 3);
		rightButton.setPosition(25, baseY + 43);
		rightButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int ptr, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				busy = false;
				refreshButtons();
				clearSelection();
				if (isReady()) {
					// The billboard goes to (−12.3, 0, 3.8) normally and to (−11.3, 0, 7.51) under
					// the alternate layout.
					float placementX = -12.3f;
					float placementZ = 3.8f;
					if (alternateLayout) {
						placementX = -11.3f;
						placementZ = 7.51f;
					}
					placeBillboard(placementX, 0f, placementZ);
				}
				if (!isBoss(0)) {
					DigitalClockActor.initLayout();
				} else {
					lockedDeviceA.layoutOffsets();
				}
				if (!isBoss(1)) {
					MonsterAssets.initLayout();
				} else {
					archerView.layoutOffsets();
				}
				if (!isBoss(2)) {
					ClockHud.initLayout();
				} else {
					achievementData.layoutOffsets();
				}
				if (!isBoss(3)) {
					DgMonsterAssets.initLayout();
				} else {
					lockedDeviceD.layoutOffsets();
				}
				GameScreen.Settings.setQuadMode(false);
				return true;
			}
		});

		// These static labels are created after the info listener that writes them; that listener
		// only runs on a later tap.
		deviceNumberLabel = new UpdatingLabel("Device Number : ", skin);
		deviceVersionLabel = new UpdatingLabel("Device Version : ", skin);
		rankPanel = new UpdatingLabel("Monster Name : ", skin);
		comboPanel = new UpdatingLabel("Type : ", skin);
		inventoryPanel = new UpdatingLabel("Successful Trainings : ", skin);
		battleCountLabel = new UpdatingLabel("Battle Count :", skin);
		overfeedsLabel = new UpdatingLabel("Overfeeds : ", skin);
		questPanel = new UpdatingLabel("Sleep Disturbances : ", skin);
		careMistakesLabel = new UpdatingLabel("Care Mistakes : ", skin);
		TextButton closeInfoButton = new TextButton("Close", skin);
		closeInfoButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				// The vibration check and the isSoundEnabled check are separate settings, so a tap
				// can trigger either, both or neither.
				if (GameScreen.Settings.isSoundEnabled()) {
					bitmapFont.f();
				}
				pauseWindow.setVisible(false);
				return true;
			}
		});
		// pauseWindow is 300×268 and scaled by 0.15 about origin (23, elapsedTime), which draws it
		// at about 45×40 units. Being modal, it blocks touches to the overlay actors behind it
		// while visible.
		pauseWindow = new Window("Screen Info", skin);
		pauseWindow.setModal(true);
		pauseWindow.setSize(300, 268);
		pauseWindow.setOrigin(23, elapsedTime);
		// expandX on the first row lets the single column take the window's width, so the
		// left-aligned labels line up along the left edge.
		pauseWindow.add(deviceNumberLabel).pad(5, 0, 5, 0).align(Align.left).expandX();
		pauseWindow.row();
		pauseWindow.add(deviceVersionLabel).pad(0, 0, 5, 0).align(Align.left);
		pauseWindow.row();
		pauseWindow.add(rankPanel).pad(0, 0, 5, 0).align(Align.left);
		pauseWindow.row();
		pauseWindow.add(comboPanel).pad(0, 0, 5, 0).align(Align.left);
		pauseWindow.row();
		pauseWindow.add(inventoryPanel).pad(0, 0, 5, 0).align(Align.left);
		pauseWindow.row();
		pauseWindow.add(battleCountLabel).pad(0, 0, 5, 0).align(Align.left);
		pauseWindow.row();
		pauseWindow.add(overfeedsLabel).pad(0, 0, 5, 0).align(Align.left);
		pauseWindow.row();
		pauseWindow.add(questPanel).pad(0, 0, 5, 0).align(Align.left);
		pauseWindow.row();
		pauseWindow.add(careMistakesLabel).pad(0, 0, 10, 0).align(Align.left);
		pauseWindow.row();
		pauseWindow.add(closeInfoButton).pad(0, 0, 5, 0).align(Align.center);
		pauseWindow.setTransform(true);
		pauseWindow.setScale(0.15f);
		pauseWindow.setVisible(false);

		// The 10×10 dm icon sits at the overlay camera's j and k values less its own size.
		dmIconButton = new ImageButton(skin, "dmicon");
		dmIconButton.setSize(10, 10);
		dmIconButton.setPosition(overlayCamera.j - dmIconButton.getWidth(), overlayCamera.k - dmIconButton.getHeight());
		dmIconButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				if (GameScreen.Settings.isSoundEnabled()) {
					bitmapFont.f();
				}
				// while the controls are shown the icon sits 5 units lower
				if (iconButtonD.isVisible()) {
					// iconButtonD's visibility is used as the sign that the controls are currently
					// shown, so this tap flips setControlsVisible.
					setControlsVisible(false);
					dmIconButton.setPosition(overlayCamera.j - dmIconButton.getWidth(), overlayCamera.k - dmIconButton.getHeight());
				} else {
					setControlsVisible(true);
					dmIconButton.setPosition(overlayCamera.j - dmIconButton.getWidth(), overlayCamera.k - dmIconButton.getHeight() - 5);
				}
				return true;
			}
		});

		opponentLabel = new UpdatingLabel("Your opponent is", skin);
		TextButton confirmBattleButton = new TextButton("OK!", skin);
		confirmBattleButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				// OK and Cancel both hide battleDialog right after passing the decision to
				// Settings through confirmBattle or cancelBattle.
				GameScreen.Settings.confirmBattle("");
				battleDialog.setVisible(false);
				return true;
			}
		});
		TextButton cancelBattleButton = new TextButton("Cancel", skin);
		cancelBattleButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				GameScreen.Settings.cancelBattle();
				battleDialog.setVisible(false);
				return true;
			}
		});
		Table battleButtonRow = new Table();
		battleButtonRow.add(confirmBattleButton).pad(0, 0, 0, 10);
		battleButtonRow.add(cancelBattleButton);
		battleDialog = new Window("Battle", skin);
		battleDialog.setModal(true);
		battleDialog.setSize(398, 200);
		battleDialog.setOrigin(13, 15);
		battleDialog.add(opponentLabel).align(Align.center);
		battleDialog.row().pad(25, 0, 25, 0);
		battleDialog.add(battleButtonRow);
		battleDialog.setTransform(true);
		battleDialog.setScale(0.15f);
		battleDialog.setVisible(false);

		Label battleChooseLabel = new Label("Choose device ", skin);
		// battleConfirmButton starts disabled, and Cancel disables it again so each reopening
		// starts disabled. Its own listener only hides the dialog.
		battleConfirmButton = new TextButton("Battle!", skin);
		battleConfirmButton.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				battleSelectDialog.setVisible(false);
				return true;
			}
		});
		battleConfirmButton.setDisabled(true);
		TextButton cancelBattleSelect = new TextButton("Cancel", skin);
		cancelBattleSelect.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				if (soundEnabled) {
					Gdx.input.vibrate(30);
				}
				GameScreen.Settings.cancelBattle();
				battleConfirmButton.setDisabled(true);
				battleSelectDialog.setVisible(false);
				return true;
			}
		});
		// Unlike the other windows, battleSelectDialog is not modal and is sized with pack() to
		// fit its one row. It is scaled by 0.13 about origin (25, 42).
		battleSelectDialog = new Window("Battle", skin);
		battleSelectDialog.setOrigin(25, 42);
		battleSelectDialog.add(battleChooseLabel);
		battleSelectDialog.add(battleConfirmButton).pad(0, 5, 0, 5);
		battleSelectDialog.add(cancelBattleSelect);
		battleSelectDialog.setTransform(true);
		battleSelectDialog.setScale(0.13f);
		battleSelectDialog.pack();
		battleSelectDialog.setVisible(false);

		// blockerOverlay takes (0, baseY, cameraDistance, cameraYaw). Its touchDown returns false,
		// so it does not claim the touch, and it starts hidden.
		blockerOverlay = new LoopAnimationActor(0, baseY, cameraDistance, cameraYaw);
		blockerOverlay.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y,
			                          int pointer, int button) {
				return false;
			}
		});
		blockerOverlay.setVisible(false);

		Label connectingLabel = new Label("Establishing Connection...", skin);
		// connectingDialog copies battleDialog's size, origin and scale but has no buttons. Only
		// code holding the static field can show or hide it.
		connectingDialog = new Window("Connecting", skin);
		connectingDialog.setModal(true);
		connectingDialog.setSize(398, 200);
		connectingDialog.setOrigin(13, 15);
		connectingDialog.add(connectingLabel).align(Align.center);
		connectingDialog.setTransform(true);
		connectingDialog.setScale(0.15f);
		connectingDialog.setVisible(false);

		backgroundPanel = new SkillBarActor(assetManager);

		// Add order is draw order, and hit tests check the last-added actor first. The windows
		// added last on overlayStage therefore draw above the icons and get touches before them.
		uiStage.addActor(bounds2);
		uiStage.addActor(leftButton);
		uiStage.addActor(confirmButton);
		uiStage.addActor(jumpButton);
		buttonB.addActor(backgroundPanel);
		overlayStage.addActor(dmIconButton);
		overlayStage.addActor(infoLabel);
		overlayStage.addActor(iconButtonA);
		overlayStage.addActor(adButton);
		overlayStage.addActor(battleIconButton);
		overlayStage.addActor(iconButtonF);
		overlayStage.addActor(iconButtonD);
		overlayStage.addActor(iconButtonE);
		overlayStage.addActor(iconButtonC);
		overlayStage.addActor(hudTable);
		overlayStage.addActor(leftButton2);
		overlayStage.addActor(rightButton);
		overlayStage.addActor(iconButtonH);
		overlayStage.addActor(pauseWindow);
		overlayStage.addActor(battleDialog);
		overlayStage.addActor(battleSelectDialog);
		overlayStage.addActor(connectingDialog);

		// The slot letters sit 2 units above the bottom of each side button, at x 76. Touches are
		// disabled on them so taps fall through to the buttons beneath.
		if (showSlotLabels) {
			Label alabel = new Label("A", skin);
			alabel.setSize(5, 5);
			alabel.setFontScale(0.3f);
			alabel.setPosition(76, baseY + 33);
			alabel.setTouchable(Touchable.disabled);
			Label blabel = new Label("B", skin);
			blabel.setSize(5, 5);
			blabel.setFontScale(0.3f);
			blabel.setPosition(76, baseY + 19);
			blabel.setTouchable(Touchable.disabled);
			Label clabel = new Label("C", skin);
			clabel.setSize(5, 5);
			clabel.setFontScale(0.3f);
			clabel.setPosition(76, baseY + 4);
			clabel.setTouchable(Touchable.disabled);
			uiStage.addActor(alabel);
			uiStage.addActor(blabel);
			uiStage.addActor(clabel);
		}
		// refreshButtons runs only after every button is on a stage, and initScene comes last so
		// the scene is set up after the whole UI exists.
		refreshButtons();

		initScene();

	}

}
