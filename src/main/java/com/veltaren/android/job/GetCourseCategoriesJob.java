package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.dao.CourseSubcategoryModel;
import com.veltaren.android.dao.model.CourseCategory;
import com.veltaren.android.dao.model.CourseSubcategory;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.CourseCategoriesUpdatedEvent;
import com.veltaren.android.helper.L;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the top-level course categories, or the subcategories of one category, and saves them.
 * The screens read their local copy first, so the event is posted only when the saved list
 * changed; its parent id is 0 for the top-level list.
 */
public class GetCourseCategoriesJob extends UdemyBaseJob {

    @Inject transient UdemyAPI20.UdemyAPI20Client client;
    @Inject transient CourseCategoryModel courseCategoryModel;
    @Inject transient CourseSubcategoryModel courseSubcategoryModel;
    @Inject transient EventBus eventBus;
    @Inject transient UdemyApplication application;

    private long parentCategoryId;

    public GetCourseCategoriesJob() {
        // 0 stands for the top-level list, which onRun checks for.
        this(0L);
    }

    /**
     * The Long is unboxed into a long field, so a null id throws NullPointerException here.
     */
    public GetCourseCategoriesJob(Long parentCategoryId) {
        // Needs network but is not kept across restarts. Jobs in group "d" run one after another,
        // never side by side.
        super(true, false, "d", Priority.USER_FACING);
        this.parentCategoryId = parentCategoryId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        final boolean changed;
        if (parentCategoryId == 0) {
            final List<CourseCategory> categories = client.getCourseCategories().getCourseCategoryList();
            // The server call stays outside the lock, so other jobs' database writes wait only for
            // the save.
            synchronized (lock) {
                // True only when the stored list differed from the fetched one.
                changed = courseCategoryModel.saveCourseCategories(categories);
            }
        } else {
            final List<CourseSubcategory> subcategories =
                    client.getCourseSubcategories(parentCategoryId).getCourseSubcategoryList();
            // The server's list doesn't name the parent; the store looks subcategories up by it.
            for (CourseSubcategory subcategory : subcategories) {
                // Set before the save, since the store files each subcategory under this id.
                subcategory.setParentCategoryId(parentCategoryId);
            }
            synchronized (lock) {
                changed = courseSubcategoryModel.saveCourseSubcategories(subcategories, parentCategoryId);
            }
        }
        if (changed) {
            eventBus.post(new CourseCategoriesUpdatedEvent(parentCategoryId));
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        L.e(throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // A 4xx ends the job; other errors run it again.
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }
}
