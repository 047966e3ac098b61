// Stand-in for Google Sign-In's account chooser on the device: it answers at once with the one
// local account, whose e-mail is the system property dgmonsters.account (default
// player@example.com). Declare it in the manifest to start it.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_EMAIL = "dgmonsters.signin.email";
    public static final String EXTRA_ID_TOKEN_REQUESTED = "dgmonsters.signin.idToken";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(EXTRA_EMAIL, System.getProperty("dgmonsters.account", "player@example.com"));
        result.putExtra(EXTRA_ID_TOKEN_REQUESTED, getIntent().getBooleanExtra(EXTRA_ID_TOKEN_REQUESTED, false));
        setResult(RESULT_OK, result);
        finish();
    }
}
