package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One slide of a video mashup: the slide shown from the given play time (milliseconds) on, and
 * the url of its image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Syndication implements Serializable {

    /**
     * Primitive fields read as 0 when missing. An int of milliseconds reaches about 24.8 days
     * (2^31 ms is 2,147,483 s).
     */
    private int time;
    private int slide;
    private String url;

    public Syndication() {
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getSlide() {
        return slide;
    }

    public void setSlide(int slide) {
        this.slide = slide;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
