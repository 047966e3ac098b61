// Stand-in for gdx-gltf: the model of a glTF scene.
package net.mgsx.gltf.scene3d.scene;

import com.badlogic.gdx.graphics.g3d.Model;

public class SceneModel {
    public String name;
    public Model model;
}
