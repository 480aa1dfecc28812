/*
 * Application subclass that records itself in a static field when the platform constructs it, so
 * get() returns the running instance from anywhere afterwards. onCreate sets up Firebase
 * Analytics, initializes FirebaseApp and turns on Crashlytics collection. Ad unit id strings are
 * shared through public static fields.
 */
package com.priretix.resume_builder.class_;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AppClass extends Application {
    private static AppClass sInstance;



    FirebaseAnalytics firebaseAnalytics;


    String licensekey = "null";

    public static String ads = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String nav_ads = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    public AppClass() {
        sInstance = this;
    }

    /**
     * Returns null only if called before the platform has constructed the application.
     */
    public static AppClass get() {
        return sInstance;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseApp.initializeApp(getApplicationContext());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }


}
