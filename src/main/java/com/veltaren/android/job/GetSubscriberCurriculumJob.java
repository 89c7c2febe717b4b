package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CourseProgress;
import com.veltaren.android.dao.model.CurriculumRequest20;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches a subscribed course and caches it, along with the entire curriculum.
 *
 */
public class GetSubscriberCurriculumJob extends LifecycleBoundJob {
    /**
     * These fields are transient and are restored through inject() after the job is deserialized.
     */
    @Inject transient UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject transient CourseModel courseModel;
    @Inject transient LectureModel lectureModel;
    @Inject transient EventBus eventBus;

    private long courseId;
    /**
     * Stays 0 unless the new lecture-taking experience supplies a next lecture, and 0 means none.
     */
    private long nextLectureId;

    public GetSubscriberCurriculumJob(long courseId) {
        super(true, Groups.courseGroup(courseId), Priority.USER_FACING);

        this.courseId = courseId;
    }

    @Override
    public RetryConstraint getRetryConstraint(Throwable throwable, int runCount, int maxRunCount) {
        // Clearing the timeout before a retry forces the next run to fetch the curriculum again.
        SecurePreferences.getInstance().remove("timeout_get_course_" + courseId);
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    protected void runJob() throws Exception {
        Course course = courseModel.getCourse(courseId);
        if (course == null) {
            // Falls back to the network when the course is not cached locally, and gives up only
            // when both sources return null.
            course = apiClient.getSubscribedCourse(courseId);
        }
        if (course == null) {
            return;
        }

        if (LeanplumVariables.newLectureTakingExperience) {
            CourseProgress courseProgress = apiClient.getLastLectureId(courseId);
            if (courseProgress.getNextCurriculumObject() != null) {
                Lecture nextLecture = courseProgress.getNextCurriculumObject();
                nextLectureId = nextLecture.getId();
                course.setLastAccessedLectureId(nextLecture.getId());
            }
        }
        // The course is saved as owned before the timeout check, so this flag persists even when
        // the curriculum fetch is skipped.
        course.setIsMyCourse(true);
        final Course finalCourse = course;
        runSyncDbBlock(new Runnable() {
            @Override
            public void run() {
                courseModel.saveCourse(finalCourse);
            }
        });

        // Uses a one-unit timeout, while the public curriculum job uses two.
        if (course.getCurriculum() != null && course.getCurriculum().size() > 0
                && !Utils.isTimeoutExpired("timeout_get_course_" + courseId, 1)) {
            L.log("Get course timeout");
            return;
        }

        int currentPage = 1;
        int pageSize = 200;
        int count = Integer.MAX_VALUE;
        final List<Lecture> lectures = new ArrayList<>();

        // The same pagination as the public job: 200 lectures per page until the fetched pages
        // cover count.
        while (currentPage * pageSize - pageSize < count) {
            CurriculumRequest20 request = apiClient.getSubscriberCurriculum(courseId, currentPage, 200);
            lectures.addAll(request.getResults());
            count = request.getCount();
            currentPage++;
        }

        // Links the next lecture object by id. Matching is by Long equality against the boxed
        // primitive.
        if (nextLectureId != 0) {
            for (final Lecture lecture : lectures) {
                if (!lecture.getId().equals(nextLectureId)) {
                    continue;
                }

                course.setLastAccessedLecture(lecture);
                course.setNextLecture(lecture);
                course.setNextLectureId(lecture.getId());
            }
        }

        // The timestamp is set before the background save so that it is persisted with the course.
        course.setCurriculumUpdatedAt(System.currentTimeMillis());

        final Course saveCourse = course;
        runSyncDbBlock(new Runnable() {
            @Override
            public void run() {
                courseModel.setCourseWithCurriculum(saveCourse, lectures);
            }
        });

        course.cacheViewData();
        // This iterates the course's own curriculum list, not the fetched lectures.
        for (Lecture lecture : course.getCurriculum()) {
            lecture.setCourse(course);
        }

        eventBus.post(new CourseUpdatedEvent(courseId, nextLectureId));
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
