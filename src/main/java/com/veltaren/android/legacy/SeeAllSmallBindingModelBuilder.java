package com.veltaren.android.legacy;

import android.view.View;

/**
 * Takes a plain View.OnClickListener, so it gets the view, not the model.
 */
public interface SeeAllSmallBindingModelBuilder {
  SeeAllSmallBindingModelBuilder text(CharSequence text);

  SeeAllSmallBindingModelBuilder clickListener(View.OnClickListener clickListener);
}
