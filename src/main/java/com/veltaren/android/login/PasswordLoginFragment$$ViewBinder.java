package com.veltaren.android.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.legacy.R;

public class PasswordLoginFragment$$ViewBinder<T extends PasswordLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required; a layout missing one of these ids fails at bind, naming the field.
    view = finder.findRequiredView(source, R.id.email_edit, "field 'emailEdit'");
    target.emailEdit = finder.castView(view, R.id.email_edit, "field 'emailEdit'");
    view = finder.findRequiredView(source, R.id.email_layout, "field 'emailLayout'");
    target.emailLayout = finder.castView(view, R.id.email_layout, "field 'emailLayout'");
    view = finder.findRequiredView(source, R.id.password_layout, "field 'passwordLayout'");
    target.passwordLayout = finder.castView(view, R.id.password_layout, "field 'passwordLayout'");
    view = finder.findRequiredView(source, R.id.almost_there, "field 'almostThere'");
    target.almostThere = finder.castView(view, R.id.almost_there, "field 'almostThere'");
    view = finder.findRequiredView(source, R.id.enter_password_to_log_in, "field 'enterPasswordToLogIn'");
    target.enterPasswordToLogIn = finder.castView(view, R.id.enter_password_to_log_in, "field 'enterPasswordToLogIn'");
    view = finder.findRequiredView(source, R.id.password, "field 'passwordEdit'");
    target.passwordEdit = finder.castView(view, R.id.password, "field 'passwordEdit'");
    // Kept as a plain View, so no cast is made and any view type fits.
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = view;
    // The same view is stored as signInBtn and also given the sign-in click listener.
    view = finder.findRequiredView(source, R.id.signin_button, "field 'signInBtn' and method 'signInClicked'");
    target.signInBtn = finder.castView(view, R.id.signin_button, "field 'signInBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.signInClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_password, "method 'forgotPasswordClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forgotPasswordClicked();
      }
    });
  }

  /**
   * Clears every field bind set; a field added to bind must be cleared here too.
   */
  @Override public void unbind(T target) {
    target.emailEdit = null;
    target.emailLayout = null;
    target.passwordLayout = null;
    target.almostThere = null;
    target.enterPasswordToLogIn = null;
    target.passwordEdit = null;
    target.loadingView = null;
    target.signInBtn = null;
  }
}
