package com.veltaren.android.event;

import com.veltaren.android.player.exoplayer.VideoControlClickEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Lookup table handed to the EventBus builder so that subscriber methods come from this table
 * instead of being found by reflection at register time. Each entry must match a real public
 * method named "onEvent" that takes exactly the listed event type. If the name or parameter type
 * differs, registering that subscriber fails instead of being quietly skipped.
 */
public class UdemyEventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Filled only inside this static initializer and read afterwards, so lookups never race
        // with writes once the class is loaded.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The "true" flag passed for every subscriber tells EventBus to keep walking up the class
        // hierarchy and merge in any superclass entry found here. That is how subclasses of
        // BaseActivity, BaseLectureFragment or BaseRelativeLayout pick up those base-class
        // handlers. Passing false for a class would drop every inherited handler.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.OfflineNotificationBarView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
        }));

        // MAIN delivers on the Android main thread. The handler runs at once if the event is
        // posted there; otherwise it is queued to the main looper, so it runs after the post call
        // returns.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.AboutInstructorFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", InstructorOtherCoursesCompletedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.LectureExtrasFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", LectureUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.lecture.FileLectureFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", AssetDownloadEvent.class, ThreadMode.MAIN),
        }));

        // One subscriber may list several event types under the same method name. EventBus tells
        // them apart by the parameter type, which therefore must match the event class exactly. A
        // handler declared for a supertype only fires for subclasses of that supertype.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.ResumeLectureNotificationView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ContinueLectureEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.BookmarkListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NoteUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NoteDeletedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", BookmarkSelectedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.LoginWalkthroughActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", PermissionGrantedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.DiscoverListFilterView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GetFilteredCoursesEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CoursesSetEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.AboutInstructorsListCLPFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", DiscoverCourseSavedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.login.ResetPasswordFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ResetPasswordEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.SettingsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RestorePurchaseEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.helper.FilterHelper.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.login.PasswordLoginFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", AuthResponseEvent.class, ThreadMode.MAIN),
        }));

        // This method has no ThreadMode, so it uses the two-argument default, POSTING. It runs on
        // whatever thread posted ConnectivityUpdatedEvent, which may be a background thread. The
        // handler must not touch views unless it switches to the main thread itself.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.UdemyApplication.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.lecture.QuizFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.NewDiscussionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", DiscussionPostedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SelectedLectureChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SelectedLectureDescriptionPageChangedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.ReminderPickerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ReminderUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.AboutCourseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", CourseUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.CourseCategoryListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", CourseCategoriesUpdatedEvent.class, ThreadMode.MAIN),
        }));

        // Each listed type is a separate subscription. Posting any of these ten events triggers
        // its own onEvent overload on MAIN. Adding a new overload in the fragment has no effect
        // until it is added here as well.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.FeaturedFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LeanplumSyncCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", WishlistUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CourseSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscoverStructureUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscoveryCoursesUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", GetFilteredCoursesEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CourseCategoriesUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscoverUnitsUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MyCoursesUpdatedEvent.class, ThreadMode.MAIN),
        }));

        // ConfigurationChanged is listed without the "Event" suffix; the entry must use the
        // class's real name, not a normalised one.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.MyCoursesListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CourseUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AssetDownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MyCoursesUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MyCoursesSearchEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConfigurationChanged.class, ThreadMode.MAIN),
        }));

        // These entries apply to every activity extending BaseActivity through the superclass
        // walk. A subclass that redeclares one of these onEvent overloads and is listed with the
        // same event type gets that event once, handled by its override.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.activity.BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ForceUserLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ToSEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", WishlistUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DeeplinkReceivedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ShowAlertDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", UserSupportSSOEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ChromecastEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.login.LoginFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", PermissionGrantedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.DiscoverListFilterFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GetFilteredCoursesEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
        }));

        // MainActivity also inherits BaseActivity's seven handlers through the superclass walk, on
        // top of these eight.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.activity.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RestorePurchaseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", FeatureCourseCategorySelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscoverSubCategorySelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AutocompleteResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscoverUnitSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscoverCourseSavedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CourseEnrollCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", OpenDiscoveryEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.activity.LoginBaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", SocialAuthResponseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AuthResponseEvent.class, ThreadMode.MAIN),
        }));

        // Lecture fragments extending this class inherit these six handlers. VideoLectureFragment
        // and PDFLectureFragment list LectureUpdatedEvent or other overlapping types themselves,
        // which EventBus merges by method signature.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.lecture.BaseLectureFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", LecturePlaybackSpeedUpdated.class),
            new SubscriberMethodInfo("onEvent", LectureOrientationUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AssetDownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LectureMarkedAsCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LectureViewedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LectureUpdatedEvent.class, ThreadMode.MAIN),
        }));

        // Views extending this layout receive ConnectivityUpdatedEvent through this entry without
        // needing their own entry.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.BaseRelativeLayout.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.CourseDashboardActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", CourseUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ShowCancelViewEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", FavoriteSetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ArchiveSetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CourseEnrollCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LectureSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NoteUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NextLectureUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AssetDownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", OverlayFragmentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ReminderUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", BookmarkSelectedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.login.SuccessResetPasswordFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ResetPasswordEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.DiscussionListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", CourseUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscussionPostedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscussionDeletedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscussionSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscussionsUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscussionDetailsUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AnnouncementsUpdatedEvent.class, ThreadMode.MAIN),
        }));

        // ChromecastEvent appears both here on MAIN and on BaseActivity on BACKGROUND. Which
        // handler runs depends on how the override resolves, so the thread mode chosen for it must
        // be checked on both entries when changing either.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.LectureActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", BackgroundPauseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LectureCompletedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SelectedLectureChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", BookmarkSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ExoplayerServiceEvent.class),
            new SubscriberMethodInfo("onEvent", ChromecastEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", FeedbackUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NoteUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LectureUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CurriculumUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.LectureListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", CourseUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ChapterUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AssetDownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CourseProgressUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LectureMarkedAsCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
        }));

        // VideoControlClickEvent lives in the player package and is imported at the top; all other
        // event types come from this package.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.lecture.VideoLectureFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", SelectedLectureChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ExoplayerServiceEvent.class),
            new SubscriberMethodInfo("onEvent", ExoPlayerStateChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", VideoControlClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EndLectureTimerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", OverlayFragmentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LecturePlaybackFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SubtitleDownloadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", BookmarkSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ChromecastEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.FeaturedFragmentLP.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ViewPagerCoursesEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.DiscoverListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", DiscoveryCoursesUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", GetFilteredCoursesEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", FiltersAppliedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", WishlistUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CourseCategoriesUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", InstructorOtherCoursesCompletedEvent.class, ThreadMode.MAIN),
        }));

        // This subscriber is a view. It only gets events while it is registered, so registration
        // must follow its attach and detach.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.player.exoplayer.ExoPlayerVideoControllerView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EndLectureTimerEvent.class),
        }));

        // An adapter as subscriber: it must be registered and unregistered by its owner, or it
        // keeps receiving events after the list is gone.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.adapter.LectureListAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ShowCancelViewEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AssetDownloadEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.BaseCourseLandingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", IsCourseWishlistedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", WishlistUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CourseEnrollCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CurriculumUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LectureSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscoverCourseSavedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.lecture.PDFLectureFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", LectureUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.CourseLandingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", InstructorCoursesDiscoveryUnitEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.CourseLandingVideoPlayer.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", CourseEnrollCompleteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.DiscussionDetailsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", DiscussionDetailsUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LectureCompletedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscussionDeletedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DiscussionPostedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LectureOrientationUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SelectedLectureChangedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SelectedLectureDescriptionPageChangedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.login.CreateAccountFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", AuthResponseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EmailOptInEvent.class, ThreadMode.MAIN),
        }));

        // GetRecommededCoursesEvent is spelled as the class is named; a corrected spelling here
        // would not compile.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.PostEnrollmentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GetRecommededCoursesEvent.class, ThreadMode.MAIN),
        }));

        // Every handler in this service uses POSTING. Events reach it synchronously on the thread
        // that posts them, so the poster blocks until each handler returns. The handlers must not
        // assume they are on the main thread.
        putIndex(new SimpleSubscriberInfo(com.veltaren.android.player.exoplayer.UdemyExoplayerService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ExoplayerServiceEvent.class),
            new SubscriberMethodInfo("onEvent", CheckBackgroundServiceStatusEvent.class),
            new SubscriberMethodInfo("onEvent", ExoPlayerStateChangedEvent.class),
            new SubscriberMethodInfo("onEvent", ExoplayerPauseChangeEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.CourseLandingLectureListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", CurriculumUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.CourseLandingReviewListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ReviewsUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.veltaren.android.subview.CourseLandingRecommendationsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GetRecommededCoursesEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectivityUpdatedEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * The subscriber class is the key. Listing the same class twice keeps only the later entry, so
     * all of a class's handlers must be gathered into one array.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * A plain map lookup with constant cost per registration, replacing a reflective scan of the
     * subscriber's methods.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Only exact class matches are found. A subclass not listed itself returns null here, and
        // EventBus then resolves it through reflection. Its superclass entries are used only when
        // an indexed subclass walks up to them.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // A null result means the class is not listed here. EventBus then falls back to its
            // own lookup for that class, by reflection unless that has been turned off. So a
            // subscriber missing from this table still registers, only more slowly, or fails when
            // the fallback is disabled.
            return null;
        }
    }
}
