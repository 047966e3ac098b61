package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class PathFragments {
    public static String SHEET9_ALT_2 = "";
    public static String SHEET9_STD_22 = "";
    public static String SHEET10_ALT_8 = "";
    public static String SHEET11_ALT_4 = "";
    public static String SHEET11_STD_12 = "";
    public static String SHEET12_ALT_1 = "";
    public static String SHEET12_STD_7 = "";
    public static String SHEET13_ALT_1 = "";
    public static String SHEET13_STD_18 = "";
}
