/*
 * Stand-in for SublimePicker, a date, time and repeat picker that no registry serves: the members
 * the app calls, with a plain picker of a time and the days of the week it repeats on.
 */
package com.appeaser.sublimepickerlibrary.helpers;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

/** What the picker reports: the chosen time and repeat rule, or that it was cancelled. */
public abstract class SublimeListenerAdapter {
  public abstract void onDateTimeRecurrenceSet(SublimePicker sublimeMaterialPicker, SelectedDate selectedDate,
      int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule);

  public abstract void onCancelled();
}
