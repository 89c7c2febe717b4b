package com.veltaren.android.dao.model;

import java.util.List;

/**
 * A page of courses matching a discover list or search, with the filters that apply to it.
 */
public class FilteredCourseList {

    private int count;
    private String next;
    private String previous;
    private List<Course> results;
    private List<Aggregation> aggregations;
    private Pagination pagination;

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
}
