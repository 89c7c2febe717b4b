package com.veltaren.android.viewmodel.cart

object ShowSaleExpiredEvent : ShoppingCartEvent()
