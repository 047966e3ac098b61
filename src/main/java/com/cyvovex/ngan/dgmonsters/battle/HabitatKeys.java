/*
 * Seventeen public static String fields named by tier, Compact or Plain, and index; several tiers
 * hold two entries of one kind here, such as tier4CompactPart4 and tier4CompactPart17. Being
 * non-final, they are read at their current value by other classes rather than inlined when those
 * compile.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class HabitatKeys {
    public static String tier0CompactPart15 = "";
    public static String tier0PlainPart10 = "";
    public static String tier1CompactPart2 = "";
    public static String tier1CompactPart8 = "";
    public static String tier1PlainPart5 = "";
    public static String tier2CompactPart11 = "";
    public static String tier2PlainPart7 = "";
    public static String tier3CompactPart23 = "";
    public static String tier3PlainPart7 = "";
    public static String tier4CompactPart4 = "";
    public static String tier4CompactPart17 = "";
    public static String tier4PlainPart2 = "";
    public static String tier4PlainPart23 = "";
    public static String tier5CompactPart4 = "";
    public static String tier5CompactPart13 = "";
    public static String tier5PlainPart2 = "";
    public static String tier5PlainPart23 = "";
}
