package com.veltaren.android.event;

import com.veltaren.android.dao.model.Asset;

/**
 * Event carrying no data; the asset passed in is not kept.
 */
public class AssetDownloadEvent {

  public AssetDownloadEvent(Asset asset) {

  }
}
