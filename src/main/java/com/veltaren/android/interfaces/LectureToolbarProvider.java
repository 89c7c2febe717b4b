package com.veltaren.android.interfaces;

import com.veltaren.android.util.coursetaking.LectureToolbarDelegate;

/**
 * Implemented by screens that expose a lecture toolbar delegate.
 */
public interface LectureToolbarProvider {
  LectureToolbarDelegate lectureToolbar();
}
