package com.veltaren.android.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.legacy.R;

public class ResetPasswordFragment$$ViewBinder<T extends ResetPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.email_edit, "field 'emailEdit'");
    target.emailEdit = finder.castView(view, R.id.email_edit, "field 'emailEdit'");
    view = finder.findRequiredView(source, R.id.email_layout, "field 'emailLayout'");
    target.emailLayout = finder.castView(view, R.id.email_layout, "field 'emailLayout'");
    // Kept as a plain View, so any view type fits.
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = view;
    // The same view is stored as resetPasswordBtn and also given the debounced reset click.
    view = finder.findRequiredView(source, R.id.reset_password, "field 'resetPasswordBtn' and method 'resetPasswordClicked'");
    target.resetPasswordBtn = finder.castView(view, R.id.reset_password, "field 'resetPasswordBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.resetPasswordClicked();
      }
    });
  }

  /**
   * Clears the fields only; the reset listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.emailEdit = null;
    target.emailLayout = null;
    target.loadingView = null;
    target.resetPasswordBtn = null;
  }
}
