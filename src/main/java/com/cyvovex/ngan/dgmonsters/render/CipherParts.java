/*
 * Keeps ten public, non-final static String fields for tiers 0 to 4, with no tier 5 entry. They
 * are set when the class is first initialized and, not being final, are read from this class on
 * each access rather than copied into the code that reads them.
 */
package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class CipherParts {
    public static String tier0CompactPart3 = "";
    public static String tier0PlainPart2 = "";
    public static String tier1CompactPart6 = "";
    public static String tier1CompactPart19 = "";
    public static String tier1PlainPart12 = "";
    public static String tier2PlainPart20 = "";
    public static String tier3CompactPart1 = "";
    public static String tier4CompactPart7 = "";
    public static String tier4CompactPart15 = "";
    public static String tier4PlainPart21 = "";
}
