package com.veltaren.android.viewmodel.event;

import com.veltaren.android.dao.model.Asset;

/**
 * Only the event's type reaches listeners; the constructor keeps no fields.
 */
public class CurriculumDeleteConfirmedEvent {

    public CurriculumDeleteConfirmedEvent(Asset asset) {

    }
}
