/*
 * Builds the Api service by passing BASE_URL to RetrofitClient.getClient and creating the Api
 * implementation from it.
 */
package com.priretix.resume_builder.Retrofit;

public class ApiUtils {

    private ApiUtils() {
    }


     public static final String BASE_URL = "https://resume-api.example/api/v1/";

    public static Api getAPIService() {

        return RetrofitClient.getClient(BASE_URL).create(Api.class);
    }

}
