package com.veltaren.android.subview;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.R;

import java.util.Objects;

/**
 * Unbinder for the base fragment; the see-all button is looked up and cast but not stored.
 */
public class BaseCLPInternalFragment_ViewBinding implements Unbinder {
  public BaseCLPInternalFragment target;

  public BaseCLPInternalFragment_ViewBinding(BaseCLPInternalFragment target, View source) {
    this.target = target;

    Button seeAllButton = Utils.castView(source.findViewById(R.id.see_all_button), R.id.see_all_button, "field 'seeAllButton'", Button.class);
    Objects.requireNonNull(target);
  }

  @Override
  public void unbind() {
    BaseCLPInternalFragment target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
