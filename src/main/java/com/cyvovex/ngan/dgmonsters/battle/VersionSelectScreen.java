package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cyvovex.ngan.dgmonsters.render.TextLabel;
import com.cyvovex.ngan.dgmonsters.render.TitledCard;
import com.cyvovex.ngan.dgmonsters.Settings;

public class VersionSelectScreen implements c.a.a.o {

    // 相机与视口
    public static float windowWidth = 300f;
    public static float windowHeight = 300f;
    public static com.badlogic.gdx.graphics.j camera;
    public static com.badlogic.gdx.utils.c1.c_2 viewport;
    public static String textE = "";
    public static String textF = "";
    public static String textG = "";
    public static String textH = "";
    public static String textI = "";
    public static String textJ = "";
    public static String zeroCode = "0";
    public static String equalsCode = "=";
    public static String threeCode = "3";
    public static String textN = "";
    public static String textO = "";
    public static String textP = "";
    public static String textQ = "";
    public static String textR = "5";
    public static String textS = "";
    public static String textT = "";
    public static String textU = "";
    public static String equalsCode2 = "=";
    public static String textW = "";
    public static String textX = "";
    public static String oneCode = "1";
    public static String textZ = "";
    public static String textA0 = "";
    public static String fiveCode2 = "5";
    public static String textC0 = "";
    public static String textD0 = "";
    public static String textE0 = "";
    public static String textF0 = "";
    int slotCount = BattleTables.versions.length+1;

    com.badlogic.gdx.graphics.g2d.m[] frames = new com.badlogic.gdx.graphics.g2d.m[slotCount];
    Label[] labels = new Label[slotCount];

    TitledCard[] slotWidgets = new TitledCard[slotCount];
    int selectedIndex = 0;
    int deviceIndex;
    c.a.a.f game;
    private c.a.a.p.e_2 assets;

    Skin skin;
    public c.a.a.q.b_2 clickSound;
    public c.a.a.q.b_2 selectSound;
    boolean vibrationEnabled;
    float bgRed;
    float bgBlue;
    float bgGreen;

    c.a.a.w.a.h stage;
    TextLabel background;
    Label hintLabel;
    com.badlogic.gdx.graphics.n sheetTexture ;

    Button leftButton;
    Button rightButton;
    Table slotTable;
    Table buttonTable;
    Window window;

