// Stand-in for gdx-gltf: the PBR environment maps, libGDX CubemapAttributes of their own types.
package net.mgsx.gltf.scene3d.attributes;

import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.g3d.attributes.CubemapAttribute;

/**
 * With no copy() override, copies are plain CubemapAttributes, unlike gdx-gltf, whose copies keep
 * this class.
 */
public class PBRCubemapAttribute extends CubemapAttribute {
    public static final long DiffuseEnv = register("DiffuseEnvSampler");
    public static final long SpecularEnv = register("SpecularEnvSampler");

    static {
        Mask |= DiffuseEnv | SpecularEnv;
    }

    public PBRCubemapAttribute(long type, Cubemap cubemap) {
        super(type, cubemap);
    }

    public static PBRCubemapAttribute createDiffuseEnv(Cubemap cubemap) {
        return new PBRCubemapAttribute(DiffuseEnv, cubemap);
    }

    public static PBRCubemapAttribute createSpecularEnv(Cubemap cubemap) {
        return new PBRCubemapAttribute(SpecularEnv, cubemap);
    }
}
