package com.veltaren.android.subview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veltaren.android.R;

/**
 * Binds FeaturedFragment's three views by id; every view is required.
 */
public class FeaturedFragment$$ViewBinder<T extends com.veltaren.android.subview.FeaturedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is given the field name, used to describe a view that is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.featured_recycler_view, "field 'featuredRecyclerView'");
    target.featuredRecyclerView = (RecyclerView) finder.castView(view, R.id.featured_recycler_view, "field 'featuredRecyclerView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.discoverNoInternetConnection, "field 'noInternetConnectionTextView'");
    target.noInternetConnectionTextView = (TextView) finder.castView(view, R.id.discoverNoInternetConnection, "field 'noInternetConnectionTextView'");
  }

  /**
   * After unbind the view fields are null, which is why the fragment checks featuredRecyclerView
   * for null before use.
   */
  @Override
  public void unbind(T target) {
    target.featuredRecyclerView = null;
    target.progressBar = null;
    target.noInternetConnectionTextView = null;
  }
}
