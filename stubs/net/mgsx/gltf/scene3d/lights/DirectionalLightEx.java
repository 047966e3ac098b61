// Stand-in for gdx-gltf: the directional light of its PBR renderer (a libGDX DirectionalLight).
package net.mgsx.gltf.scene3d.lights;

import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;

public class DirectionalLightEx extends DirectionalLight {
}
