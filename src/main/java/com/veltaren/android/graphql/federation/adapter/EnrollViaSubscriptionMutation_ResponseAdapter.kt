package com.veltaren.android.graphql.federation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.federation.EnrollViaSubscriptionMutation

public object EnrollViaSubscriptionMutation_ResponseAdapter {

  public object Data : Adapter<EnrollViaSubscriptionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "enrollCourseWithSubscription",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrollViaSubscriptionMutation.Data {
      var enrollCourseWithSubscription: Boolean? = null
      // Reads fields until selectName returns a value not in RESPONSE_NAMES, which ends the
      // object; a field absent from the JSON leaves the value null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 matches the position of "enrollCourseWithSubscription" in RESPONSE_NAMES, so
          // the two must stay in the same order.
          0 -> enrollCourseWithSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrollViaSubscriptionMutation.Data(
        enrollCourseWithSubscription = enrollCourseWithSubscription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EnrollViaSubscriptionMutation.Data
    ) {
      // Always writes the name, so a null value is emitted as an explicit JSON null instead of
      // being omitted.
      writer.name("enrollCourseWithSubscription")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enrollCourseWithSubscription)
    }
  }
}
