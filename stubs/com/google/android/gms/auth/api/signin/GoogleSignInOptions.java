package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google sign-in's options (Google sign-in is not rebuilt here).
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        /**
         * Drops the options given and requested.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
