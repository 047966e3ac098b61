package com.cyvovex.ngan.dgmonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.ConnectionScreen;
import com.cyvovex.ngan.dgmonsters.battle.UpdatingLabel;
import com.cyvovex.ngan.dgmonsters.phone.Phone;
import com.cyvovex.ngan.dgmonsters.phone.ShadowAndroidGraphics;

/**
 * Two launchers in one process battle over Robolectric's Bluetooth: one connects, the other
 * accepts, and the test carries each 20-byte frame from one socket to the other. One process holds
 * one set of pets, so both players' pets are slot 0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowAndroidGraphics.class, BluetoothBattleTest.Radio.class},
        instrumentedPackages = "com.badlogic.gdx.backends.android")
public class BluetoothBattleTest {
    private static final String ADDRESS_A = "00:11:22:33:44:01";
    private static final String ADDRESS_B = "00:11:22:33:44:02";

    /** The radio keeps the server socket an app listens on, so the other phone can reach it. */
    @Implements(BluetoothAdapter.class)
    public static class Radio extends ShadowBluetoothAdapter {
        volatile BluetoothServerSocket listening;

        @Implementation
        @Override
        protected BluetoothServerSocket listenUsingRfcommWithServiceRecord(String name, UUID uuid) throws IOException {
            listening = super.listenUsingRfcommWithServiceRecord(name, uuid);
            return listening;
        }
    }

    @Test
    public void battleFramesCrossBetweenTwoPhones() throws Exception {
        Phone a = Phone.start();
        Phone b = Phone.start();
        await("the pets are loaded", () -> vpetservice.savePrefs.getInt("savever", 0) != 0);
        PetSimulator.deviceVersions[0] = 1;
        PetSimulator.form[0] = 5;
        a.launcher.selectSlot(0);
        b.launcher.selectSlot(0);
        BattleScreen2.slotStates[0] = 40;
        Skin skin = new Skin();
        skin.add("default", new Label.LabelStyle(new BitmapFont(), Color.WHITE));
        ConnectionScreen.connectionStatusLabel = new UpdatingLabel("", skin);

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Radio radio = Shadow.extract(adapter);
        BluetoothDevice phoneA = adapter.getRemoteDevice(ADDRESS_A);
        BluetoothDevice phoneB = adapter.getRemoteDevice(ADDRESS_B);
        shadowOf(phoneA).setName("Phone A");
        shadowOf(phoneB).setName("Phone B");

        // B picks A first, while A does not listen: the connection fails and B listens.
        phoneA.createRfcommSocketToServiceRecord(UUID.randomUUID()).close();
        pickDevice(b, ADDRESS_A);
        await("B gives up and listens",
                () -> ShadowToast.showedToast("Unable to connect device") && radio.listening != null);

        // A picks B and connects; B accepts. Robolectric hands out one client socket until reset,
        // so after a reset the next one is A's.
        ShadowBluetoothDevice.reset();
        pickDevice(a, ADDRESS_B);
        BluetoothSocket socketA = phoneB.createRfcommSocketToServiceRecord(UUID.randomUUID());
        BluetoothSocket socketB = shadowOf(radio.listening).deviceConnected(phoneA);
        await("both are connected", () -> ShadowToast.showedToast("Connected to Phone B") && ShadowToast.showedToast("Connected to Phone A"));

        // A battles: 'U'. Each side answers 'U' with a fresh number until one has the higher one,
        // which decides, records its result and sends 'F'.
        int battles = PetSimulator.totalBattles[0];
        int wins = PetSimulator.battlesWon[0];
        a.launcher.sendBattleMessage(3);
        byte[] frame = frameFrom(shadowOf(socketA).getOutputStreamSink());
        assertEquals('U', frame[0]);
        assertEquals(1, frame[1]);
        assertEquals(5, frame[2]);
        boolean toB = true;
        while (frame[0] != 'F') {
            send(frame, toB ? socketB : socketA);
            frame = frameFrom(shadowOf(toB ? socketB : socketA).getOutputStreamSink());
            toB = !toB;
        }
        assertEquals("the deciding side recorded its battle", battles + 1, PetSimulator.totalBattles[0]);
        // On its own phone the receiving side's pet is still waiting in the battle state.
        BattleScreen2.slotStates[0] = 40;
        send(frame, toB ? socketB : socketA);
        await("the other side recorded the battle", () -> PetSimulator.totalBattles[0] == battles + 2);
        assertEquals("one side won", wins + 1, PetSimulator.battlesWon[0]);
        assertNotEquals(a.launcher.battleWon, b.launcher.battleWon);

        // The apps close and stop their connections; then the reading threads end quietly.
        a.activity.pause().stop().destroy();
        b.activity.pause().stop().destroy();
        shadowOf(socketA).getInputStreamFeeder().close();
        shadowOf(socketB).getInputStreamFeeder().close();
    }

    /** The device list returns the picked device's address to the launcher. */
    private static void pickDevice(Phone phone, String address) {
        phone.launcher.openDeviceList();
        Intent request = shadowOf(phone.launcher).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().putExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS, address);
        shadowOf(phone.launcher).receiveResult(request, Activity.RESULT_OK, picked);
    }

    /** The frame arrives at the other phone's socket. */
    private static void send(byte[] frame, BluetoothSocket to) throws IOException {
        shadowOf(to).getInputStreamFeeder().write(frame);
        shadowOf(to).getInputStreamFeeder().flush();
    }

    /** The next whole frame one side has written, while the handlers run. */
    private static byte[] frameFrom(InputStream sink) throws Exception {
        await("a whole frame", () -> {
            try {
                return sink.available() >= 20;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        byte[] frame = new byte[20];
        assertEquals(20, sink.read(frame));
        return frame;
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Phone.idle();
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
