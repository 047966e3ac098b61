package com.cyvovex.ngan.dgmonsters;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The scanner's capture activity, started by the launcher's IntentIntegrator (setCaptureActivity).
 * A subclass of its own so the manifest can declare it; the scanning is the library's.
 */
public class BarcodeQRScannerActivity extends CaptureActivity {
}
