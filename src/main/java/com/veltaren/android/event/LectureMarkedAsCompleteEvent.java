package com.veltaren.android.event;

import com.veltaren.android.dao.model.Lecture;

/**
 * Event carrying the lecture that was marked complete.
 */
public class LectureMarkedAsCompleteEvent {
	private Lecture lecture;
	public LectureMarkedAsCompleteEvent(Lecture lecture) {
		this.lecture = lecture;
	}

	public Lecture getLecture() {
		return lecture;
	}
}
