package com.veltaren.android.interfaces;

import com.veltaren.android.util.coursetaking.LectureToolbarDelegate;

/**
 * Implemented by screens that expose a lecture toolbar delegate.
 */
public interface LectureToolbarProvider {
  /**
   * The screen's lecture toolbar: the delegate it holds.
   */
  default LectureToolbarDelegate lectureToolbar() {
    return getToolbarDelegate();
  }

  LectureToolbarDelegate getToolbarDelegate();

  void setToolbarDelegate(LectureToolbarDelegate delegate);
}
