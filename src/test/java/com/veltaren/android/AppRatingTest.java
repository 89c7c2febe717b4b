package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.launchMain;
import static com.veltaren.android.BrowseTestSupport.startServerSignedIn;
import static com.veltaren.android.BrowseTestSupport.startedActivity;
import static com.veltaren.android.BrowseTestSupport.stopServer;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;
import com.veltaren.android.activity.AppRatingFeedbackActivity;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.helper.AppRatingHelper;
import com.veltaren.android.subview.AppRatingView;
import com.veltaren.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Once the student has watched enough, the list of the student's courses asks how the app does,
 * in a card under the first course; an answer that it could be better leads to the feedback
 * screen, whose text reaches the helpdesk as a case.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class AppRatingTest {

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
    public void feedbackAfterTheRatingPromptReachesTheHelpdesk() {
        // Recorded before the launch, so the watched minutes are already counted when the course
        // list decides whether to show the card.
        new AppRatingHelper().addMinutesConsumed(30);
        ActivityController<MainActivity> main = launchMain();
        // The prompt appears only after the list has loaded, so it is awaited rather than looked
        // up at once.
        waitUntil("the rating prompt is shown", () -> {
            View prompt = main.get().findViewById(R.id.bad_rating_button);
            return prompt != null && prompt.isShown();
        });
        // The button sits somewhere inside the card, so climbing its parents reaches the
        // AppRatingView; the card's own parent also holds the course box compared against below.
        View card = main.get().findViewById(R.id.bad_rating_button);
        while (!(card instanceof AppRatingView)) {
            card = (View) card.getParent();
        }
        View course = ((View) card.getParent()).findViewById(R.id.myCourseBoxCourseImageView);
        // A layout pass first, so screen positions and heights are real rather than zero.
        BrowseTestSupport.layout(card.getRootView());
        assertTrue("the card is under the course", top(card) >= top(course) + course.getHeight());
        int width = card.getResources().getDisplayMetrics().widthPixels;
        for (int id : new int[]{R.id.bad_rating_button, R.id.good_rating_button, R.id.x_button}) {
            View button = card.findViewById(id);
            int[] at = new int[2];
            button.getLocationOnScreen(at);
            // Each button must have a width and lie within the screen's width in pixels.
            assertTrue("the card's buttons are on the screen", button.getWidth() > 0 && at[0] >= 0 && at[0] + button.getWidth() <= width);
        }
        // The card takes these two answers in this order before the feedback screen is started;
        // main is then stopped, as it would be once that screen covers it.
        main.get().findViewById(R.id.bad_rating_button).performClick();
        main.get().findViewById(R.id.good_rating_button).performClick();
        main.pause().stop();

        ActivityController<AppRatingFeedbackActivity> feedback = startedActivity(main.get(), AppRatingFeedbackActivity.class);
        ((EditText) feedback.get().findViewById(R.id.feedback_comment)).setText("The player could remember the speed.");
        feedback.get().findViewById(R.id.rating_feedback_submit_button).performClick();
        assertTrue(feedback.get().isFinishing());
        // The case is sent in the background, so the test waits for the server to record it.
        waitUntil("the feedback reaches the helpdesk", () -> server.records("helpdesk_case").size() == 1);
        JsonNode sent = server.records("helpdesk_case").get(0).path("value");
        // Only the start of the body is compared, so text added after the student's words does not
        // fail the check.
        assertTrue(sent.path("message").path("body").asText().startsWith("The player could remember the speed."));
        // The case must name the customer the server created for this student.
        assertEquals(server.records("helpdesk_customer").get(0).path("value").path("id").asLong(), sent.path("customer_id").asLong());
        feedback.destroy();
        main.destroy();
    }

    /**
     * The view's top edge, as a y offset on the screen.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }
}
