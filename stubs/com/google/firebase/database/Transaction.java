// Stand-in for Firebase Realtime Database transactions on the in-memory tree: doTransaction runs
// once on the current data; a success commits it, unless a setValue at, above or below the same
// location was made while it ran (then it completes with OVERRIDDEN_BY_SET and commits nothing).
package com.google.firebase.database;

public class Transaction {

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        private final boolean success;
        final MutableData data;

        private Result(boolean success, MutableData data) {
            this.success = success;
            this.data = data;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    public static Result success(MutableData resultData) {
        return new Result(true, resultData);
    }

    public static Result abort() {
        return new Result(false, null);
    }
}
