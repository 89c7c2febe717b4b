package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.viewmodel.IDataFetch;
import com.veltaren.android.viewmodel.coursetaking.secondary.QuizViewModel;

import javax.inject.Inject;

/**
 * Quiz fetcher that loads the lecture synchronously on the calling thread.
 */
public class QuizDataFetcher implements IDataFetch<QuizViewModel> {
    @Inject LectureModel lectureModel;
    Long lectureId;
    Long courseId;

    public QuizDataFetcher(long courseId) {
        UdemyApplication.getInstance().getAppComponent().inject(this);
        this.courseId = courseId;
    }

    @Override
    public void fetch(QuizViewModel viewModel, long lectureId) {
        this.lectureId = lectureId;
        // The lecture is looked up by the composite of the constructor's course id and the given
        // lecture id.
        viewModel.onLectureLoaded(lectureModel.getLecture(new LectureCompositeId(courseId, lectureId)));
    }

    @Override
    public void cancel() {

    }

    /**
     * The lecture is read at once, so nothing is held between fetches.
     */
    @Override
    public void release() {

    }
}
