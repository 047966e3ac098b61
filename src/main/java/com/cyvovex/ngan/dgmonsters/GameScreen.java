/*
 * Boots the libGDX game. The constructor stores the GameData that Assets reads, and create loads
 * all assets before showing the battle screen.
 */
package com.cyvovex.ngan.dgmonsters;

import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;

public class GameScreen extends com.badlogic.gdx.Game {
    public static GameData game;
    public static int screenIndex;
    BattleScreen2 menu;
    public Assets assets;

    public GameScreen(final GameData game) {
        GameScreen.game = game;
    }

    @Override
    public void dispose() {
        // The menu goes first, before the manager it was handed.
        menu.dispose();
        assets.dispose();
    }

    @Override
    public void create() {
        screenIndex = game.getScreenSelection();
        assets = new Assets();
        assets.loadAll();
        menu = new BattleScreen2(this, assets.assets);
        setScreen(menu);
    }

    @Override
    public void render() {
        super.render();
    }

}
