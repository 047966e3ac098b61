package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class PathChunks {
    public static String SHEET6_ALT_3 = "";
    public static String SHEET6_STD_2 = "";
    public static String SHEET9_ALT_19 = "";
    public static String SHEET9_STD_11 = "";
    public static String SHEET10_STD_2 = "";
    public static String SHEET11_ALT_6 = "";
    public static String SHEET14_ALT_4 = "";
}
