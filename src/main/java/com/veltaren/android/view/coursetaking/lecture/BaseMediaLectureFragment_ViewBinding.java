package com.veltaren.android.view.coursetaking.lecture;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.R;

import java.util.Objects;

public class BaseMediaLectureFragment_ViewBinding implements Unbinder {
  public BaseMediaLectureFragment target;

  public BaseMediaLectureFragment_ViewBinding(BaseMediaLectureFragment target, View source) {
    this.target = target;

    // The container is looked up and type-checked but not stored on the target
    Utils.castView(Utils.findRequiredView(source, R.id.mainVideoContainer, "field 'mainVideoContainer'"), R.id.mainVideoContainer, "field 'mainVideoContainer'", ViewGroup.class);
    Objects.requireNonNull(target);
  }

  @Override
  public void unbind() {
    BaseMediaLectureFragment target = this.target;
    // A second unbind throws instead of passing silently, and it does so before the subclass chain
    // reaches this level.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
