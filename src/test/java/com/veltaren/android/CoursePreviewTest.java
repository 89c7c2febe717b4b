package com.veltaren.android;

import static com.veltaren.android.activity.MainActivity.DRAWER_FEATURED;
import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.launchMain;
import static com.veltaren.android.BrowseTestSupport.openDrawerItem;
import static com.veltaren.android.BrowseTestSupport.rowOf;
import static com.veltaren.android.BrowseTestSupport.startServerSignedIn;
import static com.veltaren.android.BrowseTestSupport.startedActivity;
import static com.veltaren.android.BrowseTestSupport.stopServer;
import static com.veltaren.android.BrowseTestSupport.viewWithText;
import static com.veltaren.android.BrowseTestSupport.waitUntil;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.subview.FeaturedFragment;
import com.veltaren.server.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A free lecture of a course the student doesn't take, opened from its landing page's curriculum:
 * the video plays as a preview and the server is told that the preview was watched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CoursePreviewTest {

    private StubServer server;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        server = startServerSignedIn("ben@example.com", "ben-pass-2");
    }

    @After
    public void stop() {
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
        stopServer(server);
    }

    private <T extends android.app.Activity> T launched(ActivityController<T> controller) {
        launched.add(controller);
        return controller.get();
    }

    @Test
    public void aPreviewLectureOpenedFromTheCurriculumIsReportedAsWatched() {
        MainActivity main = launched(launchMain());
        openDrawerItem(main, DRAWER_FEATURED);
        waitUntil("the featured home shows the course", () -> {
            FeaturedFragment featured = BrowseTestSupport.fragment(main, FeaturedFragment.class);
            return featured != null && viewWithText(featured.getView(), R.id.featureCourseBoxCourseTitle, "Java from Scratch") != null;
        });
        View card = viewWithText(BrowseTestSupport.fragment(main, FeaturedFragment.class).getView(),
                R.id.featureCourseBoxCourseTitle, "Java from Scratch");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        card.performClick();
        idle();
        CourseLandingActivity landing = launched(startedActivity(main, CourseLandingActivity.class));

        landing.findViewById(R.id.clp_curriculum_container).findViewById(R.id.see_all_button).performClick();
        idle();
        ListView list = ((StickyListHeadersListView) landing.getSupportFragmentManager()
                .findFragmentByTag("courseLandingLectureListFragment").getView().findViewById(R.id.lectureListView)).getWrappedList();
        waitUntil("the curriculum lists the free lecture", () -> viewWithText(list, R.id.lectureListLectureTitleView, "Welcome") != null);
        View row = rowOf(viewWithText(list, R.id.lectureListLectureTitleView, "Welcome"), list);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();

        launched(startedActivity(landing, LectureActivity.class));
        waitUntil("the server records the watched preview", () -> {
            for (JsonNode watch : server.records("watch")) {
                if (watch.path("value").path("lecture_id").asLong() == 101
                        && "lecture-preview".equals(watch.path("value").path("type").asText())) {
                    return true;
                }
            }
            return false;
        });
    }
}
