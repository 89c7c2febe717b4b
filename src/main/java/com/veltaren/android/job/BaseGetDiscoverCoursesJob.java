package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.FilteredCourseList;
import com.veltaren.android.dao.model.Pagination;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Base class for discovery jobs.
 * Fetches a filtered course list, saves the resulting courses and reports completion with the pagination.
 */
public abstract class BaseGetDiscoverCoursesJob extends LifecycleBoundJob {

    @Inject
    transient CourseModel courseModel;
    @Inject
    transient EventBus eventBus;
    @Inject
    transient UdemyApplication application;
    @Inject
    transient PaymentController paymentController;
    @Inject
    transient CourseCategoryModel courseCategoryModel;
    @Inject
    transient ConfigurationHelper configurationHelper;

    protected String languageCode;
    protected Long[] courseIds;
    protected List<Long> courseIdList;

    protected BaseGetDiscoverCoursesJob(boolean persistent, String groupId, Priority priority) {
        super(persistent, groupId, priority);
    }

    protected BaseGetDiscoverCoursesJob(boolean persistent, String groupId, Priority priority, int eventId) {
        super(persistent, groupId, priority, eventId);
    }

    @Override
    protected void runJob() throws Exception {
        FilteredCourseList filteredCourseList = null;
        List<String> categories = new ArrayList<>();
        // The device language is stored in languageCode before the fetch, which subclasses may
        // read.
        languageCode = Utils.getDefaultLanguage();

        Pagination pagination = null;

        // Fetch or filter errors are only logged, so a completion event is always sent, even with
        // a null list.
        try {
            filteredCourseList = getFilteredCourses();
            postProcessFilters(filteredCourseList);
        } catch (Throwable ex) {
            L.e(ex);
        } finally {
            // getPagination always runs, even after a failure, so it must accept a null list.
            pagination = getPagination(filteredCourseList);
        }

        if (filteredCourseList != null) {
            final List<Course> coursesToSave = filteredCourseList.getResults();
            // SKU prices are updated before saving, so the stored courses carry them when the flag
            // is on.
            if(configurationHelper.isUpdateCoursePriceFromPlayServicesEnabled()){
                paymentController.updateCoursesSkuDetails(coursesToSave);
            }
            runSyncDbBlock(new Runnable() {
                @Override
                public void run() {
                    courseModel.saveCourses(coursesToSave);
                }
            });

            int webExclusiveCoursesCount = 0;
            // Both id forms hold the same ids in result order for subclasses to read.
            courseIds = new Long[coursesToSave.size()];
            int courseIndex = 0;
            courseIdList = new ArrayList<>();
            for(Course course : coursesToSave) {
                courseIds[courseIndex++] = course.getId();
                courseIdList.add(course.getId());
                if(course.isCourseWebExclusive()) {
                    ++webExclusiveCoursesCount;
                }
            }

            // This also fires on an empty result, since both counts are zero.
            if(webExclusiveCoursesCount == courseIndex) {
                application.sendToAnalytics("All courses are web exclusive",  Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES);
            }
        }

        // Runs whether or not the fetch worked; subclasses must handle a null list.
        sendCompletionEvent(filteredCourseList, pagination);
    }

    protected abstract void postProcessFilters(FilteredCourseList filteredCourseList);

    protected abstract FilteredCourseList getFilteredCourses();

    protected abstract Pagination getPagination(FilteredCourseList filteredCourseList);

    protected abstract void sendCompletionEvent(FilteredCourseList filteredCourseList, Pagination pagination);

    @Override
    public void inject(AppComponent component) {
        super.inject(component);
        component.inject(this);
    }
}
