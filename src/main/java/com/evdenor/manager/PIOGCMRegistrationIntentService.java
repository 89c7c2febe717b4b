package com.evdenor.manager;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

/**
 * Would register this device's new token with the push service. That service is not part of this
 * app, so the work only logs the refresh.
 */
public class PIOGCMRegistrationIntentService extends JobIntentService {

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The intent is not read; the work ends after this log line.
        PIOLogger.info("PIOGCMRIS oHW registration skipped: no push service");
    }
}
