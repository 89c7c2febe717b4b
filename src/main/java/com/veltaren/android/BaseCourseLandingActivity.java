package com.veltaren.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.PaymentAnalytics;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CoursePriceInfo;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.event.CourseEnrollCompleteEvent;
import com.veltaren.android.event.CurriculumUpdatedEvent;
import com.veltaren.android.event.DiscoverCourseSavedEvent;
import com.veltaren.android.event.IsCourseWishlistedEvent;
import com.veltaren.android.event.LectureSelectedEvent;
import com.veltaren.android.event.WishlistUpdatedEvent;
import com.veltaren.android.helper.EnrollPaidCourseHelper;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.job.GetDiscoverCourse;
import com.veltaren.android.job.GetDiscoverStructureJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.PostCartAbondanmentDataJob;
import com.veltaren.android.job.ToggleWishlistJob;
import com.veltaren.android.player.VideoControllerView;
import com.veltaren.android.subview.OfflineNotificationBarView;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.AppIndexHelper;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract course landing screen: loads the course, plays its promo video on a SurfaceView, and
 * drives wishlist toggling and paid enrollment. Subclasses supply layout, action bar state,
 * rendering and the purchase start.
 */
public abstract class BaseCourseLandingActivity extends BaseActivity
        implements SurfaceHolder.Callback, View.OnClickListener,
        CourseLandingVideoPlayer.CourseLandingPageVideoCallbacks {

    @Inject PaymentController paymentController;
    @Inject UdemyApplication application;
    @Inject CourseAnalytics courseAnalytics;
    @Inject DiscoverAnalytics discoverAnalytics;
    @Inject PaymentAnalytics paymentAnalytics;
    @Inject PlayerHelper playerHelper;
    @Inject SecurePreferences securePreferences;
    @Inject EventBus eventBus;
    @Inject JobExecuter jobExecuter;

    @Bind (R.id.offline_notification_bar) protected OfflineNotificationBarView offlineNotificationBar;
    @Bind (R.id.promoAssetVideoSurface) protected SurfaceView videoSurface;
    @Bind (R.id.courseLandingTopContainer) protected ViewGroup portraitTopContainer;
    @Bind (R.id.promoAssetProgress) protected ProgressBar progressBar;
    @Bind (R.id.promoAssetContainer) protected ViewGroup promoAssetContainer;
    @Bind (R.id.courseLandingCourseImageView) protected ImageView courseImageView;

    protected String title = null;
    protected String wishlistTitle = null;
    protected long courseId = 0;
    protected Course mCourse;
    protected boolean isEnrollContainerVisible;
    protected CoursePriceInfo coursePriceInfo;
    /**
     * Request code passed to paymentController.buy; onActivityResult lets paymentController match
     * results against it.
     */
    protected static final int BUY_REQUEST_CODE = 12765;
    protected MenuItem shareItem;
    /**
     * Null until an IsCourseWishlistedEvent arrives for this course, so wishlistToggle does
     * nothing before then.
     */
    protected Boolean isWishlisted;
    protected MenuItem wishlistItem;
    protected AlertDialog alertDialog;
    protected ProgressDialog enrollDialog;
    protected Boolean isDisplayWebExclusive = false;
    /**
     * Static, so it is shared by every landing activity in the process and is not reset when one
     * is recreated.
     */
    private static boolean webExclusiveDialogShown = false;
    /**
     * Playback position in milliseconds, saved when the surface is destroyed and restored by
     * seekTo once the player is prepared again.
     */
    protected int promoVideoPosition = 0;
    protected SurfaceHolder videoHolder;
    protected VideoControllerView controller;
    CourseLandingVideoPlayer videoPlayer;

    /**
     * Stores the course id under "courseId"; the id field defaults to 0 until something reads that
     * extra.
     */
    public static Intent setArguments(Intent intent, long course) {
        return intent.putExtra("courseId", course);
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissAlertDialog();
        // Releases the controller before the player is reset, so the controller never points at a
        // player in a reset state.
        clearVideoController();
        if (videoPlayer != null) {
            videoPlayer.reset();
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        checkLayout();
        // The course is reloaded on every resume, so render() and the owned-course redirect run
        // again after returning from another screen.
        new GetCourseTask().execute();
        // Needed because surfaceDestroyed releases the player and sets it to null; without this,
        // hasUnpreparedPromoAsset stays false and the promo never plays again.
        ensureVideoPlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (enrollDialog != null && enrollDialog.isShowing()) {
            enrollDialog.dismiss();
        }
        // Cleared even when not showing, so a later enrollment result never dismisses a dialog
        // from an earlier visible session.
        enrollDialog = null;

        if (mCourse != null && isAppIndexEnabled && null != mClient) {
            AppIndexHelper.endView(mCourse, mClient);
        }
    }

    /**
     * Detaches the click listener from the course image.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the activity reference held by the click listener. This relies on the bound
        // views still being set when it runs.
        courseImageView.setOnClickListener(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        boolean isItemSelected;

        switch (mi.getItemId()) {
            // When the back stack is empty, finish() runs and control then falls through into
            // default, so the superclass also handles the home item.
            case android.R.id.home:
                if (getSupportFragmentManager().getBackStackEntryCount() > 0){
                    getSupportFragmentManager().popBackStackImmediate();
                    isItemSelected = true;
                    break;
                } else {
                    finish();
                }
            default:
                isItemSelected = super.onOptionsItemSelected(mi);
                break;
        }
        return isItemSelected;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IsCourseWishlistedEvent event) {
        // getCourseId() is compared with equals against the long field, which autoboxes it to
        // Long; a null course id would throw here.
        if (event.getCourseId().equals(courseId)) {
            isWishlisted = event.getIsWishlisted();
            restateActionBarItems();
            if (isDisplayWebExclusive) {
                displayWebExclusiveDialog();
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WishlistUpdatedEvent event) {
        if (event.getCourseId().equals(courseId)) {
            restateActionBarItems();
            // Re-enables the item that wishlistToggle disabled while the toggle job ran. Assumes
            // wishlistItem is non-null when this event arrives.
            wishlistItem.setEnabled(true);
            if (isDisplayWebExclusive) {
                displayWebExclusiveDialog();
            }
            // Refreshes the discover structure so other screens show the new wishlist state.
            jobExecuter.addJob(new GetDiscoverStructureJob());
        }
    }

    /**
     * Adds video promo player to the video surface container.
     */
    protected synchronized void addVideoPlayer() {
        if (hasUnpreparedPromoAsset()) {
            promoAssetContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            videoHolder = videoSurface.getHolder();
            videoHolder.addCallback(this);
        }
    }

    /**
     * Displays the add to wishlist dialog, when launching a course which is web exclusive.
     */
    public void displayWebExclusiveDialog() {
            // Shown only when the user can wishlist and the course is not already wishlisted; a
            // null isWishlisted counts as not wishlisted.
            if (isWishlistEnabled() && !Boolean.TRUE.equals(isWishlisted)) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.information))
                        .setMessage(getString(R.string.not_available_on_android_to_buy))
                        .setPositiveButton(R.string.add_to_wishlist, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (application.haveNetworkConnection()) {
                                    wishlistToggle(false);
                                } else {
                                    AlertUtils.showNoInternetDialog(BaseCourseLandingActivity.this);
                                }
                                discoverAnalytics.addToWishListWebExclusiveClick(mCourse);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null).show();
            }
        // Runs whether or not the dialog was shown, so the prompt appears at most once for each
        // request and the static flag records it for the whole process.
        isDisplayWebExclusive = false;
        setIsAddToWishListShown(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        final PaymentController.PurchaseResponse purchaseResponse = paymentController.handleActivityResult(requestCode, resultCode, data);

        if (purchaseResponse != null) {
            if (purchaseResponse.isSuccessful()) {
                // Only logged. mCourse may still be null when passed to the analytics and
                // error-message calls below.
                if (mCourse == null) {
                    L.e(new IllegalStateException("Course can not be null after paid enrollment"));
                }
                paymentAnalytics.takeCourse(mCourse);
                // Replaces any progress dialog still showing, so only one is ever attached to the
                // window.
                if (enrollDialog != null && enrollDialog.isShowing()) {
                    enrollDialog.dismiss();
                    enrollDialog = null;
                }
                enrollDialog = new ProgressDialog(this);
                enrollDialog.setMessage(getString(R.string.enroll_course_dialog));
                enrollDialog.show();

                // Handle successful purchase
                ThreadHelper.executeOnBackgroundThread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            final EnrollPaidCourseHelper enrollPaidCourseHelper = new EnrollPaidCourseHelper();
                            enrollPaidCourseHelper.enrollToCourse(purchaseResponse.getPurchase().getToken(), purchaseResponse.getPurchase().getSku(), purchaseResponse.getDeveloperPayload().getCourseId(), purchaseResponse.getPurchase().getOriginalJson(), purchaseResponse.getDeveloperPayload().getPrice(), purchaseResponse.getPurchase().getSignature());
                        } catch (Throwable e) {
                            L.e(e);
                            paymentAnalytics.enrollmentFailed(mCourse);
                        }
                    }
                });

            } else {
                paymentAnalytics.checkoutUnsuccessful(mCourse);
                // Handle unsuccessful purchase
                final String errorMessage = paymentController.convertErrorToHumanReadable(purchaseResponse.getResult(), mCourse);
                if (StringUtils.isNotBlank(errorMessage)) {
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.warning))
                            .setMessage(errorMessage)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
                // Reported on every unsuccessful purchase, even when no error message is shown.
                this.jobExecuter.addJob(new PostCartAbondanmentDataJob(courseId));
                User loggedInUser = application.getLoggedInUser();
                Map<String, String> params = new ArrayMap<>();
                // Without a course the parameter map stays empty, but the backend event is still
                // sent whenever a logged-in user exists.
                if (mCourse != null) {
                    params.put("course_id", mCourse.getId().toString());
                    params.put("stage", "google");
                    params.put("reason", errorMessage);
                }
                if(loggedInUser !=null && loggedInUser.getId()!=null) {
                    application.sendEventToBE("7016" ,loggedInUser.getId().toString(), params);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Redirects the user to Google Play for payment purposes.
     */
    protected void openGooglePlayToBuy(final Course course) {
        new SafeAsyncTask<PaymentController.Token>(this) {
            @Override
            protected PaymentController.Token onSafeRun() throws Throwable {
                return acquireBuyToken();
            }

            protected PaymentController.Token acquireBuyToken() throws Throwable {
                return paymentController.acquireBuyToken();
            }

            @Override
            protected void onSafeResult(PaymentController.Token token) {
                buyWithToken(token);
            }

            protected void buyWithToken(PaymentController.Token token) {
                if (token != null) {

                    try {

                        paymentController.buy(BaseCourseLandingActivity.this, token, course, BUY_REQUEST_CODE);

                    } catch (PaymentController.CannotStartPaymentException e) {
                        final String errorMessage = paymentController.convertErrorToHumanReadable(e.getResult(), course);
                        if (StringUtils.isNotBlank(errorMessage)) {
                            new AlertDialog.Builder(BaseCourseLandingActivity.this)
                                    .setMessage(errorMessage)
                                    .show();
                        }
                    } catch (IllegalStateException e) {
                        L.e(e);
                        // After an IllegalStateException from buy, the payment controller's launch
                        // flow is switched off.
                        paymentController.disableLaunchFlow();
                    } catch (JsonProcessingException e) {
                        L.e(e);
                    }
                } else {
                    new AlertDialog.Builder(BaseCourseLandingActivity.this)
                            .setMessage(R.string.google_playstore_error).show();
                }

            }

            @Override
            protected void onSafeThrowable(Throwable throwable) {
            }
        }.execute();

    }


    /**
     * Toggles the add to wishlist button.
     */
    protected void wishlistToggle(Boolean isEnrolling) {
        if (isWishlistEnabled() && wishlistItem != null) {
            wishlistItem.setEnabled(false);
            if (Boolean.FALSE.equals(isWishlisted) && Boolean.FALSE.equals(isEnrolling)) {
                isWishlisted = true;
                jobExecuter.addJob(new ToggleWishlistJob(mCourse.getId(), true));
            } else if (Boolean.TRUE.equals(isWishlisted)) {
                isWishlisted = false;
                jobExecuter.addJob(new ToggleWishlistJob(mCourse.getId(), false));
            }
            restateActionBarItems();
        }
    }

    /**
     * Event called when an enrollment in a course has completed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseEnrollCompleteEvent event) {
        // Called with true, so it can only remove a wishlist entry. On completion of enrollment, a
        // wishlisted course is taken off the list.
        wishlistToggle(true);
        // mCourse.getId() is unboxed for the comparison; events for other courses, or failures,
        // fall into the error branch.
        if (mCourse != null && event.getCourseId() == mCourse.getId().longValue() && event.isEnrolled()) {
            paymentAnalytics.takeCourse(mCourse);
            buildEnrollResult("enrolled_course_id");
            addCourseToCoursesVisited(event.getCourseId());
            // buildEnrollResult sets RESULT_OK with the enrolled id before finish, so the caller
            // receives it.
            finish();
        } else {
            paymentAnalytics.checkoutUnsuccessful(mCourse);
            new AlertDialog.Builder(BaseCourseLandingActivity.this)
                    .setTitle(getString(R.string.information))
                    .setMessage(getString(R.string.enrollment_problem_generic))
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
        if (enrollDialog != null && enrollDialog.isShowing()) {
            enrollDialog.dismiss();
            enrollDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CurriculumUpdatedEvent event) {
        if (event.courseId == courseId) {
            addVideoPlayer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureSelectedEvent event) {
        // Detaches the controller before LectureActivity opens, so its view does not stay attached
        // to this screen.
        if (controller != null && controller.mAnchor != null) {
            controller.mAnchor.removeView(controller);
        }
        playerHelper.clearState();
        Intent lectureIntent = new Intent(this, LectureActivity.class);
        startActivity(LectureActivity.setDiscoverArguments(lectureIntent, event.lectureId));
    }

    private Intent buildEnrollResult(String extra) {
        Intent result = new Intent();
        result.putExtra(extra, mCourse.getId());
        setResult(Activity.RESULT_OK, result);
        return result;
    }

    private void ensureVideoPlayer() {
        if (videoPlayer == null) {
            // The player is created only once per surface lifetime; surfaceDestroyed releases it
            // and sets it to null.
            videoPlayer = new CourseLandingVideoPlayer(courseId);
            videoPlayer.setCourseLandingPageVideoCallbacks(this);
            MediaPlayer mediaPlayer =  new MediaPlayer();
            videoPlayer.setPlayer(mediaPlayer);
        }
    }

    protected void clearVideoController() {
        if (controller != null) {
            controller.setVisibility(View.GONE);
            if (controller.mAnchor != null) {
                controller.mAnchor.removeView(controller);
                // Clears the anchor so a later onClick re-anchors the controller instead of using
                // a detached parent.
                controller.setAnchorView(null);
            }
            controller.destroy();
            controller = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            clearVideoController();
            ensureVideoPlayer();
            videoPlayer.setDisplay(videoHolder);
            videoPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            videoPlayer.setScreenOnWhilePlaying(true);
            // Assumes mCourse is loaded; addVideoPlayer only registers this callback when mCourse
            // is non-null.
            videoPlayer.setPlayerUrl(mCourse.getPromoAssetVideoUrl(), videoHolder, this);
            videoPlayer.setOnErrorListener();
            videoPlayer.setOnPreparedListener();
            videoPlayer.prepareAsync();
            controller = new VideoControllerView(this);
            controller.setEnabled(false);
            controller.setAnchorView(portraitTopContainer);
            promoAssetContainer.setOnClickListener(this);
            videoSurface.setOnClickListener(this);
            portraitTopContainer.setOnClickListener(this);
            courseImageView.setOnClickListener(this);
        }
        catch (IllegalArgumentException ex) {
            L.e(ex);
        } catch (SecurityException ex) {
            L.e(ex);
        } catch (IllegalStateException ex) {
            L.e(ex);
        } catch (IOException ex) {
            L.e(ex);
        }
    }

    @Override
    public void onClick(View v) {
        // Toggles the controller only after the promo is prepared. videoPlayer may be null after
        // surfaceDestroyed while controller is already cleared, so the controller check protects
        // the dereference.
        if (controller != null  && videoPlayer.isPromoAssetPrepared()) {

            if (controller.mAnchor == null) {
                controller.setAnchorView(portraitTopContainer);
            }
            if (controller.isShowing()) {
                controller.hide();
            } else {
                controller.show();
            }
        }
        if (!application.isTablet()) {
            // On phones, a tap shows the action bar; the delayed task hides it again only in
            // landscape.
            showActionBarWithTimeout(3000L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscoverCourseSavedEvent event) {
        if (DiscoverCourseSavedEvent.EventSource.course_landing.equals(event.getEventSource())) {
            // A deep link or promo banner opening reloads the course from storage; otherwise the
            // saved data is only re-rendered.
            if (!application.isSourceDeeplink && !application.isSourcePromoBanner) {
                render();
            } else {
                new GetCourseTask().execute();
            }
            checkLayout();
        }
    }

    protected void adjustVideoSurfaceSize(int height, int width) {
        int videoHeight = 0;
        int videoWidth = 0;
        if (videoPlayer != null) {
            videoWidth = videoPlayer.getVideoWidth();
            videoHeight = videoPlayer.getVideoHeight();
        }
        // With no video size known yet, a 16:9-like ratio is assumed. For example, a width of 1080
        // gives a height of 604.
        if (videoWidth == 0) {
            videoWidth = width;
            videoHeight = (int) (width * 0.56);
        }
        if (Utils.getScreenOrientation(this) == Configuration.ORIENTATION_PORTRAIT || !application.isTablet()) {
            videoSurface.getLayoutParams().width = width;
            // Scales the height to the target width at the video's aspect ratio. For example, a
            // 1280x720 video at width 1080 gives a height of 607.
            videoSurface.getLayoutParams().height = (int) ((float) videoHeight / (float) videoWidth * width);
            if (!application.isTablet()) {
                portraitTopContainer.getLayoutParams().height = height;
                portraitTopContainer.setBackgroundColor(getResources().getColor(android.R.color.black));
            } else {
                portraitTopContainer.getLayoutParams().height = videoSurface.getLayoutParams().height;
            }
        }
        promoAssetContainer.getLayoutParams().width = videoSurface.getLayoutParams().width;
        promoAssetContainer.getLayoutParams().height = videoSurface.getLayoutParams().height;
        videoSurface.requestLayout();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (videoPlayer != null) {
            // The position is saved only for a prepared player; asking an unprepared one could
            // fail.
            if (videoPlayer.isPromoAssetPrepared()) {
                promoVideoPosition = videoPlayer.getCurrentPosition();
            }
            videoPlayer.release();
            videoPlayer = null;
        }
        clearVideoController();
        // The course image is shown again as a placeholder until a new player starts.
        courseImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Changes UI after the player is prepared to be played.
     */
    @Override
    public void changeUIOnPrepare() {
        progressBar.setVisibility(View.GONE);
        controller.setMediaPlayer(videoPlayer);
        controller.setAnchorView(portraitTopContainer);
        if (!application.isTablet()) {
            portraitTopContainer.setOnClickListener(this);
        }
        // Shows the controller with no timeout so it attaches and lays out, then hides it once
        // sizing and seeking are done.
        controller.show(Integer.MAX_VALUE);
        promoAssetContainer.getLayoutParams().width = videoSurface.getWidth();
        promoAssetContainer.getLayoutParams().height = videoSurface.getHeight();
        promoAssetContainer.requestLayout();
        // Resumes from the position saved at the last surface destruction, or 0 on first play.
        videoPlayer.seekTo(promoVideoPosition);
        controller.hide();
    }

    /**
     * Changes UI when the video player has started.
     */
    @Override
    public void changeUIOnStart() {
        courseImageView.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        checkLayout();
        restateActionBarItems();
    }

    /**
     * Shows the action bar for a #timeout amount of time.
     */
    public void showActionBarWithTimeout(long timeout) {
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().show();
        ThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the orientation when the delay ends, not when it starts, so a rotation in
                // between decides whether the bar hides.
                if (Utils.getScreenOrientation(BaseCourseLandingActivity.this) == Configuration.ORIENTATION_LANDSCAPE) {
                    getSupportActionBar().hide();
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
            }
        }, timeout);
    }

    protected void dismissAlertDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    protected abstract void checkLayout();

    protected abstract void restateActionBarItems();

    protected abstract void render();

    protected abstract void startPurchaseOperation();

    public class GetCourseTask extends SafeAsyncTask<Course> {

        public GetCourseTask() {
            super(BaseCourseLandingActivity.this);
        }

        @Override
        protected Course onSafeRun() throws Throwable {
            Course course = null;
            try {
                course = courseModel.getCourse(courseId);
                if (course != null) {
                    // View data is cached here in the background, for the course and for
                    // lecture-type curriculum items only.
                    course.cacheViewData();
                    for (Lecture curriculumLecture : course.getCachedCurriculum()) {
                        if (curriculumLecture.isTypeLecture()) {
                            curriculumLecture.cacheViewData();
                        }
                    }
                }
            } catch (Throwable throwable) {
                L.e(throwable);
            }
            return course;
        }

        @Override
        protected void onSafeResult(final Course course) {
            if (course != null) {
                // Fetches the full course when the promo download URL or instructor details are
                // missing; the result returns as a DiscoverCourseSavedEvent.
                if ((course.getPromoAsset() != null && course.getPromoAsset().getDownloadUrl() == null) || !course.checkIfAllVisibleInstructorsHaveDetails()) {
                    jobExecuter.addJob(new GetDiscoverCourse(course.getId(), DiscoverCourseSavedEvent.EventSource.course_landing));
                }
                mCourse = course;
                // Owned or subscribed courses skip the landing page and open directly. The
                // activity stays open only when launched from a deep link.
                if (!(Boolean.TRUE.equals(mCourse.getIsUserSubscribed()) || Boolean.TRUE.equals(mCourse.getIsMyCourse()))) {
                    discoverAnalytics.viewCourseCard(mCourse);
                    if (isAppIndexEnabled && null != mClient) {
                        AppIndexHelper.startView(mCourse, mClient);
                    }
                    render();
                } else {
                    Utils.displayProgressDialog(BaseCourseLandingActivity.this, R.string.enroll_course_dialog);
                    openCourse(mCourse.getId(), false);
                    if (!Boolean.TRUE.equals(application.isSourceDeeplink)) {
                        finish();
                    }
                }
            }
        }

        @Override
        protected void onSafeThrowable(Throwable throwable) {
            Toast.makeText(BaseCourseLandingActivity.this, getString(R.string.cannot_load_course_details) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    protected boolean isWishlistEnabled() {
        // Requires both the resource flag and a logged-in user.
        return getResources().getBoolean(R.bool.is_wishlist_enabled) && application.getLoggedInUser() != null;
    }

    protected static boolean isAddToWishListShown() {
        return webExclusiveDialogShown;
    }

    protected static void setIsAddToWishListShown(boolean isAddToWishListShown) {
        webExclusiveDialogShown = isAddToWishListShown;
    }

    /**
     * True only while the promo still needs preparing and can be streamed.
     */
    protected boolean hasUnpreparedPromoAsset() {
        return application.haveNetworkConnection()
                && mCourse != null
                && mCourse.isPromoAssetAvailable()
                && videoPlayer != null
                && !videoPlayer.isPromoAssetPrepared();
    }
}
