// Stand-in for Firebase Authentication's FirebaseAuthException: a failure with an error code (here directly an Exception).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthException extends Exception {

    private final String errorCode;

    public FirebaseAuthException(@NonNull String errorCode, @NonNull String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    @NonNull
    public String getErrorCode() {
        return errorCode;
    }
}
