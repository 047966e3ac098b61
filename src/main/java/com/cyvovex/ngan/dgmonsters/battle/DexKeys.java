/*
 * Thirteen public static String fields named by tier, Compact or Plain, and index. Entries of one
 * tier and kind are split across sibling classes: tier0PlainPart6 here, tier0PlainPart7 in
 * EvolutionKeys, tier0PlainPart8 in FusionKeys.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class DexKeys {
    public static String tier0CompactPart11 = "";
    public static String tier0PlainPart6 = "";
    public static String tier1CompactPart21 = "";
    public static String tier1PlainPart20 = "";
    public static String tier2CompactPart2 = "";
    public static String tier2PlainPart8 = "";
    public static String tier2PlainPart21 = "";
    public static String tier3CompactPart21 = "";
    public static String tier3PlainPart17 = "";
    public static String tier4PlainPart17 = "";
    public static String tier5CompactPart11 = "";
    public static String tier5CompactPart22 = "";
    public static String tier5PlainPart11 = "";
}
