package com.veltaren.android.event;

import com.veltaren.android.dao.model.AutocompleteResult;
import java.util.List;

/**
 * Search suggestions for a query.
 */
public class AutocompleteResultEvent {
    /**
     * Lets a receiver match the results against the query typed now.
     */
    private String query;
    private List<AutocompleteResult> results;

    public AutocompleteResultEvent(String query, List<AutocompleteResult> results) {
        this.query = query;
        this.results = results;
    }

    public String getQuery() {
        return query;
    }

    public List<AutocompleteResult> getResults() {
        return results;
    }
}
