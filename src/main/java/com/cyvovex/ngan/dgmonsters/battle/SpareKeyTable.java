package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterActor. The values are not reproduced.
 */
public class SpareKeyTable {
    public static String keyD = "";
    public static String keyE = "";
    public static String keyF = "";
    public static String keyG = "";
    public static String keyH = "";
    public static String keyI = "";
    public static String keyJ = "";
    public static String keyK = "";
    public static String keyL = "";
    public static String keyM = "";
    public static String keyN = "";
    public static String keyO = "";
}
