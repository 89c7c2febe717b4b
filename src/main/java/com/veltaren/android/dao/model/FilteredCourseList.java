package com.veltaren.android.dao.model;

import java.util.List;

/**
 * A page of courses matching a discover list or search, with the filters that apply to it.
 */
public class FilteredCourseList {

    /**
     * An int, so a body without a count reads as 0.
     */
    private int count;
    private String next;
    private String previous;
    private List<Course> results;
    private List<Aggregation> aggregations;
    private Pagination pagination;
    private String phrase;
    private String suggestion;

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
     * May return null. getCourses is the null-safe reading of the same list.
     */
    public List<Course> getResults() {
        return results;
    }

    public void setResults(List<Course> results) {
        this.results = results;
    }

    public List<Aggregation> getAggregations() {
        return aggregations;
    }

    public void setAggregations(List<Aggregation> aggregations) {
        this.aggregations = aggregations;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /** The courses of this page (the results), under the name the search screens read. */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public List<Course> getCourses() {
        // Never null: a missing list gives an immutable empty list, which callers must not add to.
        return results != null ? results : java.util.Collections.<Course>emptyList();
    }

    /** The phrase the courses were searched by, when the server names it. */
    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    /** The phrase the server suggests searching by instead, if any. */
    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
