/*
 * Keeps twelve public, non-final static String fields, an STD and an ALT name for sheet 6 and for
 * sheets 10 to 14, with none for sheet 7 or 9. Because they are not final, each read returns this
 * class's current value.
 */
package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class PathPieces {
    public static String SHEET6_ALT_20 = "";
    public static String SHEET6_STD_1 = "";
    public static String SHEET10_ALT_24 = "";
    public static String SHEET10_STD_4 = "";
    public static String SHEET11_ALT_16 = "";
    public static String SHEET11_STD_24 = "";
    public static String SHEET12_ALT_18 = "";
    public static String SHEET12_STD_15 = "";
    public static String SHEET13_ALT_3 = "";
    public static String SHEET13_STD_20 = "";
    public static String SHEET14_ALT_13 = "";
    public static String SHEET14_STD_21 = "";
}
