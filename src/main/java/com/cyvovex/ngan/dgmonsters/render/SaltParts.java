/*
 * Keeps twelve public static String fields for tiers 0 to 4. Each name has a counterpart in
 * TextureKeys when the tier number is read as the v number and Compact as Alt; for instance,
 * tier2PlainPart23 here pairs with v2KeyPart23 there.
 */
package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class SaltParts {
    public static String tier0CompactPart5 = "";
    public static String tier0PlainPart3 = "";
    public static String tier1CompactPart4 = "";
    public static String tier1PlainPart3 = "";
    public static String tier2CompactPart10 = "";
    public static String tier2PlainPart10 = "";
    public static String tier2PlainPart23 = "";
    public static String tier3CompactPart2 = "";
    public static String tier3CompactPart13 = "";
    public static String tier3PlainPart1 = "";
    public static String tier4CompactPart2 = "";
    public static String tier4PlainPart10 = "";
}
