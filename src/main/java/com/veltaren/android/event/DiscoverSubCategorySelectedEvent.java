package com.veltaren.android.event;

/**
 * Channel id is a boxed Long, so it may be null; unboxing it without a check throws.
 */
public class DiscoverSubCategorySelectedEvent {

    String subCategoryName;

    Long subCategoryChannelId;

    public DiscoverSubCategorySelectedEvent(String subCategoryName, Long subCategoryChannelId) {
        this.subCategoryName = subCategoryName;
        this.subCategoryChannelId = subCategoryChannelId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public Long getSubCategoryChannelId() {
        return subCategoryChannelId;
    }
}
