package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.dao.model.Note;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.NoteUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.DateUtil;

import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Saves a note locally at once, then pushes it to the server and swaps in the server's copy.
 */
public class SendNoteJob extends UdemyBaseJob {
  @Inject
  transient NoteModel noteModel;

  @Inject
  transient UdemyAPI20.UdemyAPI20Client apiClient;

  @Inject
  transient EventBus eventBus;

  @Inject
  transient UdemyApplication application;

  /**
   * Stays -1 only until the constructor sets it.
   */
  long position = -1;

  private Long lectureId;
  private Long courseId;
  private String sourceType;
  private String body;
  private Long noteId;

  public SendNoteJob(Long lectureId, Long courseId, String sourceType, String body, long position) {
    super(true, true, Priority.SYNC);
    this.lectureId = lectureId;
    this.courseId = courseId;
    this.sourceType = sourceType;
    this.position = position;
    this.body = body;
    // A random non-negative local id; Math.abs of Long.MIN_VALUE stays negative, so a negative id
    // is still possible.
    noteId = Math.abs(new Random().nextLong());
  }

  // Stores an unsynced local copy of the note as soon as the job is queued.
  @Override
  public void onAdded() {
    final Note note = new Note();
    note.setId(noteId);
    note.setBody(body);
    note.setPosition(position);
    note.setCourseId(courseId);
    note.setLectureId(lectureId);
    note.setUser(application.getLoggedInUser());
    note.setCreated(DateUtil.now());
    note.setIsSynced(false);


    try {
      runSyncDbBlock(new Runnable() {
        @Override
        public void run() {
          // Saving and the event share one transaction so listeners hear of the note only with it
          // stored.
          noteModel.saveNote(note);
          eventBus.post(new NoteUpdatedEvent(true, sourceType, courseId, lectureId, 0));
        }
      });
    } catch (Throwable throwable) {
      // A failed local save is only logged; the later sync step then finds no note and does
      // nothing.
      L.log(throwable);
    }
  }

  // Sends the note if it is still unsynced and replaces the local copy with the server's.
  @Override
  public void onRun() throws Throwable {
    final Note savedNote = noteModel.load(noteId);

    // Skipped when the note is gone or already synced, so a rerun never sends it twice.
    if (savedNote != null && Boolean.FALSE.equals(savedNote.getIsSynced())) {
      final Note remoteNote = apiClient.sendNote(courseId, lectureId, body, position);
      remoteNote.setLectureId(lectureId);
      remoteNote.setCourseId(courseId);
      // Local-only values are carried over because the server copy does not hold them.
      remoteNote.setOfflinePath(savedNote.getOfflinePath());
      remoteNote.setUser(savedNote.getUser());
      remoteNote.setIsSynced(true);
      runSyncDbBlock(new Runnable() {
        @Override
        public void run() {
          // The local row is deleted before the server copy is saved, inside one transaction.
          noteModel.delete(savedNote);
          noteModel.saveNote(remoteNote);
          eventBus.post(new NoteUpdatedEvent(true, sourceType, courseId, lectureId, 0));
        }
      });
    }
  }

  @Override
  public void onCancel(int cancelReason, Throwable throwable) {
    L.log(throwable);
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount,
      int maxRunCount) {
    return new RetryConstraint(!isUnrecoverable(throwable));
  }

  @Override
  public void inject(AppComponent appComponent) {
    appComponent.inject(this);
  }
}
