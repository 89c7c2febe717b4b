package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.commonui.core.ui.AbstractViewModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.viewmodel.DataFetcher;
import com.veltaren.android.viewmodel.coursetaking.LectureContainerViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads the course for a lecture container view model and reloads it whenever a CourseUpdatedEvent
 * arrives for the same course id.
 */
public class LectureContainerDataFetcher implements DataFetcher {

    public CourseModel courseModel;
    public EventBus eventBus;
    public LectureContainerViewModel viewModel;
    public long courseId;
    public JobExecuter jobExecuter;
    public UdemyApplication udemyApplication;

    /**
     * Registers itself on the event bus here, so destroy must be called or the bus keeps this
     * fetcher and its view model alive.
     */
    public LectureContainerDataFetcher() {
        UdemyApplication.instance.getComponent().inject(this);
        eventBus.register(this);
    }

    @Override
    public void destroy() {
        eventBus.unregister(this);
    }

    @Override
    public void fetch(AbstractViewModel viewModel, long courseId) {
        this.viewModel = (LectureContainerViewModel) viewModel;
        this.courseId = courseId;
        GetCourseTask task = new GetCourseTask(this.viewModel, courseId);
        task.execute();
    }

    /**
     * Ignores updates until fetch has set a view model, and updates for any other course.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseUpdatedEvent event) {
        if (viewModel != null && courseId == event.courseId) {
            GetCourseTask task = new GetCourseTask(viewModel, courseId);
            task.execute();
        }
    }

    public class GetCourseTask extends SafeAsyncTask {

        public long courseId;
        public LectureContainerViewModel viewModel;

        public GetCourseTask(LectureContainerViewModel viewModel, long courseId) {
            super(viewModel.getLifecycleOwner());
            this.viewModel = viewModel;
            this.courseId = courseId;
        }

        @Override
        public Object onSafeRun() throws Throwable {
            return courseModel.getCourse(courseId);
        }

        @Override
        public void onSafeResult(Object result) {
            Course course = (Course) result;
            // A null course leaves the view model's current course unchanged.
            if (course != null) {
                viewModel.setCourse(course);
            }
        }

        @Override
        public void onSafeThrowable(Throwable e) {
        }
    }
}
