package com.veltaren.android.dao.model;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One quality of a video: its label (for example "720p") and its url.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoData implements Serializable {

    /**
     * The class annotation makes JSON fields other than label and url be ignored on reading.
     */
    private String label;
    private String url;

    public VideoData() {
    }

    public VideoData(String label, String url) {
        this.label = label;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The url as a Uri; null without a url. */
    @JsonIgnore
    public Uri getUri() {
        // Parsed anew on every call; the JsonIgnore keeps this derived value out of written JSON.
        return url != null ? Uri.parse(url) : null;
    }
}
