/*
 * Keeps fourteen public, non-final static String fields grouped by tier 0 to 5, with Compact names
 * before Plain ones in each tier. Because none is final, changing an initializer here takes effect
 * without recompiling the classes that read it, and code at run time could also overwrite a value.
 */
package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class QuestKeys {
    public static String tier0CompactPart18 = "";
    public static String tier0PlainPart15 = "";
    public static String tier1PlainPart14 = "";
    public static String tier2CompactPart19 = "";
    public static String tier2PlainPart6 = "";
    public static String tier2PlainPart22 = "";
    public static String tier3CompactPart9 = "";
    public static String tier3PlainPart6 = "";
    public static String tier4CompactPart12 = "";
    public static String tier4CompactPart19 = "";
    public static String tier4PlainPart6 = "";
    public static String tier5CompactPart14 = "";
    public static String tier5CompactPart23 = "";
    public static String tier5PlainPart3 = "";
}
