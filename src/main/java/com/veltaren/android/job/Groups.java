package com.veltaren.android.job;

/**
 * Builds job group ids; the prefix keeps lecture, course and other ids apart, so lecture 5 gives
 * "l5", course 5 gives "c5" and id 5 gives "i5".
 */
public class Groups {
    public static String lectureGroup(long lectureId) {
        return "l" + lectureId;
    }

    public static String courseGroup(long id) {
        return "c" + id;
    }

    public static String forId(long id) {
        return "i" + id;
    }

    public static String discover(String key) {
        return "discover_" + key;
    }
}
