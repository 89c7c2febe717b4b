package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaren.android.dao.model.CourseCategory;

/**
 * Abstract binding for a search category row: a container, a title and an icon text, with a
 * CourseCategory variable.
 */
public abstract class SearchCategoryRowViewBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView titleText;

  public final TextView iconText;

  protected CourseCategory mCourseCategory;

  protected SearchCategoryRowViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout container, TextView titleText, TextView iconText) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.iconText = iconText;
  }

  /**
   * The category is not observed, so changes inside it show only after this setter is called
   * again.
   */
  public abstract void setCourseCategory(CourseCategory courseCategory);
}
