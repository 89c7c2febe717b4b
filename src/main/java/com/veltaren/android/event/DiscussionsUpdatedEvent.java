package com.veltaren.android.event;

/**
 * Update event for a course's discussions. type and count are ints whose meaning is defined by
 * senders and readers elsewhere.
 */
public class DiscussionsUpdatedEvent {
	Long courseId, lectureId;
	String message;
	int type, count;

	public DiscussionsUpdatedEvent(Long courseId, int type) {
		this.courseId = courseId;
		this.type = type;
	}

	public DiscussionsUpdatedEvent(Long courseId, Long lectureId, int type) {
		this(courseId, type);
		this.lectureId = lectureId;
	}

	public DiscussionsUpdatedEvent(Long courseId, Long lectureId, int type,
			int count) {
		this(courseId, lectureId, type);
		this.count = count;
	}

	/**
	 * Unlike the four-argument form, this sets count itself and then also sets message.
	 */
	public DiscussionsUpdatedEvent(Long courseId, Long lectureId, int type,
			int count, String message) {
		this(courseId, lectureId, type);
		this.count = count;
		this.message = message;
	}

	public Long getCourseId() {
		return courseId;
	}

	public Long getLectureId() {
		return lectureId;
	}

	public String getMessage() {
		return message;
	}
}
