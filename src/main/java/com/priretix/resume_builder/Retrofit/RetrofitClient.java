package com.priretix.resume_builder.Retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the account API. The system property "resume.api.url", when set,
 * takes the place of the given base URL (runs and tests point it at the local account server).
 * Callbacks are delivered on the main thread, as Retrofit does on a phone.
 */
public class RetrofitClient {

    public static Retrofit getClient(String baseUrl) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("resume.api.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build();
    }
}
