/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not
 * served by any registry here): DataSnapshot, an unchanging copy of one node of the in-memory
 * tree kept by FirebaseDatabase, taken when the write or the listener registration happened.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The node at a key or "a/b" path below this one; its value is null when it is absent. */
    public DataSnapshot child(String path) {
        List<String> p = FirebaseDatabase.segments(path);
        return new DataSnapshot(p.isEmpty() ? key : p.get(p.size() - 1), FirebaseDatabase.get(value, p));
    }

    /** The children in key order; none for a leaf or an absent node. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    /** The last key of the path; null for the root. */
    public String getKey() {
        return key;
    }

    /** A String, Long, Double, Boolean, a Map of these, or null when the node is absent. */
    public Object getValue() {
        return value;
    }

    /** The value as the given type, null when the node is absent. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        if (!valueType.isInstance(value)) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                    + " to " + valueType.getName());
        }
        return valueType.cast(value);
    }
}
