package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static com.veltaren.android.CourseTakingTestSupport.dashboardList;
import static com.veltaren.android.CourseTakingTestSupport.openDashboardTab;
import static com.veltaren.android.CourseTakingTestSupport.texts;

import com.veltaren.android.subview.DiscussionListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The course dashboard's announcements tab lists the server's announcements of the course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class AnnouncementsTest extends SignedInCourseTest {

    @Test
    public void theAnnouncementsTabShowsTheServersAnnouncements() {
        // Index 2 is the announcements tab, opened with its list type.
        ActivityController<CourseDashboardActivity> dashboard = openDashboardTab(2, DiscussionListFragment.Type.announcement);
        // The list loads asynchronously, so the test waits until the title shows up.
        waitUntil("the announcements tab lists the course's announcement", () -> texts(
                dashboardList(dashboard.get(), DiscussionListFragment.Type.announcement).getView(),
                R.id.discussionListRowDiscussionTitle).contains("Welcome to Java from Scratch"));
        // The activity is torn down in lifecycle order.
        dashboard.pause().stop().destroy();
    }
}
