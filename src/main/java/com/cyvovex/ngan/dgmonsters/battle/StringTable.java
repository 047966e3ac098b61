package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/MonsterActor. The values are not reproduced.
 */
public class StringTable {
    public static String partA = "";
    public static String partB = "";
}
