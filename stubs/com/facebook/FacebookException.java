package com.facebook;

/**
 * Stand-in for Facebook's error (Facebook sign-in is not rebuilt here).
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
