package com.veltaren.android.dao.model;

/**
 * Entity mapped to table "DOWNLOAD_QUEUE".
 */
public class DownloadQueue implements SupportsUpdate<DownloadQueue> {

    private Long id;
    private Long assetId;
    private String tmpPath;

    public DownloadQueue() {
    }

    public DownloadQueue(Long id) {
        this.id = id;
    }

    public DownloadQueue(Long id, Long assetId, String tmpPath) {
        this.id = id;
        this.assetId = assetId;
        this.tmpPath = tmpPath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAssetId() {
        return assetId;
    }

    public void setAssetId(Long assetId) {
        this.assetId = assetId;
    }

    public String getTmpPath() {
        return tmpPath;
    }

    public void setTmpPath(String tmpPath) {
        this.tmpPath = tmpPath;
    }


    /**
     * Copies only the non-null fields of other, id included, so a merge can change this row's key.
     * A null in other never clears a field, and other must not be null.
     */
    @Override
    public void updateNotNull(DownloadQueue other) {
        if (this == other) {
            return;
        }
        if (other.id != null) {
            id = other.id;
        }
        if (other.assetId != null) {
            assetId = other.assetId;
        }
        if (other.tmpPath != null) {
            tmpPath = other.tmpPath;
        }
    }

}
