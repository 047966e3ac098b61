package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cyvovex.ngan.dgmonsters.Settings;
import com.cyvovex.ngan.dgmonsters.render.AnimatedPortrait;
import com.cyvovex.ngan.dgmonsters.render.TextLabel;

/**
 * Shows a modal prompt for the monster at the row and column read from Settings, offering to fight
 * it or leave.
 */
public class EncounterScreen implements c.a.a.o {
    c.a.a.f game;
    private c.a.a.p.e_2 assets;
    int row;
    int column;
    Skin skin;
    c.a.a.w.a.h stage;
    UpdatingLabel detectedLabel;
    TextButton scramButton;
    TextButton battleButton;
    AnimatedPortrait monsterCell;
    Window detectedWindow;
    String monsterName;
    /**
     * Read once when the class loads, so worldHeight keeps the screen shape of that moment; at
     * 1920x1080 it comes to 670 / 1.778, about 377.
     */
    static float aspectRatio = (float) c.a.a.g.b.getWidth() / c.a.a.g.b.getHeight();
    public static float worldWidth = 670;
    public static float worldHeight = worldWidth / aspectRatio;

    public static com.badlogic.gdx.graphics.j camera;
    public static com.badlogic.gdx.utils.c1.c_2 viewport;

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

    int monsterHp;
    int monsterLevel;
    int[] monsterMoves;
    boolean vibrateEnabled;
    float bgRed;
    float bgBlue;
    float bgGreen;

