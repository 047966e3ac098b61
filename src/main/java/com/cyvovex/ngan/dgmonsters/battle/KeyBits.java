/*
 * Sixteen public static String fields, one STD and one ALT entry for each of sheets 6, 7 and 9 to
 * 14, each with its own index. They are not final, so readers elsewhere see any run-time
 * reassignment.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class KeyBits {
    public static String SHEET6_ALT_21 = "";
    public static String SHEET6_STD_9 = "";
    public static String SHEET7_ALT_5 = "";
    public static String SHEET7_STD_6 = "";
    public static String SHEET9_ALT_7 = "";
    public static String SHEET9_STD_2 = "";
    public static String SHEET10_ALT_4 = "";
    public static String SHEET10_STD_19 = "";
    public static String SHEET11_ALT_21 = "";
    public static String SHEET11_STD_14 = "";
    public static String SHEET12_ALT_4 = "";
    public static String SHEET12_STD_18 = "";
    public static String SHEET13_ALT_13 = "";
    public static String SHEET13_STD_8 = "";
    public static String SHEET14_ALT_6 = "";
    public static String SHEET14_STD_8 = "";
}
