package com.veltaren.android.viewmodel.cart

object EmptyItems : ShoppingCartEvent()
