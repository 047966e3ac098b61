/*
 * Keeps fourteen public static String fields for tiers 0 to 4, with Compact names before Plain
 * ones. Its names match AtlasKeys one for one when tier N is read as vN and Compact as Alt; for
 * example, tier0PlainPart4 here pairs with v0KeyPart4 there.
 */
package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class KeyParts {
    public static String tier0CompactPart4 = "";
    public static String tier0CompactPart8 = "";
    public static String tier0PlainPart4 = "";
    public static String tier0PlainPart23 = "";
    public static String tier1CompactPart20 = "";
    public static String tier1PlainPart1 = "";
    public static String tier2CompactPart1 = "";
    public static String tier2CompactPart22 = "";
    public static String tier2PlainPart19 = "";
    public static String tier3CompactPart12 = "";
    public static String tier3PlainPart3 = "";
    public static String tier4CompactPart16 = "";
    public static String tier4CompactPart21 = "";
    public static String tier4PlainPart16 = "";
}
