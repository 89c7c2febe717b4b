package com.veltaren.android.player.event;

/**
 * Event carrying only the id of an asset whose offline file could not be found.
 */
public class OfflineFileNotFoundEvent {

    long assetId;

    public OfflineFileNotFoundEvent(long assetId) {
        this.assetId = assetId;
    }

    public long getAssetId() {
        return assetId;
    }
}
