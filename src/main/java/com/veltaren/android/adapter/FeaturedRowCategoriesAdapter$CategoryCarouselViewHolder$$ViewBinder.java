package com.veltaren.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veltaren.android.R;

/**
 * Binds the two TextViews; findRequiredView fails if the layout lacks either id.
 */
public class FeaturedRowCategoriesAdapter$CategoryCarouselViewHolder$$ViewBinder<T extends FeaturedRowCategoriesAdapter.CategoryCarouselViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.category_name_text_view, "field 'categoryName'");
    target.categoryName = finder.castView(view, R.id.category_name_text_view, "field 'categoryName'");
    view = finder.findRequiredView(source, R.id.category_icon, "field 'categoryIcon'");
    target.categoryIcon = finder.castView(view, R.id.category_icon, "field 'categoryIcon'");
  }

  /**
   * Clears the view references so the holder does not keep views alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.categoryName = null;
    target.categoryIcon = null;
  }
}
