package com.veltaren.android.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;

/**
 * Routes the five login-screen views to their handlers, and only createAccount is also kept as a
 * field. Each id must be present in the layout.
 */
public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.create_account, "field 'createAccount' and method 'createAccountClicked'");
    target.createAccount = finder.castView(view, R.id.create_account, "field 'createAccount'");
    // Debouncing drops rapid repeat taps, so a double tap opens one fragment instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.createAccountClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.login_with_email, "method 'loginWithEmailClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.loginWithEmailClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.google_sign_in, "method 'googleClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.googleClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.facebook_sign_in, "method 'facebookClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.facebookClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.terms_of_service, "method 'termsOfServiceClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.termsOfServiceClicked();
      }
    });
  }

  /**
   * Only createAccount is a field. The other views were looked up only to attach listeners.
   */
  @Override public void unbind(T target) {
    target.createAccount = null;
  }
}
