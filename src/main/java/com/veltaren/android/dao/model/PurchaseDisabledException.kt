package com.veltaren.android.dao.model

/**
 * Exception carrying a message for a purchase that cannot proceed.
 */
class PurchaseDisabledException(message: String) : Exception(message)
