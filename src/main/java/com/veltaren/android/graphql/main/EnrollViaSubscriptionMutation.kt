package com.veltaren.android.graphql.main

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.main.adapter.EnrollViaSubscriptionMutation_ResponseAdapter
import com.veltaren.android.graphql.main.adapter.EnrollViaSubscriptionMutation_VariablesAdapter

/**
 * Mutation taking one course id and enrolling through the caller's subscription; equality comes
 * from the data class, so two instances with the same id compare equal.
 */
data class EnrollViaSubscriptionMutation(
  val courseId: String
) : Mutation<EnrollViaSubscriptionMutation.Data> {
  override fun id(): String = OPERATION_ID

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes courseId as the non-null ID variable that the operation document declares.
    EnrollViaSubscriptionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> =
      EnrollViaSubscriptionMutation_ResponseAdapter.Data.obj(false)

  data class Data(
    val enrollCourseWithSubscription: Boolean?
  ) : Mutation.Data

  companion object {
    /**
     * Identifier paired with OPERATION_DOCUMENT; it has to change whenever the document text
     * changes.
     */
    const val OPERATION_ID: String =
        "30652cd5ad2be4fa2bd632614ddf90284f9b085e3d5a361fcd89c1e9fbbffc43"

    const val OPERATION_DOCUMENT: String =
        "mutation EnrollViaSubscription(\$courseId: ID!) { enrollCourseWithSubscription(courseId: \$courseId) }"

    const val OPERATION_NAME: String = "EnrollViaSubscription"
  }
}
