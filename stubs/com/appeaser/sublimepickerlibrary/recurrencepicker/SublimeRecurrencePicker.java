/*
 * Stand-in for SublimePicker, a date, time and repeat picker that no registry serves: the members
 * the app calls, with a plain picker of a time and the days of the week it repeats on.
 */
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {
  public enum RecurrenceOption { DOES_NOT_REPEAT, DAILY, WEEKLY, MONTHLY, YEARLY, CUSTOM }
}
