package com.veltaren.android.event;

/**
 * Event carrying the viewed lecture id, which may be null.
 */
public class LectureViewedEvent {
	private Long lectureId;
	public LectureViewedEvent(Long lectureId) {
		this.lectureId = lectureId;
	}

	public Long getLectureId() {
		return lectureId;
	}
}
