package com.veltaren.android.event;

import java.io.File;

/**
 * Event carrying the downloaded subtitle file; it may be null.
 */
public class SubtitleDownloadedEvent {
    private File subtitleFile;
    public SubtitleDownloadedEvent(File subtitleFile){
        this.subtitleFile = subtitleFile;
    }

    public File getFile() {
        return subtitleFile;
    }
}
