package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Where a page of a list stands: its number (from 1), its size and the total count of items.
 */
public class Pagination {

    private int page;
    private int pageSize;
    private int total;

    /**
     * The server sends the page number as "current_page". The getter and the setter both carry
     * that name, so reading and writing use the same field.
     */
    @JsonProperty("current_page")
    public int getPage() {
        return page;
    }

    @JsonProperty("current_page")
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * No JSON name is set here, unlike page and total, so pageSize maps under the mapper's default
     * naming.
     */
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @JsonProperty("total_item_count")
    public int getTotal() {
        return total;
    }

    @JsonProperty("total_item_count")
    public void setTotal(int total) {
        this.total = total;
    }
}
