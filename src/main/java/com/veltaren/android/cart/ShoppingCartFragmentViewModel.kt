package com.veltaren.android.cart

import androidx.lifecycle.ViewModel
import com.veltaren.android.data.model.ShoppingSession

/**
 * Holds the last shown session across configuration changes; null until one is loaded.
 */
class ShoppingCartFragmentViewModel(var session: ShoppingSession? = null) : ViewModel()
