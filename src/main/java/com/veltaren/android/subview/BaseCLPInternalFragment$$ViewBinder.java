package com.veltaren.android.subview;

import butterknife.ButterKnife;

/**
 * The landing sections' base binds no view itself: it looks its optional views up in
 * onViewCreated.
 */
public class BaseCLPInternalFragment$$ViewBinder<T extends BaseCLPInternalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}
