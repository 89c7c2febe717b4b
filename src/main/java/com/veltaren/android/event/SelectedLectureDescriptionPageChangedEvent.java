package com.veltaren.android.event;

/**
 * Another page of the lecture description pager was selected.
 */
public class SelectedLectureDescriptionPageChangedEvent {
    /**
     * Carries no page index. Receivers read the pager.
     */
    public SelectedLectureDescriptionPageChangedEvent() {
    }
}
