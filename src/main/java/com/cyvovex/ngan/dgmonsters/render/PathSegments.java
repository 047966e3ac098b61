/*
 * Keeps thirteen public static String fields ordered by sheet number. Sheets 6, 7 and 12 have only
 * an ALT name here, and the other sheets have both forms. The fields are assigned when the class
 * is initialized and can be reassigned later, since none is final.
 */
package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class PathSegments {
    public static String SHEET6_ALT_2 = "";
    public static String SHEET7_ALT_22 = "";
    public static String SHEET9_ALT_1 = "";
    public static String SHEET9_STD_3 = "";
    public static String SHEET10_ALT_3 = "";
    public static String SHEET10_STD_10 = "";
    public static String SHEET11_ALT_11 = "";
    public static String SHEET11_STD_7 = "";
    public static String SHEET12_ALT_7 = "";
    public static String SHEET13_ALT_10 = "";
    public static String SHEET13_STD_12 = "";
    public static String SHEET14_ALT_3 = "";
    public static String SHEET14_STD_13 = "";
}
