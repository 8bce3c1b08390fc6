/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not
 * served by any registry here): DatabaseReference, a path in the in-memory tree kept by
 * FirebaseDatabase. Writes return a Task completed on the main looper.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    /** A reference below this one; the path may hold several keys, as in "a/b". */
    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        p.addAll(FirebaseDatabase.segments(pathString));
        return new DatabaseReference(p);
    }

    /** Replaces the node with the value (a String, number, Boolean or Map); null removes it. */
    public Task<Void> setValue(Object value) {
        return FirebaseDatabase.write(Collections.singletonMap(path, FirebaseDatabase.normalize(value)));
    }

    /** Sets each given child (a key or "a/b" path) and keeps the children not named. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> changes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            List<String> p = new ArrayList<>(path);
            p.addAll(FirebaseDatabase.segments(e.getKey()));
            changes.put(p, FirebaseDatabase.normalize(e.getValue()));
        }
        return FirebaseDatabase.write(changes);
    }

    /** Delivers the node now and after every change, on the main looper. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(path, listener);
        return listener;
    }
}
