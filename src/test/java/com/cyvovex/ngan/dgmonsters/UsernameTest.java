/*
 * Runs the profile's first sign-in and username registration on one launcher, backed by the
 * in-memory database. Setup registers "taken" with a score of 7 and sets a system property naming
 * the signed-in account. The test then builds bare ProfileScreen widgets, since the real screen's
 * assets aren't loaded. It signs in through the account chooser's activity result, which opens the
 * username dialog. A taken name is refused with a toast and nothing written. A free one is written
 * under both the account's RU entry and U with a score of 0, and becomes the launcher's username.
 */
package com.cyvovex.ngan.dgmonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cyvovex.ngan.dgmonsters.battle.ProfileScreen;
import com.cyvovex.ngan.dgmonsters.battle.UpdatingLabel;
import com.cyvovex.ngan.dgmonsters.phone.Phone;
import com.cyvovex.ngan.dgmonsters.phone.ShadowAndroidGraphics;
import com.cyvovex.ngan.dgmonsters.render.LoopAnimationActor;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.InMemoryServer;
import com.google.firebase.database.ValueEventListener;

/** Profile: first sign-in, then a permanent username that nobody else holds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class UsernameTest {

    @Before
    public void serverWithOneTakenName() {
        // Clears the server first, so "taken" is the only registered name when the test starts.
        InMemoryServer.reset();
        System.setProperty("dgmonsters.account", "tamer.one@gmail.com");
        FirebaseDatabase.getInstance().getReference("U/taken").setValue(7L);
    }

    @After
    public void cleanUp() {
        // Both the property and the server are reset, so the account and names don't leak into
        // other tests.
        System.clearProperty("dgmonsters.account");
        InMemoryServer.reset();
    }

    @Test
    public void takenNameIsRefusedAndAFreeOneIsRegistered() throws Exception {
        Phone phone = Phone.start();
        AndroidLauncher launcher = phone.launcher;
        profileWidgets();
        signIn(phone);
        assertTrue(launcher.isSignedIn());

        // First sign-in: no name stored for this account, so the names in use are loaded and the dialog opens.
        assertTrue(ProfileScreen.usernameWindow.isVisible());
        // Reports that names held under U are in use, and that others are free.
        assertFalse(launcher.isNameUnused("taken"));
        assertTrue(launcher.isNameUnused("nova"));

        launcher.registerUsername("taken");
        // Runs posted main-looper work, so the refusal toast has been shown before it is checked.
        Phone.idle();
        assertEquals("taken is not available", ShadowToast.getTextOfLatestToast());
        // The refusal writes nothing: the account has no RU entry, "taken" keeps its score of 7,
        // and the username stays at its unregistered default.
        assertNull(read("RU/tamer,one"));
        assertEquals(7L, read("U/taken"));
        assertEquals("some.username.that.will.never.exist", launcher.getUsername());

        launcher.registerUsername("nova");
        // A free name is written at once under the account's RU key and under U with a score of 0.
        assertEquals("nova", read("RU/tamer,one"));
        assertEquals(0L, read("U/nova"));
        assertEquals("nova", launcher.getUsername());
    }

    /** ProfileScreen's widgets that sign-in and the username check touch (the screen itself needs the hidden assets). */
    private static void profileWidgets() throws Exception {
        Skin skin = new Skin();
        BitmapFont font = new BitmapFont();
        skin.add("default", new Label.LabelStyle(font, Color.WHITE));
        skin.add("default", new TextButton.TextButtonStyle(null, null, null, font));
        skin.add("default", new Window.WindowStyle(font, Color.WHITE, null));
        // The overlay's constructor loads its hidden animation; only its visibility is used here.
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object allocator = unsafe.get(null);
        ProfileScreen.overlay = (LoopAnimationActor) allocator.getClass().getMethod("allocateInstance", Class.class)
                .invoke(allocator, LoopAnimationActor.class);
        ProfileScreen.signButton = new TextButton("", skin);
        ProfileScreen.confirmButton = new TextButton("", skin);
        ProfileScreen.usernameValue = new UpdatingLabel("", skin);
        ProfileScreen.winValue = new UpdatingLabel("", skin);
        ProfileScreen.statusValue = new UpdatingLabel("", skin);
        ProfileScreen.usernameWindow = new Window("", skin);
        ProfileScreen.confirmWindow = new Window("", skin);
        // Starts hidden, so the assertion after sign-in shows that sign-in is what opened it.
        ProfileScreen.usernameWindow.setVisible(false);
    }

    /** The profile's Sign In: the account chooser answers and its result comes back to the launcher. */
    private static void signIn(Phone phone) {
        // signIn starts the chooser for a result. The chooser activity is built from that same
        // intent, and its result code and intent are delivered back to the launcher.
        phone.launcher.signIn();
        ShadowActivity launcherShadow = shadowOf(phone.launcher);
        ShadowActivity.IntentForResult request = launcherShadow.getNextStartedActivityForResult();
        Activity chooser = Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup().get();
        launcherShadow.receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // Lets the launcher's posted sign-in handling run before the test checks isSignedIn.
        Phone.idle();
    }

    private static Object read(String path) {
        // An array cell, because the anonymous listener can't assign to a local variable.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Returns only what the listener delivered during the call. It is null if nothing arrived
        // by then or the path holds no value, which the check for the missing RU entry depends on.
        return value[0];
    }
}
