package com.veltaren.android.event;

/**
 * Identifies which lecture to continue, together with its index and owning course. Title travels
 * along so receivers need no lookup.
 */
public class ContinueLectureEvent {

    long lectureId;
    private int objectIndex;
	private long courseId;
	private String courseTitle;

    /**
     * Argument order is lectureId, objectIndex, courseId, courseTitle; swapping the two long ids
     * compiles silently.
     */
    public ContinueLectureEvent(long lectureId, int objectIndex, long courseId, String courseTitle) {
        this.lectureId = lectureId;
        this.objectIndex = objectIndex;
		this.courseId = courseId;
		this.courseTitle = courseTitle;
    }

    public long getLectureId() {
        return lectureId;
    }

    public void setLectureId(long lectureId) {
        this.lectureId = lectureId;
    }

    public int getObjectIndex() {
        return objectIndex;
    }

    public void setObjectIndex(int objectIndex) {
        this.objectIndex = objectIndex;
    }

	public long getCourseId() {
		return courseId;
	}

	public void setCourseId(long courseId) {
		this.courseId = courseId;
	}

	public String getCourseTitle() {
		return courseTitle;
	}

	public void setCourseTitle(String courseTitle) {
		this.courseTitle = courseTitle;
	}
}
