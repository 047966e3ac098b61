/*
 * Keeps fourteen public static String fields, an STD and an ALT name for sheet 6 and for each of
 * sheets 9 to 14. Other classes in both packages hold further numbers for the same sheets, such as
 * SHEET9_ALT_4 in NameSegments beside SHEET9_ALT_20 here.
 */
package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class PathBits {
    public static String SHEET6_ALT_19 = "";
    public static String SHEET6_STD_3 = "";
    public static String SHEET9_ALT_20 = "";
    public static String SHEET9_STD_20 = "";
    public static String SHEET10_ALT_12 = "";
    public static String SHEET10_STD_14 = "";
    public static String SHEET11_ALT_10 = "";
    public static String SHEET11_STD_2 = "";
    public static String SHEET12_ALT_9 = "";
    public static String SHEET12_STD_9 = "";
    public static String SHEET13_ALT_14 = "";
    public static String SHEET13_STD_21 = "";
    public static String SHEET14_ALT_23 = "";
    public static String SHEET14_STD_1 = "";
}
