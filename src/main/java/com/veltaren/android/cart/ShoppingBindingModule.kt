package com.veltaren.android.cart

import com.veltaren.android.cart.enrollment.GetStartedClickListener
import com.veltaren.android.featured.FeaturedNavigator

class ShoppingBindingModule {

    /**
     * The activity itself serves as the listener, so the listener lives only as long as the
     * activity.
     */
    fun provideShoppingCartListener(activity: ShoppingCartActivity): ShoppingCartListener = activity

    /**
     * Both providers delegate to the activity, so they are only valid once it can supply these
     * objects.
     */
    fun provideGetStartedClickListener(activity: ShoppingCartActivity): GetStartedClickListener = activity.getStartedClickListener()

    fun provideFeaturedNavigator(activity: ShoppingCartActivity): FeaturedNavigator = activity.featuredNavigator()
}
