package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * A builder interface to build versions of {@link ShoppingCourseItemBindingModel_}.
 */
public interface ShoppingCourseItemBindingModelBuilder {
  /**
   * Each setter returns the builder so calls can be chained while the model is built.
   */
  ShoppingCourseItemBindingModelBuilder id(long id);

  ShoppingCourseItemBindingModelBuilder isPurchased(Boolean isPurchased);

  ShoppingCourseItemBindingModelBuilder courseName(String courseName);

  ShoppingCourseItemBindingModelBuilder courseImage(String courseImage);

  ShoppingCourseItemBindingModelBuilder instructorName(String instructorName);

  ShoppingCourseItemBindingModelBuilder currentPrice(String currentPrice);

  ShoppingCourseItemBindingModelBuilder originalPrice(String originalPrice);

  ShoppingCourseItemBindingModelBuilder discountDate(String discountDate);

  /**
   * The model listener is wrapped into a View.OnClickListener before it is stored; passing null
   * clears the click handling.
   */
  ShoppingCourseItemBindingModelBuilder clickListener(
      OnModelClickListener<ShoppingCourseItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  ShoppingCourseItemBindingModelBuilder gpayClickListener(
      OnModelClickListener<ShoppingCourseItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> gpayClickListener);

  /**
   * Boxed Boolean, so null is a distinct third value that is passed to the layout unchanged.
   */
  ShoppingCourseItemBindingModelBuilder isCartItems(Boolean isCartItems);
}
