package com.google.android.gms.auth;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

/**
 * Stand-in for Google's token source (Google sign-in is not rebuilt here): no Google account is on
 * the device, so no token is ever given.
 */
public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope, Bundle extras) throws IOException, GoogleAuthException {
        throw new GoogleAuthException("No Google account " + accountName + " on this device");
    }
}
