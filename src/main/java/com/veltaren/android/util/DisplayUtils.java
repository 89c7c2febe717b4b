package com.veltaren.android.util;

import android.util.Patterns;

/**
 * Checks of what the user types into the sign-in and sign-up forms.
 */
public final class DisplayUtils {

    /**
     * Compared against the trimmed length, so spaces around the password do not count towards the
     * minimum of 6.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    private DisplayUtils() {
    }

    public static boolean isValidEmail(String email) {
        // A null email is invalid rather than an exception.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(String password) {
        // "  abcde  " trims to 5 characters and fails; "abcdef" passes.
        return password != null && password.trim().length() >= MIN_PASSWORD_LENGTH;
    }
}
