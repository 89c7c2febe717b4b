package com.veltaren.android.receivers;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.veltaren.android.CourseDashboardActivity;
import com.veltaren.android.LectureActivity;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Alarm;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.DateUtil;
import com.veltaren.android.util.SecurePreferences;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Schedules daily reminder alarms, and on each trigger posts a notification for the course's next
 * lecture. It also handles the notification's tap and action intents.
 */
public class ScheduleNotificationReceiver extends BroadcastReceiver
{

	/**
	 * Invalid id value
	 */
	public final static Long INVALID_ID = (long) -1;

	/** CUSTOM ACTIONS **/
	protected static final String ACTION_ALARM = "action_alarm";

	public static final String ACTION_PLAY = "reminder_action_play";

	public static final String ACTION_DASHBOARD = "reminder_action_dashboard";

	public static final String ACTION_DISMISS = "reminder_action_dismiss";

	/** INTENT EXTRAS **/
	protected static final String KEY_EXTRA_ALARM_ID = "keyAlarmId";

	protected static final String KEY_EXTRA_CANCEL = "keyCancel";

	protected static final String KEY_EXTRA_COURSE_ID = "keyCourseId";

	/**
	 * Maps the two-letter weekday codes from Alarm.getWeekdayListString() to full day names.
	 * Lower-cased, these become intent extra keys, such as "monday".
	 */
	private static final HashMap<String, String> weekdayNames = new HashMap();

	static
	{
		weekdayNames.put("SU", "Sunday");
		weekdayNames.put("MO", "Monday");
		weekdayNames.put("TU", "Tuesday");
		weekdayNames.put("WE", "Wednesday");
		weekdayNames.put("TH", "Thursday");
		weekdayNames.put("FR", "Friday");
		weekdayNames.put("SA", "Saturday");
	}

	@Inject
	UdemyApplication application;

	@Inject
	CourseModel courseModel;

	@Inject
	EventBus eventBus;

	private Context context;

	private Course course;

	private Lecture lecture = null;

	/**
	 * Keeps the broadcast open until AddImageNotificationTask has posted the notification.
	 */
	private PendingResult pendingResult;

