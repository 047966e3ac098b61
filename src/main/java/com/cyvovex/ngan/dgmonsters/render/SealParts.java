/*
 * Keeps fourteen public static String fields for tiers 0 to 4, with Compact names before Plain
 * ones. The same tier and part numbers appear in SpriteKeys under v and Alt names, so
 * tier1CompactPart17 here lines up with v1AltKeyPart17 there.
 */
package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class SealParts {
    public static String tier0CompactPart1 = "";
    public static String tier0CompactPart6 = "";
    public static String tier0PlainPart1 = "";
    public static String tier1CompactPart5 = "";
    public static String tier1CompactPart17 = "";
    public static String tier1PlainPart2 = "";
    public static String tier1PlainPart13 = "";
    public static String tier2CompactPart4 = "";
    public static String tier2PlainPart13 = "";
    public static String tier3CompactPart11 = "";
    public static String tier3PlainPart2 = "";
    public static String tier3PlainPart22 = "";
    public static String tier4CompactPart6 = "";
    public static String tier4PlainPart15 = "";
}
