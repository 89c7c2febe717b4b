package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.LectureUpdatedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches one quiz's status and copies it onto the stored lecture.
 */
public class UpdateQuizProgress extends UdemyBaseJob {

  @Inject
  transient UdemyAPI20.UdemyAPI20Client apiClient;

  @Inject
  transient EventBus eventBus;

  @Inject
  transient LectureModel lectureModel;

  LectureCompositeId compositeId;

  public UpdateQuizProgress(long courseId, long lectureId) {
    super(true, true, Groups.courseGroup(courseId), Priority.SYNC);
    this.compositeId = new LectureCompositeId(courseId, lectureId);
  }

  @Override
  public void onRun() {
    // Both ids come from the composite id built in the constructor.
    final Lecture quizProgress = apiClient.getQuizProgress(compositeId.getCourseId(), compositeId.getLectureId());

    // Copies the fetched status onto the stored lecture when the server returned one
    if (quizProgress.getProgressStatus() != null) {
      // Assumes the lecture is already stored; a missing lecture fails here.
      final Lecture lecture = lectureModel.getLecture(compositeId);
      lecture.setProgressStatus(quizProgress.getProgressStatus());

      runSyncDbBlock((Runnable) () -> saveLecture(lecture));
      // Posted after the transaction ends, so listeners read the saved status.
      eventBus.post(new LectureUpdatedEvent(compositeId.getLectureId()));
    }
  }

  private void saveLecture(Lecture lecture) {
    lectureModel.saveLecture(lecture);
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    // Same constraint returned for every throwable, whatever the run count.
    return RetryConstraint.CANCEL;
  }

  @Override
  public void inject(AppComponent appComponent) {
    appComponent.inject(this);
  }

  @Override
  public void onCancel(int cancelReason, Throwable throwable) {

  }

  @Override
  public void onAdded() {

  }
}
