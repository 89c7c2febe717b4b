package com.veltaren.android.graphql.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  /**
   * Maps the GraphQL ID scalar to kotlin.String.
   */
  ID {
  override fun typeName(): String = "ID"
  override fun className(): String = "kotlin.String"
  }
}
