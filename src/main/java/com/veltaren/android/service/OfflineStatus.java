package com.veltaren.android.service;

/**
 * Offline availability of an asset as reported by IDownloadManager.getOfflineStatus.
 */
public enum OfflineStatus
{
  NOT_OFFLINE_READY,  OFFLINE_FILE_NOT_FOUND,  OFFLINE_READY,  NOT_APPLICABLE,  IO_ERROR;
}
