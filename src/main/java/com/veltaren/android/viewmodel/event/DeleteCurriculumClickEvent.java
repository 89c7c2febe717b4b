package com.veltaren.android.viewmodel.event;

import com.veltaren.android.dao.model.Asset;

public class DeleteCurriculumClickEvent {

    public final Asset asset;

    /**
     * Keeps the caller's Asset reference as given, without making a copy.
     */
    public DeleteCurriculumClickEvent(Asset asset) {
        this.asset = asset;
    }
}
