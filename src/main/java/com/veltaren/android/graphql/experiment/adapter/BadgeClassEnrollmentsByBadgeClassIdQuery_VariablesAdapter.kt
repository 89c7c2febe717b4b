package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.BadgeClassEnrollmentsByBadgeClassIdQuery

/**
 * Serializes the query's variables into the request body; it is only written, never read back.
 */
object BadgeClassEnrollmentsByBadgeClassIdQuery_VariablesAdapter :
    Adapter<BadgeClassEnrollmentsByBadgeClassIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BadgeClassEnrollmentsByBadgeClassIdQuery {
    // Reading variables from a response is not supported, so any call here throws an
    // IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BadgeClassEnrollmentsByBadgeClassIdQuery,
  ) {
    // badgeClassId is written as a non-null String under the exact variable name the query
    // declares.
    writer.name("badgeClassId")
    StringAdapter.toJson(writer, customScalarAdapters, value.badgeClassId)
  }
}
