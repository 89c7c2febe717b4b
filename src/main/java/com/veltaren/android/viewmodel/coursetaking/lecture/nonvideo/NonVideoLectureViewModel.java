package com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo;

import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.NonVideoView;
import com.veltaren.android.viewmodel.IDataReceiver;
import com.veltaren.android.viewmodel.LegacyViewModel;
import com.veltaren.android.viewmodel.coursetaking.datafetching.LectureDataFetcher;

/**
 * The view model of a lecture page without video of its own (the audio page): it loads the page's lecture and has
 * the page show the lecture's course.
 */
public class NonVideoLectureViewModel extends LegacyViewModel implements IDataReceiver<Lecture> {

    public LectureCompositeId compositeId;
    public NonVideoView view;

    public NonVideoLectureViewModel(LectureCompositeId compositeId, NonVideoView view) {
        this.compositeId = compositeId;
        this.view = view;
    }

    /**
     * The page resumed: loads the lecture (from the database, or through the API when it is not stored yet); the
     * fetcher hands it to {@link #onLectureLoaded(Lecture)} on the main thread.
     */
    public void resume() {
        // A new fetcher on every resume, so each resume reloads the lecture and the page shows its
        // course again.
        new LectureDataFetcher(compositeId.getCourseId()).fetch(this, compositeId.getLectureId());
    }

    @Override
    public void onLectureLoaded(Lecture lecture) {
        // The course comes from the lecture itself, so the view gets both from this single load.
        view.loadCourseImage(lecture.getCourse(), lecture);
    }
}
