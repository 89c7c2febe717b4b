package com.veltaren.android.helper;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.DiscussionRequest;

import javax.inject.Inject;

public class ActivityHelper {

    @Inject UdemyAPI20.UdemyAPI20Client client;

    @Inject
    public ActivityHelper() {
    }

    /**
     * Returns null when the course call throws. The lecture branch has no catch, so its exceptions
     * reach the caller. A null parentLectureId picks the course-wide listing.
     */
    public DiscussionRequest loadDiscussions(Long parentLectureId, Long parentCourseId, int currentPage, int pageSize) {
        DiscussionRequest request = null;
        if (parentLectureId != null) {
            // parentLectureId is passed twice, matching the two lecture-id slots of this client
            // call.
            request = client.getLectureDiscussions(parentCourseId, parentLectureId, parentLectureId, currentPage, pageSize);
        } else {
            try {
                request = client.getCourseDiscussions(parentCourseId, currentPage, pageSize);
            } catch (Throwable e) {
                L.logException(e);
            }
        }
        return request;
    }

}
