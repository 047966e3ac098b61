// Stand-in for Firebase Realtime Database: the data a transaction may change. Children share one
// holder with the root, so a change made through a child is part of what the transaction commits.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lets a transaction's handler read and change one shared copy-on-write tree; unlike Firebase's
 * MutableData, getValue(Class) builds no plain Java classes and setValue rejects them.
 */
public class MutableData {
    private static final class Holder {
        Object value;
    }

    private final Holder holder;
    private final List<String> path;
    private final String key;

    MutableData(String key, Object value) {
        this.holder = new Holder();
        this.holder.value = value;
        this.path = new ArrayList<>();
        this.key = key;
    }

    private MutableData(Holder holder, List<String> path, String key) {
        this.holder = holder;
        this.path = path;
        this.key = key;
    }

    Object raw() {
        return InMemoryServer.get(holder.value, path);
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return InMemoryServer.toJava(raw());
    }

    public <T> T getValue(Class<T> valueType) {
        return InMemoryServer.convert(getValue(), valueType);
    }

    public void setValue(Object value) {
        holder.value = InMemoryServer.put(holder.value, path, 0, InMemoryServer.normalize(value));
    }

    public Iterable<MutableData> getChildren() {
        List<MutableData> children = new ArrayList<>();
        Object node = raw();
        if (node instanceof Map) {
            for (Object k : ((Map<?, ?>) node).keySet()) {
                List<String> childPath = new ArrayList<>(path);
                childPath.add((String) k);
                children.add(new MutableData(holder, childPath, (String) k));
            }
        }
        return children;
    }
}
