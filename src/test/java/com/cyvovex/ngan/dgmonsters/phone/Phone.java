// Phone stand-in: the operating system's and the GL thread's part around the app under Robolectric.
package com.cyvovex.ngan.dgmonsters.phone;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.cyvovex.ngan.dgmonsters.AndroidLauncher;
import com.cyvovex.ngan.dgmonsters.vpetservice;

/**
 * Phone stand-in: what the device and its operating system add around the app under Robolectric.
 * It creates the pet service and hands its binder to whoever binds it, starts the launcher
 * activity, runs the service's foreground start, and plays the GL thread: the surface is created
 * and sized (the game's create and resize) and each frame calls the game's render.
 */
public final class Phone {
    private static final GL10 GL = NullGL.gl10();

    public final ActivityController<AndroidLauncher> activity;
    public final AndroidLauncher launcher;
    public final vpetservice service;
    private final AndroidGraphics graphics;

    private Phone(ActivityController<AndroidLauncher> activity, vpetservice service) {
        this.activity = activity;
        this.launcher = activity.get();
        this.service = service;
        this.graphics = (AndroidGraphics) Gdx.graphics;
    }

    /** Starts the app as the launcher icon would; a failure of the game's create is printed and the rest goes on. */
    public static Phone start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent serviceIntent = new Intent(app, vpetservice.class);
        ServiceController<vpetservice> service = Robolectric.buildService(vpetservice.class, serviceIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, vpetservice.class),
                service.get().onBind(serviceIntent));
        ActivityController<AndroidLauncher> activity = Robolectric.buildActivity(AndroidLauncher.class).setup();
        service.startCommand(0, 1);
        idle();
        Phone phone = new Phone(activity, service.get());
        try {
            phone.graphics.onSurfaceCreated(GL, null);
            phone.graphics.onSurfaceChanged(GL, 480, 800);
        } catch (RuntimeException e) {
            System.out.println("game stopped: " + e);
        }
        idle();
        return phone;
    }

    /** Runs n frames of 1/60 s each. */
    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            try {
                graphics.onDrawFrame(GL);
            } catch (RuntimeException e) {
                System.out.println("frame failed: " + e);
            }
            idle();
        }
    }

    /** Lets the main thread's queue run. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
