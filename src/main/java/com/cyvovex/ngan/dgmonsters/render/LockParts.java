package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class LockParts {
    public static String tier0CompactPart2 = "";
    public static String tier0CompactPart7 = "";
    public static String tier3CompactPart14 = "";
    public static String tier4CompactPart14 = "";
}
