package com.evdenor.manager;

import android.content.Context;

import java.util.Map;

/**
 * Base of the push SDK's request managers: queues a request through PIOAPIConnector and is told
 * its result.
 */
abstract class PIORequestManager implements PIOCompletionListener {

    private Context context;

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    protected abstract String getRequestUrl();

    public abstract void onSessionChanged(boolean active);

    protected void enqueueRequest(Map<String, String> requestParams) {
        // A request made before initialize is dropped with a warning, and its listener is never
        // told.
        if (context == null) {
            PIOLogger.warn("PIOReqM eR call init first");
            return;
        }
        new PIOAPIConnector().sendRequest(context, requestParams, this);
    }
}
