/*
 * Keeps thirteen public static String fields for the render package, ordered by tier 0 to 5 with
 * Compact names before Plain ones. Neighbouring part numbers of one tier sit in other classes:
 * tier2PlainPart11 is here, tier2PlainPart12 in NicknameKeys and tier2PlainPart13 in SealParts.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class PartyKeys {
    public static String tier0CompactPart17 = "";
    public static String tier0PlainPart14 = "";
    public static String tier1CompactPart15 = "";
    public static String tier1PlainPart18 = "";
    public static String tier2CompactPart8 = "";
    public static String tier2CompactPart15 = "";
    public static String tier2PlainPart11 = "";
    public static String tier3CompactPart8 = "";
    public static String tier3PlainPart20 = "";
    public static String tier4CompactPart13 = "";
    public static String tier4PlainPart14 = "";
    public static String tier5CompactPart12 = "";
    public static String tier5PlainPart17 = "";
}
