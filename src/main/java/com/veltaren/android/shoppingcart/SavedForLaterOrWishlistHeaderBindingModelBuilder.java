package com.veltaren.android.shoppingcart;

/**
 * Builder for a header row carrying a title and subtitle.
 */
public interface SavedForLaterOrWishlistHeaderBindingModelBuilder {
    SavedForLaterOrWishlistHeaderBindingModelBuilder title(CharSequence title);
    SavedForLaterOrWishlistHeaderBindingModelBuilder subtitle(String subtitle);
}
