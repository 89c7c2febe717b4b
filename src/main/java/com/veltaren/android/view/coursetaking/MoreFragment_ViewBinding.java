package com.veltaren.android.view.coursetaking;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * ButterKnife binding for MoreFragment's three TextViews. It is usable for exactly one bind/unbind
 * cycle.
 */
public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view or has the wrong type, naming the
    // field in the message.
    target.qaTextView = Utils.findRequiredViewAsType(source, R.id.qaTxt, "field 'qaTextView'", TextView.class);
    target.favoriteTextView = Utils.findRequiredViewAsType(source, R.id.favoriteTxt, "field 'favoriteTextView'", TextView.class);
    target.archiveTextView = Utils.findRequiredViewAsType(source, R.id.archiveTxt, "field 'archiveTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the views so the fragment no longer holds them after unbinding.
    target.qaTextView = null;
    target.favoriteTextView = null;
    target.archiveTextView = null;
  }
}
