/*
 * Gives a file whose bytes pass through a ByteCipher as they are read. read() opens the normal
 * file stream and wraps it, handing every byte to cipher.transformByte before returning it.
 * Readers built on read(), such as the Reader TextureAtlasData uses on a pack file, see only the
 * transformed bytes. Other FileHandle methods, such as parent(), return plain handles without the
 * cipher.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.cyvovex.ngan.dgmonsters.ByteCipher;

import java.io.IOException;
import java.io.InputStream;

public class EncryptedFileHandle
        extends com.badlogic.gdx.files.FileHandle {
    public static String spareKey1 = "K";
    public static String spareKey2 = "B";
    public static String spareKey3 = "t";
    public static String spareKey4 = "S";
    public static String spareKey5 = "6";
    public static String spareKey6 = "W";
    public static String spareKey7 = "h";
    public static String spareKey8 = "T";
    public static String spareKey9 = "8";
    public static String spareKey10 = "z";
    public static String spareKey11 = "V";
    public static String spareKey12 = "r";
    public static String spareKey13 = "L";
    public static String spareKey14 = "Z";
    public static String spareKey15 = "V";
    public static String spareKey16 = "n";
    public static String spareKey17 = "1";

    public static String spareKey18 = "V";
    public static String spareKey19 = "W";
    public static String spareKey20 = "N";
    public static String spareKey21 = "I";
    public static String spareKey22 = "Z";
    public static String spareKey23 = "E";
    public static String spareKey24 = "G";
    public static String spareKey25 = "U";
    public static String spareKey26 = "U";
    public static String spareKey27 = "Y";
    public static String spareKey28 = "0";
    public static String spareKey29 = "";
    public static String spareKey30 = "";
    public static String spareKey31 = "";
    public static String spareKey32 = "";
    public static String spareKey33 = "";
    public static String spareKeyD = "";
    public static String spareKeyE = "";
    public static String spareKeyF = "";
    public static String spareKeyG = "";
    public static String spareKeyH = "";
    public static String spareKeyI = "";
    public static String spareKeyJ = "";
    public static String spareKeyK = "";
    public static String spareKeyL = "";
    public static String spareKeyM = "";
    public static String spareKeyN = "";
    public static String spareKeyO = "";
    public static String v0AltKeyPart15 = "";
    public static String v1AltKeyPart2 = "";
    public static String v1AltKeyPart8 = "";
    public static String v2AltKeyPart11 = "";
    public static String v3AltKeyPart23 = "";
    public static String v4AltKeyPart4 = "";
    public static String v4AltKeyPart17 = "";
    public static String v5AltKeyPart4 = "";
    public static String v5AltKeyPart13 = "";
    public static String v0KeyPart10 = "";
    public static String v1KeyPart5 = "";
    public static String v2KeyPart7 = "";
    public static String v3KeyPart7 = "";
    public static String v4KeyPart2 = "";
    public static String v4KeyPart23 = "";
    public static String v5KeyPart2 = "";
    public static String v5KeyPart23 = "";

    /**
     * Shared by every stream this handle opens, and given each byte in file order.
     */
    private final ByteCipher cipher;

    /**
     * Package-private, so only code in this package creates these handles; fileName and type
     * locate the file as for a plain FileHandle.
     */
    EncryptedFileHandle(ByteCipher cipher, String fileName, com.badlogic.gdx.Files.FileType type) {
        super(fileName, type);

        this.cipher = cipher;
    }

    @Override
    public InputStream read() {
        // The underlying file is opened first, so a missing file fails here as it would for a
        // plain FileHandle.
        InputStream stream = super.read();

        // Only the single-byte read is overridden; InputStream's array reads call it once per
        // byte, so every byte still goes through the cipher.
        return new InputStream() {
            @Override
            public int read() throws IOException {
                int b = stream.read();

                // End of stream is passed on as -1 without calling the cipher.
                if (b == -1) {
                    return -1;
                }

                // The cast turns the 0 to 255 value into a signed byte before it is transformed;
                // for example, 200 becomes -56.
                return cipher.transformByte((byte) b);
            }

            @Override
            public void close() throws IOException {
                // Closing the wrapper closes the file stream beneath it.
                stream.close();
            }
        };
    }
}
