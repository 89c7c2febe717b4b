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

  /** The line under the title: how many learners the topic has. */
  TopicHeaderDescriptionBindingModelBuilder stats(String stats);

  /** Whether the show more / show less toggle shows. */
  TopicHeaderDescriptionBindingModelBuilder showMoreVisible(Boolean showMoreVisible);

  /** The toggle's text. */
  TopicHeaderDescriptionBindingModelBuilder toggleText(String toggleText);

  /** Called with the model and its position when the toggle is clicked. */
  TopicHeaderDescriptionBindingModelBuilder onClickListener(
      OnModelClickListener<TopicHeaderDescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);
}
