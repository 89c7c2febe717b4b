package com.veltaren.android.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.sample.castcompanionlibrary.cast.VideoCastManager;
import com.google.sample.castcompanionlibrary.cast.player.VideoCastControllerActivity;
import com.veltaren.android.CourseDashboardActivity;
import com.veltaren.android.CourseLandingActivity;
import com.veltaren.android.BaseCourseLandingActivity;
import com.veltaren.android.LectureActivity;
import com.veltaren.android.LogoutActivity;
import com.veltaren.android.PostEnrollmentActivity;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.job.GetUserSupportSSO;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.dao.model.SupportSSOItem;
import com.veltaren.android.event.ChromecastEvent;
import com.veltaren.android.event.DeeplinkReceivedEvent;
import com.veltaren.android.event.ForceUserLogoutEvent;
import com.veltaren.android.event.ShowAlertDialogEvent;
import com.veltaren.android.event.ToSEvent;
import com.veltaren.android.event.UserSupportSSOEvent;
import com.veltaren.android.event.WishlistUpdatedEvent;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.FilterHelper;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.job.CheckUserTokenJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.ProgressUpdatedJob;
import com.veltaren.android.job.UpdateJul2016ToSStatusJob;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.SecurePreferences;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Base of the app's screens: its graph fields, the toolbar, the event-bus handlers every screen
 * shares, opening courses and the logout.
 */
public abstract class BaseActivity extends AppCompatActivity implements LifecycleProvider {

    private static final String COURSES_VISITED_KEY = "courses_visited";
    private static final int NOTIFICATION_ID = 7021983;
    private static final int REQUEST_COURSE = 1010;
    private static final int REQUEST_POST_ENROLLMENT = 1011;

    @Inject public CourseModel courseModel;
    @Inject public LectureModel lectureModel;
    @Inject public EventBus eventBus;
    @Inject public UdemyApplication udemyApplication;
    @Inject protected UserHelper userHelper;
    @Inject protected DownloadManager downloadManager;
    @Inject public JobExecuter jobExecuter;
    @Inject protected AssetModel assetModel;
    @Inject protected FilterHelper filterHelper;
    @Inject public SecurePreferences securePreferences;
    @Inject protected ConfigurationHelper configurationHelper;
    @Inject protected BaseAnalytics baseAnalytics;
    @Inject protected LectureAnalytics lectureAnalytics;
    @Inject protected AuthAnalytics authAnalytics;
    @Inject protected SupportAnalytics supportAnalytics;
    @Inject protected DiscoverAnalytics discoverAnalytics;

    /** Opens the app's top-level screens, such as login, from this one. */
    protected final ActivityNavigator appNavigator = new ActivityNavigator();

    protected Toolbar toolbar;
    protected VideoCastManager mCastManager;
    // App indexing needs a connected Google API client; none is built without that service, so
    // the screens skip their index calls.
    protected GoogleApiClient mClient;
    protected boolean isAppIndexEnabled;
    // The app-rating prompt's state, shared with the rating views.
    public int ratingState;
    private boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        isAppIndexEnabled = configurationHelper.isAppIndexEnabled();
        mCastManager = getCastManager(this);
        if (configurationHelper.isUserTokenUnreliable() && udemyApplication.getLoggedInUser() != null) {
            jobExecuter.addJob(new CheckUserTokenJob(0));
        }
        handleNotificationIntent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        visible = true;
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        udemyApplication.setInForeground(true);
        L.log("last activity", getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        udemyApplication.setInForeground(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        visible = false;
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleNotificationIntent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the layout's toolbar as the action bar.
     */
    protected void initToolbar(boolean homeAsUp, boolean showTitle) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
            getSupportActionBar().setDisplayShowTitleEnabled(showTitle);
        }
    }

    protected boolean isTablet() {
        return udemyApplication.isTablet();
    }

