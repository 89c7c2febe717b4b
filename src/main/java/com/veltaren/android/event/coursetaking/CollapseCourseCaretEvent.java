package com.veltaren.android.event.coursetaking;

/**
 * Carries no fields; the type itself is the whole message, so listeners match on the class alone.
 */
public class CollapseCourseCaretEvent {}
