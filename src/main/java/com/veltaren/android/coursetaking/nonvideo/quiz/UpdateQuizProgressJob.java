package com.veltaren.android.coursetaking.nonvideo.quiz;

import com.birbit.android.jobqueue.RetryConstraint;
import com.google.firebase.perf.config.b;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.data.dao.LectureModel;
import com.veltaren.android.data.model.Lecture;
import com.veltaren.android.data.model.LectureCompositeId;
import com.veltaren.android.data.model.lecture.ApiLecture;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.job.Groups;
import com.veltaren.android.job.Priority;
import com.veltaren.android.job.UdemyBaseJob;

import javax.inject.Inject;

/**
 * Job that fetches a lecture from the server and stores its server progress status locally;
 * grouped per course with sync priority.
 */
public class UpdateQuizProgressJob extends UdemyBaseJob {

  private LectureCompositeId lectureCompositeId;

  /**
   * Transient so these are not serialised with the job; they are re-injected through inject.
   */
  @Inject
  public transient UdemyAPI20.UdemyAPI20Client apiClient;
  @Inject
  public transient LectureModel lectureModel;

  public UpdateQuizProgressJob(LectureCompositeId lectureCompositeId) {
    super(true, true, Groups.forCourse(lectureCompositeId.getCourseId()), Priority.SYNC);
    this.lectureCompositeId = lectureCompositeId;
  }

  @Override
  public void onAdded() {
  }

  @Override
  public void onRun() {
    // get server progress and updated lecture
    ApiLecture apiLecture = apiClient.fetchLecture(lectureCompositeId.getCourseId(), lectureCompositeId.getLectureId().getLectureId());
    // Without a server status there is nothing to store, so the local lecture is left unchanged.
    if (apiLecture.getProgressStatusServer() != null) {
      final Lecture lecture = lectureModel.getLecture(lectureCompositeId);
      lecture.setProgressStatusServer(apiLecture.getProgressStatusServer());
      b task = new b(this, lecture);
      // runs under the lock shared by all jobs
      synchronized (UdemyBaseJob.lock) {
        task.run();
      }
    }
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable reason, int runCount, int maxRunCount) {
    // Fixed retry decision regardless of the throwable or the run count.
    return RetryConstraint.c;
  }

  @Override
  public void inject(AppComponent appComponent) {
    appComponent.inject(this);
  }

  @Override
  public void onCancel(int arg0, Throwable arg1) {
    // do nothing
  }
}
