package com.veltaren.android.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.legacy.R;

/**
 * Wires the login and sign-up choice screen's clicks; it binds no field.
 */
public class LoginAndCreateAccountFragment$$ViewBinder<T extends LoginAndCreateAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every one of these ids is required, so a layout missing any of them fails when bound.
    view = finder.findRequiredView(source, R.id.create_account_or_sign_in, "method 'createAccountClicked'");
    // Each debouncing listener drops a click that comes while an earlier one is still being let
    // through, so a double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.createAccountClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.login_with_email, "method 'loginWithEmailClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.loginWithEmailClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.google_sign_in, "method 'googleClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.googleClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.facebook_sign_in, "method 'facebookClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.facebookClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.terms_of_service, "method 'termsOfServiceClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.termsOfServiceClicked();
      }
    });
  }

  /**
   * Empty because no field is bound; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
  }
}
