package com.veltaren.android.job;

import com.veltaren.android.dao.model.FilteredCourseList;
import com.veltaren.android.dao.model.Pagination;
import com.veltaren.android.event.ViewPagerCoursesEvent;
import com.veltaren.android.util.LeanplumVariables;

/**
 * Fetches a page of courses for the view pager, using a configurable base URL.
 */
public class GetViewPagerCoursesJob extends GetDiscoverCoursesJob {


    public GetViewPagerCoursesJob(int page, int pageSize) {
        super(page, pageSize);
    }

    @Override
    protected FilteredCourseList getFilteredCourses() {

        // The requested course and user fields are fixed in this query string. A field the screen
        // needs must be added here. Page, page size and language go to the client separately.
        String url = LeanplumVariables.viewPagerCourseUrlNew
            + "?fields[course]=title,headline,description,url,num_published_lectures,num_subscribers,content_info,num_reviews,avg_rating_recent,original_price_text,is_paid,is_available_on_google_app,visible_instructors,image_750x422,image_480x270,image_240x135,promo_asset,google_in_app_purchase_price_text,is_user_subscribed,price_detail,google_in_app_price_detail,google_in_app_product_id,features&fields[user]=title,job_title,image_100x100,description,url,url_twitter,url_google,url_facebook,url_linkedin,url_youtube,url_personal_website,image_200_H,total_num_students,avg_rating,num_visible_taught_courses";

        // The response is stored in the inherited filteredCourseList as well as returned.
        filteredCourseList = udemyAPI20Client.getViewPagerCourses(url, page, pageSize, languageCode);

        return filteredCourseList;
    }

    @Override
    protected void sendCompletionEvent(FilteredCourseList filteredCoursesDocument, Pagination pages) {
        // The event carries only course ids, not the fetched documents.
        eventBus.post(new ViewPagerCoursesEvent(courseIdList));
    }
}
