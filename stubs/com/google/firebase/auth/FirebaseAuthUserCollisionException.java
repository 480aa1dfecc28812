// Stand-in for Firebase Authentication's FirebaseAuthUserCollisionException: the e-mail already has an account.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {

    public FirebaseAuthUserCollisionException(@NonNull String code, @NonNull String message) {
        super(code, message);
    }
}
