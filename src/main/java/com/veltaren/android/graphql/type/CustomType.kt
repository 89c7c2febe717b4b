package com.veltaren.android.graphql.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  /**
   * Maps the GraphQL ID scalar to kotlin.String.
   */
  ID {
  override fun a(): String = "ID"
  override fun b(): String = "kotlin.String"
  }
}
