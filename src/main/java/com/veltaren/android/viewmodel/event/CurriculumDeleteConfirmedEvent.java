package com.veltaren.android.viewmodel.event;

import com.veltaren.android.dao.model.Asset;

/**
 * The user confirmed deleting the downloaded asset.
 */
public class CurriculumDeleteConfirmedEvent {

    public final Asset asset;

    public CurriculumDeleteConfirmedEvent(Asset asset) {
        this.asset = asset;
    }
}
