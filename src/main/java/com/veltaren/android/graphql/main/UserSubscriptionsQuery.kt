package com.veltaren.android.graphql.main

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.main.adapter.UserSubscriptionsQuery_ResponseAdapter
import com.veltaren.android.graphql.main.type.SubscriptionPlanEnrollmentStatusV2
import com.veltaren.android.graphql.main.type.SubscriptionPlanProductType

/**
 * Plain class with no variables, so equals and hashCode are written by hand and every instance
 * compares equal.
 */
class UserSubscriptionsQuery : Query<UserSubscriptionsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Compares exact runtime classes, so an instance of a subclass is never equal to one of this
   * class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java ==
      UserSubscriptionsQuery::class.java

  override fun hashCode(): Int = UserSubscriptionsQuery::class.hashCode()

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): ObjectAdapter<Data> =
      UserSubscriptionsQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val id: String,
    val subscriptionPlanEnrollmentsV2: List<SubscriptionPlanEnrollmentsV2?>?
  )

  data class SubscriptionPlanEnrollmentsV2(
    val id: String,
    val status: SubscriptionPlanEnrollmentStatusV2,
    val plan: Plan?
  )

  data class Plan(
    val id: String,
    val productType: SubscriptionPlanProductType?,
    val items: List<Item>?
  )

  data class Item(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "44e6671efdaa6c15ecdbed97a28d61d71b3508b522c127bf0bd4e3c03b306500"

    const val OPERATION_DOCUMENT: String =
        "query UserSubscriptions { me { id subscriptionPlanEnrollmentsV2 { id status plan { id productType items { id } } } } }"

    const val OPERATION_NAME: String = "UserSubscriptions"
  }
}
