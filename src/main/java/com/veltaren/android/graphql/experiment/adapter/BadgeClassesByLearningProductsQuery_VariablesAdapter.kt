@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantBackticks"
)

package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.BadgeClassesByLearningProductsQuery
import com.veltaren.android.graphql.experiment.type.adapter.LearningProductInput_InputAdapter

/**
 * This adapter only serializes the query's variables. It is never used to parse them.
 */
object BadgeClassesByLearningProductsQuery_VariablesAdapter : Adapter<BadgeClassesByLearningProductsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BadgeClassesByLearningProductsQuery {
    // Every call throws, because variables only go out with the request and never come back in a
    // response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BadgeClassesByLearningProductsQuery
  ) {
    // Delegates so that callers holding only the static entry point and callers using the Adapter
    // interface write identical JSON.
    writeVariables(writer, customScalarAdapters, value)
  }

  @JvmStatic
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BadgeClassesByLearningProductsQuery
  ) {
    // The list is wrapped in the non-null LearningProductInput adapter, so each element is written
    // as an input object under this one key.
    writer.name("learningProducts")
    LearningProductInput_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.learningProducts)
  }
}
