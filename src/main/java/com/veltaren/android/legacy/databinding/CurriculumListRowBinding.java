package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltaren.android.legacy.R;
import com.veltaren.android.viewmodel.coursetaking.CurriculumLectureViewModel;

/**
 * Binding for one lecture row; the view fields are filled from the tagged views of
 * R.layout.curriculum_list_row.
 */
public abstract class CurriculumListRowBinding extends ViewDataBinding {
  /**
   * centerPoint has no binding expression; the Impl finds it through sViewsWithIds and reads it at
   * slot 9.
   */
  public final View centerPoint;
  public final ImageView lectureIcon;
  public final FrameLayout rowContainer;
  public final TextView subtitleText;
  public final TextView titleText;
  public final TextView durationText;
  protected CurriculumLectureViewModel viewModel;

  protected CurriculumListRowBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, View centerPoint, ImageView lectureIcon, TextView titleText,
      TextView durationText, TextView subtitleText, FrameLayout rowContainer) {
    super(bindingComponent, root_, localFieldCount);
    this.centerPoint = centerPoint;
    this.lectureIcon = lectureIcon;
    this.titleText = titleText;
    this.durationText = durationText;
    this.subtitleText = subtitleText;
    this.rowContainer = rowContainer;
  }

  /**
   * Assigning the model registers for its property changes and schedules a rebind of every view
   * that depends on it.
   */
  public abstract void setViewModel(CurriculumLectureViewModel viewModel);

  public static CurriculumListRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CurriculumListRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil picking the Impl that was generated for this layout id.
    return (CurriculumListRowBinding)DataBindingUtil.inflate(inflater, R.layout.curriculum_list_row, root, attachToRoot, bindingComponent);
  }
}
