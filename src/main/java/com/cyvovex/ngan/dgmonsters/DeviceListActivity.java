/*
 * Builds its own screen with two lists: paired devices are filled in at once, and devices found by
 * discovery are added after Scan is pressed. Each list line holds a name and a MAC address
 * separated by a newline. A click cuts the address off the end of the line and returns it as the
 * result. A broadcast receiver, registered in onCreate and unregistered in onDestroy, adds found
 * devices and restores the title when discovery finishes.
 */
package com.cyvovex.ngan.dgmonsters;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Set;

/**
 * Lists the paired devices and, after Scan, the devices found nearby. Picking one returns its
 * MAC address under EXTRA_DEVICE_ADDRESS with RESULT_OK; going back returns RESULT_CANCELED.
 * The views are built in code.
 */
public class DeviceListActivity extends Activity {
    /**
     * The caller reads the chosen address from the result intent under this key.
     */
    public static String EXTRA_DEVICE_ADDRESS = "device_address";

    // A MAC address is the last 17 characters of each list line.
    private static final int ADDRESS_LENGTH = 17;

    /**
     * Null when the device has no Bluetooth adapter. Every use checks for that.
     */
    private BluetoothAdapter bluetoothAdapter;
    private ArrayAdapter<String> newDevices;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so leaving in any way other than a pick gives the caller RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        title = new TextView(this);
        title.setText("Select a device to connect");
        layout.addView(title);

        TextView pairedTitle = new TextView(this);
        pairedTitle.setText("Paired Devices");
        layout.addView(pairedTitle);
        ArrayAdapter<String> pairedDevices = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView pairedList = new ListView(this);
        pairedList.setAdapter(pairedDevices);
        pairedList.setOnItemClickListener(deviceClickListener);
        // A height of 0 with weight 1 on both lists makes them share the space left over by the
        // titles and the button equally.
        layout.addView(pairedList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        TextView newTitle = new TextView(this);
        newTitle.setText("Other Available Devices");
        layout.addView(newTitle);
        newDevices = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView newList = new ListView(this);
        newList.setAdapter(newDevices);
        newList.setOnItemClickListener(deviceClickListener);
        layout.addView(newList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        final Button scanButton = new Button(this);
        scanButton.setText("Scan for devices");
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays hidden after one press, so each opening of the activity allows
                // one scan.
                scanButton.setVisibility(View.GONE);
                startDiscovery();
            }
        });
        layout.addView(scanButton);

        setContentView(layout);

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(receiver, filter);

        if (bluetoothAdapter != null) {
            Set<BluetoothDevice> bonded = bluetoothAdapter.getBondedDevices();
            if (bonded != null) {
                for (BluetoothDevice device : bonded) {
                    // Line format "name\naddress", the form the click listener relies on when it
                    // cuts out the address.
                    pairedDevices.add(device.getName() + "\n" + device.getAddress());
                }
            }
        }
        // A placeholder line so an empty list still shows text. The click listener ignores it.
        if (pairedDevices.getCount() == 0) {
            pairedDevices.add("No devices have been paired");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bluetoothAdapter != null) {
            // Discovery runs on the adapter, not the activity, so it is stopped here before the
            // receiver goes away.
            bluetoothAdapter.cancelDiscovery();
        }
        unregisterReceiver(receiver);
    }

    private void startDiscovery() {
        if (bluetoothAdapter == null) {
            return;
        }
        title.setText("Scanning...");
        // Results from an earlier scan are dropped, and a scan already running is restarted.
        newDevices.clear();
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        bluetoothAdapter.startDiscovery();
    }

    private final AdapterView.OnItemClickListener deviceClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // "No devices found" has 16 characters and is rejected by length. "No devices have
            // been paired" has 27 but no newline, so the second test rejects it.
            String info = (String) parent.getItemAtPosition(position);
            // The "no devices" lines carry no address.
            if (info.length() < ADDRESS_LENGTH || info.indexOf('\n') < 0) {
                return;
            }
            if (bluetoothAdapter != null) {
                // Discovery is stopped before the caller tries to connect.
                bluetoothAdapter.cancelDiscovery();
            }
            Intent intent = new Intent();
            // For "Phone\n00:11:22:33:44:55" the last 17 characters are "00:11:22:33:44:55".
            intent.putExtra(EXTRA_DEVICE_ADDRESS, info.substring(info.length() - ADDRESS_LENGTH));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Paired devices are listed already.
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    newDevices.add(device.getName() + "\n" + device.getAddress());
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Discovery has ended, so the "Scanning..." title is put back.
                title.setText("Select a device to connect");
                if (newDevices.getCount() == 0) {
                    newDevices.add("No devices found");
                }
            }
        }
    };
}
