// Stand-in for gdx-gltf's glTF loader, for AssetManager.setLoader(SceneAsset.class, ...). The
// renderer stand-in draws nothing, so the file's geometry is not read: each asset is one node with
// one default material, which is what the game recolours.
package net.mgsx.gltf.loaders.gltf;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.model.MeshPart;
import com.badlogic.gdx.graphics.g3d.model.Node;
import com.badlogic.gdx.graphics.g3d.model.NodePart;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

import net.mgsx.gltf.scene3d.scene.SceneAsset;
import net.mgsx.gltf.scene3d.scene.SceneModel;

public class GLTFAssetLoader extends AsynchronousAssetLoader<SceneAsset, AssetLoaderParameters<SceneAsset>> {

    public GLTFAssetLoader() {
        super(new InternalFileHandleResolver());
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<SceneAsset> parameter) {
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<SceneAsset> parameter) {
        // Only checks that the file exists, while gdx-gltf's loader reads and parses the glTF
        // here, so a malformed file still loads in this stub.
        if (!file.exists()) {
            throw new GdxRuntimeException("glTF file not found: " + file);
        }
    }

    @Override
    public SceneAsset loadSync(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<SceneAsset> parameter) {
        Material material = new Material();
        Node node = new Node();
        node.id = file.nameWithoutExtension();
        node.parts.add(new NodePart(new MeshPart(), material));
        Model model = new Model();
        model.materials.add(material);
        model.nodes.add(node);

        SceneAsset asset = new SceneAsset();
        asset.scene = new SceneModel();
        asset.scene.name = node.id;
        asset.scene.model = model;
        return asset;
    }
}
