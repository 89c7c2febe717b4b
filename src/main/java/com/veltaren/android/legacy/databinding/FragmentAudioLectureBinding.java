package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.viewmodel.BaseLectureViewModel;

/**
 * Binding of fragment_audio_lecture: the course image over the video lecture page's views.
 */
public abstract class FragmentAudioLectureBinding extends ViewDataBinding {
  /**
   * Course image view; the binding's own pass never writes to it.
   */
  public final ImageView courseImg;

  /**
   * Held for the layout; the implementation's pass does not read it.
   */
  @Bindable
  protected BaseLectureViewModel mViewModel;

  protected FragmentAudioLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseImg = courseImg;
  }

  public abstract void setViewModel(BaseLectureViewModel viewModel);

  public BaseLectureViewModel getViewModel() {
    return mViewModel;
  }
}
