package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.veltaren.android.util.IDiscoverCategory;

/**
 * Subcategory entity stored by CourseSubcategoryDao; field order here matches the constructor the
 * DAO uses when reading rows.
 */
public class CourseSubcategory implements SupportsUpdate<CourseSubcategory>, IDiscoverCategory
{
    /**
     * These defaults are not read anywhere in this class; icon values go through CourseCategory's
     * prepare methods instead.
     */
    private static final String DEFAULT_ICON_CLASS = "fontawesome_th";
    private static final String DEFAULT_ICON_CODE  = "f00a";

    private Long id;
    private String title;
    private String titleCleaned;
    private Long channelId;
    private Long sortOrder;
    private String iconClass;
    private String iconCode;

    private Long parentCategoryId;

    public CourseSubcategory()
    {
    }

    public CourseSubcategory(Long id)
    {
        this.id = id;
    }

    /**
     * Argument order must match the column order 0..7 in CourseSubcategoryDao.readEntity, or
     * values land in the wrong fields.
     */
    public CourseSubcategory(
        Long id,
        String title,
        String titleCleaned,
        Long channelId,
        Long sortOrder,
        String iconClass,
        String iconCode,
        Long parentCategoryId)
    {
        this.id = id;
        this.title = title;
        this.titleCleaned = titleCleaned;
        this.channelId = channelId;
        this.sortOrder = sortOrder;
        this.iconClass = iconClass;
        this.iconCode = iconCode;
        this.parentCategoryId = parentCategoryId;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    @JsonProperty("title_cleaned")
    public String getTitleCleaned()
    {
        return titleCleaned;
    }

    @JsonProperty("title_cleaned")
    public void setTitleCleaned(String titleCleaned)
    {
        this.titleCleaned = titleCleaned;
    }

    @JsonProperty("channel_id")
    public Long getChannelId()
    {
        return channelId;
    }

    @JsonProperty("channel_id")
    public void setChannelId(Long channelId)
    {
        this.channelId = channelId;
    }

    @JsonProperty("sort_order")
    public Long getSortOrder()
    {
        return sortOrder;
    }

    @JsonProperty("sort_order")
    public void setSortOrder(Long sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    @JsonProperty("icon_class")
    public String getIconClass()
    {
        return iconClass;
    }

    @JsonProperty("icon_class")
    public void setIconClass(String iconClass)
    {
        this.iconClass = iconClass;
    }

    @JsonProperty("icon_code")
    public String getIconCode()
    {
        return iconCode;
    }

    @JsonProperty("icon_code")
    public void setIconCode(String iconCode)
    {
        this.iconCode = iconCode;
    }

    public Long getParentCategoryId()
    {
        return parentCategoryId;
    }

    public void setParentCategoryId(Long parentCategoryId)
    {
        this.parentCategoryId = parentCategoryId;
    }

    /**
     * Delegates to CourseCategory so categories and subcategories turn icon values into display
     * form the same way.
     */
    public String getIconClassPrepared()
    {
        return (CourseCategory.prepareIconClass(iconClass));
    }

    public String getIconCodePrepared()
    {
        return (CourseCategory.prepareIconCode(iconCode));
    }

    /**
     * Merges a partial update: only non-null fields of other overwrite this one, so a null in
     * other never clears a stored value. Passing null for other throws NullPointerException at the
     * first field read.
     */
    @Override
    public void updateNotNull(CourseSubcategory other)
    {
        // Merging an object into itself would change nothing, so it returns early.
        if (this == other) {
            return;
        }
        // The id is copied too, so merging can move this object to another key.
        if (other.id != null) {
            this.id = other.id;
        }
        if (other.title != null) {
            this.title = other.title;
        }
        if (other.titleCleaned != null) {
            this.titleCleaned = other.titleCleaned;
        }
        if (other.channelId != null) {
            this.channelId = other.channelId;
        }
        if (other.sortOrder != null) {
            this.sortOrder = other.sortOrder;
        }
        if (other.iconClass != null) {
            this.iconClass = other.iconClass;
        }
        if (other.iconCode != null) {
            this.iconCode = other.iconCode;
        }
        if (other.parentCategoryId != null) {
            this.parentCategoryId = other.parentCategoryId;
        }


    }
}
