package com.veltaren.android.event;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.helper.Constants;

/**
 * Building this event has a side effect: every construction sends an analytics call.
 */
public class FeatureCourseCategorySelectedEvent {

     private String categoryName;
     private Long categoryId;
     private boolean addFragment ;

     public FeatureCourseCategorySelectedEvent(String categoryName, Long categoryId) {
          // Defaults addFragment to false.
          this(categoryName, categoryId, false);
     }

     public FeatureCourseCategorySelectedEvent(String categoryName, Long categoryId, boolean addFragment) {
          this.categoryName = categoryName;
          this.categoryId = categoryId;
          this.addFragment = addFragment;

          // The value sent under "Category Id" is categoryName, not categoryId. Needs
          // UdemyApplication.getInstance() to be available at construction time.
          UdemyApplication.getInstance().sendToAnalytics("View category page",
                  Constants.LP_ANALYTICS_EVENT_CATEGORY_DISCOVERY,
                  new SimpleNameValuePair("Category Id", categoryName));
     }

     public String getCategoryName() {
          return categoryName;
     }

     public boolean isAddFragment() {
          return addFragment;
     }

     public Long getCategoryId() {
          return categoryId;
     }
}
