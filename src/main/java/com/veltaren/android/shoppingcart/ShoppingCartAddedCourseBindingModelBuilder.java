package com.veltaren.android.shoppingcart;

import com.veltaren.android.payment.pricing.CoursePriceInfo;
import com.veltaren.android.payment.pricing.OnPriceViewedListener;

/**
 * Builder for a row showing a course just added to the cart.
 */
public interface ShoppingCartAddedCourseBindingModelBuilder {
    /**
     * The listener is handed over with the price info so the row can report when a price is shown.
     */
    ShoppingCartAddedCourseBindingModelBuilder priceViewedListener(OnPriceViewedListener priceViewedListener);
    ShoppingCartAddedCourseBindingModelBuilder courseId(long courseId);
    ShoppingCartAddedCourseBindingModelBuilder courseTitle(String courseTitle);
    ShoppingCartAddedCourseBindingModelBuilder priceInfo(CoursePriceInfo priceInfo);
    ShoppingCartAddedCourseBindingModelBuilder title(CharSequence title);
    ShoppingCartAddedCourseBindingModelBuilder imageUrl(String imageUrl);
    ShoppingCartAddedCourseBindingModelBuilder url(String url);
}
