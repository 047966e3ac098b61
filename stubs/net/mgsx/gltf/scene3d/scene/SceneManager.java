// Stand-in for gdx-gltf's PBR renderer: it keeps the scenes, camera and environment it is given
// and draws nothing.
package net.mgsx.gltf.scene3d.scene;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class SceneManager implements Disposable {
    public Environment environment = new Environment();
    private final Array<Scene> scenes = new Array<>();
    private Camera camera;

    public void addScene(Scene scene) {
        scenes.add(scene);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void setAmbientLight(float lum) {
        environment.set(new ColorAttribute(ColorAttribute.AmbientLight, lum, lum, lum, 1f));
    }

    /**
     * Ignores delta, while gdx-gltf advances each scene's animations here; this stub updates
     * nothing.
     */
    public void update(float delta) {
    }

    public void render() {
        renderShadows();
        renderColors();
    }

    public void renderShadows() {
    }

    public void renderColors() {
    }

    @Override
    public void dispose() {
        scenes.clear();
    }
}
