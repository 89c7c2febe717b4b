package com.veltaren.android.event;

import com.veltaren.android.dao.model.Lecture;

/**
 * Event carrying the newly selected lecture. It has no getter here.
 */
public class SelectedLectureChangedEvent {

	@SuppressWarnings("unused")
	private Lecture lecture;

	public SelectedLectureChangedEvent(Lecture lecture) {
		this.lecture = lecture;
	}

}
