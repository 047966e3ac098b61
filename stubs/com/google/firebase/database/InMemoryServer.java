// Stand-in for the Firebase Realtime Database server: one in-memory tree shared by every app
// instance in the process. It is not part of the Firebase API; FirebaseDatabase, DatabaseReference,
// Query and the snapshots work on it. Everything runs under one lock on the calling thread; events
// are queued while an operation runs and delivered, in order, when the outermost operation ends.
package com.google.firebase.database;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Keeps the whole database as one tree of maps inside this process, with no network and no
 * security rules. Paths are parsed into checked key lists. Each write rebuilds the tree
 * copy-on-write along its path and marks any overlapping running transaction as overridden. It
 * then compares each related registration's view with the last one that registration saw, and
 * queues value or child events for what differs. setValue, runTransaction and the add-listener
 * methods raise depth and call end, which drains the queue only once depth is back to zero and no
 * drain is already running.
 */
public final class InMemoryServer {

    /** Children are kept in Firebase key order: keys that read as 32-bit integers first, by value; then the others, as text. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a), ib = asInt(b);
            if (ia != null && ib != null) return ia.compareTo(ib);
            if (ia != null) return -1;
            if (ib != null) return 1;
            return a.compareTo(b);
        }
    };

    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();
    private static final List<RunningTransaction> transactions = new ArrayList<>();
    private static final ArrayDeque<Runnable> events = new ArrayDeque<>();
    private static int depth;
    private static boolean dispatching;
    private static long lastPushTime;
    private static long pushCounter;

    private InMemoryServer() {
    }

    /** Seam for tests: empties the tree and drops every listener. No production code calls it. */
    public static synchronized void reset() {
        root = null;
        registrations.clear();
        transactions.clear();
        events.clear();
        depth = 0;
        dispatching = false;
    }

    // ---- paths ----

