/*
 * Stand-in for SublimePicker, a date, time and repeat picker that no registry serves: the members
 * the app calls, with a plain picker of a time and the days of the week it repeats on.
 */
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A time, the week days it repeats on, and two buttons: "OK" reports the time with a weekly rule
 * such as FREQ=WEEKLY;BYDAY=MO,WE; "Remove" reports a cancel.
 */
public class SublimePicker extends LinearLayout {
  private static final String[] DAYS = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};

  private final TimePicker timePicker;
  private final List<CheckBox> dayBoxes = new ArrayList<>();
  private final Button okButton;
  private final Button cancelButton;
  private SublimeListenerAdapter listener;

  public SublimePicker(Context context) {
    this(context, null);
  }

  public SublimePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    timePicker = new TimePicker(context);
    addView(timePicker);
    LinearLayout days = new LinearLayout(context);
    days.setOrientation(HORIZONTAL);
    for (String day : DAYS) {
      CheckBox box = new CheckBox(context);
      box.setText(day);
      box.setTag(day);
      dayBoxes.add(box);
      days.addView(box);
    }
    addView(days);
    LinearLayout buttons = new LinearLayout(context);
    buttons.setOrientation(HORIZONTAL);
    cancelButton = new Button(context);
    cancelButton.setText(android.R.string.cancel);
    okButton = new Button(context);
    okButton.setText(android.R.string.ok);
    buttons.addView(cancelButton);
    buttons.addView(okButton);
    addView(buttons);
    okButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(android.view.View v) {
        if (listener != null) {
          // Always reports CUSTOM with a weekly rule here; the library reports the repeat option
          // the user chose, such as DOES_NOT_REPEAT.
          listener.onDateTimeRecurrenceSet(SublimePicker.this, null, getHour(), getMinute(),
              SublimeRecurrencePicker.RecurrenceOption.CUSTOM, getRecurrenceRule());
        }
      }
    });
    cancelButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(android.view.View v) {
        if (listener != null) {
          listener.onCancelled();
        }
      }
    });
  }

  public void initializePicker(SublimeOptions options, SublimeListenerAdapter listener) {
    this.listener = listener;
    if (options == null) {
      return;
    }
    timePicker.setIs24HourView(options.is24HourView());
    if (options.getHourOfDay() >= 0) {
      timePicker.setHour(options.getHourOfDay());
      timePicker.setMinute(options.getMinute());
    }
    String rule = options.getRecurrenceRule();
    String byDay = rule != null && rule.contains("BYDAY=") ? rule.split("BYDAY=")[1].split(";")[0] : "";
    for (CheckBox box : dayBoxes) {
      box.setChecked(("," + byDay + ",").contains("," + box.getTag() + ","));
    }
  }

  public int getHour() {
    return timePicker.getHour();
  }

  public int getMinute() {
    return timePicker.getMinute();
  }

  public void setTime(int hourOfDay, int minute) {
    timePicker.setHour(hourOfDay);
    timePicker.setMinute(minute);
  }

  public void setDayChecked(String day, boolean checked) {
    for (CheckBox box : dayBoxes) {
      if (box.getTag().equals(day)) {
        box.setChecked(checked);
      }
    }
  }

  /** FREQ=WEEKLY;BYDAY= and the checked days; every day when none is checked. */
  public String getRecurrenceRule() {
    StringBuilder days = new StringBuilder();
    for (CheckBox box : dayBoxes) {
      if (box.isChecked()) {
        days.append(days.length() > 0 ? "," : "").append(box.getTag());
      }
    }
    if (days.length() == 0) {
      for (String day : DAYS) {
        days.append(days.length() > 0 ? "," : "").append(day);
      }
    }
    return "FREQ=WEEKLY;BYDAY=" + days;
  }

  public Button getOkButton() {
    return okButton;
  }

  public Button getCancelButton() {
    return cancelButton;
  }
}
