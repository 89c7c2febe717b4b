package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Each setter returns the builder, so chained calls configure the row.
 */
public interface LectureExtrasRowBindingModelBuilder {
  LectureExtrasRowBindingModelBuilder enabled(boolean enabled);

  LectureExtrasRowBindingModelBuilder title(String title);

  LectureExtrasRowBindingModelBuilder subtitle(String subtitle);

  LectureExtrasRowBindingModelBuilder clickListener(
      OnModelClickListener<LectureExtrasRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  /**
   * Key plus number form the row identity, so distinct rows need a distinct pair.
   */
  LectureExtrasRowBindingModelBuilder id(CharSequence key, long id);

  LectureExtrasRowBindingModelBuilder duration(String duration);
}
