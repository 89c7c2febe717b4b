package com.veltaren.android.instructor;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.veltaren.android.commonui.util.LazyString;
import com.veltaren.android.data.model.MinimalUser;

/**
 * Builder for one Q&A thread row; clickListener receives the built model and holder when tapped.
 */
public interface QaMessageThreadBindingModelBuilder {
  QaMessageThreadBindingModelBuilder authorName(String authorName);

  QaMessageThreadBindingModelBuilder messageText(String messageText);

  QaMessageThreadBindingModelBuilder title(CharSequence title);

  QaMessageThreadBindingModelBuilder avatarUrl(String avatarUrl);

  QaMessageThreadBindingModelBuilder dateText(LazyString dateText);

  QaMessageThreadBindingModelBuilder clickListener(
      OnModelClickListener<QaMessageThreadBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  QaMessageThreadBindingModelBuilder user(MinimalUser user);
}
