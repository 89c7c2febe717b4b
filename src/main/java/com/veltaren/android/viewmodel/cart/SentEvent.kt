package com.veltaren.android.viewmodel.cart

import androidx.annotation.StringRes

import com.veltaren.android.data.model.shopping.ShoppingBucketType

class SentEvent(@StringRes val stringRes: Int, private val type: ShoppingBucketType, private val courseId: Long) : ShoppingCartEvent()
