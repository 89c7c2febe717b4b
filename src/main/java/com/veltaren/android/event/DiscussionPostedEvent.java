package com.veltaren.android.event;

/**
 * Posted-discussion event. The short constructor leaves content and anonymous null.
 */
public class DiscussionPostedEvent {
	private Long lectureId;
	private Long courseId;
	private Boolean notify;
	private String content;
	private Boolean anonymous;

	/**
	 * May return null, because the three-argument constructor never sets anonymous.
	 */
	public Boolean getAnonymous() {
		return anonymous;
	}

	public DiscussionPostedEvent(Long courseId, Long lectureId,
			Boolean notify) {
		this.lectureId = lectureId;
		this.courseId = courseId;
		this.notify = notify;
		this.content = null;
	}

	public DiscussionPostedEvent(Long courseId, Long lectureId,
			Boolean notify, String content, Boolean anonymous) {
		this.lectureId = lectureId;
		this.courseId = courseId;
		this.notify = notify;
		this.content = content;
		this.anonymous = anonymous;
	}

	public Long getLectureId() {
		return lectureId;
	}

	public Long getCourseId() {
		return courseId;
	}

	public Boolean getNotify() {
		return notify;
	}

	public String getContent() {
		return content;
	}
}
