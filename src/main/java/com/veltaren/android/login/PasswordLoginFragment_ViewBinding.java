package com.veltaren.android.login;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Binds the layout views to PasswordLoginFragment and wires the sign-in and forgot-password
 * clicks. Every view is required, so a layout missing one fails at bind time.
 */
public class PasswordLoginFragment_ViewBinding implements Unbinder {
  private PasswordLoginFragment target;

  private View signInView;

  private View forgotPasswordView;

  public PasswordLoginFragment_ViewBinding(final PasswordLoginFragment target, View source) {
    this.target = target;

    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", TextInputLayout.class);
    target.almostThere = Utils.findRequiredViewAsType(source, R.id.almost_there, "field 'almostThere'", TextView.class);
    target.enterPasswordToLogIn = Utils.findRequiredViewAsType(source, R.id.enter_password_to_log_in, "field 'enterPasswordToLogIn'", TextView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEdit'", EditText.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    // One lookup serves as both the signInBtn field and the click target. The description string
    // names both so a failure message is clear.
    View view = Utils.findRequiredView(source, R.id.signin_button, "field 'signInBtn' and method 'signInClicked'");
    target.signInBtn = Utils.castView(view, R.id.signin_button, "field 'signInBtn'", TextView.class);
    signInView = view;
    // The debouncing listener ignores rapid repeat taps, which limits duplicate login attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'forgotPasswordClicked'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgotPasswordClicked();
      }
    });
  }

  /**
   * Can only be called once: a second call throws because target is already null. It clears the
   * listeners so the views stop referencing the fragment.
   */
  @Override
  public void unbind() {
    PasswordLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.emailLayout = null;
    target.passwordLayout = null;
    target.almostThere = null;
    target.enterPasswordToLogIn = null;
    target.emailEdit = null;
    target.passwordEdit = null;
    target.loadingView = null;
    target.signInBtn = null;

    signInView.setOnClickListener(null);
    signInView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
