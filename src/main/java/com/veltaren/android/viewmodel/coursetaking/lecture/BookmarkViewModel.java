package com.veltaren.android.viewmodel.coursetaking.lecture;

import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.di.Injector;
import com.veltaren.android.event.coursetaking.OpenNoteComposerEvent;
import com.veltaren.android.experiments.Experiments;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.helper.NoteHelper;
import com.veltaren.android.view.coursetaking.lecture.video.BookmarkContract;
import com.veltaren.android.viewmodel.IDataUpdate;
import com.veltaren.android.viewmodel.coursetaking.datafetching.UpdateRequestHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the bookmark action for one lecture; compositeId, bookmarkName and view are fixed at
 * construction.
 */
public class BookmarkViewModel {

    @Inject
    NoteHelper noteHelper;
    @Inject
    ExoplayerManager exoplayerManager;
    @Inject
    LectureAnalytics lectureAnalytics;
    @Inject
    EventBus eventBus;

    /**
     * Built with `new`, so any injection UpdateRequestHelper needs has to happen in its own
     * constructor.
     */
    private IDataUpdate dataUpdater = new UpdateRequestHelper();
    private LectureCompositeId compositeId;
    private String bookmarkName;
    private BookmarkContract.View view;

    public BookmarkViewModel(LectureCompositeId compositeId, String bookmarkName, BookmarkContract.View view) {
        this.compositeId = compositeId;
        this.bookmarkName = bookmarkName;
        this.view = view;
        // Injection follows the plain field assignments; none of the @Inject fields may be used
        // before this line.
        Injector.getAppInjector().inject(this);
    }

    public void bookmark() {
        // The experiment set is read on every tap, so a change takes effect on the next bookmark.
        Experiments currentExperimentSet = Experiments.getCurrentExperimentSet();
        // In this branch only the composer event is posted. No bookmark, analytics or note is
        // recorded here.
        if (currentExperimentSet.shouldOpenNoteComposer()) {

            eventBus.post(new OpenNoteComposerEvent());
        } else {
            // Save a bookmark at the current playback position
            long secondsPosition = exoplayerManager.getPositionSeconds();
            long courseId = compositeId.getCourseId();
            long lectureId = compositeId.getLectureId().getLectureId();
            dataUpdater.addBookmark(courseId, lectureId, view.getMobileBookmarkString(),
                    bookmarkName, secondsPosition);
            lectureAnalytics.trackBookmark();
            noteHelper.addNote(secondsPosition, courseId, lectureId, null);
            // Refresh comes last, after the bookmark and the note have been submitted.
            view.refreshBookmarks();
        }
    }
}
