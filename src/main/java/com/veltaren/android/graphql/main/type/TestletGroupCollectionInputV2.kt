package com.veltaren.android.graphql.main.type

/**
 * Input-only type; its adapter writes collectionId and refuses to read it back.
 */
data class TestletGroupCollectionInputV2(
  val collectionId: String
)
