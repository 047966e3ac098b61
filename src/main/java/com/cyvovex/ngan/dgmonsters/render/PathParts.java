package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class PathParts {
    public static String SHEET6_ALT_4 = "";
    public static String SHEET6_STD_11 = "";
    public static String SHEET11_ALT_23 = "";
    public static String SHEET11_STD_22 = "";
    public static String SHEET12_ALT_23 = "";
    public static String SHEET12_STD_23 = "";
    public static String SHEET13_ALT_15 = "";
    public static String SHEET14_ALT_11 = "";
    public static String SHEET14_STD_23 = "";
}
