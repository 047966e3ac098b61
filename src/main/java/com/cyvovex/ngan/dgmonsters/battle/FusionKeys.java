/*
 * Twelve public static String fields named by tier, Compact or Plain, and index, which any class
 * may reassign. A tier's sequence runs across sibling classes: tier0CompactPart11 in DexKeys, 12
 * in EvolutionKeys and 13 here.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class FusionKeys {
    public static String tier0CompactPart13 = "";
    public static String tier0PlainPart8 = "";
    public static String tier1CompactPart16 = "";
    public static String tier1PlainPart11 = "";
    public static String tier2CompactPart20 = "";
    public static String tier2PlainPart5 = "";
    public static String tier3CompactPart3 = "";
    public static String tier3PlainPart15 = "";
    public static String tier4CompactPart3 = "";
    public static String tier4PlainPart18 = "";
    public static String tier5CompactPart18 = "";
    public static String tier5PlainPart14 = "";
}
