package com.veltaren.android.util;

import android.util.Patterns;

/**
 * The sign-in forms' checks of what was typed.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * At least six characters, as the server asks of a new account's password.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 6;
    }
}
