package com.veltaren.android.dao.model;

import java.io.Serializable;
import java.util.List;

/**
 * The lectures the user can continue with, the latest first.
 */
public class ContinueLectureRequest implements Serializable {

    /**
     * Every field starts at 0 or null until set, so a caller reading results must allow a null
     * list.
     */
    private int count;
    /**
     * The next and previous strings are kept as given; nothing here reads or checks them.
     */
    private String next;
    private String previous;
    private List<Lecture> results;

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

    public List<Lecture> getResults() {
        return results;
    }

    public void setResults(List<Lecture> results) {
        this.results = results;
    }
}
