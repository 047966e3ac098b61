// Stand-in for Firebase Realtime Database: a location in the in-memory tree of InMemoryServer.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(List<String> path) {
        super(path, new InMemoryServer.Spec(false, 0));
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(InMemoryServer.parsePath(path, pathString));
    }

    /** A new child location under a unique key; keys made later sort after keys made earlier. */
    public DatabaseReference push() {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(InMemoryServer.nextPushKey());
        return new DatabaseReference(childPath);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * Handed out already complete; the library's task completes only after the server takes the
     * write.
     */
    public Task<Void> setValue(Object value) {
        InMemoryServer.setValue(path, value, null);
        return Tasks.forResult(null);
    }

    public void setValue(Object value, CompletionListener listener) {
        InMemoryServer.setValue(path, value, listener);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public void runTransaction(Transaction.Handler handler) {
        InMemoryServer.runTransaction(path, handler);
    }

    /**
     * Compares paths alone; the library compares full URLs, database included.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseReference && ((DatabaseReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
