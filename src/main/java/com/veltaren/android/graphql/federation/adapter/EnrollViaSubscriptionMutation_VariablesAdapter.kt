package com.veltaren.android.graphql.federation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.federation.EnrollViaSubscriptionMutation

public object EnrollViaSubscriptionMutation_VariablesAdapter :
    Adapter<EnrollViaSubscriptionMutation> {
  /**
   * Variables are only ever written, never parsed back, so reading this adapter always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnrollViaSubscriptionMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EnrollViaSubscriptionMutation
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EnrollViaSubscriptionMutation
  ) {
    // The key must match the variable name declared in the mutation, or the server will not bind
    // courseId.
    writer.name("courseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.courseId)
  }
}
