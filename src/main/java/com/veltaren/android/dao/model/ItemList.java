package com.veltaren.android.dao.model;

import java.util.List;

/**
 * A list of text items as the server sends it, for example the requirements of a course.
 */
public class ItemList {

    /**
     * Null, not empty, when the body carries no items.
     */
    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
