// Stand-in for Google Sign-In: the local account. Its id token, when one was asked for, is its
// e-mail, which the Firebase Auth stand-in signs in with.
package com.google.android.gms.auth.api.signin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GoogleSignInAccount {
    private final String email;
    private final boolean withIdToken;

    GoogleSignInAccount(String email, boolean withIdToken) {
        this.email = email;
        this.withIdToken = withIdToken;
    }

    public String getId() {
        return Long.toString(UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() & Long.MAX_VALUE);
    }

    public String getIdToken() {
        return withIdToken ? email : null;
    }
}
