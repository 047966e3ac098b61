/*
 * Keeps ten public, non-final static String fields ordered from tier 0 to tier 5, with Compact and
 * Plain names paired and no tier 2 entry. Because they are not compile-time constants, each is
 * read from this class when the reader runs.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class OrbKeys {
    public static String tier0CompactPart16 = "";
    public static String tier0PlainPart13 = "";
    public static String tier1CompactPart9 = "";
    public static String tier1PlainPart9 = "";
    public static String tier3CompactPart15 = "";
    public static String tier3PlainPart19 = "";
    public static String tier4CompactPart9 = "";
    public static String tier4PlainPart3 = "";
    public static String tier5CompactPart16 = "";
    public static String tier5PlainPart19 = "";
}
