package com.veltaren.android.di;

import com.squareup.picasso.Picasso;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.util.SecurePreferences;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link MainModule}.
 *
 * @see MainModule
 * @see dagger.internal.ModuleAdapter
 */
public final class MainModule$$ModuleAdapter extends ModuleAdapter<MainModule> {
  private static final String[] INJECTS = { "members/com.veltaren.android.activity.MainActivity", "members/com.veltaren.android.activity.UFBMainActivity", "members/com.veltaren.android.LoginActivity", "members/com.veltaren.android.UFBLoginActivity", "members/com.veltaren.android.CourseDashboardActivity", "members/com.veltaren.android.LectureActivity", "members/com.veltaren.android.job.UpdateMyCourses", "members/com.veltaren.android.job.GetCourse", "members/com.veltaren.android.job.UpdateCurriculum", "members/com.veltaren.android.adapter.LectureListAdapter", "com.veltaren.android.client.UdemyAPI$UdemyAPIClient", "members/com.veltaren.android.dao.CourseModel", "members/com.veltaren.android.dao.LectureModel", "members/com.veltaren.android.dao.UserModel", "members/com.veltaren.android.dao.AssetModel", "members/com.veltaren.android.dao.DiscoverStructureModel", "members/com.veltaren.android.dao.DBHelper", "members/com.veltaren.android.UdemyApplication", "members/de.greenrobot.event.EventBus", "members/com.veltaren.android.activity.BaseFragment", "members/com.veltaren.android.subview.LectureListFragment", "members/com.veltaren.android.subview.AboutCourseFragment", "members/com.veltaren.android.lecture.BaseLectureFragment", "members/com.veltaren.android.lecture.VideoLectureFragment", "members/com.veltaren.android.lecture.AudioLectureFragment", "members/com.veltaren.android.lecture.FileLectureFragment", "members/com.veltaren.android.lecture.ImportContentLectureFragment", "members/com.veltaren.android.lecture.VideoMashupLectureFragment", "members/com.veltaren.android.lecture.PDFLectureFragment", "members/com.veltaren.android.lecture.AssetNotSupportedLectureFragment", "members/com.veltaren.android.lecture.ArticleLectureFragment", "members/com.veltaren.android.subview.AboutLectureFragment", "members/com.veltaren.android.SplashActivity", "members/com.veltaren.android.client.LoginNetworkService", "members/com.veltaren.android.activity.LoginBaseActivity", "members/com.veltaren.android.LoginWalkthroughActivity", "members/com.veltaren.android.service.DownloadManager", "members/com.veltaren.android.dao.DownloadQueueModel", "members/com.veltaren.android.dao.OfflineProgressModel", "members/com.veltaren.android.job.ProgressUpdatedJob", "members/com.veltaren.android.job.LectureMarkCompleteJob", "members/com.veltaren.android.job.UpdateCourseProgress", "members/com.veltaren.android.SignupActivity", "members/com.veltaren.android.LogoutActivity", "members/com.veltaren.android.adapter.NavigationDrawerListAdapter", "members/com.veltaren.android.job.GetDiscoverStructureJob", "members/com.veltaren.android.job.GetCourseCategoriesJob", "members/com.veltaren.android.dao.CourseCategoryModel", "members/com.veltaren.android.subview.DiscoverListFragment", "members/com.veltaren.android.subview.CourseCategoryListFragment", "members/com.veltaren.android.job.GetDiscoverCoursesJob", "members/com.veltaren.android.adapter.CourseDashboardAdapter", "members/com.squareup.picasso.Picasso", "members/com.veltaren.android.CourseLandingActivity", "members/com.veltaren.android.receivers.ConnectivityBroadcastReceiver", "members/com.veltaren.android.lecture.AssetNotAvailableOfflineLectureFragment", "members/com.veltaren.android.subview.CourseLandingAboutCourseFragment", "members/com.veltaren.android.subview.CourseLandingAboutInstructorFragment", "members/com.veltaren.android.subview.CourseLandingLectureListFragment", "members/com.veltaren.android.dao.ReviewModel", "members/com.veltaren.android.job.UpdateReviewsJob", "members/com.veltaren.android.subview.CourseLandingReviewListFragment", "members/com.veltaren.android.adapter.ReviewListAdapter", "members/com.veltaren.android.job.SendMobileTrackingEventJob", "members/com.veltaren.android.SettingsActivity", "members/com.veltaren.android.adapter.NavigationDrawerListAdapter", "members/com.veltaren.android.job.EnrollCourseJob", "members/com.veltaren.android.adapter.CourseLandingAdapter", "members/com.veltaren.android.event.LectureCompletedEvent", "members/com.veltaren.android.job.JobExecuter", "members/com.veltaren.android.dao.ZombieDownloadModel", "members/com.veltaren.android.controller.PaymentController", "members/com.veltaren.android.job.EnrollPaidCourseJob", "members/com.veltaren.android.job.RestorePurchasesJob", "members/com.veltaren.android.adapter.LectureActivityAdapter", "members/com.veltaren.android.job.LectureViewedJob", "members/com.veltaren.android.subview.AboutUdemyFragment", "members/com.veltaren.android.job.GetFullScreenBannerJob", "members/com.veltaren.android.subview.MyCoursesListFragment", "members/com.veltaren.android.job.GetFraudUserJob", "members/com.veltaren.android.WishlistFragment", "members/com.veltaren.android.job.IsCourseWishlistedJob", "members/com.veltaren.android.job.GetDiscoverCourse", "members/com.veltaren.android.helper.EnrollPaidCourseHelper", "members/com.veltaren.android.job.CheckUserTokenJob", "members/com.google.sample.castcompanionlibrary.cast.player.VideoCastControllerActivity", "members/com.veltaren.android.subview.DiscussionListFragment", "members/com.veltaren.android.adapter.DiscussionListAdapter", "members/com.veltaren.android.dao.ActivityModel", "members/com.veltaren.android.job.GetDiscussionsJob", "members/com.veltaren.android.adapter.DiscussionListAdapter", "members/com.veltaren.android.helper.ActivityHelper", "members/com.veltaren.android.DiscussionDetailsActivity", "members/com.veltaren.android.job.GetDiscussionDetailsJob", "members/com.veltaren.android.dao.DiscussionReplyModel", "members/com.veltaren.android.adapter.DiscussionDetailsListAdapter", "members/com.veltaren.android.job.PostDiscussionReplyJob", "members/com.veltaren.android.job.DeleteDiscussionReplyJob", "members/com.veltaren.android.subview.DiscussionDetailsFragment", "members/com.veltaren.android.subview.NewDiscussionFragment", "members/com.veltaren.android.NewDiscussionActivity", "members/com.veltaren.android.job.PostDiscussionJob", "members/com.veltaren.android.job.DeleteDiscussionJob", "members/com.veltaren.android.job.GetAnnouncemetsJob", "members/com.veltaren.android.job.GetLectureJob", "members/com.veltaren.android.subview.LectureExtrasFragment", "members/com.veltaren.android.adapter.LectureExtrasListAdapter", "members/com.veltaren.android.adapter.LectureDescriptionAdapter", "members/com.veltaren.android.job.CheckFileSystemJob", "members/com.veltaren.android.player.VideoControllerView", "members/com.veltaren.android.subview.ActionBarCustomViewCell", "members/com.veltaren.android.subview.DiscoverUnitsFragment", "members/com.veltaren.android.subview.FeaturedCourseCardView", "members/com.veltaren.android.adapter.DiscoverUnitsListAdapter", "members/com.veltaren.android.dao.CourseSubcategoryModel", "members/com.veltaren.android.subview.SettingsFragment", "members/com.veltaren.android.adapter.MyCoursesRecyclerAdapter", "members/com.veltaren.android.adapter.DiscoverCoursesRecyclerAdapter", "members/com.veltaren.android.adapter.KeepSelectedCategoryListAdapter", "members/com.google.sample.castcompanionlibrary.cast.player.VideoCastControllerActivity", "members/com.veltaren.android.job.UpdateFeedBackJob", "members/com.veltaren.android.event.FeedbackUpdatedEvent", "members/com.veltaren.android.subview.NpsCourseFragment", "members/com.veltaren.android.subview.NpsCourseCommentFragment", "members/com.veltaren.android.dao.model.FeedBackList", "members/com.veltaren.android.job.PostFeedBackJob", "members/com.veltaren.android.job.PostFavoriteJob", "members/com.veltaren.android.job.PostArchiveJob", "members/com.veltaren.android.job.GetSubtitleJob", "members/com.veltaren.android.event.UfbGetOrganizationNameEvent", "members/com.veltaren.android.job.UfbGetOrganizationNameJob", "members/com.veltaren.android.dao.model.UfbOrganization", "members/com.veltaren.android.dao.model.UfbOrganizationList", "com.veltaren.android.client.UdemyAPI20$UdemyAPI20Client", "members/com.veltaren.android.job.SetupVisitJob", "members/com.veltaren.android.job.UpdateLastSeenJob", "members/com.veltaren.android.job.SendUnitCoursesSeenJob", "members/com.veltaren.android.job.SendPreviewWatchedJob", "members/com.veltaren.android.job.SendPromoWatchedJob", "members/com.veltaren.android.util.FunnelTrackingHelper", "members/com.veltaren.android.subview.OfflineNotificationBarView", "members/com.veltaren.android.job.GetAutocompleteJob", "members/com.veltaren.android.job.LoginJob", "members/com.veltaren.android.job.SignupJob", "members/com.veltaren.android.util.ToggleWishlistJob", "members/com.veltaren.android.job.UdemyJobManager", "members/com.veltaren.android.job.JobExecuter", "members/com.veltaren.android.util.SecurePreferences", "members/com.veltaren.android.subview.AppRatingView", "members/com.veltaren.android.activity.AppRatingFeedbackActivity", "members/com.veltaren.android.helper.AppRatingHelper", "members/com.veltaren.android.job.SendRatingResponseJob", "members/com.veltaren.android.player.UdemyMediaPlayer", "members/com.veltaren.android.subview.DiscoverListFilterFragment", "members/com.veltaren.android.subview.DiscoverListFilterView", "members/com.veltaren.android.helper.FilterHelper", "members/com.veltaren.android.service.BackgroundMediaService" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public MainModule$$ModuleAdapter() {
    super(MainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true /*complete*/, false /*library*/);
  }

  /**
   * Creates a module instance when the graph is built without one being passed in. This works
   * because MainModule has a public no-argument constructor and holds no state.
   */
  @Override public MainModule newModule() {
    return new MainModule();
  }

  @Override public void getBindings(BindingsGroup map, MainModule module) {
    map.contributeProvidesBinding("com.veltaren.android.client.UdemyAPI$UdemyAPIClient", new ProvideUdemyApiClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.veltaren.android.client.UdemyAPI20$UdemyAPI20Client", new ProvideUdemyApi20ClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.veltaren.android.UdemyApplication", new ProvideUdemyApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("de.greenrobot.event.EventBus", new ProvideEventBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.picasso.Picasso", new ProvidePicassoProvidesAdapter(module));
    map.contributeProvidesBinding("com.veltaren.android.util.SecurePreferences", new ProvideSecurePreferencesProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideSecurePreferencesProvidesAdapter extends ProvidesBinding<SecurePreferences> implements Provider<SecurePreferences> {
    /**
     * Holds the module whose provideSecurePreferences() method is called. All six adapters share
     * one module instance.
     */
    private final MainModule module;

    public ProvideSecurePreferencesProvidesAdapter(MainModule module) {
      // Arguments are the binding key, singleton = true to mirror @Singleton, the declaring
      // module, and the method name, which is used in error messages. Because the binding is a
      // singleton, get() runs at most once per graph.
      super("com.veltaren.android.util.SecurePreferences", true, "com.veltaren.android.di.MainModule", "provideSecurePreferences");
      this.module = module;
      // Marks the binding as not coming from a library module, so graph validation treats it as
      // part of the application and reports it if nothing uses it.
      setLibrary(false);
    }

    /**
     * Only a call-through. Caching for the singleton is done by the graph, not here, and the
     * accessor itself already returns a shared instance.
     */
    @Override public SecurePreferences get() {
      return module.provideSecurePreferences();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvidePicassoProvidesAdapter extends ProvidesBinding<Picasso> implements Provider<Picasso> {
    /**
     * Module instance used to reach providePicasso().
     */
    private final MainModule module;

    public ProvidePicassoProvidesAdapter(MainModule module) {
      // Singleton flag is true, so Picasso.with() is called through this binding at most once per
      // graph. That first call must come after UdemyApplication.getInstance() returns the
      // application.
      super("com.squareup.picasso.Picasso", true, "com.veltaren.android.di.MainModule", "providePicasso");
      this.module = module;
      // Same non-library setting as the other bindings of this module.
      setLibrary(false);
    }

    /**
     * Delegates to the module, so any change to how Picasso is built belongs in
     * MainModule.providePicasso(), not here.
     */
    @Override public Picasso get() {
      return module.providePicasso();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideEventBusProvidesAdapter extends ProvidesBinding<EventBus> implements Provider<EventBus> {
    /**
     * Module instance used to reach provideEventBus().
     */
    private final MainModule module;

    public ProvideEventBusProvidesAdapter(MainModule module) {
      // The key must stay "de.greenrobot.event.EventBus" to match the members key in INJECTS and
      // the type that classes inject.
      super("de.greenrobot.event.EventBus", true, "com.veltaren.android.di.MainModule", "provideEventBus");
      this.module = module;
      // Same non-library setting as the other bindings of this module.
      setLibrary(false);
    }

    /**
     * Returns the library's default bus, so injected and static users of EventBus post to and
     * subscribe on the same bus.
     */
    @Override public EventBus get() {
      return module.provideEventBus();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideUdemyApplicationProvidesAdapter extends ProvidesBinding<UdemyApplication> implements Provider<UdemyApplication> {
    /**
     * Module instance used to reach provideUdemyApplication().
     */
    private final MainModule module;

    public ProvideUdemyApplicationProvidesAdapter(MainModule module) {
      // Singleton flag is true. The first value returned is kept for the graph's lifetime, so the
      // application instance must already be set when it is first requested.
      super("com.veltaren.android.UdemyApplication", true, "com.veltaren.android.di.MainModule", "provideUdemyApplication");
      this.module = module;
      // Same non-library setting as the other bindings of this module.
      setLibrary(false);
    }

    /**
     * Returns the stored application instance rather than creating one, since only Android may
     * construct it.
     */
    @Override public UdemyApplication get() {
      return module.provideUdemyApplication();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideUdemyApi20ClientProvidesAdapter extends ProvidesBinding<UdemyAPI20.UdemyAPI20Client> implements Provider<UdemyAPI20.UdemyAPI20Client> {
    /**
     * Module instance used to reach provideUdemyApi20Client().
     */
    private final MainModule module;

    public ProvideUdemyApi20ClientProvidesAdapter(MainModule module) {
      // The key uses "$" for the nested UdemyAPI20Client type and matches the unprefixed entry in
      // INJECTS.
      super("com.veltaren.android.client.UdemyAPI20$UdemyAPI20Client", true, "com.veltaren.android.di.MainModule", "provideUdemyApi20Client");
      this.module = module;
      // Same non-library setting as the other bindings of this module.
      setLibrary(false);
    }

    /**
     * Call-through to MainModule, which in turn forwards to UdemyAPI20's static accessor.
     */
    @Override public UdemyAPI20.UdemyAPI20Client get() {
      return module.provideUdemyApi20Client();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideUdemyApiClientProvidesAdapter extends ProvidesBinding<UdemyAPI.UdemyAPIClient> implements Provider<UdemyAPI.UdemyAPIClient> {
    /**
     * Module instance used to reach provideUdemyApiClient().
     */
    private final MainModule module;

    public ProvideUdemyApiClientProvidesAdapter(MainModule module) {
      // The key uses "$" for the nested UdemyAPIClient type and matches the unprefixed entry in
      // INJECTS.
      super("com.veltaren.android.client.UdemyAPI$UdemyAPIClient", true, "com.veltaren.android.di.MainModule", "provideUdemyApiClient");
      this.module = module;
      // Same non-library setting as the other bindings of this module.
      setLibrary(false);
    }

    /**
     * Call-through to MainModule, which in turn forwards to UdemyAPI's static accessor.
     */
    @Override public UdemyAPI.UdemyAPIClient get() {
      return module.provideUdemyApiClient();
    }
  }
}
