package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Chainable setup calls for the small experiment header model; each one returns the builder.
 */
public interface HeaderSmallExperimentBindingModelBuilder {

  HeaderSmallExperimentBindingModelBuilder withTitle(String title);

  HeaderSmallExperimentBindingModelBuilder withTextToSpan(String textToSpan);

  /**
   * The model click listener is later wrapped into a View click listener by the model.
   */
  HeaderSmallExperimentBindingModelBuilder withClickListener(
      OnModelClickListener<HeaderSmallExperimentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  HeaderSmallExperimentBindingModelBuilder withKey(CharSequence key);
}
