package com.veltaren.android;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.activity.State;
import com.veltaren.android.adapter.CourseDashboardAdapter;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.dao.ActivityModel;
import com.veltaren.android.dao.AlarmModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Alarm;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.DownloadState;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.event.ArchiveSetEvent;
import com.veltaren.android.event.AssetDownloadEvent;
import com.veltaren.android.event.BookmarkSelectedEvent;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.CourseEnrollCompleteEvent;
import com.veltaren.android.event.CourseProgressUpdatedEvent;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.event.FavoriteSetEvent;
import com.veltaren.android.event.LectureSelectedEvent;
import com.veltaren.android.event.NextLectureUpdatedEvent;
import com.veltaren.android.event.NoteUpdatedEvent;
import com.veltaren.android.event.OverlayFragmentEvent;
import com.veltaren.android.event.ReminderUpdatedEvent;
import com.veltaren.android.event.ShowCancelViewEvent;
import com.veltaren.android.event.WishlistUpdatedEvent;
import com.veltaren.android.helper.ChromeCastHelper;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.PermissionHelper;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.job.CourseAccessedJob;
import com.veltaren.android.job.GetLectureNotesJob;
import com.veltaren.android.job.GetSubscriberCurriculumJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.PostArchiveJob;
import com.veltaren.android.job.PostFavoriteJob;
import com.veltaren.android.job.UpdateCourseProgress;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.subview.BookmarkListFragment;
import com.veltaren.android.subview.LectureListFragment;
import com.veltaren.android.subview.ReminderPickerFragment;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.AppIndexHelper;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;
import com.viewpagerindicator.FixedViewPager;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Course screen for one course: loads the course in the background, renders header and tab pager,
 * drives the offline download menu, favorite/archive toggles, reminders, and opens lectures from
 * list, bookmark or next-lecture events.
 */
public class CourseDashboardActivity extends BaseActivity {

  public static final String COURSE_ID = "courseId";
  public static final String SOURCE = "source";
  public static final String LECTURE_ID = "lectureId";
  public static final String OPEN_LECTURE_AUTOMATICALLY = "openLectureAutomatically";
  public static final String RESUME_LECTURE = "resumeLecture";

  @Inject JobExecuter jobExecuter;
  @Inject DownloadManager downloadManager;
  @Inject EventBus eventBus;
  @Inject UdemyApplication udemyApplication;
  @Inject CourseModel courseModel;
  @Inject LectureModel lectureModel;
  @Inject ActivityModel activityModel;
  @Inject AlarmModel alarmModel;
  @Inject SecurePreferences securePreferences;
  @Inject PermissionHelper permissionHelper;
  @Inject CourseAnalytics courseAnalytics;
  @Inject PlayerHelper playerHelper;

  private RelativeLayout parentLayout;
  private CourseDashboardAdapter adapter;
  private RelativeLayout contentContainer;
  private ImageView courseImageView;
  private ImageView downloadAnimationView;
  private RelativeLayout loadingLayout;
  private View cancelView;
  private FixedViewPager viewPager;
  private MenuItem saveOfflineItem;
  private MenuItem deleteOfflineItem;
  private MenuItem stopDownloadItem;
  private MenuItem favoriteItem;
  private MenuItem startDownloadItem;
  private MenuItem archiveItem;
  private MenuItem remindersItem;
  private AlertDialog alertDialog;

  protected Long courseId;
  protected Course mCourse;
  protected String instructorTitle = "";
  protected String source;
  protected Long lectureId;
  private boolean openLectureAutomatically;

  private int viewPagerPosition = 0;
  boolean downloadCancelPending = false;
  private Toast toast;

  private Alarm alarm = null;
  private boolean pendingReminderOpen = false;
  private boolean reminderPickerOpen;
  private int toastMarginBottom = 0;
  private boolean courseRefreshPending = false;

  public static Intent setArguments(Intent intent, long courseId, String source) {
    intent.putExtra(COURSE_ID, courseId);
    intent.putExtra(SOURCE, source);
    return intent;
  }

  public static Intent setArguments(Intent intent, long courseId, String source, long lectureId) {
    setArguments(intent, courseId, source);
    intent.putExtra(LECTURE_ID, lectureId);
    return intent;
  }

