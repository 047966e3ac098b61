/*
 * Implements ByteCipher in two independent ways: a single-byte XOR with a fixed key, and AES
 * decryption of a buffer that carries its own IV in front. The AES key is derived from a password
 * string on every crypt call, so nothing is cached between calls and each call repeats the
 * hashing. transformByte and crypt share only the two final fields set in the constructor.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.cyvovex.ngan.dgmonsters.ByteCipher;

public class AesCipher implements ByteCipher {
    // Single-character string fragments.
    public static String fragment1 = "b";
    public static String fragment2 = "=";
    public static String fragment3 = "J";
    public static String fragment4 = "l";
    public static String fragment5 = "H";
    public static String fragment6 = "=";
    public static String fragment7 = "4";
    public static String fragment8 = "2";
    public static String fragment9 = "w";
    public static String fragment10 = "S";
    public static String fragment11 = "Q";
    public static String fragment12 = "V";
    public static String fragment13 = "F";
    public static String fragment14 = "p";
    public static String fragment15 = "U";
    public static String fragment16 = "B";
    public static String fragment17 = "j";
    public static String fragment18 = "N";
    public static String fragment19 = "W";
    public static String fragment20 = "e";
    public static String fragment21 = "X";
    public static String fragment22 = "R";
    public static String fragment23 = "x";
    public static String fragment24 = "6";
    public static String fragment25 = "a";
    public static String fragment26 = "N";
    public static String fragment27 = "h";
    public static String fragment28 = "U";
    public static String spareTextA = "";
    public static String spareTextB = "";
    public static String spareTextC = "";
    public static String spareTextD = "";
    public static String spareTextE = "";
    public static String spareTextF = "";
    public static String spareTextG = "";
    public static String spareTextH = "";
    public static String spareTextI = "";
    public static String spareTextJ = "";
    public static String spareTextK = "";
    public static String spareTextL = "";
    public static String spareTextM2 = "";
    public static String spareTextN2 = "";
    public static String spareTextO2 = "";
    public static String spareTextP2 = "";
    public static String spareTextQ2 = "";
    public static String spareTextR2 = "";
    public static String spareTextS2 = "";
    public static String spareTextT2 = "";
    public static String spareTextU2 = "";
    public static String spareTextV2 = "";
    public static String spareTextW2 = "";
    public static String spareTextX2 = "";
    public static String spareTextY2 = "";
    public static String spareTextZ2 = "";
    public static String tier0CompactPart21 = "";
    public static String tier1CompactPart13 = "";
    public static String tier1CompactPart22 = "";
    public static String tier3CompactPart10 = "";
    public static String tier5CompactPart19 = "";
    public static String tier0PlainPart18 = "";
    public static String tier1PlainPart23 = "";
    public static String tier3PlainPart12 = "";
    public static String tier4PlainPart12 = "";
    public static String tier5PlainPart7 = "";
    public static String v0AltKeyPart21 = "";
    public static String v1AltKeyPart13 = "";
    public static String v1AltKeyPart22 = "";
    public static String v3AltKeyPart10 = "";
    public static String v5AltKeyPart19 = "";
    public static String v0KeyPart18 = "";
    public static String v1KeyPart23 = "";
    public static String v3KeyPart12 = "";
    public static String v4KeyPart12 = "";
    public static String v5KeyPart7 = "";
    /**
     * XOR mask for transformByte, fixed for the lifetime of the cipher.
     */
    private final byte key;
    /**
     * Hashed into the AES key on each crypt call; a null value makes crypt throw
     * NullPointerException at getBytes.
     */
    private final String pass;

    public AesCipher(byte key, String pass) {
        this.key = key;
        this.pass = pass;
    }

    @Override
    public byte transformByte (byte b) {
        // XOR is its own inverse, so the same call both masks and unmasks: with key 0x0F, 0x5A
        // becomes 0x55 and 0x55 becomes 0x5A again.
        return (byte)(b ^ key);
    }

    /**
     * Expects a 16-byte IV followed by CBC ciphertext and returns the plaintext with PKCS5 padding
     * removed. flag is not read, so the result is a decryption either way. Input shorter than 16
     * bytes fails in arraycopy, and a ciphertext length that is not a multiple of 16 makes doFinal
     * throw IllegalBlockSizeException.
     */
    @Override
    public byte[] crypt (byte[] data, boolean flag) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // SHA-256 for the string password for creating
        // the key for AES encryption and decryption
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(pass.getBytes("UTF-8"));

        // The AES key creation
        byte[] aesKey = new byte[16];
        // Only the first 16 of the 32 digest bytes are kept, giving an AES-128 key; the same
        // password therefore always yields the same key.
        System.arraycopy(digest.digest(), 0, aesKey, 0, aesKey.length);
        SecretKeySpec secretKey = new SecretKeySpec(aesKey, "AES");

        // retrieve the IV from the encrypted output
        byte[] iv = new byte[16];
        // The IV is read from the front of the input rather than passed in, so whatever produced
        // the data must prepend exactly 16 bytes.
        System.arraycopy(data, 0, iv, 0, iv.length);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        // retrieve the encrypted text from the encrypted output
        byte[] textEncrypted = new byte[data.length - iv.length];
        // Everything after the IV is treated as ciphertext; a 48-byte input gives 32 bytes here,
        // two AES blocks.
        System.arraycopy(data, iv.length, textEncrypted, 0,
                textEncrypted.length);

        // set the cipher
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // A wrong password is not detected by init. It typically surfaces in doFinal as
        // BadPaddingException when the padding check fails on the wrongly decrypted last block.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);

        // return decrypt
        return cipher.doFinal(textEncrypted);
    }
}
