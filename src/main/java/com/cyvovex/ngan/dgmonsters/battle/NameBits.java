/*
 * Fourteen public static String fields named by sheet number, STD or ALT tag and index; sheets 6
 * and 11 appear with one tag each (SHEET6_ALT_23, SHEET11_STD_15). Non-final, so their values are
 * read at run time rather than inlined.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class NameBits {
    public static String SHEET6_ALT_23 = "";
    public static String SHEET7_ALT_18 = "";
    public static String SHEET7_STD_17 = "";
    public static String SHEET9_ALT_3 = "";
    public static String SHEET9_STD_6 = "";
    public static String SHEET10_ALT_17 = "";
    public static String SHEET10_STD_18 = "";
    public static String SHEET11_STD_15 = "";
    public static String SHEET12_ALT_13 = "";
    public static String SHEET12_STD_10 = "";
    public static String SHEET13_ALT_11 = "";
    public static String SHEET13_STD_16 = "";
    public static String SHEET14_ALT_5 = "";
    public static String SHEET14_STD_18 = "";
}
