package com.veltaren.android;

import static com.veltaren.android.activity.MainActivity.DRAWER_FEATURED;
import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.launchMain;
import static com.veltaren.android.BrowseTestSupport.openDrawerItem;
import static com.veltaren.android.BrowseTestSupport.search;
import static com.veltaren.android.BrowseTestSupport.shownTexts;
import static com.veltaren.android.BrowseTestSupport.startServerSignedIn;
import static com.veltaren.android.BrowseTestSupport.stopServer;
import static com.veltaren.android.BrowseTestSupport.viewWithText;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.subview.DiscoverListFilterFragment;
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
 * The filter of a discover list: picking a category in the filter dialog and applying it leaves
 * only that category's courses in the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BrowseFilterTest {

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
    public void aCategoryFilterNarrowsTheList() {
        MainActivity main = launchMain().get();
        // the search box of the featured page searches all courses, not the student's own
        openDrawerItem(main, DRAWER_FEATURED);
        // "and" matches one course in each of three categories, so a category filter has something
        // to remove.
        search(main, "and");
        waitUntil("the search lists courses of three categories", () -> {
            DiscoverListFragment list = BrowseTestSupport.fragment(main, DiscoverListFragment.class);
            return list != null && shownTexts(list.getView(), R.id.featureCourseBoxCourseTitle).equals(
                    Arrays.asList("Modern Web Pages", "Guitar for Beginners", "Light and Composition"));
        });
        DiscoverListFragment list = BrowseTestSupport.fragment(main, DiscoverListFragment.class);

        // Opens the filter dialog, found below by its "filter_sort" tag.
        list.getView().findViewById(R.id.filterContainer).performClick();
        idle();
        DiscoverListFilterFragment filter = (DiscoverListFilterFragment) main.getSupportFragmentManager()
                .findFragmentByTag("filter_sort");
        assertNotNull("the filter dialog opens", filter);
        View dialog = filter.getView();
        // The categories arrive after the dialog opens, so the Development choice is awaited.
        waitUntil("the dialog offers the categories", () -> viewWithText(dialog, R.id.filter_radio_button, "Development") != null);

        viewWithText(dialog, R.id.filter_radio_button, "Development").performClick();
        // the dialog counts the filtered courses first, and takes the apply tap once that is done
        waitUntil("the dialog has counted the filtered courses",
                () -> dialog.findViewById(R.id.filter_submit_button).isEnabled());
        dialog.findViewById(R.id.filter_submit_button).performClick();
        idle();

        // Of the three courses only "Modern Web Pages" is under Development.
        waitUntil("the list keeps the category's course only", () -> shownTexts(list.getView(),
                R.id.featureCourseBoxCourseTitle).equals(Collections.singletonList("Modern Web Pages")));
        // The filter button's label counts the filters applied.
        assertEquals("1 filter",
                ((TextView) list.getView().findViewById(R.id.filter_button)).getText().toString());
    }
}
