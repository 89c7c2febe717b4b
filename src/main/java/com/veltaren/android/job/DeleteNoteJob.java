package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.DiscussionReplyModel;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.dao.model.Note;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.NoteDeletedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Deletes a note from the local store when queued, then optionally deletes it on the server when
 * the job runs.
 */
public class DeleteNoteJob extends UdemyBaseJob {

    @Inject
    transient DiscussionReplyModel discussionReplyModel;
    @Inject
    transient NoteModel noteModel;
    @Inject
    transient UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject
    transient EventBus eventBus;

    private Long noteId;
    private Long lectureId;
    private Long courseId;
    /**
     * A null value counts as true. Only an explicit FALSE skips the server call.
     */
    private Boolean deleteRemotely;

    public DeleteNoteJob(Long noteId, Long lectureId, Long courseId, Boolean deleteRemotely) {
        super(true, Priority.USER_FACING);
        this.noteId = noteId;
        this.lectureId = lectureId;
        this.courseId = courseId;
        this.deleteRemotely = deleteRemotely;
    }

    /**
     * Runs when the job is queued, before onRun, so the local delete and event happen even if the
     * server call never succeeds.
     */
    @Override
    public void onAdded() {
        // delete the local records
        final Note note = noteModel.load(noteId);
        if (note != null) {
            runSyncDbBlock(new Runnable() {
                @Override
                public void run() {
                    noteModel.delete(note);
                }
            });
            // Posted only when a local note was found. A missing note produces no event.
            eventBus.post(new NoteDeletedEvent(lectureId, courseId));
        }
    }

    @Override
    public void onRun() throws Throwable {
        // Boolean.FALSE.equals avoids unboxing a null deleteRemotely.
        if (!Boolean.FALSE.equals(deleteRemotely)) {
            apiClient.deleteNote(courseId, lectureId, noteId);
        }
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
