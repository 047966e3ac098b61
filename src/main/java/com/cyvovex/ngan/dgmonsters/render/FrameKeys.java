package com.cyvovex.ngan.dgmonsters.render;

/**
 * Hidden key fragments read by render/DigitalClockActor. The values are not reproduced.
 */
public class FrameKeys {
    public static String v0AltKeyPart2 = "";
    public static String v0AltKeyPart7 = "";
    public static String v3AltKeyPart14 = "";
    public static String v4AltKeyPart14 = "";
}
