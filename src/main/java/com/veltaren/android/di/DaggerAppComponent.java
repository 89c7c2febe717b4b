package com.veltaren.android.di;

import com.appsflyer.AppsFlyerLib;
import com.birbit.android.jobqueue.Job;
import com.google.sample.castcompanionlibrary.cast.player.VideoCastControllerActivity;
import com.google.sample.castcompanionlibrary.cast.player.VideoCastControllerActivity_MembersInjector;
import com.veltaren.android.BaseCourseLandingActivity;
import com.veltaren.android.BaseCourseLandingActivity_MembersInjector;
import com.veltaren.android.CourseDashboardActivity;
import com.veltaren.android.CourseDashboardActivity_MembersInjector;
import com.veltaren.android.CourseLandingActivity;
import com.veltaren.android.CourseLandingActivity_MembersInjector;
import com.veltaren.android.CourseLandingVideoPlayer;
import com.veltaren.android.CourseLandingVideoPlayer_MembersInjector;
import com.veltaren.android.DiscussionDetailsActivity;
import com.veltaren.android.DiscussionDetailsActivity_MembersInjector;
import com.veltaren.android.LectureActivity;
import com.veltaren.android.LectureActivity_MembersInjector;
import com.veltaren.android.LoginActivity;
import com.veltaren.android.LoginActivityLP;
import com.veltaren.android.LoginActivityLP_MembersInjector;
import com.veltaren.android.LoginActivity_MembersInjector;
import com.veltaren.android.LoginWalkthroughActivity;
import com.veltaren.android.LoginWalkthroughActivity_MembersInjector;
import com.veltaren.android.LogoutActivity;
import com.veltaren.android.LogoutActivity_MembersInjector;
import com.veltaren.android.PostEnrollmentActivity;
import com.veltaren.android.PostEnrollmentActivity_MembersInjector;
import com.veltaren.android.SettingsActivity;
import com.veltaren.android.SettingsActivity_MembersInjector;
import com.veltaren.android.SignupActivity;
import com.veltaren.android.SignupActivity_MembersInjector;
import com.veltaren.android.SplashActivity;
import com.veltaren.android.SplashActivity_MembersInjector;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.UdemyApplication_MembersInjector;
import com.veltaren.android.WishlistFragment;
import com.veltaren.android.WishlistFragment_MembersInjector;
import com.veltaren.android.activity.AppRatingFeedbackActivity;
import com.veltaren.android.activity.AppRatingFeedbackActivity_MembersInjector;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.BaseActivity_MembersInjector;
import com.veltaren.android.activity.BaseDialogFragment;
import com.veltaren.android.activity.BaseDialogFragment_MembersInjector;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.activity.LoginBaseActivity;
import com.veltaren.android.activity.LoginBaseActivity_MembersInjector;
import com.veltaren.android.activity.LoginHelper;
import com.veltaren.android.activity.LoginHelper_MembersInjector;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.activity.MainActivity_MembersInjector;
import com.veltaren.android.activity.RegisterHelper;
import com.veltaren.android.activity.RegisterHelper_MembersInjector;
import com.veltaren.android.adapter.BookmarksRecyclerAdapter;
import com.veltaren.android.adapter.BookmarksRecyclerAdapter_MembersInjector;
import com.veltaren.android.adapter.CourseDashboardAdapter;
import com.veltaren.android.adapter.CoursesViewHolder;
import com.veltaren.android.adapter.CoursesViewHolder_MembersInjector;
import com.veltaren.android.adapter.DiscussionDetailsListAdapter;
import com.veltaren.android.adapter.DiscussionDetailsListAdapter_MembersInjector;
import com.veltaren.android.adapter.DiscussionListAdapter;
import com.veltaren.android.adapter.DiscussionListAdapter_MembersInjector;
import com.veltaren.android.adapter.FeaturedAdapter;
import com.veltaren.android.adapter.FeaturedAdapter_MembersInjector;
import com.veltaren.android.adapter.FeaturedCoursesRecyclerAdapter;
import com.veltaren.android.adapter.FeaturedCoursesRecyclerAdapter_MembersInjector;
import com.veltaren.android.adapter.FeaturedRowCoursesAdapter;
import com.veltaren.android.adapter.FeaturedRowCoursesAdapter_MembersInjector;
import com.veltaren.android.adapter.FeaturedRowMyCoursesAdapter;
import com.veltaren.android.adapter.FeaturedRowMyCoursesAdapter_MembersInjector;
import com.veltaren.android.adapter.KeepSelectedCategoryListAdapter;
import com.veltaren.android.adapter.KeepSelectedCategoryListAdapter_MembersInjector;
import com.veltaren.android.adapter.LectureActivityAdapter;
import com.veltaren.android.adapter.LectureActivityAdapter_MembersInjector;
import com.veltaren.android.adapter.LectureDescriptionAdapter;
import com.veltaren.android.adapter.LectureDescriptionAdapter_MembersInjector;
import com.veltaren.android.adapter.LectureExtrasListAdapter;
import com.veltaren.android.adapter.LectureExtrasListAdapter_MembersInjector;
import com.veltaren.android.adapter.LectureListAdapter;
import com.veltaren.android.adapter.LectureListAdapter_MembersInjector;
import com.veltaren.android.adapter.MyCoursesRecyclerAdapter;
import com.veltaren.android.adapter.MyCoursesRecyclerAdapter_MembersInjector;
import com.veltaren.android.adapter.NavigationDrawerListAdapter;
import com.veltaren.android.adapter.NavigationDrawerListAdapter_MembersInjector;
import com.veltaren.android.adapter.PostEnrollmentRecyclerAdapter;
import com.veltaren.android.adapter.PostEnrollmentRecyclerAdapter_MembersInjector;
import com.veltaren.android.adapter.RecommendationsCoursesRecyclerAdapter;
import com.veltaren.android.adapter.RecommendationsCoursesRecyclerAdapter_MembersInjector;
import com.veltaren.android.adapter.ReminderListAdapter;
import com.veltaren.android.adapter.ReviewListAdapter;
import com.veltaren.android.adapter.ZeroStateCourseCategoriesAdapter;
import com.veltaren.android.adapter.ZeroStateCourseCategoriesAdapter_MembersInjector;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.analytics.AuthAnalytics_MembersInjector;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.analytics.BaseAnalytics_MembersInjector;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.CourseAnalytics_MembersInjector;
import com.veltaren.android.analytics.DiscoverAnalytics;
import com.veltaren.android.analytics.DiscoverAnalytics_MembersInjector;
import com.veltaren.android.analytics.InstructorAnalytics;
import com.veltaren.android.analytics.InstructorAnalytics_MembersInjector;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.analytics.LectureAnalytics_MembersInjector;
import com.veltaren.android.analytics.PaymentAnalytics;
import com.veltaren.android.analytics.PaymentAnalytics_MembersInjector;
import com.veltaren.android.analytics.SupportAnalytics;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.client.UdemyPageEventsAPI;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.controller.PaymentController_Factory;
import com.veltaren.android.controller.PaymentController_MembersInjector;
import com.veltaren.android.dao.ActivityModel;
import com.veltaren.android.dao.ActivityModel_Factory;
import com.veltaren.android.dao.AlarmModel;
import com.veltaren.android.dao.AlarmModel_Factory;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.AssetModel_Factory;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.dao.CourseCategoryModel_Factory;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.CourseModel_Factory;
import com.veltaren.android.dao.CourseModel_MembersInjector;
import com.veltaren.android.dao.CourseSubcategoryModel;
import com.veltaren.android.dao.CourseSubcategoryModel_Factory;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.DiscussionReplyModel;
import com.veltaren.android.dao.DiscussionReplyModel_Factory;
import com.veltaren.android.dao.DownloadQueueModel;
import com.veltaren.android.dao.DownloadQueueModel_Factory;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.LectureModel_Factory;
import com.veltaren.android.dao.ModelInjectHelper;
import com.veltaren.android.dao.ModelInjectHelper_MembersInjector;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.dao.NoteModel_Factory;
import com.veltaren.android.dao.OfflineProgressModel;
import com.veltaren.android.dao.OfflineProgressModel_Factory;
import com.veltaren.android.dao.ReviewModel;
import com.veltaren.android.dao.ReviewModel_Factory;
import com.veltaren.android.dao.UserModel;
import com.veltaren.android.dao.UserModel_Factory;
import com.veltaren.android.dao.ZombieDownloadModel;
import com.veltaren.android.dao.ZombieDownloadModel_Factory;
import com.veltaren.android.dao.model.Jul2016ToS;
import com.veltaren.android.dao.model.Jul2016ToS_MembersInjector;
import com.veltaren.android.event.FeedbackUpdatedEvent;
import com.veltaren.android.event.LectureCompletedEvent;
import com.veltaren.android.event.LectureCompletedEvent_MembersInjector;
import com.veltaren.android.event.NoteUpdatedEvent;
import com.veltaren.android.event.UdemyEventBusIndex;
import com.veltaren.android.helper.ActivityHelper;
import com.veltaren.android.helper.ActivityHelper_Factory;
import com.veltaren.android.helper.ActivityHelper_MembersInjector;
import com.veltaren.android.helper.AppRatingHelper;
import com.veltaren.android.helper.AppRatingHelper_MembersInjector;
import com.veltaren.android.helper.BookmarkHelper;
import com.veltaren.android.helper.BookmarkHelper_Factory;
import com.veltaren.android.helper.BookmarkHelper_MembersInjector;
import com.veltaren.android.helper.ConfigurationHelper;
import com.veltaren.android.helper.EnrollPaidCourseHelper;
import com.veltaren.android.helper.EnrollPaidCourseHelper_MembersInjector;
import com.veltaren.android.helper.FilterHelper;
import com.veltaren.android.helper.FilterHelper_MembersInjector;
import com.veltaren.android.helper.MediaNotificationHelper;
import com.veltaren.android.helper.MediaNotificationHelper_MembersInjector;
import com.veltaren.android.helper.PermissionHelper;
import com.veltaren.android.helper.PermissionHelper_Factory;
import com.veltaren.android.helper.PermissionHelper_MembersInjector;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.helper.PlayerHelper_MembersInjector;
import com.veltaren.android.helper.SignUpHelper;
import com.veltaren.android.helper.SignUpHelper_MembersInjector;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.helper.UserHelper_Factory;
import com.veltaren.android.helper.UserHelper_MembersInjector;
import com.veltaren.android.helper.VideoMashupLectureFragmentHelper;
import com.veltaren.android.job.AddScheduleReminderJob;
import com.veltaren.android.job.AddScheduleReminderJob_MembersInjector;
import com.veltaren.android.job.CheckFileSystemJob;
import com.veltaren.android.job.CheckFileSystemJob_MembersInjector;
import com.veltaren.android.job.CheckUserTokenJob;
import com.veltaren.android.job.CheckUserTokenJob_MembersInjector;
import com.veltaren.android.job.CourseAccessedJob;
import com.veltaren.android.job.CourseAccessedJob_MembersInjector;
import com.veltaren.android.job.DeleteDiscussionJob;
import com.veltaren.android.job.DeleteDiscussionJob_MembersInjector;
import com.veltaren.android.job.DeleteDiscussionReplyJob;
import com.veltaren.android.job.DeleteDiscussionReplyJob_MembersInjector;
import com.veltaren.android.job.DeleteNoteJob;
import com.veltaren.android.job.DeleteNoteJob_MembersInjector;
import com.veltaren.android.job.EmailOptInJob;
import com.veltaren.android.job.EmailOptInJob_MembersInjector;
import com.veltaren.android.job.EnrollCourseJob;
import com.veltaren.android.job.EnrollCourseJob_MembersInjector;
import com.veltaren.android.job.EnrollPaidCourseJob;
import com.veltaren.android.job.EnrollPaidCourseJob_MembersInjector;
import com.veltaren.android.job.FacebookLoginJob;
import com.veltaren.android.job.FacebookLoginJob_MembersInjector;
import com.veltaren.android.job.FacebookPostUserIdJob;
import com.veltaren.android.job.FacebookPostUserIdJob_MembersInjector;
import com.veltaren.android.job.GetAnnouncemetsJob;
import com.veltaren.android.job.GetAnnouncemetsJob_MembersInjector;
import com.veltaren.android.job.GetAutocompleteJob;
import com.veltaren.android.job.GetAutocompleteJob_MembersInjector;
import com.veltaren.android.job.GetContinueLectureJob;
import com.veltaren.android.job.GetContinueLectureJob_MembersInjector;
import com.veltaren.android.job.GetCourseCategoriesJob;
import com.veltaren.android.job.GetCourseCategoriesJob_MembersInjector;
import com.veltaren.android.job.GetDiscoverCourse;
import com.veltaren.android.job.GetDiscoverCourse_MembersInjector;
import com.veltaren.android.job.GetDiscoverCoursesJob;
import com.veltaren.android.job.GetDiscoverCoursesJob_MembersInjector;
import com.veltaren.android.job.GetDiscoverStructureJob;
import com.veltaren.android.job.GetDiscoverStructureJob_MembersInjector;
import com.veltaren.android.job.GetDiscussionDetailsJob;
import com.veltaren.android.job.GetDiscussionDetailsJob_MembersInjector;
import com.veltaren.android.job.GetDiscussionsJob;
import com.veltaren.android.job.GetDiscussionsJob_MembersInjector;
import com.veltaren.android.job.GetFraudUserJob;
import com.veltaren.android.job.GetFraudUserJob_MembersInjector;
import com.veltaren.android.job.GetJul2016ToSStatusJob;
import com.veltaren.android.job.GetJul2016ToSStatusJob_MembersInjector;
import com.veltaren.android.job.GetLectureJob;
import com.veltaren.android.job.GetLectureJob_MembersInjector;
import com.veltaren.android.job.GetLectureNotesJob;
import com.veltaren.android.job.GetLectureNotesJob_MembersInjector;
import com.veltaren.android.job.GetMyCoursesSearchResultJob;
import com.veltaren.android.job.GetMyCoursesSearchResultJob_MembersInjector;
import com.veltaren.android.job.GetPublicCurriculumJob;
import com.veltaren.android.job.GetPublicCurriculumJob_MembersInjector;
import com.veltaren.android.job.GetRecommendedCoursesJob;
import com.veltaren.android.job.GetRecommendedCoursesJob_MembersInjector;
import com.veltaren.android.job.GetSubscriberCurriculumJob;
import com.veltaren.android.job.GetSubscriberCurriculumJob_MembersInjector;
import com.veltaren.android.job.GetSubtitleJob;
import com.veltaren.android.job.GetSubtitleJob_MembersInjector;
import com.veltaren.android.job.GetUserSupportSSO;
import com.veltaren.android.job.GetUserSupportSSO_MembersInjector;
import com.veltaren.android.job.IsCourseWishlistedJob;
import com.veltaren.android.job.IsCourseWishlistedJob_MembersInjector;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.JobExecuter_Factory;
import com.veltaren.android.job.JobExecuter_MembersInjector;
import com.veltaren.android.job.LectureMarkCompleteJob;
import com.veltaren.android.job.LectureMarkCompleteJob_MembersInjector;
import com.veltaren.android.job.LectureViewedJob;
import com.veltaren.android.job.LectureViewedJob_MembersInjector;
import com.veltaren.android.job.LikeOrNotJob;
import com.veltaren.android.job.LikeOrNotJob_MembersInjector;
import com.veltaren.android.job.LoginJob;
import com.veltaren.android.job.LoginJob_MembersInjector;
import com.veltaren.android.job.MigrateDataJob;
import com.veltaren.android.job.MigrateDataJob_MembersInjector;
import com.veltaren.android.job.PostArchiveJob;
import com.veltaren.android.job.PostArchiveJob_MembersInjector;
import com.veltaren.android.job.PostCartAbondanmentDataJob;
import com.veltaren.android.job.PostCartAbondanmentDataJob_MembersInjector;
import com.veltaren.android.job.PostDiscussionJob;
import com.veltaren.android.job.PostDiscussionJob_MembersInjector;
import com.veltaren.android.job.PostDiscussionReplyJob;
import com.veltaren.android.job.PostDiscussionReplyJob_MembersInjector;
import com.veltaren.android.job.PostFavoriteJob;
import com.veltaren.android.job.PostFavoriteJob_MembersInjector;
import com.veltaren.android.job.PostFeedBackJob;
import com.veltaren.android.job.PostFeedBackJob_MembersInjector;
import com.veltaren.android.job.UpdateFeedBackJob;
import com.veltaren.android.job.UpdateFeedBackJob_MembersInjector;
import com.veltaren.android.job.PostForgotPasswordJob;
import com.veltaren.android.job.PostForgotPasswordJob_MembersInjector;
import com.veltaren.android.job.ProgressUpdatedJob;
import com.veltaren.android.job.ProgressUpdatedJob_MembersInjector;
import com.veltaren.android.job.RemoveAllAlarmNotificationsJob;
import com.veltaren.android.job.RemoveAllAlarmNotificationsJob_MembersInjector;
import com.veltaren.android.job.RemoveScheduleReminderJob;
import com.veltaren.android.job.RemoveScheduleReminderJob_MembersInjector;
import com.veltaren.android.job.ResetReminderNotificationsJob;
import com.veltaren.android.job.ResetReminderNotificationsJob_MembersInjector;
import com.veltaren.android.job.RestorePurchasesJob;
import com.veltaren.android.job.RestorePurchasesJob_MembersInjector;
import com.veltaren.android.job.SendLeanPlumVariablesJob;
import com.veltaren.android.job.SendLeanPlumVariablesJob_MembersInjector;
import com.veltaren.android.job.SendMobileTrackingEventJob;
import com.veltaren.android.job.SendMobileTrackingEventJob_MembersInjector;
import com.veltaren.android.job.SendNoteJob;
import com.veltaren.android.job.SendNoteJob_MembersInjector;
import com.veltaren.android.job.SendPageEventJob;
import com.veltaren.android.job.SendPageEventJob_MembersInjector;
import com.veltaren.android.job.SendPreviewWatchedJob;
import com.veltaren.android.job.SendPreviewWatchedJob_MembersInjector;
import com.veltaren.android.job.SendPromoWatchedJob;
import com.veltaren.android.job.SendPromoWatchedJob_MembersInjector;
import com.veltaren.android.job.SendRatingResponseJob;
import com.veltaren.android.job.SendRatingResponseJob_MembersInjector;
import com.veltaren.android.job.SendUnitCoursesSeenJob;
import com.veltaren.android.job.SendUnitCoursesSeenJob_MembersInjector;
import com.veltaren.android.job.SetupVisitJob;
import com.veltaren.android.job.SetupVisitJob_MembersInjector;
import com.veltaren.android.job.SignupJob;
import com.veltaren.android.job.SignupJob_MembersInjector;
import com.veltaren.android.job.ToggleWishlistJob;
import com.veltaren.android.job.ToggleWishlistJob_MembersInjector;
import com.veltaren.android.job.UpdateCourseProgress;
import com.veltaren.android.job.UpdateCourseProgress_MembersInjector;
import com.veltaren.android.job.UpdateJul2016ToSStatusJob;
import com.veltaren.android.job.UpdateJul2016ToSStatusJob_MembersInjector;
import com.veltaren.android.job.UpdateLastSeenJob;
import com.veltaren.android.job.UpdateLastSeenJob_MembersInjector;
import com.veltaren.android.job.UpdateMyCourses;
import com.veltaren.android.job.UpdateMyCourses_MembersInjector;
import com.veltaren.android.job.UpdateQuizProgress;
import com.veltaren.android.job.UpdateQuizProgress_MembersInjector;
import com.veltaren.android.job.UpdateReviewsJob;
import com.veltaren.android.job.UpdateReviewsJob_MembersInjector;
import com.veltaren.android.lecture.ArticleLectureFragment;
import com.veltaren.android.lecture.ArticleLectureFragment_MembersInjector;
import com.veltaren.android.lecture.AssetNotAvailableOfflineLectureFragment;
import com.veltaren.android.lecture.AssetNotAvailableOfflineLectureFragment_MembersInjector;
import com.veltaren.android.lecture.AssetNotSupportedLectureFragment;
import com.veltaren.android.lecture.AssetNotSupportedLectureFragment_MembersInjector;
import com.veltaren.android.lecture.BaseLectureFragment;
import com.veltaren.android.lecture.BaseLectureFragment_MembersInjector;
import com.veltaren.android.lecture.BaseVideoLectureFragment;
import com.veltaren.android.lecture.BaseVideoLectureFragment_MembersInjector;
import com.veltaren.android.lecture.FileLectureFragment;
import com.veltaren.android.lecture.FileLectureFragment_MembersInjector;
import com.veltaren.android.lecture.ImportContentLectureFragment;
import com.veltaren.android.lecture.ImportContentLectureFragment_MembersInjector;
import com.veltaren.android.lecture.PDFLectureFragment;
import com.veltaren.android.lecture.PDFLectureFragment_MembersInjector;
import com.veltaren.android.lecture.PdfLecture21Fragment;
import com.veltaren.android.lecture.PdfLecture21Fragment_MembersInjector;
import com.veltaren.android.lecture.QuizFragment;
import com.veltaren.android.lecture.QuizFragment_MembersInjector;
import com.veltaren.android.lecture.SaveForOfflineTask;
import com.veltaren.android.lecture.SaveForOfflineTask_MembersInjector;
import com.veltaren.android.lecture.VideoLectureFragment;
import com.veltaren.android.lecture.VideoLectureFragment_MembersInjector;
import com.veltaren.android.lecture.VideoMashupLectureFragment;
import com.veltaren.android.lecture.VideoMashupLectureFragment_MembersInjector;
import com.veltaren.android.lecture.YoutubeLectureFragment;
import com.veltaren.android.lecture.YoutubeLectureFragment_MembersInjector;
import com.veltaren.android.login.CreateAccountFragment;
import com.veltaren.android.login.CreateAccountFragment_MembersInjector;
import com.veltaren.android.login.PasswordLoginFragment;
import com.veltaren.android.login.PasswordLoginFragment_MembersInjector;
import com.veltaren.android.login.ResetPasswordFragment;
import com.veltaren.android.login.ResetPasswordFragment_MembersInjector;
import com.veltaren.android.login.SuccessLoginFragment;
import com.veltaren.android.login.SuccessLoginFragment_MembersInjector;
import com.veltaren.android.login.SuccessResetPasswordFragment;
import com.veltaren.android.login.SuccessResetPasswordFragment_MembersInjector;
import com.veltaren.android.player.VideoControllerView;
import com.veltaren.android.player.VideoControllerView_MembersInjector;
import com.veltaren.android.player.exoplayer.ExoPlayerVideoControllerView;
import com.veltaren.android.player.exoplayer.ExoPlayerVideoControllerView_MembersInjector;
import com.veltaren.android.player.exoplayer.UdemyExoplayerService;
import com.veltaren.android.player.exoplayer.UdemyExoplayerService_MembersInjector;
import com.veltaren.android.player.exoplayer.UdemyExoplayerView;
import com.veltaren.android.player.exoplayer.UdemyExoplayerView_MembersInjector;
import com.veltaren.android.player.exoplayer.renderers.AudioAndVideoHlsRendererBuilder;
import com.veltaren.android.player.exoplayer.renderers.AudioAndVideoHlsRendererBuilder_MembersInjector;
import com.veltaren.android.player.exoplayer.renderers.AudioAndVideoMp4RendererBuilder;
import com.veltaren.android.player.exoplayer.renderers.AudioAndVideoMp4RendererBuilder_MembersInjector;
import com.veltaren.android.player.exoplayer.renderers.AudioOnlyHlsRendererBuilder;
import com.veltaren.android.player.exoplayer.renderers.AudioOnlyHlsRendererBuilder_MembersInjector;
import com.veltaren.android.player.exoplayer.renderers.AudioOnlyMp4RendererBuilder;
import com.veltaren.android.player.exoplayer.renderers.AudioOnlyMp4RendererBuilder_MembersInjector;
import com.veltaren.android.receivers.AppUpdateReceiver;
import com.veltaren.android.receivers.AppUpdateReceiver_MembersInjector;
import com.veltaren.android.receivers.ConnectivityBroadcastReceiver;
import com.veltaren.android.receivers.ConnectivityBroadcastReceiver_MembersInjector;
import com.veltaren.android.player.exoplayer.HeadsetStateBroadcastReceiver;
import com.veltaren.android.player.exoplayer.HeadsetStateBroadcastReceiver_MembersInjector;
import com.veltaren.android.player.UdemyMediaPlayer;
import com.veltaren.android.player.UdemyMediaPlayer_MembersInjector;
import com.veltaren.android.service.BackgroundMediaService;
import com.veltaren.android.service.BackgroundMediaService_MembersInjector;
import com.veltaren.android.receivers.ScheduleNotificationReceiver;
import com.veltaren.android.receivers.ScheduleNotificationReceiver_MembersInjector;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.service.DownloadManager_Factory;
import com.veltaren.android.service.DownloadManager_MembersInjector;
import com.veltaren.android.service.OfflineStatus;
import com.veltaren.android.subview.AboutCourseFragment;
import com.veltaren.android.subview.AboutCourseFragment_MembersInjector;
import com.veltaren.android.subview.AboutInstructorFragment;
import com.veltaren.android.subview.AboutInstructorFragment_MembersInjector;
import com.veltaren.android.subview.AboutInstructorsListCLPFragment;
import com.veltaren.android.subview.AboutInstructorsListCLPFragment_MembersInjector;
import com.veltaren.android.subview.AboutLectureFragment;
import com.veltaren.android.subview.AboutLectureFragment_MembersInjector;
import com.veltaren.android.subview.ActionBarCustomViewCell;
import com.veltaren.android.subview.ActionBarCustomViewCell_MembersInjector;
import com.veltaren.android.subview.AppRatingView;
import com.veltaren.android.subview.AppRatingView_MembersInjector;
import com.veltaren.android.subview.BannedCourseFragment;
import com.veltaren.android.subview.BannedCourseFragment_MembersInjector;
import com.veltaren.android.subview.BaseCLPInternalFragment;
import com.veltaren.android.subview.BaseCLPInternalFragment_MembersInjector;
import com.veltaren.android.subview.BaseRelativeLayout;
import com.veltaren.android.subview.BaseRelativeLayout_MembersInjector;
import com.veltaren.android.subview.BookmarkListFragment;
import com.veltaren.android.subview.BookmarkListFragment_MembersInjector;
import com.veltaren.android.subview.CourseCategoryListFragment;
import com.veltaren.android.subview.CourseCategoryListFragment_MembersInjector;
import com.veltaren.android.subview.CourseLandingAboutCourseFragment;
import com.veltaren.android.subview.CourseLandingAboutCourseFragment_MembersInjector;
import com.veltaren.android.subview.CourseLandingLectureListFragment;
import com.veltaren.android.subview.CourseLandingLectureListFragment_MembersInjector;
import com.veltaren.android.subview.CourseLandingRecommendationsFragment;
import com.veltaren.android.subview.CourseLandingRecommendationsFragment_MembersInjector;
import com.veltaren.android.subview.CourseLandingReviewListFragment;
import com.veltaren.android.subview.CourseLandingReviewListFragment_MembersInjector;
import com.veltaren.android.subview.DiscoverListFilterFragment;
import com.veltaren.android.subview.DiscoverListFilterFragment_MembersInjector;
import com.veltaren.android.subview.DiscoverListFilterView;
import com.veltaren.android.subview.DiscoverListFilterView_MembersInjector;
import com.veltaren.android.subview.DiscoverListFragment;
import com.veltaren.android.subview.DiscoverListFragment_MembersInjector;
import com.veltaren.android.subview.DiscussionDetailsFragment;
import com.veltaren.android.subview.DiscussionDetailsFragment_MembersInjector;
import com.veltaren.android.subview.DiscussionListFragment;
import com.veltaren.android.subview.DiscussionListFragment_MembersInjector;
import com.veltaren.android.subview.EnrollContainerView;
import com.veltaren.android.subview.EnrollContainerView_MembersInjector;
import com.veltaren.android.subview.FeaturedFragment;
import com.veltaren.android.subview.FeaturedFragment_MembersInjector;
import com.veltaren.android.subview.HintPulsingView;
import com.veltaren.android.subview.InstructorAboutView;
import com.veltaren.android.subview.InstructorAboutView_MembersInjector;
import com.veltaren.android.subview.InstructorHeaderView;
import com.veltaren.android.subview.InstructorHeaderView_MembersInjector;
import com.veltaren.android.subview.InstructorShareSingleItemView;
import com.veltaren.android.subview.InstructorShareSingleItemView_MembersInjector;
import com.veltaren.android.subview.LectureExtrasFragment;
import com.veltaren.android.subview.LectureExtrasFragment_MembersInjector;
import com.veltaren.android.subview.LectureListFragment;
import com.veltaren.android.subview.LectureListFragment_MembersInjector;
import com.veltaren.android.subview.MyCoursesListFragment;
import com.veltaren.android.subview.MyCoursesListFragment_MembersInjector;
import com.veltaren.android.subview.NewDiscussionFragment;
import com.veltaren.android.subview.NewDiscussionFragment_MembersInjector;
import com.veltaren.android.subview.OfflineNotificationBarView;
import com.veltaren.android.subview.OfflineNotificationBarView_MembersInjector;
import com.veltaren.android.subview.PromoBannerView;
import com.veltaren.android.subview.PromoBannerView_MembersInjector;
import com.veltaren.android.subview.ReminderPickerFragment;
import com.veltaren.android.subview.ReminderPickerFragment_MembersInjector;
import com.veltaren.android.subview.ResumeLectureNotificationView;
import com.veltaren.android.subview.ResumeLectureNotificationView_MembersInjector;
import com.veltaren.android.subview.SettingsFragment;
import com.veltaren.android.subview.SettingsFragment_MembersInjector;
import com.veltaren.android.subview.ZeroStateCoursesFragment;
import com.veltaren.android.subview.ZeroStateCoursesFragment_MembersInjector;
import com.veltaren.android.util.FunnelTrackingHelper;
import com.veltaren.android.util.FunnelTrackingHelper_Factory;
import com.veltaren.android.util.FunnelTrackingHelper_MembersInjector;
import com.veltaren.android.util.MetricsHelper;
import com.veltaren.android.util.MetricsHelper_MembersInjector;
import com.veltaren.android.util.QuizWebViewClient;
import com.veltaren.android.util.QuizWebViewClient_MembersInjector;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerAppComponent implements AppComponent {
  private Provider<EventBus> provideEventBusProvider;
  
  private MembersInjector<GetUserSupportSSO> getUserSupportSSOMembersInjector;
  
  private Provider<UdemyAPI20.UdemyAPI20Client> provideUdemyApi20ClientProvider;
  
  private Provider<UdemyApplication> provideUdemyApplicationProvider;
  
  private Provider<SecurePreferences> provideSecurePreferencesProvider;
  
  private MembersInjector<PromoBannerView> promoBannerViewMembersInjector;
  
  private MembersInjector<EnrollContainerView> enrollContainerViewMembersInjector;
  
  private MembersInjector<JobExecuter> jobExecuterMembersInjector;
  
  private Provider<JobExecuter> jobExecuterProvider;
  
  private Provider<DBHelper> provideDbHelperProvider;
  
  private Provider<NoteModel> noteModelProvider;
  
  private MembersInjector<BookmarkListFragment> bookmarkListFragmentMembersInjector;
  
  private MembersInjector<BaseCLPInternalFragment> baseCLPInternalFragmentMembersInjector;
  
  private Provider<AssetModel> assetModelProvider;
  
  private Provider<DownloadQueueModel> downloadQueueModelProvider;
  
  private Provider<LectureModel> lectureModelProvider;
  
  private Provider<ZombieDownloadModel> zombieDownloadModelProvider;
  
  private MembersInjector<DownloadManager> downloadManagerMembersInjector;
  
  private Provider<DownloadManager> downloadManagerProvider;
  
  private MembersInjector<CourseModel> courseModelMembersInjector;
  
  private Provider<UserModel> userModelProvider;
  
  private Provider<CourseModel> courseModelProvider;
  
  private MembersInjector<ScheduleNotificationReceiver> scheduleNotificationReceiverMembersInjector;
  
  private MembersInjector<GetPublicCurriculumJob> getPublicCurriculumJobMembersInjector;
  
  private Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> provideUdemyPageEventsApiClientProvider;
  
  private MembersInjector<SendPageEventJob> sendPageEventJobMembersInjector;
  
  private MembersInjector<SendNoteJob> sendNoteJobMembersInjector;
  
  private Provider<AlarmModel> alarmModelProvider;
  
  private MembersInjector<RemoveScheduleReminderJob> removeScheduleReminderJobMembersInjector;
  
  private MembersInjector<RemoveAllAlarmNotificationsJob> removeAllAlarmNotificationsJobMembersInjector;
  
  private MembersInjector<ResetReminderNotificationsJob> resetReminderNotificationsJobMembersInjector;
  
  private Provider<BaseAnalytics> provideBaseAnalyticsProvider;
  
  private MembersInjector<FunnelTrackingHelper> funnelTrackingHelperMembersInjector;
  
  private Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;
  
  private MembersInjector<PaymentController> paymentControllerMembersInjector;
  
  private Provider<PaymentController> paymentControllerProvider;
  
  private Provider<CourseCategoryModel> courseCategoryModelProvider;
  
  private Provider<ConfigurationHelper> provideConfigurationHelperProvider;
  
  private MembersInjector<GetRecommendedCoursesJob> getRecommendedCoursesJobMembersInjector;
  
  private Provider<PlayerHelper> providePlayerHelperProvider;
  
  private MembersInjector<BookmarkHelper> bookmarkHelperMembersInjector;
  
  private Provider<BookmarkHelper> bookmarkHelperProvider;
  
  private MembersInjector<GetLectureNotesJob> getLectureNotesJobMembersInjector;
  
  private MembersInjector<GetSubscriberCurriculumJob> getSubscriberCurriculumJobMembersInjector;
  
  private MembersInjector<FacebookPostUserIdJob> facebookPostUserIdJobMembersInjector;
  
  private MembersInjector<UdemyApplication> udemyApplicationMembersInjector;
  
  private Provider<AppsFlyerLib> provideAppsFlyerLibProvider;
  
  private Provider<AuthAnalytics> provideAuthAnalyticsProvider;
  
  private MembersInjector<UserHelper> userHelperMembersInjector;
  
  private Provider<UserHelper> userHelperProvider;
  
  private Provider<FilterHelper> provideFilterHelperProvider;
  
  private Provider<LectureAnalytics> provideLectureAnalyticsProvider;
  
  private Provider<SupportAnalytics> provideSupportAnalyticsProvider;
  
  private Provider<DiscoverAnalytics> provideDiscoverAnalyticsProvider;
  
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  
  private MembersInjector<PostEnrollmentActivity> postEnrollmentActivityMembersInjector;
  
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  
  private MembersInjector<LoginActivityLP> loginActivityLPMembersInjector;
  
  private MembersInjector<BookmarksRecyclerAdapter> bookmarksRecyclerAdapterMembersInjector;
  
  private Provider<ActivityModel> activityModelProvider;
  
  private MembersInjector<PermissionHelper> permissionHelperMembersInjector;
  
  private Provider<PermissionHelper> permissionHelperProvider;
  
  private Provider<CourseAnalytics> provideCourseAnalyticsProvider;
  
  private MembersInjector<CourseDashboardActivity> courseDashboardActivityMembersInjector;
  
  private MembersInjector<LectureActivity> lectureActivityMembersInjector;
  
  private MembersInjector<UpdateMyCourses> updateMyCoursesMembersInjector;
  
  private MembersInjector<CoursesViewHolder> coursesViewHolderMembersInjector;
  
  private MembersInjector<PostEnrollmentRecyclerAdapter> postEnrollmentRecyclerAdapterMembersInjector;
  
  private MembersInjector<LectureListAdapter> lectureListAdapterMembersInjector;
  
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  
  private MembersInjector<LectureListFragment> lectureListFragmentMembersInjector;
  
  private MembersInjector<AboutCourseFragment> aboutCourseFragmentMembersInjector;
  
  private MembersInjector<BaseLectureFragment> baseLectureFragmentMembersInjector;
  
  private MembersInjector<FileLectureFragment> fileLectureFragmentMembersInjector;
  
  private MembersInjector<ImportContentLectureFragment> importContentLectureFragmentMembersInjector;
  
  private MembersInjector<PDFLectureFragment> pDFLectureFragmentMembersInjector;
  
  private MembersInjector<PdfLecture21Fragment> pdfLecture21FragmentMembersInjector;
  
  private MembersInjector<AssetNotSupportedLectureFragment> assetNotSupportedLectureFragmentMembersInjector;
  
  private MembersInjector<ArticleLectureFragment> articleLectureFragmentMembersInjector;
  
  private MembersInjector<AboutLectureFragment> aboutLectureFragmentMembersInjector;
  
  private Provider<MetricsHelper> provideMetricsHelperProvider;
  
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  
  private MembersInjector<LoginBaseActivity> loginBaseActivityMembersInjector;
  
  private MembersInjector<LoginWalkthroughActivity> loginWalkthroughActivityMembersInjector;
  
  private Provider<OfflineProgressModel> offlineProgressModelProvider;
  
  private MembersInjector<ProgressUpdatedJob> progressUpdatedJobMembersInjector;
  
  private MembersInjector<LectureMarkCompleteJob> lectureMarkCompleteJobMembersInjector;
  
  private MembersInjector<UpdateCourseProgress> updateCourseProgressMembersInjector;
  
  private MembersInjector<SignupActivity> signupActivityMembersInjector;
  
  private MembersInjector<LogoutActivity> logoutActivityMembersInjector;
  
  private MembersInjector<GetDiscoverStructureJob> getDiscoverStructureJobMembersInjector;
  
  private Provider<CourseSubcategoryModel> courseSubcategoryModelProvider;
  
  private MembersInjector<GetCourseCategoriesJob> getCourseCategoriesJobMembersInjector;
  
  private MembersInjector<DiscoverListFragment> discoverListFragmentMembersInjector;
  
  private MembersInjector<CourseCategoryListFragment> courseCategoryListFragmentMembersInjector;
  
  private MembersInjector<GetDiscoverCoursesJob> getDiscoverCoursesJobMembersInjector;
  
  private Provider<PaymentAnalytics> providePaymenrAnalyticsProvider;
  
  private MembersInjector<CourseLandingActivity> courseLandingActivityMembersInjector;
  
  private MembersInjector<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverMembersInjector;
  private MembersInjector<HeadsetStateBroadcastReceiver> headsetStateBroadcastReceiverMembersInjector;
  private MembersInjector<UdemyMediaPlayer> udemyMediaPlayerMembersInjector;
  private MembersInjector<BackgroundMediaService> backgroundMediaServiceMembersInjector;
  
  private MembersInjector<AssetNotAvailableOfflineLectureFragment> assetNotAvailableOfflineLectureFragmentMembersInjector;
  
  private MembersInjector<CourseLandingAboutCourseFragment> courseLandingAboutCourseFragmentMembersInjector;
  
  private MembersInjector<AboutInstructorFragment> aboutInstructorFragmentMembersInjector;
  
  private MembersInjector<CourseLandingLectureListFragment> courseLandingLectureListFragmentMembersInjector;
  
  private Provider<ReviewModel> reviewModelProvider;
  
  private MembersInjector<UpdateReviewsJob> updateReviewsJobMembersInjector;
  
  private MembersInjector<CourseLandingReviewListFragment> courseLandingReviewListFragmentMembersInjector;
  
  private MembersInjector<SendMobileTrackingEventJob> sendMobileTrackingEventJobMembersInjector;
  
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
  
  private MembersInjector<NavigationDrawerListAdapter> navigationDrawerListAdapterMembersInjector;
  
  private MembersInjector<EnrollCourseJob> enrollCourseJobMembersInjector;
  
  private MembersInjector<LectureCompletedEvent> lectureCompletedEventMembersInjector;
  
  private MembersInjector<EnrollPaidCourseJob> enrollPaidCourseJobMembersInjector;
  
  private MembersInjector<RestorePurchasesJob> restorePurchasesJobMembersInjector;
  
  private MembersInjector<LectureActivityAdapter> lectureActivityAdapterMembersInjector;
  
  private MembersInjector<LectureViewedJob> lectureViewedJobMembersInjector;
  
  private MembersInjector<MyCoursesListFragment> myCoursesListFragmentMembersInjector;
  
  private MembersInjector<GetFraudUserJob> getFraudUserJobMembersInjector;
  
  private MembersInjector<WishlistFragment> wishlistFragmentMembersInjector;
  
  private MembersInjector<IsCourseWishlistedJob> isCourseWishlistedJobMembersInjector;
  
  private MembersInjector<GetDiscoverCourse> getDiscoverCourseMembersInjector;
  
  private MembersInjector<EnrollPaidCourseHelper> enrollPaidCourseHelperMembersInjector;
  
  private MembersInjector<CheckUserTokenJob> checkUserTokenJobMembersInjector;
  
  private MembersInjector<DiscussionListFragment> discussionListFragmentMembersInjector;
  
  private MembersInjector<ActivityHelper> activityHelperMembersInjector;
  
  private Provider<ActivityHelper> activityHelperProvider;
  
  private MembersInjector<GetDiscussionsJob> getDiscussionsJobMembersInjector;
  
  private MembersInjector<DiscussionListAdapter> discussionListAdapterMembersInjector;
  
  private MembersInjector<DiscussionDetailsActivity> discussionDetailsActivityMembersInjector;
  
  private Provider<DiscussionReplyModel> discussionReplyModelProvider;
  
  private MembersInjector<GetDiscussionDetailsJob> getDiscussionDetailsJobMembersInjector;
  
  private MembersInjector<DiscussionDetailsListAdapter> discussionDetailsListAdapterMembersInjector;
  
  private MembersInjector<PostDiscussionReplyJob> postDiscussionReplyJobMembersInjector;
  
  private MembersInjector<DeleteDiscussionReplyJob> deleteDiscussionReplyJobMembersInjector;
  
  private MembersInjector<DiscussionDetailsFragment> discussionDetailsFragmentMembersInjector;
  
  private MembersInjector<NewDiscussionFragment> newDiscussionFragmentMembersInjector;
  
  private MembersInjector<PostDiscussionJob> postDiscussionJobMembersInjector;
  
  private MembersInjector<DeleteDiscussionJob> deleteDiscussionJobMembersInjector;
  
  private MembersInjector<GetAnnouncemetsJob> getAnnouncemetsJobMembersInjector;
  
  private MembersInjector<GetLectureJob> getLectureJobMembersInjector;
  
  private MembersInjector<LectureExtrasFragment> lectureExtrasFragmentMembersInjector;
  
  private MembersInjector<LectureExtrasListAdapter> lectureExtrasListAdapterMembersInjector;
  
  private MembersInjector<LectureDescriptionAdapter> lectureDescriptionAdapterMembersInjector;
  
  private MembersInjector<CheckFileSystemJob> checkFileSystemJobMembersInjector;
  
  private MembersInjector<VideoControllerView> videoControllerViewMembersInjector;
  
  private MembersInjector<ActionBarCustomViewCell> actionBarCustomViewCellMembersInjector;
  
  private MembersInjector<FeaturedFragment> featuredFragmentMembersInjector;
  
  private MembersInjector<FeaturedAdapter> featuredAdapterMembersInjector;
  
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  
  private MembersInjector<MyCoursesRecyclerAdapter> myCoursesRecyclerAdapterMembersInjector;
  
  private MembersInjector<FeaturedRowCoursesAdapter> featuredRowCoursesAdapterMembersInjector;
  
  private MembersInjector<KeepSelectedCategoryListAdapter> keepSelectedCategoryListAdapterMembersInjector;
  
  private MembersInjector<VideoCastControllerActivity> videoCastControllerActivityMembersInjector;
  
  private MembersInjector<PostFeedBackJob> postFeedBackJobMembersInjector;
  
  private MembersInjector<UpdateFeedBackJob> updateFeedBackJobMembersInjector;
  
  private MembersInjector<PostFavoriteJob> postFavoriteJobMembersInjector;
  
  private MembersInjector<PostArchiveJob> postArchiveJobMembersInjector;
  
  private MembersInjector<GetSubtitleJob> getSubtitleJobMembersInjector;
  
  private MembersInjector<AddScheduleReminderJob> addScheduleReminderJobMembersInjector;
  
  private MembersInjector<SetupVisitJob> setupVisitJobMembersInjector;
  
  private MembersInjector<UpdateLastSeenJob> updateLastSeenJobMembersInjector;
  
  private MembersInjector<SendUnitCoursesSeenJob> sendUnitCoursesSeenJobMembersInjector;
  
  private MembersInjector<SendPreviewWatchedJob> sendPreviewWatchedJobMembersInjector;
  
  private MembersInjector<SendPromoWatchedJob> sendPromoWatchedJobMembersInjector;
  
  private MembersInjector<OfflineNotificationBarView> offlineNotificationBarViewMembersInjector;
  
  private MembersInjector<GetAutocompleteJob> getAutocompleteJobMembersInjector;
  
  private MembersInjector<LoginJob> loginJobMembersInjector;
  
  private MembersInjector<SignupJob> signupJobMembersInjector;
  
  private MembersInjector<ToggleWishlistJob> toggleWishlistJobMembersInjector;
  
  private MembersInjector<AppRatingView> appRatingViewMembersInjector;
  
  private MembersInjector<AppRatingFeedbackActivity> appRatingFeedbackActivityMembersInjector;
  
  private MembersInjector<AppRatingHelper> appRatingHelperMembersInjector;
  
  private MembersInjector<SendRatingResponseJob> sendRatingResponseJobMembersInjector;
  
  private MembersInjector<DiscoverListFilterFragment> discoverListFilterFragmentMembersInjector;
  
  private MembersInjector<DiscoverListFilterView> discoverListFilterViewMembersInjector;
  
  private MembersInjector<FilterHelper> filterHelperMembersInjector;
  
  private MembersInjector<BannedCourseFragment> bannedCourseFragmentMembersInjector;
  
  private MembersInjector<GetMyCoursesSearchResultJob> getMyCoursesSearchResultJobMembersInjector;
  
  private MembersInjector<FacebookLoginJob> facebookLoginJobMembersInjector;
  
  private MembersInjector<BaseRelativeLayout> baseRelativeLayoutMembersInjector;
  
  private MembersInjector<ResumeLectureNotificationView> resumeLectureNotificationViewMembersInjector;
  
  private MembersInjector<SendLeanPlumVariablesJob> sendLeanPlumVariablesJobMembersInjector;
  
  private MembersInjector<LikeOrNotJob> likeOrNotJobMembersInjector;
  
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  
  private MembersInjector<BaseCourseLandingActivity> baseCourseLandingActivityMembersInjector;
  
  private MembersInjector<CourseLandingVideoPlayer> courseLandingVideoPlayerMembersInjector;
  
  private MembersInjector<RecommendationsCoursesRecyclerAdapter> recommendationsCoursesRecyclerAdapterMembersInjector;
  
  private MembersInjector<MediaNotificationHelper> mediaNotificationHelperMembersInjector;
  
  private MembersInjector<PlayerHelper> playerHelperMembersInjector;
  
  private MembersInjector<DeleteNoteJob> deleteNoteJobMembersInjector;
  
  private MembersInjector<MigrateDataJob> migrateDataJobMembersInjector;
  
  private MembersInjector<PostCartAbondanmentDataJob> postCartAbondanmentDataJobMembersInjector;
  
  private MembersInjector<UpdateQuizProgress> updateQuizProgressMembersInjector;
  
  private Provider<MediaNotificationHelper> provideNotificationHelperProvider;
  
  private MembersInjector<BaseVideoLectureFragment> baseVideoLectureFragmentMembersInjector;
  
  private MembersInjector<QuizFragment> quizFragmentMembersInjector;
  
  private MembersInjector<VideoLectureFragment> videoLectureFragmentMembersInjector;
  
  private MembersInjector<VideoMashupLectureFragment> videoMashupLectureFragmentMembersInjector;
  
  private MembersInjector<YoutubeLectureFragment> youtubeLectureFragmentMembersInjector;
  
  private MembersInjector<UdemyExoplayerService> udemyExoplayerServiceMembersInjector;
  
  private MembersInjector<UdemyExoplayerView> udemyExoplayerViewMembersInjector;
  
  private MembersInjector<AudioAndVideoHlsRendererBuilder> audioAndVideoHlsRendererBuilderMembersInjector;
  
  private MembersInjector<AudioAndVideoMp4RendererBuilder> audioAndVideoMp4RendererBuilderMembersInjector;
  
  private MembersInjector<AudioOnlyHlsRendererBuilder> audioOnlyHlsRendererBuilderMembersInjector;
  
  private MembersInjector<AudioOnlyMp4RendererBuilder> audioOnlyMp4RendererBuilderMembersInjector;
  
  private MembersInjector<CourseLandingRecommendationsFragment> courseLandingRecommendationsFragmentMembersInjector;
  
  private MembersInjector<QuizWebViewClient> quizWebViewClientMembersInjector;
  
  private MembersInjector<ModelInjectHelper> modelInjectHelperMembersInjector;
  
  private MembersInjector<AppUpdateReceiver> appUpdateReceiverMembersInjector;
  
  private MembersInjector<ReminderPickerFragment> reminderPickerFragmentMembersInjector;
  
  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;
  
  private MembersInjector<GetContinueLectureJob> getContinueLectureJobMembersInjector;
  
  private MembersInjector<CourseAccessedJob> courseAccessedJobMembersInjector;
  
  private MembersInjector<ZeroStateCoursesFragment> zeroStateCoursesFragmentMembersInjector;
  
  private MembersInjector<ZeroStateCourseCategoriesAdapter> zeroStateCourseCategoriesAdapterMembersInjector;
  
  private MembersInjector<FeaturedCoursesRecyclerAdapter> featuredCoursesRecyclerAdapterMembersInjector;
  
  private MembersInjector<GetJul2016ToSStatusJob> getJul2016ToSStatusJobMembersInjector;
  
  private MembersInjector<UpdateJul2016ToSStatusJob> updateJul2016ToSStatusJobMembersInjector;
  
  private MembersInjector<Jul2016ToS> jul2016ToSMembersInjector;
  
  private MembersInjector<LoginHelper> loginHelperMembersInjector;
  
  private MembersInjector<RegisterHelper> registerHelperMembersInjector;
  
  private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;
  
  private MembersInjector<PasswordLoginFragment> passwordLoginFragmentMembersInjector;
  
  private MembersInjector<SuccessLoginFragment> successLoginFragmentMembersInjector;
  
  private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;
  
  private MembersInjector<SuccessResetPasswordFragment> successResetPasswordFragmentMembersInjector;
  
  private MembersInjector<PostForgotPasswordJob> postForgotPasswordJobMembersInjector;
  
  private MembersInjector<AboutInstructorsListCLPFragment> aboutInstructorsListCLPFragmentMembersInjector;
  
  private MembersInjector<InstructorHeaderView> instructorHeaderViewMembersInjector;
  
  private MembersInjector<InstructorAboutView> instructorAboutViewMembersInjector;
  
  private MembersInjector<InstructorShareSingleItemView> instructorShareSingleItemViewMembersInjector;
  
  private Provider<InstructorAnalytics> provideInstructorAnalyticsProvider;
  
  private MembersInjector<SignUpHelper> signUpHelperMembersInjector;
  
  private MembersInjector<SaveForOfflineTask> saveForOfflineTaskMembersInjector;
  
  private MembersInjector<FeaturedRowMyCoursesAdapter> featuredRowMyCoursesAdapterMembersInjector;
  
  private MembersInjector<ExoPlayerVideoControllerView> exoPlayerVideoControllerViewMembersInjector;
  
  private MembersInjector<BaseAnalytics> baseAnalyticsMembersInjector;
  
  private MembersInjector<AuthAnalytics> authAnalyticsMembersInjector;
  
  private MembersInjector<PaymentAnalytics> paymentAnalyticsMembersInjector;
  
  private MembersInjector<DiscoverAnalytics> discoverAnalyticsMembersInjector;
  
  private MembersInjector<LectureAnalytics> lectureAnalyticsMembersInjector;
  
  private MembersInjector<CourseAnalytics> courseAnalyticsMembersInjector;
  
  private MembersInjector<EmailOptInJob> emailOptInJobMembersInjector;
  
  private MembersInjector<MetricsHelper> metricsHelperMembersInjector;
  
  private MembersInjector<InstructorAnalytics> instructorAnalyticsMembersInjector;
  
  /**
   * The three initialize steps must run in this order. Later steps read fields that earlier steps
   * assigned, such as provideEventBusProvider and courseModelProvider. If the order were swapped,
   * those fields would still be null when captured, and the failure would only show later as an
   * NPE inside an injector.
   */
  private DaggerAppComponent(Builder builder) {  
    // This check runs only when JVM assertions are enabled. On a normal Android build it does
    // nothing, so a null builder would fail on the first builder.appModule read instead.
    assert builder != null;
    // This step sets up the core providers: the event bus, the API clients, preferences, the
    // database helper, the models, the download manager and the job executer. Every later step
    // depends on them.
    initialize(builder);
    // This step assumes everything from initialize has already been assigned. For example, it
    // reads courseModelProvider, jobExecuterProvider and userHelperProvider.
    initialize2(builder);
    // This step is last because it reads providers from both earlier steps, including
    // providePlayerHelperProvider, funnelTrackingHelperProvider and bookmarkHelperProvider.
    initialize3(builder);
  }
  
  /**
   * Returns a fresh builder. Any module left unset is replaced by a default instance in build().
   */
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Shortcut for builder().build(), which uses a default AppModule and a default BaseAppModule.
   * Use builder() when a module needs custom construction.
   */
  public static AppComponent create() {  
    return builder().build();
  }
  
  /**
   * Assignment order in this method is a dependency order. Every create(...) call captures the
   * current value of the provider fields it is given, so a field must be assigned before any line
   * that passes it on. Moving a line above the assignment of one of its inputs hands over null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Wrapped in DoubleCheck, so the first get() builds a single EventBus and every later get()
    // returns that same instance. Posting and subscribing work across screens only because they
    // all share this one bus.
    this.provideEventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(builder.appModule));
    // Single shared API client. Every job and screen that calls the REST API gets this same
    // instance.
    this.provideUdemyApi20ClientProvider = DoubleCheck.provider(BaseAppModule_ProvideUdemyApi20ClientFactory.create(builder.baseAppModule));
    // Relies on provideEventBusProvider and provideUdemyApi20ClientProvider, so both must already
    // be assigned above.
    this.getUserSupportSSOMembersInjector = GetUserSupportSSO_MembersInjector.create(provideEventBusProvider, provideUdemyApi20ClientProvider);
    // Singleton. The application object comes from AppModule, so the same UdemyApplication is
    // handed to every consumer.
    this.provideUdemyApplicationProvider = DoubleCheck.provider(AppModule_ProvideUdemyApplicationFactory.create(builder.appModule));
    // Singleton SecurePreferences. Every reader and writer shares one instance, so a value written
    // anywhere is seen through the same object.
    this.provideSecurePreferencesProvider = DoubleCheck.provider(BaseAppModule_ProvideSecurePreferencesFactory.create());
    this.promoBannerViewMembersInjector = PromoBannerView_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider);
    this.enrollContainerViewMembersInjector = EnrollContainerView_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider);
    // This injector must exist before jobExecuterProvider is built, because JobExecuter_Factory
    // calls it on each new JobExecuter.
    this.jobExecuterMembersInjector = JobExecuter_MembersInjector.create(provideUdemyApplicationProvider);
    // The executer is a singleton. Every job-submitting class receives the same JobExecuter, so
    // all of them share one queue.
    this.jobExecuterProvider = DoubleCheck.provider(JobExecuter_Factory.create(jobExecuterMembersInjector));
    // One DBHelper for the whole component. Every model below is built on this same helper.
    this.provideDbHelperProvider = DoubleCheck.provider(AppModule_ProvideDbHelperFactory.create());
    // A no-op members injector is used because NoteModel has no @Inject fields; its only
    // dependency comes in through the constructor. DoubleCheck makes it a single shared instance.
    this.noteModelProvider = DoubleCheck.provider(NoteModel_Factory.create(MembersInjectors.<NoteModel>noOp(), provideDbHelperProvider));
    this.bookmarkListFragmentMembersInjector = BookmarkListFragment_MembersInjector.create(provideEventBusProvider, jobExecuterProvider, provideUdemyApplicationProvider, noteModelProvider, provideSecurePreferencesProvider);
    this.baseCLPInternalFragmentMembersInjector = BaseCLPInternalFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider);
    // Not wrapped in DoubleCheck. Every get() builds a new AssetModel, so DownloadQueueModel,
    // LectureModel, DownloadManager and the activities each hold their own instance over the same
    // DBHelper. Any state kept in AssetModel fields is therefore not shared between them.
    this.assetModelProvider = AssetModel_Factory.create(MembersInjectors.<AssetModel>noOp(), provideDbHelperProvider);
    // Also unscoped. Each DownloadManager or other consumer gets a new DownloadQueueModel, and
    // each one is given its own new AssetModel.
    this.downloadQueueModelProvider = DownloadQueueModel_Factory.create(MembersInjectors.<DownloadQueueModel>noOp(), provideDbHelperProvider, assetModelProvider);
    // Singleton. Its AssetModel dependency is unscoped, so the single LectureModel holds the
    // AssetModel that was built the first time get() was called.
    this.lectureModelProvider = DoubleCheck.provider(LectureModel_Factory.create(MembersInjectors.<LectureModel>noOp(), provideDbHelperProvider, assetModelProvider));
    // Unscoped. The DownloadManager and CourseModel injectors each receive a separate
    // ZombieDownloadModel.
    this.zombieDownloadModelProvider = ZombieDownloadModel_Factory.create(MembersInjectors.<ZombieDownloadModel>noOp(), provideDbHelperProvider);
    // The argument order must match DownloadManager_MembersInjector.create exactly. Two providers
    // of the same type swapped here would still compile and would inject the wrong object into a
    // field.
    this.downloadManagerMembersInjector = DownloadManager_MembersInjector.create(downloadQueueModelProvider, assetModelProvider, lectureModelProvider, zombieDownloadModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, provideUdemyApi20ClientProvider, provideSecurePreferencesProvider);
    // The factory applies downloadManagerMembersInjector after construction, so a DownloadManager
    // from this provider has its fields set before use. It is a singleton.
    this.downloadManagerProvider = DoubleCheck.provider(DownloadManager_Factory.create(downloadManagerMembersInjector, provideUdemyApplicationProvider));
    // CourseModel field injection needs downloadManagerProvider. That is why
    // downloadManagerProvider is assigned first, and also why CourseModel cannot be built before
    // the download stack.
    this.courseModelMembersInjector = CourseModel_MembersInjector.create(downloadManagerProvider, zombieDownloadModelProvider, provideEventBusProvider, provideSecurePreferencesProvider, jobExecuterProvider, provideUdemyApplicationProvider);
    // Unscoped. Every consumer of UserModel gets a new instance; for example, courseModelProvider
    // and userHelperMembersInjector each receive their own.
    this.userModelProvider = UserModel_Factory.create(MembersInjectors.<UserModel>noOp(), provideDbHelperProvider);
    // Singleton CourseModel. It is built with constructor dependencies (DBHelper, LectureModel,
    // UserModel) and then field-injected through courseModelMembersInjector.
    this.courseModelProvider = DoubleCheck.provider(CourseModel_Factory.create(courseModelMembersInjector, provideDbHelperProvider, lectureModelProvider, userModelProvider));
    this.scheduleNotificationReceiverMembersInjector = ScheduleNotificationReceiver_MembersInjector.create(provideUdemyApplicationProvider, courseModelProvider, provideEventBusProvider);
    this.getPublicCurriculumJobMembersInjector = GetPublicCurriculumJob_MembersInjector.create(provideUdemyApi20ClientProvider, lectureModelProvider, courseModelProvider, provideEventBusProvider, provideUdemyApplicationProvider);
    // Separate singleton client for page-event calls, kept apart from the main API 2.0 client.
    this.provideUdemyPageEventsApiClientProvider = DoubleCheck.provider(BaseAppModule_ProvideUdemyPageEventsApiClientFactory.create(builder.baseAppModule));
    this.sendPageEventJobMembersInjector = SendPageEventJob_MembersInjector.create(lectureModelProvider, provideUdemyPageEventsApiClientProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider);
    this.sendNoteJobMembersInjector = SendNoteJob_MembersInjector.create(noteModelProvider, provideUdemyApi20ClientProvider, provideEventBusProvider, provideUdemyApplicationProvider);
    this.alarmModelProvider = DoubleCheck.provider(AlarmModel_Factory.create(MembersInjectors.<AlarmModel>noOp(), provideDbHelperProvider));
    this.removeScheduleReminderJobMembersInjector = RemoveScheduleReminderJob_MembersInjector.create(courseModelProvider, alarmModelProvider, provideUdemyApplicationProvider, provideEventBusProvider);
    this.removeAllAlarmNotificationsJobMembersInjector = RemoveAllAlarmNotificationsJob_MembersInjector.create(courseModelProvider, provideSecurePreferencesProvider, alarmModelProvider);
    this.resetReminderNotificationsJobMembersInjector = ResetReminderNotificationsJob_MembersInjector.create(courseModelProvider, alarmModelProvider, provideUdemyApplicationProvider);
    // Singleton analytics base. It is shared by UdemyApplication, FunnelTrackingHelper, the
    // activities and SendLeanPlumVariablesJob.
    this.provideBaseAnalyticsProvider = DoubleCheck.provider(BaseAppModule_ProvideBaseAnalyticsFactory.create(builder.baseAppModule));
    this.funnelTrackingHelperMembersInjector = FunnelTrackingHelper_MembersInjector.create(courseModelProvider, jobExecuterProvider, provideBaseAnalyticsProvider);
    // Singleton. The factory runs funnelTrackingHelperMembersInjector, which needs
    // courseModelProvider and jobExecuterProvider to be ready.
    this.funnelTrackingHelperProvider = DoubleCheck.provider(FunnelTrackingHelper_Factory.create(funnelTrackingHelperMembersInjector));
    this.paymentControllerMembersInjector = PaymentController_MembersInjector.create(provideUdemyApplicationProvider, funnelTrackingHelperProvider);
    // Singleton PaymentController. It depends on funnelTrackingHelperProvider, so it must come
    // after line 1005.
    this.paymentControllerProvider = DoubleCheck.provider(PaymentController_Factory.create(paymentControllerMembersInjector));
    // Unscoped. Each course-category consumer gets a new CourseCategoryModel.
    this.courseCategoryModelProvider = CourseCategoryModel_Factory.create(MembersInjectors.<CourseCategoryModel>noOp(), provideDbHelperProvider);
    this.provideConfigurationHelperProvider = DoubleCheck.provider(BaseAppModule_ProvideConfigurationHelperFactory.create(builder.baseAppModule));
    this.getRecommendedCoursesJobMembersInjector = GetRecommendedCoursesJob_MembersInjector.create(courseModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, paymentControllerProvider, courseCategoryModelProvider, provideConfigurationHelperProvider, provideUdemyApi20ClientProvider);
    // The PlayerHelper comes from BaseAppModule and is a singleton. Note that instances obtained
    // this way are not passed through playerHelperMembersInjector; only inject(PlayerHelper) runs
    // that injector.
    this.providePlayerHelperProvider = DoubleCheck.provider(BaseAppModule_ProvidePlayerHelperFactory.create(builder.baseAppModule));
    this.bookmarkHelperMembersInjector = BookmarkHelper_MembersInjector.create(downloadManagerProvider, jobExecuterProvider, provideUdemyApplicationProvider, noteModelProvider, providePlayerHelperProvider);
    // Not wrapped in DoubleCheck. Every get() builds and injects a new BookmarkHelper, so lecture
    // fragments and controller views each get their own instance.
    this.bookmarkHelperProvider = BookmarkHelper_Factory.create(bookmarkHelperMembersInjector);
    this.getLectureNotesJobMembersInjector = GetLectureNotesJob_MembersInjector.create(noteModelProvider, lectureModelProvider, provideUdemyApi20ClientProvider, provideEventBusProvider, bookmarkHelperProvider, downloadManagerProvider);
    this.getSubscriberCurriculumJobMembersInjector = GetSubscriberCurriculumJob_MembersInjector.create(provideUdemyApi20ClientProvider, courseModelProvider, lectureModelProvider, provideEventBusProvider);
    this.facebookPostUserIdJobMembersInjector = FacebookPostUserIdJob_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, provideUdemyPageEventsApiClientProvider);
    // Injects fields into an existing UdemyApplication instance; it is not used to build one. The
    // application must call inject(this) itself.
    this.udemyApplicationMembersInjector = UdemyApplication_MembersInjector.create(jobExecuterProvider, provideEventBusProvider, provideSecurePreferencesProvider, courseModelProvider, lectureModelProvider, provideBaseAnalyticsProvider);
    this.provideAppsFlyerLibProvider = DoubleCheck.provider(BaseAppModule_ProvideAppsFlyerLibFactory.create(builder.baseAppModule));
    this.provideAuthAnalyticsProvider = DoubleCheck.provider(BaseAppModule_ProvideAuthAnalyticsFactory.create(builder.baseAppModule));
    this.userHelperMembersInjector = UserHelper_MembersInjector.create(provideUdemyApi20ClientProvider, userModelProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideAppsFlyerLibProvider, provideAuthAnalyticsProvider);
    // Singleton UserHelper. It is constructed with the application and then field-injected with
    // the API client, UserModel, preferences, configuration, AppsFlyer and auth analytics.
    this.userHelperProvider = DoubleCheck.provider(UserHelper_Factory.create(userHelperMembersInjector, provideUdemyApplicationProvider));
    this.provideFilterHelperProvider = DoubleCheck.provider(AppModule_ProvideFilterHelperFactory.create(builder.appModule));
    this.provideLectureAnalyticsProvider = DoubleCheck.provider(BaseAppModule_ProvideLectureAnalyticsFactory.create(builder.baseAppModule));
    this.provideSupportAnalyticsProvider = DoubleCheck.provider(BaseAppModule_ProvideSupportAnalyticsFactory.create(builder.baseAppModule));
    this.provideDiscoverAnalyticsProvider = DoubleCheck.provider(BaseAppModule_ProvideDiscoverAnalyticsFactory.create(builder.baseAppModule));
    // MainActivity takes the 16 base-activity providers, in the same order as BaseActivity, plus
    // courseCategoryModelProvider. The order of these arguments must match the injector's create
    // signature.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider, courseCategoryModelProvider);
    // These are the same 16 providers, in the same order, that every BaseActivity subclass
    // receives. Changing the base fields means updating each activity line to match.
    this.postEnrollmentActivityMembersInjector = PostEnrollmentActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider);
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider);
    this.loginActivityLPMembersInjector = LoginActivityLP_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider);
    this.bookmarksRecyclerAdapterMembersInjector = BookmarksRecyclerAdapter_MembersInjector.create(provideUdemyApplicationProvider, jobExecuterProvider, provideEventBusProvider, lectureModelProvider);
    // Singleton ActivityModel, shared by the discussion screens and discussion jobs.
    this.activityModelProvider = DoubleCheck.provider(ActivityModel_Factory.create(MembersInjectors.<ActivityModel>noOp(), provideDbHelperProvider));
    this.permissionHelperMembersInjector = PermissionHelper_MembersInjector.create(provideUdemyApplicationProvider);
    // Unscoped. Each get() returns a new PermissionHelper with the application injected.
    this.permissionHelperProvider = PermissionHelper_Factory.create(permissionHelperMembersInjector);
    this.provideCourseAnalyticsProvider = DoubleCheck.provider(BaseAppModule_ProvideCourseAnalyticsFactory.create(builder.baseAppModule));
    // This takes the base 16 providers plus activityModel, alarmModel, permissionHelper, course
    // analytics and player helper, in that order.
    this.courseDashboardActivityMembersInjector = CourseDashboardActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider, activityModelProvider, alarmModelProvider, permissionHelperProvider, provideCourseAnalyticsProvider, providePlayerHelperProvider);
    this.lectureActivityMembersInjector = LectureActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider, providePlayerHelperProvider);
    this.updateMyCoursesMembersInjector = UpdateMyCourses_MembersInjector.create(provideUdemyApi20ClientProvider, courseModelProvider, provideEventBusProvider, jobExecuterProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider);
    this.coursesViewHolderMembersInjector = CoursesViewHolder_MembersInjector.create(courseModelProvider, provideEventBusProvider, provideUdemyApplicationProvider);
    this.postEnrollmentRecyclerAdapterMembersInjector = PostEnrollmentRecyclerAdapter_MembersInjector.create(provideUdemyApplicationProvider, funnelTrackingHelperProvider, provideCourseAnalyticsProvider);
    this.lectureListAdapterMembersInjector = LectureListAdapter_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, downloadManagerProvider, lectureModelProvider, provideSecurePreferencesProvider);
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(provideEventBusProvider);
    this.lectureListFragmentMembersInjector = LectureListFragment_MembersInjector.create(provideEventBusProvider, courseModelProvider, jobExecuterProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider);
    this.aboutCourseFragmentMembersInjector = AboutCourseFragment_MembersInjector.create(provideEventBusProvider, courseModelProvider);
    this.baseLectureFragmentMembersInjector = BaseLectureFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider);
    this.fileLectureFragmentMembersInjector = FileLectureFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider);
    this.importContentLectureFragmentMembersInjector = ImportContentLectureFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider);
    this.pDFLectureFragmentMembersInjector = PDFLectureFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider);
    this.pdfLecture21FragmentMembersInjector = PdfLecture21Fragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider);
    this.assetNotSupportedLectureFragmentMembersInjector = AssetNotSupportedLectureFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider);
    this.articleLectureFragmentMembersInjector = ArticleLectureFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider);
    this.aboutLectureFragmentMembersInjector = AboutLectureFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider);
    this.provideMetricsHelperProvider = DoubleCheck.provider(BaseAppModule_ProvideMetricsHelperFactory.create());
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider, provideMetricsHelperProvider);
    this.loginBaseActivityMembersInjector = LoginBaseActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider);
    this.loginWalkthroughActivityMembersInjector = LoginWalkthroughActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider);
    // Unscoped. ProgressUpdatedJob gets a new OfflineProgressModel each time it is injected.
    this.offlineProgressModelProvider = OfflineProgressModel_Factory.create(MembersInjectors.<OfflineProgressModel>noOp(), provideDbHelperProvider);
    this.progressUpdatedJobMembersInjector = ProgressUpdatedJob_MembersInjector.create(lectureModelProvider, courseModelProvider, provideEventBusProvider, offlineProgressModelProvider, provideUdemyApi20ClientProvider, provideUdemyApplicationProvider, providePlayerHelperProvider);
    this.lectureMarkCompleteJobMembersInjector = LectureMarkCompleteJob_MembersInjector.create(lectureModelProvider, provideUdemyApi20ClientProvider, provideEventBusProvider, courseModelProvider);
    this.updateCourseProgressMembersInjector = UpdateCourseProgress_MembersInjector.create(provideUdemyApi20ClientProvider, courseModelProvider, provideEventBusProvider);
    this.signupActivityMembersInjector = SignupActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider);
    this.logoutActivityMembersInjector = LogoutActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider);
    this.getDiscoverStructureJobMembersInjector = GetDiscoverStructureJob_MembersInjector.create(provideUdemyApi20ClientProvider, provideEventBusProvider, provideUdemyApplicationProvider, jobExecuterProvider);
    this.courseSubcategoryModelProvider = CourseSubcategoryModel_Factory.create(MembersInjectors.<CourseSubcategoryModel>noOp(), provideDbHelperProvider);
    this.getCourseCategoriesJobMembersInjector = GetCourseCategoriesJob_MembersInjector.create(provideUdemyApi20ClientProvider, courseCategoryModelProvider, courseSubcategoryModelProvider, provideEventBusProvider, provideUdemyApplicationProvider);
    this.discoverListFragmentMembersInjector = DiscoverListFragment_MembersInjector.create(provideEventBusProvider, jobExecuterProvider, courseModelProvider, provideUdemyApplicationProvider, courseSubcategoryModelProvider, provideFilterHelperProvider);
    this.courseCategoryListFragmentMembersInjector = CourseCategoryListFragment_MembersInjector.create(provideEventBusProvider, courseCategoryModelProvider, jobExecuterProvider, provideUdemyApplicationProvider);
    this.getDiscoverCoursesJobMembersInjector = GetDiscoverCoursesJob_MembersInjector.create(courseModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, paymentControllerProvider, courseCategoryModelProvider, provideConfigurationHelperProvider, provideUdemyApi20ClientProvider);
    // The provider name is spelled as declared in BaseAppModule. Renaming it here alone would not
    // compile.
    this.providePaymenrAnalyticsProvider = DoubleCheck.provider(BaseAppModule_ProvidePaymenrAnalyticsFactory.create(builder.baseAppModule));
    // CourseLandingActivity and BaseCourseLandingActivity receive identical provider lists. Keep
    // the two lines in step when fields change.
    this.courseLandingActivityMembersInjector = CourseLandingActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider, paymentControllerProvider, provideCourseAnalyticsProvider, providePaymenrAnalyticsProvider, providePlayerHelperProvider);
    this.connectivityBroadcastReceiverMembersInjector = ConnectivityBroadcastReceiver_MembersInjector.create(provideEventBusProvider, downloadManagerProvider);
    this.headsetStateBroadcastReceiverMembersInjector = HeadsetStateBroadcastReceiver_MembersInjector.create(provideEventBusProvider);
    this.udemyMediaPlayerMembersInjector = UdemyMediaPlayer_MembersInjector.create(provideUdemyApplicationProvider, downloadManagerProvider);
    this.backgroundMediaServiceMembersInjector = BackgroundMediaService_MembersInjector.create(lectureModelProvider, provideEventBusProvider, jobExecuterProvider, downloadManagerProvider, provideUdemyApplicationProvider);
    this.assetNotAvailableOfflineLectureFragmentMembersInjector = AssetNotAvailableOfflineLectureFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider);
  }
  
  /**
   * This continues initialize and relies on every field that step assigned.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {  
    this.courseLandingAboutCourseFragmentMembersInjector = CourseLandingAboutCourseFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, courseModelProvider, provideCourseAnalyticsProvider);
    this.aboutInstructorFragmentMembersInjector = AboutInstructorFragment_MembersInjector.create(provideEventBusProvider, jobExecuterProvider, courseModelProvider, provideUdemyApplicationProvider);
    this.courseLandingLectureListFragmentMembersInjector = CourseLandingLectureListFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, courseModelProvider, jobExecuterProvider);
    // Unscoped. UpdateReviewsJob and the review list fragment each get their own ReviewModel.
    this.reviewModelProvider = ReviewModel_Factory.create(MembersInjectors.<ReviewModel>noOp(), provideDbHelperProvider);
    this.updateReviewsJobMembersInjector = UpdateReviewsJob_MembersInjector.create(provideUdemyApi20ClientProvider, reviewModelProvider, courseModelProvider, provideEventBusProvider);
    this.courseLandingReviewListFragmentMembersInjector = CourseLandingReviewListFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, jobExecuterProvider, courseModelProvider, reviewModelProvider);
    this.sendMobileTrackingEventJobMembersInjector = SendMobileTrackingEventJob_MembersInjector.create(provideUdemyApi20ClientProvider);
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider);
    this.navigationDrawerListAdapterMembersInjector = NavigationDrawerListAdapter_MembersInjector.create(provideUdemyApplicationProvider);
    this.enrollCourseJobMembersInjector = EnrollCourseJob_MembersInjector.create(provideUdemyApi20ClientProvider, provideUdemyApplicationProvider, jobExecuterProvider, courseModelProvider, provideEventBusProvider, provideConfigurationHelperProvider);
    this.lectureCompletedEventMembersInjector = LectureCompletedEvent_MembersInjector.create(provideUdemyApplicationProvider, provideLectureAnalyticsProvider);
    this.enrollPaidCourseJobMembersInjector = EnrollPaidCourseJob_MembersInjector.create(provideEventBusProvider, courseModelProvider, provideUdemyApplicationProvider);
    this.restorePurchasesJobMembersInjector = RestorePurchasesJob_MembersInjector.create(paymentControllerProvider, jobExecuterProvider, provideEventBusProvider);
    this.lectureActivityAdapterMembersInjector = LectureActivityAdapter_MembersInjector.create(jobExecuterProvider, provideEventBusProvider, provideUdemyApplicationProvider, provideConfigurationHelperProvider);
    this.lectureViewedJobMembersInjector = LectureViewedJob_MembersInjector.create(lectureModelProvider, provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.myCoursesListFragmentMembersInjector = MyCoursesListFragment_MembersInjector.create(provideEventBusProvider, jobExecuterProvider, provideUdemyApplicationProvider, courseModelProvider);
    this.getFraudUserJobMembersInjector = GetFraudUserJob_MembersInjector.create(userHelperProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider);
    this.wishlistFragmentMembersInjector = WishlistFragment_MembersInjector.create(provideEventBusProvider);
    this.isCourseWishlistedJobMembersInjector = IsCourseWishlistedJob_MembersInjector.create(provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.getDiscoverCourseMembersInjector = GetDiscoverCourse_MembersInjector.create(provideUdemyApi20ClientProvider, courseModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, paymentControllerProvider);
    this.enrollPaidCourseHelperMembersInjector = EnrollPaidCourseHelper_MembersInjector.create(provideUdemyApi20ClientProvider, paymentControllerProvider, provideEventBusProvider, courseModelProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider, provideMetricsHelperProvider);
    this.checkUserTokenJobMembersInjector = CheckUserTokenJob_MembersInjector.create(userHelperProvider, provideUdemyApplicationProvider, provideEventBusProvider);
    this.discussionListFragmentMembersInjector = DiscussionListFragment_MembersInjector.create(provideEventBusProvider, courseModelProvider, activityModelProvider, jobExecuterProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider);
    this.activityHelperMembersInjector = ActivityHelper_MembersInjector.create(provideUdemyApi20ClientProvider);
    // Unscoped. GetDiscussionsJob and PostDiscussionJob each receive a new ActivityHelper with the
    // API client injected.
    this.activityHelperProvider = ActivityHelper_Factory.create(activityHelperMembersInjector);
    this.getDiscussionsJobMembersInjector = GetDiscussionsJob_MembersInjector.create(activityModelProvider, courseModelProvider, provideEventBusProvider, activityHelperProvider);
    this.discussionListAdapterMembersInjector = DiscussionListAdapter_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider);
    this.discussionDetailsActivityMembersInjector = DiscussionDetailsActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider);
    // Singleton. The reply jobs, DeleteNoteJob and the details fragment all share this one
    // DiscussionReplyModel.
    this.discussionReplyModelProvider = DoubleCheck.provider(DiscussionReplyModel_Factory.create(MembersInjectors.<DiscussionReplyModel>noOp(), provideDbHelperProvider));
    this.getDiscussionDetailsJobMembersInjector = GetDiscussionDetailsJob_MembersInjector.create(provideUdemyApi20ClientProvider, discussionReplyModelProvider, activityModelProvider, provideEventBusProvider, provideUdemyApplicationProvider);
    this.discussionDetailsListAdapterMembersInjector = DiscussionDetailsListAdapter_MembersInjector.create(jobExecuterProvider, provideUdemyApplicationProvider);
    this.postDiscussionReplyJobMembersInjector = PostDiscussionReplyJob_MembersInjector.create(discussionReplyModelProvider, activityModelProvider, provideUdemyApi20ClientProvider, provideEventBusProvider, provideUdemyApplicationProvider);
    this.deleteDiscussionReplyJobMembersInjector = DeleteDiscussionReplyJob_MembersInjector.create(discussionReplyModelProvider, activityModelProvider, provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.discussionDetailsFragmentMembersInjector = DiscussionDetailsFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, courseModelProvider, activityModelProvider, discussionReplyModelProvider, jobExecuterProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider);
    this.newDiscussionFragmentMembersInjector = NewDiscussionFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, lectureModelProvider, courseModelProvider, activityModelProvider, jobExecuterProvider);
    this.postDiscussionJobMembersInjector = PostDiscussionJob_MembersInjector.create(activityModelProvider, provideUdemyApi20ClientProvider, provideEventBusProvider, provideUdemyApplicationProvider, activityHelperProvider);
    this.deleteDiscussionJobMembersInjector = DeleteDiscussionJob_MembersInjector.create(activityModelProvider, provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.getAnnouncemetsJobMembersInjector = GetAnnouncemetsJob_MembersInjector.create(provideUdemyApi20ClientProvider, activityModelProvider, courseModelProvider, provideEventBusProvider);
    this.getLectureJobMembersInjector = GetLectureJob_MembersInjector.create(provideUdemyApi20ClientProvider, lectureModelProvider, assetModelProvider, provideEventBusProvider);
    this.lectureExtrasFragmentMembersInjector = LectureExtrasFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider);
    this.lectureExtrasListAdapterMembersInjector = LectureExtrasListAdapter_MembersInjector.create(provideUdemyApplicationProvider);
    this.lectureDescriptionAdapterMembersInjector = LectureDescriptionAdapter_MembersInjector.create(provideEventBusProvider);
    this.checkFileSystemJobMembersInjector = CheckFileSystemJob_MembersInjector.create(downloadManagerProvider, courseModelProvider);
    this.videoControllerViewMembersInjector = VideoControllerView_MembersInjector.create(provideSecurePreferencesProvider, bookmarkHelperProvider, provideEventBusProvider);
    this.actionBarCustomViewCellMembersInjector = ActionBarCustomViewCell_MembersInjector.create(provideEventBusProvider);
    this.featuredFragmentMembersInjector = FeaturedFragment_MembersInjector.create(provideEventBusProvider, jobExecuterProvider, courseModelProvider, courseCategoryModelProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider);
    this.featuredAdapterMembersInjector = FeaturedAdapter_MembersInjector.create(provideUdemyApplicationProvider);
    this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(provideUdemyApplicationProvider, downloadManagerProvider, provideConfigurationHelperProvider, provideSecurePreferencesProvider);
    this.myCoursesRecyclerAdapterMembersInjector = MyCoursesRecyclerAdapter_MembersInjector.create(provideUdemyApplicationProvider, provideCourseAnalyticsProvider);
    this.featuredRowCoursesAdapterMembersInjector = FeaturedRowCoursesAdapter_MembersInjector.create(provideUdemyApplicationProvider, funnelTrackingHelperProvider, provideCourseAnalyticsProvider);
    this.keepSelectedCategoryListAdapterMembersInjector = KeepSelectedCategoryListAdapter_MembersInjector.create(provideUdemyApplicationProvider);
    // Activity from the cast companion library. It receives the same 16 base-activity providers as
    // the app's own activities.
    this.videoCastControllerActivityMembersInjector = VideoCastControllerActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider);
    this.postFeedBackJobMembersInjector = PostFeedBackJob_MembersInjector.create(provideUdemyApi20ClientProvider, courseModelProvider, provideEventBusProvider);
    this.updateFeedBackJobMembersInjector = UpdateFeedBackJob_MembersInjector.create(provideUdemyApplicationProvider, courseModelProvider, provideUdemyApi20ClientProvider, provideEventBusProvider, provideSecurePreferencesProvider);
    this.postFavoriteJobMembersInjector = PostFavoriteJob_MembersInjector.create(activityModelProvider, provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.postArchiveJobMembersInjector = PostArchiveJob_MembersInjector.create(activityModelProvider, provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.getSubtitleJobMembersInjector = GetSubtitleJob_MembersInjector.create(lectureModelProvider, courseModelProvider, provideEventBusProvider, downloadManagerProvider, provideUdemyApplicationProvider);
    this.addScheduleReminderJobMembersInjector = AddScheduleReminderJob_MembersInjector.create(courseModelProvider, alarmModelProvider, provideEventBusProvider, provideUdemyApplicationProvider);
    this.setupVisitJobMembersInjector = SetupVisitJob_MembersInjector.create(provideUdemyApplicationProvider, provideUdemyApi20ClientProvider, provideSecurePreferencesProvider);
    this.updateLastSeenJobMembersInjector = UpdateLastSeenJob_MembersInjector.create(provideUdemyApi20ClientProvider, lectureModelProvider, provideEventBusProvider);
    this.sendUnitCoursesSeenJobMembersInjector = SendUnitCoursesSeenJob_MembersInjector.create(provideUdemyApplicationProvider, provideUdemyApi20ClientProvider, courseModelProvider, funnelTrackingHelperProvider);
    this.sendPreviewWatchedJobMembersInjector = SendPreviewWatchedJob_MembersInjector.create(provideUdemyApplicationProvider, provideUdemyApi20ClientProvider, funnelTrackingHelperProvider, lectureModelProvider);
    this.sendPromoWatchedJobMembersInjector = SendPromoWatchedJob_MembersInjector.create(provideUdemyApplicationProvider, provideUdemyApi20ClientProvider, courseModelProvider, funnelTrackingHelperProvider);
    this.offlineNotificationBarViewMembersInjector = OfflineNotificationBarView_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider);
    this.getAutocompleteJobMembersInjector = GetAutocompleteJob_MembersInjector.create(provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.loginJobMembersInjector = LoginJob_MembersInjector.create(provideEventBusProvider, userHelperProvider);
    this.signupJobMembersInjector = SignupJob_MembersInjector.create(provideEventBusProvider, userHelperProvider, provideUdemyApplicationProvider);
    this.toggleWishlistJobMembersInjector = ToggleWishlistJob_MembersInjector.create(provideUdemyApi20ClientProvider, provideEventBusProvider, provideUdemyApplicationProvider);
    this.appRatingViewMembersInjector = AppRatingView_MembersInjector.create(provideUdemyApplicationProvider, provideSecurePreferencesProvider);
    this.appRatingFeedbackActivityMembersInjector = AppRatingFeedbackActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider);
    this.appRatingHelperMembersInjector = AppRatingHelper_MembersInjector.create(provideUdemyApplicationProvider, provideSecurePreferencesProvider);
    this.sendRatingResponseJobMembersInjector = SendRatingResponseJob_MembersInjector.create(courseModelProvider, provideEventBusProvider, provideUdemyApplicationProvider);
    this.discoverListFilterFragmentMembersInjector = DiscoverListFilterFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, provideFilterHelperProvider);
    this.discoverListFilterViewMembersInjector = DiscoverListFilterView_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider, jobExecuterProvider, provideFilterHelperProvider);
    this.filterHelperMembersInjector = FilterHelper_MembersInjector.create(jobExecuterProvider, provideUdemyApplicationProvider);
    this.bannedCourseFragmentMembersInjector = BannedCourseFragment_MembersInjector.create(provideEventBusProvider);
    this.getMyCoursesSearchResultJobMembersInjector = GetMyCoursesSearchResultJob_MembersInjector.create(provideUdemyApi20ClientProvider, provideEventBusProvider, courseModelProvider);
    this.facebookLoginJobMembersInjector = FacebookLoginJob_MembersInjector.create(provideEventBusProvider, userHelperProvider, provideUdemyApplicationProvider);
    this.baseRelativeLayoutMembersInjector = BaseRelativeLayout_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider);
    this.resumeLectureNotificationViewMembersInjector = ResumeLectureNotificationView_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider, jobExecuterProvider, lectureModelProvider, provideCourseAnalyticsProvider);
    this.sendLeanPlumVariablesJobMembersInjector = SendLeanPlumVariablesJob_MembersInjector.create(provideUdemyApplicationProvider, provideEventBusProvider, provideBaseAnalyticsProvider);
    this.likeOrNotJobMembersInjector = LikeOrNotJob_MembersInjector.create(provideUdemyApi20ClientProvider, provideUdemyApplicationProvider);
    // Used when injecting a BaseActivity directly. Each subclass has its own injector above that
    // covers the same base fields.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider);
    this.baseCourseLandingActivityMembersInjector = BaseCourseLandingActivity_MembersInjector.create(courseModelProvider, lectureModelProvider, provideEventBusProvider, provideUdemyApplicationProvider, userHelperProvider, downloadManagerProvider, jobExecuterProvider, assetModelProvider, provideFilterHelperProvider, provideSecurePreferencesProvider, provideConfigurationHelperProvider, provideBaseAnalyticsProvider, provideLectureAnalyticsProvider, provideAuthAnalyticsProvider, provideSupportAnalyticsProvider, provideDiscoverAnalyticsProvider, paymentControllerProvider, provideCourseAnalyticsProvider, providePaymenrAnalyticsProvider, providePlayerHelperProvider);
    this.courseLandingVideoPlayerMembersInjector = CourseLandingVideoPlayer_MembersInjector.create(provideUdemyApplicationProvider, jobExecuterProvider, provideCourseAnalyticsProvider, provideDiscoverAnalyticsProvider);
    this.recommendationsCoursesRecyclerAdapterMembersInjector = RecommendationsCoursesRecyclerAdapter_MembersInjector.create(provideUdemyApplicationProvider, funnelTrackingHelperProvider, provideCourseAnalyticsProvider);
    this.mediaNotificationHelperMembersInjector = MediaNotificationHelper_MembersInjector.create(provideUdemyApplicationProvider);
    this.playerHelperMembersInjector = PlayerHelper_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, jobExecuterProvider, provideSecurePreferencesProvider);
    this.deleteNoteJobMembersInjector = DeleteNoteJob_MembersInjector.create(discussionReplyModelProvider, noteModelProvider, provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.migrateDataJobMembersInjector = MigrateDataJob_MembersInjector.create(provideSecurePreferencesProvider, alarmModelProvider, jobExecuterProvider);
    this.postCartAbondanmentDataJobMembersInjector = PostCartAbondanmentDataJob_MembersInjector.create(provideUdemyApi20ClientProvider);
    this.updateQuizProgressMembersInjector = UpdateQuizProgress_MembersInjector.create(provideUdemyApi20ClientProvider, provideEventBusProvider, lectureModelProvider);
    // Singleton MediaNotificationHelper from BaseAppModule. It is not run through
    // mediaNotificationHelperMembersInjector; that injector is used only by
    // inject(MediaNotificationHelper).
    this.provideNotificationHelperProvider = DoubleCheck.provider(BaseAppModule_ProvideNotificationHelperFactory.create(builder.baseAppModule));
    // Video fragments add the notification and player helpers to the 8 providers shared by all
    // lecture fragments. That is why provideNotificationHelperProvider is assigned just above.
    this.baseVideoLectureFragmentMembersInjector = BaseVideoLectureFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider, provideNotificationHelperProvider, providePlayerHelperProvider);
    this.quizFragmentMembersInjector = QuizFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider);
    this.videoLectureFragmentMembersInjector = VideoLectureFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider, provideNotificationHelperProvider, providePlayerHelperProvider);
    this.videoMashupLectureFragmentMembersInjector = VideoMashupLectureFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider, provideNotificationHelperProvider, providePlayerHelperProvider);
    this.youtubeLectureFragmentMembersInjector = YoutubeLectureFragment_MembersInjector.create(provideEventBusProvider, lectureModelProvider, provideUdemyApplicationProvider, jobExecuterProvider, downloadManagerProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, provideLectureAnalyticsProvider);
    this.udemyExoplayerServiceMembersInjector = UdemyExoplayerService_MembersInjector.create(providePlayerHelperProvider, provideEventBusProvider, provideNotificationHelperProvider, provideUdemyApplicationProvider, jobExecuterProvider, provideSecurePreferencesProvider);
    this.udemyExoplayerViewMembersInjector = UdemyExoplayerView_MembersInjector.create(providePlayerHelperProvider, provideEventBusProvider);
    this.audioAndVideoHlsRendererBuilderMembersInjector = AudioAndVideoHlsRendererBuilder_MembersInjector.create(providePlayerHelperProvider);
  }
  
  /**
   * This runs last and may use any provider from initialize or initialize2.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {  
    this.audioAndVideoMp4RendererBuilderMembersInjector = AudioAndVideoMp4RendererBuilder_MembersInjector.create(providePlayerHelperProvider);
    this.audioOnlyHlsRendererBuilderMembersInjector = AudioOnlyHlsRendererBuilder_MembersInjector.create(providePlayerHelperProvider);
    this.audioOnlyMp4RendererBuilderMembersInjector = AudioOnlyMp4RendererBuilder_MembersInjector.create(providePlayerHelperProvider);
    this.courseLandingRecommendationsFragmentMembersInjector = CourseLandingRecommendationsFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, jobExecuterProvider, courseModelProvider);
    this.quizWebViewClientMembersInjector = QuizWebViewClient_MembersInjector.create(jobExecuterProvider);
    // Fills ModelInjectHelper with the shared lecture, course and alarm models. The user and asset
    // models it gets are new instances, because those providers are unscoped.
    this.modelInjectHelperMembersInjector = ModelInjectHelper_MembersInjector.create(lectureModelProvider, courseModelProvider, userModelProvider, alarmModelProvider, assetModelProvider);
    this.appUpdateReceiverMembersInjector = AppUpdateReceiver_MembersInjector.create(jobExecuterProvider);
    this.reminderPickerFragmentMembersInjector = ReminderPickerFragment_MembersInjector.create(provideEventBusProvider, jobExecuterProvider);
    this.baseDialogFragmentMembersInjector = BaseDialogFragment_MembersInjector.create(provideEventBusProvider);
    this.getContinueLectureJobMembersInjector = GetContinueLectureJob_MembersInjector.create(provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.courseAccessedJobMembersInjector = CourseAccessedJob_MembersInjector.create(provideUdemyApi20ClientProvider);
    this.zeroStateCoursesFragmentMembersInjector = ZeroStateCoursesFragment_MembersInjector.create(provideEventBusProvider, courseCategoryModelProvider, provideUdemyApplicationProvider);
    this.zeroStateCourseCategoriesAdapterMembersInjector = ZeroStateCourseCategoriesAdapter_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider);
    this.featuredCoursesRecyclerAdapterMembersInjector = FeaturedCoursesRecyclerAdapter_MembersInjector.create(provideUdemyApplicationProvider, funnelTrackingHelperProvider, provideCourseAnalyticsProvider, provideEventBusProvider);
    this.getJul2016ToSStatusJobMembersInjector = GetJul2016ToSStatusJob_MembersInjector.create(provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.updateJul2016ToSStatusJobMembersInjector = UpdateJul2016ToSStatusJob_MembersInjector.create(provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.jul2016ToSMembersInjector = Jul2016ToS_MembersInjector.create(jobExecuterProvider);
    this.loginHelperMembersInjector = LoginHelper_MembersInjector.create(provideConfigurationHelperProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider);
    this.registerHelperMembersInjector = RegisterHelper_MembersInjector.create(provideConfigurationHelperProvider, provideUdemyApplicationProvider);
    this.createAccountFragmentMembersInjector = CreateAccountFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApi20ClientProvider, provideUdemyApplicationProvider, jobExecuterProvider);
    this.passwordLoginFragmentMembersInjector = PasswordLoginFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, jobExecuterProvider);
    this.successLoginFragmentMembersInjector = SuccessLoginFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, jobExecuterProvider);
    this.resetPasswordFragmentMembersInjector = ResetPasswordFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, jobExecuterProvider);
    this.successResetPasswordFragmentMembersInjector = SuccessResetPasswordFragment_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, jobExecuterProvider);
    this.postForgotPasswordJobMembersInjector = PostForgotPasswordJob_MembersInjector.create(provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.aboutInstructorsListCLPFragmentMembersInjector = AboutInstructorsListCLPFragment_MembersInjector.create(provideEventBusProvider, courseModelProvider);
    this.instructorHeaderViewMembersInjector = InstructorHeaderView_MembersInjector.create(provideUdemyApplicationProvider);
    this.instructorAboutViewMembersInjector = InstructorAboutView_MembersInjector.create(provideUdemyApplicationProvider);
    // Assigned here, just before its only user on the next line. Any earlier use would receive
    // null.
    this.provideInstructorAnalyticsProvider = DoubleCheck.provider(BaseAppModule_ProvideInstructorAnalyticsFactory.create(builder.baseAppModule));
    this.instructorShareSingleItemViewMembersInjector = InstructorShareSingleItemView_MembersInjector.create(provideUdemyApplicationProvider, provideInstructorAnalyticsProvider);
    this.signUpHelperMembersInjector = SignUpHelper_MembersInjector.create(provideConfigurationHelperProvider, provideUdemyApplicationProvider);
    this.saveForOfflineTaskMembersInjector = SaveForOfflineTask_MembersInjector.create(provideUdemyApplicationProvider, downloadManagerProvider, provideSecurePreferencesProvider);
    this.featuredRowMyCoursesAdapterMembersInjector = FeaturedRowMyCoursesAdapter_MembersInjector.create(provideUdemyApplicationProvider, funnelTrackingHelperProvider, provideCourseAnalyticsProvider, provideEventBusProvider);
    this.exoPlayerVideoControllerViewMembersInjector = ExoPlayerVideoControllerView_MembersInjector.create(provideEventBusProvider, provideUdemyApplicationProvider, provideSecurePreferencesProvider, bookmarkHelperProvider, providePlayerHelperProvider, provideLectureAnalyticsProvider);
    this.baseAnalyticsMembersInjector = BaseAnalytics_MembersInjector.create(provideUdemyApplicationProvider);
    this.authAnalyticsMembersInjector = AuthAnalytics_MembersInjector.create(provideUdemyApplicationProvider, provideAppsFlyerLibProvider);
    this.paymentAnalyticsMembersInjector = PaymentAnalytics_MembersInjector.create(provideUdemyApplicationProvider);
    this.discoverAnalyticsMembersInjector = DiscoverAnalytics_MembersInjector.create(provideUdemyApplicationProvider);
    this.lectureAnalyticsMembersInjector = LectureAnalytics_MembersInjector.create(provideUdemyApplicationProvider);
    this.courseAnalyticsMembersInjector = CourseAnalytics_MembersInjector.create(provideUdemyApplicationProvider);
    this.emailOptInJobMembersInjector = EmailOptInJob_MembersInjector.create(provideUdemyApi20ClientProvider, provideEventBusProvider);
    this.metricsHelperMembersInjector = MetricsHelper_MembersInjector.create(provideUdemyApplicationProvider, provideSecurePreferencesProvider, provideAppsFlyerLibProvider, provideEventBusProvider);
    this.instructorAnalyticsMembersInjector = InstructorAnalytics_MembersInjector.create(provideUdemyApplicationProvider);
  }
  
  @Override
  public void inject(GetUserSupportSSO sso) {
    getUserSupportSSOMembersInjector.injectMembers(sso);
  }


  @Override
  public void inject(PromoBannerView view) {
    promoBannerViewMembersInjector.injectMembers(view);
  }


  @Override
  public void inject(EnrollContainerView view) {
    enrollContainerViewMembersInjector.injectMembers(view);
  }


  @Override
  public void inject(com.veltaren.android.viewmodel.LegacyViewModel viewModel) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(viewModel, provideEventBusProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.CurriculumViewModel viewModel) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(viewModel, provideEventBusProvider.get());
    com.veltaren.android.viewmodel.coursetaking.CurriculumViewModel_MembersInjector.injectCourseModel(viewModel, courseModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.CurriculumViewModel_MembersInjector.injectLectureModel(viewModel, lectureModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.CurriculumViewModel_MembersInjector.injectLectureAnalytics(viewModel, provideLectureAnalyticsProvider.get());
    com.veltaren.android.viewmodel.coursetaking.CurriculumViewModel_MembersInjector.injectCourseAnalytics(viewModel, provideCourseAnalyticsProvider.get());
    com.veltaren.android.viewmodel.coursetaking.CurriculumViewModel_MembersInjector.injectDownloadManager(viewModel, downloadManagerProvider.get());
    com.veltaren.android.viewmodel.coursetaking.CurriculumViewModel_MembersInjector.injectJobExecuter(viewModel, jobExecuterProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.CurriculumLectureViewModel viewModel) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(viewModel, provideEventBusProvider.get());
    com.veltaren.android.viewmodel.coursetaking.CurriculumLectureViewModel_MembersInjector.injectCurriculumAnalytics(viewModel, com.veltaren.android.analytics.CurriculumAnalytics.getInstance());
    com.veltaren.android.viewmodel.coursetaking.CurriculumLectureViewModel_MembersInjector.injectLectureAnalytics(viewModel, provideLectureAnalyticsProvider.get());
    com.veltaren.android.viewmodel.coursetaking.CurriculumLectureViewModel_MembersInjector.injectLectureModel(viewModel, lectureModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.CurriculumLectureViewModel_MembersInjector.injectApplication(viewModel, provideUdemyApplicationProvider.get());
    com.veltaren.android.viewmodel.coursetaking.CurriculumLectureViewModel_MembersInjector.injectDownloadManager(viewModel, downloadManagerProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.CurriculumChapterViewModel viewModel) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(viewModel, provideEventBusProvider.get());
    com.veltaren.android.viewmodel.coursetaking.CurriculumChapterViewModel_MembersInjector.injectLectureModel(viewModel, lectureModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.CurriculumChapterViewModel_MembersInjector.injectLectureAnalytics(viewModel, provideLectureAnalyticsProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.datafetching.CurriculumDataFetcher fetcher) {
    com.veltaren.android.viewmodel.coursetaking.datafetching.CurriculumDataFetcher_MembersInjector.injectCourseModel(fetcher, courseModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.datafetching.CurriculumDataFetcher_MembersInjector.injectUserModel(fetcher, userModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.datafetching.CurriculumDataFetcher_MembersInjector.injectJobExecuter(fetcher, jobExecuterProvider.get());
    com.veltaren.android.viewmodel.coursetaking.datafetching.CurriculumDataFetcher_MembersInjector.injectEventBus(fetcher, provideEventBusProvider.get());
    com.veltaren.android.viewmodel.coursetaking.datafetching.CurriculumDataFetcher_MembersInjector.injectApplication(fetcher, provideUdemyApplicationProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.datafetching.LectureDataFetcher fetcher) {
    com.veltaren.android.viewmodel.coursetaking.datafetching.LectureDataFetcher_MembersInjector.injectLectureModel(fetcher, lectureModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.datafetching.LectureDataFetcher_MembersInjector.injectJobExecuter(fetcher, jobExecuterProvider.get());
    com.veltaren.android.viewmodel.coursetaking.datafetching.LectureDataFetcher_MembersInjector.injectEventBus(fetcher, provideEventBusProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.datafetching.UpdateRequestHelper helper) {
    com.veltaren.android.viewmodel.coursetaking.datafetching.UpdateRequestHelper_MembersInjector.injectJobExecuter(helper, jobExecuterProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.job.SendBookmarkJob job) {
    new com.veltaren.android.job.SendBookmarkJob_MembersInjector(noteModelProvider,
        provideUdemyApi20ClientProvider, provideEventBusProvider, userManagerProvider).injectMembers(job);
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.secondary.PDFLectureViewModel viewModel) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(viewModel, provideEventBusProvider.get());
    com.veltaren.android.viewmodel.coursetaking.secondary.PDFLectureViewModel_MembersInjector.injectDownloadManager(viewModel, downloadManagerProvider.get());
    com.veltaren.android.viewmodel.coursetaking.secondary.PDFLectureViewModel_MembersInjector.injectApplication(viewModel, provideUdemyApplicationProvider.get());
    com.veltaren.android.viewmodel.coursetaking.secondary.PDFLectureViewModel_MembersInjector.injectLectureModel(viewModel, lectureModelProvider.get());
  }

  @Override
  public void inject(BookmarkListFragment fragment) {
    bookmarkListFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(BaseCLPInternalFragment fragment) {
    baseCLPInternalFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(ScheduleNotificationReceiver receiver) {
    scheduleNotificationReceiverMembersInjector.injectMembers(receiver);
  }


  @Override
  public void inject(GetPublicCurriculumJob job) {
    getPublicCurriculumJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(SendPageEventJob job) {
    sendPageEventJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(SendNoteJob job) {
    sendNoteJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(RemoveScheduleReminderJob job) {
    removeScheduleReminderJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(RemoveAllAlarmNotificationsJob job) {
    removeAllAlarmNotificationsJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(ResetReminderNotificationsJob job) {
    resetReminderNotificationsJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(GetRecommendedCoursesJob job) {
    getRecommendedCoursesJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(GetLectureNotesJob job) {
    getLectureNotesJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(GetSubscriberCurriculumJob job) {
    getSubscriberCurriculumJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(FacebookPostUserIdJob job) {
    facebookPostUserIdJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(UdemyApplication application) {
    udemyApplicationMembersInjector.injectMembers(application);
  }


  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(PostEnrollmentActivity activity) {
    postEnrollmentActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(LoginActivityLP activity) {
    loginActivityLPMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(BookmarksRecyclerAdapter adapter) {
    bookmarksRecyclerAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(CourseDashboardActivity activity) {
    courseDashboardActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(LectureActivity activity) {
    lectureActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(UpdateMyCourses courses) {
    updateMyCoursesMembersInjector.injectMembers(courses);
  }


  @Override
  public void inject(CoursesViewHolder holder) {
    coursesViewHolderMembersInjector.injectMembers(holder);
  }


  @Override
  public void inject(PostEnrollmentRecyclerAdapter adapter) {
    postEnrollmentRecyclerAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(LectureListAdapter adapter) {
    lectureListAdapterMembersInjector.injectMembers(adapter);
  }


  /**
   * Re-injects fields into a CourseModel that was built outside this component. A CourseModel
   * obtained from courseModelProvider already has its fields injected.
   */
  @Override
  public void inject(CourseModel model) {
    courseModelMembersInjector.injectMembers(model);
  }


  @Override
  public void inject(LectureModel model) {
    MembersInjectors.<LectureModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(UserModel model) {
    MembersInjectors.<UserModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(AssetModel model) {
    MembersInjectors.<AssetModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(UserHelper helper) {
    userHelperMembersInjector.injectMembers(helper);
  }


  /**
   * A no-op because DBHelper declares no injected members. It exists so that callers can use the
   * same inject pattern for every type.
   */
  @Override
  public void inject(DBHelper helper) {
    MembersInjectors.<DBHelper>noOp().injectMembers(helper);
  }


  @Override
  public void inject(AlarmModel model) {
    MembersInjectors.<AlarmModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(BaseFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(LectureListFragment fragment) {
    lectureListFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(AboutCourseFragment fragment) {
    aboutCourseFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(BaseLectureFragment fragment) {
    baseLectureFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(FileLectureFragment fragment) {
    fileLectureFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(ImportContentLectureFragment fragment) {
    importContentLectureFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(PDFLectureFragment fragment) {
    pDFLectureFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(PdfLecture21Fragment fragment) {
    pdfLecture21FragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(AssetNotSupportedLectureFragment fragment) {
    assetNotSupportedLectureFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(ArticleLectureFragment fragment) {
    articleLectureFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(AboutLectureFragment fragment) {
    aboutLectureFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(ReminderListAdapter adapter) {
    MembersInjectors.<ReminderListAdapter>noOp().injectMembers(adapter);
  }


  @Override
  public void inject(LoginBaseActivity activity) {
    loginBaseActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(LoginWalkthroughActivity activity) {
    loginWalkthroughActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(DownloadManager manager) {
    downloadManagerMembersInjector.injectMembers(manager);
  }


  @Override
  public void inject(DownloadQueueModel model) {
    MembersInjectors.<DownloadQueueModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(OfflineProgressModel model) {
    MembersInjectors.<OfflineProgressModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(ProgressUpdatedJob job) {
    progressUpdatedJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(LectureMarkCompleteJob job) {
    lectureMarkCompleteJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(UpdateCourseProgress progress) {
    updateCourseProgressMembersInjector.injectMembers(progress);
  }


  @Override
  public void inject(SignupActivity activity) {
    signupActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(LogoutActivity activity) {
    logoutActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(GetDiscoverStructureJob job) {
    getDiscoverStructureJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(GetCourseCategoriesJob job) {
    getCourseCategoriesJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(CourseCategoryModel model) {
    MembersInjectors.<CourseCategoryModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(DiscoverListFragment fragment) {
    discoverListFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(CourseCategoryListFragment fragment) {
    courseCategoryListFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(GetDiscoverCoursesJob job) {
    getDiscoverCoursesJobMembersInjector.injectMembers(job);
  }


  /**
   * A no-op: CourseDashboardAdapter has no injected members.
   */
  @Override
  public void inject(CourseDashboardAdapter adapter) {
    MembersInjectors.<CourseDashboardAdapter>noOp().injectMembers(adapter);
  }


  @Override
  public void inject(CourseLandingActivity activity) {
    courseLandingActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(ConnectivityBroadcastReceiver receiver) {
    connectivityBroadcastReceiverMembersInjector.injectMembers(receiver);
  }


  @Override
  public void inject(HeadsetStateBroadcastReceiver receiver) {
    headsetStateBroadcastReceiverMembersInjector.injectMembers(receiver);
  }


  @Override
  public void inject(UdemyMediaPlayer player) {
    udemyMediaPlayerMembersInjector.injectMembers(player);
  }


  @Override
  public void inject(BackgroundMediaService service) {
    backgroundMediaServiceMembersInjector.injectMembers(service);
  }


  @Override
  public void inject(AssetNotAvailableOfflineLectureFragment fragment) {
    assetNotAvailableOfflineLectureFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(CourseLandingAboutCourseFragment fragment) {
    courseLandingAboutCourseFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(AboutInstructorFragment fragment) {
    aboutInstructorFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(CourseLandingLectureListFragment fragment) {
    courseLandingLectureListFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(ReviewModel model) {
    MembersInjectors.<ReviewModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(UpdateReviewsJob job) {
    updateReviewsJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(CourseLandingReviewListFragment fragment) {
    courseLandingReviewListFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(ReviewListAdapter adapter) {
    MembersInjectors.<ReviewListAdapter>noOp().injectMembers(adapter);
  }


  @Override
  public void inject(SendMobileTrackingEventJob job) {
    sendMobileTrackingEventJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(SettingsActivity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(NavigationDrawerListAdapter adapter) {
    navigationDrawerListAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(EnrollCourseJob job) {
    enrollCourseJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(LectureCompletedEvent event) {
    lectureCompletedEventMembersInjector.injectMembers(event);
  }


  @Override
  public void inject(ZombieDownloadModel model) {
    MembersInjectors.<ZombieDownloadModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(PaymentController controller) {
    paymentControllerMembersInjector.injectMembers(controller);
  }


  @Override
  public void inject(EnrollPaidCourseJob job) {
    enrollPaidCourseJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(RestorePurchasesJob job) {
    restorePurchasesJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(LectureActivityAdapter adapter) {
    lectureActivityAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(LectureViewedJob job) {
    lectureViewedJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(MyCoursesListFragment fragment) {
    myCoursesListFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(GetFraudUserJob job) {
    getFraudUserJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(WishlistFragment fragment) {
    wishlistFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(IsCourseWishlistedJob job) {
    isCourseWishlistedJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(GetDiscoverCourse course) {
    getDiscoverCourseMembersInjector.injectMembers(course);
  }


  @Override
  public void inject(EnrollPaidCourseHelper helper) {
    enrollPaidCourseHelperMembersInjector.injectMembers(helper);
  }


  @Override
  public void inject(CheckUserTokenJob job) {
    checkUserTokenJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(NoteModel model) {
    MembersInjectors.<NoteModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(DiscussionListFragment fragment) {
    discussionListFragmentMembersInjector.injectMembers(fragment);
  }


  /**
   * Events with no injected members get a no-op. LectureCompletedEvent is the exception, and it
   * receives the application.
   */
  @Override
  public void inject(NoteUpdatedEvent event) {
    MembersInjectors.<NoteUpdatedEvent>noOp().injectMembers(event);
  }


  @Override
  public void inject(ActivityModel model) {
    MembersInjectors.<ActivityModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(GetDiscussionsJob job) {
    getDiscussionsJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(DiscussionListAdapter adapter) {
    discussionListAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(ActivityHelper helper) {
    activityHelperMembersInjector.injectMembers(helper);
  }


  @Override
  public void inject(DiscussionDetailsActivity activity) {
    discussionDetailsActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(GetDiscussionDetailsJob job) {
    getDiscussionDetailsJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(DiscussionReplyModel model) {
    MembersInjectors.<DiscussionReplyModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(DiscussionDetailsListAdapter adapter) {
    discussionDetailsListAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(PostDiscussionReplyJob job) {
    postDiscussionReplyJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(DeleteDiscussionReplyJob job) {
    deleteDiscussionReplyJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(DiscussionDetailsFragment fragment) {
    discussionDetailsFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(NewDiscussionFragment fragment) {
    newDiscussionFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(PostDiscussionJob job) {
    postDiscussionJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(DeleteDiscussionJob job) {
    deleteDiscussionJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(GetAnnouncemetsJob job) {
    getAnnouncemetsJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(GetLectureJob job) {
    getLectureJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(LectureExtrasFragment fragment) {
    lectureExtrasFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(LectureExtrasListAdapter adapter) {
    lectureExtrasListAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(LectureDescriptionAdapter adapter) {
    lectureDescriptionAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(CheckFileSystemJob job) {
    checkFileSystemJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(VideoControllerView view) {
    videoControllerViewMembersInjector.injectMembers(view);
  }


  @Override
  public void inject(ActionBarCustomViewCell cell) {
    actionBarCustomViewCellMembersInjector.injectMembers(cell);
  }


  @Override
  public void inject(FeaturedFragment fragment) {
    featuredFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(FeaturedAdapter adapter) {
    featuredAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(CourseSubcategoryModel model) {
    MembersInjectors.<CourseSubcategoryModel>noOp().injectMembers(model);
  }


  @Override
  public void inject(SettingsFragment fragment) {
    settingsFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(MyCoursesRecyclerAdapter adapter) {
    myCoursesRecyclerAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(FeaturedRowCoursesAdapter adapter) {
    featuredRowCoursesAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(KeepSelectedCategoryListAdapter adapter) {
    keepSelectedCategoryListAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(VideoCastControllerActivity activity) {
    videoCastControllerActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(FeedbackUpdatedEvent event) {
    MembersInjectors.<FeedbackUpdatedEvent>noOp().injectMembers(event);
  }


  @Override
  public void inject(PostFeedBackJob job) {
    postFeedBackJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(UpdateFeedBackJob job) {
    updateFeedBackJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(PostFavoriteJob job) {
    postFavoriteJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(PostArchiveJob job) {
    postArchiveJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(GetSubtitleJob job) {
    getSubtitleJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(BookmarkHelper helper) {
    bookmarkHelperMembersInjector.injectMembers(helper);
  }


  @Override
  public void inject(PermissionHelper helper) {
    permissionHelperMembersInjector.injectMembers(helper);
  }


  @Override
  public void inject(AddScheduleReminderJob job) {
    addScheduleReminderJobMembersInjector.injectMembers(job);
  }


  /**
   * A no-op. The client is obtained through provideUdemyApi20ClientProvider instead of being
   * field-injected.
   */
  @Override
  public void inject(UdemyAPI20.UdemyAPI20Client client) {
    MembersInjectors.<UdemyAPI20.UdemyAPI20Client>noOp().injectMembers(client);
  }


  @Override
  public void inject(SetupVisitJob job) {
    setupVisitJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(UpdateLastSeenJob job) {
    updateLastSeenJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(SendUnitCoursesSeenJob job) {
    sendUnitCoursesSeenJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(SendPreviewWatchedJob job) {
    sendPreviewWatchedJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(SendPromoWatchedJob job) {
    sendPromoWatchedJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(FunnelTrackingHelper helper) {
    funnelTrackingHelperMembersInjector.injectMembers(helper);
  }


  @Override
  public void inject(OfflineNotificationBarView view) {
    offlineNotificationBarViewMembersInjector.injectMembers(view);
  }


  @Override
  public void inject(GetAutocompleteJob job) {
    getAutocompleteJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(LoginJob job) {
    loginJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(SignupJob job) {
    signupJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(ToggleWishlistJob job) {
    toggleWishlistJobMembersInjector.injectMembers(job);
  }


  /**
   * This injects only the application field. The singleton from jobExecuterProvider has already
   * had this done by its factory.
   */
  @Override
  public void inject(JobExecuter executer) {
    jobExecuterMembersInjector.injectMembers(executer);
  }


  /**
   * The fully qualified type is the same SecurePreferences as the imported one, and this call is a
   * no-op.
   */
  @Override
  public void inject(com.veltaren.android.util.SecurePreferences preferences) {
    MembersInjectors.<SecurePreferences>noOp().injectMembers(preferences);
  }


  @Override
  public void inject(AppRatingView view) {
    appRatingViewMembersInjector.injectMembers(view);
  }


  @Override
  public void inject(AppRatingFeedbackActivity activity) {
    appRatingFeedbackActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(AppRatingHelper helper) {
    appRatingHelperMembersInjector.injectMembers(helper);
  }


  @Override
  public void inject(SendRatingResponseJob job) {
    sendRatingResponseJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(DiscoverListFilterFragment fragment) {
    discoverListFilterFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(DiscoverListFilterView view) {
    discoverListFilterViewMembersInjector.injectMembers(view);
  }


  @Override
  public void inject(FilterHelper helper) {
    filterHelperMembersInjector.injectMembers(helper);
  }


  @Override
  public void inject(BannedCourseFragment fragment) {
    bannedCourseFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(GetMyCoursesSearchResultJob job) {
    getMyCoursesSearchResultJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(FacebookLoginJob job) {
    facebookLoginJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(BaseRelativeLayout layout) {
    baseRelativeLayoutMembersInjector.injectMembers(layout);
  }


  @Override
  public void inject(HintPulsingView view) {
    MembersInjectors.<HintPulsingView>noOp().injectMembers(view);
  }


  @Override
  public void inject(ResumeLectureNotificationView view) {
    resumeLectureNotificationViewMembersInjector.injectMembers(view);
  }


  @Override
  public void inject(SendLeanPlumVariablesJob job) {
    sendLeanPlumVariablesJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(LikeOrNotJob job) {
    likeOrNotJobMembersInjector.injectMembers(job);
  }


  /**
   * A no-op for the base Job type. Concrete jobs must be injected through their own overloads to
   * get their fields.
   */
  @Override
  public void inject(Job job) {
    MembersInjectors.<Job>noOp().injectMembers(job);
  }


  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(BaseCourseLandingActivity activity) {
    baseCourseLandingActivityMembersInjector.injectMembers(activity);
  }


  @Override
  public void inject(CourseLandingVideoPlayer player) {
    courseLandingVideoPlayerMembersInjector.injectMembers(player);
  }


  @Override
  public void inject(RecommendationsCoursesRecyclerAdapter adapter) {
    recommendationsCoursesRecyclerAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(UdemyPageEventsAPI api) {
    MembersInjectors.<UdemyPageEventsAPI>noOp().injectMembers(api);
  }


  @Override
  public void inject(UdemyEventBusIndex index) {
    MembersInjectors.<UdemyEventBusIndex>noOp().injectMembers(index);
  }


  @Override
  public void inject(ConfigurationHelper helper) {
    MembersInjectors.<ConfigurationHelper>noOp().injectMembers(helper);
  }


  /**
   * Injects the application into a MediaNotificationHelper the caller created. The instance from
   * provideNotificationHelperProvider does not pass through here.
   */
  @Override
  public void inject(MediaNotificationHelper helper) {
    mediaNotificationHelperMembersInjector.injectMembers(helper);
  }


  /**
   * Applies only to PlayerHelper objects passed in by the caller. The module-provided singleton is
   * not injected by this component.
   */
  @Override
  public void inject(PlayerHelper helper) {
    playerHelperMembersInjector.injectMembers(helper);
  }


  @Override
  public void inject(VideoMashupLectureFragmentHelper helper) {
    MembersInjectors.<VideoMashupLectureFragmentHelper>noOp().injectMembers(helper);
  }


  @Override
  public void inject(DeleteNoteJob job) {
    deleteNoteJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(MigrateDataJob job) {
    migrateDataJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(PostCartAbondanmentDataJob job) {
    postCartAbondanmentDataJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(UpdateQuizProgress progress) {
    updateQuizProgressMembersInjector.injectMembers(progress);
  }


  @Override
  public void inject(BaseVideoLectureFragment fragment) {
    baseVideoLectureFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(QuizFragment fragment) {
    quizFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(VideoLectureFragment fragment) {
    videoLectureFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(VideoMashupLectureFragment fragment) {
    videoMashupLectureFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(YoutubeLectureFragment fragment) {
    youtubeLectureFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(UdemyExoplayerService service) {
    udemyExoplayerServiceMembersInjector.injectMembers(service);
  }


  @Override
  public void inject(UdemyExoplayerView view) {
    udemyExoplayerViewMembersInjector.injectMembers(view);
  }


  @Override
  public void inject(AudioAndVideoHlsRendererBuilder builder) {
    audioAndVideoHlsRendererBuilderMembersInjector.injectMembers(builder);
  }


  @Override
  public void inject(AudioAndVideoMp4RendererBuilder builder) {
    audioAndVideoMp4RendererBuilderMembersInjector.injectMembers(builder);
  }


  @Override
  public void inject(AudioOnlyHlsRendererBuilder builder) {
    audioOnlyHlsRendererBuilderMembersInjector.injectMembers(builder);
  }


  @Override
  public void inject(AudioOnlyMp4RendererBuilder builder) {
    audioOnlyMp4RendererBuilderMembersInjector.injectMembers(builder);
  }


  @Override
  public void inject(CourseLandingRecommendationsFragment fragment) {
    courseLandingRecommendationsFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(QuizWebViewClient client) {
    quizWebViewClientMembersInjector.injectMembers(client);
  }


  @Override
  public void inject(ModelInjectHelper helper) {
    modelInjectHelperMembersInjector.injectMembers(helper);
  }


  @Override
  public void inject(AppUpdateReceiver receiver) {
    appUpdateReceiverMembersInjector.injectMembers(receiver);
  }


  @Override
  public void inject(ReminderPickerFragment fragment) {
    reminderPickerFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(BaseDialogFragment fragment) {
    baseDialogFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(GetContinueLectureJob job) {
    getContinueLectureJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(CourseAccessedJob job) {
    courseAccessedJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(ZeroStateCoursesFragment fragment) {
    zeroStateCoursesFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(ZeroStateCourseCategoriesAdapter adapter) {
    zeroStateCourseCategoriesAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(FeaturedCoursesRecyclerAdapter adapter) {
    featuredCoursesRecyclerAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(GetJul2016ToSStatusJob job) {
    getJul2016ToSStatusJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(UpdateJul2016ToSStatusJob job) {
    updateJul2016ToSStatusJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(Jul2016ToS tos) {
    jul2016ToSMembersInjector.injectMembers(tos);
  }


  @Override
  public void inject(LoginHelper helper) {
    loginHelperMembersInjector.injectMembers(helper);
  }


  @Override
  public void inject(RegisterHelper helper) {
    registerHelperMembersInjector.injectMembers(helper);
  }


  @Override
  public void inject(CreateAccountFragment fragment) {
    createAccountFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(PasswordLoginFragment fragment) {
    passwordLoginFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(SuccessLoginFragment fragment) {
    successLoginFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(ResetPasswordFragment fragment) {
    resetPasswordFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(SuccessResetPasswordFragment fragment) {
    successResetPasswordFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(PostForgotPasswordJob job) {
    postForgotPasswordJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(AboutInstructorsListCLPFragment fragment) {
    aboutInstructorsListCLPFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public void inject(InstructorHeaderView view) {
    instructorHeaderViewMembersInjector.injectMembers(view);
  }


  @Override
  public void inject(InstructorAboutView view) {
    instructorAboutViewMembersInjector.injectMembers(view);
  }


  @Override
  public void inject(InstructorShareSingleItemView view) {
    instructorShareSingleItemViewMembersInjector.injectMembers(view);
  }


  @Override
  public void inject(SignUpHelper helper) {
    signUpHelperMembersInjector.injectMembers(helper);
  }


  @Override
  public void inject(SaveForOfflineTask task) {
    saveForOfflineTaskMembersInjector.injectMembers(task);
  }


  @Override
  public void inject(com.veltaren.android.service.OfflineStatus status) {
    MembersInjectors.<OfflineStatus>noOp().injectMembers(status);
  }


  @Override
  public void inject(FeaturedRowMyCoursesAdapter adapter) {
    featuredRowMyCoursesAdapterMembersInjector.injectMembers(adapter);
  }


  @Override
  public void inject(ExoPlayerVideoControllerView view) {
    exoPlayerVideoControllerViewMembersInjector.injectMembers(view);
  }


  @Override
  public void inject(BaseAnalytics analytics) {
    baseAnalyticsMembersInjector.injectMembers(analytics);
  }


  @Override
  public void inject(AuthAnalytics analytics) {
    authAnalyticsMembersInjector.injectMembers(analytics);
  }


  @Override
  public void inject(PaymentAnalytics analytics) {
    paymentAnalyticsMembersInjector.injectMembers(analytics);
  }


  @Override
  public void inject(DiscoverAnalytics analytics) {
    discoverAnalyticsMembersInjector.injectMembers(analytics);
  }


  @Override
  public void inject(LectureAnalytics analytics) {
    lectureAnalyticsMembersInjector.injectMembers(analytics);
  }


  @Override
  public void inject(CourseAnalytics analytics) {
    courseAnalyticsMembersInjector.injectMembers(analytics);
  }


  @Override
  public void inject(EmailOptInJob job) {
    emailOptInJobMembersInjector.injectMembers(job);
  }


  @Override
  public void inject(MetricsHelper helper) {
    metricsHelperMembersInjector.injectMembers(helper);
  }


  /**
   * A no-op: AppsFlyerLib comes from BaseAppModule and has no injected fields.
   */
  @Override
  public void inject(AppsFlyerLib lib) {
    MembersInjectors.<AppsFlyerLib>noOp().injectMembers(lib);
  }


  @Override
  public void inject(InstructorAnalytics analytics) {
    instructorAnalyticsMembersInjector.injectMembers(analytics);
  }

  // the quiz screen of the view-model version with its view model and data fetcher, and the announcement list
  private final Provider<com.veltaren.android.interfaces.NetworkConfiguration> networkConfigurationProvider =
      com.veltaren.android.helper.network.MainAppNetworkConfiguration::new;

  @Override
  public void inject(com.veltaren.android.view.coursetaking.secondary.QuizFragmentNew fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
    com.veltaren.android.view.coursetaking.secondary.QuizFragmentNew_MembersInjector.injectJobExecuter(fragment, jobExecuterProvider.get());
    com.veltaren.android.view.coursetaking.secondary.QuizFragmentNew_MembersInjector.injectNetworkConfiguration(fragment, networkConfigurationProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.secondary.QuizViewModel viewModel) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(viewModel, provideEventBusProvider.get());
    com.veltaren.android.viewmodel.coursetaking.secondary.QuizViewModel_MembersInjector.injectNetworkConfiguration(viewModel, networkConfigurationProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.datafetching.QuizDataFetcher fetcher) {
    com.veltaren.android.viewmodel.coursetaking.datafetching.QuizDataFetcher_MembersInjector.injectLectureModel(fetcher, lectureModelProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.subview.AnnouncementListFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
    com.veltaren.android.subview.AnnouncementListFragment_MembersInjector.injectCourseModel(fragment, courseModelProvider.get());
    com.veltaren.android.subview.AnnouncementListFragment_MembersInjector.injectJobExecuter(fragment, jobExecuterProvider.get());
    com.veltaren.android.subview.AnnouncementListFragment_MembersInjector.injectAnnouncementModel(fragment, com.veltaren.android.dao.AnnouncementModel_Factory.newAnnouncementModel(provideDbHelperProvider.get()));
  }

  // the lecture pages' base fragment (its course-taking configuration) and the error-state view model
  private final Provider<com.veltaren.android.helper.MarketplaceCourseTakingConfiguration> courseTakingConfigurationProvider =
      DoubleCheck.provider(com.veltaren.android.helper.MarketplaceCourseTakingConfiguration_Factory.create());

  // One course-taking context for the app, made from the course and lecture models on first use.
  private final Provider<com.veltaren.android.coursetaking.CourseTakingContext> courseTakingContextProvider =
      DoubleCheck.provider((Provider<com.veltaren.android.coursetaking.CourseTakingContext>) () ->
          new com.veltaren.android.coursetaking.CourseTakingContext(courseModelProvider.get(), lectureModelProvider.get()));

  @Override
  public void inject(com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
    fragment.linkBuilder = courseTakingConfigurationProvider.get();
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.lecture.errorstate.ErrorStateViewModel viewModel) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(viewModel, provideEventBusProvider.get());
    viewModel.setLectureModel(lectureModelProvider.get());
    viewModel.setCourseTakingContext(courseTakingContextProvider.get());
  }

  // the player manager (helper/ExoplayerManager) with what it stands on, and the cast
  // manager, each one for the app, made on first use.
  private final Provider<android.content.Context> contextProvider =
      () -> provideUdemyApplicationProvider.get();

  private final Provider<com.veltaren.android.user.UserManager> userManagerProvider =
      DoubleCheck.provider(com.veltaren.android.user.UserManager_Factory.create());

  private final Provider<com.veltaren.android.coursetaking.CourseTakingDataManager> courseTakingDataManagerProvider =
      DoubleCheck.provider((Provider<com.veltaren.android.coursetaking.CourseTakingDataManager>) () ->
          new com.veltaren.android.coursetaking.CourseTakingDataManager(courseTakingContextProvider.get(),
              lectureModelProvider.get(), jobExecuterProvider.get()));

  private final Provider<com.veltaren.android.client.VideoDataManager> videoDataManagerProvider =
      DoubleCheck.provider((Provider<com.veltaren.android.client.VideoDataManager>) () ->
          com.veltaren.android.client.VideoDataManager_Factory.newInstance(lectureModelProvider.get(),
              courseTakingDataManagerProvider.get(), downloadManagerProvider.get(), jobExecuterProvider.get(),
              userManagerProvider.get(), provideUdemyApi20ClientProvider.get()));

  private final Provider<com.veltaren.android.cast.CastManager> castManagerProvider =
      DoubleCheck.provider((Provider<com.veltaren.android.cast.CastManager>) () -> {
        com.veltaren.android.cast.CastManager castManager = new com.veltaren.android.cast.CastManager();
        new com.veltaren.android.cast.CastManager_MembersInjector(jobExecuterProvider, provideEventBusProvider,
            lectureModelProvider, courseModelProvider,
            () -> com.veltaren.android.analytics.ChromecastAnalytics.Holder.getInstance(), videoDataManagerProvider)
            .injectMembers(castManager);
        return castManager;
      });

  private final Provider<com.veltaren.android.player.exoplayer.UdemyExoplayer> exoplayerProvider =
      DoubleCheck.provider((Provider<com.veltaren.android.player.exoplayer.UdemyExoplayer>) () ->
          new com.veltaren.android.player.exoplayer.UdemyExoplayer());

  private final Provider<com.veltaren.android.helper.SubtitlesHelper> subtitlesHelperProvider =
      DoubleCheck.provider((Provider<com.veltaren.android.helper.SubtitlesHelper>) () ->
          new com.veltaren.android.helper.SubtitlesHelper(contextProvider.get(), exoplayerProvider.get(),
              new com.veltaren.android.media.MediaDataManager(contextProvider.get(), lectureModelProvider.get(),
                  courseTakingDataManagerProvider.get(), downloadManagerProvider.get(), jobExecuterProvider.get(),
                  userManagerProvider.get(), provideUdemyApi20ClientProvider.get())));

  private final Provider<com.veltaren.android.helper.ExoplayerManager> exoplayerManagerProvider =
      DoubleCheck.provider((Provider<com.veltaren.android.helper.ExoplayerManager>) () ->
          new com.veltaren.android.helper.ExoplayerManager(contextProvider.get(), exoplayerProvider.get(),
              videoDataManagerProvider.get(), subtitlesHelperProvider.get(), downloadManagerProvider.get(),
              lectureModelProvider.get(), castManagerProvider.get(), userManagerProvider.get(),
              new com.veltaren.android.analytics.VideoAnalytics(
                  new com.veltaren.android.analytics.dispatcher.BackendDispatcher(userManagerProvider.get())),
              courseTakingContextProvider.get(), provideSecurePreferencesProvider.get(),
              com.veltaren.android.player.exoplayer.MediaSessionManager_Factory.newInstance(contextProvider.get()),
              new com.veltaren.android.analytics.MuxAnalytics(contextProvider.get(), userManagerProvider.get(),
                  courseTakingConfigurationProvider.get()),
              com.veltaren.android.datadog.VideoPlayerDatadogLogger_Factory.newInstance()));

  @Override
  public com.veltaren.android.helper.ExoplayerManager exoplayerManager() {
    return exoplayerManagerProvider.get();
  }

  @Override
  public com.veltaren.android.cast.CastManager castManager() {
    return castManagerProvider.get();
  }

  // the lecture media manager of the video pages, on the player manager and its player, one for the app
  private final Provider<com.veltaren.android.video.LectureMediaManager> lectureMediaManagerProvider =
      DoubleCheck.provider((Provider<com.veltaren.android.video.LectureMediaManager>) () ->
          new com.veltaren.android.video.LectureMediaManagerImpl(contextProvider.get(),
              exoplayerProvider.get(), exoplayerManagerProvider.get()));

  @Override
  public com.veltaren.android.video.LectureMediaManager lectureMediaManager() {
    return lectureMediaManagerProvider.get();
  }

  // the video lecture page and its view model (the countdown to the next lecture and the course-taking
  // screen's state, one for the app)
  private final Provider<com.veltaren.android.player.PlayerListener> playerListenerProvider =
      DoubleCheck.provider((Provider<com.veltaren.android.player.PlayerListener>) () ->
          new com.veltaren.android.player.PlayerListener(exoplayerManagerProvider.get()));

  private final Provider<com.veltaren.android.coursetaking.CourseTakingCoordinator> courseTakingCoordinatorProvider =
      DoubleCheck.provider((Provider<com.veltaren.android.coursetaking.CourseTakingCoordinator>) () ->
          new com.veltaren.android.coursetaking.CourseTakingCoordinator());

  @Override
  public void inject(com.veltaren.android.view.coursetaking.lecture.video.VideoLectureFragment fragment) {
    fragment.castManager = castManagerProvider.get();
    fragment.lectureMediaManager = lectureMediaManagerProvider.get();
    fragment.userManager = userManagerProvider.get();
    fragment.courseTakingCoordinator = courseTakingCoordinatorProvider.get();
    // The page's countdown listener is the view model's (playerController), so both see one timer.
    fragment.playerListener = playerListenerProvider.get();
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.lecture.VideoLectureViewModel viewModel) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(viewModel, provideEventBusProvider.get());
    ((com.veltaren.android.viewmodel.BaseLectureViewModel) viewModel).analytics = provideLectureAnalyticsProvider.get();
    viewModel.lectureAnalytics = provideLectureAnalyticsProvider.get();
    ((com.veltaren.android.viewmodel.BaseLectureViewModel) viewModel).downloadManager = downloadManagerProvider.get();
    viewModel.downloadCoordinator = downloadManagerProvider.get();
    viewModel.preferences = new com.veltaren.android.AppPreferences();
    viewModel.courseTakingDataManager = courseTakingDataManagerProvider.get();
    viewModel.mediaManager = lectureMediaManagerProvider.get();
    viewModel.videoPlayer = viewModel.mediaManager;
    viewModel.playerController = playerListenerProvider.get();
    viewModel.castManager = castManagerProvider.get();
    viewModel.analytics = com.veltaren.android.analytics.Analytics.INSTANCE;
    viewModel.jobManager = jobExecuterProvider.get();
    viewModel.downloadManager = downloadManagerProvider.get();
    viewModel.courseTakingContext = courseTakingContextProvider.get();
    viewModel.helper = new com.veltaren.android.helper.QualityOptions(contextProvider.get(),
        exoplayerProvider.get().getPlayer());
  }

  @Override
  public void inject(com.veltaren.android.view.coursetaking.lecture.getstarted.GetStartedLectureFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
    fragment.linkBuilder = courseTakingConfigurationProvider.get();
    com.veltaren.android.view.coursetaking.lecture.getstarted.GetStartedLectureFragment_MembersInjector
        .injectExoplayerManager(fragment, exoplayerManagerProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.lecture.getstarted.GetStartedViewModel viewModel) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(viewModel, provideEventBusProvider.get());
    viewModel.analytics = provideLectureAnalyticsProvider.get();
    viewModel.downloadManager = downloadManagerProvider.get();
    viewModel.downloadCoordinator = downloadManagerProvider.get();
    viewModel.preferences = new com.veltaren.android.AppPreferences();
    viewModel.courseTakingDataManager = courseTakingDataManagerProvider.get();
    com.veltaren.android.viewmodel.coursetaking.lecture.getstarted.GetStartedViewModel_MembersInjector
        .injectLectureModel(viewModel, lectureModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.lecture.getstarted.GetStartedViewModel_MembersInjector
        .injectCourseModel(viewModel, courseModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.lecture.getstarted.GetStartedViewModel_MembersInjector
        .injectExoplayerManager(viewModel, exoplayerManagerProvider.get());
    com.veltaren.android.viewmodel.coursetaking.lecture.getstarted.GetStartedViewModel_MembersInjector
        .injectCastManager(viewModel, castManagerProvider.get());
  }

  // the course-taking "More" tab (MoreFragment, its about row's view model and data fetcher) and the lecture container's view model and data fetcher
  private final Provider<com.veltaren.android.AppPreferences> appPreferencesProvider =
      com.veltaren.android.AppPreferences::new;

  @Override
  public void inject(com.veltaren.android.view.coursetaking.MoreFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
    com.veltaren.android.view.coursetaking.MoreFragment_MembersInjector.injectSharingHelper(fragment, new com.veltaren.android.helper.SharingHelper(provideUdemyApi20ClientProvider.get(), appPreferencesProvider.get()));
    com.veltaren.android.view.coursetaking.MoreFragment_MembersInjector.injectCourseAnalytics(fragment, provideCourseAnalyticsProvider.get());
    com.veltaren.android.view.coursetaking.MoreFragment_MembersInjector.injectEventBus(fragment, provideEventBusProvider.get());
    // The navigator works for the fragment's activity and course (the course id of the fragment's arguments).
    android.os.Bundle arguments = fragment.getArguments();
    com.veltaren.android.view.coursetaking.MoreFragment_MembersInjector.injectCourseTakingNavigator(fragment, new com.veltaren.android.coursetaking.CourseTakingNavigator(fragment.getActivity(), courseModelProvider.get(), arguments != null ? arguments.getLong("course_id") : 0L));
    com.veltaren.android.view.coursetaking.MoreFragment_MembersInjector.injectAppPreferences(fragment, appPreferencesProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.more.AboutInfoItemViewModel viewModel) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(viewModel, provideEventBusProvider.get());
    com.veltaren.android.viewmodel.coursetaking.more.AboutInfoItemViewModel_MembersInjector.injectExoplayerManager(viewModel, exoplayerManagerProvider.get());
    com.veltaren.android.viewmodel.coursetaking.more.AboutInfoItemViewModel_MembersInjector.injectCourseModel(viewModel, courseModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.more.AboutInfoItemViewModel_MembersInjector.injectJobExecuter(viewModel, jobExecuterProvider.get());
    com.veltaren.android.viewmodel.coursetaking.more.AboutInfoItemViewModel_MembersInjector.injectAppPreferences(viewModel, appPreferencesProvider.get());
    com.veltaren.android.viewmodel.coursetaking.more.AboutInfoItemViewModel_MembersInjector.injectCourseTakingConfiguration(viewModel, courseTakingConfigurationProvider.get());
    com.veltaren.android.viewmodel.coursetaking.more.AboutInfoItemViewModel_MembersInjector.injectCastManager(viewModel, castManagerProvider.get());
    com.veltaren.android.viewmodel.coursetaking.more.AboutInfoItemViewModel_MembersInjector.injectCourseTakingContext(viewModel, courseTakingContextProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.datafetching.AboutInfoDataFetcher fetcher) {
    com.veltaren.android.viewmodel.coursetaking.datafetching.AboutInfoDataFetcher_MembersInjector.injectCourseModel(fetcher, courseModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.datafetching.AboutInfoDataFetcher_MembersInjector.injectJobExecuter(fetcher, jobExecuterProvider.get());
    com.veltaren.android.viewmodel.coursetaking.datafetching.AboutInfoDataFetcher_MembersInjector.injectEventBus(fetcher, provideEventBusProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.LectureContainerViewModel viewModel) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(viewModel, provideEventBusProvider.get());
    com.veltaren.android.viewmodel.coursetaking.LectureContainerViewModel_MembersInjector.injectCourseModel(viewModel, courseModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.LectureContainerViewModel_MembersInjector.injectLectureModel(viewModel, lectureModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.LectureContainerViewModel_MembersInjector.injectLectureAnalytics(viewModel, provideLectureAnalyticsProvider.get());
    com.veltaren.android.viewmodel.coursetaking.LectureContainerViewModel_MembersInjector.injectCastManager(viewModel, castManagerProvider.get());
    com.veltaren.android.viewmodel.coursetaking.LectureContainerViewModel_MembersInjector.injectExoplayerManager(viewModel, exoplayerManagerProvider.get());
    com.veltaren.android.viewmodel.coursetaking.LectureContainerViewModel_MembersInjector.injectCourseTakingContext(viewModel, courseTakingContextProvider.get());
    com.veltaren.android.viewmodel.coursetaking.LectureContainerViewModel_MembersInjector.injectCourseTakingDataManager(viewModel, courseTakingDataManagerProvider.get());
  }

  @Override
  public void inject(com.veltaren.android.viewmodel.coursetaking.datafetching.LectureContainerDataFetcher fetcher) {
    com.veltaren.android.viewmodel.coursetaking.datafetching.LectureContainerDataFetcher_MembersInjector.injectCourseModel(fetcher, courseModelProvider.get());
    com.veltaren.android.viewmodel.coursetaking.datafetching.LectureContainerDataFetcher_MembersInjector.injectJobExecuter(fetcher, jobExecuterProvider.get());
    com.veltaren.android.viewmodel.coursetaking.datafetching.LectureContainerDataFetcher_MembersInjector.injectEventBus(fetcher, provideEventBusProvider.get());
    com.veltaren.android.viewmodel.coursetaking.datafetching.LectureContainerDataFetcher_MembersInjector.injectUdemyApplication(fetcher, provideUdemyApplicationProvider.get());
  }

  // the lecture container (LectureContainerFragment): the bus of its base and the
  // course-taking context; no class implements CourseTakingCompletedFragmentProvider,
  // so its completedFragmentProvider stays null
  @Override
  public void inject(com.veltaren.android.view.coursetaking.LectureContainerFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
    com.veltaren.android.view.coursetaking.LectureContainerFragment_MembersInjector.injectCourseTakingContext(fragment, courseTakingContextProvider.get());
  }

  /**
   * Holds the two modules. Setting a module is optional, because build() fills in defaults.
   */
  public static final class Builder {
    private AppModule appModule;
  
    private BaseAppModule baseAppModule;
  
    private Builder() {
    }
    
    /**
     * A module left unset gets a default no-argument instance. Modules are read only while the
     * component is being built, so changing the builder after build() has no effect on that
     * component.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (baseAppModule == null) {
        this.baseAppModule = new BaseAppModule();
      }
      // Wiring happens inside this constructor call. Every provider and injector exists once it
      // returns.
      return new DaggerAppComponent(this);
    }
  
    /**
     * Rejects null immediately through Preconditions.checkNotNull, so a null never reaches the
     * default-filling step in build().
     */
    public Builder baseAppModule(BaseAppModule baseAppModule) {
      this.baseAppModule = Preconditions.checkNotNull(baseAppModule);
      return this;
    }
  
    /**
     * Null is rejected here. Calling this again replaces the module set earlier.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

}
