package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * collapsible and maxLines are boxed, so each accepts null where a primitive could not.
 */
public interface TopicHeaderDescriptionBindingModelBuilder {
  TopicHeaderDescriptionBindingModelBuilder collapsible(Boolean collapsible);

  TopicHeaderDescriptionBindingModelBuilder maxLines(Integer maxLines);

  /**
   * The listener receives the concrete model and its holder.
   */
  TopicHeaderDescriptionBindingModelBuilder clickListener(
      OnModelClickListener<TopicHeaderDescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  TopicHeaderDescriptionBindingModelBuilder text(CharSequence text);

  TopicHeaderDescriptionBindingModelBuilder title(String title);

  TopicHeaderDescriptionBindingModelBuilder description(String description);

  TopicHeaderDescriptionBindingModelBuilder actionText(String actionText);

  TopicHeaderDescriptionBindingModelBuilder subtitle(String subtitle);
}
