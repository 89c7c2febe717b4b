package com.veltaren.android.job;

/**
 * Builds job group ids; the prefix keeps lecture and course ids apart, so lecture 5 gives "l5" and
 * course 5 gives "c5".
 */
public class Groups {
    public static String lectureGroup(long lectureId) {
        return "l" + lectureId;
    }

    public static String courseGroup(long id) {
        return "c" + id;
    }
}
