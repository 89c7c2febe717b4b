package com.veltaren.android.job;

import android.app.AlarmManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.AlarmModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Alarm;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.ReminderUpdatedEvent;
import com.veltaren.android.receivers.ScheduleNotificationReceiver;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddScheduleReminderJob extends UdemyBaseJob {

	@Inject transient CourseModel courseModel;
	@Inject transient AlarmModel alarmModel;
	@Inject transient EventBus eventBus;
	@Inject transient UdemyApplication application;

	/**
	 * Plain data kept with the job; the injected fields are transient and are injected again after
	 * a restore.
	 */
	AlarmInfo alarmInfo;
	public static final String allTags = "Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday";

	public AddScheduleReminderJob(Long courseId, Set<String> tags, int hour, int minute, String message) {
		super(false, Priority.SYNC);
		// The hour and minute become a timestamp through the 12 hour clock helper; the tags are
		// copied into a list.
		alarmInfo = new AlarmInfo(courseId, new ArrayList<>(tags), Utils.getTimeFrom12HourClockString(hour, minute), message);
	}

	/**
	 * Schedules a reminder for every day of the week, starting one day from now.
	 */
	public AddScheduleReminderJob(Long courseId) {
		super(false, Priority.SYNC);
		// Splitting on commas and trimming spaces gives seven day names.
		List<String> tags = Arrays.asList(allTags.split("\\s*,\\s*"));
		// INTERVAL_HOUR is in milliseconds, so this is now plus 24 hours.
		Long currentTimeStamp = Calendar.getInstance().getTimeInMillis() + 24*AlarmManager.INTERVAL_HOUR;
		alarmInfo = new AlarmInfo(courseId, tags, currentTimeStamp, null);
	}

	@Override
	public void onAdded() {}

	@Override
	public void onRun() throws Throwable {
		Long courseId = alarmInfo.getId2();
		long timeStamp = alarmInfo.getTime();
		final Long userId = application.getLoggedInUser().getId();
		// The current time in milliseconds becomes the alarm id, so two alarms made in the same
		// millisecond get the same id.
		final Long alarmId = Calendar.getInstance().getTimeInMillis();
		final Alarm alarm = new Alarm(alarmId, new Long(courseId), userId, alarmInfo.getDays(), timeStamp, alarmInfo.getLabel());

		// The save and the event post run together, so listeners see the alarm only after it is
		// stored.
		runSyncDbBlock(new Runnable() {
			@Override
			public void run() {
				alarmModel.saveAlarm(alarm);
				eventBus.post(new ReminderUpdatedEvent(alarm));
			}
		});

		ScheduleNotificationReceiver scheduleReceiver = new ScheduleNotificationReceiver();
		// The system alarm is set only after the alarm is saved.
		scheduleReceiver.setScheduledReminders(application.getApplicationContext(), alarm);
	}

	@Override
	protected void onCancel(int cancelReason, @Nullable Throwable throwable) {}

	@Override
	protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
		// A failure is never retried; the reminder is simply not created.
		return RetryConstraint.CANCEL;
	}

	/////////////////////
	// INNER CLASSES
	/////////////////////

	class AlarmInfo {

		private Long id;
		private List<String> days;
		private long time;
		private String label;

		private AlarmInfo(Long id, List<String> days, long time, String label) {
			this.id = id;
			this.days = days;
			this.time = time;
			this.label = label;
		}

		public Long getId2() {
			return id;
		}

		public List<String> getDays() {
			return days;
		}

		public long getTime() {
			return time;
		}

		public String getLabel(){
			return label;
		}
	}

	@Override
	public void inject(AppComponent component) {
		super.inject(component);
		component.inject(this);
	}
}