    protected void lockPhoneOrientation() {
        if (!udemyApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Course lists show cards in a grid on tablets, in rows on phones.
     */
    public boolean isGridLayout() {
        return udemyApplication.isTablet();
    }

    public void sendEvent(String event, SimpleNameValuePair... properties) {
        udemyApplication.trackEvent(event, properties);
    }

    /**
     * Reports how far the user is in a lecture; the job stores it and sends it to the server.
     */
    public void sendProgress(Lecture lecture, int position, int duration, boolean isChromeCastProgress,
            boolean playerType) {
        if (lecture != null) {
            jobExecuter.addJob(new ProgressUpdatedJob(lecture, position, duration, isChromeCastProgress));
        }
    }

    /**
     * Whether the screen is on display, between onStart and onStop.
     */
    public boolean isVisible() {
        return visible;
    }

    public boolean isActivityActive() {
        return !isFinishing() && !isDestroyed();
    }

    public VideoCastManager getCastManager(Context context) {
        return VideoCastManager.getInstance(context);
    }

    // Courses

    /**
     * Remembers the courses the user has looked at, by id.
     */
    public void addCourseToCoursesVisited(long courseId) {
        Set<String> visited = securePreferences.getStringSet(COURSES_VISITED_KEY, null);
        Set<String> updated = visited == null ? new LinkedHashSet<>() : new LinkedHashSet<>(visited);
        if (updated.add(String.valueOf(courseId))) {
            securePreferences.putStringSet(COURSES_VISITED_KEY, updated);
        }
    }

    /**
     * Opens an enrolled course on its dashboard. A fresh enrolment first shows the post-enrolment
     * screen when it is on; its "get started" comes back here and opens the dashboard.
     */
    public void openCourse(Long courseId, boolean isDeeplink) {
        if (!isDeeplink && configurationHelper.isPostEnrollmentEnabled()) {
            startActivityForResult(PostEnrollmentActivity.putCourseId(
                    new Intent(this, PostEnrollmentActivity.class), courseId), REQUEST_POST_ENROLLMENT);
            return;
        }
        Intent intent = new Intent(this, CourseDashboardActivity.class);
        CourseDashboardActivity.setArguments(intent, courseId, isDeeplink ? "deeplink" : "enrollment");
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_COURSE || requestCode == REQUEST_POST_ENROLLMENT) && resultCode == RESULT_OK && data != null) {
            long courseId = data.getLongExtra("enrolled_course_id", 0);
            if (courseId != 0) {
                openCourse(courseId, requestCode == REQUEST_POST_ENROLLMENT);
            }
        }
    }

    /**
     * Opens a course from a list: its dashboard when the user is enrolled, else its landing page.
     */
    public static void openCourse(Activity activity, Course course) {
        if (activity == null || course == null) {
            return;
        }
        Intent intent;
        if (Boolean.TRUE.equals(course.getIsUserSubscribed())) {
            intent = CourseDashboardActivity.setArguments(
                    new Intent(activity, CourseDashboardActivity.class), course.getId(), "discover");
        } else {
            intent = BaseCourseLandingActivity.setArguments(
                    new Intent(activity, CourseLandingActivity.class), course.getId());
        }
        activity.startActivityForResult(intent, REQUEST_COURSE);
    }

    /**
     * Hands the lecture's playback to the cast controller screen while a cast device is connected.
     */
    public void startChromecastActivity(Lecture lecture) {
        if (lecture != null && mCastManager != null && mCastManager.isConnected()) {
            startActivity(new Intent(this, VideoCastControllerActivity.class));
        }
    }

