package com.veltaren.android.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.InflateException;
import android.view.MenuItem;
import android.view.ViewStub;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.veltaren.android.AppNavigator;
import com.veltaren.android.AppPreferences;
import com.veltaren.android.LogoutActivity;
import com.veltaren.android.PostEnrollmentActivity;
import com.veltaren.android.SplashActivity;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AccountAnalytics;
import com.veltaren.android.analytics.AmplitudeAnalytics;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.Location;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.course.CourseForwardingActivity;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.di.Injector;
import com.veltaren.android.downloads.DownloadManager;
import com.veltaren.android.experiments.Experiments;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.NavigationHelper;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.helper.ZendeskHelper;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.legacy.R;
import com.veltaren.android.rx.RxRestarter;
import com.veltaren.android.user.UserDataManager;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.AppData;
import com.veltaren.android.util.Clock;
import com.veltaren.android.util.DeeplinkHelper;
import com.veltaren.android.util.NetworkStatus;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.variables.Variables;
import com.veltaren.eventtracking.EventTracker;

import io.branch.referral.Branch;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Instant;

import timber.log.Timber;

/**
 * Shared base for app screens: injects dependencies, tracks how many activities are started,
 * handles session checks, logout, notification intents and toolbar setup.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Shared by all instances; it goes up in onStart and down in onStop, so 0 means no activity of
     * the app is currently started.
     */
    private static int startedActivityCount = 0;

    /**
     * Static, so the Play Services dialog appears at most once per process, not once per activity.
     */
    private static boolean googlePlayErrorShown = false;
    /**
     * Static so downloadManager.initialize() runs once per process, on the first activity that
     * gets through onCreate setup.
     */
    private static boolean downloadsInitialized = false;
    @Inject
    Experiments experiments;
    @Inject
    Variables variables;
    @Inject
    protected AppNavigator appNavigator;
    @Inject
    protected DiscoveryConfiguration discoveryConfiguration;
    @Inject
    protected UserDataManager userDataManager;
    @Inject
    UserManager userManager;

    @Inject
    protected AccountAnalytics accountAnalytics;
    protected Toolbar toolbar;
    protected String activityName = getClass().getSimpleName();

    @Inject public CourseModel courseModel;
    @Inject public EventBus eventBus;
    @Inject public UdemyApplication application;
    @Inject protected UserHelper userHelper;
    @Inject DownloadManager downloadManager;
    @Inject public JobExecuter jobExecuter;
    @Inject AssetModel assetModel;
    @Inject public SecurePreferences securePreferences;
    @Inject public AppPreferences appPreferences;

    @Inject protected BaseAnalytics baseAnalytics;
    @Inject protected AuthAnalytics authAnalytics;
    @Inject protected SupportAnalytics supportAnalytics;
    @Inject protected DiscoverAnalytics discoverAnalytics;
    @Inject ZendeskHelper zendeskHelper;
    /**
     * Set from the "deeplink_open_course_page_course_id" preference; -1 means no pending course.
     */
    private long pendingDeeplinkCourseId;
    public  int pendingCount = 0;

    private Disposable sessionDisposable;
    private int systemWindowInsetTop = 0;
    public RxRestarter rxRestarter = new RxRestarter();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subclasses that return true skip injection, so every injected field stays null and
        // anything in this class that uses them will fail.
        if (shouldSkipSetup()){
            return;
        }

        // Injection must come before any use of securePreferences, application, userHelper or
        // downloadManager below.
        Injector.getAppInjector().inject(this);

        // Reloads the token from stored preferences only when the static token is currently empty,
        // for example after the process was restarted.
        if (StringUtils.c(UdemyAPIConstants.accessToken))
            UdemyAPIConstants.accessToken = securePreferences.getRawString(Constants.PREF_ACCESS_TOKEN);

        ConnectivityLifecycle.register(this);

        // SplashActivity is left out here, so it can handle user setup itself.
        if (application.getCurrentUser() == null && !(this instanceof SplashActivity)) {
            // no current user loaded yet: set it up in the background
            ThreadHelper.runInBackground(new Runnable() {
                @Override
                public void run() {
                    userHelper.setUpUser();
                }
            });
        }

        if (!downloadsInitialized) {
            downloadManager.initialize();
            downloadsInitialized = true;
        }
        // Also called from onNewIntent, so a notification works whether it creates this activity
        // or reuses it.
        handleNotificationIntent();

    }

    public void recordCourseAccess(final long courseId) {
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                courseModel.setLastAccessed(courseId, Instant.b(Clock.now()));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first activity to start, going from none to one started, sends the user id
        // property, and only for a signed-in user.
        if (startedActivityCount == 0 && !userManager.getUser().isAnonymous()) {
            application.setUserProperty("7004", String.valueOf(userManager.getUser().getId()), null);
        }

        // Runs the session check once per return to the foreground; a failed check leads to
        // onLogoutRequested and so to logout.
        if (startedActivityCount == 0 && !application.isSessionCheckSkipped()) {
            // the first started activity checks whether the session is still valid
            sessionDisposable = userManager.validateSession(BaseActivity::ignoreCallback, this::onLogoutRequested);
        }

        // The count goes up after both checks above, so they see 0 only for the first started
        // activity.
        startedActivityCount++;

        try {
            // The check keeps this instance from being registered twice if onStart runs again
            // without a matching onStop.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Throwable err) {
            // EventBus throws when a subclass has no @Subscribe methods; that case is expected and
            // is not logged.
            if (!err.getMessage().contains("no public methods with the @Subscribe annotation")) {
                Timber.a(err);
            }
        }
        Glide.with(this).c();
        rxRestarter.getStream();
    }

    /**
     * Success callback for validateSession; nothing needs to happen when the session is still
     * valid.
     */
    private static Unit ignoreCallback() {
        return Unit.INSTANCE;
    }

    /**
     * Failure callback for validateSession; it logs the user out with the reason it is given.
     */
    private Unit onLogoutRequested(UserManager.LogoutReason reason) {
        logoutWithReason(reason);
        return Unit.INSTANCE;
    }


    public boolean isResumed() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public void onResume() {
        super.onResume();
        application.setInForeground(true);
        NetworkStatus.updateNetworkState();
        L.log("last activity", getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        application.setInForeground(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must stay paired with the increment in onStart, or the first-activity checks stop
        // running.
        startedActivityCount--;
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Throwable tr) {
            // failures here are ignored
        }

        // Disposing here cancels a session check still in flight, so it cannot log the user out
        // after the activity has stopped.
        if (sessionDisposable != null && !sessionDisposable.isDisposed()) {
            sessionDisposable.dispose();
        }

        Glide.with(this).d();
        rxRestarter.stop();
    }

    protected void lockPhoneOrientation() {
        // Phones are locked to portrait; tablets keep whatever orientation they had.
        if (!application.isTablet())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    /**
     * Opens the requested course after sign-in or enrollment.
     * After an enrollment, also saves the pref for user_did_not_open_course_dashboard_for_the_first_time_for_course_with_id
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the result of CourseForwardingActivity; 1011 is the result of
        // PostEnrollmentActivity.
        if (requestCode == 1010) {
            if (resultCode == RESULT_OK && data != null) {
                // A value of 0 means the extra was not set, which is why both ids are checked
                // against 0.
                long signinCalledForCourseWithId = data.getLongExtra("signin_called", 0);
                long enrolledCourseId = data.getLongExtra("enrolled_course_id", 0);

                if (signinCalledForCourseWithId != 0) {
                    // Saved as a String, where enrolledCourseId below is saved as a long.
                    securePreferences.putObject("deeplink_course_id", (Object) ("" + signinCalledForCourseWithId));
                    navigateWithLocation(true, Location.CLP);
                } else if (enrolledCourseId != 0) {
                    // The key is the text prefix plus the id, e.g. enrolled course 42 gives
                    // "...for_course_with_id42".
                    final String showCourseDashboardForUserSignedInWithDeeplink = "user_did_not_open_course_dashboard_for_the_first_time_for_course_with_id" + String.valueOf(enrolledCourseId);
                    securePreferences.putObject(showCourseDashboardForUserSignedInWithDeeplink, enrolledCourseId);

                    if (discoveryConfiguration.isPostEnrollmentEnabled()) {
                        Intent intent = new Intent(this, PostEnrollmentActivity.class);
                        PostEnrollmentActivity.putCourseId(intent, enrolledCourseId);
                        startActivityForResult(intent, 1011);
                    } else {
                        openCourse(enrolledCourseId, false);
                    }
                }
            }
        } else if (requestCode == 1011) {
            if (resultCode == RESULT_OK && data != null) {
                final long enrolledCourseId = data.getLongExtra("enrolled_course_id", 0);
                if (enrolledCourseId != 0) {
                    openCourse(enrolledCourseId, false);
                }
            }
        }
    }

    public void navigateToUrl(String url) {
        if (StringUtils.c(url))
            return;
        NavigationHelper.openUrl(this, url);
    }

    public void openCourse(Long courseId, Boolean isDeeplink) {
        startCourseForwarding(courseId, isDeeplink, false);
    }

    public void startCourseForwarding(Long courseId, Boolean isDeeplink, Boolean longClickSource) {
        // isDeeplink is not passed on; every course opened here comes back through request code
        // 1010.
        startActivityForResult(CourseForwardingActivity.createIntent(this, courseId, longClickSource), 1010);
    }

    public void confirmLogout(boolean trackAccountLogout) {
        BaseActivity activity = this;
        new SafeAsyncTask<Pair<String, String>>(this) {
            /**
             * @return a Pair containing the dialog title and message to display.
             */
            protected Pair<String, String> loadLogoutMessage() throws Throwable {
                // When downloads are in progress, the dialog has a title and a download warning;
                // otherwise it has no title and a general message with the app name put in.
                boolean downloadsActive = assetModel.countDownloadingAssets() > 0;
                String title = downloadsActive ? getString(R.string.signout) : null;
                String message = downloadsActive ? getString(R.string.logout_confirmation_download_in_progress) : getString(R.string.logout_confirmation_description).replace("Udemy", getString(R.string.app_name));
                return new Pair<String, String>(title, message);
            }

            protected void showLogoutDialog(Pair<String, String> message) {
                authAnalytics.trackLogoutDialogShown();
                new AlertDialog.Builder(activity)
                        .setTitle(message.a())
                        .setMessage(message.b())
                        .setPositiveButton(R.string.signout, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (trackAccountLogout) {
                                    accountAnalytics.trackSignOutConfirmed();
                                }
                                logout();
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }

            @Override
            protected Pair<String, String> call() throws Throwable {
                return loadLogoutMessage();
            }

            @Override
            protected void onSuccess(Pair<String, String> p1) {
                showLogoutDialog(p1);
            }

            // If loading the message fails, no dialog is shown and the user is not logged out.
            @Override
            protected void onException(Throwable p0) {
            }
        }.execute();
    }

    public void logout() {
        logoutWithReason(UserManager.LogoutReason.USER_REQUESTED);
    }

    protected void logoutWithReason(UserManager.LogoutReason reason) {
        // The session is cleared before this activity finishes and the logout screen opens.
        clearUserSession();
        // The reason is passed as its enum ordinal, so reordering LogoutReason changes the value
        // LogoutActivity receives.
        launchLogoutScreen(reason.ordinal());
    }

    public void clearUserSession() {
        userManager.clearUser();
        clearPreferences();
        appPreferences.clear();
        Branch branch = Branch.a(getApplicationContext());
        branch.k();
        zendeskHelper.setAnonymousIdentity();
        experiments.reset();
        variables.clear();
        // Deleting downloads may be slow, so it runs off the main thread; the token is cleared
        // again there after the deletion.
        ThreadHelper.runInBackground(this::clearDownloadsAndUserData);
        authAnalytics.trackLogout();
        EventTracker.INSTANCE.setUserId((Long) null);
    }

    private void clearDownloadsAndUserData() {
        try {
            this.downloadManager.deleteAllDownloads();
            this.userDataManager.clear();
        } catch (Throwable tr) {
            L.error(tr);
        }
        // This runs even if clearing throws, so the token is always cleared.
        UdemyAPIConstants.accessToken = null;
    }

    protected void launchLogoutScreen(int reason) {
        finish();
        LogoutActivity.start(this, reason);
    }

    public void clearPreferences() {
        securePreferences.withName(Constants.PREF_ACCESS_TOKEN);
        securePreferences.withName(com.veltaren.android.core.Constants.PREF_CURRENT_USER);
        securePreferences.withName(Constants.PREF_USER_DATA);
        securePreferences.withName("resumedLectureId");
        securePreferences.withName("etag");
        securePreferences.withName("pref_user_accepted_qa_links");
        securePreferences.withName("pref_user_accepted_qa_links");
        securePreferences.withName("last_legal_messages_call");
        securePreferences.withName("has_legal_messages");
        securePreferences.withName("user_email");
        securePreferences.withName("login_type");
        securePreferences.withName("connect_broadcast_experiment");

        // Called again here because clearPreferences is public and may run without
        // clearUserSession.
        userManager.clearUser();

        securePreferences.withName("SecondsConsumedLastUpdated");
        // One "minutesConsumed" key per variable assignment, e.g. 3 assignments give the keys
        // minutesConsumed0 to minutesConsumed2.
        for (int i=0;i<Variables.getVariableAssignments().size();i++) {
            String key = "minutesConsumed" + i;
            securePreferences.withName(key);
        }
        securePreferences.putObject(Constants.PREF_ENCRYPTION_ON_UPDATE_KEY, (Object) false);
        securePreferences.putObject("preference_encryption_required", (Object) false);
        SecurePreferences.getInstance()
                .withName("download_on_wifi_only")
                .withName("enable_download_sd_card")
                .withName("background_audio_mode")
                .withName(getString(R.string.preference_auto_play_next_lecture));

        AppData.setWwanAsked(false);
        UdemyAPIConstants.accessToken = null;
    }

    public void showNetworkError(boolean useOldHTTPAPI) {
        if (NetworkStatus.isDisconnected()) {
            AlertUtils.showNoConnectionDialog(this);
        } else if (useOldHTTPAPI) {
            zendeskHelper.showRequestForm(this);
        } else {
            zendeskHelper.showHelpCenter(this);
        }
        supportAnalytics.trackSupportRequested();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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

    protected void handleNotificationIntent() {
        // The flag and the URL are reset on the intent, so an activity that is recreated or gets
        // the intent again does not open the URL twice.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("is_notification", false)) {
            getIntent().putExtra("is_notification", false);
            if (getIntent().getExtras().getString("redirect_url", null) != null) {
                String url = getIntent().getExtras().getString("redirect_url", null);
                getIntent().putExtra("redirect_url", (String) null);
                openInBrowser(url);
            }
        }
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(7021983);
    }

    public void openInBrowser(String url) {
        try {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK opens the browser in its own task.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(myIntent);
        } catch (Throwable e) {
            L.error(e);
        }
    }

    public void navigateToHome() {
        navigateWithLocationAndFinish(false, null, true);
    }

    public void navigateWithLocation(boolean sendLocation, Location location) {
        navigateWithLocationAndFinish(sendLocation,location,true);
    }

    public void  navigateWithLocationAndFinish(boolean sendLocation, Location location,boolean doFinish) {
        // The static token is cleared so the next onCreate reloads it from preferences.
        UdemyAPIConstants.accessToken = null;
        pendingDeeplinkCourseId = securePreferences.getLong("deeplink_open_course_page_course_id", -1);
        boolean fromDeeplink = DeeplinkHelper.getInstance().hasPendingDeeplink();

        // A stored course id alone is not enough; the helper must also report a pending deeplink,
        // and then the course opens instead of the usual screen.
        if (pendingDeeplinkCourseId != -1 && fromDeeplink) {
            openCourse(pendingDeeplinkCourseId, fromDeeplink);
            return;
        }

        Intent intent = appNavigator.createIntentWithFlag(this, sendLocation);

        // If the navigator returns no intent, nothing starts and this activity does not finish.
        if (intent != null) {
            if (sendLocation && location != null) {
                AmplitudeAnalytics.trackLocation(location);
            }
            startActivity(intent);
            if (doFinish)
                finish();
        }
    }

    protected void navigateToDefault() {
        pendingDeeplinkCourseId = securePreferences.getLong("deeplink_open_course_page_course_id", -1);
        startActivity(appNavigator.createIntent(this));
        finish();
    }

    protected void setupToolbar(boolean canGoUp, boolean showTitle) {
        setupToolbarWithInsets(canGoUp, showTitle, true);
    }

    protected void setupToolbarWithInsets(boolean homeIsUp, boolean showTitle, boolean applyToolbarInsets) {
        setupToolbarFull(homeIsUp, showTitle, applyToolbarInsets, true);
    }

    protected void setupToolbarFull(boolean homeIsUp, boolean showTitle, boolean applyToolbarInsets, boolean hasElevation) {
        toolbar = findViewById(R.id.toolbar);
        // Called even when no toolbar view exists, so the support action bar is set to null in
        // that case.
        setSupportActionBar(toolbar);
        if (toolbar == null) {
            return;
        }
        if (applyToolbarInsets) {
            toolbar.setOnApplyWindowInsetsListener((v, insets) -> {
                // The top inset is stored for getSystemWindowInsetTop and added as top padding, so
                // the toolbar sits below the status bar.
                systemWindowInsetTop = insets.getSystemWindowInsetTop();
                toolbar.setPadding(toolbar.getPaddingLeft(),
                        systemWindowInsetTop,
                        toolbar.getPaddingRight(),
                        toolbar.getPaddingBottom());
                return insets;
            });
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().a(homeIsUp);
            getSupportActionBar().b(showTitle);
        }
        if (hasElevation) {
            ViewCompat.k(toolbar, getResources().getDimension(R.dimen.toolbar_elevation));
        }
    }

    protected boolean isTablet() {
        return application.isTablet();
    }

    public boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.a((Context) this);
        // Any result other than SUCCESS returns false, whether or not the dialog was shown.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.a(result)) {
                if (!googlePlayErrorShown) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.google_play_services_error_title)
                            .setMessage(R.string.google_play_services_error_message)
                            .setNegativeButton(R.string.not_now, null)
                            .setPositiveButton(R.string.install, (di, i) -> {
                                googleAPI.a(this);
                            })
                            .show();
                    googlePlayErrorShown = true;
                }
            }
            return false;
        }
        return true;
    }

    protected void inflateStub(int layoutId) {
        final ViewStub stub = (ViewStub) findViewById(layoutId);
        // The stub is inflated only when Play Services is available; otherwise it stays
        // uninflated.
        if (checkPlayServices()) {
            try {
                stub.inflate();
            } catch (InflateException ie) {
                L.error(ie);
            }
        }
    }
    public int getSystemWindowInsetTop() {
        return systemWindowInsetTop;
    }
    /**
     * Override to return true so onCreate skips injection and all the setup after it.
     */
    protected boolean shouldSkipSetup() {
        return false;
    }
}
