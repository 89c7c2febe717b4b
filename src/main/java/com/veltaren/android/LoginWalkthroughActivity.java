package com.veltaren.android;

import android.Manifest;

import com.veltaren.android.event.PermissionGrantedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The login screen shown on a first start; a granted accounts permission goes on to Google
 * sign-in.
 */
public class LoginWalkthroughActivity extends LoginActivity {

    /**
     * This runs on the main thread. Grants of any permission other than GET_ACCOUNTS are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PermissionGrantedEvent event) {
        if (Manifest.permission.GET_ACCOUNTS.equals(event.getPermission())) {
            googleLogin(false);
        }
    }
}
