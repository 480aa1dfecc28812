package com.priretix.resume_builder.Retrofit;

/**
 * Request body of forget/verification/email.
 */
public class Forget {
    public String email;

    public Forget(String email) {
        this.email = email;
    }
}
