package com.veltaren.android.event;

import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.DownloadState;

/**
 * The download of an asset moved on; the asset carries its new state and progress.
 */
public class AssetDownloadEvent {

  public Asset asset;

  public AssetDownloadEvent(Asset asset) {
    this.asset = asset;
  }

  public Asset getAsset() {
    return asset;
  }

  /** True once the asset is fully downloaded. */
  public boolean isComplete() {
    return asset != null && DownloadState.DOWNLOADED.equals(asset.getDownloadStateSafe());
  }
}
