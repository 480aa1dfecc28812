// Stand-in for Firebase Authentication's FirebaseUser: one in-memory account.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final String uid;
    final String password;

    FirebaseUser(String uid, String password) {
        this.uid = uid;
        this.password = password;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    /** Removes the account; if it was signed in, nobody is signed in afterwards. */
    @NonNull
    public Task<Void> delete() {
        FirebaseAuth.getInstance().delete(this);
        return Tasks.forResult(null);
    }
}
