package com.veltaren.android;

import static com.veltaren.android.activity.MainActivity.DRAWER_FEATURED;
import static com.veltaren.android.BrowseTestSupport.launchMain;
import static com.veltaren.android.BrowseTestSupport.openDrawerItem;
import static com.veltaren.android.BrowseTestSupport.search;
import static com.veltaren.android.BrowseTestSupport.shownTexts;
import static com.veltaren.android.BrowseTestSupport.startServerSignedIn;
import static com.veltaren.android.BrowseTestSupport.stopServer;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.subview.DiscoverListFragment;
import com.veltaren.server.StubServer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A search from the main screen's search box lists the courses whose title or headline holds the
 * words; a search that matches nothing shows the no-results state instead of a list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BrowseSearchTest {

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
    public void aSearchListsTheMatchingCoursesAndNoMatchShowsTheZeroState() {
        MainActivity main = launchMain().get();
        // the search box of the featured page searches all courses, not the student's own
        openDrawerItem(main, DRAWER_FEATURED);

        // "and" matches three courses, some by title and some by headline.
        search(main, "and");
        waitUntil("the search lists its courses", () -> {
            DiscoverListFragment list = searchList(main, "and");
            return list != null && shownTexts(list.getView(), R.id.featureCourseBoxCourseTitle).equals(
                    Arrays.asList("Modern Web Pages", "Guitar for Beginners", "Light and Composition"));
        });

        // "zzqx" matches no course, so the zero state must show.
        search(main, "zzqx");
        waitUntil("the empty search shows no results", () -> {
            DiscoverListFragment list = searchList(main, "zzqx");
            return list != null && list.getView().findViewById(R.id.discoverNoResultsFound).isShown();
        });
        View listView = searchList(main, "zzqx").getView();
        // With no results the course list itself is gone, not merely empty.
        assertEquals(View.GONE, listView.findViewById(R.id.featured_recycler_view).getVisibility());
        assertEquals(Collections.emptyList(), shownTexts(listView, R.id.featureCourseBoxCourseTitle));
    }

    /**
     * Null until the fragment shown was made for this query, so a wait cannot pass on the previous
     * search's list.
     */
    private static DiscoverListFragment searchList(MainActivity main, String query) {
        DiscoverListFragment list = BrowseTestSupport.fragment(main, DiscoverListFragment.class);
        return list != null && list.getView() != null && query.equals(list.getArguments().getString(DiscoverListFragment.SEARCH_TERM))
                ? list : null;
    }
}
