// Stand-in for gdx-gltf: a loaded glTF file (see GLTFAssetLoader).
package net.mgsx.gltf.scene3d.scene;

import com.badlogic.gdx.utils.Disposable;

public class SceneAsset implements Disposable {
    public SceneModel scene;

    @Override
    public void dispose() {
        if (scene != null) scene.model.dispose();
    }
}
