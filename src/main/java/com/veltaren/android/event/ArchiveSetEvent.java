package com.veltaren.android.event;

/**
 * Event carrying an archive id and name; either may be null.
 */
public class ArchiveSetEvent {
    public Long archiveId;
    public String archiveName;

    public ArchiveSetEvent(Long archiveId, String archiveName) {
        this.archiveId = archiveId;
        this.archiveName = archiveName;
    }
}
