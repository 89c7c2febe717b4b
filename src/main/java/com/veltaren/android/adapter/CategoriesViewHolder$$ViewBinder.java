package com.veltaren.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.veltaren.android.R;

public class CategoriesViewHolder$$ViewBinder<T extends CategoriesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.<ProgressBar>castView(view, R.id.progressBar, "field 'progressBar'");
    // Both views are required; a layout missing either id fails at bind time instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.featured_row_categories_recycler_view, "field 'categoriesRecyclerView'");
    target.categoriesRecyclerView = finder.<RecyclerView>castView(view, R.id.featured_row_categories_recycler_view, "field 'categoriesRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
    target.categoriesRecyclerView = null;
  }
}
