// Stand-in for gdx-gltf's image-based-lighting builder. The renderer stand-in draws nothing, so
// the maps it builds are cubemaps of the asked size that hold no pixels.
package net.mgsx.gltf.scene3d.utils;

import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.CubemapData;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.utils.Disposable;

public class IBLBuilder implements Disposable {
    private final DirectionalLight sun;

    private IBLBuilder(DirectionalLight sun) {
        this.sun = sun;
    }

    public static IBLBuilder createOutdoor(DirectionalLight sun) {
        return new IBLBuilder(sun);
    }

    public Cubemap buildEnvMap(int size) {
        return new Cubemap(new EmptyCubemapData(size));
    }

    public Cubemap buildIrradianceMap(int size) {
        return new Cubemap(new EmptyCubemapData(size));
    }

    /** A chain of mipMapLevels levels ends at 1x1, so its base is 2^(levels-1) wide. */
    public Cubemap buildRadianceMap(int mipMapLevels) {
        return new Cubemap(new EmptyCubemapData(1 << Math.max(0, mipMapLevels - 1)));
    }

    @Override
    public void dispose() {
    }

    private static final class EmptyCubemapData implements CubemapData {
        private final int size;

        EmptyCubemapData(int size) {
            this.size = size;
        }

        @Override
        public boolean isPrepared() {
            return true;
        }

        @Override
        public void prepare() {
        }

        @Override
        public void consumeCubemapData() {
        }

        @Override
        public int getWidth() {
            return size;
        }

        @Override
        public int getHeight() {
            return size;
        }

        @Override
        public boolean isManaged() {
            return false;
        }
    }
}
