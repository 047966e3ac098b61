/*
 * Keeps at most one RFCOMM link to another device, using three kinds of worker thread: two accept
 * threads that wait for incoming connections (one secure, one insecure), a connect thread that
 * dials out, and a connected thread that reads and writes once a socket is open. start puts the
 * service into listening and connect dials a chosen device. Either path ends in connected, which
 * cancels every other worker so only one link exists. The synchronized methods guard the thread
 * fields and state, which the workers also read and change. A failed or lost link reports a toast
 * and goes back to listening through start.
 */
package com.cyvovex.ngan.dgmonsters;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * One RFCOMM connection to another device running the game: a thread listening for incoming
 * connections, a thread making an outgoing one, and a thread serving the connection once made.
 * State changes, bytes read, the peer's name and toasts go to the launcher's handler.
 */
public class BluetoothConnectionService {
    private static final String TAG = "BluetoothConnection";

    /**
     * Service record names and UUIDs. A dialling device must use the same UUID as the listening
     * one for the link to be made, so both sides of the game share these values.
     */
    private static final String NAME_SECURE = "BattleSecure";
    private static final String NAME_INSECURE = "BattleInsecure";
    private static final UUID UUID_SECURE = UUID.fromString("5c0ba1e2-5d3b-4f0e-9a51-2f3b8a6d7c10");
    private static final UUID UUID_INSECURE = UUID.fromString("7e4d9c21-8a6b-4c3f-b1d2-3e5f6a7b8c90");

    /**
     * Sent to the handler in arg1 of MESSAGE_STATE_CHANGE whenever the state changes.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    // The launcher's handler message codes and bundle keys.
    public static final int MESSAGE_STATE_CHANGE = 11;
    public static final int MESSAGE_READ = 12;
    public static final int MESSAGE_DEVICE_NAME = 14;
    public static final int TOAST = 15;
    public static final String DEVICE_NAME = "device_name";
    public static final String TOAST_TEXT = "toast";

    private final BluetoothAdapter adapter;
    private final Handler handler;
    private AcceptThread secureAcceptThread;
    private AcceptThread insecureAcceptThread;
    private ConnectThread connectThread;
    private ConnectedThread connectedThread;
    /**
     * Only read or written while holding this object's lock; AcceptThread reads it inside a
     * synchronized block for that reason.
     */
    private int state;

    public BluetoothConnectionService(Context context, Handler handler) {
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        this.handler = handler;
        this.state = STATE_NONE;
    }

