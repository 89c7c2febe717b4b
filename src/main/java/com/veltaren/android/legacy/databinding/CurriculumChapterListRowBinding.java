package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veltaren.android.legacy.R;
import com.veltaren.android.viewmodel.coursetaking.CurriculumChapterViewModel;

/**
 * Binding for one chapter row in the curriculum list; the concrete work of setting views lives in
 * CurriculumChapterListRowBindingImpl.
 */
public abstract class CurriculumChapterListRowBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final TextView title;
  protected CurriculumChapterViewModel viewModel;

  protected CurriculumChapterListRowBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextView title, FrameLayout container) {
    super(bindingComponent, root_, localFieldCount);
    this.title = title;
    this.container = container;
  }

  /**
   * Setting a new view model marks the row dirty and schedules a rebind; passing null leaves the
   * row to show empty or default values.
   */
  public abstract void setViewModel(CurriculumChapterViewModel viewModel);

  public static CurriculumChapterListRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while R.layout.curriculum_chapter_list_row is the layout this binding
   * class is generated for.
   */
  public static CurriculumChapterListRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (CurriculumChapterListRowBinding)DataBindingUtil.inflate(inflater, R.layout.curriculum_chapter_list_row, root, attachToRoot, bindingComponent);
  }
}
