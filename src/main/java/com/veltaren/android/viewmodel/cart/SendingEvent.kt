package com.veltaren.android.viewmodel.cart

import androidx.annotation.StringRes

class SendingEvent(@StringRes val stringRes: Int) : ShoppingCartEvent()
