package com.veltaren.android.dao.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's notes of a lecture.
 */
public class LectureNoteRequest implements Serializable {

    /**
     * An int, so a body without a count reads as 0. Results stays null, not empty, when absent.
     */
    private int count;
    private String next;
    private String previous;
    /**
     * Serializing this page serializes this list too, so its notes must be Serializable.
     */
    private List<Note> results;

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

    public List<Note> getResults() {
        return results;
    }

    public void setResults(List<Note> results) {
        this.results = results;
    }
}
