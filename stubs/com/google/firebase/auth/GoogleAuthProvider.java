// Stand-in for Firebase Auth: turns the local Google sign-in's id token (the account's e-mail,
// see GoogleSignInAccount) into a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
