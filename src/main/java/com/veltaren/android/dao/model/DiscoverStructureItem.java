package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One entry of the discover structure: a title and the path of the list it opens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DiscoverStructureItem implements Serializable {

    private String title;
    /**
     * The snake_case field and accessors make Jackson's property name base_path. Unknown JSON keys
     * are skipped by the class annotation.
     */
    private String base_path;

    /**
     * Jackson needs this no-argument constructor to create the item before setting fields.
     */
    public DiscoverStructureItem() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBase_path() {
        return base_path;
    }

    public void setBase_path(String base_path) {
        this.base_path = base_path;
    }
}
