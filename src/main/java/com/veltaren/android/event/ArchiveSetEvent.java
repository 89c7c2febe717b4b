package com.veltaren.android.event;

/**
 * The course whose archive time was set, and that time (null when cleared).
 */
public class ArchiveSetEvent {
    public Long courseId;
    public String archiveTime;

    public ArchiveSetEvent(Long courseId, String archiveTime) {
        this.courseId = courseId;
        this.archiveTime = archiveTime;
    }
}
