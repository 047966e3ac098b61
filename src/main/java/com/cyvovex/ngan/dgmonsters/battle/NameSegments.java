/*
 * Keeps twelve public static String fields, an STD and an ALT name for several sheet numbers, that
 * the render package reads across packages. None is final, so readers get the current value at run
 * time and any class could reassign it.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class NameSegments {
    public static String SHEET7_ALT_19 = "";
    public static String SHEET7_STD_13 = "";
    public static String SHEET9_ALT_4 = "";
    public static String SHEET9_STD_23 = "";
    public static String SHEET10_ALT_21 = "";
    public static String SHEET10_STD_8 = "";
    public static String SHEET11_ALT_7 = "";
    public static String SHEET11_STD_23 = "";
    public static String SHEET12_ALT_10 = "";
    public static String SHEET12_STD_14 = "";
    public static String SHEET13_STD_1 = "";
    public static String SHEET14_STD_17 = "";
}
