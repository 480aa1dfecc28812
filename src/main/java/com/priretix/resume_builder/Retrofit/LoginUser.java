/*
 * Gson serialises these two public fields under their exact names as the login/jwt JSON body.
 */
package com.priretix.resume_builder.Retrofit;

/**
 * Request body of login/jwt.
 */
public class LoginUser {
    public String username;
    public String password;

    public LoginUser(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
