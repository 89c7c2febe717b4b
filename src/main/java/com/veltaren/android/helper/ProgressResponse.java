package com.veltaren.android.helper;

import com.veltaren.android.dao.model.Lecture;

/**
 * Immutable carrier of a lecture with its repeat flag, position and duration; the units follow the
 * caller.
 */
public class ProgressResponse {

    public final Lecture lecture;

    public final boolean repeat;

    public final int position;

    public final int duration;

    public ProgressResponse(Lecture lecture, boolean repeat, int position, int duration) {
        this.lecture = lecture;
        this.repeat = repeat;
        this.position = position;
        this.duration = duration;
    }
}
