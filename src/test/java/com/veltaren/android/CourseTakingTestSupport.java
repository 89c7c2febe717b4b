/*
 * Builds the setup that course-taking tests share: a server is started and a student signed in
 * against it, then the main screen and a course dashboard or lecture screen are built from the
 * intents the app itself would send. Each open call drives Robolectric's lifecycle and then idles
 * the main looper, so posted work has finished before the caller reads views. The lookup helpers
 * walk a fragment manager tree or a view tree depth-first, so callers can find lists, fragments
 * and texts without knowing how the screens nest them. The server must be started before any
 * screen opens, because its URL reaches the app only through a system property set at start.
 */
package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.layout;
import static com.veltaren.android.BrowseTestSupport.waitUntil;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.subview.DiscussionListFragment;
import com.veltaren.server.StubServer;
import com.viewpagerindicator.FixedViewPager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the course-taking tests share: the stand-in server with the signed-in student, the app
 * started on its main screen, and a course's dashboard opened as the course list opens it.
 */
final class CourseTakingTestSupport {

    /** Enrolled for ada@example.com in the server's seed: chapter 100, lectures 101 (video), 102 (audio), 103 (article). */
    static final long COURSE_ID = 2001;
    static final long VIDEO_LECTURE_ID = 101;
    static final long AUDIO_LECTURE_ID = 102;
    static final long ARTICLE_LECTURE_ID = 103;

    /**
     * Holds only static helpers and is never instantiated.
     */
    private CourseTakingTestSupport() {
    }

    /**
     * Passes 0, so the overload below binds any free port.
     */
    static StubServer startServerSignedIn() throws Exception {
        return startServerSignedIn(0);
    }

    /** As above, on the given port (0: a free one). */
    static StubServer startServerSignedIn(int port) throws Exception {
        BrowseTestSupport.releaseMainThreadPoster();
        StubServer server = StubServer.start(port);
        // Set before signIn, so the sign-in request and every later API call go to this server's
        // URL.
        System.setProperty(UdemyAPIConstants.SERVER_PROPERTY, server.url());
        BrowseTestSupport.signIn("ada@example.com", "ada-pass-1");
        return server;
    }

    /** Starts the app on its main screen, then opens the course's dashboard as the course list does. */
    static ActivityController<CourseDashboardActivity> openDashboard() {
        // setup() runs create, start and resume; idle then lets the main screen's posted work
        // finish before the dashboard is built.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Uses the main activity as the intent's context, as a tap in the course list would, and
        // passes COURSE_ID with the label string the list sends.
        Intent intent = CourseDashboardActivity.setArguments(
                new Intent(main.get(), CourseDashboardActivity.class), COURSE_ID, "my courses");
        // Pauses and stops the main screen before the dashboard is built, in the order the system
        // uses when a new screen covers an old one.
        main.pause().stop();
        ActivityController<CourseDashboardActivity> dashboard =
                Robolectric.buildActivity(CourseDashboardActivity.class, intent).setup();
        idle();
        return dashboard;
    }

    /** The dashboard on one of its tabs, once that tab's list of the type is shown. */
    static ActivityController<CourseDashboardActivity> openDashboardTab(int tab, DiscussionListFragment.Type type) {
        ActivityController<CourseDashboardActivity> dashboard = openDashboard();
        FixedViewPager pager = (FixedViewPager) dashboard.get().findViewById(R.id.courseDashboardViewPager);
        // mCourse is set off the main thread before the course is shown: wait for the tabs
        waitUntil("the dashboard shows the course", () -> pager.getAdapter() != null);
        // Selecting the page lets the pager create that tab's fragment; the index comes from the
        // caller, and the discussion test passes 1.
        pager.setCurrentItem(tab);
        // Waits until the list is both added and has its view, because a fragment can be found
        // before its view is created.
        waitUntil("the tab is shown", () -> {
            DiscussionListFragment list = dashboardList(dashboard.get(), type);
            return list != null && list.getView() != null;
        });
        return dashboard;
    }

    /** The dashboard's discussions or announcements list: both tabs are lists of the same class. */
    static DiscussionListFragment dashboardList(CourseDashboardActivity activity, DiscussionListFragment.Type type) {
        // Scans only the activity's top-level fragments and returns the first match. The two lists
        // share a class, so they are told apart by the enum name stored under the "type" argument.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiscussionListFragment
                    && type.name().equals(fragment.getArguments().getString("type"))) {
                return (DiscussionListFragment) fragment;
            }
        }
        // Returns null while the tab's fragment is not yet added, which the wait in
        // openDashboardTab relies on.
        return null;
    }

    /** Opens a lecture as the dashboard's curriculum does. */
    static ActivityController<LectureActivity> openLecture(long lectureId) {
        // Uses the application as the context, so no dashboard has to be open; the lecture id is
        // the only argument passed.
        Intent intent = LectureActivity.setLectureId(
                new Intent(UdemyApplication.getInstance(), LectureActivity.class), lectureId);
        ActivityController<LectureActivity> lecture = Robolectric.buildActivity(LectureActivity.class, intent).setup();
        idle();
        return lecture;
    }

    /** The added fragment of the type, searched through child fragments too; the last one wins. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Walks the list depth-first. A matching fragment is recorded, then its child fragments are
     * searched, and a match there replaces it; later siblings also replace earlier ones. Example:
     * A (match) with child B (match), then sibling C (no match) gives B. Null and not-added
     * fragments are skipped together with their children.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        T found = null;
        for (Fragment fragment : fragments) {
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (type.isInstance(fragment)) {
                found = type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                found = child;
            }
        }
        return found;
    }

    /** The texts of the views of the id under the root, in layout order. */
    static List<String> texts(View root, int id) {
        // Returns an empty list when root is null, so callers can pass a view that is not shown
        // yet and keep polling.
        List<String> texts = new ArrayList<>();
        if (root != null) {
            // Lays out the whole window from its root first, so views that a layout pass creates,
            // such as a list's rows, exist before the walk.
            layout(root.getRootView());
            collect(root, id, texts);
        }
        return texts;
    }

    /**
     * Visits each view before its children, so the texts follow the view tree's order. Only
     * TextViews and their subclasses with the id are collected; a matching view of another kind is
     * skipped, but its children are still searched.
     */
    private static void collect(View view, int id, List<String> texts) {
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, texts);
            }
        }
    }

}
