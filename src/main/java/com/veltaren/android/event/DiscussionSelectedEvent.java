package com.veltaren.android.event;

import com.veltaren.android.subview.DiscussionDetailsFragment;

public class DiscussionSelectedEvent {

    private long discussionId;
    private long courseId;
    private long lectureId;
    private int position;
    private DiscussionDetailsFragment.SourceType sourceType;
    private boolean autoFocus;

    /**
     * Unboxing discussionId, courseId or position throws NullPointerException if any is null; only
     * lectureId is guarded.
     */
    public DiscussionSelectedEvent(Long discussionId, Long courseId, Long lectureId, Integer position, DiscussionDetailsFragment.SourceType sourceType, boolean autoFocus) {
        this.discussionId = discussionId;
        this.courseId = courseId;
        // A null lecture id is stored as 0, so 0 means the discussion is not tied to a lecture.
        this.lectureId = lectureId == null ? 0 : lectureId;
        this.position = position;
        this.sourceType = sourceType;
        this.autoFocus = autoFocus;
    }

    public long getDiscussionId() {
        return discussionId;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getLectureId() {
        return lectureId;
    }

    public int getPosition() {
        return position;
    }

    public DiscussionDetailsFragment.SourceType getSourceType() {
        return sourceType;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }
}
