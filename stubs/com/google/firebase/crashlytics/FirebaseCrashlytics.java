// Stand-in for Firebase Crashlytics (reports nothing).
package com.google.firebase.crashlytics;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * The argument is ignored here; Firebase stores the setting and keeps it across app launches.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
