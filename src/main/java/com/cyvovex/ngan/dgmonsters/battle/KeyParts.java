/*
 * Fourteen public static String fields named by sheet, STD or ALT tag and index, read at their
 * run-time value since they are not final; SHEET7_STD_3 here sits between SHEET7_STD_2 in
 * KeyChunks and SHEET7_STD_4 in KeySegments.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class KeyParts {
    public static String SHEET6_ALT_10 = "";
    public static String SHEET6_STD_12 = "";
    public static String SHEET7_ALT_15 = "";
    public static String SHEET7_STD_3 = "";
    public static String SHEET9_ALT_15 = "";
    public static String SHEET9_STD_19 = "";
    public static String SHEET10_ALT_11 = "";
    public static String SHEET10_STD_22 = "";
    public static String SHEET11_STD_19 = "";
    public static String SHEET12_STD_5 = "";
    public static String SHEET13_ALT_4 = "";
    public static String SHEET13_STD_13 = "";
    public static String SHEET14_ALT_14 = "";
    public static String SHEET14_STD_6 = "";
}
