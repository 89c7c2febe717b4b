package com.veltaren.android.activity;

import android.app.Activity;
import android.content.Intent;

import com.veltaren.android.LoginActivity;

/**
 * Opens the app's top-level screens from a screen (what the newer screens call appNavigator).
 */
public class ActivityNavigator {

    /**
     * Opens the login screen; finishActivity closes the screen that opened it.
     */
    public void openLogin(Activity activity, boolean finishActivity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // The login screen is started before this one finishes. With finishActivity true, Back
        // from login does not come here.
        if (finishActivity) {
            activity.finish();
        }
    }
}
