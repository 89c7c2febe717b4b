package com.veltaren.android.event;

/**
 * A bookmark was picked: its lecture, course and curriculum position, and the lecture whose
 * bookmark list it was picked from.
 */
public class BookmarkSelectedEvent {
    /**
     * Boxed types, so any of these may be null.
     */
    private Long lectureId;
    private Long courseId;
    private Integer curriculumIndex;
    private Long sourceLectureId;

    public BookmarkSelectedEvent(Long lectureId, Long courseId, Integer curriculumIndex, Long sourceLectureId) {
        this.lectureId = lectureId;
        this.courseId = courseId;
        this.curriculumIndex = curriculumIndex;
        this.sourceLectureId = sourceLectureId;
    }

    public Long getLectureId() {
        return lectureId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Integer getCurriculumIndex() {
        return curriculumIndex;
    }

    public Long getSourceLectureId() {
        return sourceLectureId;
    }
}
