package com.veltaren.android.dao.model;

/**
 * Entity mapped to table "ZOMBIE_DOWNLOAD".
 */
public class ZombieDownload implements SupportsUpdate<ZombieDownload> {

    private Long id;
    private Long assetId;

    public ZombieDownload() {
    }

    public ZombieDownload(Long id) {
        this.id = id;
    }

    public ZombieDownload(Long id, Long assetId) {
        this.id = id;
        this.assetId = assetId;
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


    /**
     * Only fields that are not null in other overwrite this one's; the same object returns early.
     * other must not be null.
     */
    @Override
    public void updateNotNull(ZombieDownload other) {
        if (this == other) {
            return;
        }
        if (other.id != null) {
            id = other.id;
        }
        if (other.assetId != null) {
            assetId = other.assetId;
        }
    }

}