    public VersionSelectScreen(c.a.a.f game, int deviceIndex, c.a.a.p.e_2 assets) {
        this.game = game;
        this.deviceIndex = deviceIndex;
        this.assets = assets;

        skin = this.assets.a(BattleScreen2.skinKey, Skin.class);
        // 加载声音
        clickSound = this.assets.a(BattleScreen2.fontKey, c.a.a.q.b_2.class);
        selectSound = this.assets.a(BattleScreen2.textU1, c.a.a.q.b_2.class);
        vibrationEnabled = Settings.isVibrationEnabled();
        // 获取背景颜色
        bgRed = Settings.getBgRed();
        bgBlue = Settings.getBgBlue();
        bgGreen = Settings.getBgGreen();

        camera = new com.badlogic.gdx.graphics.j();
        viewport = new com.badlogic.gdx.utils.c1.a_2(windowWidth, windowHeight, camera);
        viewport.a();
        stage = new c.a.a.w.a.h(viewport);

        // 通过相机基类访问位置与视口尺寸
        com.badlogic.gdx.graphics.a_2 cameraBase = camera;
        cameraBase.a.set(cameraBase.j / 2f, cameraBase.k / 2f, 0);


        labels[0] = new Label(Settings.localize(""), skin);
        // 卡片文本
        labels[1] = new Label(Settings.localize(""), skin);;

        // 卡片文本
        labels[2] = new Label(Settings.localize(""), skin);
        labels[3] = new Label(Settings.localize(""), skin);
        labels[4] = new Label(Settings.localize(""), skin);

        labels[5] = new Label(Settings.localize(""), skin);
        labels[6] = new Label(Settings.localize(""), skin);
        labels[7] = new Label(Settings.localize(""), skin);
        labels[8] = new Label(Settings.localize(""), skin);
        labels[9] = new Label(Settings.localize(""), skin);

        labels[10] = new Label(Settings.localize(""), skin);
        labels[11] = new Label(Settings.localize(""), skin);
        labels[12] = new Label(Settings.localize(""), skin);
        labels[13] = new Label(Settings.localize(""), skin);
        labels[14] = new Label(Settings.localize(""), skin);
        labels[15] = new Label(Settings.localize(""), skin);
        background = new TextLabel("background.png", 0, 0, 60, 60);
        background.setTint(255,255,255,0);

        Label title = new Label("Select Version", skin, "title");
        hintLabel = new Label("Please choose Device Version", skin);


        // 卡片图像
        sheetTexture = new com.badlogic.gdx.graphics.n(c.a.a.g.e.a(Settings.localize("")));
        for (int i = 0; i < slotCount; i++) {
            frames[i] = new com.badlogic.gdx.graphics.g2d.m(sheetTexture, sheetTexture.t() * i / slotCount, 0, sheetTexture.t() / slotCount, sheetTexture.v());
            slotWidgets[i] = new TitledCard("", "", "", frames[i],  labels[i],background,50,50);
        }

        // 左右切换按钮
        leftButton = new Button(skin, "left");
        leftButton.setSize(90, 90); // 调整按钮尺寸
        leftButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if(vibrationEnabled) c.a.a.g.d.c(30);
                if(Settings.isSoundEnabled()) {
                    clickSound.f();
                }
                selectedIndex = selectedIndex < 1 ? 0 : selectedIndex - 1;
                showSlot(selectedIndex);
                return true;
            }
        });

        rightButton = new Button(skin, "right");
        rightButton.setSize(90, 90); // 调整按钮尺寸
        rightButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if(vibrationEnabled) c.a.a.g.d.c(30);
                if(Settings.isSoundEnabled()) {
                    clickSound.f();
                }
                selectedIndex = selectedIndex > slotCount - 2 ? slotCount - 1 : selectedIndex + 1;
                showSlot(selectedIndex);
                return true;
            }
        });

        // 确定按钮
        c.a.a.w.a.b_2 confirmButton = new TextButton("", skin);
        confirmButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if(vibrationEnabled) c.a.a.g.d.c(30);
                if(Settings.isSoundEnabled()) {
                    clickSound.f();
                }
                // 根据选中的槽位设置设备版本
                if (selectedIndex == 0) {
                    Settings.setDeviceVersion(-1,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                } else if (selectedIndex == 1) {
                    Settings.setDeviceVersion(0,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                } else if (selectedIndex == 2) {
                    Settings.setDeviceVersion(1,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                } else if (selectedIndex == 3) {
                    Settings.setDeviceVersion(2,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                }else if (selectedIndex == 4) {
                    Settings.setDeviceVersion(3,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                }else if (selectedIndex == 5) {
                    Settings.setDeviceVersion(4,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                } else if (selectedIndex == 6) {
                    Settings.setDeviceVersion(5,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                } else if (selectedIndex == 7) {
                    Settings.setDeviceVersion(6,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                }else if (selectedIndex == 8) {
                    Settings.setDeviceVersion(7,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                }else if (selectedIndex == 9) {
                    Settings.setDeviceVersion(8,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                }else if (selectedIndex == 10) {
                    Settings.setDeviceVersion(9,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                }else if (selectedIndex == 11) {
                    Settings.setDeviceVersion(10,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                }else if (selectedIndex == 12) {
                    Settings.setDeviceVersion(11,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                }else if (selectedIndex == 13) {
                    Settings.setDeviceVersion(12,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                }else if (selectedIndex == 14) {
                    Settings.setDeviceVersion(13,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                }else if (selectedIndex == 15) {
                    Settings.setDeviceVersion(14,deviceIndex);
                    Settings.setDeviceEnabled(false,deviceIndex);
                    Settings.clearLock(deviceIndex);
                    BattleScreen2.slotTimers[deviceIndex] = 0.0f;
                    if(Settings.isSoundEnabled()) {
                        selectSound.f();
                    }
                }

                game.a(new BattleScreen2(game, assets));
                return true;
            }
        });

        // 取消按钮
        c.a.a.w.a.b_2 cancelButton = new TextButton("Cancel", skin);
        cancelButton.addListener(new c.a.a.w.a.g() {
            @Override
            public boolean touchDown(c.a.a.w.a.f event, float x, float y, int pointer, int button) {
                if(vibrationEnabled) c.a.a.g.d.c(30);
                if(Settings.isSoundEnabled()) {
                    clickSound.f();
                }
                game.a(new BattleScreen2(game, assets));
                return true;
            }
        });

        // 用于放置左右切换按钮和卡片的槽
        slotTable = new Table();
        showSlot(selectedIndex);

        // 确定和取消按钮布局（16 = 右对齐，8 = 左对齐，1 = 居中）
        buttonTable = new Table();
        buttonTable.add(confirmButton).align(16).pad(5,5,5,5);
        buttonTable.add(cancelButton).align(8).pad(5,5,5,5);

        // 使用窗口承载所有部分
        window = new Window(Settings.localize(""), skin);
        window.setSize(windowWidth, windowHeight*15f/20f);
        window.setPosition(0, windowHeight - window.getHeight());
        window.setMovable(false);
        window.add(hintLabel).align(1);
        window.row().pad(5,5,5,5);
        window.add(slotTable).align(1);
        window.row().pad(5,5,5,5);
        window.add(buttonTable).align(1);
        stage.a(window);
    }

    void showSlot(int index) {
        slotTable.clear();
        slotTable.add(leftButton).pad(5,5,5,5);
        slotTable.add(slotWidgets[index]).width(100).align(1).pad(5,5,5,5);
        slotTable.add(rightButton).pad(5,5,5,5);
    }

    @Override
    public void a(int width, int height) {
        viewport.a(width, height);
        com.badlogic.gdx.graphics.a_2 cameraBase = camera;
        cameraBase.a.set(cameraBase.j / 2f, cameraBase.k / 2f, 0);
    }

    @Override
    public void c() {
    }

    @Override
    public void c(float delta) {
        c.a.a.g.f.a(bgRed/255f, bgGreen/255f,bgBlue/255f, 1f);
        c.a.a.g.f.l(16384);
        // 更新并绘制舞台
        stage.d(c.a.a.g.b.e());
        stage.r();
    }

    @Override
    public void d() {
    }

    @Override
    public void g() {
        c.a.a.g.d.a(stage);
    }

    @Override
    public void o() {
    }

}
