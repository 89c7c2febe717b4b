package com.veltaren.android.graphql.federation.type

/**
 * Input object for a testlet group collection lookup; collectionId is non-null, so it is always
 * written.
 */
public data class TestletGroupCollectionInputV2(
  public val collectionId: String,
)