    public EncounterScreen(c.a.a.f myGame, c.a.a.p.e_2 assets) {
        game = myGame;
        this.assets = assets;
        row = Settings.getRow();
        column = Settings.getColumn();
        monsterName = BattleTables.monsterNames[row][column];

        // Outside the high tier, monsterHp and monsterLevel stay 0 and monsterMoves stays null;
        // only the boss branch reads them, and it checks the same condition.
        if(BattleScreen2.isHighTier(row)) {
            monsterHp = BattleTables.monsterHps[row][column];
            monsterLevel = Settings.getLevel();
            monsterMoves = Settings.getMoves();
        }

        c.a.a.g.d.b(true);
        vibrateEnabled = Settings.isVibrationEnabled();

        skin = assets.a(BattleScreen2.skinKey, Skin.class);
        c.a.a.q.b_2 font = assets.a(BattleScreen2.fontKey, c.a.a.q.b_2.class);

        bgRed = Settings.getBgRed();
        bgBlue = Settings.getBgBlue();
        bgGreen = Settings.getBgGreen();

        // camera and viewport are static, so each new screen replaces the ones any earlier
        // instance set up.
        camera = new com.badlogic.gdx.graphics.j();
        viewport = new com.badlogic.gdx.utils.c1.a_2(worldWidth, worldHeight, camera);
        viewport.a();
        stage = new c.a.a.w.a.h(viewport);
        camera.a.set(camera.j/2, camera.k/2, 0);

        detectedLabel = new UpdatingLabel(monsterName + " detected!", skin);
        monsterCell = new AnimatedPortrait(14, 14, 90, 90, row, column);

        battleButton = new TextButton("Battle!", skin);
        battleButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown (c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if(vibrateEnabled) {
                    c.a.a.g.d.c(30);
                }
                // These locals shadow the row and column fields. They describe the player's
                // monster; the EncounterScreen.this fields describe the encountered one.
                int index = Settings.selectedIndex();
                int row = Settings.rowOf(index);
                int column = Settings.columnOf(index);
                String name = BattleTables.monsterNames[row][column];
                boolean gameOver = false;
                if(BattleScreen2.isBoss(index) && BattleScreen2.isHighTier(EncounterScreen.this.row)) {
                    int level = Settings.levelOf(index);
                    int hp = BattleTables.monsterHps[row][column];
                    int enemy[] = BattleScreen2.simulateOutcomes(row, level, column, hp,
                            EncounterScreen.this.row, EncounterScreen.this.monsterLevel,
                            EncounterScreen.this.column, EncounterScreen.this.monsterHp);
                    // Sized 5, so enemy must have at most 5 entries, and monsterMoves at least as
                    // many as enemy.
                    int us[] = new int[5];
                    int winner[] = new int[5];
                    // Row index holds the player's side and row 4 holds the opponent's. If index
                    // were 4, each pair of writes would land in the same row.
                    for(int i = 0; i < enemy.length; i++) {
                        if (enemy[i] == 0) {
                            // A zero enemy entry marks that slot as won.
                            winner[i] = 1;
                        } else {
                            winner[i] = 0;
                        }
                        BattleScreen2.gridC[index][i] = enemy[i];
                        BattleScreen2.gridC[4][i] = winner[i];
                        // us is read before deviceStats row 4 is overwritten. gridB then holds the
                        // two sides swapped: encountered moves at index, player stats at row 4.
                        us[i] = BattleScreen2.deviceStats[index][i];
                        BattleScreen2.deviceStats[4][i] = EncounterScreen.this.monsterMoves[i];
                        BattleScreen2.gridB[index][i] = EncounterScreen.this.monsterMoves[i];
                        BattleScreen2.gridB[4][i] = us[i];
                    }
                    // In both branches aggressive[index] ends up equal to gameOver.
                    gameOver = !BattleScreen2.isResolved(index, us, enemy, 4, EncounterScreen.this.monsterMoves, winner);
                    if(gameOver) {
                        BattleScreen2.aggressive[index] = true;
                    } else {
                        BattleScreen2.aggressive[index] = false;
                    }
                    BattleScreen2.recoverPassive(index);
                } else {
                    if (!BattleScreen2.rollOutcome(EncounterScreen.this.row, EncounterScreen.this.column, index)) {
                        BattleScreen2.aggressive[index] = true;
                        gameOver = true;
                    } else {
                        BattleScreen2.aggressive[index] = false;
                    }
                    BattleScreen2.recoverAfterHit(index);
                }
                // Frames are passed player first, then the encountered monster, matching the name,
                // row and column order.
                game.a(new BattleScreen(game, assets, name, row, column,
                        monsterCell.frameFor(row, column), gameOver,
                        EncounterScreen.this.monsterName, EncounterScreen.this.row,
                        EncounterScreen.this.column,
                        monsterCell.frameFor(EncounterScreen.this.row, EncounterScreen.this.column)));
                return true;
            }
        });

        scramButton = new TextButton("Scram", skin);
        scramButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown (c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if(vibrateEnabled) {
                    c.a.a.g.d.c(30);
                }
                game.a(new BattleScreen2(game, assets));
                return true;
            }
        });

        TextLabel background = new TextLabel("background.png");
        background.setTint(255, 7, 8, 255);
        Table portraitTable = new Table();
        // align: 1 = center, 16 = right, 8 = left
        portraitTable.add(monsterCell).width(100).height(100).align(1);
        portraitTable.setBackground(background);
        ScrollPane scrollPortraitPane = new ScrollPane(portraitTable, skin);

        detectedWindow = new Window("Digimon Detected!", skin);
        detectedWindow.setModal(true);
        // Half the world width by 70% of its height, centred horizontally with the bottom edge at
        // 25% height; at width 670 the window is 335 wide at x 167.5.
        detectedWindow.setSize(worldWidth / 2, (worldHeight / 10) * 7);
        detectedWindow.setPosition((worldWidth - detectedWindow.getWidth()) / 2,
                (worldHeight / 100) * 25);
        detectedWindow.add(scrollPortraitPane).align(1).colspan(2).pad(0, 0, 8, 0);
        detectedWindow.row();
        detectedWindow.add(detectedLabel).align(1).colspan(2).pad(0, 0, 8, 0);
        detectedWindow.row();
        detectedWindow.add(battleButton).pad(0, 0, 0, 5).align(16);
        detectedWindow.add(scramButton).pad(0, 5, 0, 5).align(8);
        stage.a(detectedWindow);
    }

    @Override
    public void a(int width, int height) {
        viewport.a(width, height);
        // Same camera placement as in the constructor, redone on every resize.
        camera.a.set(camera.j/2, camera.k/2, 0);
    }

    @Override
    public void c() {

    }

    @Override
    public void c(float delta) {
        //Clear the screen
        float r = bgRed / 255;
        float g = bgGreen / 255;
        float b = bgBlue / 255;
        c.a.a.g.f.a(r, g, b, 1);
        // 16384 is the colour buffer bit
        c.a.a.g.f.l(16384);

        // 4 is the back key
        if(c.a.a.g.d.d(4)) {
            game.a(new BattleScreen2(game, assets));
        }

        // Draw stage
        stage.d(c.a.a.g.b.e());
        stage.r();
    }

    @Override
    public void d() {

    }

    @Override
    public void o() {

    }

    @Override
    public void g() {
        c.a.a.g.d.a(stage);
    }

}
