/*
 * Keeps twelve public, non-final static String fields grouped by v0 to v4. v1KeyPart3 here follows
 * v1KeyPart1 in AtlasKeys and v1KeyPart2 in SpriteKeys, so the parts of one prefix come from
 * several classes.
 */
package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/DigitalClockActor. The values are not reproduced.
 */
public class TextureKeys {
    public static String v0AltKeyPart5 = "";
    public static String v0KeyPart3 = "";
    public static String v1AltKeyPart4 = "";
    public static String v1KeyPart3 = "";
    public static String v2AltKeyPart10 = "";
    public static String v2KeyPart10 = "";
    public static String v2KeyPart23 = "";
    public static String v3AltKeyPart2 = "";
    public static String v3AltKeyPart13 = "";
    public static String v3KeyPart1 = "";
    public static String v4AltKeyPart2 = "";
    public static String v4KeyPart10 = "";
}