    public void openInBrowser(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable e) {
            L.error(e);
        }
    }

    // Logout

    /**
     * Asks before signing out; the answer yes logs out.
     */
    public void askLogout(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.logout_confirmation)
                .setPositiveButton(R.string.logout, (dialog, which) -> logout())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Clears the user's session and shows the logout screen.
     */
    public void logout() {
        udemyApplication.setLoggedInUser(null);
        securePreferences.remove(Constants.PREF_ACCESS_TOKEN);
        securePreferences.remove(Constants.PREF_CURRENT_USER);
        securePreferences.remove(Constants.PREF_USER_DATA);
        securePreferences.remove("com.veltaren.android.user.id");
        UdemyAPIConstants.accessToken = null;
        ThreadHelper.runInBackground(() -> {
            try {
                downloadManager.cancelAllDownloads();
            } catch (Throwable e) {
                L.error(e);
            }
        });
        if (configurationHelper.isStartLogOutActivityAllowed()) {
            startActivity(new Intent(this, LogoutActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        finish();
    }

    // Notifications

    protected void handleNotificationIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("is_notification", false)) {
            intent.putExtra("is_notification", false);
            String url = intent.getStringExtra("redirect_url");
            if (url != null) {
                intent.putExtra("redirect_url", (String) null);
                openInBrowser(url);
            }
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(NOTIFICATION_ID);
            }
        }
    }

    // Events every screen handles

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForceUserLogoutEvent event) {
        logout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToSEvent event) {
        if (event.getStage() != ToSEvent.PRE_ALERT_DIALOG || !isActivityActive()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.terms_of_service_title)
                .setMessage(R.string.terms_of_service_message)
                .setCancelable(false)
                .setPositiveButton(R.string.terms_of_service_accept,
                        (dialog, which) -> jobExecuter.addJob(new UpdateJul2016ToSStatusJob("accepted")))
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WishlistUpdatedEvent event) {
        Toast.makeText(this, R.string.wishlist_updated, Toast.LENGTH_SHORT).show();
    }

    /**
     * A course that a notification or link pointed at is opened once the app is in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeeplinkReceivedEvent event) {
        String courseId = securePreferences.getString("deeplink_course_id");
        if (StringUtils.isNumeric(courseId)) {
            securePreferences.remove("deeplink_course_id");
            openCourse(Long.parseLong(courseId), true);
        }
    }

    /**
     * A learning reminder that fires while the app is open asks here instead of in a
     * notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ShowAlertDialogEvent event) {
        if (!isActivityActive()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.reminder_dialog_title)
                .setMessage(getString(R.string.reminder_dialog_message, event.getLectureTitle()))
                .setPositiveButton(R.string.reminder_dialog_start,
                        (dialog, which) -> LectureActivity.openLecture(this, event.getLectureId()))
                .setNegativeButton(R.string.not_now, null)
                .show();
    }

    /**
     * Opens the support site signed in with the user's single-sign-on values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserSupportSSOEvent event) {
        SupportSSOItem item = event.getSsoItem();
        String url = getString(R.string.support_url);
        if (item != null && StringUtils.isNotBlank(item.getMultipass())) {
            url = Uri.parse(url).buildUpon()
                    .appendQueryParameter("multipass", item.getMultipass())
                    .appendQueryParameter("signature", item.getSignature())
                    .build().toString();
        }
        openInBrowser(url);
    }

    /**
     * The cast session changed: the menu's cast button and the screen's controls follow it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ChromecastEvent event) {
        runOnUiThread(this::supportInvalidateOptionsMenu);
    }

    /**
     * The screen's ways to other places: for now, the support site.
     */
    public Navigator getNavigator() {
        return new Navigator();
    }

    public class Navigator {
        /**
         * Opens the support site, signed in for a logged-in user (the answer to the SSO request
         * opens it, see onEvent(UserSupportSSOEvent)); the topic says where the user came from.
         */
        public void goToContactSupport(String topic) {
            SupportAnalytics.getInstance().trackEvent("Contact support", topic);
            directToSupport();
        }
    }

    public void directToSupport() {
        if (udemyApplication.getLoggedInUser() != null) {
            jobExecuter.addJob(new GetUserSupportSSO());
        } else {
            openInBrowser(getString(R.string.support_url));
        }
    }
}
