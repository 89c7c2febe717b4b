package com.veltaren.android.util;

@FunctionalInterface
public interface SubscribeErrorCallback {
    void onError(boolean error);
}
