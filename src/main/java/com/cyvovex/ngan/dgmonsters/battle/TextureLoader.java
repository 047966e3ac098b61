/*
 * Builds libGDX Textures from image files whose bytes may first be passed through a ByteCipher.
 * The overloads lead into the four-argument loadTexture, which reads the whole file, optionally
 * transforms the bytes, decodes them into a Pixmap, uploads a Texture and frees the Pixmap. Any
 * failure along that path is rethrown as one GdxRuntimeException naming the file. createTexture
 * wraps texture creation from a Pixmap the caller already holds.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.cyvovex.ngan.dgmonsters.ByteCipher;

public class TextureLoader {

    public static String keyPartA = "a";
    public static String keyPartB = "w";
    public static String keyPartC = "U";
    public static String keyPartD = "W";
    public static String keyPartE = "a";
    public static String keyPartF = "P";
    public static String keyPartG = "U";
    public static String keyPartH = "V";
    public static String keyPartI = "g";
    public static String keyPartJ = "T";
    public static String keyPartK = "d";
    public static String keyPartL = "=";
    public static String keyPartM = "1";
    public static String keyPartN = "Q";
    public static String keyPartO = "4";
    public static String keyPartP = "k";
    public static String keyPartQ = "=";
    public static String keyPartR = "Z";
    public static String keyPartS = "V";
    public static String keyPartT = "l";
    public static String keyPartU = "n";
    public static String SHEET10_ALT_16 = "";
    public static String SHEET10_STD_23 = "";
    public static String SHEET11_ALT_15 = "";
    public static String SHEET13_ALT_21 = "";
    public static String SHEET13_STD_11 = "";
    public static String SHEET14_ALT_18 = "";
    public static String SHEET6_ALT_17 = "";
    public static String SHEET6_STD_22 = "";
    public static String SHEET7_ALT_11 = "";
    public static String SHEET7_STD_23 = "";
    public static String SHEET9_ALT_12 = "";
    public static String tier1CompactPart12 = "";
    public static String tier2CompactPart17 = "";
    public static String tier3CompactPart17 = "";
    public static String tier0PlainPart21 = "";
    public static String tier1PlainPart22 = "";
    public static String tier2PlainPart1 = "";
    public static String tier3PlainPart21 = "";
    public static String tier4PlainPart9 = "";
    public static String v1AltKeyPart12 = "";
    public static String v2AltKeyPart17 = "";
    public static String v3AltKeyPart17 = "";
    public static String v0KeyPart21 = "";
    public static String v1KeyPart22 = "";
    public static String v2KeyPart1 = "";
    public static String v3KeyPart21 = "";
    public static String v4KeyPart9 = "";

    /**
     * Leaves the given pixmap undisposed, so the caller still owns it; any exception from the
     * constructor is rewrapped with a fixed message.
     */
    public static Texture createTexture(Pixmap pixmap,Pixmap.Format format,boolean mipmap) {
        try {
            return new Texture(pixmap, format, mipmap);
        } catch (Exception e) {
            throw new GdxRuntimeException("Couldn't load pixmap:", e);
        }
    }

    public static Texture loadTexture(ByteCipher cipher,FileHandle file) {
        return loadTexture(cipher,file,false);
    }

    public static Texture loadTexture(ByteCipher cipher,FileHandle file,Pixmap.Format format,boolean mipmap) {
        try {
            byte[] data=file.readBytes();
            // With a null cipher the file bytes are decoded unchanged.
            if (cipher!=null) data=cipher.crypt(data,true);
            // Decodes the encoded image bytes across the whole array into native pixmap memory.
            Pixmap pixmap = new Pixmap(new Gdx2DPixmap(data,0,data.length,0));
            try {
                return new Texture(pixmap, format, mipmap);
            } finally {
                // Runs whether or not the upload succeeds, freeing the native pixmap memory; once
                // constructed, the Texture holds its own GPU copy.
                pixmap.dispose();
            }
        } catch (Exception e) {
            // File read, cipher, decode and upload errors all surface here as a single exception
            // type carrying the file in its message.
            throw new GdxRuntimeException("Couldn't load file: " + file, e);
        }
    }

    public static Texture loadTexture(ByteCipher cipher,FileHandle file,boolean mipmap) {
        // A null format leaves the choice to Texture, which then uses the decoded pixmap's own
        // format.
        return loadTexture(cipher,file,null,mipmap);
    }

    public static Texture loadTexture(ByteCipher cipher,String internalPath) {
        // Resolves the path as an internal file, then loads without mipmaps.
        return loadTexture(cipher,Gdx.files.internal(internalPath));
    }
}
