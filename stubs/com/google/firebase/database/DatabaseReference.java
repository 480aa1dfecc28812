// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {

    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = String.join("/", path.replaceAll("^/+|/+$", "").split("/+"));
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        return new DatabaseReference(db, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        // Gson turns an object into its fields here, private ones too, and ignores getters;
        // Firebase maps public getters and public fields.
        db.write(path, FirebaseDatabase.toTree(FirebaseDatabase.GSON.toJsonTree(value)));
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> removeValue() {
        db.write(path, null);
        return Tasks.forResult(null);
    }

    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        db.listen(path, listener, true);
        return listener;
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        db.unlisten(path, listener);
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        db.listen(path, listener, false);
    }
}
