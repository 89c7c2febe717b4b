package com.veltaren.android.subview;

import android.view.View;

import butterknife.ButterKnife;

import com.veltaren.android.R;

/**
 * ButterKnife binder. bind throws if the inflated view has no R.id.instrcutor_list.
 */
public class AboutInstructorsListCLPFragment$$ViewBinder<T extends com.veltaren.android.subview.AboutInstructorsListCLPFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.instrcutor_list, "field 'instructorLayout'");
    target.instructorLayout = finder.castView(view, R.id.instrcutor_list, "field 'instructorLayout'");
  }

  /**
   * Clears the field so the fragment keeps no view reference after unbinding.
   */
  @Override public void unbind(T target) {
    target.instructorLayout = null;
  }
}
