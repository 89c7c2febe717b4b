package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for a Facebook Graph answer (Facebook is not rebuilt here).
 */
public class GraphResponse {
    private final JSONObject jsonObject;

    public GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
