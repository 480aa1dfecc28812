// Stand-in for Firebase Storage's entry point: objects are files under the app's files dir, folder "storage".
package com.google.firebase.storage;

import androidx.annotation.NonNull;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    @NonNull
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    @NonNull
    public StorageReference getReference() {
        return new StorageReference("");
    }
}
