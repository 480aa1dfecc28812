// Stand-in for Firebase Authentication: e-mail/password accounts kept in memory for the process.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, FirebaseUser> accounts = new HashMap<>(); // by lower-case e-mail
    private FirebaseUser current;

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return current;
    }

    /** Creates the account and signs it in; fails when the e-mail already has one or the password is under 6 characters. */
    @NonNull
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        if (accounts.containsKey(key(email))) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        // Firebase fails a weak password with FirebaseAuthWeakPasswordException, a subclass; this
        // stub throws the plain FirebaseAuthException, so a catch for the subclass never matches.
        if (password.length() < 6) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "Password should be at least 6 characters"));
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), password);
        accounts.put(key(email), user);
        return signIn(user);
    }

    @NonNull
    public synchronized Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        FirebaseUser user = accounts.get(key(email));
        if (user == null) {
            // Firebase reports an unknown e-mail or a wrong password as a FirebaseAuthException
            // subclass; this stub gives a plain Exception for both.
            return Tasks.forException(new Exception("There is no user record corresponding to this identifier."));
        }
        if (!user.password.equals(password)) {
            return Tasks.forException(new Exception("The password is invalid or the user does not have a password."));
        }
        return signIn(user);
    }

    @NonNull
    public synchronized Task<Void> sendPasswordResetEmail(@NonNull String email) {
        return accounts.containsKey(key(email)) ? Tasks.forResult(null)
                : Tasks.forException(new Exception("There is no user record corresponding to this identifier."));
    }

    public synchronized void signOut() {
        current = null;
    }

    synchronized void delete(FirebaseUser user) {
        accounts.values().remove(user);
        if (current == user) current = null;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        current = user;
        return Tasks.forResult(() -> user);
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }
}
