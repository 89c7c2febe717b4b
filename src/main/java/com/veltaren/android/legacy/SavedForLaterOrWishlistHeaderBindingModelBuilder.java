package com.veltaren.android.legacy;

/**
 * Chained setter API for the header of a saved-for-later or wishlist list.
 */
public interface SavedForLaterOrWishlistHeaderBindingModelBuilder {

  SavedForLaterOrWishlistHeaderBindingModelBuilder headerTitle(String headerTitle);

  SavedForLaterOrWishlistHeaderBindingModelBuilder numberOfCourses(CharSequence numberOfCourses);
}
