package com.veltaren.android.dao.model

import com.veltaren.android.dao.Buyable

/**
 * Wraps the list of buyables sent together in one request body.
 */
data class BuyableRequest(val buyables: List<Buyable>)
