package com.veltaren.android.di;

import com.google.sample.castcompanionlibrary.cast.player.VideoCastControllerActivity;
import com.squareup.picasso.Picasso;
import com.veltaren.android.CourseDashboardActivity;
import com.veltaren.android.CourseLandingActivity;
import com.veltaren.android.DiscussionDetailsActivity;
import com.veltaren.android.LectureActivity;
import com.veltaren.android.LoginActivity;
import com.veltaren.android.LoginWalkthroughActivity;
import com.veltaren.android.LogoutActivity;
import com.veltaren.android.NewDiscussionActivity;
import com.veltaren.android.SettingsActivity;
import com.veltaren.android.SignupActivity;
import com.veltaren.android.SplashActivity;
import com.veltaren.android.UFBLoginActivity;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.WishlistFragment;
import com.veltaren.android.activity.AppRatingFeedbackActivity;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.LoginBaseActivity;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.activity.UFBMainActivity;
import com.veltaren.android.adapter.CourseDashboardAdapter;
import com.veltaren.android.adapter.CourseLandingAdapter;
import com.veltaren.android.adapter.DiscoverCoursesRecyclerAdapter;
import com.veltaren.android.adapter.DiscoverUnitsListAdapter;
import com.veltaren.android.adapter.DiscussionDetailsListAdapter;
import com.veltaren.android.adapter.DiscussionListAdapter;
import com.veltaren.android.adapter.KeepSelectedCategoryListAdapter;
import com.veltaren.android.adapter.LectureActivityAdapter;
import com.veltaren.android.adapter.LectureDescriptionAdapter;
import com.veltaren.android.adapter.LectureExtrasListAdapter;
import com.veltaren.android.adapter.LectureListAdapter;
import com.veltaren.android.adapter.MyCoursesRecyclerAdapter;
import com.veltaren.android.adapter.NavigationDrawerListAdapter;
import com.veltaren.android.adapter.ReviewListAdapter;
import com.veltaren.android.client.LoginNetworkService;
import com.veltaren.android.client.UdemyAPI;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.ActivityModel;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.CourseSubcategoryModel;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.DiscoverStructureModel;
import com.veltaren.android.dao.DiscussionReplyModel;
import com.veltaren.android.dao.DownloadQueueModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.OfflineProgressModel;
import com.veltaren.android.dao.ReviewModel;
import com.veltaren.android.dao.UserModel;
import com.veltaren.android.dao.ZombieDownloadModel;
import com.veltaren.android.dao.model.FeedBackList;
import com.veltaren.android.dao.model.UfbOrganization;
import com.veltaren.android.dao.model.UfbOrganizationList;
import com.veltaren.android.event.FeedbackUpdatedEvent;
import com.veltaren.android.event.LectureCompletedEvent;
import com.veltaren.android.event.UfbGetOrganizationNameEvent;
import com.veltaren.android.helper.ActivityHelper;
import com.veltaren.android.helper.AppRatingHelper;
import com.veltaren.android.helper.EnrollPaidCourseHelper;
import com.veltaren.android.helper.FilterHelper;
import com.veltaren.android.job.CheckFileSystemJob;
import com.veltaren.android.job.CheckUserTokenJob;
import com.veltaren.android.job.DeleteDiscussionJob;
import com.veltaren.android.job.DeleteDiscussionReplyJob;
import com.veltaren.android.job.EnrollCourseJob;
import com.veltaren.android.job.EnrollPaidCourseJob;
import com.veltaren.android.job.GetAnnouncemetsJob;
import com.veltaren.android.job.GetAutocompleteJob;
import com.veltaren.android.job.GetCourse;
import com.veltaren.android.job.GetCourseCategoriesJob;
import com.veltaren.android.job.GetDiscoverCourse;
import com.veltaren.android.job.GetDiscoverCoursesJob;
import com.veltaren.android.job.GetDiscoverStructureJob;
import com.veltaren.android.job.GetDiscussionDetailsJob;
import com.veltaren.android.job.GetDiscussionsJob;
import com.veltaren.android.job.GetFraudUserJob;
import com.veltaren.android.job.GetFullScreenBannerJob;
import com.veltaren.android.job.GetLectureJob;
import com.veltaren.android.job.GetSubtitleJob;
import com.veltaren.android.job.IsCourseWishlistedJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.LectureMarkCompleteJob;
import com.veltaren.android.job.LectureViewedJob;
import com.veltaren.android.job.LoginJob;
import com.veltaren.android.job.PostArchiveJob;
import com.veltaren.android.job.PostDiscussionJob;
import com.veltaren.android.job.PostDiscussionReplyJob;
import com.veltaren.android.job.PostFavoriteJob;
import com.veltaren.android.job.PostFeedBackJob;
import com.veltaren.android.job.ProgressUpdatedJob;
import com.veltaren.android.job.RestorePurchasesJob;
import com.veltaren.android.job.SendMobileTrackingEventJob;
import com.veltaren.android.job.SendPreviewWatchedJob;
import com.veltaren.android.job.SendPromoWatchedJob;
import com.veltaren.android.job.SendRatingResponseJob;
import com.veltaren.android.job.SendUnitCoursesSeenJob;
import com.veltaren.android.job.SetupVisitJob;
import com.veltaren.android.job.SignupJob;
import com.veltaren.android.job.UdemyJobManager;
import com.veltaren.android.job.UfbGetOrganizationNameJob;
import com.veltaren.android.job.UpdateCourseProgress;
import com.veltaren.android.job.UpdateCurriculum;
import com.veltaren.android.job.UpdateFeedBackJob;
import com.veltaren.android.job.UpdateLastSeenJob;
import com.veltaren.android.job.UpdateMyCourses;
import com.veltaren.android.job.UpdateReviewsJob;
import com.veltaren.android.lecture.ArticleLectureFragment;
import com.veltaren.android.lecture.AssetNotAvailableOfflineLectureFragment;
import com.veltaren.android.lecture.AssetNotSupportedLectureFragment;
import com.veltaren.android.lecture.AudioLectureFragment;
import com.veltaren.android.lecture.BaseLectureFragment;
import com.veltaren.android.lecture.FileLectureFragment;
import com.veltaren.android.lecture.ImportContentLectureFragment;
import com.veltaren.android.lecture.PDFLectureFragment;
import com.veltaren.android.lecture.VideoLectureFragment;
import com.veltaren.android.lecture.VideoMashupLectureFragment;
import com.veltaren.android.player.UdemyMediaPlayer;
import com.veltaren.android.player.VideoControllerView;
import com.veltaren.android.receivers.ConnectivityBroadcastReceiver;
import com.veltaren.android.service.BackgroundMediaService;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.subview.AboutCourseFragment;
import com.veltaren.android.subview.AboutLectureFragment;
import com.veltaren.android.subview.AboutUdemyFragment;
import com.veltaren.android.subview.ActionBarCustomViewCell;
import com.veltaren.android.subview.AppRatingView;
import com.veltaren.android.subview.CourseCategoryListFragment;
import com.veltaren.android.subview.CourseLandingAboutCourseFragment;
import com.veltaren.android.subview.CourseLandingAboutInstructorFragment;
import com.veltaren.android.subview.CourseLandingLectureListFragment;
import com.veltaren.android.subview.CourseLandingReviewListFragment;
import com.veltaren.android.subview.DiscoverListFilterFragment;
import com.veltaren.android.subview.DiscoverListFilterView;
import com.veltaren.android.subview.DiscoverListFragment;
import com.veltaren.android.subview.DiscoverUnitsFragment;
import com.veltaren.android.subview.DiscussionDetailsFragment;
import com.veltaren.android.subview.DiscussionListFragment;
import com.veltaren.android.subview.FeaturedCourseCardView;
import com.veltaren.android.subview.LectureExtrasFragment;
import com.veltaren.android.subview.LectureListFragment;
import com.veltaren.android.subview.MyCoursesListFragment;
import com.veltaren.android.subview.NewDiscussionFragment;
import com.veltaren.android.subview.NpsCourseCommentFragment;
import com.veltaren.android.subview.NpsCourseFragment;
import com.veltaren.android.subview.OfflineNotificationBarView;
import com.veltaren.android.subview.SettingsFragment;
import com.veltaren.android.util.FunnelTrackingHelper;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.ToggleWishlistJob;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

