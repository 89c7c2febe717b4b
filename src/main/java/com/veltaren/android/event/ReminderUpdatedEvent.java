package com.veltaren.android.event;

import com.veltaren.android.dao.model.Alarm;

/**
 * Carries the alarm that was updated, stored as passed.
 */
public class ReminderUpdatedEvent {

    private Alarm alarm;

    public ReminderUpdatedEvent(Alarm alarm){
        this.alarm = alarm;
    }

    public Alarm getAlarm() {
        return alarm;
    }
}
