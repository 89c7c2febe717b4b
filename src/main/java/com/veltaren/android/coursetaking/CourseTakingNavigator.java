package com.veltaren.android.coursetaking;

import android.app.Activity;

import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.coursetaking.NotesActivity;
import com.veltaren.android.dao.CourseModel;

/**
 * Moves from a course-taking screen to the course's other screens: its notes and its home (the
 * course dashboard, or the landing page when the user is not subscribed).
 */
public class CourseTakingNavigator {

    private final Activity activity;
    private final CourseModel courseModel;
    private final long courseId;

    public CourseTakingNavigator(Activity activity, CourseModel courseModel, long courseId) {
        this.activity = activity;
        this.courseModel = courseModel;
        this.courseId = courseId;
    }

    /**
     * The course's notes; a lecture id of -1 (or any id below 1) shows the notes of the whole
     * course.
     */
    public void openNotes(Long lectureId) {
        // Nothing opens without an activity to start from.
        if (activity == null) {
            return;
        }
        // A null lecture id becomes -1, so the notes of the whole course are shown.
        NotesActivity.start(activity, courseId, lectureId != null ? lectureId : -1L);
    }

    public void showCourseHome() {
        if (activity == null) {
            return;
        }
        // The course is looked up on each call rather than held by the navigator.
        BaseActivity.openCourse(activity, courseModel.getCourse(courseId));
    }
}
