package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a Facebook Graph request (Facebook is not rebuilt here): there is no Facebook
 * server to ask, so every request is answered with no data.
 */
public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        // Path and parameters are ignored; the SDK sends them.
        this.callback = callback;
    }

    /**
     * Answers later on the main thread, as the SDK does, with no data.
     */
    public void executeAsync() {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(new GraphResponse(null)));
        }
    }

    /**
     * Answers at once on the calling thread, as the SDK does, with no data.
     */
    public GraphResponse executeAndWait() {
        GraphResponse response = new GraphResponse(null);
        if (callback != null) {
            callback.onCompleted(response);
        }
        return response;
    }
}