	/**
	 * Receivers created by the system bypass the object graph, so fields are injected here before
	 * onReceive can use them.
	 */
	public ScheduleNotificationReceiver()
	{
		UdemyApplication.getInstance().getObjectGraph().inject(this);
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent.getAction() == null)
			return;
		if (intent.getAction().equals(ACTION_ALARM))
		{
			// The alarm has now triggered. Check whether the current weekday is one of the alarm's selected weekdays.
			final String currentWeekday = DateUtil.getCurrentWeekday().toLowerCase();
			// A weekday counts as selected only when createAlarmIntent put a non-blank extra under
			// its lower-cased full name. The alarm fires daily, so this check is what limits the
			// reminder to the chosen days.
			if (StringUtils.isNotBlank(currentWeekday) && StringUtils.isNotBlank(intent.getStringExtra(currentWeekday)))
			{
				if (!application.isInForeground()) // If it is not in foreground, we should show the reminder message.
				{
					// Get the properties from the intent.
					final Long courseId = intent.getLongExtra(KEY_EXTRA_COURSE_ID, 0);
					// Missing extras fall back to course id 0 and alarm id 1. The alarm id is also
					// the PendingIntent request code and the notification id.
					final Long alarmId = intent.getLongExtra(KEY_EXTRA_ALARM_ID, 1);
					showReminderNotification(context, intent, courseId, alarmId);
				}
			}
		}
		else
		{
			// Every action other than ACTION_ALARM goes here, including the notification's content
			// and button intents.
			handleIntent(context, intent);
		}
	}

	public void setScheduledReminders(Context context, Alarm alarm)
	{

		// First cancel the alarm
		cancelAlarm(context, alarm);
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		// Get a pending intent that will launch this receiver
		Intent intent = createAlarmIntent(context, alarm);
		// The request code is the alarm id truncated to int. Alarms whose ids share the same low
		// 32 bits map to the same PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an
		// existing match, so a changed weekday set takes effect.
		PendingIntent alarmPending = PendingIntent.getBroadcast(context, alarm
				.getId().intValue(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		// Repeat the alarm every day.
		am.setRepeating(AlarmManager.RTC_WAKEUP, alarm.getTimeFirstInstance() + 1000L, AlarmManager.INTERVAL_DAY, alarmPending);

		// Log the analytics event
		Date alarmTime = new Date(alarm.getTimeFirstInstance());
		Calendar alarmCal = GregorianCalendar.getInstance();
		alarmCal.setTime(alarmTime);
		UdemyApplication.getInstance().sendToAnalytics("Reminder Display Time", Constants.LP_ANALYTICS_EVENT_CATEGORY_NOTIFICATION_REMINDERS,
				new SimpleNameValuePair("Reminder Display Hour - in 24 Hour Format", String.valueOf(alarmCal.get(Calendar.HOUR_OF_DAY))),
				new SimpleNameValuePair("Reminder Display Time", DateUtil.getNowString()));
	}

	public static void cancelAlarm(Context context,
			Alarm alarm)
	{
		// Get a pending intent matching the one that launches this receiver
		Intent intent = createAlarmIntent(context, alarm);

		// The intent and request code must match those in setScheduledReminders, or AlarmManager
		// will not find the alarm. FLAG_CANCEL_CURRENT also invalidates the existing
		// PendingIntent.
		PendingIntent pintent = PendingIntent.getBroadcast(context,
				alarm.getId().intValue(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		alarmManager.cancel(pintent);
	}

	/**
	 * Cancels using the intent that triggered the alarm, so the match is the alarm's own intent.
	 */
	public static void cancelAlarm(Context context, Intent intent, Long alarmId)
	{
		PendingIntent pintent = PendingIntent.getBroadcast(context, alarmId.intValue(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		alarmManager.cancel(pintent);
	}

	/**
	 * Builds the alarm intent carrying the selected weekdays, the course id and the alarm id.
	 */
	private static Intent createAlarmIntent(Context context, Alarm alarm)
	{
		Intent intent = new Intent(context, ScheduleNotificationReceiver.class);
		for (String weekday : alarm.getWeekdayListString()) {
			// Every weekday code must be a key of weekdayNames. An unknown code makes get return
			// null and throws here.
			String invokeName = weekdayNames.get(weekday).toLowerCase();
			intent.putExtra(invokeName, "true");
		}
		intent.putExtra(KEY_EXTRA_COURSE_ID, alarm.getCourseId());
		intent.putExtra(KEY_EXTRA_ALARM_ID, alarm.getId());
		intent.setAction(ACTION_ALARM);
		return intent;
	}

	private void showReminderNotification(Context context, Intent intent, final Long courseId, final Long alarmId)
	{
		// Stored in fields because AddImageNotificationTask reads context and course after this
		// method returns.
		this.context = context;
		lecture = findNextLecture(courseId);

		// We should not show the notification to the user if the cached user does not have any more lectures to watch.
		if (lecture == null)
		{
			// With no next lecture, the repeating alarm is cancelled, so no further reminders fire
			// for this course.
			cancelAlarm(context, intent, alarmId);
			return;
		}

		Intent dismissIntent = new Intent(context, ScheduleNotificationReceiver.class);
		dismissIntent.setAction(ACTION_PLAY);
		dismissIntent.putExtra("lectureId", lecture.getId());
		dismissIntent.putExtra("isDiscover", false);
		// This and the Play button share action ACTION_PLAY and request code alarmId. They
		// therefore resolve to one PendingIntent, and the extras of the later update apply to
		// both.
		PendingIntent piDismiss = PendingIntent.getBroadcast(context, alarmId.intValue(), dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder
		.setContentIntent(piDismiss)
		.setTicker(context.getString(R.string.lecture_ticker))
		.setOngoing(false)
		.setWhen(0L)
		.setLargeIcon(((BitmapDrawable) context.getApplicationContext().getResources().getDrawable(R.drawable.notification_icon)).getBitmap())
		.setSmallIcon(R.drawable.notification_icon)
		.setContentTitle((lecture.getObjectIndex() == null ? context.getString(R.string.lecture) : context.getString(R.string.lecture_num, lecture.getObjectIndex())))
		.setContentText(lecture.getTitle());
		addNotificationAction(context, courseId, lecture, builder, ACTION_PLAY, context.getResources().getString(R.string.play), alarmId,
				android.R.drawable.ic_media_play);
		// Passes a null lecture so the dashboard intent carries no lectureId.
		addNotificationAction(context, courseId, null, builder, ACTION_DASHBOARD, context.getResources().getString(R.string.open_course), alarmId,
				android.R.drawable.ic_menu_agenda);
		AddImageNotificationTask addImageNotificationTask = new AddImageNotificationTask();
		addImageNotificationTask.setNotificationId(alarmId);
		// Runs on a background thread because the Glide get() call in addBigPicture blocks until
		// the image loads.
		pendingResult = goAsync();
		addImageNotificationTask.execute(builder);
	}

	private Lecture findNextLecture(Long courseId)
	{
		course = courseModel.getCourse(courseId);
		return (course != null ? course.getNextLecture() : null);
	}

	private void addNotificationAction(Context context, Long courseId, Lecture lecture, NotificationCompat.Builder mBuilder, String actionString,
			String title, Long alarmId, int iconId)

	{
		Intent displayIntent = new Intent(context, ScheduleNotificationReceiver.class);
		displayIntent.setAction(actionString);
		if (courseId != null)
		{
			displayIntent.putExtra("courseId", courseId);
		}

		if (alarmId != null)
		{
			displayIntent.putExtra("alarmId", alarmId);
		}

		if (lecture != null)
		{
			displayIntent.putExtra("lectureId", lecture.getId());
		}

		PendingIntent piDismiss = PendingIntent.getBroadcast(context, alarmId.intValue(), displayIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		mBuilder.addAction(iconId, title, piDismiss);
	}

	protected void handleIntent(Context context, Intent intent)
	{
		if (intent == null || intent.getAction() == null)
			return;

		final String action = intent.getAction();
		// Absent extras become INVALID_ID (-1). openCourseDashboard ignores -1.
		Long alarmId = intent.getLongExtra("alarmId", INVALID_ID);
		Long lectureId = intent.getLongExtra("lectureId", INVALID_ID);
		Long courseId = intent.getLongExtra("courseId", INVALID_ID);

		switch (action)
		{
		case ACTION_PLAY:
			// Send analytics event
			UdemyApplication.getInstance().sendToAnalytics("Reminder Play Icon Clicked", Constants.LP_ANALYTICS_EVENT_CATEGORY_NOTIFICATION_REMINDERS);
			openCourseDashboard(context, courseId);
			LectureActivity.openLecture(context, lectureId);
			break;
		case ACTION_DASHBOARD:
			// Send analytics event
			UdemyApplication.getInstance().sendToAnalytics("Reminder Open Course Icon Clicked", Constants.LP_ANALYTICS_EVENT_CATEGORY_NOTIFICATION_REMINDERS);
			openCourseDashboard(context, courseId);
			break;
		}
		// Runs for every action reaching this method, including ones the switch does not match.
		removeNotification(context, alarmId, intent);
	}

	public static void removeNotification(Context context, Long alarmId, Intent intent)
	{
		if (context != null && alarmId != null)
		{
			// Collapses the notification shade so the launched activity is visible.
			context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancel(alarmId.intValue());
		}

		// The notification counter is incremented only for intents flagged with KEY_EXTRA_CANCEL.
		if (intent != null && Boolean.TRUE.equals(intent.getBooleanExtra(KEY_EXTRA_CANCEL, false)))
		{
			// Send analytics event
			UdemyApplication.getInstance().sendToAnalytics("Reminder Dismissed", Constants.LP_ANALYTICS_EVENT_CATEGORY_NOTIFICATION_REMINDERS);
			int reminderNotificationCounter = SecurePreferences.getInstance().getInteger("reminderNotificationCounter", 0) + 1;
			SecurePreferences.getInstance().putValue("reminderNotificationCounter", reminderNotificationCounter);
		}
	}

	private void openCourseDashboard(Context context, Long courseId)
	{
		if (context != null && courseId != null && courseId.longValue() != INVALID_ID.longValue())
		{
			// Load MainActivity first.
			Intent mainActivityIntent = new Intent(context, MainActivity.class);
			// NEW_TASK is required to start an activity from a receiver context.
			mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(mainActivityIntent);

			// Then load the CourseDashboardActivity.
			Intent coureseDashboardIntent = new Intent(context, CourseDashboardActivity.class);
			// CLEAR_TOP drops any dashboard already above in the task, so the new one holds the
			// given course.
			coureseDashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			coureseDashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			coureseDashboardIntent.putExtra("courseId", courseId);
			context.startActivity(coureseDashboardIntent);
		}
	}

	class AddImageNotificationTask extends AsyncTask<NotificationCompat.Builder, Void, NotificationCompat.Builder>
	{
		/**
		 * Defaults to 1 if setNotificationId receives null.
		 */
		int notificationId = 1;

		private AddImageNotificationTask()
		{
		}

		@Override
		protected void onPreExecute()
		{
		}

		@Override
		protected NotificationCompat.Builder doInBackground(NotificationCompat.Builder... builders)
		{
			return addBigPicture(builders);
		}

		protected void onProgress(Void... values)
		{
		}

		@Override
		protected void onProgressUpdate(Void[] values)
		{
			onProgress(values);
		}

		@Override
		protected void onPostExecute(NotificationCompat.Builder builder)
		{
			showPostedNotification(builder);
			pendingResult.finish();
		}

		protected NotificationCompat.Builder addBigPicture(NotificationCompat.Builder... builders)
		{
			final NotificationCompat.Builder builder = builders[0];
			if (builder != null)
			{
				try
				{
					// Blocks this worker thread until Glide delivers the bitmap or fails.
					Bitmap bitmap = Glide.with(context).load(course.getImg480x270()).asBitmap().into(-1, -1).get();
					if (bitmap != null)
					{
						builder.setStyle(new NotificationCompat.BigPictureStyle()
						.bigPicture(bitmap)
						.setSummaryText(course.getTitle()));
						// Clears the large icon once the big picture is set. Without a bitmap the
						// original icon stays.
						builder.setLargeIcon(null);
					}
				}
				catch (Throwable e)
				{
					L.e(e);
				}
			}
			return builder;
		}

		protected void showPostedNotification(NotificationCompat.Builder builder)
		{
			Intent intent = new Intent(context, ScheduleNotificationReceiver.class);
			intent.setAction(ACTION_DISMISS);
			intent.putExtra(KEY_EXTRA_CANCEL, true);
			builder.setDeleteIntent(PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

			NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			mNotifyMgr.notify(notificationId, builder.build());

			// Send analytics event
			UdemyApplication.getInstance().sendToAnalytics("Reminder Displayed", Constants.LP_ANALYTICS_EVENT_CATEGORY_NOTIFICATION_REMINDERS);
		}

		public void setNotificationId(Long notificationId)
		{
			if (notificationId != null)
			{
				this.notificationId = notificationId.intValue();
			}
		}
	}
}
