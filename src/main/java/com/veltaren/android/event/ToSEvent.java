package com.veltaren.android.event;

import com.veltaren.android.dao.model.Jul2016ToS;

/**
 * Stage is one of PRE_ALERT_DIALOG or POST_ALERT_DIALOG; other ints are not rejected.
 */
public class ToSEvent {

    public static final int PRE_ALERT_DIALOG = 0;
    public static final int POST_ALERT_DIALOG = 1;

    Jul2016ToS jul2016ToS;
    int stage;

    public ToSEvent(Jul2016ToS jul2016ToS, int stage) {
        this.jul2016ToS = jul2016ToS;
        this.stage = stage;
    }

    public Jul2016ToS getJul2016ToS() {
        return jul2016ToS;
    }

    public int getStage() {
        return stage;
    }
}
