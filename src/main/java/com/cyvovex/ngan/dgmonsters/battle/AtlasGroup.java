/*
 * Builds a libGDX TextureAtlas whose page textures come from TextureLoader.createTexture, called
 * with one Pixmap given at construction, while the region layout is still parsed from a pack file.
 * Every constructor ends in the one taking TextureAtlasData, which stores the pixmap and then runs
 * loadRegions. The String constructor reads the pack file through an EncryptedFileHandle, so its
 * bytes pass through the cipher before TextureAtlasData parses them. loadRegions first makes one
 * texture per page and then builds each region against its page's texture.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.cyvovex.ngan.dgmonsters.ByteCipher;

/**
 * Atlas whose page textures come from TextureLoader.createTexture instead of being loaded
 * straight from image files.
 */
public class AtlasGroup extends com.badlogic.gdx.graphics.g2d.TextureAtlas {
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
    public static String spareCode26 = "";
    public static String spareCode27 = "";
    public static String spareCode28 = "";
    public static String spareCode29 = "";
    public static String spareCode30 = "";
    public static String spareCode31 = "";
    public static String spareCodeH = "";
    public static String spareCodeI = "";
    public static String spareCodeJ = "";
    public static String spareCodeK = "";
    public static String spareCodeL = "";
    public static String spareCodeM = "";
    public static String spareCodeN = "";
    public static String spareCodeO = "";
    public static String spareCodeP = "";
    public static String tier0CompactPart14 = "";
    public static String tier2CompactPart6 = "";
    public static String tier2CompactPart9 = "";
    public static String tier0PlainPart9 = "";
    public static String tier1PlainPart8 = "";
    public static String tier2PlainPart17 = "";
    public static String tier3PlainPart16 = "";
    public static String tier4PlainPart20 = "";
    public static String tier5PlainPart18 = "";
    public static String v0AltKeyPart14 = "";
    public static String v2AltKeyPart6 = "";
    public static String v2AltKeyPart9 = "";
    public static String v0KeyPart9 = "";
    public static String v1KeyPart8 = "";
    public static String v2KeyPart17 = "";
    public static String v3KeyPart16 = "";
    public static String v4KeyPart20 = "";
    public static String v5KeyPart18 = "";

    /**
     * Each page in loadRegions hands this same pixmap to TextureLoader.createTexture, whatever
     * image name the pack file gives that page; it is set before loadRegions reads it.
     */
    private final com.badlogic.gdx.graphics.Pixmap pixmap;

    /**
     * The pack file's parent directory becomes the images directory, and TextureAtlasData resolves
     * page file names against it even though the page textures here are not loaded from those
     * files.
     */
    public AtlasGroup(ByteCipher cipher, com.badlogic.gdx.graphics.Pixmap pixmap, com.badlogic.gdx.files.FileHandle fileHandle) {
        this(cipher, pixmap, fileHandle, fileHandle.parent());
    }

    public AtlasGroup(ByteCipher cipher,
                      com.badlogic.gdx.graphics.Pixmap pixmap,
                      com.badlogic.gdx.files.FileHandle dataFileHandle,
                      com.badlogic.gdx.files.FileHandle imagesDir) {
        // With flip left false, no region is flipped in loadRegions.
        this(cipher, pixmap, dataFileHandle, imagesDir, false);
    }

    public AtlasGroup(ByteCipher cipher,
                      com.badlogic.gdx.graphics.Pixmap pixmap,
                      com.badlogic.gdx.files.FileHandle dataFileHandle,
                      com.badlogic.gdx.files.FileHandle imagesDir,
                      boolean flip) {
        // TextureAtlasData parses the whole pack file here, and copies flip onto every region;
        // loadRegions applies it.
        this(cipher,
             pixmap,
             new com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData(dataFileHandle, imagesDir, flip));
    }

    public AtlasGroup(ByteCipher cipher, com.badlogic.gdx.graphics.Pixmap pixmap, com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData data) {
        // Stored before loadRegions runs, because loadRegions reads it once for each page.
        this.pixmap = pixmap;

        // With null data the atlas stays empty, with no textures and no regions.
        if (data != null) {
            loadRegions(data);
        }
    }

    public AtlasGroup(ByteCipher cipher,
                      com.badlogic.gdx.graphics.Pixmap pixmap,
                      String internalPackFile,
                      com.badlogic.gdx.Files.FileType type) {

        // The pack path is wrapped so TextureAtlasData reads cipher-transformed bytes; the
        // three-argument constructor then takes the handle's parent() as the images directory and
        // flip false.
        this(cipher,
             pixmap,
             new EncryptedFileHandle(cipher,
                                     internalPackFile,
                                     type));
    }

    /**
     * Each call appends to the atlas's textures and regions, and a region finds only the textures
     * made for pages in that same call.
     */
    public void loadRegions(com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData data) {
        // Maps each parsed page to the texture made for it, and must be filled before the region
        // loop looks textures up.
        com.badlogic.gdx.utils.ObjectMap<com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData.Page, com.badlogic.gdx.graphics.Texture> pageToTexture = new com.badlogic.gdx.utils.ObjectMap<com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData.Page, com.badlogic.gdx.graphics.Texture>();

        for (com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData.Page page : data.getPages()) {
            // One texture per page, all from the same pixmap; format and mipmapping still follow
            // each page's entry in the pack file.
            com.badlogic.gdx.graphics.Texture texture = TextureLoader.createTexture(this.pixmap,
                                                                                   page.format,
                                                                                   page.useMipMaps);
            // Filter and wrap also come from the page entry, so each page's texture can be set up
            // differently.
            texture.setFilter(page.minFilter,
                    page.magFilter);
            texture.setWrap(page.uWrap,
                                   page.vWrap);
            // Adding to getTextures() gives the atlas ownership, and TextureAtlas.dispose disposes
            // every texture in that set.
            getTextures().add(texture);
            pageToTexture.put(page,
                             texture);
        }

        for (com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData.Region region : data.getRegions()) {
            int width = region.width;
            int height = region.height;
            // When rotate is set, width and height swap: an original of 30 x 50 is taken from the page
            // as 50 x 30.
            int packedWidth = region.rotate ? height : width;
            int packedHeight = region.rotate ? width : height;

            // The region is cut from its page texture at left, top, in page pixels, with the
            // packed size; rotate is kept true below so drawing code turns it back.
            com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion atlasRegion = new com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion(pageToTexture.get(region.page),
                                                                  region.left,
                                                                  region.top,
                                                                  packedWidth,
                                                                  packedHeight);

            // index tells apart frames that share a name, such as animation frames; -1 means the
            // region has none.
            atlasRegion.index = region.index;
            atlasRegion.name = region.name;
            // Offsets and original sizes let drawing restore the whitespace the packer stripped
            // around the region.
            atlasRegion.offsetX = region.offsetX;
            atlasRegion.offsetY = region.offsetY;

            atlasRegion.originalHeight = region.originalHeight;
            atlasRegion.originalWidth = region.originalWidth;

            atlasRegion.rotate = region.rotate;

            // splits and pads carry nine-patch data when the pack file has it.
            atlasRegion.splits = region.splits;
            atlasRegion.pads = region.pads;

            // flip(false, true) mirrors the region's texture coordinates vertically and leaves
            // them horizontal as they are.
            if (region.flip) {
                atlasRegion.flip(false,
                         true);
            }

            getRegions().add(atlasRegion);
        }
    }
}
