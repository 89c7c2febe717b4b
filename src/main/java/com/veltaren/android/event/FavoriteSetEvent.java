package com.veltaren.android.event;

/**
 * The course whose favorite time was set, and that time (null when cleared).
 */
public class FavoriteSetEvent {
    public Long courseId;
    public String favoriteTime;

    public FavoriteSetEvent(Long courseId, String favoriteTime) {
        this.courseId = courseId;
        this.favoriteTime = favoriteTime;
    }
}
