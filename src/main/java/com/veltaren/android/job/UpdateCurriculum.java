package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.event.CurriculumUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ThreadHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * Fetches the course curriculum, saves it, then starts background asset fetches for preview
 * lectures that have none.
 */
public class UpdateCurriculum extends LifecycleBoundJob {
    @Inject
    public transient UdemyAPI.UdemyAPIClient apiClient;

    @Inject
    public transient LectureModel lectureModel;

    @Inject
    public transient CourseModel courseModel;

    @Inject
    transient AssetModel assetModel;

    @Inject
    public transient EventBus eventBus;

    @Inject
    transient UdemyApplication application;

    public static final transient String KEY_PREFIX = "timeout_curriculum_";

    private long courseId;

    public UpdateCurriculum(long courseId) {
        super(true, Groups.courseGroup(courseId), Priority.USER_FACING);
        this.courseId = courseId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void runJob() {
        long time = System.nanoTime();
        final List<Lecture> lectures = apiClient.getCurriculum(courseId);
        L.d("PERF api call took %.4f ms", (System.nanoTime() - time) / 1000000.0);

        // Lectures are saved before the asset fetches start so each saved asset can match a stored
        // lecture.
        runSyncDbBlock(new UdemyBaseJob.DbBlock() {
            @Override
            public void execute() {
                lectureModel.saveLectures(lectures);
            }
        });
        // Fetch asset information for preview lectures that have none yet.
        time = System.nanoTime();
        for (final Lecture lecture : lectures) {
            if (lecture.isPreviewLecture() && lecture.getAsset() == null) {
                // Each fetch runs on its own background thread and is not awaited; the timing log
                // below measures only scheduling, and the updated event may arrive before assets
                // are saved.
                ThreadHelper.executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        Lecture lectureWithAsset = apiClient.getLectureAsset(lecture.getId());
                        assetModel.saveAsset(lectureWithAsset.getAsset());
                    }
                });
            }
        }
        L.d("PERF get preview lectures call took %.4f ms", (System.nanoTime() - time) / 1000000.0);

        eventBus.post(new CurriculumUpdatedEvent(courseId));
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    /**
     * Retries on any failure except the 405 auth case checked here.
     */
    @Override
    public RetryConstraint getRetryConstraint(Throwable throwable, int runCount, int maxRunCount) {
        return isNotAuth405Exception(throwable) ? RetryConstraint.CANCEL : RetryConstraint.RETRY;
    }

}
