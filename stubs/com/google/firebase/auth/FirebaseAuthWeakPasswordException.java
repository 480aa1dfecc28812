// Stand-in for Firebase Authentication's FirebaseAuthWeakPasswordException: the password is too weak.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {

    private final String reason;

    public FirebaseAuthWeakPasswordException(@NonNull String code, @NonNull String message, @Nullable String reason) {
        super(code, message);
        this.reason = reason;
    }

    @Nullable
    public String getReason() {
        return reason;
    }
}
