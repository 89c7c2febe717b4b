package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.veltaren.android.dao.model.LectureCompositeId;

/**
 * All setters return this builder, so chapter rows are configured by chaining, with id setting the
 * row identity.
 */
public interface CurriculumChapterBindingModelBuilder {
  CurriculumChapterBindingModelBuilder expanded(boolean expanded);

  CurriculumChapterBindingModelBuilder lectureId(LectureCompositeId lectureId);

  /**
   * Paired with onBound below; both receive the concrete model and its data binding holder.
   */
  CurriculumChapterBindingModelBuilder onUnbound(
      OnModelUnboundListener<CurriculumChapterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnbound);

  /**
   * Plain int, so no null is possible here, unlike the boxed values taken elsewhere.
   */
  CurriculumChapterBindingModelBuilder index(int index);

  CurriculumChapterBindingModelBuilder title(String title);

  /**
   * Paired with onUnbound above, so work begun on bind can be undone on unbind.
   */
  CurriculumChapterBindingModelBuilder onBound(
      OnModelBoundListener<CurriculumChapterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBound);

  CurriculumChapterBindingModelBuilder description(String description);

  /**
   * Only a single long id is taken here, unlike builders that also accept a key.
   */
  CurriculumChapterBindingModelBuilder id(long id);

  CurriculumChapterBindingModelBuilder clickListener(
      OnModelClickListener<CurriculumChapterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
}
