package com.veltaren.android.event;

/**
 * Posted when saved course categories changed: parent id 0 for the top-level categories, else the
 * category whose subcategories changed.
 */
public class CourseCategoriesUpdatedEvent {
    /**
     * 0 means the top-level categories, not a category of its own.
     */
    private long parentCategoryId;

    public CourseCategoriesUpdatedEvent(long parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public long getParentCategoryId() {
        return parentCategoryId;
    }
}
