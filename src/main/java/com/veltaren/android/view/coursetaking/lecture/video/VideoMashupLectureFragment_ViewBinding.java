package com.veltaren.android.view.coursetaking.lecture.video;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.veltaren.android.R;

public class VideoMashupLectureFragment_ViewBinding extends VideoLectureFragment_ViewBinding {
  public VideoMashupLectureFragment mashupTarget;

  public VideoMashupLectureFragment_ViewBinding(VideoMashupLectureFragment target, View source) {
    super(target, source);

    this.mashupTarget = target;

    // presentationView is required: a layout without it fails at bind time after the parent views
    // are bound.
    target.presentationView = Utils.castView(Utils.findRequiredView(source, R.id.presentationView, "field 'presentationView'"), R.id.presentationView, "field 'presentationView'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoMashupLectureFragment target = this.mashupTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mashupTarget = null;

    // Cleared before super.unbind so the mashup view is released ahead of the shared player views.
    target.presentationView = null;

    super.unbind();
  }
}
