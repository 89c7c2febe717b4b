package com.veltaren.android.event;

/**
 * Whether a course is on the user's wishlist.
 */
public class IsCourseWishlistedEvent {
    /**
     * Boxed, so it may be null.
     */
    private Long courseId;
    private boolean isWishlisted;

    public IsCourseWishlistedEvent(Long courseId, boolean isWishlisted) {
        this.courseId = courseId;
        this.isWishlisted = isWishlisted;
    }

    public Long getCourseId() {
        return courseId;
    }

    public boolean getIsWishlisted() {
        return isWishlisted;
    }
}
