/*
 * Stand-in for SublimePicker, a date, time and repeat picker that no registry serves: the members
 * the app calls, with a plain picker of a time and the days of the week it repeats on.
 */
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

/** A picked day; the time-and-repeat picker of the app picks none. */
public class SelectedDate {
  private final Calendar first;

  public SelectedDate(Calendar first) {
    this.first = first;
  }

  public Calendar getFirstDate() {
    return first;
  }
}
