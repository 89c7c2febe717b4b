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
 * Binds the email field, the loading view and the reset button of ResetPasswordFragment. Only the
 * reset button gets a click listener.
 */
public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  private View resetPasswordView;

  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    // The same view is the resetPasswordBtn field and the click target for resetPasswordClicked.
    View view = Utils.findRequiredView(source, R.id.reset_password, "field 'resetPasswordBtn' and method 'resetPasswordClicked'");
    target.resetPasswordBtn = Utils.castView(view, R.id.reset_password, "field 'resetPasswordBtn'", TextView.class);
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetPasswordClicked();
      }
    });
  }

  /**
   * Single use: a second call throws. It nulls the fields and removes the listener so a destroyed
   * view no longer holds the fragment.
   */
  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.emailEdit = null;
    target.emailLayout = null;
    target.loadingView = null;
    target.resetPasswordBtn = null;

    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
  }
}
