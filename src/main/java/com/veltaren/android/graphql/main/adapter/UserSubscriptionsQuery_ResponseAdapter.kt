package com.veltaren.android.graphql.main.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.main.UserSubscriptionsQuery
import com.veltaren.android.graphql.main.type.SubscriptionPlanEnrollmentStatusV2
import com.veltaren.android.graphql.main.type.SubscriptionPlanProductType
import com.veltaren.android.graphql.main.type.adapter.SubscriptionPlanEnrollmentStatusV2_ResponseAdapter
import com.veltaren.android.graphql.main.type.adapter.SubscriptionPlanProductType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UserSubscriptionsQuery_ResponseAdapter {

  /**
   * @return [UserSubscriptionsQuery.Data]
   */
  object Data : Adapter<UserSubscriptionsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.Data {
      var me: UserSubscriptionsQuery.Me? = null
      // Reads fields in whatever order they arrive; selectName returns the index into
      // RESPONSE_NAMES, and any other result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null "me" yields Data with me = null rather than an error.
      return UserSubscriptionsQuery.Data(
        me = me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.Data) {
      writer.name("me")
      Me.obj(false).nullable().toJson(writer, customScalarAdapters, value.me)
    }

    /**
     * Order matters: each index here must match a branch in fromJson, so reordering names without
     * renumbering the branches mixes up fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )
  }

  /**
   * @return [UserSubscriptionsQuery.Me]
   */
  object Me : Adapter<UserSubscriptionsQuery.Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.Me {
      var id: String? = null
      var subscriptionPlanEnrollmentsV2: List<UserSubscriptionsQuery.SubscriptionPlanEnrollmentsV2?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null, so a null entry inside the array is kept
          // as null rather than dropped or rejected.
          1 -> subscriptionPlanEnrollmentsV2 =
              SubscriptionPlanEnrollmentsV2.obj(false).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "id" throws here even though "subscriptionPlanEnrollmentsV2" may legitimately
      // stay null.
      return UserSubscriptionsQuery.Me(
        id = id!!,
        subscriptionPlanEnrollmentsV2 = subscriptionPlanEnrollmentsV2
      )
    }

    /**
     * Writes fields in the same shape fromJson reads, so a round trip gives back an equal Me.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.Me) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("subscriptionPlanEnrollmentsV2")
      SubscriptionPlanEnrollmentsV2.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.subscriptionPlanEnrollmentsV2)
    }

    /**
     * Index 0 is "id" and 1 is "subscriptionPlanEnrollmentsV2", matching the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "subscriptionPlanEnrollmentsV2"
    )
  }

  /**
   * @return [UserSubscriptionsQuery.Item]
   */
  object Item : Adapter<UserSubscriptionsQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.Item {
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSubscriptionsQuery.Item(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }

  /**
   * @return [UserSubscriptionsQuery.Plan]
   */
  object Plan : Adapter<UserSubscriptionsQuery.Plan> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.Plan {
      var id: String? = null
      var productType: SubscriptionPlanProductType? = null
      var items: List<UserSubscriptionsQuery.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productType =
              SubscriptionPlanProductType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Items are nullable as a whole list, but each element is read as non-null, so a null
          // element inside the array is not accepted.
          2 -> items = Item.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserSubscriptionsQuery.Plan(
        id = id!!,
        productType = productType,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.Plan) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("productType")
      SubscriptionPlanProductType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.productType)

      writer.name("items")
      Item.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }

    /**
     * Indexes 0, 1 and 2 map to id, productType and items in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "productType",
      "items"
    )
  }

  /**
   * @return [UserSubscriptionsQuery.SubscriptionPlanEnrollmentsV2]
   */
  object SubscriptionPlanEnrollmentsV2 : Adapter<UserSubscriptionsQuery.SubscriptionPlanEnrollmentsV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.SubscriptionPlanEnrollmentsV2 {
      var id: String? = null
      var status: SubscriptionPlanEnrollmentStatusV2? = null
      var plan: UserSubscriptionsQuery.Plan? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Status is parsed without a nullable wrapper, so a JSON null in this position is not
          // accepted as absent.
          1 -> status = SubscriptionPlanEnrollmentStatusV2_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> plan = Plan.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Id and status are non-null in the model, so a response missing either field fails here
      // with a NullPointerException rather than producing a partial enrollment.
      return UserSubscriptionsQuery.SubscriptionPlanEnrollmentsV2(
        id = id!!,
        status = status!!,
        plan = plan
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.SubscriptionPlanEnrollmentsV2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      SubscriptionPlanEnrollmentStatusV2_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)

      writer.name("plan")
      Plan.obj(false).nullable().toJson(writer, customScalarAdapters, value.plan)
    }

    /**
     * Indexes 0, 1 and 2 map to id, status and plan in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status",
      "plan"
    )
  }
}
