package com.veltaren.android.view.coursetaking.lecture.getstarted;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Binds and clears the course image view for a get-started fragment.
 */
public class GetStartedLectureFragment_ViewBinding implements Unbinder {
  private GetStartedLectureFragment target;

  public GetStartedLectureFragment_ViewBinding(GetStartedLectureFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks courseImg, so a missing view fails at binding instead of at
    // image load.
    target.courseImg = Utils.findRequiredViewAsType(source, R.id.courseImg, "field 'courseImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    GetStartedLectureFragment target = this.target;
    // A second unbind is an error, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view reference is dropped so the fragment does not hold a destroyed view.
    target.courseImg = null;
  }
}
