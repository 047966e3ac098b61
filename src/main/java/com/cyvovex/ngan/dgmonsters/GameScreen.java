package com.cyvovex.ngan.dgmonsters;

import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;

public class GameScreen extends c.a.a.f {
    public static GameData game;
    public static int screenIndex;
    BattleScreen2 menu;
    public Assets assets;

    public GameScreen(final GameData game) {
        GameScreen.game = game;
    }

    @Override
    public void dispose() {
        menu.dispose();
        assets.dispose();
    }

    @Override
    public void e() {
        screenIndex = game.getSelectedIndex();
        assets = new Assets();
        assets.loadAll();
        menu = new BattleScreen2(this, assets.assets);
        a(menu);
    }

    @Override
    public void f() {
        super.f();
    }

}
