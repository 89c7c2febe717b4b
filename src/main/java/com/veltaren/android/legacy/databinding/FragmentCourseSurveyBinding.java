package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.viewmodel.SurveyViewModel;

/**
 * Binding for the course survey fragment; container and footer are accepted but only root and
 * title are kept.
 */
public abstract class FragmentCourseSurveyBinding extends ViewDataBinding{
  public final RelativeLayout root;

  public final TextView titleView;

  public SurveyViewModel viewModel;

  public FragmentCourseSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RelativeLayout root, TextView titleView,
      RelativeLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleView = titleView;
  }

  /**
   * The view model drives the layout's expressions, so set it through this setter, not the field.
   */
  public abstract void setViewModel(SurveyViewModel viewModel);
}
