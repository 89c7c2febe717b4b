package com.veltaren.android.event;

/**
 * A course was added to or removed from the wishlist.
 */
public class WishlistUpdatedEvent {
    /**
     * Doesn't say whether the course was added or removed. Receivers check it again.
     */
    private Long courseId;

    public WishlistUpdatedEvent(Long courseId) {
        this.courseId = courseId;
    }

    public Long getCourseId() {
        return courseId;
    }
}
