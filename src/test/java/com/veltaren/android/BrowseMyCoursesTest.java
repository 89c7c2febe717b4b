package com.veltaren.android;

import static com.veltaren.android.activity.MainActivity.DRAWER_MY_COURSES;
import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.launchMain;
import static com.veltaren.android.BrowseTestSupport.openDrawerItem;
import static com.veltaren.android.BrowseTestSupport.rowOf;
import static com.veltaren.android.BrowseTestSupport.shownTexts;
import static com.veltaren.android.BrowseTestSupport.startServerSignedIn;
import static com.veltaren.android.BrowseTestSupport.startedActivity;
import static com.veltaren.android.BrowseTestSupport.stopServer;
import static com.veltaren.android.BrowseTestSupport.viewWithText;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.PopupMenu;

import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.subview.MyCoursesListFragment;
import com.veltaren.server.StubServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * My courses lists the courses the student is enrolled in; archiving one on its dashboard moves it
 * out of that list and into the archived list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BrowseMyCoursesTest {

    /**
     * Position of the archived list in the categories popup; a change in that menu's order breaks
     * this test.
     */
    private static final int CATEGORY_ARCHIVED = 2;

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = startServerSignedIn("ada@example.com", "ada-pass-1");
    }

    @After
    public void stop() {
        stopServer(server);
    }

    @Test
    public void myCoursesListsTheEnrolledCoursesAndArchiveMovesOneToTheArchivedList() {
        ActivityController<MainActivity> mainController = launchMain();
        MainActivity main = mainController.get();
        openDrawerItem(main, DRAWER_MY_COURSES);
        waitUntil("my courses lists the enrolled course", () -> {
            MyCoursesListFragment list = BrowseTestSupport.fragment(main, MyCoursesListFragment.class);
            return list != null && shownTexts(list.getView(), R.id.myCourseBoxCourseTitle)
                    .equals(Collections.singletonList("Java from Scratch"));
        });
        View listView = BrowseTestSupport.fragment(main, MyCoursesListFragment.class).getView();

        View title = viewWithText(listView, R.id.myCourseBoxCourseTitle, "Java from Scratch");
        // The tap goes to the grid's row that holds the title, which starts the course's
        // dashboard.
        rowOf(title, listView.findViewById(R.id.myCoursesGridView)).performClick();
        idle();
        // Main is stopped, as it would be under the dashboard, so resuming it later reloads its
        // list.
        mainController.pause().stop();
        // Builds the dashboard from the intent main started.
        ActivityController<CourseDashboardActivity> dashboard = startedActivity(main, CourseDashboardActivity.class);
        UdemyAPI20.UdemyAPI20Client client = UdemyAPI20.getUdemyAPIClient();
        // The archive item appears in the toolbar only once the course is loaded.
        waitUntil("the dashboard has loaded the course", () -> dashboard.get().mCourse != null
                && ((Toolbar) dashboard.get().findViewById(R.id.toolbar)).getMenu()
                        .findItem(R.id.action_archive) != null);
        shadowOf(dashboard.get()).clickMenuItem(R.id.action_archive);
        // The server, not the screen, is asked first: course 2001 must be the only archived one.
        waitUntil("the server holds the course as archived",
                () -> archivedIds(client).equals(Collections.singletonList(2001L)));
        dashboard.pause().stop().destroy();
        // Bringing main back to the front makes it fetch its lists again.
        mainController.restart().start().resume();
        idle();

        waitUntil("the all-courses list no longer holds it", () -> shownTexts(
                BrowseTestSupport.fragment(main, MyCoursesListFragment.class).getView(),
                R.id.myCourseBoxCourseTitle).isEmpty());
        BrowseTestSupport.fragment(main, MyCoursesListFragment.class).getView()
                .findViewById(R.id.myCoursesCategoriesButton).performClick();
        idle();
        PopupMenu categories = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the archived item.
        shadowOf(categories).getOnMenuItemClickListener().onMenuItemClick(categories.getMenu().getItem(CATEGORY_ARCHIVED));
        idle();

        waitUntil("the archived list holds it", () -> shownTexts(
                BrowseTestSupport.fragment(main, MyCoursesListFragment.class).getView(),
                R.id.myCourseBoxCourseTitle).equals(Collections.singletonList("Java from Scratch")));
        // The categories button names the list now shown.
        assertEquals("Archived", ((android.widget.Button) BrowseTestSupport.fragment(main, MyCoursesListFragment.class)
                .getView().findViewById(R.id.myCoursesCategoriesButton)).getText().toString());
    }

    private static List<Long> archivedIds(UdemyAPI20.UdemyAPI20Client client) {
        List<Long> ids = new ArrayList<>();
        // One page of up to 50 archived courses; more than that would be cut off.
        for (Course course : client.getMyCourses("users/me/archived-courses", "title", "title", "-access_time", 1, 50)
                .getResults()) {
            ids.add(course.getId());
        }
        return ids;
    }
}
