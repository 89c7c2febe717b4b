package com.veltaren.android.navigation

/**
 * The screens the app opens from anywhere, as targets; the extensions on it (in their features' packages)
 * open them.
 */
object NavigationTargets {
    /**
     * The request code of the sign-in the store's checkout asks for; the activity that started it gets the
     * result.
     */
    const val REQUEST_CODE_MARKETPLACE_AUTH = 3101

    /**
     * Keys of the extras navigateToMarketplaceAuth puts; anything that reads them must use these
     * same strings.
     */
    const val EXTRA_FROM_CART = "from_cart"
    const val EXTRA_COURSE_ID = "course_id"
}
