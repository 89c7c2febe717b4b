package com.veltaren.android.lecture;

import com.veltaren.android.dao.model.Lecture;

public interface LectureOptions {
    /**
     * Implemented by the fragment that opens the options sheet. Each show method decides whether a
     * row is visible, and each clicked method handles that row.
     */
    public boolean showVideoQualityInSheet();

    public void videoQualityClicked();

    public boolean showPlaySpeedInSheet();

    public void playbackSpeedClicked();

    public boolean showCaptionsInSheet();

    public void closedCaptionClicked();

    public boolean showSaveOfflineInSheet();

    public void saveForOfflineClicked();

    public boolean showMarkAsCompleted();

    public void markAsCompleteClicked(boolean currentStatus);

    public boolean showBookmarksInSheet();

    public void bookmarksClicked();

    public String getCaptionLabel();

    public String getVideoQuality();

    public String getPlaybackSpeed();

    /**
     * A string resource id, not the text itself.
     */
    public int getSaveOfflineLabel();

    public boolean isLectureCompleted();

    public Lecture getLecture();
}
