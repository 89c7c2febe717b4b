package com.veltaren.android.event;

/**
 * Event that carries an orientation value. The field is never read within this class.
 */
public class LectureOrientationUpdatedEvent {

	@SuppressWarnings("unused")
	private int orientation;

	public LectureOrientationUpdatedEvent(int orientation) {
		this.orientation = orientation;
	}

}
