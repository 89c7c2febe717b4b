package com.veltaren.android;

import static com.veltaren.android.activity.MainActivity.DRAWER_FEATURED;
import static com.veltaren.android.activity.MainActivity.DRAWER_WISHLIST;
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

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.subview.DiscoverListFragment;
import com.veltaren.android.subview.FeaturedFragment;
import com.veltaren.android.subview.ZeroStateCoursesFragment;
import com.veltaren.server.StubServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A course added to the wishlist on its landing page is listed on the wishlist page; removing it
 * there again empties the list and brings back the wishlist's zero state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BrowseWishlistTest {

    /**
     * Matched both against card titles and against the server's wishlist titles, so the course
     * must be in the featured rows.
     */
    private static final String COURSE = "Guitar for Beginners";

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = startServerSignedIn("ben@example.com", "ben-pass-2");
    }

    @After
    public void stop() {
        stopServer(server);
    }

    @Test
    public void aCourseIsAddedToTheWishlistAndRemovedAgain() {
        // Used to ask the server directly, independent of what the screens show.
        UdemyAPI20.UdemyAPI20Client client = UdemyAPI20.getUdemyAPIClient();
        ActivityController<MainActivity> mainScreen = launchMain();
        MainActivity main = mainScreen.get();

        // Checking the empty state first shows that the later listing comes from the add, not from
        // earlier data.
        openDrawerItem(main, DRAWER_WISHLIST);
        waitUntil("the empty wishlist shows its zero state",
                () -> BrowseTestSupport.fragment(main, ZeroStateCoursesFragment.class) != null);

        openDrawerItem(main, DRAWER_FEATURED);
        waitUntil("the featured rows show the course", () -> {
            FeaturedFragment featured = BrowseTestSupport.fragment(main, FeaturedFragment.class);
            return featured != null && viewWithText(featured.getView(), R.id.featureCourseBoxCourseTitle, COURSE) != null;
        });
        View card = viewWithText(BrowseTestSupport.fragment(main, FeaturedFragment.class).getView(),
                R.id.featureCourseBoxCourseTitle, COURSE);
        tapCard(card);
        toggleWishlistOnLandingPage(mainScreen, "the server holds the course in the wishlist",
                () -> wishlist(client).equals(Collections.singletonList(COURSE)));

        openDrawerItem(main, DRAWER_WISHLIST);
        waitUntil("the wishlist lists the course", () -> {
            DiscoverListFragment list = BrowseTestSupport.fragment(main, DiscoverListFragment.class);
            return list != null && shownTexts(list.getView(), R.id.featureCourseBoxCourseTitle)
                    .equals(Collections.singletonList(COURSE));
        });

        // Kept so that, after the removal, the same fragment's recycler view can be checked as
        // hidden.
        DiscoverListFragment list = BrowseTestSupport.fragment(main, DiscoverListFragment.class);
        tapCard(viewWithText(list.getView(), R.id.featureCourseBoxCourseTitle, COURSE));
        // The same helper removes the course again, since one tap on the wishlist item toggles it.
        toggleWishlistOnLandingPage(mainScreen, "the server no longer holds it", () -> wishlist(client).isEmpty());

        waitUntil("the wishlist is empty again and shows its zero state", () -> {
            DiscoverListFragment shown = BrowseTestSupport.fragment(main, DiscoverListFragment.class);
            return shownTexts(shown.getView(), R.id.featureCourseBoxCourseTitle).isEmpty()
                    && BrowseTestSupport.fragment(main, ZeroStateCoursesFragment.class) != null;
        });
        // Passes only if the list view is GONE, not just empty, once the zero state is shown.
        assertEquals(View.GONE, list.getView().findViewById(R.id.featured_recycler_view).getVisibility());
    }

    private static void tapCard(View title) {
        View row = title;
        // Walks up to the recycler's direct child, the item view that holds the click listener.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        rowOf(title, (View) row.getParent()).performClick();
        idle();
    }

    /**
     * Opens the landing page the tap started over the stopped main screen, taps its wishlist item once it shows the
     * course and knows the state, and goes back once the server has the change.
     */
    private static void toggleWishlistOnLandingPage(ActivityController<MainActivity> main, String serverChange,
            BooleanSupplier changed) {
        // Paused and stopped first, as the system does when the landing page covers it.
        main.pause().stop();
        ActivityController<CourseLandingActivity> landing = startedActivity(main.get(), CourseLandingActivity.class);
        // the course loads on the shared task thread, the wishlist state through a job: either may come first
        waitUntil("the landing page has loaded the course and knows the wishlist state", () -> landing.get().mCourse != null
                && landing.get().isWishlisted != null && landing.get().wishlistItem != null && landing.get().wishlistItem.isEnabled());
        // Tapped only after the state is known; an earlier tap could act on an unknown state.
        shadowOf(landing.get()).clickMenuItem(R.id.action_wishlist);
        waitUntil(serverChange, changed);
        // This is the order the system uses going back: pause the top activity, bring back the one
        // below, then stop and destroy the top one.
        landing.pause();
        main.restart().resume();
        landing.stop().destroy();
        idle();
    }

    private static List<String> wishlist(UdemyAPI20.UdemyAPI20Client client) {
        List<String> titles = new ArrayList<>();
        // Only the first page of up to 50 courses is read, which covers the single course this
        // test adds.
        for (Course course : client.getWishlistedCourses(1, 50).getResults()) {
            titles.add(course.getTitle());
        }
        return titles;
    }
}
