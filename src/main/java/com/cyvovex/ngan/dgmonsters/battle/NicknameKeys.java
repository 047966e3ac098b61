package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class NicknameKeys {
    public static String tier0PlainPart11 = "";
    public static String tier1PlainPart6 = "";
    public static String tier1PlainPart19 = "";
    public static String tier2PlainPart12 = "";
    public static String tier3PlainPart13 = "";
    public static String tier4PlainPart1 = "";
    public static String tier4PlainPart22 = "";
    public static String tier5CompactPart2 = "";
    public static String tier5PlainPart16 = "";
}
