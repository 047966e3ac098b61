/*
 * Holds twelve public static, non-final String fields named by sheet number, STD or ALT tag and
 * index; neighbouring indices of a sheet sit in sibling classes, e.g. SHEET7_STD_4 in KeySegments.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class CodeParts {
    public static String SHEET7_STD_5 = "";
    public static String SHEET9_ALT_24 = "";
    public static String SHEET9_STD_21 = "";
    public static String SHEET10_ALT_9 = "";
    public static String SHEET10_STD_17 = "";
    public static String SHEET11_ALT_17 = "";
    public static String SHEET12_ALT_22 = "";
    public static String SHEET12_STD_24 = "";
    public static String SHEET13_ALT_12 = "";
    public static String SHEET13_STD_7 = "";
    public static String SHEET14_ALT_10 = "";
    public static String SHEET14_STD_5 = "";
}
