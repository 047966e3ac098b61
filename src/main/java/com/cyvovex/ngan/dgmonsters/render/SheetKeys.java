/*
 * Keeps two groups of public static String fields: sixteen SHEET names, an STD and an ALT one for
 * sheets 6, 7 and 9 to 14, and ten v-prefixed names below them. None is final, so every read
 * returns the current value and any class could reassign it.
 */
package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/MonsterAnimationActor. The values are not reproduced.
 */
public class SheetKeys {
    public static String SHEET6_ALT_15 = "";
    public static String SHEET6_STD_21 = "";
    public static String SHEET7_ALT_8 = "";
    public static String SHEET7_STD_19 = "";
    public static String SHEET9_ALT_10 = "";
    public static String SHEET9_STD_9 = "";
    public static String SHEET10_ALT_15 = "";
    public static String SHEET10_STD_12 = "";
    public static String SHEET11_ALT_20 = "";
    public static String SHEET11_STD_11 = "";
    public static String SHEET12_ALT_19 = "";
    public static String SHEET12_STD_12 = "";
    public static String SHEET13_ALT_9 = "";
    public static String SHEET13_STD_23 = "";
    public static String SHEET14_ALT_7 = "";
    public static String SHEET14_STD_2 = "";

    // Read by render/DigitalClockActor.
    public static String v0AltKeyPart3 = "";
    /**
     * Part numbers for one v prefix run across several classes: v0AltKeyPart1 is in SpriteKeys,
     * Part2 in FrameKeys, Part3 just above, Part4 in AtlasKeys and Part5 in TextureKeys.
     */
    public static String v0KeyPart2 = "";
    public static String v1AltKeyPart6 = "";
    public static String v1AltKeyPart19 = "";
    public static String v1KeyPart12 = "";
    public static String v2KeyPart20 = "";
    public static String v3AltKeyPart1 = "";
    public static String v4AltKeyPart7 = "";
    public static String v4AltKeyPart15 = "";
    public static String v4KeyPart21 = "";
}
