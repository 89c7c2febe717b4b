package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for a signed-in Google account (Google sign-in is not rebuilt here).
 */
public class GoogleSignInAccount {
    private final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
