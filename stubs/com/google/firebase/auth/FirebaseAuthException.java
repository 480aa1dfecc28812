// Stand-in for Firebase Authentication's FirebaseAuthException: a failed auth call, with Firebase's error code (here directly an Exception).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthException extends Exception {

    public FirebaseAuthException(@NonNull String errorCode, @NonNull String detailMessage) {
        super(detailMessage);
    }
}
