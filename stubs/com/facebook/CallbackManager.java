package com.facebook;

import android.content.Intent;

/**
 * Stand-in for Facebook's activity-result router (Facebook sign-in is not rebuilt here): no
 * Facebook screen is ever started, so no result belongs to it.
 */
public class CallbackManager {

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
