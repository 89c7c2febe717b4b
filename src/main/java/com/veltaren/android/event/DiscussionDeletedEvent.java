package com.veltaren.android.event;

/**
 * Ids are boxed, so any of them may be null when the caller lacks that context.
 */
public class DiscussionDeletedEvent {
	Long discussionId, lectureId, courseId;
	boolean deleted;

	/**
	 * The parameter order is discussion, course, lecture, while the fields are declared in a
	 * different order, so be careful with argument order at call sites.
	 */
	public DiscussionDeletedEvent(Long discussionId, Long courseId, Long lectureId, boolean deleted) {
		this.discussionId = discussionId;
		this.courseId = courseId;
		this.lectureId = lectureId;
		this.deleted = deleted;
	}

	public Long getDiscussionId() {
		return discussionId;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public Long getCourseId() {
		return courseId;
	}

	public Long getLectureId() {
		return lectureId;
	}
}
