package com.veltaren.android.dao.model

/**
 * Stores a PriceDetail in one database column as a JSON string.
 */
class PriceDetailConverter : GenericConverter<PriceDetail>(PriceDetail::class.java)
