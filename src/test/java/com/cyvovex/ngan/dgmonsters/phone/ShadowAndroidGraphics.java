// Phone stand-in: libGDX's graphics on the device, answered without OpenGL ES.
package com.cyvovex.ngan.dgmonsters.phone;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

/**
 * Phone stand-in: the GPU part of the device. libGDX's GL check is answered yes, and the GL
 * surface's creation hands the game a GL20 that draws nothing (NullGL) instead of the device's OpenGL ES.
 * When the activity finishes, the GL thread's part of the end (pause and dispose the game) runs at
 * once instead of waiting for a GL thread.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @RealObject
    private AndroidGraphics realGraphics;

    @Implementation
    protected boolean checkGL20() {
        return true;
    }

    @Implementation
    protected void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GL20 gl20 = NullGL.gl20();
        ReflectionHelpers.setField(realGraphics, "gl20", gl20);
        Gdx.gl = gl20;
        Gdx.gl20 = gl20;
    }

    @Implementation
    protected void destroy() {
        if (ReflectionHelpers.<Boolean>getField(realGraphics, "created")) {
            ApplicationListener game = Gdx.app.getApplicationListener();
            game.pause();
            game.dispose();
        }
    }
}
