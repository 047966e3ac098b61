// Stand-in for ZXing's scan integrator (zxing-android-embedded). The camera is a device: the scan
// is the capture activity, started for a result by an Intent that carries the settings; its
// answer comes back through parseActivityResult.
package com.google.zxing.integration.android;

import android.app.Activity;
import android.content.Intent;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Builds the scan Intent and reads back only the scanned text; the library's result also carries
 * format name, raw bytes and orientation.
 */
public class IntentIntegrator {
    public static final int REQUEST_CODE = 0x0000c0de;
    public static final String QR_CODE = "QR_CODE";

    private final Activity activity;
    private final Intent settings = new Intent();
    private Class<?> captureActivity = CaptureActivity.class;

    public IntentIntegrator(Activity activity) {
        this.activity = activity;
    }

    public IntentIntegrator setDesiredBarcodeFormats(Collection<String> desiredBarcodeFormats) {
        // Formats travel here as a string list; the library joins them with commas into one string
        // extra.
        settings.putStringArrayListExtra("SCAN_FORMATS", new ArrayList<>(desiredBarcodeFormats));
        return this;
    }

    public IntentIntegrator setDesiredBarcodeFormats(String... desiredBarcodeFormats) {
        return setDesiredBarcodeFormats(Arrays.asList(desiredBarcodeFormats));
    }

    public IntentIntegrator setPrompt(String prompt) {
        settings.putExtra("PROMPT_MESSAGE", prompt);
        return this;
    }

    public IntentIntegrator setCameraId(int cameraId) {
        settings.putExtra("SCAN_CAMERA_ID", cameraId);
        return this;
    }

    public IntentIntegrator setBeepEnabled(boolean enabled) {
        settings.putExtra("BEEP_ENABLED", enabled);
        return this;
    }

    public IntentIntegrator setBarcodeImageEnabled(boolean enabled) {
        settings.putExtra("BARCODE_IMAGE_ENABLED", enabled);
        return this;
    }

    public IntentIntegrator setOrientationLocked(boolean locked) {
        settings.putExtra("SCAN_ORIENTATION_LOCKED", locked);
        return this;
    }

    public IntentIntegrator setCaptureActivity(Class<?> captureActivity) {
        this.captureActivity = captureActivity;
        return this;
    }

    public final void initiateScan() {
        Intent intent = new Intent(activity, captureActivity);
        intent.putExtras(settings);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The scan's answer, or null when the result is not a scan's. Cancelled: contents are null. */
    public static IntentResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE) {
            return null;
        }
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return new IntentResult(intent.getStringExtra(CaptureActivity.SCAN_RESULT));
        }
        return new IntentResult(null);
    }
}
