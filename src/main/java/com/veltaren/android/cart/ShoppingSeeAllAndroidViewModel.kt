package com.veltaren.android.cart

import androidx.lifecycle.ViewModel
import com.veltaren.android.data.model.ShoppingSession

/**
 * Holds the session across configuration changes; null until one is set.
 */
class ShoppingSeeAllAndroidViewModel(
    var session: ShoppingSession? = null
) : ViewModel()
