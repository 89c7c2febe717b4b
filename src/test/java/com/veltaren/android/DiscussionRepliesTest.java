/*
 * Drives the discussion details screen the way a student reaches it: a question is posted through
 * the API client, found in the dashboard's discussions list, and clicked, and the details screen
 * is built from the intent the dashboard starts. One test replies to the question and deletes it,
 * checking both the screen and the server through the same client. The other test edits the title,
 * pauses and resumes the screen, and checks that the typed text survives. The posting helper keeps
 * the dashboard controller in a field, so each test can destroy it at the end.
 */
package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.rowOf;
import static com.veltaren.android.BrowseTestSupport.viewWithText;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static com.veltaren.android.CourseTakingTestSupport.COURSE_ID;
import static com.veltaren.android.CourseTakingTestSupport.dashboardList;
import static com.veltaren.android.CourseTakingTestSupport.fragment;
import static com.veltaren.android.CourseTakingTestSupport.openDashboardTab;
import static com.veltaren.android.CourseTakingTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.subview.DiscussionListFragment;
import com.veltaren.android.subview.NewDiscussionFragment;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A question of the course opens from the dashboard's discussions with its replies; its author
 * replies to it and deletes it, on the server too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DiscussionRepliesTest extends SignedInCourseTest {

    /**
     * The counts are read back from the server rather than from the screen, so they show that the
     * reply and the delete actually reached it.
     */
    @Test
    public void theAuthorOfAQuestionRepliesToItAndDeletesIt() {
        UdemyAPI20.UdemyAPI20Client client = UdemyAPI20.getUdemyAPIClient();
        ActivityController<DiscussionDetailsActivity> details = postAQuestionAndOpenIt();
        waitUntil("the question's reply box is shown", () -> details.get().findViewById(R.id.discussionListDetailsFooterEditText) != null);
        ((EditText) details.get().findViewById(R.id.discussionListDetailsFooterEditText)).setText("Look in the second chapter.");
        details.get().findViewById(R.id.discussionListDetailsFooterButton).performClick();
        // Reads the reply from the details list's rows, so the test passes only once the reply has
        // been added to the list, not just sent.
        waitUntil("the reply is shown", () -> texts(details.get().findViewById(R.id.discussionDetailsListView),
                R.id.discussionListRowDiscussionContent).stream().anyMatch(text -> text.contains("Look in the second chapter.")));
        // Asks for page 1 with 20 per page. The posted question is the only discussion, so it is
        // item 0, and after one reply its count is 1.
        assertEquals(1, client.getCourseDiscussions(COURSE_ID, 1, 20).getData().get(0).getNumReplies().intValue());

        waitUntil("the author's delete button is shown", () -> details.get().findViewById(R.id.deleteDiscussionButton) != null);
        details.get().findViewById(R.id.deleteDiscussionButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the question is deleted", () -> details.get().isFinishing());
        assertEquals(0, client.getCourseDiscussions(COURSE_ID, 1, 20).getCount());
        details.pause().stop().destroy();
        dashboard.destroy();
    }

    @Test
    public void theAuthorsEditOfAQuestionIsKeptWhenTheScreenResumes() throws Exception {
        ActivityController<DiscussionDetailsActivity> details = postAQuestionAndOpenIt();
        waitUntil("the author's edit button is shown", () -> details.get().findViewById(R.id.editDiscussionButton) != null);
        // The idle that follows lets the edit form be added as a fragment inside the details
        // screen; fragment() searches child fragments, so it can find it.
        details.get().findViewById(R.id.editDiscussionButton).performClick();
        idle();
        EditText title = fragment(details.get(), NewDiscussionFragment.class).getView().findViewById(R.id.newDiscussionTitle);
        // Waits for the loaded title, so the edit below is made on top of it rather than before it
        // arrives.
        waitUntil("the question is loaded for editing", () -> "Where are the exercises?".equals(title.getText().toString()));
        title.setText("Where are the chapter two exercises?");
        // A pause and resume is the step that could load the question again; the assertion checks
        // that it does not replace the edit.
        details.pause().resume();
        // Waits for an empty task on SafeAsyncTask's shared executor, so work queued there by the
        // resume has had its turn; idle then delivers any results posted back to the main thread.
        SafeAsyncTask.executor.submit(() -> { }).get();
        idle();
        assertEquals("Where are the chapter two exercises?", title.getText().toString());
        details.pause().stop().destroy();
        dashboard.destroy();
    }

    /**
     * Set by postAQuestionAndOpenIt, which leaves it stopped; each test destroys it after the
     * details screen.
     */
    private ActivityController<CourseDashboardActivity> dashboard;

    /** Posts a question, finds it on the dashboard's discussions tab and opens its details. */
    private ActivityController<DiscussionDetailsActivity> postAQuestionAndOpenIt() {
        // Posts through the API before the dashboard opens, so the tab's first load already lists
        // the question. The empty maps, the null and the false are passed as they are.
        UdemyAPI20.getUdemyAPIClient().postDiscussion(COURSE_ID, new HashMap<>(), "Where are the exercises?",
                "I cannot find them anywhere.", null, new HashMap<>(), false);
        dashboard = openDashboardTab(1, DiscussionListFragment.Type.discussion);
        ListView list = dashboardList(dashboard.get(), DiscussionListFragment.Type.discussion).listView;
        waitUntil("the question is listed", () -> texts(list, R.id.discussionListRowDiscussionTitle).contains("Where are the exercises?"));
        // Finds the row that holds the title and clicks it with its adapter position and id, so
        // the tap goes through the list's item-click listener as a user's would.
        View row = rowOf(viewWithText(list, R.id.discussionListRowDiscussionTitle, "Where are the exercises?"), list);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Robolectric records the started intent instead of launching it. The details screen is
        // built from that intent by hand, after the dashboard is paused and stopped as the system
        // would do.
        Intent opened = shadowOf(dashboard.get()).getNextStartedActivity();
        dashboard.pause().stop();
        return Robolectric.buildActivity(DiscussionDetailsActivity.class, opened).setup();
    }
}