  public static Intent setArguments(Intent intent, long courseId, String source, boolean openLecture) {
    setArguments(intent, courseId, source);
    intent.putExtra(OPEN_LECTURE_AUTOMATICALLY, openLecture);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    this.isAppIndexEnabled = true;
    super.onCreate(savedInstanceState);
    UdemyApplication.getInstance().getObjectGraph().inject(this);

    // A missing or zero course id ends the activity at once; nothing below runs, so fields such as
    // cancelView stay null for the rest of the lifecycle.
    courseId = getIntent().getLongExtra(COURSE_ID, 0);
    if (courseId == 0) {
      finish();
    } else {
      source = getIntent().getStringExtra(SOURCE);
      // Zero means no lecture was requested; resumeLectureIfNeeded only resumes when this is
      // non-zero.
      lectureId = getIntent().getLongExtra(LECTURE_ID, 0);
      openLectureAutomatically = getIntent().getBooleanExtra(OPEN_LECTURE_AUTOMATICALLY, false);

      if (savedInstanceState != null) {
        viewPagerPosition = savedInstanceState.getInt("viewPagerPosition", 0);
      } else {
        viewPagerPosition = 0;
      }

      setContentView(R.layout.activity_course_dashboard);
      initToolbar(true, false);

      loadingLayout = (RelativeLayout) findViewById(R.id.loading);
      parentLayout = (RelativeLayout) findViewById(R.id.courseDashboardParent);
      courseImageView = (ImageView) findViewById(R.id.courseDashboardCourseImageView);

      cancelView = findViewById(R.id.courseDashboardCancelView);
      cancelView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          downloadManager.cancelDelete();
        }

      });

      // Stale activities are cleared only on a fresh start, not when the activity is recreated
      // from saved state.
      if (savedInstanceState == null) {
        clearStaleActivities();
      }
      if (udemyApplication.isTablet()) {
        contentContainer = (RelativeLayout) findViewById(R.id.courseDashboardContentContainer);
      }

      loadCurriculum();

      if (!udemyApplication.isTablet()) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      } else {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
      }
      jobExecuter.addJob(new CourseAccessedJob(courseId, new Date()));
    }
  }

  private void loadCurriculum() {
    // The job is bound to the destroyed state, so its lifecycle is tied to this activity instance.
    jobExecuter.addJob(new GetSubscriberCurriculumJob(courseId).bindTo(this, State.destroyed));
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The course is reloaded on every start, so returning to the screen picks up changes made
    // elsewhere.
    getCourse();
    // The reminder is loaded early so a tap on the reminders item can open the picker without
    // waiting; until it arrives, alarm stays null and the tap is deferred through
    // pendingReminderOpen. A task made in onCreate would be cancelled before it runs.
    loadReminder();
  }

  @Override protected void onResume() {
    super.onResume();
    render();
    // Progress is recomputed and a progress event is posted on each resume, so views showing
    // progress refresh after returning from a lecture.
    jobExecuter.addJob(new UpdateCourseProgress(courseId));
    eventBus.post(new CourseProgressUpdatedEvent(courseId));
    adjustLayout(Utils.getScreenOrientation(this));
  }

  @Override protected void onPause() {
    super.onPause();
    cancelToast();
    toast = null;

    if (viewPager != null) {
      // The current tab is kept so the next render and a restored instance reopen the same page.
      viewPagerPosition = viewPager.getCurrentItem();
    }
    cancelView.setVisibility(View.GONE);
    // Auto-open is one-shot per visit: after the user leaves, a late NextLectureUpdatedEvent must
    // not start a lecture.
    openLectureAutomatically = false;
  }

  private void showReminderPicker(Alarm alarm){
    // Guards against stacking a second picker; the flag is cleared only when an
    // OverlayFragmentEvent reports the picker finished.
    if(!reminderPickerOpen){
      reminderPickerOpen = true;
      alarm.setCourseId(courseId);
      final ReminderPickerFragment pickerFragment = new ReminderPickerFragment();
      Pair<Boolean, SublimeOptions> optionsPair = buildReminderOptions();

      // Args
      Bundle bundle = new Bundle();
      bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
      bundle.putLong("courseId", alarm.getCourseId());
      // Existing alarms have an id; a new Alarm has none, so the picker then gets no time or days
      // and starts blank.
      if(alarm.getId() != null){
        bundle.putLong("alarmId", alarm.getId());
        bundle.putLong("alarmTime", alarm.getTimeFirstInstance());
        bundle.putStringArrayList("alarmDays", new ArrayList<>(alarm.getWeekdayListString()));
      }

      pickerFragment.setArguments(bundle);

      pickerFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
      pickerFragment.show(getSupportFragmentManager(), "SUBLIME_PICKER");
      //hide lecture list hint overlays
      if (viewPager != null && viewPager.getAdapter() != null
          && viewPager.getAdapter() instanceof CourseDashboardAdapter && pendingReminderOpen) {
        Fragment fragment = ((CourseDashboardAdapter)viewPager.getAdapter()).getItem(viewPager.getCurrentItem());
        if (fragment != null && fragment instanceof LectureListFragment) {
          ((LectureListFragment)fragment).hideHintPulsingOverlay();
        }
      }

    }
  }

  private Pair<Boolean, SublimeOptions> buildReminderOptions(){
    SublimeOptions sublimeOptions = new SublimeOptions();
    sublimeOptions.setPickerToShow(SublimeOptions.Picker.REPEAT_OPTION_PICKER);
    final Calendar selectionCalendar = Calendar.getInstance();
    // With a saved first instance the picker starts at that hour, minute and repeat rule;
    // otherwise it starts at the current time with no rule.
    if(alarm != null && alarm.getTimeFirstInstance() != null){
      selectionCalendar.setTimeInMillis(alarm.getTimeFirstInstance());
      sublimeOptions.setTimeParams(selectionCalendar.get(Calendar.HOUR_OF_DAY), selectionCalendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));
      sublimeOptions.setRecurrenceParams(SublimeRecurrencePicker.RecurrenceOption.CUSTOM, alarm.getRecurrenceRule());
    } else{
      sublimeOptions.setTimeParams(selectionCalendar.get(Calendar.HOUR_OF_DAY), selectionCalendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));

    }

    sublimeOptions.setDisplayOptions(SublimeOptions.ACTIVATE_RECURRENCE_PICKER | SublimeOptions.ACTIVATE_TIME_PICKER);
    // The Boolean half of the pair is always true; only the options are read by
    // showReminderPicker.
    return new Pair<>(true, sublimeOptions);
  }

  @Override protected void onStop() {
    super.onStop();
    if(mCourse != null && isAppIndexEnabled && mClient != null) {
      AppIndexHelper.endView(mCourse, mClient);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    alertDialog = null;
  }

  /**
   * Loads the course and caches its view data off the main thread, then renders and may resume a
   * lecture.
   */
  public class GetCourseTask extends SafeAsyncTask<Course> {

    public GetCourseTask() {
      super(CourseDashboardActivity.this);
    }

    @Override protected Course onSafeRun() throws Throwable {
      Course course = null;
      // Any failure, including a null course from getCourse, is logged and swallowed here, so
      // onSafeResult receives null and skips rendering; onSafeThrowable is then reached only by
      // errors thrown outside this block.
      try {
        course = courseModel.getCourse(courseId);

        course.cacheViewData();

        // Only lectures of the lecture type get cached view data, but notes are prefetched,
        // starting at page 1, for every curriculum item that reports notes.
        for (Lecture lecture : course.getCurriculum()) {
          if(lecture.isTypeLecture()) {
            lecture.cacheViewData();
          }

          if (lecture.getNumNotes() != null && lecture.getNumNotes() > 0) {
            jobExecuter.addJob(new GetLectureNotesJob(lecture.getId(), course.getId(), 1));
          }
        }
        // mCourse is assigned from the background thread before onSafeResult runs on the main
        // thread.
        mCourse = course;
        courseAnalytics.viewCourseDashboard(mCourse);
      } catch (Throwable t) {
        L.e(t);
      }

      return course;
    }

    @Override protected void onSafeResult(Course course) {
      if (course != null) {
        if(isAppIndexEnabled && mClient != null) {
          AppIndexHelper.startView(mCourse, mClient);
        }
        render();
        resumeLectureIfNeeded(course);
      }
    }

    @Override protected void onSafeThrowable(Throwable t) {
      Toast.makeText(CourseDashboardActivity.this, getString(R.string.couldnt_get_course) + t.getMessage(),
          Toast.LENGTH_SHORT).show();
    }
  }

  public void getCourse() {
    new GetCourseTask().execute();
  }

  // ***** EVENTBUS *****

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(CourseUpdatedEvent event) {
    // courseId is a Long; this comparison relies on the event field's type for correct value
    // equality.
    if (event.courseId == courseId) {
      getCourse();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ShowCancelViewEvent event) {
    if (cancelView != null) {
      if (event.isShowing()) {
        cancelView.setVisibility(View.VISIBLE);
      } else {
        cancelView.setVisibility(View.GONE);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(FavoriteSetEvent event) {
    if (event.courseId == courseId) {
      // A blank favorite time means not favorited, so the menu then offers to favorite.
      if (StringUtils.isBlank(event.favoriteTime)) {
        favoriteItem.setTitle(R.string.favorite_course);
      } else {
        favoriteItem.setTitle(R.string.remove_favorite_course);
      }
      // mCourse is dereferenced here and in the archive handler; these events are posted by
      // toggleFavorite and toggleArchive, which run only when mCourse is set.
      mCourse.setFavoriteTime(event.favoriteTime);
      courseModel.saveCourse(mCourse);
    } else if (event.courseId == -1) { // something failed
      createToastWithMessage(R.string.error);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ArchiveSetEvent event) {
    if (event.courseId == courseId) {
      if (StringUtils.isBlank(event.archiveTime)) {
        archiveItem.setTitle(R.string.archive_course);
      } else {
        archiveItem.setTitle(R.string.remove_archive_course);
      }
      mCourse.setArchiveTime(event.archiveTime);
      courseModel.saveCourse(mCourse);
    } else if (event.courseId == -1) { // something failed
      createToastWithMessage(R.string.error);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(CourseEnrollCompleteEvent event) {
    // After enrolling, the course is reloaded and wishlist views are told this course changed.
    if (event.getCourseId() == courseId) {
      getCourse();
      eventBus.post(new WishlistUpdatedEvent(courseId));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LectureSelectedEvent event) {
    lectureId = event.getLectureId();
    openLecture();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(NoteUpdatedEvent event) {
    // Page 0 never triggers a fetch; each successful page update asks for that same page of notes
    // for this course.
    if (event.getPage() != 0 && event.isSuccess()) {
      if (event.getCourseId() == courseId) {
        jobExecuter.addJob(new GetLectureNotesJob(event.getLectureId(), event.getCourseId(), event.getPage()));
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(NextLectureUpdatedEvent event) {
    // Opens the next lecture once only, when this visit was started with auto-open.
    if(openLectureAutomatically &&
       event.getCourseId() == courseId){
      openLectureAutomatically = false;
      lectureId = event.getLectureId();
      openLecture();
    }
  }

  private void openLecture(){
    addCourseToCoursesVisited(courseId);
    // When casting, the lecture is loaded on a background thread and the castable check runs on
    // the main thread; a non-castable lecture falls back to the local player.
    if (mCastManager.isConnected()) {
      ThreadHelper.executeOnBackgroundThread(() -> {
        Lecture lecture = lectureModel.getLecture(lectureId);
        ThreadHelper.executeOnMainThread(() -> {
            if (ChromeCastHelper.checkLectureCastable(lecture)) {
              startChromecastActivity(lecture);
            } else {
              // Player state is cleared before each local launch so the lecture screen does not
              // resume the previous lecture's playback.
              playerHelper.clearState();
              Intent intent = new Intent(CourseDashboardActivity.this, LectureActivity.class);
              startActivity(LectureActivity.setLectureId(intent, lectureId));
            }
          }
        );
      });
    } else {
      playerHelper.clearState();
      Intent intent = new Intent(CourseDashboardActivity.this, LectureActivity.class);
      startActivity(LectureActivity.setLectureId(intent, lectureId));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(AssetDownloadEvent event) {
    // Reacts only to non-downloading states or the zero-progress start of a download, so progress
    // ticks do not rebuild the menu on every update.
    if (!DownloadState.DOWNLOADING.equals(event.getAsset().getDownloadStateSafe())
        || event.getAsset().getDownloadProgressRatio().intValue() == 0) {
      // Assets without a lecture or from other courses are ignored.
      if (event.getAsset().getLecture() != null && courseId.equals(event.getAsset().getLecture().getCourseId())) {
        if(DownloadState.DOWNLOADED.equals(event.getAsset().getDownloadStateSafe())) {
          lectureAnalytics.lectureDownloaded(event.getAsset().getLecture());
        }
        updateDownloadMenu();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ConnectivityUpdatedEvent event) {
    // Refetches the curriculum when connectivity returns and the course is missing or empty;
    // courseRefreshPending blocks duplicate requests until render rebuilds the adapter.
    if(udemyApplication.haveNetworkConnection() &&
        !courseRefreshPending &&
        (mCourse == null ||
            mCourse.getCurriculum() == null ||
            mCourse.getCurriculum().size() == 0)){
      courseRefreshPending = true;
      loadCurriculum();
    }
    updateDownloadMenu();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEvent(OverlayFragmentEvent event){
    if(event.isFinish()){
      reminderPickerOpen = false;
    }
  }

  /**
   * Only tablets adapt: landscape lets the image fill the height and pads the content sideways;
   * portrait uses the fixed image height and no padding.
   */
  protected void adjustLayout(int orientation) {
    if (udemyApplication.isTablet()) {
      if (parentLayout != null) {
        parentLayout.getLayoutParams().height = (int) getResources().getDimension(R.dimen.course_dashboard_top_text_height);
        parentLayout.requestLayout();
      }

      int padding = (int) getResources().getDimension(R.dimen.course_dashboard_horizontal_padding);

      if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

        if (courseImageView != null) {
          courseImageView.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
          courseImageView.requestLayout();
        }

        if (contentContainer != null) {
          contentContainer.setPadding(padding, 0, padding, 0);
        }

      } else {

        if (courseImageView != null) {
          courseImageView.getLayoutParams().height = (int) getResources().getDimension(R.dimen.course_dashboard_image_height);
          courseImageView.requestLayout();
        }

        if (contentContainer != null) {
          contentContainer.setPadding(0, 0, 0, 0);
        }
      }
    }
  }

  /**
   * Does nothing until mCourse is loaded, so the resume call before the first load is a no-op.
   */
  protected void render() {
    if (mCourse != null) {
      Glide.with(this)
          .load(mCourse.getImg480x270())
          .diskCacheStrategy(DiskCacheStrategy.SOURCE)
          .into(courseImageView);

      TextView courseTitle = (TextView) findViewById(R.id.courseDashboardCourseTitleView);
      courseTitle.setText(mCourse.getTitle());

      TextView courseInstructor = (TextView) findViewById(R.id.courseDashboardCourseInstructorView);
      // The instructor line is built once; a non-blank instructorTitle skips it on later renders.
      // Example: instructors A, B, C give "A, B, C".
      if (StringUtils.isBlank(instructorTitle) && mCourse.getVisibleInstructors().size() > 0) {
        StringBuilder instructors = new StringBuilder();
        Iterator<User> instructorIter = mCourse.getVisibleInstructors().iterator();
        while (instructorIter.hasNext()) {
          User instructor = instructorIter.next();
          instructors.append(instructor.getTitle());
          if (instructorIter.hasNext()) {
            instructors.append(", ");
          }
        }
        courseInstructor.setText(instructors.toString());
        instructorTitle = instructors.toString();
      }

      if (viewPager == null) {
        viewPager = (FixedViewPager) findViewById(R.id.courseDashboardViewPager);
      }

      // A new adapter is created on first render or after a curriculum refresh; otherwise the
      // existing adapter is reattached, on the tab shown.
      if (viewPager.getAdapter() == null ||
          courseRefreshPending) {
        adapter = new CourseDashboardAdapter(this, mCourse);
        viewPager.setAdapter(adapter);
        // Restores the tab kept in onPause or restored from saved state.
        viewPager.setCurrentItem(viewPagerPosition);


        PageIndicator mIndicator = (PageIndicator) findViewById(R.id.courseDashboardViewPagerTitles);
        mIndicator.setViewPager(viewPager);
        if(udemyApplication.isTablet()) {
          ((TabPageIndicator) mIndicator).setTextColor(getResources().getColor(R.color.white));
        }
        courseRefreshPending = false;
      } else {
        int shownTab = viewPager.getCurrentItem();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(shownTab);
        viewPager.invalidate();
      }
      if (loadingLayout != null) {
        loadingLayout.setVisibility(View.GONE);
      }
      updateDownloadMenu();
    }
  }

  public void createToastWithMessage(int message) {
    createToastWithMessage(message, Toast.LENGTH_SHORT);
  }

  /**
   * Creates Toast with given message and duration.
   * i.e. {@link Toast#LENGTH_SHORT}
   */
  public void createToastWithMessage(int message, int duration) {
    // Only one toast is shown at a time; a new one cancels the previous.
    cancelToast();
    toast = Toast.makeText(this, message, duration);
    toast.show();
  }

  public void cancelToast(){
    if (toast != null) {
      toast.cancel();
      toast = null;
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.course_dashboard, menu);
    mCastManager.addMediaRouterButton(menu, R.id.media_route_menu_item);
    saveOfflineItem = menu.findItem(R.id.action_save_offline);
    deleteOfflineItem = menu.findItem(R.id.action_delete_offline);
    stopDownloadItem = menu.findItem(R.id.action_stop_download);
    startDownloadItem = menu.findItem(R.id.action_start_download);
    favoriteItem = menu.findItem(R.id.action_favorite);
    archiveItem = menu.findItem(R.id.action_archive);
    remindersItem = menu.findItem(R.id.action_reminders);
    // The menu may be created after the course has loaded, so the download items are brought up to
    // date here.
    updateDownloadMenu();
    return true;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (!udemyApplication.isTablet()) {
      // Phones are held in portrait; only tablets rebuild the layout for the new orientation.
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    } else {
      adjustLayout(newConfig.orientation);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Each menu action resets the pending-cancel flag and closes any open dialog, so at most one
    // dialog is tracked in alertDialog.
    downloadCancelPending = false;
    if(alertDialog != null && alertDialog.isShowing()) {
      alertDialog.dismiss();
      alertDialog = null;
    }
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      case R.id.action_delete_offline:
        alertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.delete_all_downloads_title))
              .setMessage(getString(R.string.delete_all_downloads))
              .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  deleteAllDownloads();
                }
              }).setNegativeButton(R.string.no, null).show();
        break;
      case R.id.action_favorite:
        if (mCourse != null) {
          toggleFavorite();
        }
        break;
      case R.id.action_archive:
        if (mCourse != null) {
          toggleArchive();
        }
        break;
      case R.id.action_stop_download:
        alertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.stop_all_downloads_title))
            .setMessage(getString(R.string.stop_all_downloads))
            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                cancelAllDownloads();
              }
            }).setNegativeButton(R.string.no, null).show();
        downloadCancelPending = true;
        break;
      case R.id.action_start_download:
      case R.id.action_save_offline:
        // The save item's title carries its state: the all-offline-ready title turns the tap into
        // a delete-all prompt.
        if (saveOfflineItem.getTitle().equals(getString(R.string.all_offline_ready))) {
          alertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.delete_all_downloads_title))
              .setMessage(getString(R.string.delete_all_downloads))
              .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  deleteAllDownloads();
                }
              }).setNegativeButton(R.string.no, null).show();
        } else if (!udemyApplication.haveNetworkConnection()) {
          AlertUtils.showNoInternetDialog(this);
        } else {
          // Both download items are disabled for 1000 ms so a quick double tap cannot queue the
          // toggle twice.
          startDownloadItem.setEnabled(false);
          saveOfflineItem.setEnabled(false);
          ThreadHelper.executeOnMainThread(new Runnable() {
            @Override public void run() {
              startDownloadItem.setEnabled(true);
              saveOfflineItem.setEnabled(true);
            }
          }, 1000);
          toggleDownloads();
        }
        break;
      case R.id.action_reminders:
        onRemindersClicked();
        return true;
      case R.id.action_show_bookmark:
        openBookmarks();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void onRemindersClicked() {
    // With no alarm loaded yet, the tap is remembered and loadReminder opens the picker once the
    // alarm arrives.
    if (alarm != null) {
      showReminderPicker(alarm);
      pendingReminderOpen = false;
    } else {
      pendingReminderOpen = true;
      createToastWithMessage(R.string.reminder_loading_now);
    }
  }

  private void openBookmarks() {
    BookmarkListFragment.openBookmarks(courseId, null, BookmarkListFragment.Source.course, this, R.id.course_dashboard_root_view, "bookmark_course", false);
    courseAnalytics.openBookmarksFromDashboardClick();
  }

  /**
   * Shows or hides the offline items from the course's download states, computed in the
   * background; it does nothing until the menu is created.
   */
  private void updateDownloadMenu() {
    if (saveOfflineItem != null && deleteOfflineItem != null) {
      if (mCourse != null && mCourse.hasDownloadableLectures()) {
        new SafeAsyncTask<ArrayMap<String, Boolean>>(this) {

          @Override
          protected ArrayMap<String, Boolean> onSafeRun() throws Throwable {
            mCourse.cacheViewData();

            Boolean isAllDownloaded = false;
            Boolean isDownloadInProcess = false;
            Boolean isShowDownloadLayout = false;
            Boolean hasDownloadedLectures = false;

            if (mCourse.hasDownloadableLectures()) {
              hasDownloadedLectures = mCourse.hasDownloadedLectures();
              isShowDownloadLayout = true;
              isDownloadInProcess = mCourse.hasDownloadingLectures();
              if (!isDownloadInProcess) {
                isAllDownloaded = mCourse.isAllLecturesDownloaded();
              }
            }

            ArrayMap<String, Boolean> map = new ArrayMap<String, Boolean>();
            map.put("hasDownloadableLectures", isShowDownloadLayout);
            map.put("hasDownloadedLectures", hasDownloadedLectures);
            map.put("hasDownloadingLectures", isDownloadInProcess);
            map.put("isAllLecturesDownloaded", isAllDownloaded);
            return map;
          }

          @Override
          protected void onSafeThrowable(Throwable t) {
            // ignore thrown error
          }

          @Override
          protected void onSafeResult(ArrayMap<String, Boolean> map) {

            // The reminder item is hidden and disabled on every refresh, whatever icon was just
            // set.
            if (remindersItem != null && alarm != null) {
              remindersItem.setIcon((alarm.getId() != null) ? R.drawable.reminder_on : R.drawable.reminder_off);
            }

            if(remindersItem != null){
              remindersItem.setEnabled(false).setVisible(false);
            }

            if (saveOfflineItem != null && deleteOfflineItem != null) {
              Boolean hasDownloadableLectures = map.get("hasDownloadableLectures");
              Boolean hasDownloadingLectures = map.get("hasDownloadingLectures");
              Boolean isAllLecturesDownloaded = map.get("isAllLecturesDownloaded");
              Boolean hasDownloadedLectures = map.get("hasDownloadedLectures");

              // Offline, downloads cannot start: save stays visible only as the all-ready state,
              // and stop is shown disabled.
              if (!udemyApplication.haveNetworkConnection()) {
                if (isAllLecturesDownloaded) {
                  saveOfflineItem.setEnabled(true).setVisible(true);
                  saveOfflineItem.setTitle(R.string.all_offline_ready);
                  saveOfflineItem.setIcon(R.drawable.ab_offline);
                  saveOfflineItem.setActionView(null);
                } else {
                  saveOfflineItem.setEnabled(false).setVisible(false);
                }
                if (hasDownloadedLectures) {
                  deleteOfflineItem.setEnabled(true).setVisible(true);
                } else {
                  deleteOfflineItem.setEnabled(false).setVisible(true);
                }
                startDownloadItem.setEnabled(false);
                if(hasDownloadingLectures){
                  stopDownloadItem.setEnabled(false).setVisible(true);
                }

                updateMenuTitles(mCourse);
              } else {
                if (hasDownloadableLectures) {
                  saveOfflineItem.setEnabled(true).setVisible(true);
                  saveOfflineItem.setTitle(R.string.save_offline);

                  if (hasDownloadedLectures) {
                    deleteOfflineItem.setEnabled(true).setVisible(true);
                  } else {
                    deleteOfflineItem.setEnabled(false).setVisible(true);
                  }

                  if (hasDownloadingLectures) {
                    startDownloadItem.setEnabled(false).setVisible(false);
                    stopDownloadItem.setEnabled(true).setVisible(true);
                    saveOfflineItem.setTitle(R.string.downloading);

                    // The animated action view is made once and reused while downloads run; a tap
                    // on it opens the stop-all prompt and flashes a background for 200 ms.
                    if (saveOfflineItem.getActionView() == null) {
                      downloadAnimationView = (ImageView) getLayoutInflater().inflate(
                          R.layout.download_animation_image, null, false).findViewById(R.id.downloadImagePlaceholder);
                      downloadAnimationView.setImageResource(R.drawable.download_animation);
                      downloadAnimationView.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                          v.setBackgroundResource(android.R.color.holo_blue_dark);
                          if(alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                          }
                          alertDialog = new AlertDialog.Builder(CourseDashboardActivity.this).setTitle(
                              getString(R.string.stop_all_downloads_title)).setMessage(
                              getString(R.string.stop_all_downloads)).setPositiveButton(R.string.yes,
                              new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                  cancelAllDownloads();
                                }
                              }).setNegativeButton(R.string.no, null).show();
                          downloadCancelPending = true;
                          ThreadHelper.executeOnMainThread(new Runnable() {
                            @Override public void run() {
                              if (downloadAnimationView != null) {
                                downloadAnimationView.setBackgroundResource(0);
                              }
                            }
                          }, 200);
                        }
                      });

                      if (downloadAnimationView.getDrawable() != null) {
                        ((AnimationDrawable) downloadAnimationView.getDrawable()).start();
                      }
                      saveOfflineItem.setIcon(null);
                      saveOfflineItem.setActionView(downloadAnimationView);
                    }
                  } else if (isAllLecturesDownloaded) {
                    startDownloadItem.setEnabled(false).setVisible(false);
                    stopDownloadItem.setEnabled(false).setVisible(false);
                    saveOfflineItem.setTitle(R.string.all_offline_ready);
                    saveOfflineItem.setIcon(R.drawable.ab_offline);
                    saveOfflineItem.setActionView(null);

                    // When downloads settle while a stop prompt is open, that prompt is closed
                    // since there is nothing left to stop.
                    if (alertDialog != null &&
                        alertDialog.isShowing() &&
                        downloadCancelPending) {
                      alertDialog.dismiss();
                      downloadCancelPending = false;
                      alertDialog = null;
                    }
                  } else {
                    startDownloadItem.setEnabled(true).setVisible(true);
                    stopDownloadItem.setEnabled(false).setVisible(false);
                    saveOfflineItem.setTitle(R.string.save_offline);
                    saveOfflineItem.setIcon(R.drawable.stat_sys_download_anim0);
                    saveOfflineItem.setActionView(null);
                    if (alertDialog != null &&
                        alertDialog.isShowing() &&
                        downloadCancelPending) {
                      alertDialog.dismiss();
                      downloadCancelPending = false;
                      alertDialog = null;
                    }
                  }
                } else {
                  startDownloadItem.setEnabled(false).setVisible(false);
                  saveOfflineItem.setEnabled(false).setVisible(false);
                  deleteOfflineItem.setEnabled(false).setVisible(true);
                  stopDownloadItem.setEnabled(false).setVisible(false);
                }
                updateMenuTitles(mCourse);
              }
            }
          }
        }.execute();
      } else {
        saveOfflineItem.setEnabled(false).setVisible(false);
        startDownloadItem.setEnabled(false).setVisible(false);
        deleteOfflineItem.setEnabled(false).setVisible(true);
        stopDownloadItem.setEnabled(false).setVisible(false);
      }
    }
  }

  private void updateMenuTitles(Course course) {
    if (course != null) {
      if (StringUtils.isBlank(course.getFavoriteTime())) {
        favoriteItem.setTitle(R.string.favorite_course);
      } else {
        favoriteItem.setTitle(R.string.remove_favorite_course);
      }
      if (StringUtils.isBlank(course.getArchiveTime())) {
        archiveItem.setTitle(R.string.archive_course);
      } else {
        archiveItem.setTitle(R.string.remove_archive_course);
        // Archived courses hide the favorite item; toggleArchive shows it again on unarchive.
        favoriteItem.setVisible(false);
      }
    }
  }

  private void clearStaleActivities() {
    if (udemyApplication.haveNetworkConnection()) {
      ThreadHelper.executeOnBackgroundThread(new Runnable() {
        @Override public void run() {
          activityModel.deleteAllActivitiesForCourse(courseId);
        }
      });
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ReminderUpdatedEvent event) {
    // A null event or alarm leaves an empty Alarm, not null, so reminder taps open a blank picker
    // instead of being deferred.
    if (event != null && event.getAlarm()!=null) {
      alarm = event.getAlarm();
      remindersItem.setIcon(R.drawable.reminder_on);
    } else {
      alarm = new Alarm();
      updateDownloadMenu();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BookmarkSelectedEvent event){
    if(courseId != null &&
        courseId.equals(event.getCourseId())) {
      lectureId = event.getLectureId();
      openLecture();
    }
  }

  private void loadReminder() {
    new SafeAsyncTask<Alarm>(this) {
      @Override
      protected Alarm onSafeRun() throws Throwable {
        // With no logged-in user the alarm is looked up with a null user id.
        Long userId = udemyApplication.getLoggedInUser() != null ? udemyApplication.getLoggedInUser().getId() : null;
        alarm = alarmModel.getAlarmForCourse(courseId, userId);
        // A missing alarm becomes an empty Alarm, so alarm is never null after this task succeeds.
        return alarm != null ? alarm : (alarm = new Alarm());
      }

      @Override
      protected void onSafeThrowable(Throwable t) {
      }

      @Override
      protected void onSafeResult(Alarm alarm) {
        if(pendingReminderOpen){
          pendingReminderOpen = false;
          showReminderPicker(alarm);
        }

        if (remindersItem != null) {
          remindersItem.setIcon((mCourse != null && mCourse.hasAlarm()) ? R.drawable.reminder_on : R.drawable.reminder_off);
        }
      }
    }.execute();
  }

  private void toggleFavorite() {

    new SafeAsyncTask<String>(this) {
      @Override
      protected String onSafeRun() throws Throwable {
        // The toggle is saved locally first; the server post and the event follow only once the
        // new time is known.
        mCourse.toggleFavoriteState();
        courseModel.saveCourse(mCourse);
        return mCourse.getFavoriteTime();
      }

      @Override
      protected void onSafeThrowable(Throwable t) {
        // no op
      }

      @Override
      protected void onSafeResult(String favoriteTime) {
        if (StringUtils.isNotBlank(favoriteTime)) {
          createToastWithMessage(R.string.saved_to_favorites);
        } else {
          createToastWithMessage(R.string.removed_from_favorites);
        }
        jobExecuter.addJob(new PostFavoriteJob(courseId, favoriteTime));
        eventBus.post(new FavoriteSetEvent(courseId, favoriteTime));
      }
    }.execute();

  }

  private void toggleArchive() {

    new SafeAsyncTask<String>(this) {
      @Override
      protected String onSafeRun() throws Throwable {
        mCourse.toggleArchiveState();
        courseModel.saveCourse(mCourse);
        return mCourse.getArchiveTime();
      }

      @Override
      protected void onSafeThrowable(Throwable t) { //ignore error
      }

      @Override
      protected void onSafeResult(String archiveTime) {
        if (StringUtils.isNotBlank(archiveTime)) {
          createToastWithMessage(R.string.saved_to_archive, Toast.LENGTH_LONG);
          // Archiving hides favorite and unarchiving shows it, matching updateMenuTitles.
          favoriteItem.setVisible(false);
        } else {
          createToastWithMessage(R.string.removed_from_archive, Toast.LENGTH_LONG);
          favoriteItem.setVisible(true);
        }
        jobExecuter.addJob(new PostArchiveJob(courseId, archiveTime));
        eventBus.post(new ArchiveSetEvent(courseId, archiveTime));
      }
    }.execute();

  }

  private void toggleDownloads() {
    new SafeAsyncTask<Integer>(this) {
      @Override
      protected Integer onSafeRun() throws Throwable {
        return downloadLectures();
      }

      @Override
      protected void onSafeThrowable(Throwable t) {

      }

      @Override
      protected void onSafeResult(Integer count) {
        onDownloadsToggled(count);
      }
    }.execute();
  }

  // Returns 1 if any lecture was queued for download, 0 otherwise.
  protected Integer downloadLectures() {
    Course course = courseModel.load(courseId);
    int count = 0;
    // The save item's title decides the action: while downloading, this cancels active downloads;
    // otherwise it queues every downloadable lecture not yet downloaded.
    if (TextUtils.equals(saveOfflineItem.getTitle(), getString(R.string.downloading))) {
      for (Lecture lecture : course.getCurriculum()) {
        if (lecture.isLectureDownloadable() &&
            DownloadState.DOWNLOADING.equals(lecture.getAsset().getDownloadStateSafe())) {
          downloadManager.removeAsset(lecture.getAsset());
        }
      }
    } else {
      for (Lecture lecture : course.getCurriculum()) {
        if (lecture.isLectureDownloadable()) {
          if (DownloadState.NONE.equals(lecture.getAsset().getDownloadStateSafe())) {
            lectureAnalytics.lectureDownloadStarted(lecture);
            downloadManager.downloadLecture(lecture);
            // The queued message is shown once, on the first lecture enqueued.
            if (count == 0) {
              ThreadHelper.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                  showMessage(R.string.downloads_added_to_the_queue);
                }
              });
            }
            count = 1;
          }
        }
      }
    }
    course.cacheViewData();
    return count;
  }

  protected void onDownloadsToggled(Integer count) {
    // On mobile data with wifi-only downloads on, the user is asked once to allow mobile
    // downloads; after that only a message is shown. WWAN_ASKED is set before the dialog, so
    // dismissing it also counts as asked.
    if (count == 1) {
      if (udemyApplication.haveNetworkConnection() && !udemyApplication.isConnectedThroughWifi()) {
        boolean downloadOnWifiOnly = PreferenceManager.getDefaultSharedPreferences(this)
          .getBoolean("download_on_wifi_only", true);
        boolean askedForWWAN = securePreferences.getBoolean("WWAN_ASKED", false);
        if(downloadOnWifiOnly){
          if(askedForWWAN) {
            showMessage(R.string.download_wwan_not_enabled);
            return;
          } else {
            securePreferences.putValue("WWAN_ASKED", true);
            alertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.no_connection_dialog_title)).
                setMessage(R.string.no_connection_dialog_message).
                setPositiveButton(R.string.enable, new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int which) {
                    // Turning off wifi-only resumes the downloads that were waiting for wifi.
                    PreferenceManager.getDefaultSharedPreferences(CourseDashboardActivity.this).edit().putBoolean("download_on_wifi_only", false).apply();
                    downloadManager.considerResumingDownloads();
                  }
                }).setNegativeButton(R.string.ignore, new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int which) {
                    showMessage(R.string.download_wwan_not_enabled);
                  }
                }).show();
          }
        }
      } else if(!udemyApplication.haveNetworkConnection()) {
        showMessage(R.string.download_offline_message);
      }
    }
    updateDownloadMenu();
  }

  private void cancelAllDownloads() {
    showMessage(R.string.cancel_all_may_take_while);

    new SafeAsyncTask<Integer>(this) {
      @Override
      protected Integer onSafeRun() throws Throwable {
        return cancelDownloadsInBackground();
      }

      @Override
      protected void onSafeThrowable(Throwable t) {
        //ignoring thrown error
      }

      @Override
      protected void onSafeResult(Integer count) {
        onCancelDownloadsDone(count);
      }
    }.execute();
  }

  protected Integer cancelDownloadsInBackground() {
    Course course = courseModel.load(courseId);
    // The count is never raised, so this always returns 0.
    int count = 0;
    for (Lecture lecture : course.getCurriculum()) {
      if (lecture.isLectureDownloadable() &&
          DownloadState.DOWNLOADING.equals(lecture.getAsset().getDownloadStateSafe())) {
        downloadManager.removeAsset(lecture.getAsset());
      }
    }
    course.cacheViewData();
    return count;
  }

  protected void onCancelDownloadsDone(Integer count) {
    updateDownloadMenu();
  }

  private void deleteAllDownloads() {
    showMessage(R.string.delete_all_may_take_while);

    new SafeAsyncTask<Void>(this) {
      @Override
      protected Void onSafeRun() throws Throwable {
        return deleteDownloadsInBackground();
      }

      @Override
      protected void onSafeThrowable(Throwable t) {
        // no-op
      }

      @Override
      protected void onSafeResult(Void ignored) {
        onDeleteDownloadsDone(ignored);
      }
    }.execute();

  }

  protected Void deleteDownloadsInBackground() {
    Course course = courseModel.load(courseId);
    for (Lecture lecture : course.getCurriculum()) {
      // Delete reuses removeAsset for both downloading and downloaded assets.
      if (lecture.isLectureDownloadable() &&
        (DownloadState.DOWNLOADING.equals(lecture.getAsset().getDownloadStateSafe()) ||
        DownloadState.DOWNLOADED.equals(lecture.getAsset().getDownloadStateSafe()))) {
        downloadManager.removeAsset(lecture.getAsset());
      }
    }

    return null;
  }

  protected void onDeleteDownloadsDone(Void ignored) {
    updateDownloadMenu();
  }

  private void showMessage(int message) {
    if (toast != null) {
      toast.cancel();
    }
    toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
    toast.show();

    // The bottom margin falls back to the dimension value until adjustToastForDeleteButton sets
    // one.
    toastMarginBottom = (toastMarginBottom == 0) ? (int) getResources().getDimension(R.dimen.undo_margin_bottom) : toastMarginBottom;
    toast.setGravity(Gravity.BOTTOM, 0, toastMarginBottom);
  }

  public void adjustToastForDeleteButton(boolean showDeleteButton) {
    // With the delete button showing, the toast is raised to twice the base margin, for example 2
    // × 48 px = 96 px.
    toastMarginBottom = showDeleteButton ? (int) (2 * getResources().getDimension(R.dimen.undo_margin_bottom)) : (int) getResources().getDimension(R.dimen.undo_margin_bottom);
    if (toast != null) {
      toast.cancel();
      // The toast is cancelled and shown again so the new margin takes effect.
      toast.show();
      toast.setGravity(Gravity.BOTTOM, 0, toastMarginBottom);
      if (!showDeleteButton) {
        eventBus.post(new CourseProgressUpdatedEvent(courseId));
      }
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    if(viewPager != null) {
      viewPagerPosition = viewPager.getCurrentItem();
      outState.putInt("viewPagerPosition", viewPager.getCurrentItem());
    }
    super.onSaveInstanceState(outState);
  }

  /**
   * Only resumes if the curriculum has more than one item and the source asks to resume a lecture.
   */
  private void resumeLectureIfNeeded(Course course) {
    if (course != null && course.getCurriculum() != null && course.getCurriculum().size() > 1) {
      // Resumes only when the caller asked for it and a lecture id was given; source is cleared so
      // later reloads do not reopen the lecture.
      if (source != null && RESUME_LECTURE.equals(source) && lectureId != 0) {
        source = null;
        openLecture();
      }
    }
  }

}
