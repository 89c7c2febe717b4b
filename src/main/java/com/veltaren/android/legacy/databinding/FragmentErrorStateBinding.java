package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.viewmodel.coursetaking.lecture.errorstate.ErrorStateViewModel;

/**
 * Binding of fragment_error_state: the course image, the error's title and message from the view
 * model, and its action button.
 */
public abstract class FragmentErrorStateBinding extends ViewDataBinding {
  public final Button actionButton;
  public final ImageView courseImg;
  public final TextView errorMessage;
  public final TextView errorTitle;

  /**
   * Bindable, so the setter's notifyPropertyChanged(BR.viewModel) reaches listeners. Null until
   * setViewModel is called.
   */
  @Bindable
  protected ErrorStateViewModel mViewModel;

  /**
   * The views arrive in field-name order, not layout order. Subclasses pass them in exactly this
   * order.
   */
  protected FragmentErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView courseImg, TextView errorMessage, TextView errorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.courseImg = courseImg;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
  }

  public abstract void setViewModel(ErrorStateViewModel viewModel);

  public ErrorStateViewModel getViewModel() {
    return mViewModel;
  }
}
