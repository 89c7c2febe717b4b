package com.veltaren.android.event;

/**
 * Event naming the lecture whose supplementary assets changed.
 */
public class LectureSupplemantaryAssetsUpdatedEvent {
	long lectureId;
	public LectureSupplemantaryAssetsUpdatedEvent(long lectureId) {
		this.lectureId = lectureId;
	}
}
