package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.ZombieDownloadModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.event.ChapterUpdatedEvent;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

public class GetCourse extends LifecycleBoundJob {
    @Inject
    public transient CourseModel courseModel;
    @Inject
    public transient LectureModel lectureModel;
    @Inject
    transient ZombieDownloadModel zombieDownloadModel;
    @Inject
    transient UdemyAPI.UdemyAPIClient apiClient;
    @Inject
    transient EventBus eventBus;
    @Inject
    transient DownloadManager downloadManager;

    /**
     * Prefix for the per-course timeout key; the course id is appended so each course is throttled
     * on its own.
     */
    public static final transient String KEY_PREFIX = "timeout_get_course_";
    public long courseId;

    public GetCourse(long courseId) {
        super(true, Groups.courseGroup(courseId), Priority.USER_FACING);
        this.courseId = courseId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void runJob() {
        // Fetches only when the timeout check for this course passes with a value of 20; otherwise
        // the job just logs and ends without posting an update.
        if (Utils.isJobTimeoutReached(KEY_PREFIX + courseId, 20)) {
            long time = System.nanoTime();
            final Course course = apiClient.getCourseDetails(courseId);
            // Sku details are attached before storing, so the stored course includes them.
            new PaymentController().fetchCourseSkuDetails(course);
            L.d("PERF api call took %.4f ms", (System.nanoTime() - time) / 1000000.0);

            runSyncDbBlock(new UdemyBaseJob.DbBlock() {
                @Override
                public void execute() {
                    courseModel.saveCourse(course);
                }
            });
            // Lectures are fetched after the course is stored; the zombie restore below loads it
            // again from the model.
            loopLectures(course);
            // Restore zombie downloads
            if (zombieDownloadModel.getTotalZombieCount() > 0) {
                for (Lecture lectureToRestore : courseModel.load(courseId).getCurriculum()) {
                    if (lectureToRestore.isTypeLecture()) {
                        downloadManager.recoverZombieDownloadFor(lectureToRestore);
                    }
                }
            }
            // Posted after all lecture fetches have finished.
            eventBus.post(new CourseUpdatedEvent(courseId));
        } else {
            L.d("Get course timeout");
        }
    }

    /**
     * Submits one asset fetch per item of type lecture to a pool of 16 threads. chapterChanged
     * marks the first lecture seen in each new chapter index, starting from index 0.
     */
    public void loopLectures(Course course) {
        long currentChapterIndex = 0;
        ExecutorService executor = Executors.newFixedThreadPool(16);
        final long lectureCount = course.getCurriculum().size();
        long time = System.nanoTime();
        List<Future<?>> futures = new ArrayList<Future<?>>();
        for (int i = 0; i < lectureCount; i++) {
            Lecture currentLecture = course.getCurriculum().get(i);
            if (Lecture.Type.lecture.equals(currentLecture.getType())) {
                boolean chapterChanged = false;
                if (currentLecture.getChapterIndex() != currentChapterIndex) {
                    chapterChanged = true;
                    currentChapterIndex = currentLecture.getChapterIndex();
                }
                futures.add(executor.submit(new LectureFetchTask(courseId, currentLecture.getId(), time,
                        chapterChanged, currentLecture.getChapterIndex())));
            }
        }
        // Let submitted tasks finish, then release the pool's threads.
        executor.shutdown();
        // Waits for every fetch before throwing, so no task of this run still runs when the job is
        // retried.
        RuntimeException failure = null;
        for (Future<?> future : futures) {
            try {
                future.get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            } catch (ExecutionException e) {
                if (failure == null) {
                    failure = new RuntimeException(e.getCause());
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    @Override
    public RetryConstraint getRetryConstraint(Throwable throwable, int runCount, int maxRunCount) {
        return isNotAuth405Exception(throwable) ? RetryConstraint.CANCEL : RetryConstraint.RETRY;
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    // Fetches one lecture's asset in the background.
    public class LectureFetchTask implements Runnable {
        long courseId;
        long lectureId;
        long time;
        boolean chapterChanged;
        long currentChapterIndex;

        private LectureFetchTask(long courseId, long lectureId, long time, boolean chapterChanged,
                                 long currentChapterIndex) {
            this.courseId = courseId;
            this.lectureId = lectureId;
            this.time = time;
            this.chapterChanged = chapterChanged;
            this.currentChapterIndex = currentChapterIndex;
        }

        @Override
        public void run() {
            final Lecture lecture = apiClient.getLectureAsset(lectureId);

            runSyncDbBlock(new UdemyBaseJob.DbBlock() {
                @Override
                public void execute() {
                    lectureModel.saveLecture(lecture);
                }
            });
            if (chapterChanged) {
                Lecture chapter = null;
                long chapterId = 0;
                // Chapter index 0 loads no chapter and posts chapter id 0.
                if (currentChapterIndex > 0) {
                    chapter = lectureModel.getChapterForLecture(courseId, currentChapterIndex);
                    if (chapter != null) {
                        chapter.cacheViewData();
                        chapterId = chapter.getId();
                    }
                }
                eventBus.post(new ChapterUpdatedEvent(courseId, chapterId));
                L.d("PERF api call took %.4f ms", (System.nanoTime() - time) / 1000000.0);
            }
        }
    }
}
