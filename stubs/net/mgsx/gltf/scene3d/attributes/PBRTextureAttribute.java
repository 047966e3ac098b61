// Stand-in for gdx-gltf: the PBR BRDF lookup texture, a libGDX TextureAttribute of its own type.
package net.mgsx.gltf.scene3d.attributes;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;

public class PBRTextureAttribute extends TextureAttribute {
    public static final long BRDFLUTTexture = register("brdfLUTSampler");

    static {
        Mask |= BRDFLUTTexture;
    }

    public PBRTextureAttribute(long type, Texture texture) {
        super(type, texture);
    }
}
