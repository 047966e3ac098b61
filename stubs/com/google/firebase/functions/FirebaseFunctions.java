// Stand-in for Firebase Functions: the server that verifies purchases always refuses; every
// callable fails. A test may answer calls through the backend seam; no production code sets it.
package com.google.firebase.functions;

public class FirebaseFunctions {
    /** Seam for tests: answers a callable by name. */
    public interface Backend {
        Object call(String name, Object data) throws Exception;
    }

    /** Null, the default, refuses every call. */
    public static Backend backend;

    private static final FirebaseFunctions instance = new FirebaseFunctions();

    private FirebaseFunctions() {
    }

    public static FirebaseFunctions getInstance() {
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
