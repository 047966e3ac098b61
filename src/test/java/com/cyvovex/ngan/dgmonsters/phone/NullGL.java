// Phone stand-in: the GPU, a GL20 that draws nothing.
package com.cyvovex.ngan.dgmonsters.phone;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.badlogic.gdx.graphics.GL20;

/**
 * Phone stand-in: a GPU that draws nothing. Every GL call succeeds; objects get fresh names and
 * shaders and programs report that they compiled and linked, with no attributes or uniforms.
 */
public final class NullGL {
    private static int names;

    private NullGL() {
    }

    public static GL20 gl20() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (proxy, method, args) -> {
            String name = method.getName();
            Class<?> type = method.getReturnType();
            if (name.startsWith("glGet") && name.endsWith("iv") && args != null) {
                for (Object arg : args) {
                    if (arg instanceof IntBuffer) {
                        int pname = (Integer) args[1];
                        boolean count = pname == GL20.GL_ACTIVE_UNIFORMS || pname == GL20.GL_ACTIVE_ATTRIBUTES;
                        ((IntBuffer) arg).put(((IntBuffer) arg).position(), count ? 0 : 1);
                    }
                }
            }
            if (type == int.class) {
                return name.startsWith("glCreate") || name.startsWith("glGen") ? ++names : 0;
            }
            if (type == boolean.class) return false;
            if (type == float.class) return 0f;
            if (type == String.class) return "";
            return null;
        });
    }

    public static GL10 gl10() {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (proxy, method, args) -> {
            Class<?> type = method.getReturnType();
            if (type == int.class) return 0;
            if (type == boolean.class) return false;
            if (type == String.class) return "";
            return null;
        });
    }
}
