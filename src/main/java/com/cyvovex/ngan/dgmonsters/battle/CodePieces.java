/*
 * Twelve public static String fields keyed by sheet number, STD or ALT tag and index. They are not
 * final, so code elsewhere reads whatever value is current instead of a compile-time inlined copy.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class CodePieces {
    public static String SHEET7_ALT_16 = "";
    public static String SHEET9_ALT_8 = "";
    public static String SHEET9_STD_12 = "";
    public static String SHEET10_STD_1 = "";
    public static String SHEET11_ALT_19 = "";
    public static String SHEET11_STD_13 = "";
    public static String SHEET12_ALT_16 = "";
    public static String SHEET12_STD_17 = "";
    public static String SHEET13_ALT_16 = "";
    public static String SHEET13_STD_17 = "";
    public static String SHEET14_ALT_16 = "";
    public static String SHEET14_STD_24 = "";
}
