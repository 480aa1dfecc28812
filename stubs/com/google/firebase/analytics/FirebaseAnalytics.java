// Stand-in for Firebase Analytics (collects nothing).
package com.google.firebase.analytics;

import android.content.Context;

import androidx.annotation.NonNull;

public class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    @NonNull
    public static FirebaseAnalytics getInstance(@NonNull Context context) {
        // The context argument is ignored here, unlike Firebase, whose getInstance uses it to
        // reach the app's Firebase setup.
        return INSTANCE;
    }
}
