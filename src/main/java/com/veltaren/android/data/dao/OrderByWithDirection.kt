package com.veltaren.android.data.dao

/**
 * Marker interface for order-by types.
 */
interface OrderByWithDirection
