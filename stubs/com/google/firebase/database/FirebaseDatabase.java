// Stand-in for Firebase Realtime Database: the game's server is the in-memory tree of
// InMemoryServer, shared by every app instance in this process.
package com.google.firebase.database;

import java.util.ArrayList;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<String>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(InMemoryServer.parsePath(new ArrayList<String>(), path));
    }
}
