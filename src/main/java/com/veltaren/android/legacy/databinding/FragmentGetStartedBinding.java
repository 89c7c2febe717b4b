package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.viewmodel.coursetaking.lecture.getstarted.GetStartedViewModel;

/**
 * Binding of fragment_get_started: the course image, the first lecture's number and title from
 * the view model, and the button that starts it.
 */
public abstract class FragmentGetStartedBinding extends ViewDataBinding {
  public final ImageView courseImg;
  public final Button getStartedButton;
  public final TextView getStartedIndex;
  public final TextView getStartedTitle;

  /**
   * Bindable, so notifyPropertyChanged(BR.viewModel) in the setter reaches listeners. Null until a
   * view model is set.
   */
  @Bindable
  protected GetStartedViewModel mViewModel;

  /**
   * The views are passed in field-name order, not in the order of their layout slots.
   */
  protected FragmentGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseImg, Button getStartedButton, TextView getStartedIndex,
      TextView getStartedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseImg = courseImg;
    this.getStartedButton = getStartedButton;
    this.getStartedIndex = getStartedIndex;
    this.getStartedTitle = getStartedTitle;
  }

  public abstract void setViewModel(GetStartedViewModel viewModel);

  public GetStartedViewModel getViewModel() {
    return mViewModel;
  }
}
