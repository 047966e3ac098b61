// Stand-in for gdx-gltf: an instance of a glTF scene, drawn (here: not drawn) by the SceneManager.
package net.mgsx.gltf.scene3d.scene;

import com.badlogic.gdx.graphics.g3d.ModelInstance;

public class Scene {
    public final ModelInstance modelInstance;

    public Scene(SceneModel sceneModel) {
        modelInstance = new ModelInstance(sceneModel.model);
    }
}
