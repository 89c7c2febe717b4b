package com.veltaren.android.service;

import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Lecture;

/**
 * Download and offline-state operations for lectures and assets.
 */
public interface IDownloadManager
{
    void downloadLecture(Lecture lecture);
    
    OfflineStatus getOfflineStatus(Asset asset);
    
    void pauseAll();
    
    void removeAsset(Asset asset);
}
