package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.dao.model.Note;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.BookmarkUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.user.UserManager;

import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Instant;

/**
 * Job that stores a bookmark locally at once and later sends it to the server.
 */
public class SendBookmarkJob extends UdemyBaseJob {

  @Inject
  transient NoteModel         noteModel;

  @Inject
  transient UdemyAPI20.UdemyAPI20Client  udemyApiClient;

  @Inject
  transient EventBus          eventBus;

  @Inject
  transient UserManager       userManager;

  /**
   * Position is kept package-visible and given a placeholder before the constructor assigns the
   * real value.
   */
  long                        position;

  private Long    lectureId;
  private Long    courseId;
  private Long    localId;
  private String  title;
  private String  text;

  public SendBookmarkJob(Long lectureId, Long courseId, String title, String text, long position) {
    // Runs at sync priority; the boolean arguments are passed through as given.
    super(true, true, Priority.SYNC);
    this.position = -1;

    this.lectureId = lectureId;
    this.courseId = courseId;
    this.title = title;
    this.position = position;
    this.text = text;

    // positive random local id until the server assigns one
    localId = Math.abs((new Random()).nextLong());

  }

  @Override
  public void onAdded() {
    // The note is created unsynced with the current user so that onRun picks it up later.
    final Note note =
            new Note(localId, courseId, lectureId, text, position, Instant.now().toString(),
                false, null, userManager.getUser().getId());

    // Failures while saving locally are logged and swallowed, so adding the job never throws.
    try {
      runSyncDbBlock(new Runnable(){
        @Override
        public void run() {
          noteModel.saveNote(note);
          // The last event argument is passed as 0 here and after sync.
          eventBus.post(new BookmarkUpdatedEvent(true, title, courseId, lectureId, 0));
        }
      });
    } catch (Throwable throwable) {
      L.logError(throwable);
    }
  }

  @Override
  public void onRun() throws Throwable {
    // Only a note that is still stored and explicitly not synced is sent, so a rerun after success
    // sends nothing more.
    final Note note = noteModel.load(localId);
    if (note != null && Boolean.FALSE.equals(note.getIsSynced())) {
      final Note sentNote = udemyApiClient.sendNote(courseId, lectureId, title, position);
      // Fields the server response lacks are copied over from the local note.
      sentNote.setLectureId(lectureId);
      sentNote.setCourseId(courseId);
      sentNote.setOfflinePath(note.getOfflinePath());
      sentNote.setUserId(note.getUserId());
      sentNote.setIsSynced(true);

      // The local note is replaced by the server's copy and the event is posted in one transaction.
      runSyncDbBlock(new Runnable() {
        @Override
        public void run() {
          noteModel.delete(note);
          noteModel.saveNote(sentNote);
          eventBus.post(new BookmarkUpdatedEvent(true, title, courseId, lectureId, 0));
        }
      });
    }
  }

  @Override
  public void onCancel(int cancelReason, Throwable throwable) {
    L.logError(throwable);
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    // Failures are always retried, with an exponential back-off from one second.
    return RetryConstraint.createExponentialBackoff(runCount, 1000);
  }

  @Override
  public void inject(AppComponent component) {
    component.inject(this);
  }
}
