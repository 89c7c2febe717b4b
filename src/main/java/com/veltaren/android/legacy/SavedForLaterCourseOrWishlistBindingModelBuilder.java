package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Chained setter API for the saved-for-later or wishlist course row model. Each method returns the
 * builder, so calls can be chained.
 */
public interface SavedForLaterCourseOrWishlistBindingModelBuilder {

  SavedForLaterCourseOrWishlistBindingModelBuilder courseName(String courseName);

  SavedForLaterCourseOrWishlistBindingModelBuilder courseImage(String courseImage);

  SavedForLaterCourseOrWishlistBindingModelBuilder instructorName(String instructorName);

  SavedForLaterCourseOrWishlistBindingModelBuilder currentPrice(String currentPrice);

  SavedForLaterCourseOrWishlistBindingModelBuilder originalPrice(String originalPrice);

  SavedForLaterCourseOrWishlistBindingModelBuilder listType(String listType);

  /**
   * A null listener removes the row's click handler.
   */
  SavedForLaterCourseOrWishlistBindingModelBuilder clickListener(
      OnModelClickListener<SavedForLaterCourseOrWishlistBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  /**
   * The value is a boxed Boolean, so null is allowed as a value distinct from false.
   */
  SavedForLaterCourseOrWishlistBindingModelBuilder isLast(Boolean isLast);

  SavedForLaterCourseOrWishlistBindingModelBuilder id(long id);
}
