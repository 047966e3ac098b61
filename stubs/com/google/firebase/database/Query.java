// Stand-in for Firebase Realtime Database: a location with an optional ordering and limit,
// read and watched on the in-memory tree of InMemoryServer.
package com.google.firebase.database;

import java.util.List;

/**
 * Unlike Firebase, which throws on a second ordering or limit, orderByValue and limitToLast here
 * replace their own setting and keep the other.
 */
public class Query {
    final List<String> path;
    final InMemoryServer.Spec spec;

    Query(List<String> path, InMemoryServer.Spec spec) {
        this.path = path;
        this.spec = spec;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        InMemoryServer.addValueListener(path, spec, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        InMemoryServer.addValueListener(path, spec, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        InMemoryServer.addChildListener(path, spec, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        InMemoryServer.removeListener(path, spec, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        InMemoryServer.removeListener(path, spec, listener);
    }

    public Query orderByValue() {
        return new Query(path, new InMemoryServer.Spec(true, spec.limitToLast));
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer");
        return new Query(path, new InMemoryServer.Spec(spec.byValue, limit));
    }
}
