/*
 * Keeps fourteen public static String fields grouped by v0 to v4, with Alt names first. Each name
 * matches one in SealParts when the v number is read as a tier and Alt as Compact; for example,
 * v3KeyPart22 here pairs with tier3PlainPart22 there.
 */
package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/DigitalClockActor. The values are not reproduced.
 */
public class SpriteKeys {
    public static String v0AltKeyPart1 = "";
    public static String v0AltKeyPart6 = "";
    public static String v0KeyPart1 = "";
    public static String v1AltKeyPart5 = "";
    public static String v1AltKeyPart17 = "";
    public static String v1KeyPart2 = "";
    public static String v1KeyPart13 = "";
    public static String v2AltKeyPart4 = "";
    public static String v2KeyPart13 = "";
    public static String v3AltKeyPart11 = "";
    public static String v3KeyPart2 = "";
    public static String v3KeyPart22 = "";
    public static String v4AltKeyPart6 = "";
    public static String v4KeyPart15 = "";
}
