package com.veltaren.android.shoppingcart;

/**
 * Declares no setters, so nothing on this row is configured through the builder.
 */
public interface SavedForLaterCourseOrWishlistBindingModelBuilder {
}
