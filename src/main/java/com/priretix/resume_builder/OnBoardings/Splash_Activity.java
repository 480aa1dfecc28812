/*
 * Picks the first screen from stored preferences, starts it and calls finish(), so Back from that
 * screen does not come back here.
 */
package com.priretix.resume_builder.OnBoardings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.priretix.resume_builder.Constant.Constant;
import com.priretix.resume_builder.Home.Home_Activity;
import com.priretix.resume_builder.OnBoardings.Signin_up.Signin_Activity;

/**
 * Launcher. The first run (FIRST_TIME never stored) opens onboarding, a signed-in user Home, anyone
 * else sign-in.
 */
public class Splash_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences(Constant.PREF_BASE, MODE_PRIVATE);
        Class<?> next;
        // Only whether FIRST_TIME is present matters; any stored string, even an empty one, skips
        // onboarding. This check runs before LOGGED_IN, so a fresh install goes to onboarding even
        // if LOGGED_IN is true.
        if (preferences.getString(Constant.FIRST_TIME, null) == null) {
            next = OnBoarding_Activity.class;
        } else if (preferences.getBoolean(Constant.LOGGED_IN, false)) {
            next = Home_Activity.class;
        } else {
            next = Signin_Activity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
