package com.veltaren.android.event;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.helper.Constants;

public class DiscoverCourseCategorySelectedEvent {

    private String categoryName;
    private Long categoryId;

    public DiscoverCourseCategorySelectedEvent(String categoryName, Long categoryId) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        // Logs analytics on every construction, so creating this event twice reports the view
        // twice. The "Category Id" entry carries the category name, not the id.
        UdemyApplication.getInstance().sendToAnalytics("View category page", Constants.LP_ANALYTICS_EVENT_CATEGORY_DISCOVERY,
                new SimpleNameValuePair("Category Id", categoryName));
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Long getCategoryId() {
        return categoryId;
    }
}
