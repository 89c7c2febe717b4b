package com.evdenor.manager;

import android.content.Intent;
import android.support.v4.app.JobIntentService;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * Service that listens for newly generated tokens
 */
public class PIOInstanceIDListenerService extends InstanceIDListenerService {

    /**
     * Enqueues a new registration when the token is refreshed
     */
    @Override
    public void onTokenRefresh() {
        PIOLogger.info("PIOIIDLS oTR Token refreshed");

        // The explicit intent names the registration service that runs the work.
        Intent intent = new Intent(this, PIOGCMRegistrationIntentService.class);
        // 5000 is the job id used for this service's queued work.
        JobIntentService.enqueueWork(getApplicationContext(), PIOGCMRegistrationIntentService.class, 5000, intent);

    }

}
