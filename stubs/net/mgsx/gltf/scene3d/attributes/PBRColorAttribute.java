// Stand-in for gdx-gltf: the PBR base colour, a libGDX ColorAttribute of its own type.
package net.mgsx.gltf.scene3d.attributes;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;

public class PBRColorAttribute extends ColorAttribute {
    public static final long BaseColorFactor = register("BaseColorFactor");

    static {
        Mask |= BaseColorFactor;
    }

    public PBRColorAttribute(long type, Color color) {
        super(type, color);
    }

    public static PBRColorAttribute createBaseColorFactor(Color color) {
        return new PBRColorAttribute(BaseColorFactor, color);
    }
}
