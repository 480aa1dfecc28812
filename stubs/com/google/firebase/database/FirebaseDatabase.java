// Stand-in for Firebase Realtime Database: one in-memory tree per process (seeded with TEMPLATES), events posted to the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    static final Gson GSON = new Gson();
    /** Firebase's child order: keys that are 32-bit integers first, numerically; then the rest as strings. */
    static final Comparator<String> ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    };
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final TreeMap<String, Object> root = new TreeMap<>(ORDER);
    private final List<Object[]> listeners = new ArrayList<>(); // {path, ValueEventListener}

    private FirebaseDatabase() {
        // Firebase keeps data on its server. Here each process starts from this fixed tree,
        // TEMPLATES children 1 to 17 pointing at bundled assets, and nothing written outlives the
        // process.
        for (int i = 1; i <= 17; i++) write("TEMPLATES/" + i, "file:///android_asset/templates/" + i + ".png");
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    static Integer asInt(String key) {
        try {
            long v = Long.parseLong(key);
            return v == (int) v && String.valueOf(v).equals(key) ? (int) v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Converts anything setValue accepts (String, number, Boolean, Map, List, POJO) to tree form; null for nothing. */
    static Object toTree(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isString()) return p.getAsString();
            BigDecimal d = p.getAsBigDecimal();
            try {
                return d.longValueExact();
            } catch (ArithmeticException notLong) {
                return d.doubleValue();
            }
        }
        TreeMap<String, Object> node = new TreeMap<>(ORDER);
        if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) putIfSet(node, String.valueOf(i), toTree(e.getAsJsonArray().get(i)));
        } else {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) putIfSet(node, c.getKey(), toTree(c.getValue()));
        }
        return node.isEmpty() ? null : node;
    }

    private static void putIfSet(TreeMap<String, Object> node, String key, Object value) {
        if (value != null) node.put(key, value);
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        TreeMap<String, Object> node = new TreeMap<>(ORDER);
        for (Map.Entry<String, Object> c : ((Map<String, Object>) value).entrySet()) node.put(c.getKey(), copy(c.getValue()));
        return node;
    }

    static String[] split(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : split(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /** Replaces the value at path (null removes it) and posts an event to every listener whose value changed. */
    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        List<Object[]> hit = new ArrayList<>();
        for (Object[] l : listeners) {
            String p = (String) l[0];
            if (p.isEmpty() || path.isEmpty() || p.equals(path) || path.startsWith(p + "/") || p.startsWith(path + "/")) hit.add(new Object[]{p, l[1], read(p)});
        }
        String[] keys = split(path);
        if (keys.length == 0) {
            root.clear();
            if (value != null) root.putAll((Map<String, Object>) value);
        } else {
            List<TreeMap<String, Object>> trail = new ArrayList<>();
            TreeMap<String, Object> node = root;
            for (int i = 0; i < keys.length - 1; i++) {
                trail.add(node);
                Object next = node.get(keys[i]);
                if (!(next instanceof TreeMap)) {
                    if (value == null) return;
                    next = new TreeMap<String, Object>(ORDER);
                    node.put(keys[i], next);
                }
                node = (TreeMap<String, Object>) next;
            }
            if (value != null) node.put(keys[keys.length - 1], value);
            else node.remove(keys[keys.length - 1]);
            for (int i = trail.size() - 1; i >= 0 && node.isEmpty(); i--) { // no empty nodes, as in Firebase
                trail.get(i).remove(keys[i]);
                node = trail.get(i);
            }
        }
        for (Object[] h : hit) {
            Object now = read((String) h[0]);
            if (!Objects.equals(h[2], now)) post((String) h[0], (ValueEventListener) h[1], now, true);
        }
    }

    synchronized void listen(String path, ValueEventListener listener, boolean keep) {
        if (keep) listeners.add(new Object[]{path, listener});
        post(path, listener, read(path), keep);
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        listeners.removeIf(l -> l[0].equals(path) && l[1] == listener);
    }

    private synchronized boolean listening(String path, ValueEventListener listener) {
        for (Object[] l : listeners) if (l[0].equals(path) && l[1] == listener) return true;
        return false;
    }

    /** A kept listener that was removed before the event ran gets nothing, as in Firebase. */
    private void post(String path, ValueEventListener listener, Object value, boolean kept) {
        String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!kept || listening(path, listener)) listener.onDataChange(new DataSnapshot(key, value));
        });
    }
}
