package com.evdenor.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class to perform all engagement related requests.
 */

class PIOEngagementRequestManager extends PIORequestManager {

    //region Private vars
    private static PIOEngagementRequestManager instance;
    private List<PIOCompletionListener> listeners;
    //endregion

    //region Constructor
    private PIOEngagementRequestManager() {
    }
    //endregion

    //region Public Methods
    public static PIOEngagementRequestManager getInstance() {
        // Lazy creation without synchronization, so callers should reach it from one thread.
        if (null == instance) {
            instance = new PIOEngagementRequestManager();
        }

        return instance;
    }

    @Override
    public void initialize(Context context) {
        super.initialize(context);
        // Each initialize call replaces the list, which drops listeners added before it.
        listeners = new ArrayList<>();
    }

    void addListener(PIOCompletionListener listener) {
        // Listeners added before initialize are dropped with a warning.
        if (null == listeners) {
            PIOLogger.warn("PIOEngReqM rCL call init first");
            return;
        }
        // A duplicate listener is ignored, so each listener is called once per result.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /**
     * Sends request to required server using detailed request parameters.
     *
     * @param requestParams the request parameters.
     */
    void sendRequest(Map<String, String> requestParams) {
        if (requestParams == null) {
            PIOLogger.warn("PIOEngReqM sR request params unavailable");
            return;
        }

        // The params map passed in is changed here, and any existing URL, content type or method
        // is overwritten.
        requestParams.put("httpRequestUrl", getRequestUrl());
        requestParams.put("httpRequestContentType", EvdeNorConstants.HTTP_CONTENT_TYPE);
        requestParams.put("httpRequestType", "POST");
        enqueueRequest(requestParams);
    }
    //endregion

    //region Override Methods
    @Override
    protected String getRequestUrl() {
        return PIOConfigurationManager.INSTANCE.getUrl(EvdeNorHttpRequestType.TYPE_ENGAGEMENT);
    }

    @Override
    public void onSuccess(String response) {
        PIOLogger.debug("PIOEngReqM oS " + response);
        if (listeners != null) {
            for (PIOCompletionListener cl : listeners) {
                cl.onSuccess(response);
            }
        }
    }

    @Override
    public void onFailure(String response) {
        PIOLogger.warn("PIOEngReqM oF " + response);
        if (listeners != null) {
            for (PIOCompletionListener cl : listeners) {
                cl.onFailure(response);
            }
        }
    }

    @Override
    public void onSessionChanged(boolean active) {

    }
    //endregion
}
