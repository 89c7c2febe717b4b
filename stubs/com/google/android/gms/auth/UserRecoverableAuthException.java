package com.google.android.gms.auth;

import android.content.Intent;

/**
 * Stand-in for Google sign-in's recoverable token error (Google sign-in is not rebuilt here).
 */
public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
