/*
 * Fifteen public static String fields named by sheet number, STD or ALT tag and index, for sheets
 * 6, 7 and 9 to 14, with no STD entry for sheet 13. As non-final fields they are read by other
 * classes at their run-time value and may be reassigned.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class NamePieces {
    public static String SHEET6_ALT_9 = "";
    public static String SHEET6_STD_18 = "";
    public static String SHEET7_ALT_3 = "";
    public static String SHEET7_STD_7 = "";
    public static String SHEET9_ALT_6 = "";
    public static String SHEET9_STD_4 = "";
    public static String SHEET10_ALT_10 = "";
    public static String SHEET10_STD_16 = "";
    public static String SHEET11_ALT_1 = "";
    public static String SHEET11_STD_3 = "";
    public static String SHEET12_ALT_5 = "";
    public static String SHEET12_STD_8 = "";
    public static String SHEET13_ALT_6 = "";
    public static String SHEET14_ALT_1 = "";
    public static String SHEET14_STD_3 = "";
}
