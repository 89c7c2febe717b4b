package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.dao.model.DiscussionRequest;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.DiscussionsUpdatedEvent;
import com.veltaren.android.helper.ActivityHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads one page of discussions for a course, or for one lecture when lectureId is set. It stores
 * them and posts a DiscussionsUpdatedEvent with the count and the next cursor.
 */
public class GetDiscussionsJob extends LifecycleBoundJob {

    private Long                 courseId;
    private Long                 lectureId;
    private int                  page;
    private int                  pageSize;

    private String               nextCursor;
    /**
     * These fields keep their values between runs of the same job. If a later request returns
     * null, the totals and list from the previous run are reused.
     */
    private int                  totalCount    = 0;
    private List<Discussion> discussions   = null;
    private DiscussionRequest       lastRequest   = null;

    @Inject transient DiscussionModel      discussionModel;
    @Inject transient CourseModel          courseModel;
    @Inject transient EventBus             eventBus;
    @Inject transient ActivityHelper       activityHelper;
    @Inject transient LectureModel         lectureModel;

    /**
     * Jobs for the same course share a group, so they run one after another rather than in
     * parallel.
     */
    public GetDiscussionsJob(Long courseId, int page, int pageSize) {
        super(true, Groups.courseGroup(courseId), Priority.USER_FACING);
        this.courseId = courseId;
        this.page = page;
        this.pageSize = pageSize;
    }

    public GetDiscussionsJob(Long courseId, Long lectureId, int page,
            int pageSize) {
        super(true, Groups.courseGroup(courseId), Priority.USER_FACING);
        this.courseId = courseId;
        this.lectureId = lectureId;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void runJob() {
        // lectureId may be null. In that case the request is course-wide.
        lastRequest = activityHelper.loadDiscussions(lectureId,
                                               courseId,
                                               page,
                                               pageSize);

        if (lastRequest != null) {
            totalCount = lastRequest.getCount();
            discussions = lastRequest.getData();
            nextCursor = lastRequest.getNext();
        }

        // A missing list still posts an event with a count of 0, so listeners are not left
        // waiting.
        if (discussions == null) {
            eventBus.post(new DiscussionsUpdatedEvent(courseId,
                                                         lectureId,
                                                         0,
                                                         totalCount,
                                                         nextCursor));
            return;
        }

        for (Discussion discussion : discussions) {
            discussion.setCourseId(courseId);

            // When the job is scoped to a lecture, every returned discussion is tagged with it,
            // whatever the server reported.
            if (lectureId != null) {
                discussion.setRelatedObjectId(lectureId);
                discussion.setRelatedObjectType(Discussion.RelatedObjectType.LECTURE);
            }

            // -1 marks "no related object". Only lecture-related discussions get a lecture index
            // looked up, and the lookup assumes the lecture is stored locally for this course.
            if (discussion.getRelatedObjectId() != -1L
                && Discussion.RelatedObjectType.LECTURE.equals(discussion.getRelatedObjectType())) {
                discussion.setLectureIndex(lectureModel.getLecture(courseId,
                               discussion.getRelatedObjectId())
                        .getObjectIndex());
            }

        }

        // Saving runs through runTask. The event below is posted right after the task is handed
        // over, so it may arrive before the save is done.
        runSyncDbBlock(new Runnable() {
            @Override
            public void run() {
                discussionModel.saveAll(discussions);
            }
        });

        eventBus.post(new DiscussionsUpdatedEvent(courseId,
                                                     lectureId,
                                                     discussions.size(),
                                                     totalCount,
                                                     nextCursor));
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable,
            int runCount, int maxRunCount) {
        return RetryConstraint.RETRY;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }
}
