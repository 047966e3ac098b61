/*
 * Keeps thirteen public static String fields for tiers 0 to 5. Part numbers continue across
 * classes in both packages: tier0PlainPart1 is in SealParts, Part2 in CipherParts, Part3 in
 * SaltParts, Part4 in KeyParts and Part5 here.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class RosterKeys {
    public static String tier0CompactPart9 = "";
    public static String tier0PlainPart5 = "";
    public static String tier1CompactPart1 = "";
    public static String tier1CompactPart18 = "";
    public static String tier1PlainPart21 = "";
    public static String tier2CompactPart5 = "";
    public static String tier2CompactPart13 = "";
    public static String tier2PlainPart9 = "";
    public static String tier3CompactPart22 = "";
    public static String tier3PlainPart18 = "";
    public static String tier4PlainPart13 = "";
    public static String tier5CompactPart20 = "";
    public static String tier5PlainPart1 = "";
}
