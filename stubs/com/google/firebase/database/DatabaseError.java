// Stand-in for Firebase Realtime Database: an error reported by the in-memory tree.
package com.google.firebase.database;

/**
 * Holds only code and message; the library offers details and toException().
 */
public class DatabaseError {
    public static final int OVERRIDDEN_BY_SET = -9;
    public static final int USER_CODE_EXCEPTION = -11;

    private final int code;
    private final String message;

    private DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    static DatabaseError create(int code, String message) {
        return new DatabaseError(code, message);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
