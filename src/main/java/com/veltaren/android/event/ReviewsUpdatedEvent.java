package com.veltaren.android.event;

/**
 * Event carrying a course id and its review count; the id is boxed from a primitive, so it is
 * never null.
 */
public class ReviewsUpdatedEvent {
    private Long courseId;
    private int reviewCount;

    public ReviewsUpdatedEvent(long courseId, int reviewCount) {
        this.courseId = courseId;
        this.reviewCount = reviewCount;
    }

    public Long getCourseId() {
        return this.courseId;
    }
    public int getReviewCount() {
        return this.reviewCount;
    }

}
