package com.facebook;

/**
 * Stand-in for Facebook's result callback (Facebook sign-in is not rebuilt here).
 */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
