package com.veltaren.android.instructor.inbox.details;

import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.job.GetLectureJob;
import com.veltaren.android.viewmodel.IDataReceiver;
import com.veltaren.android.viewmodel.coursetaking.datafetching.LectureDataFetcher;

/**
 * Loads the lecture a {@link LectureDataFetcher} names from the database and hands it to the
 * fetcher's view model on the main thread. A lecture that is not stored yet is fetched from the
 * server; the job's LectureUpdatedEvent tells the view model to ask again.
 */
public class LectureFetchRunnable implements Runnable {

    private final LectureDataFetcher fetcher;

    public LectureFetchRunnable(LectureDataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // The composite id takes fetcher.lectureId as its course part and trackedId as its lecture
        // part.
        long courseId = fetcher.lectureId;
        long lectureId = fetcher.trackedId;
        final Lecture lecture = fetcher.lectureModel.getLecture(new LectureCompositeId(courseId, lectureId));
        if (lecture == null) {
            // A miss delivers nothing now; only the job's event brings the view model back.
            fetcher.jobExecuter.addJob(new GetLectureJob(courseId, lectureId));
        } else if (fetcher.viewModel instanceof IDataReceiver) {
            final IDataReceiver<Lecture> receiver = (IDataReceiver<Lecture>) fetcher.viewModel;
            // onLectureLoaded always runs on the main thread, posted even when run is already
            // there.
            ThreadHelper.executeOnMainThread(() -> receiver.onLectureLoaded(lecture));
        }
    }
}
