package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class KeyChunks {
    public static String SHEET6_ALT_7 = "";
    public static String SHEET6_STD_5 = "";
    public static String SHEET7_ALT_2 = "";
    public static String SHEET7_STD_2 = "";
    public static String SHEET9_ALT_9 = "";
    public static String SHEET9_STD_5 = "";
    public static String SHEET10_STD_3 = "";
    public static String SHEET14_ALT_21 = "";
    public static String SHEET14_STD_22 = "";
}
