package com.veltaren.android.login;

import android.view.View;

import butterknife.ButterKnife;

import com.veltaren.android.legacy.R;

public class SuccessLoginFragment$$ViewBinder<T extends SuccessLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_mark, "field 'checkMark'");
    // Stored as a plain View, with no cast.
    target.checkMark = view;
  }

  @Override public void unbind(T target) {
    target.checkMark = null;
  }
}
