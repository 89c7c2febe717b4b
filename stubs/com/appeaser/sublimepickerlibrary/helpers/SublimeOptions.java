/*
 * Stand-in for SublimePicker, a date, time and repeat picker that no registry serves: the members
 * the app calls, with a plain picker of a time and the days of the week it repeats on.
 */
package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

/** What the picker shows first and the values it starts with. */
public class SublimeOptions implements Parcelable {
  public static final int ACTIVATE_DATE_PICKER = 0x01;
  public static final int ACTIVATE_TIME_PICKER = 0x02;
  public static final int ACTIVATE_RECURRENCE_PICKER = 0x04;

  public enum Picker { DATE_PICKER, TIME_PICKER, REPEAT_OPTION_PICKER, INVALID }

  private Picker pickerToShow = Picker.TIME_PICKER;
  private int displayOptions = ACTIVATE_TIME_PICKER;
  private int hourOfDay = -1;
  private int minute = -1;
  private boolean is24HourView;
  private SublimeRecurrencePicker.RecurrenceOption recurrenceOption = SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT;
  private String recurrenceRule;

  public SublimeOptions() {
  }

  public SublimeOptions setPickerToShow(Picker picker) {
    pickerToShow = picker;
    return this;
  }

  public Picker getPickerToShow() {
    return pickerToShow;
  }

  public SublimeOptions setDisplayOptions(int displayOptions) {
    this.displayOptions = displayOptions;
    return this;
  }

  public int getDisplayOptions() {
    return displayOptions;
  }

  public SublimeOptions setTimeParams(int hourOfDay, int minute, boolean is24HourView) {
    this.hourOfDay = hourOfDay;
    this.minute = minute;
    this.is24HourView = is24HourView;
    return this;
  }

  public int getHourOfDay() {
    return hourOfDay;
  }

  public int getMinute() {
    return minute;
  }

  public boolean is24HourView() {
    return is24HourView;
  }

  public SublimeOptions setRecurrenceParams(SublimeRecurrencePicker.RecurrenceOption option, String rule) {
    recurrenceOption = option;
    recurrenceRule = rule;
    return this;
  }

  public SublimeRecurrencePicker.RecurrenceOption getRecurrenceOption() {
    return recurrenceOption;
  }

  public String getRecurrenceRule() {
    return recurrenceRule;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    out.writeString(pickerToShow.name());
    out.writeInt(displayOptions);
    out.writeInt(hourOfDay);
    out.writeInt(minute);
    out.writeInt(is24HourView ? 1 : 0);
    out.writeString(recurrenceOption.name());
    out.writeString(recurrenceRule);
  }

  public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
    @Override public SublimeOptions createFromParcel(Parcel in) {
      SublimeOptions options = new SublimeOptions();
      options.pickerToShow = Picker.valueOf(in.readString());
      options.displayOptions = in.readInt();
      options.hourOfDay = in.readInt();
      options.minute = in.readInt();
      options.is24HourView = in.readInt() == 1;
      options.recurrenceOption = SublimeRecurrencePicker.RecurrenceOption.valueOf(in.readString());
      options.recurrenceRule = in.readString();
      return options;
    }

    @Override public SublimeOptions[] newArray(int size) {
      return new SublimeOptions[size];
    }
  };
}
