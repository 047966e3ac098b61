/*
 * Fifteen public static String fields named by sheet number, STD or ALT tag and index, covering
 * sheets 6, 7 and 9 to 14; sheet 10 has only an ALT entry. Non-final, they can be reassigned from
 * any class and are not inlined into readers.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class NameChunks {
    public static String SHEET6_ALT_14 = "";
    public static String SHEET6_STD_19 = "";
    public static String SHEET7_ALT_24 = "";
    public static String SHEET7_STD_15 = "";
    public static String SHEET9_ALT_23 = "";
    public static String SHEET9_STD_7 = "";
    public static String SHEET10_ALT_23 = "";
    public static String SHEET11_ALT_18 = "";
    public static String SHEET11_STD_1 = "";
    public static String SHEET12_ALT_15 = "";
    public static String SHEET12_STD_13 = "";
    public static String SHEET13_ALT_17 = "";
    public static String SHEET13_STD_15 = "";
    public static String SHEET14_ALT_17 = "";
    public static String SHEET14_STD_19 = "";
}
