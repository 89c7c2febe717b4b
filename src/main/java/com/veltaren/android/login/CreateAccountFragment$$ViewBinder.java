package com.veltaren.android.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;

/**
 * Binds the fragment's view fields and routes the create-account and login views to onClick. Every
 * lookup is required, so a layout missing any of these ids fails here instead of leaving a null
 * field.
 */
public class CreateAccountFragment$$ViewBinder<T extends CreateAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username_layout, "field 'usernameInput'");
    target.usernameInput = finder.castView(view, R.id.username_layout, "field 'usernameInput'");
    view = finder.findRequiredView(source, R.id.email_layout, "field 'emailInput'");
    target.emailInput = finder.castView(view, R.id.email_layout, "field 'emailInput'");
    view = finder.findRequiredView(source, R.id.password_layout, "field 'passwordInput'");
    target.passwordInput = finder.castView(view, R.id.password_layout, "field 'passwordInput'");
    view = finder.findRequiredView(source, R.id.username_edit, "field 'usernameEdit'");
    target.usernameEdit = finder.castView(view, R.id.username_edit, "field 'usernameEdit'");
    view = finder.findRequiredView(source, R.id.email_edit, "field 'emailEdit'");
    target.emailEdit = finder.castView(view, R.id.email_edit, "field 'emailEdit'");
    view = finder.findRequiredView(source, R.id.password_edit, "field 'passwordEdit'");
    target.passwordEdit = finder.castView(view, R.id.password_edit, "field 'passwordEdit'");
    // This view is both the createAccountBtn field and a click source, and the message names both
    // uses.
    view = finder.findRequiredView(source, R.id.create_account, "field 'createAccountBtn' and method 'onClick'");
    target.createAccountBtn = finder.castView(view, R.id.create_account, "field 'createAccountBtn'");
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not start two
    // sign-ups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.email_me_check_box, "field 'emailMeCheckBox'");
    target.emailMeCheckBox = finder.castView(view, R.id.email_me_check_box, "field 'emailMeCheckBox'");
    view = finder.findRequiredView(source, R.id.placeholder_space, "field 'placeholderSpace'");
    target.placeholderSpace = view;
    // The login view is only a click source, so no field keeps it.
    view = finder.findRequiredView(source, R.id.login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears only the view fields. The injected members and registerHelper are left as they are.
   */
  @Override public void unbind(T target) {
    target.usernameInput = null;
    target.emailInput = null;
    target.passwordInput = null;
    target.usernameEdit = null;
    target.emailEdit = null;
    target.passwordEdit = null;
    target.createAccountBtn = null;
    target.loadingView = null;
    target.emailMeCheckBox = null;
    target.placeholderSpace = null;
  }
}
