package com.veltaren.android.dao.model;

import java.io.Serializable;

/**
 * A search suggestion: the phrase, where it comes from (context) and the id of what it names.
 */
public class AutocompleteResult implements Serializable {

    /**
     * A Long, so a suggestion without an id keeps null rather than 0.
     */
    private Long id;
    private String phrase;
    private String context;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
