package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * The suggestions for a search query.
 */
public class SearchSuggestionList {

    private int count;
    private List<AutocompleteResult> courseCategoryList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Read from the "results" field. count is a separate field, so it need not equal the list
     * size.
     */
    @JsonProperty("results")
    public List<AutocompleteResult> getCourseCategoryList() {
        return courseCategoryList;
    }

    @JsonProperty("results")
    public void setCourseCategoryList(List<AutocompleteResult> courseCategoryList) {
        this.courseCategoryList = courseCategoryList;
    }
}
