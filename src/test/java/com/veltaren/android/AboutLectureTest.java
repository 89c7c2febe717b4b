package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static com.veltaren.android.CourseTakingTestSupport.VIDEO_LECTURE_ID;
import static com.veltaren.android.CourseTakingTestSupport.openDashboard;
import static com.veltaren.android.CourseTakingTestSupport.openLecture;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.veltaren.android.subview.AboutLectureFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * A lecture opened from the course shows the server's description of it on its about tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class AboutLectureTest extends SignedInCourseTest {

    @Test
    public void theAboutTabShowsTheLecturesDescription() {
        ActivityController<CourseDashboardActivity> dashboard = openDashboard();
        // The lecture is opened only after the dashboard holds the course.
        waitUntil("the dashboard has loaded the course", () -> dashboard.get().mCourse != null);
        // The dashboard is paused and stopped, as it would be when the lecture covers it.
        dashboard.pause().stop();
        ActivityController<LectureActivity> lecture = openLecture(VIDEO_LECTURE_ID);
        waitUntil("the about tab shows the lecture's description", () -> {
            // Fragments are looked up again on each poll, because the lecture's pages are created
            // after the activity.
            AboutLectureFragment about = about(lecture.get().getSupportFragmentManager().getFragments(), VIDEO_LECTURE_ID);
            // Null until the fragment and its view exist and the web view has loaded data.
            ShadowWebView.LoadDataWithBaseURL shown = about == null || about.getView() == null ? null
                    : shadowOf((WebView) about.getView().findViewById(R.id.aboutLectureWebView)).getLastLoadDataWithBaseURL();
            // This is the description the course's data gives the lecture.
            return shown != null && shown.data.contains("How the course runs and what you will build in it.");
        });
        // The lecture on top is torn down first, then the dashboard beneath it.
        lecture.pause().stop().destroy();
        dashboard.destroy();
    }

    /** The about tab of the lecture: the pages of the lectures beside it have theirs too. */
    private static AboutLectureFragment about(List<Fragment> fragments, long lectureId) {
        for (Fragment fragment : fragments) {
            // The pager also holds the neighbouring lectures' fragments, so the lectureId argument
            // picks the right one.
            if (fragment instanceof AboutLectureFragment && fragment.getArguments().getLong("lectureId") == lectureId) {
                return (AboutLectureFragment) fragment;
            }
            // Fragments can sit inside other fragments' managers, so those are searched too. Null
            // entries are skipped.
            AboutLectureFragment child = fragment == null ? null : about(fragment.getChildFragmentManager().getFragments(), lectureId);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
