package com.veltaren.android.util;

/**
 * Single-method callback, so it can be supplied as a lambda.
 */
@FunctionalInterface
public interface InAppBillingErrorAlertCallback {

    void onAlreadyOwnedErrorOccurred();
}
