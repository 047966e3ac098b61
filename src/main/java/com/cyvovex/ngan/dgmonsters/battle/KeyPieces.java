/*
 * Eleven public static, non-final String fields named by sheet number, STD or ALT tag and index;
 * sheets 11 and 12 have no entry here, and sheet 14 only a STD one.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class KeyPieces {
    public static String SHEET6_ALT_13 = "";
    public static String SHEET6_STD_4 = "";
    public static String SHEET7_ALT_20 = "";
    public static String SHEET7_STD_24 = "";
    public static String SHEET9_ALT_13 = "";
    public static String SHEET9_STD_10 = "";
    public static String SHEET10_ALT_2 = "";
    public static String SHEET10_STD_15 = "";
    public static String SHEET13_ALT_24 = "";
    public static String SHEET13_STD_4 = "";
    public static String SHEET14_STD_4 = "";
}
