package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Base for a subcategory record that can be merged from another instance; every field is a boxed
 * type so null can mean "not supplied".
 */
public abstract class CourseSubcategoryBase implements SupportsUpdate<CourseSubcategory> {
    protected Long channelId;
    protected Long id;
    protected Long parentCategoryId;
    protected Long sortOrder;
    protected String title;
    protected String titleCleaned;

    public CourseSubcategoryBase() {}

    public CourseSubcategoryBase(Long id) {
        this.id = id;
    }

    public CourseSubcategoryBase(
            Long id,
            String title,
            String titleCleaned,
            Long channelId,
            Long sortOrder,
            Long parentCategoryId) {
        this.id = id;
        this.title = title;
        this.titleCleaned = titleCleaned;
        this.channelId = channelId;
        this.sortOrder = sortOrder;
        this.parentCategoryId = parentCategoryId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * JSON uses snake_case keys for these fields; renaming the Java properties keeps the wire
     * names through these annotations.
     */
    @JsonProperty("title_cleaned")
    public String getTitleCleaned() {
        return titleCleaned;
    }

    @JsonProperty("title_cleaned")
    public void setTitleCleaned(String titleCleaned) {
        this.titleCleaned = titleCleaned;
    }

    @JsonProperty("channel_id")
    public Long getChannelId() {
        return channelId;
    }

    @JsonProperty("channel_id")
    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    @JsonProperty("sort_order")
    public Long getSortOrder() {
        return sortOrder;
    }

    @JsonProperty("sort_order")
    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Long getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(Long parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    /**
     * Merges only non-null fields from input, so a partial copy never blanks existing values.
     * Self-merge is a no-op; a null input throws on the first getter call.
     */
    @Override
    public void updateNotNull(CourseSubcategory input) {
        if ((Object) this == input) {
            return;
        }
        // Even the id is overwritten when present, so merging a different record changes this
        // object's identity.
        if (input.getId() != null) {
            this.id = input.getId();
        }
        if (input.getTitle() != null) {
            this.title = input.getTitle();
        }
        if (input.getTitleCleaned() != null) {
            this.titleCleaned = input.getTitleCleaned();
        }
        if (input.getChannelId() != null) {
            this.channelId = input.getChannelId();
        }
        if (input.getSortOrder() != null) {
            this.sortOrder = input.getSortOrder();
        }
        if (input.getParentCategoryId() != null) {
            this.parentCategoryId = input.getParentCategoryId();
        }
    }

    public void onBeforeSave() {}
}
