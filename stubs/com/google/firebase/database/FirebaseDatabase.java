/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not
 * served by any registry here): FirebaseDatabase with the members the app calls.
 *
 * The database is one in-memory tree per process (per Robolectric sandbox): a node is a
 * Map<String, Object> (children in Firebase key order) or a leaf (String, Long, Double, Boolean);
 * an absent or emptied node is null, so empty maps never stay in the tree. The tree is loaded on
 * first use from <stubs.dir>/firebase/seed.json (system property "stubs.dir", default "stubs").
 * A missing or unreadable seed makes every read end in onCancelled and every write fail, naming
 * the file.
 *
 * Reads and task completions are posted to the main looper, never run inline. A write posts, to
 * every listener on the written node or on a node above or below it whose value changed, a
 * snapshot taken at write time, then completes its Task.
 *
 * goOffline()/goOnline(): there is no connection to drop, so the tree stays readable and writable.
 *
 * resetForTests(): drops the tree (the next use reads the seed again, from the stubs.dir set at
 * that time) and every listener; callbacks already posted and not yet run are dropped too.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final Object LOCK = new Object();

    // Keys that are 32-bit integers come first in numeric order, then the rest by string order.
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a), ib = asInt(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static boolean loaded;
    private static Object root;
    private static String loadError;
    private static final List<Registration> registrations = new ArrayList<>();
    private static int generation;

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }

    public void goOffline() {
    }

    public void goOnline() {
    }

    /** Drops the tree and all listeners; the next use reads the seed file again. */
    public static void resetForTests() {
        synchronized (LOCK) {
            loaded = false;
            root = null;
            loadError = null;
            registrations.clear();
            generation++;
        }
    }

    static void listen(List<String> path, ValueEventListener listener) {
        synchronized (LOCK) {
            load();
            if (loadError != null) {
                DatabaseError error = new DatabaseError(loadError);
                post(() -> listener.onCancelled(error));
                return;
            }
            registrations.add(new Registration(path, listener));
            DataSnapshot snapshot = snapshot(path);
            post(() -> listener.onDataChange(snapshot));
        }
    }

    /** Sets each path to its (normalized) value, null removing it, as one write. */
    static Task<Void> write(Map<List<String>, Object> changes) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        synchronized (LOCK) {
            load();
            if (loadError != null) {
                DatabaseException error = new DatabaseException(loadError);
                post(() -> source.setException(error));
                return source.getTask();
            }
            List<Registration> touched = new ArrayList<>();
            List<Object> before = new ArrayList<>();
            for (Registration r : registrations) {
                for (List<String> p : changes.keySet()) {
                    if (isPrefix(p, r.path) || isPrefix(r.path, p)) {
                        touched.add(r);
                        before.add(copy(get(root, r.path)));
                        break;
                    }
                }
            }
            for (Map.Entry<List<String>, Object> e : changes.entrySet()) {
                root = put(root, e.getKey(), 0, e.getValue());
            }
            for (int i = 0; i < touched.size(); i++) {
                Registration r = touched.get(i);
                if (!Objects.equals(before.get(i), get(root, r.path))) {
                    DataSnapshot snapshot = snapshot(r.path);
                    post(() -> r.listener.onDataChange(snapshot));
                }
            }
            post(() -> source.setResult(null));
        }
        return source.getTask();
    }

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    /** The form a value takes in the tree: Map, String, Long, Double, Boolean, or null. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) return ((Number) value).doubleValue();
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(e.getValue());
                if (child != null) map.put(String.valueOf(e.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        throw new DatabaseException("Failed to parse node with class " + value.getClass());
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private static DataSnapshot snapshot(List<String> path) {
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), copy(get(root, path)));
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>(KEY_ORDER);
        String key = path.get(i);
        Object child = put(map.get(key), path, i + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            map.put((String) e.getKey(), copy(e.getValue()));
        }
        return map;
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && prefix.equals(path.subList(0, prefix.size()));
    }

    private static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void load() {
        if (loaded) return;
        loaded = true;
        String file = System.getProperty("stubs.dir", "stubs") + "/firebase/seed.json";
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            root = fromJson(new JSONObject(text));
        } catch (IOException | JSONException | DatabaseException e) {
            loadError = "database seed " + file + ": " + e;
        }
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json == JSONObject.NULL) return null;
        if (!(json instanceof JSONObject)) return normalize(json);
        JSONObject object = (JSONObject) json;
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            String key = it.next();
            Object child = fromJson(object.get(key));
            if (child != null) map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    // Runs on the main looper later, unless resetForTests() comes first.
    private static void post(Runnable r) {
        int posted = generation;
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (LOCK) {
                if (posted != generation) return;
            }
            r.run();
        });
    }
}
