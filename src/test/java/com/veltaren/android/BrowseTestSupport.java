/*
 * Shared steps for the Robolectric browse tests. startServerSignedIn points the API client at a
 * fresh StubServer and logs in, and stopServer undoes both. Screens are driven through Robolectric
 * controllers, and idle runs the main looper in 50 ms steps. waitUntil alternates those steps with
 * real sleeps, so background jobs can finish and post their results. The view lookups force a
 * full-screen layout first, then walk the view tree for shown text views by id and text.
 */
package com.veltaren.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.server.StubServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the browse tests share: the stand-in server with a signed-in student, the main screen, its
 * drawer and search box, and waiting for the jobs and events that fill a screen.
 */
final class BrowseTestSupport {

    private BrowseTestSupport() {
    }

    /** Starts the server and signs the student in, as the login screen leaves the app. */
    static StubServer startServerSignedIn(String email, String password) throws Exception {
        // The poster is released before the sign-in, so events posted from this test onward are
        // not held behind a delivery lost in the previous test.
        releaseMainThreadPoster();
        StubServer server = StubServer.start(0);
        // The property must be set before signIn, since the login call already goes to this
        // server.
        System.setProperty(UdemyAPIConstants.SERVER_PROPERTY, server.url());
        signIn(email, password);
        return server;
    }

    /** Signs in through the login screen's helper, which stores the token and the user too. */
    static void signIn(String email, String password) {
        UserHelper userHelper = new UserHelper(UdemyApplication.getInstance());
        UdemyApplication.getInstance().getAppComponent().inject(userHelper);
        userHelper.login(email, password, null);
    }

    /**
     * The shared bus outlives each test while the main looper is reset between tests: a delivery
     * that a background job posted as the last test ended is dropped with the looper's queue, and
     * would leave the bus's main-thread poster waiting for it for good.
     */
    static void releaseMainThreadPoster() throws Exception {
        // The private fields of the bus's main-thread poster are reached by reflection, because
        // the bus offers no way to reset them.
        Field field = EventBus.class.getDeclaredField("mainThreadPoster");
        field.setAccessible(true);
        Object poster = field.get(EventBus.getDefault());
        Field active = poster.getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        // The poster's own lock is held, so this write cannot interleave with a background thread
        // enqueueing on the same poster.
        synchronized (poster) {
            // With the flag false, the next enqueued event sends a new message to the main looper
            // instead of waiting on the lost one.
            active.setBoolean(poster, false);
        }
    }

    static void stopServer(StubServer server) {
        // A null server is accepted, so teardown also works when setup failed before the server
        // was assigned.
        if (server != null) {
            server.stop();
        }
        System.clearProperty(UdemyAPIConstants.SERVER_PROPERTY);
        // The token is cleared as well as the address, so the next test's sign-in starts from
        // nothing.
        UdemyAPIConstants.accessToken = null;
    }

    static ActivityController<MainActivity> launchMain() {
        // setup drives the activity through create, start and resume; idle then runs the work
        // those steps posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    static void openDrawerItem(MainActivity main, int position) {
        ListView drawer = (ListView) main.findViewById(R.id.left_drawer);
        // The row view is built from the adapter, so the click works even if the drawer has never
        // been laid out.
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position,
                drawer.getItemIdAtPosition(position));
        idle();
    }

    /** Types the query into the search box of the main screen's toolbar and submits it. */
    static void search(MainActivity main, String query) {
        MenuItem item = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        // The search item is expanded first, as a user's tap would do, before the query is set
        // with submit set to true.
        item.expandActionView();
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQuery(query, true);
        idle();
    }

    /** Builds the activity that the given one started last, as the system would. */
    static <T extends Activity> ActivityController<T> startedActivity(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each started activity can be
        // claimed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no " + type.getSimpleName() + " was started",
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    static void idle() {
        // The looper's clock is moved forward by 50 ms, and the tasks that fall due in that time
        // are run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main thread while jobs work in the background, until the condition holds. */
    static void waitUntil(String what, BooleanSupplier condition) {
        // The limit is 20 seconds of real time. Each round runs 50 ms of looper time and then
        // sleeps 20 ms, so other threads get to work. A condition that already holds returns at
        // once without idling.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting until " + what, System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** The added, visible fragment of the type, searched through child fragments too; the last one wins. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        T found = null;
        for (Fragment fragment : fragments) {
            // Fragments that are null or not added are skipped together with their whole child
            // tree.
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (type.isInstance(fragment) && fragment.isVisible()) {
                found = type.cast(fragment);
            }
            // A match among the children overrides the parent's match. For example, if a visible
            // fragment of the type has a visible child of the same type, the child is returned.
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                found = child;
            }
        }
        return found;
    }

    /** The texts that the shown views of the id hold under the root, in layout order. */
    static List<String> shownTexts(View root, int id) {
        List<String> texts = new ArrayList<>();
        if (root != null) {
            // The whole window is laid out first, because list views add their row views only
            // during layout.
            layout(root.getRootView());
            collect(root, id, texts);
        }
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        // Only text views that are shown, meaning they and all their ancestors are visible,
        // contribute text. The walk is depth-first, so order follows the view tree.
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, texts);
            }
        }
    }

    static void layout(View root) {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // Both dimensions are exact, so the window takes the full display size of the test's
        // qualifiers.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    /** The shown view of the id whose text contains the given text. */
    static View viewWithText(View root, int id, String text) {
        layout(root.getRootView());
        return findWithText(root, id, text);
    }

    private static View findWithText(View view, int id, String text) {
        // View.NO_ID matches any id, and the match is on contained text, not equal text. The
        // depth-first search returns the first hit.
        if ((id == View.NO_ID || view.getId() == id) && view instanceof TextView && view.isShown()
                && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findWithText(group.getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list that holds the given view, so that a tap reaches the row's listener. */
    static View rowOf(View view, View list) {
        View row = view;
        // The view must lie under the list, because this loop has no other way to stop.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }
}
