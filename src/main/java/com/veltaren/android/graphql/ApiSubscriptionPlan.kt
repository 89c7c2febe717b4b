package com.veltaren.android.graphql

/**
 * Immutable plan record whose fields are all non-nullable Kotlin types.
 */
class ApiSubscriptionPlan(
    val id: Long,
    val productType: String,
    val contentCollections: List<ApiContentCollection>)
