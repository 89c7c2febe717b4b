package com.veltaren.android.dao.model;

import java.util.List;

/**
 * The user's ratings of a course.
 */
public class FeedBackList {

    /**
     * An int, so a body without a count reads as 0. Results stays null, not empty, when absent.
     */
    private int count;
    private List<Feedback> results;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Feedback> getResults() {
        return results;
    }

    public void setResults(List<Feedback> results) {
        this.results = results;
    }
}
