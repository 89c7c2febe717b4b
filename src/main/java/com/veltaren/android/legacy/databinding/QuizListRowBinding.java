package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltaren.android.legacy.R;
import com.veltaren.android.viewmodel.coursetaking.CurriculumLectureViewModel;

/**
 * Abstract binding for R.layout.quiz_list_row. It holds the row's views and the observed lecture
 * view model.
 */
public abstract class QuizListRowBinding extends ViewDataBinding {
  public final View centerPoint;

  public final TextView numberText;

  public final TextView displayTitleText;

  public final TextView titleText;

  protected CurriculumLectureViewModel mLecture;

  protected QuizListRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      View centerPoint, TextView numberText, TextView displayTitleText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.centerPoint = centerPoint;
    this.numberText = numberText;
    this.displayTitleText = displayTitleText;
    this.titleText = titleText;
  }

  /**
   * The lecture is observable, so the implementation rebinds on its property changes as well as on
   * this call.
   */
  public abstract void setLecture(CurriculumLectureViewModel lecture);

  public static QuizListRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static QuizListRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      DataBindingComponent bindingComponent) {
    // The cast holds only while quiz_list_row is a data-binding layout that produces this type.
    return (QuizListRowBinding) DataBindingUtil.inflate(inflater, R.layout.quiz_list_row, parent, attachToParent, bindingComponent);
  }
}
