package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CurriculumRequest20;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.CurriculumUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the public curriculum of a course and caches it.
 */
public class GetPublicCurriculumJob extends LifecycleBoundJob {
    /**
     * These fields are transient, so they are not serialized with the job and are injected again
     * through inject().
     */
    @Inject
    transient UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject
    transient LectureModel lectureModel;
    @Inject
    transient CourseModel courseModel;
    @Inject
    transient EventBus eventBus;
    @Inject
    transient UdemyApplication application;

    private long courseId;
    private boolean full; // get full curriculum?
    /**
     * Set on each run and cleared on retry, so a failed fetch does not hold back the next attempt
     * behind the timeout.
     */
    private String timeoutKey;

    /**
     *
     * @param courseId course id to retrieve from the API
     * @param full boolean specifying whether we should retrieve the whole course (true) or the partial course (false)
     */
    public GetPublicCurriculumJob(long courseId, boolean full) {
        super(true, Groups.courseGroup(courseId), Priority.USER_FACING);

        this.courseId = courseId;
        this.full = full;
    }

    @Override
    public RetryConstraint getRetryConstraint(Throwable throwable, int runCount, int maxRunCount) {
        // The key is still null if the job failed before onRunJob set it.
        if (StringUtils.isNotBlank(timeoutKey)) {
            SecurePreferences.getInstance().remove(timeoutKey);
        }
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    protected void runJob() throws Exception {
        Course course = courseModel.getCourse(courseId);
        // Only a course that is already stored gets a curriculum; an unknown id does nothing.
        if (course == null) {
            return;
        }

        // The full and short curricula use separate timeout keys, so refreshing one does not
        // suppress the other.
        if (full) {
            timeoutKey = "timeout_curriculum_" + courseId;
        } else {
            timeoutKey = "timeout_short_curriculum_" + courseId;
        }

        // A cached, non-empty curriculum is reused until the two-unit timeout expires.
        if (course.getCurriculum() != null && course.getCurriculum().size() > 0 && !Utils.isTimeoutExpired(timeoutKey, 2)) {
            L.log("Update curriculum timeout");
            return;
        }

        int currentPage = 1;
        int pageSize = 200;
        int count = Integer.MAX_VALUE;
        final List<Lecture> lectures = new ArrayList<>();

        if (full) {
            // Starts with count at MAX_VALUE so that the first page is always fetched. With count
            // 450 pages 1 to 3 are loaded, and the loop stops when 3*200-200 = 400 < 450 no longer
            // holds at page 4.
            while (currentPage * pageSize - pageSize < count) {
                CurriculumRequest20 request = apiClient.getPublicCurriculum(courseId, currentPage, 200);
                lectures.addAll(request.getResults());
                count = request.getCount();
                currentPage++;
            }
        } else {
            // Get short curriculum
            CurriculumRequest20 request = apiClient.getPublicCurriculum(courseId, 1, 20);
            lectures.addAll(request.getResults());
        }

        // set promo video for course
        if (course.getPromoAsset() == null) {
            // The first free video lecture with a video URL becomes the promo asset, but only when
            // the course has none.
            for (Lecture lecture : lectures) {
                if (Boolean.TRUE.equals(lecture.getIsFree()) && lecture.isVideo()) {
                    if (lecture.getAsset() != null && lecture.getAsset().getVideoUrl("") != null) {
                        course.setPromoAsset(lecture.getAsset());
                        break;
                    }
                }
            }
        }

        course.cacheViewData();

        // The save runs in the background while the view data is cached and the event is posted on
        // this thread.
        runSyncDbBlock(new Runnable() {
            @Override
            public void run() {
                courseModel.setCourseWithCurriculum(course, lectures);
            }
        });

        for (Lecture lecture : lectures) {
            lecture.cacheViewData();
        }

        eventBus.post(new CurriculumUpdatedEvent(courseId));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void inject(AppComponent daggerAppComponent) {
        daggerAppComponent.inject(this);
    }

    @Override
    public void handleError(int retryCount, Throwable throwable) {
        // Do Nothing
    }
}
