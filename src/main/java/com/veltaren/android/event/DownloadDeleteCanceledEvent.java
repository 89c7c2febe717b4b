package com.veltaren.android.event;

import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Lecture;

import java.util.List;
import java.util.Set;

/**
 * Lists assets whose download or deletion was canceled.
 */
public class DownloadDeleteCanceledEvent {

    private List<Asset> cancelableAssetList;
    private Set<Lecture> chaptersCanceled;

    /**
     * Leaves chaptersCanceled null, so getChaptersCanceled returns null for events built this way.
     */
    public DownloadDeleteCanceledEvent(List<Asset> cancelableAssetList) {
        this.cancelableAssetList = cancelableAssetList;
    }

    public DownloadDeleteCanceledEvent(List<Asset> cancelableAssetList, Set<Lecture> chaptersCanceled) {
        this.cancelableAssetList = cancelableAssetList;
        this.chaptersCanceled = chaptersCanceled;
    }

    public List<Asset> getCancelableAssetList() {
        return cancelableAssetList;
    }

    public Set<Lecture> getChaptersCanceled() {
        return chaptersCanceled;
    }
}
