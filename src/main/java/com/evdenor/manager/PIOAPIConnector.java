package com.evdenor.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.JobIntentService;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands requests to PIOAPIConnectorService as queued background work.
 */
final class PIOAPIConnector {
    public void sendRequest(Context context, Map<String, String> requestParams, PIOCompletionListener listener) {
        PIOCommonUtils.prepareRequestParams(requestParams);

        // The receiver is bound to the main looper, so the listener is called on the main thread.
        PIOAPIResultReceiver resultReceiver = new PIOAPIResultReceiver(new Handler(Looper.getMainLooper()));
        resultReceiver.setCompletionListener(listener);
        // The params are copied into a HashMap because putExtra needs a Serializable map.
        HashMap<String, String> requestData = new HashMap<>(requestParams);

        Intent intent = new Intent(context, PIOAPIConnectorService.class);
        intent.putExtra("requestParams", requestData);
        intent.putExtra("resultReceiver", resultReceiver);
        intent.setClassName(context, PIOAPIConnectorService.class.getName());

        // 3000 is the job id, and work for this service should keep using the same id.
        JobIntentService.enqueueWork(context, PIOAPIConnectorService.class, 3000, intent);
    }
}
