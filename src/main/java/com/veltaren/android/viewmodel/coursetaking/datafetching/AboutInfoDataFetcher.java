package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.job.GetMyCourseJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.viewmodel.IDataFetch;
import com.veltaren.android.viewmodel.coursetaking.more.AboutInfoItemViewModel;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Supplies AboutInfoItemViewModel with a Course, either from courseModel at once or later through
 * a CourseUpdatedEvent that matches the current courseId.
 */
public class AboutInfoDataFetcher implements IDataFetch<AboutInfoItemViewModel> {

    @Inject
    CourseModel courseModel;
    @Inject
    JobExecuter jobExecuter;
    @Inject
    EventBus eventBus;

    long courseId;
    AboutInfoItemViewModel viewModel;

    public AboutInfoDataFetcher() {
        // Injection has to come first, because eventBus is an injected field and is null until
        // inject(this) returns.
        UdemyApplication.getInstance().getComponent().inject(this);
        eventBus.register(this);
    }

    @Override
    public void fetch(AboutInfoItemViewModel viewModel, long courseId) {
        this.courseId = courseId;
        this.viewModel = viewModel;
        Course course = courseModel.getCourse(courseId);

        // The cached course is passed on only when it exists and passes the description check. Any
        // other case falls through to a network job.
        if (course!= null && !StringUtils.isBlank(course.getDescription())) {
            viewModel.onCourseLoaded(course);
        } else {
            // Cached course is missing or has no description; the result arrives via CourseUpdatedEvent
            jobExecuter.execute(new GetMyCourseJob(this.courseId));
        }
    }

    @Override
    public void release() {
        stop();
    }

    @Override
    public void stop() {
        // stop() is the counterpart of the constructor's eventBus call; there is no other teardown
        // of this fetcher.
        eventBus.unregister(this);
    }

    /**
     * Delivered on the main thread, so onCourseLoaded runs where view models may touch the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseUpdatedEvent event) {
        // Updates for other courses are ignored. Before fetch() runs, courseId is 0, so only an
        // event with id 0 would pass.
        if (event.getCourseId() != courseId) {
            return;
        }

        viewModel.onCourseLoaded(event.getCourse());
    }
}
