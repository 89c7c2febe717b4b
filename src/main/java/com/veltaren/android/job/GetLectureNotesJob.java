package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.dao.model.LectureNoteRequest;
import com.veltaren.android.dao.model.Note;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.NoteUpdatedEvent;
import com.veltaren.android.helper.BookmarkHelper;
import com.veltaren.android.helper.L;
import com.veltaren.android.service.DownloadManager;

import java.io.File;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Fetches one page of lecture notes, up to 50 per page, saves them in the background and posts a
 * NoteUpdatedEvent with the next page number.
 */
public class GetLectureNotesJob extends UdemyBaseJob {
    @Inject
    transient NoteModel noteModel;
    @Inject
    transient LectureModel lectureModel;
    @Inject
    transient UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject
    transient EventBus eventBus;
    @Inject
    transient BookmarkHelper bookmarkHelper;
    @Inject
    transient DownloadManager downloadManager;

    /**
     * The course and lecture ids are kept together, because the lecture lookup and the bookmark
     * file name are both keyed on that pair.
     */
    private LectureCompositeId compositeId;
    private int page;

    public GetLectureNotesJob(Long lectureId, Long courseId, int page) {
        super(true, true, Priority.SYNC);
        this.compositeId = new LectureCompositeId(courseId, lectureId);
        this.page = page;
    }

    @Override
    public void onRun() throws Throwable {
        final LectureNoteRequest notesRequest = apiClient.getLectureNotes(compositeId.getCourseId(), compositeId.getLectureId(), page, 50);
        // next page to request, or 0 when there are no more pages
        final int nextPage = !StringUtils.isBlank(notesRequest.getNext()) && !notesRequest.getNext().equalsIgnoreCase("null") ? page + 1 : 0;

        // A null response or a zero count skips the note updates but still posts a success event.
        if (notesRequest != null && notesRequest.getCount() > 0) {
            for(Note note: notesRequest.getResults()) {
                note.setCourseId(compositeId.getCourseId());
                note.setLectureId(compositeId.getLectureId());
                note.setIsSynced(true);
                // The lecture lookup is the same on every pass; a note with no text of its own
                // takes the lecture's title as its body.
                Lecture lecture = lectureModel.getLecture(compositeId);
                if (lecture != null && StringUtils.isBlank(note.getBody())) {
                    String noteText = lecture.getTitle();
                    if (StringUtils.isNotBlank(noteText)) {
                        note.setBody(noteText);
                    }
                }
                // A position of 0 or null means there is no video frame, so no bookmark image is
                // made.
                if (note.getPosition() != null && note.getPosition().intValue() != 0) {
                    File bookmarkImage = new File(downloadManager.getLectureImageDir(), BookmarkHelper.getBookmarkFileName(compositeId, note.getPosition()));
                    // An existing bookmark image is kept, so it is not regenerated on repeated
                    // syncs.
                    if (!bookmarkImage.exists()) {
                        bookmarkHelper.saveBookmarkFrame(note.getPosition(), compositeId);
                    }
                }
            }
        }
        runSyncDbBlock(new Runnable() {
            @Override
            public void run() {
                if (notesRequest != null && notesRequest.getCount() > 0) {
                    noteModel.saveNotes(notesRequest.getResults());
                }
            }
        });
        page = nextPage;
        postUpdate(true);
    }

    private void postUpdate(boolean success) {
        // The posted page is the updated value, so listeners receive the next page to request, or
        // 0 when there are no more.
        eventBus.post(new NoteUpdatedEvent(success, null, compositeId.getCourseId(), compositeId.getLectureId(), page));
    }

    @Override
    public void handleError(final int retryCount, Throwable error) {
        L.logException(error);
        postUpdate(false);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public RetryConstraint getRetryConstraint(Throwable throwable, int runCount, int maxRunCount) {
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    public void inject(AppComponent daggerAppComponent) {
        daggerAppComponent.inject(this);
    }
}
