package com.veltaren.android.view.coursetaking.lecture.video;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.veltaren.android.R;

public class AudioLectureFragment_ViewBinding extends VideoLectureFragment_ViewBinding {
  public AudioLectureFragment audioTarget;

  public AudioLectureFragment_ViewBinding(AudioLectureFragment target, View source) {
    super(target, source);

    // Each binding level keeps its own target field so each unbind can check and clear its own
    // state.
    this.audioTarget = target;

    target.courseImg = Utils.castView(Utils.findRequiredView(source, R.id.courseImg, "field 'courseImg'"), R.id.courseImg, "field 'courseImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioLectureFragment target = this.audioTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.audioTarget = null;

    target.courseImg = null;

    // Subclass fields are cleared first, then the parent chain clears player views and listeners.
    super.unbind();
  }
}
