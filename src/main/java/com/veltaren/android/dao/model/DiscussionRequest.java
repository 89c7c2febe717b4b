package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.List;

/**
 * A page of discussions of a course or lecture.
 */
public class DiscussionRequest implements Serializable {

    private int count;
    private String next;
    private String previous;
    /**
     * Serializing this page serializes this list too, so its elements must be Serializable.
     */
    private List<Discussion> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    /**
     * Both accessors carry "results", so the JSON key is "results" in both directions, never
     * "data".
     */
    @JsonProperty("results")
    public List<Discussion> getData() {
        return data;
    }

    @JsonProperty("results")
    public void setData(List<Discussion> data) {
        this.data = data;
    }
}
