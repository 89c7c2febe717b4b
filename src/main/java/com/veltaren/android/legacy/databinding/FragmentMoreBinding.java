package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.viewmodel.coursetaking.more.AboutInfoItemViewModel;

/**
 * Binding of fragment_more, the course-taking "More" tab: its rows bound to the course's about
 * view model, the standard and experiment layouts and the offline banner.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  public final LinearLayout experimentLayout;
  public final TextView networkBanner;
  public final LinearLayout standardLayout;

  /**
   * Bindable, so the setter's notifyPropertyChanged(BR.viewModel) reaches listeners. Stays null
   * until set.
   */
  @Bindable
  protected AboutInfoItemViewModel mViewModel;

  /**
   * Only these three views are public. The clickable rows stay inside the subclass.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout experimentLayout, TextView networkBanner, LinearLayout standardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experimentLayout = experimentLayout;
    this.networkBanner = networkBanner;
    this.standardLayout = standardLayout;
  }

  public abstract void setViewModel(AboutInfoItemViewModel viewModel);

  public AboutInfoItemViewModel getViewModel() {
    return mViewModel;
  }
}
