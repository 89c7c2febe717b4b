package com.veltaren.android.event;

import com.veltaren.android.dao.model.Lecture;

/**
 * Event carrying the newly selected lecture.
 */
public class SelectedLectureChangedEvent {

	private Lecture lecture;

	public SelectedLectureChangedEvent(Lecture lecture) {
		this.lecture = lecture;
	}

	public Lecture getLecture() {
		return lecture;
	}
}
