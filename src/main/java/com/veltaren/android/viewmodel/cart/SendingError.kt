package com.veltaren.android.viewmodel.cart

import androidx.annotation.StringRes

class SendingError(@StringRes val stringRes: Int) : ShoppingCartEvent()
