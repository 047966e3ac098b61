package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.utils.d0;
import com.cyvovex.ngan.dgmonsters.ByteCipher;

/**
 * Atlas whose page textures come from FullAtlasLoader.createTexture instead of being loaded
 * straight from image files.
 */
public class AtlasGroup extends com.badlogic.gdx.graphics.g2d.l {
    public static String spareCode1 = "d";
    public static String spareCode2 = "j";
    public static String spareCode3 = "h";
    public static String spareCode4 = "K";
    public static String spareCode5 = "N";
    public static String spareCode6 = "G";
    public static String spareCode7 = "d";

    public static String spareCode8 = "v";
    public static String spareCode9 = "U";
    public static String spareCode10 = "z";
    public static String spareCode11 = "F";
    public static String spareCode12 = "J";
    public static String spareCode13 = "U";
    public static String spareCode14 = "O";
    public static String spareCode15 = "0";
    public static String spareCode16 = "=";
    public static String spareCode17 = "l";
    public static String spareCode18 = "U";
    public static String spareCode19 = "P";
    public static String spareCode20 = "K";
    public static String spareCode21 = "5";
    public static String spareCode22 = "3";
    public static String spareCode23 = "Z";
    public static String spareCode24 = "W";
    public static String spareCode25 = "Q";

    private final com.badlogic.gdx.graphics.l atlas;

    public AtlasGroup(ByteCipher cipher, com.badlogic.gdx.graphics.l atlas, c.a.a.t.a_2 fileHandle) {
        this(cipher, atlas, fileHandle, fileHandle.h());
    }

    public AtlasGroup(ByteCipher cipher,
                      com.badlogic.gdx.graphics.l atlas,
                      c.a.a.t.a_2 dataFileHandle,
                      c.a.a.t.a_2 imagesDir) {
        this(cipher, atlas, dataFileHandle, imagesDir, false);
    }

    public AtlasGroup(ByteCipher cipher,
                      com.badlogic.gdx.graphics.l atlas,
                      c.a.a.t.a_2 dataFileHandle,
                      c.a.a.t.a_2 imagesDir,
                      boolean flip) {
        this(cipher,
             atlas,
             new com.badlogic.gdx.graphics.g2d.l.d_2(dataFileHandle, imagesDir, flip));
    }

    public AtlasGroup(ByteCipher cipher, com.badlogic.gdx.graphics.l atlas, com.badlogic.gdx.graphics.g2d.l.d_2 data) {
        this.atlas = atlas;

        // Null data leaves the atlas empty. Regions can be added later through loadRegions.
        if (data != null) {
            loadRegions(data);
        }
    }

    public AtlasGroup(ByteCipher cipher,
                      com.badlogic.gdx.graphics.l atlas,
                      String internalPackFile,
                      c.a.a.e_2.a_2 type) {

        // The pack file is read through EncryptedFileHandle, so its text is decoded as it is read.
        // The images directory then comes from that handle.
        this(cipher,
             atlas,
             new EncryptedFileHandle(cipher,
                                     internalPackFile,
                                     type));
    }

    /**
     * The first loop makes one texture per page and keys it by page. All pages must be done before
     * the region loop, which looks up each region's texture there.
     */
    public void loadRegions(com.badlogic.gdx.graphics.g2d.l.d_2 data) {
        com.badlogic.gdx.utils.c0<com.badlogic.gdx.graphics.g2d.l.d_2.a_2, com.badlogic.gdx.graphics.h> texToRegions = new com.badlogic.gdx.utils.c0<com.badlogic.gdx.graphics.g2d.l.d_2.a_2, com.badlogic.gdx.graphics.h>();

        for (com.badlogic.gdx.graphics.g2d.l.d_2.a_2 region : data.a()) {
            com.badlogic.gdx.graphics.h textureReg = FullAtlasLoader.createTexture(this.atlas,
                                                                                   region.d,
                                                                                   region.c);
            textureReg.a(region.e,
                    region.f);
            textureReg.a(region.g,
                                   region.h);
            d0<com.badlogic.gdx.graphics.h> textures = o();
            textures.add(textureReg);
            texToRegions.put(region,
                             textureReg);
        }

        for (com.badlogic.gdx.graphics.g2d.l.d_2.b_2 sRegion : data.b()) {
            int originalWidth = sRegion.l;
            int originalHeight = sRegion.m;
            // When h is set, width and height swap: an original of 30 x 50 is taken from the page
            // as 50 x 30.
            int packedWidth = sRegion.h ? originalHeight : originalWidth;
            int packedHeight = sRegion.h ? originalWidth : originalHeight;

            com.badlogic.gdx.graphics.g2d.l.b_2 tileset = new com.badlogic.gdx.graphics.g2d.l.b_2(texToRegions.get(sRegion.a),
                                                                  sRegion.j,
                                                                  sRegion.k,
                                                                  packedWidth,
                                                                  packedHeight);

            tileset.h = sRegion.b;
            tileset.i = sRegion.c;
            tileset.j = sRegion.d;
            tileset.k = sRegion.e;

            tileset.o = sRegion.g;
            tileset.n = sRegion.f;

            tileset.p = sRegion.h;

            tileset.r = sRegion.o;
            tileset.s = sRegion.p;

            if (sRegion.n) {
                tileset.a(false,
                         true);
            }

            g().add(tileset);
        }
    }
}
