package com.veltaren.android.dao.model;

import java.util.List;

/**
 * The discover units of the featured page.
 */
public class DiscoverUnitResult20 {

    /**
     * The list is null until set and is never defaulted to empty.
     */
    private List<FeaturedRow> results;

    public List<FeaturedRow> getResults() {
        return results;
    }

    public void setResults(List<FeaturedRow> results) {
        this.results = results;
    }
}
