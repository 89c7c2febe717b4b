package com.veltaren.android.graphql.federation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.federation.adapter.EnrollViaSubscriptionMutation_ResponseAdapter
import com.veltaren.android.graphql.federation.adapter.EnrollViaSubscriptionMutation_VariablesAdapter

data class EnrollViaSubscriptionMutation(
  val courseId: String,
) : Mutation<EnrollViaSubscriptionMutation.Data> {
  /**
   * The id is a hash that stands for the document text. Editing the document without regenerating
   * the id lets the two drift apart.
   */
  override fun id(): String = OPERATION_ID

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes courseId as the required ID! variable; the mutation's field
   * carries it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EnrollViaSubscriptionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The result is nullable, so null can come back for the field as well as true or false.
   */
  override fun adapter(): ObjectAdapter<Data> = EnrollViaSubscriptionMutation_ResponseAdapter.Data.obj(false)

  /**
   * @param enrollCourseWithSubscription - Course where a user signed up via a subscription
   */
  data class Data(
    val enrollCourseWithSubscription: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "30652cd5ad2be4fa2bd632614ddf90284f9b085e3d5a361fcd89c1e9fbbffc43"

    /**
     * Enroll user to a course using a subscription
     *
     * @param courseId - The ID of the course to enroll a user to
     */
    const val OPERATION_DOCUMENT: String =
        """mutation EnrollViaSubscription(${'$'}courseId: ID!) { enrollCourseWithSubscription(courseId: ${'$'}courseId) }"""

    /**
     * The name must equal the operation name inside the document.
     */
    const val OPERATION_NAME: String = "EnrollViaSubscription"
  }
}
