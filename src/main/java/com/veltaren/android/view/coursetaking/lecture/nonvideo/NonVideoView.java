package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;

/**
 * A lecture page that shows no video of its own (the audio page), as its {@code NonVideoLectureViewModel} and host
 * see it.
 */
public interface NonVideoView {
    /**
     * Shows the course's image for the loaded lecture.
     */
    void loadCourseImage(Course course, Lecture lecture);

    /**
     * The page's own title; null leaves the title to the host.
     */
    String getTitle();

    /**
     * The playback position moved (in milliseconds).
     */
    void onPositionChanged(long position);
}
