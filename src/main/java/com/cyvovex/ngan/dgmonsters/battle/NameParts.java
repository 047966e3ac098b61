/*
 * Sixteen public static String fields named by sheet number, STD or ALT tag and index; sheet 7 has
 * two ALT entries (SHEET7_ALT_4, SHEET7_ALT_23) and sheet 11 only an ALT one. The fields are not
 * final, so code elsewhere reads them at run time.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class NameParts {
    public static String SHEET6_ALT_6 = "";
    public static String SHEET6_STD_17 = "";
    public static String SHEET7_ALT_4 = "";
    public static String SHEET7_ALT_23 = "";
    public static String SHEET7_STD_18 = "";
    public static String SHEET9_ALT_18 = "";
    public static String SHEET9_STD_17 = "";
    public static String SHEET10_ALT_5 = "";
    public static String SHEET10_STD_6 = "";
    public static String SHEET11_ALT_14 = "";
    public static String SHEET12_ALT_2 = "";
    public static String SHEET12_STD_6 = "";
    public static String SHEET13_ALT_5 = "";
    public static String SHEET13_STD_14 = "";
    public static String SHEET14_ALT_9 = "";
    public static String SHEET14_STD_20 = "";
}
