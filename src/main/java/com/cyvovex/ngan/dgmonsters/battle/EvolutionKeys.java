/*
 * Twelve public static, non-final String fields named by tier, Compact or Plain, and index; being
 * non-final they are not inlined into readers, so an assignment at run time is seen by every later
 * read.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class EvolutionKeys {
    public static String tier0CompactPart12 = "";
    public static String tier0PlainPart7 = "";
    public static String tier1CompactPart7 = "";
    public static String tier1PlainPart4 = "";
    public static String tier2PlainPart4 = "";
    public static String tier3CompactPart4 = "";
    public static String tier3PlainPart4 = "";
    public static String tier4CompactPart22 = "";
    public static String tier4PlainPart8 = "";
    public static String tier4PlainPart19 = "";
    public static String tier5CompactPart5 = "";
    public static String tier5PlainPart15 = "";
}
