package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The object a discussion is about, as the server sends it: its type (for example "lecture") and
 * its id.
 */
public class DiscussionRelatedObject {

    private Long id;
    private String type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The server's "_class" key maps to type in both reading and writing.
     */
    @JsonProperty("_class")
    public String getType() {
        return type;
    }

    @JsonProperty("_class")
    public void setType(String type) {
        this.type = type;
    }
}
