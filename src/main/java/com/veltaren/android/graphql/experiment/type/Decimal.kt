package com.veltaren.android.graphql.experiment.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Has no fields; it only names the Decimal custom scalar for the adapter registry.
 */
class Decimal {
  companion object {
    val type: CustomScalarType = CustomScalarType(name = "Decimal", className = "kotlin.Any")
  }
}
