// Stand-in for Firebase Functions: a callable function; its task fails unless a test's backend answers.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Failures are plain Exceptions, not FirebaseFunctionsException with its error code.
 */
public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        FirebaseFunctions.Backend backend = FirebaseFunctions.backend;
        if (backend == null) {
            return Tasks.forException(new Exception("The function " + name + " refused the call"));
        }
        try {
            return Tasks.forResult(new HttpsCallableResult(backend.call(name, data)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
