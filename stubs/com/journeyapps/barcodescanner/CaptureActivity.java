// Stand-in for zxing-android-embedded's capture activity. The camera is a device: the code in
// front of it is the text in the starting Intent's extra SCAN_RESULT. The activity answers at
// once with that text (RESULT_OK), or cancels when there is none.
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(SCAN_RESULT);
        if (text != null) {
            Intent result = new Intent();
            result.putExtra(SCAN_RESULT, text);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
