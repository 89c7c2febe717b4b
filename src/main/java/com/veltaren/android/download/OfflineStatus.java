package com.veltaren.android.download;

/**
 * Offline availability states; a new constant needs handling wherever these are switched on.
 */
public enum OfflineStatus {

    NOT_OFFLINE_READY,

    OFFLINE_FILE_NOT_FOUND,

    OFFLINE_READY,

    NOT_APPLICABLE,

    IO_ERROR
}
