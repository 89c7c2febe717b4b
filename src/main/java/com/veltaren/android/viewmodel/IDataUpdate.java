package com.veltaren.android.viewmodel;

/**
 * Sends a course-taking screen's changes to the server.
 */
public interface IDataUpdate {
}
