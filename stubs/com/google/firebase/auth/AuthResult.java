// Stand-in for Firebase Auth: the outcome of a local sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
