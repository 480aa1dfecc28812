// Stand-in for Firebase Realtime Database's DataSnapshot: an immutable copy of one node of the in-memory tree.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value; // String, Long, Double, Boolean or an ordered Map; null when the node does not exist

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Nullable
    public String getKey() {
        return key;
    }

    @NonNull
    public DataSnapshot child(@NonNull String path) {
        Object node = value;
        String last = key;
        for (String k : path.split("/+")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(k) : null;
            last = k;
        }
        return new DataSnapshot(last, node);
    }

    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> c : ((Map<?, ?>) value).entrySet()) children.add(new DataSnapshot((String) c.getKey(), c.getValue()));
        }
        return children;
    }

    @Nullable
    public Object getValue() {
        return FirebaseDatabase.copy(value);
    }

    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return value == null ? null : FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(value), valueType);
    }
}
