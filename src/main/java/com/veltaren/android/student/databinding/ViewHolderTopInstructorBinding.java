package com.veltaren.android.student.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of view_holder_top_instructor: its views and the variables the implementation binds onto them.
 */
public abstract class ViewHolderTopInstructorBinding extends ViewDataBinding {

  /**
   * Each variable mirrors one attribute of TopInstructorBindingModel_; the implementation's
   * setters fill them and mark them dirty.
   */
  protected String mTitle;
  protected String mImage;
  protected String mJobTitle;
  protected Integer mNumCourses;
  protected Integer mTotalStudents;
  protected int mReviewCount;
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The views are fixed at construction and kept across every rebind, so a recycled card reuses
   * them.
   */
  public final android.widget.ImageView imageView;
  public final android.widget.TextView titleView;
  public final android.widget.TextView jobTitleView;
  public final android.widget.TextView numCoursesView;
  public final android.widget.TextView totalStudentsView;
  public final android.widget.TextView reviewCountView;

  protected ViewHolderTopInstructorBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView, android.widget.TextView titleView, android.widget.TextView jobTitleView, android.widget.TextView numCoursesView, android.widget.TextView totalStudentsView, android.widget.TextView reviewCountView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.jobTitleView = jobTitleView;
    this.numCoursesView = numCoursesView;
    this.totalStudentsView = totalStudentsView;
    this.reviewCountView = reviewCountView;
  }
}
