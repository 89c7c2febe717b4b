package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.FormValidationResponseError;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.DiscussionPostedEvent;
import com.veltaren.android.helper.ActivityHelper;
import com.veltaren.android.helper.L;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.UdemyHttpException;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Creates a discussion when discussionId is -1, and otherwise updates the existing one. The result
 * is saved locally and a DiscussionPostedEvent is posted.
 */
public class PostDiscussionJob extends UdemyBaseJob {

    private Long                   userId;
    private Long                   discussionId;
    private String                 title;
    private String                 body;
    private Long                   courseId;
    private Long                   lectureId;
    private boolean                retryPending = false;

    @Inject transient DiscussionModel      discussionModel;
    @Inject transient UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject transient EventBus             eventBus;
    @Inject transient UdemyApplication     application;
    @Inject transient ActivityHelper       activityHelper;
    @Inject transient LectureModel         lectureModel;

    public PostDiscussionJob(Long discussionId, String title, String body,
            Long courseId, Long lectureId) {
        super(true, "i", Priority.USER_FACING);

        this.discussionId = discussionId;
        this.title = title;
        this.body = body;
        this.courseId = courseId;
        this.lectureId = lectureId;
    }

    /**
     * The flag is sent with a new post. Callers set it before a job is rerun.
     */
    public void markPending() {
        this.retryPending = true;
    }

    @Override
    public void onRun() throws Throwable {
        // userId stays null when there is no user or the id is not valid. It is passed on as null
        // in that case.
        User user = application.getLoggedInUser();
        if (user != null && user.getId() != null && user.getId() > 0) {
            userId = user.getId();
        }
        // discussionId is a Long, so this comparison unboxes it and a null id throws. -1 means
        // "not yet created".
        if (discussionId == -1) {
            Discussion response;
            Map<String, String> relatedObject = new HashMap<String, String>();

            // Without a lecture the map stays empty and the post is course-wide.
            if (lectureId != null) {
                relatedObject.put("related_object_type",
                          Discussion.RelatedObjectType.LECTURE.getValue());

                relatedObject.put("related_object_id", lectureId.toString());
                relatedObject.put("lecture_id", lectureId.toString());
            }

            response = apiClient.postDiscussion(courseId,
                                                                 relatedObject,
                                                                 title,
                                                                 body,
                                                                 userId,
                                                                 relatedObject,
                                                                 retryPending);

            // The server response is tagged locally with the course and lecture, mirroring the
            // list job. The lecture index requires the lecture to be stored locally.
            response.setCourseId(courseId);

            if (lectureId != null) {
                response.setRelatedObjectId(lectureId);
                response.setRelatedObjectType(Discussion.RelatedObjectType.LECTURE);
                response.setLectureIndex(lectureModel.getLecture(courseId, lectureId)
                        .getObjectIndex());
            }

            saveAndPublish(response);
        }
        else {
            Discussion response = apiClient.updateDiscussion(discussionId,
                                                                 courseId,
                                                                 title,
                                                                 body,
                                                                 userId,
                                                                 true);
            // A null update response posts no event at all.
            if (response != null) {
                // The title and body just sent overwrite whatever the response holds.
                response.setTitle(title);
                response.setBody(body);

                runSyncDbBlock(new Runnable() {
                    @Override
                    public void run() {
                        discussionModel.save(response);
                        eventBus.post(new DiscussionPostedEvent(courseId,
                                                                   lectureId,
                                                                   true));
                    }
                });
            }
        }
    }

    /**
     * The save and the event run in the same task, so listeners see the event only after the save.
     */
    public void saveAndPublish(Discussion discussion) {
        runSyncDbBlock(new Runnable() {
            @Override
            public void run() {
                discussionModel.save(discussion);
                eventBus.post(new DiscussionPostedEvent(courseId,
                                                           lectureId,
                                                           true));
            }
        });
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        // Without a throwable no event is posted.
        if (throwable == null) {
            return;
        }
        if (throwable instanceof UdemyHttpException) {
            UdemyHttpException exception = ((UdemyHttpException) throwable);
            // A 422 with a non-empty "body" warning is reported with that text. Other 422
            // responses fall through to the generic failure event below.
            if (exception.getStatusMessage() != null && exception
                    .getHttpCode() == 422) {

                if (exception.getResponse()
                            .body() instanceof FormValidationResponseError) {
                    FormValidationResponseError responseError =
                            (FormValidationResponseError) exception
                                    .getResponse().body();
                    if (responseError != null && responseError.getError() != null
                            && responseError.getError()
                                       .getDetails() != null
                            && responseError.getError()
                                       .getDetails()
                                       .getWarningItems() != null
                            && StringUtils.isNotBlank(responseError.getError()
                                                          .getDetails()
                                                          .getWarningItems()
                                                          .get("body"))) {
                        eventBus.post(new DiscussionPostedEvent(courseId, lectureId,
                           false,
                           responseError.getError().getDetails().getWarningItems()
                                   .get("body"), false));
                        return;
                    }
                }
            } else if (exception.getStatusMessage() != null && exception.isUrlForbidden()) {
                eventBus.post(new DiscussionPostedEvent(courseId, lectureId,
                        false, application.getResources().getString(R.string.link_upload_error),
                        true));
                return;
            }
        } else {
            // Only errors other than UdemyHttpException are logged.
            L.logException(throwable);
        }

        // This is the generic failure event for every case not handled above.
        eventBus.post(new DiscussionPostedEvent(courseId, lectureId,
                false));
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable,
            int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }
}