/**
 * Dagger module listing the injected classes and providing the application's singletons.
 */
@dagger.Module(injects = {
    MainActivity.class, UFBMainActivity.class, LoginActivity.class, UFBLoginActivity.class,
    CourseDashboardActivity.class, LectureActivity.class, UpdateMyCourses.class,
    GetCourse.class, UpdateCurriculum.class, LectureListAdapter.class,
    UdemyAPI.UdemyAPIClient.class, CourseModel.class, LectureModel.class, UserModel.class, AssetModel.class, DiscoverStructureModel.class,
    DBHelper.class, UdemyApplication.class, EventBus.class,
    BaseFragment.class, LectureListFragment.class, AboutCourseFragment.class,
    BaseLectureFragment.class, VideoLectureFragment.class, AudioLectureFragment.class, FileLectureFragment.class,
    ImportContentLectureFragment.class, VideoMashupLectureFragment.class, PDFLectureFragment.class,
    AssetNotSupportedLectureFragment.class, ArticleLectureFragment.class, AboutLectureFragment.class,
    SplashActivity.class, LoginNetworkService.class, LoginBaseActivity.class, LoginWalkthroughActivity.class, DownloadManager.class,
    DownloadQueueModel.class, OfflineProgressModel.class, ProgressUpdatedJob.class,
    LectureMarkCompleteJob.class, UpdateCourseProgress.class, SignupActivity.class,
    LogoutActivity.class, NavigationDrawerListAdapter.class, GetDiscoverStructureJob.class, GetCourseCategoriesJob.class,
    CourseCategoryModel.class, DiscoverListFragment.class, CourseCategoryListFragment.class,
    GetDiscoverCoursesJob.class, CourseDashboardAdapter.class, Picasso.class,
    CourseLandingActivity.class, ConnectivityBroadcastReceiver.class, AssetNotAvailableOfflineLectureFragment.class,
    CourseLandingAboutCourseFragment.class, CourseLandingAboutInstructorFragment.class, CourseLandingLectureListFragment.class,
    ReviewModel.class, UpdateReviewsJob.class, CourseLandingReviewListFragment.class, ReviewListAdapter.class,
    SendMobileTrackingEventJob.class, SettingsActivity.class, NavigationDrawerListAdapter.class,
    EnrollCourseJob.class, CourseLandingAdapter.class, LectureCompletedEvent.class, JobExecuter.class,
    ZombieDownloadModel.class, PaymentController.class, EnrollPaidCourseJob.class, RestorePurchasesJob.class,
    LectureActivityAdapter.class, LectureViewedJob.class, AboutUdemyFragment.class, GetFullScreenBannerJob.class,
    MyCoursesListFragment.class, GetFraudUserJob.class, WishlistFragment.class, IsCourseWishlistedJob.class,
    GetDiscoverCourse.class, EnrollPaidCourseHelper.class, CheckUserTokenJob.class,
    VideoCastControllerActivity.class, DiscussionListFragment.class, DiscussionListAdapter.class,
    ActivityModel.class, GetDiscussionsJob.class, DiscussionListAdapter.class, ActivityHelper.class,
    DiscussionDetailsActivity.class, GetDiscussionDetailsJob.class, DiscussionReplyModel.class, DiscussionDetailsListAdapter.class,
    PostDiscussionReplyJob.class, DeleteDiscussionReplyJob.class, DiscussionDetailsFragment.class, NewDiscussionFragment.class,
    NewDiscussionActivity.class, PostDiscussionJob.class, DeleteDiscussionJob.class, GetAnnouncemetsJob.class, GetLectureJob.class,
    LectureExtrasFragment.class, LectureExtrasListAdapter.class, LectureDescriptionAdapter.class, CheckFileSystemJob.class,
    VideoControllerView.class, ActionBarCustomViewCell.class, DiscoverUnitsFragment.class, FeaturedCourseCardView.class,
    DiscoverUnitsListAdapter.class, CourseSubcategoryModel.class, SettingsFragment.class, MyCoursesRecyclerAdapter.class,
    DiscoverCoursesRecyclerAdapter.class, KeepSelectedCategoryListAdapter.class, VideoCastControllerActivity.class,
    UpdateFeedBackJob.class, FeedbackUpdatedEvent.class, NpsCourseFragment.class, NpsCourseCommentFragment.class,
    FeedBackList.class, PostFeedBackJob.class, PostFavoriteJob.class, PostArchiveJob.class, GetSubtitleJob.class,
    UfbGetOrganizationNameEvent.class, UfbGetOrganizationNameJob.class, UfbOrganization.class, UfbOrganizationList.class,
    UdemyAPI20.UdemyAPI20Client.class, SetupVisitJob.class, UpdateLastSeenJob.class, SendUnitCoursesSeenJob.class, SendPreviewWatchedJob.class,
    SendPromoWatchedJob.class, FunnelTrackingHelper.class, OfflineNotificationBarView.class, GetAutocompleteJob.class,
    LoginJob.class, SignupJob.class, ToggleWishlistJob.class, UdemyJobManager.class, JobExecuter.class, SecurePreferences.class,
    AppRatingView.class, AppRatingFeedbackActivity.class, AppRatingHelper.class, SendRatingResponseJob.class, UdemyMediaPlayer.class,
    DiscoverListFilterFragment.class, DiscoverListFilterView.class, FilterHelper.class, BackgroundMediaService.class
})
public class MainModule {

