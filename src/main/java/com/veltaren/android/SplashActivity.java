package com.veltaren.android;

import android.content.Intent;
import android.os.Bundle;

import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.util.MetricsHelper;

import javax.inject.Inject;

/**
 * The launcher: it starts the visit, loads the saved user off the main thread, then opens the main
 * screen, or the sign-in walkthrough when the app may not be browsed without an account.
 */
public class SplashActivity extends BaseActivity {

    @Inject MetricsHelper metricsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        setContentView(R.layout.activity_splash);
        metricsHelper.setupVisit();
        // The user is loaded off the main thread. Any Throwable is logged so that the next screen
        // still opens.
        ThreadHelper.runInBackground(() -> {
            try {
                userHelper.setUpUser();
            } catch (Throwable e) {
                L.logException(e);
            }
            // This is reached whether or not the setup threw, and starting the next screen happens
            // back on the main thread.
            ThreadHelper.executeOnMainThread(this::openNextScreen);
        });
    }

    private void openNextScreen() {
        // The splash may be closing by the time loading ends, and then nothing is started.
        if (isFinishing()) {
            return;
        }
        Class<?> next = udemyApplication.getLoggedInUser() != null || configurationHelper.isUserCanBrowseEntireApp()
                ? MainActivity.class : LoginWalkthroughActivity.class;
        startActivity(new Intent(this, next));
        // The splash is closed, so Back from the next screen does not return to it.
        finish();
    }
}
