package com.veltaren.android.subview;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veltaren.android.R;

/**
 * Looks up each bound field's view by id. findRequiredView fails when the id is absent and
 * castView when the view has another type; the text names the field in that error.
 */
public class ZeroStateCoursesFragment$$ViewBinder<T extends ZeroStateCoursesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
    target.mainContainer = view;
    view = finder.findRequiredView(source, R.id.zero_state_header_container, "field 'zeroStateHeaderContainer'");
    target.zeroStateHeaderContainer = view;
    view = finder.findRequiredView(source, R.id.zero_state_recycler_view, "field 'zeroStateRecyclerView'");
    target.zeroStateRecyclerView = finder.castView(view, R.id.zero_state_recycler_view, "field 'zeroStateRecyclerView'");
    view = finder.findRequiredView(source, R.id.zero_state_message, "field 'zeroStateMessage'");
    target.zeroStateMessage = finder.castView(view, R.id.zero_state_message, "field 'zeroStateMessage'");
    view = finder.findRequiredView(source, R.id.zero_state_description, "field 'zeroStateDescription'");
    target.zeroStateDescription = finder.castView(view, R.id.zero_state_description, "field 'zeroStateDescription'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
  }

  @Override public void unbind(T target) {
    // Clears every field, which is why the fragment checks its views for null before using them.
    target.mainContainer = null;
    target.zeroStateHeaderContainer = null;
    target.zeroStateRecyclerView = null;
    target.zeroStateMessage = null;
    target.zeroStateDescription = null;
    target.appBarLayout = null;
  }
}