    // Each provider is marked @Singleton, so an object graph built from this module calls the
    // method at most once and hands the same client to every injection point. The method itself
    // only forwards to the static accessor on UdemyAPI, so code that calls
    // UdemyAPI.getUdemyAPIClient() directly and code that injects the client share whatever that
    // accessor returns.
    @Provides @Singleton
    public UdemyAPI.UdemyAPIClient provideUdemyApiClient() {
        // Injected classes and direct callers of UdemyAPI.getUdemyAPIClient() share one client
        // only while that accessor keeps returning the same instance. If it ever built a new
        // client on each call, those two groups would silently hold different clients.
        return UdemyAPI.getUdemyAPIClient();
    }

    // The second API client is keyed by its own nested type, UdemyAPI20.UdemyAPI20Client. It never
    // collides with UdemyAPIClient, and a class may inject both.
    @Provides @Singleton
    public UdemyAPI20.UdemyAPI20Client provideUdemyApi20Client() {
        // UdemyAPI20 exposes an accessor with the same name as the one on UdemyAPI. The class
        // qualifier is what selects which client this binding returns, so check it when copying or
        // editing either provider.
        return UdemyAPI20.getUdemyAPIClient();
    }

    // The application object is created by Android, not by the graph, so this binding can only
    // hand back the instance already stored by UdemyApplication. Any class that injects
    // UdemyApplication, or Picasso below, must not be injected before that instance has been set.
    @Provides @Singleton
    public UdemyApplication provideUdemyApplication() {
        return UdemyApplication.getInstance();
    }

    // Binding EventBus.getDefault() makes injected subscribers and posters use the same bus as
    // code that calls getDefault() directly. Switching this to a new EventBus() would split them,
    // and events posted on one bus would never reach subscribers registered on the other.
    @Provides @Singleton
    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }

    // Picasso.with(context) keeps one process-wide instance, so @Singleton here just matches that.
    // Passing the application rather than an activity ties the image loader's context to the
    // process lifetime instead of to one screen.
    @Provides @Singleton
    public Picasso providePicasso() {
        // This depends on UdemyApplication.getInstance() already returning the application. The
        // first injection of Picasso must therefore happen after the application object has been
        // set up.
        return Picasso.with(UdemyApplication.getInstance());
    }

    // SecurePreferences is handed out through its own static accessor. Classes that inject it and
    // classes that call SecurePreferences.getInstance() directly see the same preferences object
    // as long as that accessor returns a single instance.
    @Provides @Singleton
    public SecurePreferences provideSecurePreferences() {
        return SecurePreferences.getInstance();
    }
}
