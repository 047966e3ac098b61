package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class CrestKeys {
    public static String tier0CompactPart10 = "";
    public static String tier2CompactPart7 = "";
    public static String tier2CompactPart21 = "";
    public static String tier3CompactPart5 = "";
    public static String tier4CompactPart1 = "";
    public static String tier5CompactPart7 = "";
    public static String tier5CompactPart21 = "";
    public static String tier5PlainPart4 = "";
}
