package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Hidden key fragments read by render/DgMonsterAssets. The values are not reproduced.
 */
public class BestiaryKeys {
    public static String tier5PlainPart10 = "";
}
