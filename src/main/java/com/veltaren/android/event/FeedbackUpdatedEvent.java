package com.veltaren.android.event;

import com.veltaren.android.dao.model.FeedBackList;

/**
 * Event carrying a feedback id and list; the id is boxed from a primitive, so it is never null.
 */
public class FeedbackUpdatedEvent {
    private Long feedbackId;
    private FeedBackList feedbackList;

    public FeedbackUpdatedEvent(long feedbackId, FeedBackList feedbackList) {
        this.feedbackId = feedbackId;
        this.feedbackList = feedbackList;
    }
}
