package com.veltaren.android.event;

/**
 * Event for a course saved from a discovery screen; only the three-argument constructor sets
 * collectionId.
 */
public class DiscoverCourseSavedEvent {
    private Long courseId;
    EventSource source;

    private Long collectionId;

    /**
     * collectionId stays null with this constructor, so subscribers must handle a null
     * getCollectionId().
     */
    public DiscoverCourseSavedEvent(long courseId, EventSource source) {
        this.courseId = courseId;
        this.source = source;
    }

    public DiscoverCourseSavedEvent(long courseId, Long collectionId, EventSource source) {
        this.courseId = courseId;
        this.source = source;
        this.collectionId = collectionId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public EventSource getEventSource() {
        return source;
    }

    public Long getCollectionId() {
        return collectionId;
    }

    public enum EventSource {
        main, course_landing, main_to_lecture
    }
}
