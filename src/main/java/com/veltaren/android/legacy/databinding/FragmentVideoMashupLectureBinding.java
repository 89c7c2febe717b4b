package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.viewmodel.coursetaking.lecture.video.VideoMashupViewModel;

/**
 * Binding of fragment_video_mashup_lecture: the slide view over the video lecture page's views.
 */
public abstract class FragmentVideoMashupLectureBinding extends ViewDataBinding {
  /**
   * Slot 1. The root in slot 0 is not kept as a field.
   */
  public final ImageView presentationView;

  /**
   * Stored for the page; executeBindings reads nothing from it.
   */
  @Bindable
  protected VideoMashupViewModel mViewModel;

  protected FragmentVideoMashupLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView presentationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.presentationView = presentationView;
  }

  public abstract void setViewModel(VideoMashupViewModel viewModel);

  public VideoMashupViewModel getViewModel() {
    return mViewModel;
  }
}
