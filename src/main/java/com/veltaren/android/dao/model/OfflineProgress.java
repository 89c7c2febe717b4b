package com.veltaren.android.dao.model;

/**
 * Entity mapped to table "OFFLINE_PROGRESS".
 */
public class OfflineProgress implements SupportsUpdate<OfflineProgress> {

    private Long id;
    private String progressData;
    /**
     * Boxed, so a row without a count reads as null rather than 0.
     */
    private Integer tryCount;

    public OfflineProgress() {
    }

    public OfflineProgress(Long id) {
        this.id = id;
    }

    public OfflineProgress(Long id, String progressData, Integer tryCount) {
        this.id = id;
        this.progressData = progressData;
        this.tryCount = tryCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProgressData() {
        return progressData;
    }

    public void setProgressData(String progressData) {
        this.progressData = progressData;
    }

    public Integer getTryCount() {
        return tryCount;
    }

    public void setTryCount(Integer tryCount) {
        this.tryCount = tryCount;
    }


    /**
     * Copies only the non-null fields of other, id included, so a merge can change this row's key.
     * A null in other never clears a field, and other must not be null.
     */
    @Override
    public void updateNotNull(OfflineProgress other) {
        if (this == other) {
            return;
        }
        if (other.id != null) {
            id = other.id;
        }
        if (other.progressData != null) {
            progressData = other.progressData;
        }
        if (other.tryCount != null) {
            tryCount = other.tryCount;
        }
    }

}
