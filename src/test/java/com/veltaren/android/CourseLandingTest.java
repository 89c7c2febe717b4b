/*
 * Drives the course landing page under Robolectric against a StubServer that is started and signed
 * in before each test. Most tests open the featured home in MainActivity, tap a course card, and
 * build the landing activity that the tap started. They then check the page's views, the server's
 * "watch" records, the API client's subscribed-course lookup, or a purchase scripted through
 * PlayBillingStandIn. Each activity built along the way is kept so the after-step can destroy it
 * before the main screen logs out and is destroyed. Billing state is reset both before and after
 * each test, so offers and purchase permissions never carry over.
 */
package com.veltaren.android;

import static com.veltaren.android.activity.MainActivity.DRAWER_FEATURED;
import static com.veltaren.android.activity.MainActivity.DRAWER_MY_COURSES;
import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.launchMain;
import static com.veltaren.android.BrowseTestSupport.openDrawerItem;
import static com.veltaren.android.BrowseTestSupport.shownTexts;
import static com.veltaren.android.BrowseTestSupport.startServerSignedIn;
import static com.veltaren.android.BrowseTestSupport.startedActivity;
import static com.veltaren.android.BrowseTestSupport.stopServer;
import static com.veltaren.android.BrowseTestSupport.viewWithText;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.PlayBillingStandIn;
import com.fasterxml.jackson.databind.JsonNode;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.cart.ShoppingCartSuccessDataManager;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.core.model.Page;
import com.veltaren.android.dao.ModelInjectHelper;
import com.veltaren.android.subview.FeaturedFragment;
import com.veltaren.android.subview.MyCoursesListFragment;
import com.veltaren.android.util.UdemyHttpException;
import com.veltaren.server.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The course landing page, opened from the featured home as a student does: the course from the
 * server, a free enrolment, and a paid one through the store stand-in, unpaid and then paid; and the
 * recommendations the cart's success page loads page by page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CourseLandingTest {

    private StubServer server;
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    /**
     * Controllers of the activities built through started(), destroyed in list order by stop().
     * main and mainController are set only by openFromFeatured, so a test that never opens the
     * home leaves main null.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        // Cleared before the server starts so no offer or purchase permission from an earlier test
        // applies; the paid-purchase test sets its own offer after this.
        PlayBillingStandIn.reset();
        server = startServerSignedIn("ben@example.com", "ben-pass-2");
    }

    /** Closes what the test launched and signs out as the app does, since the store outlives the test. */
    @After
    public void stop() {
        // Screens started from main are torn down first. Then main logs out through its course
        // model and is destroyed.
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
        // main is null when the test never called openFromFeatured, as in the cart test, so logout
        // and main's teardown are skipped then.
        if (main != null) {
            main.courseModel.logout();
            mainController.pause().stop().destroy();
        }
        PlayBillingStandIn.reset();
        stopServer(server);
    }

    /**
     * Takes the activity that `from` asked to start and builds it through startedActivity. Its
     * controller is recorded for teardown, and the caller gets the activity itself.
     */
    private <T extends Activity> T started(Activity from, Class<T> type) {
        ActivityController<T> controller = startedActivity(from, type);
        launched.add(controller);
        return controller.get();
    }

    /**
     * Scans every record the server keeps under "watch" for one whose value has this type and
     * whose idField equals id, for example type "promo-video-watch" with course_id 2001. A missing
     * field reads as 0 through path().asLong().
     */
    private boolean watched(String type, String idField, long id) {
        for (JsonNode watch : server.records("watch")) {
            if (watch.path("value").path(idField).asLong() == id && type.equals(watch.path("value").path("type").asText())) {
                return true;
            }
        }
        return false;
    }

    /** Taps the course's card on the featured home and builds the landing page it starts. */
    private CourseLandingActivity openFromFeatured(String title) {
        mainController = launchMain();
        main = mainController.get();
        openDrawerItem(main, DRAWER_FEATURED);
        // The featured list loads from the server asynchronously, so the card is polled for by its
        // title before it is looked up.
        waitUntil("the featured home shows " + title, () -> {
            FeaturedFragment featured = BrowseTestSupport.fragment(main, FeaturedFragment.class);
            return featured != null
                    && viewWithText(featured.getView(), R.id.featureCourseBoxCourseTitle, title) != null;
        });
        View featuredView = BrowseTestSupport.fragment(main, FeaturedFragment.class).getView();
        View row = viewWithText(featuredView, R.id.featureCourseBoxCourseTitle, title);
        // Climbs from the title text to the view whose parent is the RecyclerView, which is the
        // card row that performClick is sent to.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Lets the click's start request be queued before started() picks it up from main.
        idle();
        CourseLandingActivity landing = started(main, CourseLandingActivity.class);
        // The landing page fetches the course itself, so its title view is polled until it shows
        // the tapped title.
        waitUntil("the landing page shows " + title, () -> title.equals(text(landing, R.id.course_landing_title)));
        return landing;
    }

    /**
     * Text of the view with this id, or null when the activity has no such view.
     */
    private static String text(Activity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Message of the newest dialog, but only while that dialog is still showing; a dismissed
     * dialog, or one without the standard message view, gives null.
     */
    private static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Asks the server for the signed-in user's subscription to the course. A normal answer means
     * enrolled, and an HTTP error must be 403, which reads as not enrolled. Any other code fails
     * the assertion.
     */
    private boolean enrolledOnServer(long courseId) {
        try {
            UdemyAPI20.getUdemyAPIClient().getSubscribedCourse(courseId);
            return true;
        } catch (UdemyHttpException e) {
            assertEquals(403, e.getHttpCode());
            return false;
        }
    }

    @Test
    public void aCourseFromFeaturedShowsItsTitleCurriculumAndReviewsFromTheServer() {
        CourseLandingActivity landing = openFromFeatured("Java from Scratch");
        View root = landing.findViewById(R.id.activity_course_landing_container);
        waitUntil("the page shows the course's description", () ->
                viewWithText(root, R.id.aboutCourseTextView, "Write your first programs in Java") != null);
        // The curriculum's see-all button opens the full lecture list, whose lecture titles are
        // then looked for under the page root.
        landing.findViewById(R.id.clp_curriculum_container).findViewById(R.id.see_all_button).performClick();
        idle();
        waitUntil("the curriculum lists the course's lectures",
                () -> viewWithText(root, View.NO_ID, "Welcome") != null
                        && viewWithText(root, View.NO_ID, "Listen along") != null);
        waitUntil("the reviews show what students wrote",
                () -> shownTexts(root, R.id.reviewContentView).contains("Clear and well paced."));
        waitUntil("the instructor is shown", () -> shownTexts(root, R.id.instructor_name).contains("Cora Mendel"));
    }

    @Test
    public void playingThePromoTellsTheServerItWasWatched() {
        // Gives every media source a 4000 ms length and a 10 ms preparation delay, so
        // Robolectric's media player can prepare the promo.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 10));
        CourseLandingActivity landing = openFromFeatured("Java from Scratch");
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) landing.findViewById(R.id.promoAssetVideoSurface)).getFakeSurfaceHolder();
        // Robolectric never creates the promo's surface by itself. The test therefore waits for
        // the page to register its holder callbacks, then calls surfaceCreated on each one from a
        // copy of the holder's list.
        waitUntil("the page waits for the promo's surface", () -> !holder.getCallbacks().isEmpty());
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // The promo's progress view goes away once the player is prepared; only then is the promo
        // clicked to play.
        waitUntil("the promo is prepared", () -> landing.findViewById(R.id.promoAssetProgress).getVisibility() == View.GONE);

        landing.findViewById(R.id.promoAssetContainer).performClick();
        idle();
        // The watch record for course 2001 is awaited after play and then pause, so either step
        // may be the one that sends it.
        landing.findViewById(R.id.pause).performClick();
        waitUntil("the server records the watched promo", () -> watched("promo-video-watch", "course_id", 2001));
    }

    @Test
    public void aPreviewLectureOpenedFromTheCurriculumIsReportedAsWatched() {
        CourseLandingActivity landing = openFromFeatured("Java from Scratch");
        landing.findViewById(R.id.clp_curriculum_container).findViewById(R.id.see_all_button).performClick();
        idle();
        // The lecture list sits in the fragment tagged courseLandingLectureListFragment, inside a
        // sticky-header view. getWrappedList gives the plain ListView that performItemClick works
        // on.
        ListView list = ((StickyListHeadersListView) landing.getSupportFragmentManager()
                .findFragmentByTag("courseLandingLectureListFragment").getView().findViewById(R.id.lectureListView)).getWrappedList();
        waitUntil("the curriculum lists the free lecture", () -> viewWithText(list, R.id.lectureListLectureTitleView, "Welcome") != null);
        // rowOf climbs from the title to the list's row, whose position and item id are passed to
        // performItemClick as a tap would pass them.
        View row = BrowseTestSupport.rowOf(viewWithText(list, R.id.lectureListLectureTitleView, "Welcome"), list);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();

        // The tap asked for LectureActivity; building it is what leads lecture 101 to appear among
        // the server's watch records.
        started(landing, LectureActivity.class);
        waitUntil("the server records the watched preview", () -> watched("lecture-preview", "lecture_id", 101));
    }

    @Test
    public void sharingTheCourseOffersItsTitleAndAddress() {
        CourseLandingActivity landing = openFromFeatured("Java from Scratch");
        // Sharing goes through a chooser that wraps an ACTION_SEND intent. Its text is the title,
        // a space, and the course's relative path.
        shadowOf(landing).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(landing).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Java from Scratch /course/java-from-scratch/", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void enrollingInAFreeCourseAddsItToMyCoursesAndShowsRecommendations() {
        CourseLandingActivity landing = openFromFeatured("Java from Scratch");
        // Course 2001 starts unenrolled on the server, so the later true result comes from the
        // enrol button.
        assertFalse(enrolledOnServer(2001));

        landing.findViewById(R.id.course_landing_enroll_button).performClick();
        waitUntil("the enrolment ends the landing page", landing::isFinishing);

        // The landing page finishes with RESULT_OK and the enrolled course's id. A missing extra
        // would read as the default 0 and fail.
        assertEquals(Activity.RESULT_OK, shadowOf(landing).getResultCode());
        assertEquals(2001L, shadowOf(landing).getResultIntent().getLongExtra("enrolled_course_id", 0));
        assertTrue(enrolledOnServer(2001));
        // Robolectric does not pass results between activities, so the landing page's result is
        // handed to main by hand. The PostEnrollmentActivity that main then asks for is built
        // next.
        shadowOf(main).receiveResult(landing.getIntent(), Activity.RESULT_OK, shadowOf(landing).getResultIntent());
        PostEnrollmentActivity post = started(main, PostEnrollmentActivity.class);
        View list = post.findViewById(R.id.recommendedCoursesView);
        waitUntil("the post-enrolment screen shows the course and a recommendation",
                () -> viewWithText(list, R.id.enrolledCourseTitle, "Java from Scratch") != null
                        && shownTexts(list, R.id.featureCourseBoxCourseTitle).contains("Modern Web Pages"));

        // My courses is opened last to check that the enrolment also reached the user's course
        // list.
        openDrawerItem(main, DRAWER_MY_COURSES);
        waitUntil("my courses lists the new course", () -> {
            MyCoursesListFragment courses = BrowseTestSupport.fragment(main, MyCoursesListFragment.class);
            return courses != null && shownTexts(courses.getView(), R.id.myCourseBoxCourseTitle).contains("Java from Scratch");
        });
    }

    @Test
    public void aPaidCourseIsNotEnrolledWhileTheStoreAnswersUnpaid() {
        CourseLandingActivity landing = openFromFeatured("Modern Web Pages");

        // Nothing is offered or allowed after the reset, so tapping enrol on the paid course must
        // bring up the not-available message. The page stays open, and the server still answers
        // 403 for course 2002.
        landing.findViewById(R.id.course_landing_enroll_button).performClick();
        String expected = landing.getString(R.string.in_app_not_available_error);
        waitUntil("the app says purchases are not available", () -> expected.equals(latestDialogMessage()));

        assertFalse(landing.isFinishing());
        assertFalse(enrolledOnServer(2002));
    }

    @Test
    public void aPurchaseTheStoreReportsEnrollsThePaidCourse() throws Exception {
        // Offers the course's product with its shown price, its price in micros (19.99 × 1,000,000
        // = 19990000) and its currency, then allows purchases for the application. Both happen
        // before the landing page opens, so the price the page shows comes from this offer.
        PlayBillingStandIn.offerProduct("android.course.2002", "$19.99", 19990000L, "USD");
        PlayBillingStandIn.allowPurchases(RuntimeEnvironment.getApplication());
        CourseLandingActivity landing = openFromFeatured("Modern Web Pages");
        // String.valueOf turns the null from a missing button into "null", so the wait keeps
        // polling instead of throwing.
        waitUntil("the price comes from the store",
                () -> String.valueOf(text(landing, R.id.course_landing_enroll_button)).contains("$19.99"));

        landing.findViewById(R.id.course_landing_enroll_button).performClick();
        // The page starts the purchase through an IntentSender. Its request code is kept so the
        // result can be handed back under the same code.
        waitUntil("the store's purchase screen is started", () -> shadowOf(landing).getLastIntentSenderRequest() != null);
        int requestCode = shadowOf(landing).getLastIntentSenderRequest().requestCode;
        // completePurchase gives the data intent of the finished purchase. It goes straight to
        // onActivityResult with the saved request code, because no purchase screen actually runs.
        Intent bought = PlayBillingStandIn.completePurchase();
        assertNotNull(bought);
        landing.onActivityResult(requestCode, Activity.RESULT_OK, bought);

        waitUntil("the paid enrolment ends the landing page", landing::isFinishing);
        assertEquals(2002L, shadowOf(landing).getResultIntent().getLongExtra("enrolled_course_id", 0));
        assertTrue(enrolledOnServer(2002));
    }

    @Test
    public void aLaterPageOfTheCartSuccessRecommendationsRepeatsNoRowOfTheFirst() {
        // Built straight on the signed-in API client and the injected course model, with no screen
        // involved. Asking for page index 1, past the server's only page, must return no results
        // rather than repeat page 0's rows.
        ShoppingCartSuccessDataManager rows = new ShoppingCartSuccessDataManager(UdemyAPI20.getUdemyAPIClient(),
                ModelInjectHelper.getInstance().getCourseModel());
        // the server has one page of rows, page 0
        assertTrue(rows.loadCartSuccessPage(2001, new Page(1, false)).blockingGet().getResults().isEmpty());
    }
}
