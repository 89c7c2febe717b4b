package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.UserModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.viewmodel.IDataFetch;
import com.veltaren.android.viewmodel.coursetaking.CurriculumViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the course on a SafeAsyncTask and hands it to the view model. cancel does nothing, so a
 * task already started still delivers.
 */
public class CurriculumDataFetcher implements IDataFetch<CurriculumViewModel> {
    @Inject
    CourseModel courseModel;
    @Inject
    UserModel userModel;
    @Inject
    JobExecuter jobExecuter;
    @Inject
    EventBus eventBus;
    @Inject
    UdemyApplication application;

    private CurriculumViewModel viewModel;
    private long courseId;

    public CurriculumDataFetcher() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void fetch(CurriculumViewModel vm, long id) {
        viewModel = vm;
        courseId = id;
        // A new task is made for every fetch; repeat calls can deliver out of order.
        new GetCourseTask(vm, id).execute();
    }

    @Override
    public void cancel() {
    }

    @Override
    public void release() {
        viewModel = null;
    }

    public class GetCourseTask extends SafeAsyncTask<Course> {

        private CurriculumViewModel viewModel;
        private long courseId;

        public GetCourseTask(CurriculumViewModel viewModel, long courseId) {
            super(viewModel.getLifecycle());
            this.viewModel = viewModel;
            this.courseId = courseId;
        }

        @Override
        public Course onSafeRun() throws Throwable {
            return courseModel.getCourse(courseId);
        }

        @Override
        public void onSafeResult(Course course) {
            // A null course is dropped silently; failures are swallowed by the empty onException.
            if (course == null) {
                return;
            }
            viewModel.onCourseReceived(course);
        }

        @Override
        public void onSafeThrowable(Throwable e) {
        }
    }
}
