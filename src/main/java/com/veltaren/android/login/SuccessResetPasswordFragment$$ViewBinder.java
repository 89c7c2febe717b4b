package com.veltaren.android.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;

/**
 * Binds four view fields and routes the resend, sign-in and browse views to their handlers. Every
 * id is required in the layout.
 */
public class SuccessResetPasswordFragment$$ViewBinder<T extends SuccessResetPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.check_mark, "field 'checkMarkView'");
    target.checkMarkView = view;
    view = finder.findRequiredView(source, R.id.send_it_again, "field 'sendItAgainTxt' and method 'resetPasswordClicked'");
    target.sendItAgainTxt = finder.castView(view, R.id.send_it_again, "field 'sendItAgainTxt'");
    // Debouncing keeps a rapid double tap from queuing two PostForgotPasswordJob instances.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.resetPasswordClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.we_have_sent_a_link, "field 'weSentALinkTxt'");
    target.weSentALinkTxt = finder.castView(view, R.id.we_have_sent_a_link, "field 'weSentALinkTxt'");
    view = finder.findRequiredView(source, R.id.signin_button, "method 'signInClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.signInClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.browse_button, "method 'browseClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.browseClicked();
      }
    });
  }

  /**
   * Only the four view fields are cleared. The email and the injected members stay.
   */
  @Override public void unbind(T target) {
    target.loadingView = null;
    target.checkMarkView = null;
    target.sendItAgainTxt = null;
    target.weSentALinkTxt = null;
  }
}
