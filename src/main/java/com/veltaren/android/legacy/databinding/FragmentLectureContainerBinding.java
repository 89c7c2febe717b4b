package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.viewmodel.coursetaking.LectureContainerViewModel;

/**
 * Binding of fragment_lecture_container, the lecture container: its toolbar, the background image
 * shown while the container restores its lecture, and the frame the lecture pages go in.
 */
public abstract class FragmentLectureContainerBinding extends ViewDataBinding {
  public final ImageView backgroundImage;
  public final FrameLayout lectureContainer;
  public final Toolbar toolbar;

  /**
   * Bindable, so setting it notifies BR.viewModel listeners. Null until setViewModel is called.
   */
  @Bindable
  protected LectureContainerViewModel mViewModel;

  /**
   * The views come in field-name order. The subclass picks them from their layout slots.
   */
  protected FragmentLectureContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, FrameLayout lectureContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.lectureContainer = lectureContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(LectureContainerViewModel viewModel);

  public LectureContainerViewModel getViewModel() {
    return mViewModel;
  }
}
