package com.veltaren.android.core.data.model

/**
 * An id is valid when it is set and positive.
 */
fun Long?.isValid(): Boolean = this != null && this > 0
