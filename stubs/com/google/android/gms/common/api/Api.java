package com.google.android.gms.common.api;

/**
 * Stand-in for a Play services API handle (Google sign-in is not rebuilt here).
 */
public final class Api<O> {
}
