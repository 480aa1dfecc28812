/*
 * Declares the Retrofit service for the account endpoints; each method returns a Call that posts
 * to a path relative to the base URL the client is built with. Three paths are reachable two ways:
 * as one request-body object serialized by the client's converter, or as form-encoded fields. The
 * form-encoded variants send username, password, email and contactNum as separate strings.
 */
package com.priretix.resume_builder.Retrofit;

import com.priretix.resume_builder.dataObjects.ResponseBodyData;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {

    @POST("login/jwt")
    Call<ResponseBodyData> signin(@Body LoginUser body);

    @POST("signup/email")
    Call<ResponseBodyData> signup(@Body User body);

    @POST("register/user")
    Call<ResponseBodyData> register(@Body User body);

    @POST("forget/verification/email")
    Call<ResponseBodyData> Forgetpassword(@Body Forget body);

    /**
     * Same path as register, but the reply comes back as a raw ResponseBody that the caller must
     * read and parse itself.
     */
    @FormUrlEncoded
    @POST("register/user")
    Call<ResponseBody> registeruser(@Field("username") String username,
                                    @Field("password") String password,
                                    @Field("email") String email,
                                    @Field("contactNum") String contactnum);

    /**
     * Same path as signup, and parsed into ResponseBodyData like the body-based call.
     */
    @FormUrlEncoded
    @POST("signup/email")
    Call<ResponseBodyData> logupuser(@Field("username") String username,
                                @Field("password") String password,
                                @Field("email") String email,
                                @Field("contactNum") String contactnum);

    /**
     * Same path as signin but returns the raw ResponseBody.
     */
    @FormUrlEncoded
    @POST("login/jwt")
    Call<ResponseBody> login(@Field("username") String username,
                                @Field("password") String password);

}
