package com.veltaren.android.graphql.apiplatform.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Has no fields; it only names the URL custom scalar for the adapter registry.
 */
class URL {
  companion object {
    /**
     * The name must match the schema's scalar name for an adapter registered under it to apply.
     */
    val type: CustomScalarType = CustomScalarType(name = "URL", className = "kotlin.Any")
  }
}
