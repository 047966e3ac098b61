/*
 * Eleven public static String fields named by sheet number, STD or ALT tag and index; the indices
 * of one sheet and tag continue in sibling classes, as SHEET7_ALT_17 here beside SHEET7_ALT_18 in
 * NameBits.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class KeyFragments {
    public static String SHEET6_ALT_22 = "";
    public static String SHEET6_STD_14 = "";
    public static String SHEET7_ALT_17 = "";
    public static String SHEET10_ALT_18 = "";
    public static String SHEET10_STD_21 = "";
    public static String SHEET11_STD_21 = "";
    public static String SHEET12_ALT_14 = "";
    public static String SHEET12_STD_4 = "";
    public static String SHEET13_ALT_2 = "";
    public static String SHEET13_STD_19 = "";
    public static String SHEET14_ALT_19 = "";
}
