/*
 * Thirteen public static String fields named by sheet number, STD or ALT tag and index for sheets
 * 7 and 9 to 14, with no STD entry for sheet 14. Readers elsewhere see the value current at run
 * time, as the fields are not final.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class NameFragments {
    public static String SHEET7_ALT_21 = "";
    public static String SHEET7_STD_21 = "";
    public static String SHEET9_ALT_22 = "";
    public static String SHEET9_STD_14 = "";
    public static String SHEET10_ALT_13 = "";
    public static String SHEET10_STD_24 = "";
    public static String SHEET11_ALT_13 = "";
    public static String SHEET11_STD_20 = "";
    public static String SHEET12_ALT_21 = "";
    public static String SHEET12_STD_16 = "";
    public static String SHEET13_ALT_7 = "";
    public static String SHEET13_STD_22 = "";
    public static String SHEET14_ALT_24 = "";
}
