/*
 * Gson serialises these four public fields under their exact names, so renaming a field changes
 * the JSON key the server receives.
 */
package com.priretix.resume_builder.Retrofit;

/**
 * Request body of signup/email and register/user.
 */
public class User {
    public String username;
    public String email;
    public String password;
    public String contactNum;

    public User(String username, String email, String password, String contactNum) {
        this.username = username;
        this.email = email;
        this.password = password;
        this.contactNum = contactNum;
    }
}
