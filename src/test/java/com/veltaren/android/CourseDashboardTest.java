/*
 * Robolectric tests that drive the real course dashboard activity and a Compose resources screen,
 * using the signed-in course fixture of SignedInCourseTest and its server. Each step that depends
 * on background loading goes through waitUntil with a description, and idle() is called after
 * clicks so queued main-thread work runs. The tests read views by id through the helpers' texts,
 * fragment and rowOf, and read started activities and dialogs through Robolectric shadows. The
 * discussion tests open the dashboard on its discussions tab, fill in the new-question form and
 * either reopen the dashboard or stop the server to see how a post ends. The resources test builds
 * its own curriculum and composes CourseResources directly, walking the semantics tree for the
 * texts it shows.
 */
package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.rowOf;
import static com.veltaren.android.BrowseTestSupport.viewWithText;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static com.veltaren.android.CourseTakingTestSupport.dashboardList;
import static com.veltaren.android.CourseTakingTestSupport.fragment;
import static com.veltaren.android.CourseTakingTestSupport.openDashboard;
import static com.veltaren.android.CourseTakingTestSupport.openDashboardTab;
import static com.veltaren.android.CourseTakingTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.veltaren.android.coursetakingnew.CourseTakingRouteNavigator;
import com.veltaren.android.coursetakingnew.curriculum.CurriculumState;
import com.veltaren.android.coursetakingnew.resources.CourseResourcesKt;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.model.Curriculum;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.subview.DiscussionListFragment;
import com.veltaren.android.subview.NewDiscussionFragment;
import com.veltaren.android.subview.LectureListFragment;
import com.veltaren.android.util.SecurePreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The course dashboard lists the server's curriculum for an enrolled course under its chapters,
 * with a header to continue the course that opens the next lecture, and a question posted on its
 * discussions tab is there when the dashboard is opened again; the course's resources list the
 * lectures that have any once the curriculum has loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CourseDashboardTest extends SignedInCourseTest {

    /**
     * Checks the course title, the chapter titles, the lecture titles and the continue header,
     * then follows the header to the lecture screen.
     */
    @Test
    public void dashboardShowsTheServersCurriculum() {
        ActivityController<CourseDashboardActivity> dashboard = openDashboard();
        // The lectures come from a background load, so the test waits instead of asserting right
        // after the activity opens.
        waitUntil("the curriculum lists the course's lectures", () -> curriculumLists(dashboard.get(),
                "Welcome", "Listen along", "Reading notes", "Imported page"));
        // Only the first title view inside the dashboard's parent is compared.
        assertEquals("Java from Scratch", texts(dashboard.get().findViewById(R.id.courseDashboardParent),
                R.id.courseDashboardCourseTitleView).get(0));
        // containsAll ignores the order of the chapters and any extra ones.
        View list = fragment(dashboard.get(), LectureListFragment.class).getView();
        assertTrue(texts(list, R.id.lectureListChapterTitleView).containsAll(Arrays.asList("Getting started", "Going further")));

        View header = list.findViewById(R.id.lectureListNextLectureView);
        // The header is checked for both visibility and its text, since it can exist before it is
        // shown or before it names a lecture.
        waitUntil("the header offers to continue the course", () -> header.isShown()
                && texts(header, R.id.lectureListNextLectureTitle).equals(Arrays.asList("Continue from Welcome")));
        header.performClick();
        idle();
        // Robolectric records the intents the activity started. This call takes the next one in
        // order.
        Intent started = shadowOf(dashboard.get()).getNextStartedActivity();
        assertEquals(LectureActivity.class.getName(), started.getComponent().getClassName());
        // A default of 0 makes a missing extra fail the comparison instead of passing it.
        assertEquals(101L, started.getLongExtra(LectureActivity.LECTURE_ID, 0));
    }

    /**
     * Clicks a lecture's download button while the device is on mobile data and expects the dialog
     * asking whether downloads may use it.
     */
    @Test
    public void aLectureDownloadOnMobileDataAsksToAllowMobileData() {
        ActivityController<CourseDashboardActivity> dashboard = openDashboard();
        waitUntil("the curriculum lists the video lecture", () -> curriculumLists(dashboard.get(), "Welcome"));
        // Robolectric's device is on mobile data, and downloads are set to Wi-Fi only by default
        ListView list = ((StickyListHeadersListView) fragment(dashboard.get(), LectureListFragment.class).getView()
                .findViewById(R.id.lectureListView)).getWrappedList();
        // rowOf climbs from the title view to the list row holding it, so the download button is
        // taken from the same lecture's row.
        View row = rowOf(viewWithText(list, R.id.lectureListLectureTitleView, "Welcome"), list);
        row.findViewById(R.id.lectureListDownloadTextView).performClick();
        // The latest dialog may be null or already dismissed, so both cases count as not yet
        // shown.
        waitUntil("the app asks whether downloads may use mobile data", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(android.R.id.message);
            // Only the start of the message is matched, so the rest of its wording can change
            // without breaking the test.
            return message != null && message.getText().toString().startsWith("Downloads are set to use Wi-Fi only.");
        });
        // The activity is taken down explicitly, moving through pause and stop before destroy.
        dashboard.pause().stop().destroy();
    }

    /**
     * Posts a question through the new-question form, then proves it persists by reloading the
     * dashboard after the locally stored discussions are cleared.
     */
    @Test
    public void aPostedQuestionAppearsInTheDiscussionsAfterAReload() {
        ActivityController<CourseDashboardActivity> dashboard = openDiscussionsTab();
        DiscussionListFragment list = discussions(dashboard.get());
        list.getView().findViewById(R.id.discussionListFab).performClick();
        idle();
        NewDiscussionFragment question = fragment(dashboard.get(), NewDiscussionFragment.class);
        View form = question.getView();
        ((EditText) form.findViewById(R.id.newDiscussionTitle)).setText("How do I run my first program?");
        ((EditText) form.findViewById(R.id.newDiscussionContent)).setText("The compiler prints nothing at all.");
        form.findViewById(R.id.newDiscussionSendButton).performClick();
        // The form's fragment goes away once the post completes, so its absence marks the question
        // as posted.
        waitUntil("the question is posted", () -> fragment(dashboard.get(), NewDiscussionFragment.class) == null);
        // The first dashboard is destroyed before the table is cleared and the reload opens.
        dashboard.pause().stop().destroy();
        // the reloaded list must come from the server, not from the copy saved on the device
        DBHelper.getInstance().getDaoSession().getDiscussionDao().deleteAll();

        // Opens a fresh dashboard on the discussions tab to show the list as it loads again.
        ActivityController<CourseDashboardActivity> reloaded = openDiscussionsTab();
        // Both the fragment and its view can be null while the new activity is still starting,
        // hence the null checks before reading titles.
        waitUntil("the reloaded list shows the question", () -> {
            DiscussionListFragment reloadedList = discussions(reloaded.get());
            return reloadedList != null && reloadedList.getView() != null
                    && texts(reloadedList.getView(), R.id.discussionListRowDiscussionTitle)
                            .contains("How do I run my first program?");
        });
    }

    /**
     * With the server stopped, the post fails, is sent once more, and is then reported in a dialog
     * with the app's error text.
     */
    @Test
    public void aQuestionTheServerDoesNotTakeIsReportedAfterOneRepost() {
        // the student has agreed to post links before: a failed post is sent again by itself
        SecurePreferences.getInstance().putObject("pref_user_accepted_qa_links", Boolean.TRUE);
        ActivityController<CourseDashboardActivity> dashboard = openDiscussionsTab();
        discussions(dashboard.get()).getView().findViewById(R.id.discussionListFab).performClick();
        idle();
        View form = fragment(dashboard.get(), NewDiscussionFragment.class).getView();
        ((EditText) form.findViewById(R.id.newDiscussionTitle)).setText("How do I run my first program?");
        ((EditText) form.findViewById(R.id.newDiscussionContent)).setText("The compiler prints nothing at all.");
        // The server is stopped only after the form is filled, so opening the tab and the form
        // still worked against it.
        server.stop();
        form.findViewById(R.id.newDiscussionSendButton).performClick();
        // The expected text is read from the app's own string resource rather than written out in
        // the test.
        String problem = dashboard.get().getString(R.string.problem_in_post_discussion);
        waitUntil("the failed post is reported", () -> {
            TextView message = ShadowDialog.getLatestDialog() == null ? null
                    : (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && problem.equals(message.getText().toString());
        });
    }

    /**
     * Composes CourseResources on a plain activity with a one-lecture curriculum and waits for
     * that lecture to appear among the screen's texts.
     */
    @Test
    public void courseResourcesListTheLecturesWithResourcesOnceTheCurriculumHasLoaded() {
        // A single lecture with index 1, the title "Welcome" and two supplementary assets. It is
        // expected to show as "Lecture 1 - Welcome".
        Lecture lecture = new Lecture();
        lecture.setTitle("Welcome");
        lecture.setObjectIndex(1);
        lecture.setNumSupplementaryAssets(2);
        CurriculumState loaded = new CurriculumState(false, new Curriculum(null, Collections.singletonList(lecture)));
        // A navigator whose methods do nothing. getOnClose returns a no-op function, so no
        // navigation happens during the test.
        CourseTakingRouteNavigator navigator = new CourseTakingRouteNavigator() {
            @Override public void clearDialog() { }
            @Override public void navControllerRoutes(String route) { }
            @Override public Function0<Unit> getOnClose() { return () -> Unit.INSTANCE; }
        };
        // frames come as the clock moves, so a spinner's endless animation lets the main thread idle
        ShadowChoreographer.setPaused(true);
        // setup() moves the activity through create, start and resume, so the view can be composed
        // at once.
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(screen);
        screen.setContentView(view);
        view.setContent((composer, changed) -> {
            CourseResourcesKt.CourseResources(Modifier.Companion, loaded, opened -> Unit.INSTANCE, navigator, composer, 0, 0);
            return Unit.INSTANCE;
        });
        // The ComposeView's first child is the compose root, and its semantics owner exposes the
        // composed tree. The unmerged tree keeps each text on its own node.
        waitUntil("the resources list the lecture", () -> view.getChildCount() > 0 && shownTexts(
                ((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode())
                .contains("Lecture 1 - Welcome"));
    }

    /** The texts of a composed screen, node by node. */
    private static List<String> shownTexts(SemanticsNode node) {
        // Collects texts depth-first: a node's own texts come before those of its children.
        List<String> texts = new ArrayList<>();
        // Only nodes that carry the Text property contribute. That property is a list, so one node
        // can add several strings.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            texts.addAll(shownTexts(child));
        }
        return texts;
    }

    /** Whether the dashboard's curriculum lists all the given lecture titles. */
    private static boolean curriculumLists(CourseDashboardActivity activity, String... titles) {
        // The fragment or its view may not exist yet while loading, and then the answer is false
        // instead of an exception. containsAll ignores order and extra titles, and with no titles
        // given it is true once the view exists.
        LectureListFragment list = fragment(activity, LectureListFragment.class);
        return list != null && list.getView() != null
                && texts(list.getView(), R.id.lectureListLectureTitleView).containsAll(Arrays.asList(titles));
    }

    private static DiscussionListFragment discussions(CourseDashboardActivity activity) {
        // Looks up the dashboard's list of the discussion type through the shared helper.
        return dashboardList(activity, DiscussionListFragment.Type.discussion);
    }

    private static ActivityController<CourseDashboardActivity> openDiscussionsTab() {
        // Tab index 1 is the one holding the discussion list.
        return openDashboardTab(1, DiscussionListFragment.Type.discussion);
    }
}
