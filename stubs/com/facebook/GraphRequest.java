package com.facebook;

import android.os.Bundle;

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
        this.callback = callback;
    }

    public GraphResponse executeAndWait() {
        GraphResponse response = new GraphResponse(null);
        if (callback != null) {
            callback.onCompleted(response);
        }
        return response;
    }
}
