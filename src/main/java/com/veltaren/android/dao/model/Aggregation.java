package com.veltaren.android.dao.model;

import java.util.List;

/**
 * A filter of course lists (category, price, ordering ...) with its options.
 */
public class Aggregation {

    private String id;
    private String title;
    /**
     * Null until set. The getter hands out this same list, so changes through it change the
     * aggregation.
     */
    private List<Option> options;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }
}
