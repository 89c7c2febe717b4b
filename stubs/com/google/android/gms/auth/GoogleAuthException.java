package com.google.android.gms.auth;

/**
 * Stand-in for Google sign-in's token error (Google sign-in is not rebuilt here).
 */
public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
