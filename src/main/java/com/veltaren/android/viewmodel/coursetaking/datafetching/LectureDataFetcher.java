package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.commonui.core.ui.AbstractViewModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.instructor.inbox.details.LectureFetchRunnable;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.viewmodel.IDataFetch;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps what LectureFetchRunnable, which receives this fetcher, needs: the course id (given to the
 * constructor as lectureId), the lecture id (trackedId) and the view model the lecture goes to.
 */
public class LectureDataFetcher<T extends AbstractViewModel> implements IDataFetch<T>,
        com.veltaren.android.viewmodel.DataFetcher<T> {

    @Inject
    public EventBus eventBus;
    @Inject
    public LectureModel lectureModel;
    @Inject
    public JobExecuter jobExecuter;

    public Long lectureId;
    public Long trackedId;
    public AbstractViewModel viewModel;

    public LectureDataFetcher(long lectureId) {
        UdemyApplication.instance.appComponent().inject(this);
        this.lectureId = lectureId;
    }

    @Override
    public void fetch(T baseLectureViewModel, long trackedId) {
        // Stored before the runnable is built so that it can read the current trackedId.
        this.trackedId = trackedId;
        this.viewModel = baseLectureViewModel;
        LectureFetchRunnable runnable = new LectureFetchRunnable(this);
        // Move the work off the main thread when called from it.
        if (ThreadHelper.isMainThread()) {
            ThreadHelper.executeOnBackgroundThread(runnable);
        } else {
            runnable.run();
        }
    }

    /** The written DataFetcher's name for {@link #release()} (the video page's view model holds it as one). */
    @Override
    public void destroy() {
        release();
    }

    /**
     * Nothing to release: this fetcher never registers on the event bus.
     */
    @Override
    public void release() {

    }
}
