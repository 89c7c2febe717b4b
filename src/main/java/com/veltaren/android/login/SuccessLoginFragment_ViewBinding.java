package com.veltaren.android.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Binds only the check-mark view, with no click handling. Unbind can only be called once.
 */
public class SuccessLoginFragment_ViewBinding implements Unbinder {
  private SuccessLoginFragment target;

  public SuccessLoginFragment_ViewBinding(SuccessLoginFragment target, View source) {
    this.target = target;

    target.checkMark = Utils.findRequiredView(source, R.id.check_mark, "field 'checkMark'");
  }

  @Override
  public void unbind() {
    SuccessLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.checkMark = null;
  }
}
