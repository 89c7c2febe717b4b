package com.veltaren.android.dao.model;

/**
 * A lecture of a curriculum together with its position in the course's curriculum list
 * (chapters included).
 */
public class CurriculumItem {
    private final int position;
    private final Lecture lecture;

    public CurriculumItem(int position, Lecture lecture) {
        // The position is an index into the full curriculum list, chapters included. It is not a
        // count of lectures.
        this.position = position;
        this.lecture = lecture;
    }

    public int getPosition() {
        return position;
    }

    public Lecture getLecture() {
        return lecture;
    }
}
