package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo.NonVideoViewModel;

/**
 * Binding of fragment_non_video: the course image, the lecture's title and duration and the
 * page's action button, bound to the non-video lecture's view model.
 */
public abstract class FragmentNonVideoBinding extends ViewDataBinding {
  /**
   * The five views are fixed at construction; the subclass passes them from its bindings array,
   * slots 1 to 5.
   */
  public final ImageView courseImg;
  public final ImageView fullscreen;
  public final Button getStartedBtn;
  public final TextView lectureDuration;
  public final TextView lectureTitle;

  /**
   * Read by the subclass's click listener and bindings. Set it only through
   * setNotVisibleViewModel: a direct write marks nothing dirty and requests no rebind.
   */
  @Bindable
  protected NonVideoViewModel mNotVisibleViewModel;

  protected FragmentNonVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseImg, ImageView fullscreen, Button getStartedBtn, TextView lectureDuration,
      TextView lectureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseImg = courseImg;
    this.fullscreen = fullscreen;
    this.getStartedBtn = getStartedBtn;
    this.lectureDuration = lectureDuration;
    this.lectureTitle = lectureTitle;
  }

  /**
   * Implemented to store the model, mark it dirty and request a rebind.
   */
  public abstract void setNotVisibleViewModel(NonVideoViewModel notVisibleViewModel);

  public NonVideoViewModel getNotVisibleViewModel() {
    return mNotVisibleViewModel;
  }
}
