package com.veltaren.android.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;

/**
 * Connects the holder's fields and its click handler to the views of the inflated row.
 */
public class ZeroStateCourseCategoriesAdapter$ZeroStateViewHolder$$ViewBinder<T extends ZeroStateCourseCategoriesAdapter.ZeroStateViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails at once if the layout lacks this id, rather than leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.category_img, "field 'categoryImg'");
    target.categoryImg = finder.castView(view, R.id.category_img, "field 'categoryImg'");
    view = finder.findRequiredView(source, R.id.category_title, "field 'categoryTitle'");
    target.categoryTitle = finder.castView(view, R.id.category_title, "field 'categoryTitle'");
    view = finder.findRequiredView(source, R.id.root, "method 'rowViewClick'");
    // The debouncing listener drops repeated taps in quick succession, so one tap posts one event.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.rowViewClick();
        }
      });
  }

  /**
   * Only the view fields are cleared; the click listener stays set on the root view.
   */
  @Override public void unbind(T target) {
    target.categoryImg = null;
    target.categoryTitle = null;
  }
}
