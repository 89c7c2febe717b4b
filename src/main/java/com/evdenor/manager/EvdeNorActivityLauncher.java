package com.evdenor.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by a tap on a push notification: starts the app's launcher activity with the push's
 * extras, marked as opened from a push, and closes itself.
 */
public class EvdeNorActivityLauncher extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // With no launcher activity nothing is started, but this activity still closes.
        if (launchIntent != null) {
            if (getIntent().getExtras() != null) {
                launchIntent.putExtras(getIntent().getExtras());
            }
            // Put after the push extras, so this marker wins over any push extra with the same
            // key.
            launchIntent.putExtra("evdeNorLaunchSource", "pushNotification");
            // CLEAR_TOP drops any activities above a launcher activity already in the task.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntent);
        }
        finish();
    }
}
