/*
 * Keeps fourteen public static String fields grouped by the v0 to v4 prefix, with Alt names first
 * in each group. The parts of one prefix are split across classes: v0KeyPart1 is in SpriteKeys,
 * v0KeyPart2 in SheetKeys, v0KeyPart3 in TextureKeys and v0KeyPart4 here.
 */
package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/DigitalClockActor. The values are not reproduced.
 */
public class AtlasKeys {
    public static String v0AltKeyPart4 = "";
    public static String v0AltKeyPart8 = "";
    public static String v0KeyPart4 = "";
    public static String v0KeyPart23 = "";
    public static String v1AltKeyPart20 = "";
    public static String v1KeyPart1 = "";
    public static String v2AltKeyPart1 = "";
    public static String v2AltKeyPart22 = "";
    public static String v2KeyPart19 = "";
    public static String v3AltKeyPart12 = "";
    public static String v3KeyPart3 = "";
    public static String v4AltKeyPart16 = "";
    public static String v4AltKeyPart21 = "";
    public static String v4KeyPart16 = "";
}