    static List<String> parsePath(List<String> base, String path) {
        List<String> result = new ArrayList<>(base);
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            checkKey(segment);
            result.add(segment);
        }
        return result;
    }

    static void checkKey(String key) {
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c == '/' || c < 32 || c == 127) {
                throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
            }
        }
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? Integer.valueOf((int) v) : null;
    }

    // ---- values: null, Boolean, Long, Double, String, or a non-empty TreeMap of children ----

    static TreeMap<String, Object> newNode() {
        return new TreeMap<>(KEY_ORDER);
    }

    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 9.0E15) return (long) d;
            return d;
        }
        if (value instanceof Map) {
            TreeMap<String, Object> node = newNode();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) throw new DatabaseException("Only String keys can be stored: " + e.getKey());
                String key = (String) e.getKey();
                checkKey(key);
                Object child = normalize(e.getValue());
                if (child != null) node.put(key, child);
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof List) {
            TreeMap<String, Object> node = newNode();
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i));
                if (child != null) node.put(String.valueOf(i), child);
            }
            return node.isEmpty() ? null : node;
        }
        // Plain Java objects end here with a DatabaseException, whereas Firebase's setValue maps
        // them by their getters and public fields.
        throw new DatabaseException("Cannot store a value of " + value.getClass().getName());
    }

    /** A copy for the caller: maps become HashMaps, or ArrayLists where the keys read as array indices. */
    static Object toJava(Object value) {
        if (!(value instanceof Map)) return value;
        Map<?, ?> node = (Map<?, ?>) value;
        int max = -1;
        boolean array = true;
        for (Object k : node.keySet()) {
            Integer index = asInt((String) k);
            if (index == null || index < 0) {
                array = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (array && node.size() * 2 > max + 1) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toJava(node.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> copy = new java.util.HashMap<>();
        for (Map.Entry<?, ?> e : node.entrySet()) copy.put((String) e.getKey(), toJava(e.getValue()));
        return copy;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object javaValue, Class<T> type) {
        if (javaValue == null) return null;
        if (type == Object.class || type.isInstance(javaValue)) return (T) javaValue;
        if (javaValue instanceof Number) {
            Number n = (Number) javaValue;
            if (type == Integer.class || type == int.class) return (T) Integer.valueOf(n.intValue());
            if (type == Long.class || type == long.class) return (T) Long.valueOf(n.longValue());
            if (type == Double.class || type == double.class) return (T) Double.valueOf(n.doubleValue());
            if (type == Float.class || type == float.class) return (T) Float.valueOf(n.floatValue());
        }
        if (javaValue instanceof Boolean && type == boolean.class) return (T) javaValue;
        throw new DatabaseException("Can't convert " + javaValue.getClass().getName() + " to " + type.getName());
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Copy-on-write: stored nodes are never changed, so snapshots and views can share them. */
    @SuppressWarnings("unchecked")
    static Object put(Object node, List<String> path, int from, Object value) {
        if (from == path.size()) return value;
        TreeMap<String, Object> copy = newNode();
        if (node instanceof Map) copy.putAll((Map<String, Object>) node);
        String key = path.get(from);
        Object child = put(copy.get(key), path, from + 1, value);
        if (child == null) copy.remove(key);
        else copy.put(key, child);
        return copy.isEmpty() ? null : copy;
    }

    // ---- queries ----

    static final class Spec {
        final boolean byValue;
        final int limitToLast;

        Spec(boolean byValue, int limitToLast) {
            this.byValue = byValue;
            this.limitToLast = limitToLast;
        }

        boolean isDefault() {
            return !byValue && limitToLast == 0;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Spec && ((Spec) o).byValue == byValue && ((Spec) o).limitToLast == limitToLast;
        }

        @Override
        public int hashCode() {
            return (byValue ? 1 : 0) * 31 + limitToLast;
        }
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    /** What a query at a location sees: the node itself, or its children ordered and limited. */
    @SuppressWarnings("unchecked")
    static Object view(List<String> path, Spec spec) {
        Object node = get(root, path);
        if (spec.isDefault()) return node;
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (spec.byValue) {
            entries.sort(new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                    int c = compareValues(a.getValue(), b.getValue());
                    return c != 0 ? c : KEY_ORDER.compare(a.getKey(), b.getKey());
                }
            });
        }
        if (spec.limitToLast > 0 && entries.size() > spec.limitToLast) {
            entries = entries.subList(entries.size() - spec.limitToLast, entries.size());
        }
        if (entries.isEmpty()) return null;
        LinkedHashMap<String, Object> ordered = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) ordered.put(e.getKey(), e.getValue());
        return ordered;
    }

    private static boolean sameView(Object a, Object b) {
        if (!Objects.equals(a, b)) return false;
        if (a instanceof Map) return new ArrayList<>(((Map<?, ?>) a).keySet()).equals(new ArrayList<>(((Map<?, ?>) b).keySet()));
        return true;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object view) {
        return view instanceof Map ? (Map<String, Object>) view : new LinkedHashMap<String, Object>();
    }

    // ---- listeners ----

    private static final class Registration {
        final List<String> path;
        final Spec spec;
        final Object listener;
        Object lastView;
        boolean active = true;

        Registration(List<String> path, Spec spec, Object listener) {
            this.path = path;
            this.spec = spec;
            this.listener = listener;
        }
    }

    private static DatabaseReference refAt(List<String> path) {
        return new DatabaseReference(path);
    }

    /**
     * Nothing here calls onCancelled, whereas Firebase calls it when security rules deny reading
     * the location.
     */
    static synchronized void addValueListener(List<String> path, Spec spec, final ValueEventListener listener, boolean once) {
        depth++;
        try {
            final Object current = view(path, spec);
            final DataSnapshot snapshot = new DataSnapshot(refAt(path), current);
            // At top level, end() runs these queued events before the add method returns, so the
            // first onDataChange comes synchronously; Firebase always calls back later, on the
            // main thread.
            if (once) {
                events.add(new Runnable() {
                    public void run() {
                        listener.onDataChange(snapshot);
                    }
                });
                return;
            }
            final Registration r = new Registration(path, spec, listener);
            r.lastView = current;
            registrations.add(r);
            events.add(new Runnable() {
                public void run() {
                    if (r.active) listener.onDataChange(snapshot);
                }
            });
        } finally {
            end();
        }
    }

    static synchronized void addChildListener(List<String> path, Spec spec, ChildEventListener listener) {
        depth++;
        try {
            Registration r = new Registration(path, spec, listener);
            r.lastView = view(path, spec);
            registrations.add(r);
            String previous = null;
            for (Map.Entry<String, Object> e : children(r.lastView).entrySet()) {
                queueChildEvent(r, 0, e.getKey(), e.getValue(), previous);
                previous = e.getKey();
            }
        } finally {
            end();
        }
    }

    static synchronized void removeListener(List<String> path, Spec spec, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == listener && r.path.equals(path) && r.spec.equals(spec)) {
                r.active = false;
                it.remove();
            }
        }
    }

    private static final int ADDED = 0, CHANGED = 1, REMOVED = 2, MOVED = 3;

    private static void queueChildEvent(final Registration r, final int kind, String key, Object value, final String previous) {
        List<String> childPath = new ArrayList<>(r.path);
        childPath.add(key);
        final DataSnapshot snapshot = new DataSnapshot(refAt(childPath), value);
        final ChildEventListener listener = (ChildEventListener) r.listener;
        events.add(new Runnable() {
            public void run() {
                if (!r.active) return;
                switch (kind) {
                    case ADDED: listener.onChildAdded(snapshot, previous); break;
                    case CHANGED: listener.onChildChanged(snapshot, previous); break;
                    case REMOVED: listener.onChildRemoved(snapshot); break;
                    default: listener.onChildMoved(snapshot, previous); break;
                }
            }
        });
    }

    private static void raiseEvents(List<String> changed) {
        for (final Registration r : new ArrayList<>(registrations)) {
            if (!r.active || !related(r.path, changed)) continue;
            final Object now = view(r.path, r.spec);
            if (sameView(now, r.lastView)) continue;
            Object before = r.lastView;
            r.lastView = now;
            if (r.listener instanceof ValueEventListener) {
                final DataSnapshot snapshot = new DataSnapshot(refAt(r.path), now);
                events.add(new Runnable() {
                    public void run() {
                        if (r.active) ((ValueEventListener) r.listener).onDataChange(snapshot);
                    }
                });
                continue;
            }
            Map<String, Object> old = children(before), fresh = children(now);
            for (Map.Entry<String, Object> e : old.entrySet()) {
                if (!fresh.containsKey(e.getKey())) queueChildEvent(r, REMOVED, e.getKey(), e.getValue(), null);
            }
            List<String> keptBefore = new ArrayList<>(), keptNow = new ArrayList<>();
            for (String k : old.keySet()) if (fresh.containsKey(k)) keptBefore.add(k);
            for (String k : fresh.keySet()) if (old.containsKey(k)) keptNow.add(k);
            String previous = null;
            for (Map.Entry<String, Object> e : fresh.entrySet()) {
                String k = e.getKey();
                if (!old.containsKey(k)) {
                    queueChildEvent(r, ADDED, k, e.getValue(), previous);
                } else {
                    if (!Objects.equals(old.get(k), e.getValue())) queueChildEvent(r, CHANGED, k, e.getValue(), previous);
                    int i = keptBefore.indexOf(k), j = keptNow.indexOf(k);
                    String before1 = i > 0 ? keptBefore.get(i - 1) : null, now1 = j > 0 ? keptNow.get(j - 1) : null;
                    if (!Objects.equals(before1, now1)) queueChildEvent(r, MOVED, k, e.getValue(), previous);
                }
                previous = k;
            }
        }
    }

    // ---- writes and transactions ----

    private static final class RunningTransaction {
        final List<String> path;
        boolean overridden;

        RunningTransaction(List<String> path) {
            this.path = path;
        }
    }

    private static void write(List<String> path, Object normalized) {
        for (RunningTransaction t : transactions) {
            if (related(t.path, path)) t.overridden = true;
        }
        root = put(root, path, 0, normalized);
        raiseEvents(path);
    }

    static synchronized void setValue(List<String> path, Object value, final DatabaseReference.CompletionListener done) {
        Object normalized = normalize(value);
        depth++;
        try {
            write(path, normalized);
            if (done != null) {
                final DatabaseReference ref = refAt(path);
                events.add(new Runnable() {
                    public void run() {
                        // The completion always gets a null error, whereas in Firebase a write
                        // refused by security rules reports a DatabaseError.
                        done.onComplete(null, ref);
                    }
                });
            }
        } finally {
            end();
        }
    }

    static synchronized void runTransaction(List<String> path, final Transaction.Handler handler) {
        depth++;
        try {
            // doTransaction sees the stored value at once; Firebase may first call it with null or
            // cached local data, and runs it again when the server's value differs.
            MutableData data = new MutableData(path.isEmpty() ? null : path.get(path.size() - 1), get(root, path));
            RunningTransaction running = new RunningTransaction(path);
            transactions.add(running);
            Transaction.Result result = null;
            DatabaseError failure = null;
            try {
                result = handler.doTransaction(data);
            } catch (RuntimeException e) {
                failure = DatabaseError.create(DatabaseError.USER_CODE_EXCEPTION, "User code called from the Firebase Database runloop threw an exception: " + e);
            } finally {
                transactions.remove(running);
            }
            if (failure == null && running.overridden) {
                failure = DatabaseError.create(DatabaseError.OVERRIDDEN_BY_SET, "The transaction was overridden by a subsequent set");
            }
            final boolean committed = failure == null && result != null && result.isSuccess();
            if (committed) write(path, result.data.raw());
            final DatabaseError error = failure;
            final DataSnapshot snapshot = new DataSnapshot(refAt(path), get(root, path));
            events.add(new Runnable() {
                public void run() {
                    handler.onComplete(error, committed, snapshot);
                }
            });
        } finally {
            end();
        }
    }

    private static void end() {
        depth--;
        if (depth > 0 || dispatching) return;
        dispatching = true;
        try {
            Runnable event;
            while ((event = events.poll()) != null) event.run();
        } finally {
            dispatching = false;
        }
    }

    // ---- push keys: 8 characters of time, then 12 of a counter, so they sort in the order they were made ----

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    static synchronized String nextPushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        lastPushTime = now;
        pushCounter++;
        char[] key = new char[20];
        long t = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (t % 64));
            t /= 64;
        }
        long c = pushCounter;
        // The last 12 characters count up from a process-wide counter, so keys here are
        // predictable; Firebase's generator fills them with random characters.
        for (int i = 19; i >= 8; i--) {
            key[i] = PUSH_CHARS.charAt((int) (c % 64));
            c /= 64;
        }
        return new String(key);
    }
}
