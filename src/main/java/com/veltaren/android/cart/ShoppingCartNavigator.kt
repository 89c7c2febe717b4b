package com.veltaren.android.cart

import android.content.Context
import android.content.Intent
import com.veltaren.android.analytics.Location
import javax.inject.Inject

/**
 * Opens the shopping cart from the cart's own screens (the success screen's continue button).
 */
class ShoppingCartNavigator @Inject constructor(private val context: Context) {

    /**
     * Opens the cart screen; [location] says where the user came from (passed on as the screen's
     * "location" extra).
     */
    fun onEnterShoppingCartClicked(location: Location) {
        // The cart activity is named, not linked: the navigator doesn't depend on the cart screen's class.
        val intent = Intent()
            .setClassName(context, CART_ACTIVITY)
            .putExtra(EXTRA_LOCATION, location.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_ACTIVITY_NEW_TASK, set above, is what allows starting from a context that is not an
        // activity.
        context.startActivity(intent)
    }

    private companion object {
        /**
         * This must stay equal to the cart activity's full class name. A rename there fails only
         * at run time, when the intent cannot be resolved.
         */
        const val CART_ACTIVITY = "com.veltaren.android.cart.ShoppingCartActivity"
        const val EXTRA_LOCATION = "location"
    }
}
