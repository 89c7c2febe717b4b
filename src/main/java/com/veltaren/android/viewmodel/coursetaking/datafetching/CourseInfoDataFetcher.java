package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.analytics.AbstractAnalytics;
import com.veltaren.android.commonui.core.model.Page;
import com.veltaren.android.commonui.core.ui.AbstractViewModel;
import com.veltaren.android.core.rx.RxSchedulers;
import com.veltaren.android.core.usecase.PageConsumer;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.curriculum.CurriculumRequester;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Curriculum;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.extensions.CourseExtensions;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.notes.NotesDataManager;
import com.veltaren.android.viewmodel.IDataFetch;
import com.veltaren.android.viewmodel.coursetaking.CourseInfoViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads the curriculum and the first notes page for a course info screen, and reloads when a
 * CourseUpdatedEvent arrives.
 */
public class CourseInfoDataFetcher implements IDataFetch {

    @Inject
    public EventBus eventBus;
    @Inject
    public CourseTakingContext courseTakingContext;
    @Inject
    public CourseModel courseModel;
    @Inject
    public JobExecuter jobExecuter;
    @Inject
    public UdemyApplication udemyApplication;

    public long courseId;
    public CourseInfoViewModel viewModel;
    public NotesDataManager notesDataManager;
    public CurriculumRequester curriculumRequester;
    public CompositeDisposable disposables = new CompositeDisposable();

    public CourseInfoDataFetcher(CurriculumRequester curriculumRequester,
                                 NotesDataManager notesDataManager) {
        // Injection has to run before register, because eventBus is an injected field and would
        // still be null otherwise.
        UdemyApplication.instance.appComponent().inject(this);
        this.curriculumRequester = curriculumRequester;
        this.notesDataManager = notesDataManager;
        // Registers on construction, so release must be called to unregister it and to clear
        // pending notes loads.
        eventBus.register(this);
    }

    @Override
    public void release() {
        eventBus.unregister(this);
        disposables.clear();
    }

    @Override
    public void fetch(AbstractViewModel viewModel, long courseId) {
        // The cast fails with ClassCastException for any other view model type. The stored view
        // model and course id are reused later by the event handler and loadPage.
        this.viewModel = (CourseInfoViewModel) viewModel;
        this.courseId = courseId;

        new GetCourseTask((CourseInfoViewModel) viewModel, courseId).execute();
    }

    public class GetCourseTask extends SafeAsyncTask {
        public CourseInfoViewModel viewModel;

        public GetCourseTask(CourseInfoViewModel viewModel, long courseId) {
            super(viewModel.context);
            this.viewModel = viewModel;
        }

        @Override
        public Object call() throws Throwable {
            // Runs inside the task's call, off the caller's thread. The first notes page is
            // requested in the same step, before the curriculum is returned.
            Curriculum curriculum = courseTakingContext.getCurriculum(curriculumRequester.getContext());
            loadPage(Page.Companion.first(false));
            return curriculum;
        }

        @Override
        public void onException(Throwable e) {
            L.e(e);
        }

        @Override
        public void onSuccess(Object result) {
            // A null curriculum leaves every view model field unchanged.
            if (result != null) {
                Curriculum curriculum = (Curriculum) result;
                // The course is stored first because courseInfo and the analytics event below read
                // it. The numbers passed to notifyPropertyChanged are the binding ids of the
                // properties just set.
                viewModel.courseTitle = (viewModel.course = curriculum.getCourse()).getTitle();
                viewModel.notifyPropertyChanged(43);
                viewModel.courseInfo = CourseExtensions.info(viewModel.course, viewModel.resources);
                viewModel.notifyPropertyChanged(11);
                AbstractAnalytics analytics = viewModel.analytics;
                Course course = viewModel.course;
                analytics.trackEvent("View course dashboard", Constants.EVENT_CATEGORY,
                        analytics.param("Course Id", course.getId()));
                viewModel.view.setDownloaded(curriculum.isDownloaded());
            }
        }
    }

    /**
     * Loads notes sorted by "-id" on the io scheduler and delivers them on main. The disposable is
     * collected so release can cancel it.
     */
    public final void loadPage(Page page) {
        disposables.add(
                notesDataManager.loadNotes(
                        page, false, courseId, null, "-id")
                        .r(RxSchedulers.io())
                        .m(RxSchedulers.main())
                        .o(new PageConsumer(this, page)));
    }

    /**
     * Delivered on the main thread. It uses the viewModel saved by fetch, so an event that arrives
     * before fetch passes null to the task and fails when the task reads context from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseUpdatedEvent event) {
        new GetCourseTask(viewModel, event.courseId).execute();
    }

}
