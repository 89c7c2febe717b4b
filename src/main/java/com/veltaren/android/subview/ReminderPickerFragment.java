package com.veltaren.android.subview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseDialogFragment;
import com.veltaren.android.event.OverlayFragmentEvent;
import com.veltaren.android.event.ReminderUpdatedEvent;
import com.veltaren.android.job.AddScheduleReminderJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.RemoveScheduleReminderJob;
import com.veltaren.android.receivers.ScheduleNotificationReceiver;
import com.veltaren.android.util.AppData;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reminder Picker fragment used when we pick time or update alarm on a course
 */
public class ReminderPickerFragment extends BaseDialogFragment {

    /**
     * Both values default to 0 when no arguments bundle is given.
     */
    private long courseId, alarmId;
    @Inject
    JobExecuter jobExecuter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        // The inflated root is the SublimePicker itself, so it is cast and returned directly.
        ViewGroup rootview = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.sublime_picker, container);

        SublimePicker mSublimePicker = (SublimePicker) rootview;

        SublimeOptions sublimeOptions = null;

        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments the picker is given null options.
            sublimeOptions = arguments.getParcelable("SUBLIME_OPTIONS");
            courseId = arguments.getLong("courseId");
            alarmId = arguments.getLong("alarmId");
        }

        mSublimePicker.initializePicker(sublimeOptions, mListener);
        return mSublimePicker;
    }

    SublimeListenerAdapter mListener = new SublimeListenerAdapter() {

        @Override
        public void onDateTimeRecurrenceSet(SublimePicker sublimeMaterialPicker,
                                            SelectedDate selectedDate,
                                            int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                            String recurrenceRule) {
            Set<String> strings = parseWeekDays(recurrenceRule);
            // Any existing alarm is removed before the new reminder job is queued, so editing
            // replaces rather than adds.
            removeReminder(alarmId);
            jobExecuter.addJob(new AddScheduleReminderJob(courseId, strings, hourOfDay, minute, recurrenceRule));
            Toast.makeText(getActivity(), getString(R.string.reminder_set), Toast.LENGTH_LONG).show();
            AppData.setUserSetReminder();

            dismiss();
        }

        @Override
        public void onCancelled() {
            // Cancelling the picker removes the current reminder and does not just close the
            // dialog.
            removeReminder(alarmId);
            Toast.makeText(getActivity(), getString(R.string.reminder_removed), Toast.LENGTH_LONG).show();

            dismiss();
        }

    };

    /**
     * Clears the shown notification first, then queues the job that removes the stored alarm.
     */
    private void removeReminder(long alarmId) {
        ScheduleNotificationReceiver.removeNotification(getActivity(), alarmId, null);
        jobExecuter.addJob(new RemoveScheduleReminderJob(getActivity(), alarmId));
    }

    /**
     * Reads the BYDAY= part of a rule; e.g. "FREQ=WEEKLY;BYDAY=MO,WE" gives {MO, WE}, with
     * duplicates merged by the set. A null rule or one without BYDAY= gives an empty set.
     */
    private Set<String> parseWeekDays(String r) {
        if (r == null || !r.contains("BYDAY=")) {
            return new HashSet<>();
        }
        String[] weekDays = r.split("BYDAY=")[1].split(",");
        return new HashSet<>(Arrays.asList(weekDays));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReminderUpdatedEvent event) {
        // Null events, or events without an alarm, are ignored.
        if (event != null && event.getAlarm() != null) {
            Toast.makeText(getActivity(), getString(R.string.reminder_set), Toast.LENGTH_LONG).show();
            dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posted on every pause, including when the dialog is dismissed.
        eventBus.post(new OverlayFragmentEvent(false, true));
    }
}
