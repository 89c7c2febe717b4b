package com.veltaren.android.viewmodel;

/**
 * Sends a course-taking screen's changes to the server.
 */
public interface IDataUpdate {
    void addBookmark(long courseId, long lectureId, String title, String text, long position);
}
