package com.veltaren.android.dao.model;

import java.io.Serializable;

/**
 * Content of an asset that the server sends along with it, such as the text of an article.
 */
public class AssetData implements Serializable {

    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
