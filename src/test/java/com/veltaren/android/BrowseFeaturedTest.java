package com.veltaren.android;

import static com.veltaren.android.activity.MainActivity.DRAWER_FEATURED;
import static com.veltaren.android.BrowseTestSupport.launchMain;
import static com.veltaren.android.BrowseTestSupport.openDrawerItem;
import static com.veltaren.android.BrowseTestSupport.rowOf;
import static com.veltaren.android.BrowseTestSupport.shownTexts;
import static com.veltaren.android.BrowseTestSupport.startServerSignedIn;
import static com.veltaren.android.BrowseTestSupport.stopServer;
import static com.veltaren.android.BrowseTestSupport.viewWithText;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.FeaturedRow;
import com.veltaren.android.subview.DiscoverListFragment;
import com.veltaren.android.subview.FeaturedFragment;
import com.veltaren.android.util.Utils;
import com.veltaren.server.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The featured home: the rows the server lists, each with its courses, and a tap on a course
 * card opens that course's landing page; a tap on a category opens its page with its subcategories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BrowseFeaturedTest {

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
    public void featuredShowsTheServersRowsAndATapOpensTheLandingPage() {
        UdemyAPI20.UdemyAPI20Client client = UdemyAPI20.getUdemyAPIClient();
        List<String> rowTitles = new ArrayList<>();
        // The titles come from the same server through the app's client, so the test follows
        // whatever rows the server lists, in its order.
        List<FeaturedRow> rows = client.getDiscoverUnits(Utils.getDefaultLanguage()).getResults();
        for (FeaturedRow row : rows) {
            rowTitles.add(row.getTitle());
        }
        MainActivity main = launchMain().get();
        openDrawerItem(main, DRAWER_FEATURED);
        waitUntil("the featured rows show", () -> {
            FeaturedFragment featured = BrowseTestSupport.fragment(main, FeaturedFragment.class);
            // equals demands every row, in the server's order; the tall screen set in Config keeps
            // them all shown.
            return featured != null && shownTexts(featured.getView(), R.id.featureUnitTitle).equals(rowTitles);
        });
        View featuredView = BrowseTestSupport.fragment(main, FeaturedFragment.class).getView();
        for (FeaturedRow row : rows) {
            List<String> courses = new ArrayList<>();
            // The first page of six courses for the row, the list its shown cards are compared
            // with.
            for (Course course : client.getFeaturedDiscoverUnitCourses(row.getId(), 1, 6, Utils.getDefaultLanguage())
                    .getResults()) {
                courses.add(course.getTitle());
            }
            // a row scrolls sideways: the cards on screen are the first of the server's list
            waitUntil("row " + row.getTitle() + " shows its courses", () -> {
                List<String> shown = shownTexts(rowView(featuredView, row.getTitle()), R.id.featureCourseBoxCourseTitle);
                // With 6 courses listed and 3 cards on screen, the 3 cards must match the first 3
                // titles; min keeps subList in range if more cards show than courses are listed.
                return !shown.isEmpty() && shown.equals(courses.subList(0, Math.min(shown.size(), courses.size())));
            });
        }

        // The first course of the first row is the one tapped.
        Course first = client.getFeaturedDiscoverUnitCourses(rows.get(0).getId(), 1, 6, Utils.getDefaultLanguage())
                .getResults().get(0);
        View firstRow = rowView(featuredView, rows.get(0).getTitle());
        View card = viewWithText(firstRow, R.id.featureCourseBoxCourseTitle, first.getTitle());
        // The click goes to the recycler's row that holds the card's title.
        rowOf(card, firstRow.findViewById(R.id.featured_row_courses_recycler_view)).performClick();
        // Runs the queued work so the click's start of the landing page is recorded.
        BrowseTestSupport.idle();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertTrue("a course tap opens a screen", started != null);
        assertEquals(CourseLandingActivity.class.getName(), started.getComponent().getClassName());
        // The landing page is told the course by a long "courseId" extra.
        assertEquals((long) first.getId(), started.getLongExtra("courseId", 0));
    }

    @Test
    public void aCategoryOpensItsPageWithItsSubcategories() {
        MainActivity main = launchMain().get();
        openDrawerItem(main, DRAWER_FEATURED);
        waitUntil("the featured home offers the categories", () -> {
            FeaturedFragment featured = BrowseTestSupport.fragment(main, FeaturedFragment.class);
            return featured != null && viewWithText(featured.getView(), R.id.category_name_text_view, "Development") != null;
        });
        View featuredView = BrowseTestSupport.fragment(main, FeaturedFragment.class).getView();
        // The category is tapped through its row in the categories recycler.
        rowOf(viewWithText(featuredView, R.id.category_name_text_view, "Development"),
                featuredView.findViewById(R.id.featured_row_categories_recycler_view)).performClick();

        waitUntil("the category's page lists its subcategories", () -> {
            DiscoverListFragment page = BrowseTestSupport.fragment(main, DiscoverListFragment.class);
            return page != null && page.getView() != null
                    && shownTexts(page.getView().findViewById(R.id.discoverSubcategoryList), R.id.courseCategoryListTextItem)
                            .equals(Arrays.asList("Programming Languages", "Web Development"));
        });
        View subcategories = BrowseTestSupport.fragment(main, DiscoverListFragment.class).getView().findViewById(R.id.discoverSubcategoryList);
        // Every subcategory shows an icon text, and "f00a" must not be among them.
        assertFalse("each subcategory shows its own icon, not the bare default code",
                shownTexts(subcategories, R.id.courseCategoryListIconItem).contains("f00a"));
    }

    /**
     * The row's title and its course cards share the title's parent, so searching under it stays
     * within one row.
     */
    private static View rowView(View featuredView, String title) {
        return (View) viewWithText(featuredView, R.id.featureUnitTitle, title).getParent();
    }
}
