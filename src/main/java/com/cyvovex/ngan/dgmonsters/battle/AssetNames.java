package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Asset-manager keys for the textures and sounds of render/MonsterAnimationActor. The keys are
 * hidden; their values are not reproduced.
 */
public class AssetNames {
    public static String BODY_ALT_TEXTURE = "";
    public static String BODY_STYLE_1 = "";
    public static String BODY_STYLE_2 = "";
    public static String BODY_STYLE_2_TEXTURE = "";
    public static String SOUND_BATTLE_VICTORY = "";
    public static String SOUND_CIPHER_SUCCESS = "";
    public static String SOUND_CRACKING_FAILED = "";
    public static String SOUND_ITEM_PICKUP = "";
    public static String SOUND_MENU_CONFIRM = "";
    public static String SOUND_MINI_GAME = "";
    public static String SOUND_MINI_GAME_WIN = "";
    public static String SOUND_SFX_A = "";
    public static String SOUND_SFX_B = "";
    public static String SOUND_TOGGLE_MODE = "";
    public static String SOUND_WORMHOLE = "";
}