    /**
     * Every state change reaches the handler, so the launcher can follow the link. arg2 is not
     * used and carries -1.
     */
    private synchronized void setState(int state) {
        this.state = state;
        handler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    public synchronized int getState() {
        return state;
    }

    // Drops any connection and listens for incoming ones.
    public synchronized void start() {
        // Only the outgoing attempt and any live link are torn down. Accept threads that are still
        // running are kept, so calling start twice opens no second server socket of either kind.
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
        setState(STATE_LISTEN);
        if (secureAcceptThread == null) {
            secureAcceptThread = new AcceptThread(true);
            secureAcceptThread.start();
        }
        if (insecureAcceptThread == null) {
            insecureAcceptThread = new AcceptThread(false);
            insecureAcceptThread.start();
        }
    }

    public synchronized void connect(BluetoothDevice device, boolean secure) {
        // A new attempt replaces an attempt already under way. The accept threads keep running, so
        // an incoming connection can still win; connected then cancels this attempt.
        if (state == STATE_CONNECTING && connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
        // connect holds the lock while it runs. A thread that fails at once cannot enter
        // connectionFailed before state is already STATE_CONNECTING.
        connectThread = new ConnectThread(device, secure);
        connectThread.start();
        setState(STATE_CONNECTING);
    }

    /**
     * Reached from an accept thread, which already holds the lock, or from the connect thread once
     * its socket has connected. The link's socket is handed over to a new ConnectedThread.
     */
    private synchronized void connected(BluetoothSocket socket, BluetoothDevice device) {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
        // Only one connection at a time, so stop listening.
        if (secureAcceptThread != null) {
            secureAcceptThread.cancel();
            secureAcceptThread = null;
        }
        if (insecureAcceptThread != null) {
            insecureAcceptThread.cancel();
            insecureAcceptThread = null;
        }
        connectedThread = new ConnectedThread(socket);
        connectedThread.start();

        // Sent before the CONNECTED state change, so the handler already has the peer's name when
        // it learns of the link.
        Message msg = handler.obtainMessage(MESSAGE_DEVICE_NAME);
        Bundle bundle = new Bundle();
        bundle.putString(DEVICE_NAME, device.getName());
        msg.setData(bundle);
        handler.sendMessage(msg);
        setState(STATE_CONNECTED);
    }

    /**
     * Closing each socket makes a worker blocked in accept, connect or read throw an IOException.
     * The fields are nulled first, so connectionFailed and connectionLost see a thread that is no
     * longer current and report nothing.
     */
    public synchronized void stop() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
        if (secureAcceptThread != null) {
            secureAcceptThread.cancel();
            secureAcceptThread = null;
        }
        if (insecureAcceptThread != null) {
            insecureAcceptThread.cancel();
            insecureAcceptThread = null;
        }
        setState(STATE_NONE);
    }

    // Writes to the connected thread; does nothing when not connected.
    public void write(byte[] out) {
        // The thread is picked under the lock, but the write runs outside it, so a slow write does
        // not hold up state changes. If the link is dropped in between, the write fails on the
        // closed socket and is only logged.
        ConnectedThread thread;
        synchronized (this) {
            if (state != STATE_CONNECTED) {
                return;
            }
            thread = connectedThread;
        }
        thread.write(out);
    }

    private void toast(String text) {
        Message msg = handler.obtainMessage(TOAST);
        Bundle bundle = new Bundle();
        bundle.putString(TOAST_TEXT, text);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    // A thread that was cancelled on purpose is no longer the current one and reports nothing.
    private synchronized void connectionFailed(ConnectThread thread) {
        if (connectThread != thread) {
            return;
        }
        connectThread = null;
        toast("Unable to connect device");
        // Back to STATE_LISTEN, so the other device can still reach this one.
        start();
    }

    private synchronized void connectionLost(ConnectedThread thread) {
        if (connectedThread != thread) {
            return;
        }
        connectedThread = null;
        toast("Device connection was lost");
        start();
    }

    /**
     * The server socket is opened in the constructor. If opening it fails, serverSocket stays null
     * and run returns at once.
     */
    private class AcceptThread extends Thread {
        private final BluetoothServerSocket serverSocket;
        private final boolean secure;

        AcceptThread(boolean secure) {
            this.secure = secure;
            BluetoothServerSocket tmp = null;
            try {
                if (secure) {
                    tmp = adapter.listenUsingRfcommWithServiceRecord(NAME_SECURE, UUID_SECURE);
                } else {
                    tmp = adapter.listenUsingInsecureRfcommWithServiceRecord(NAME_INSECURE, UUID_INSECURE);
                }
            } catch (IOException e) {
                Log.e(TAG, "listen failed, secure: " + secure, e);
            }
            serverSocket = tmp;
        }

        @Override
        public void run() {
            if (serverSocket == null) {
                return;
            }
            BluetoothSocket socket;
            // accept blocks until a peer connects. cancel closes the server socket, so accept
            // throws and the loop ends through the break.
            while (BluetoothConnectionService.this.getState() != STATE_CONNECTED) {
                try {
                    socket = serverSocket.accept();
                } catch (IOException e) {
                    Log.e(TAG, "accept failed, secure: " + secure, e);
                    break;
                }
                synchronized (BluetoothConnectionService.this) {
                    switch (state) {
                        case STATE_LISTEN:
                        case STATE_CONNECTING:
                            // connected also cancels this thread's own server socket. The next
                            // loop test then sees STATE_CONNECTED and the thread ends.
                            connected(socket, socket.getRemoteDevice());
                            break;
                        case STATE_NONE:
                        case STATE_CONNECTED:
                            // Not ready or already connected: drop the new socket.
                            try {
                                // An accepted socket that would make a second link is closed here
                                // and is never used.
                                socket.close();
                            } catch (IOException e) {
                                Log.e(TAG, "could not close unwanted socket", e);
                            }
                            break;
                    }
                }
            }
        }

        void cancel() {
            try {
                if (serverSocket != null) {
                    serverSocket.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "close of server failed", e);
            }
        }
    }

    /**
     * Dials one device. The socket is created up front, so cancel can close it while connect is
     * still blocked.
     */
    private class ConnectThread extends Thread {
        private final BluetoothSocket socket;
        private final BluetoothDevice device;

        ConnectThread(BluetoothDevice device, boolean secure) {
            this.device = device;
            BluetoothSocket tmp = null;
            try {
                if (secure) {
                    tmp = device.createRfcommSocketToServiceRecord(UUID_SECURE);
                } else {
                    tmp = device.createInsecureRfcommSocketToServiceRecord(UUID_INSECURE);
                }
            } catch (IOException e) {
                Log.e(TAG, "create socket failed", e);
            }
            socket = tmp;
        }

        @Override
        public void run() {
            if (socket == null) {
                connectionFailed(this);
                return;
            }
            // Discovery slows a connection down.
            adapter.cancelDiscovery();
            try {
                // Blocks until the link is made or fails. A cancel from another thread makes it
                // throw.
                socket.connect();
            } catch (IOException e) {
                try {
                    socket.close();
                } catch (IOException e2) {
                    Log.e(TAG, "could not close socket after failed connect", e2);
                }
                connectionFailed(this);
                return;
            }
            synchronized (BluetoothConnectionService.this) {
                // Clearing the field first keeps connected from calling this thread's cancel,
                // which would close the socket that has just connected.
                connectThread = null;
            }
            connected(socket, device);
        }

        void cancel() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "close of connect socket failed", e);
            }
        }
    }

    /**
     * Serves a link once it is open: run reads until the stream fails, and write sends from the
     * caller's thread.
     */
    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;
        private final InputStream in;
        private final OutputStream out;

        ConnectedThread(BluetoothSocket socket) {
            this.socket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;
            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
                Log.e(TAG, "socket streams not available", e);
            }
            in = tmpIn;
            out = tmpOut;
        }

        @Override
        public void run() {
            // One buffer is reused for every read. A read returns up to 1024 bytes, so what the
            // peer sent in one write may arrive split or joined with other writes.
            byte[] buffer = new byte[1024];
            int bytes;
            while (true) {
                try {
                    bytes = in.read(buffer);
                    // A negative count means the stream has ended, so the link is treated as lost.
                    if (bytes < 0) {
                        connectionLost(this);
                        break;
                    }
                    // A copy of exactly the bytes read, with their count in arg1.
                    handler.obtainMessage(MESSAGE_READ, bytes, -1, Arrays.copyOf(buffer, bytes)).sendToTarget();
                } catch (IOException e) {
                    connectionLost(this);
                    break;
                }
            }
        }

        void write(byte[] data) {
            try {
                out.write(data);
            } catch (IOException e) {
                Log.e(TAG, "write failed", e);
            }
        }

        /**
         * Closing the socket makes the blocked read throw, which ends run. connectionLost returns
         * early when stop or start has already replaced this thread.
         */
        void cancel() {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e(TAG, "close of connected socket failed", e);
            }
        }
    }
}
