/*
 * Hands a service's result back to one listener on the receiver handler's thread. It turns the
 * result code and the bundle's response string into a success or a failure call.
 */
package com.evdenor.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import java.net.HttpURLConnection;

/**
 * Carries a request's result from PIOAPIConnectorService back to its listener: result code 200
 * is a success, any other a failure, with the response under "response".
 */
class PIOAPIResultReceiver extends ResultReceiver {

    private PIOCompletionListener completionListener;

    PIOAPIResultReceiver(Handler handler) {
        super(handler);
    }

    void setCompletionListener(PIOCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results that arrive while no listener is set are dropped.
        if (completionListener == null) {
            return;
        }
        // A null bundle still reaches the listener, with a null response.
        String response = resultData == null ? null : resultData.getString("response");
        if (resultCode == HttpURLConnection.HTTP_OK) {
            completionListener.onSuccess(response);
        } else {
            completionListener.onFailure(response);
        }
    }
}
