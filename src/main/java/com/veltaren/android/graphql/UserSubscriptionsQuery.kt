package com.veltaren.android.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.veltaren.android.graphql.type.CustomType
import com.veltaren.android.graphql.type.SubscriptionPlanEnrollmentStatusV2
import com.veltaren.android.graphql.type.SubscriptionPlanProductType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "LocalVariableName", "PropertyName")
class UserSubscriptionsQuery : Query<UserSubscriptionsQuery.Data, UserSubscriptionsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  /**
   * Data is both the raw and the wrapped result type, so wrapping returns the parsed object
   * unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * The query takes no arguments, so the shared empty variables are used.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(reader: ResponseReader): Data {
        // Field reads follow each RESPONSE_FIELDS array by index; reordering an array without
        // updating these indexes reads the wrong field. Non-null fields use !!, so a response
        // missing __typename, id or status throws here.
        return Data(
            me = reader.readObject<Me>(Data.RESPONSE_FIELDS[0]) { reader ->
              Me(
                  __typename = reader.readString(Me.RESPONSE_FIELDS[0])!!,
                  id = reader.readCustomType<String>(Me.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String,
                  subscriptionPlanEnrollmentsV2 = reader.readList<SubscriptionPlanEnrollmentsV2>(Me.RESPONSE_FIELDS[2]) { reader
                      ->
                    reader.readObject<SubscriptionPlanEnrollmentsV2> { reader ->
                      SubscriptionPlanEnrollmentsV2(
                          __typename = reader.readString(SubscriptionPlanEnrollmentsV2.RESPONSE_FIELDS[0])!!,
                          id = reader.readCustomType<String>(SubscriptionPlanEnrollmentsV2.RESPONSE_FIELDS[1] as
                              ResponseField.CustomTypeField)!! as String,
                          status = reader.readString(SubscriptionPlanEnrollmentsV2.RESPONSE_FIELDS[2])!!.let {
                              // An unrecognized status string never fails parsing: it maps to
                              // UNKNOWN__, so adding server enum values stays compatible, but the
                              // original string is lost and re-marshalling writes UNKNOWN__'s
                              // value.
                              raw ->
                            SubscriptionPlanEnrollmentStatusV2.values().find { value ->
                              value.rawValue == raw
                            } ?: SubscriptionPlanEnrollmentStatusV2.UNKNOWN__
                          },
                          plan = reader.readObject<Plan>(SubscriptionPlanEnrollmentsV2.RESPONSE_FIELDS[3]) {
                              // Plan is nullable in the schema; productType below is also
                              // nullable, so a missing value stays null while an unknown one
                              // becomes UNKNOWN__.
                              reader ->
                            Plan(
                                __typename = reader.readString(Plan.RESPONSE_FIELDS[0])!!,
                                id = reader.readCustomType<String>(Plan.RESPONSE_FIELDS[1] as
                                    ResponseField.CustomTypeField)!! as String,
                                productType =
                                    reader.readString(Plan.RESPONSE_FIELDS[2])?.let { raw ->
                                      SubscriptionPlanProductType.values().find { value ->
                                        value.rawValue == raw
                                      } ?: SubscriptionPlanProductType.UNKNOWN__
                                    },
                                items = reader.readList<Item>(Plan.RESPONSE_FIELDS[3]) { reader ->
                                  reader.readObject<Item> { reader ->
                                    Item(
                                        __typename = reader.readString(Item.RESPONSE_FIELDS[0])!!,
                                        id = reader.readCustomType<String>(Item.RESPONSE_FIELDS[1] as
                                            ResponseField.CustomTypeField)!! as String
                                    )
                                  }
                                }?.map { it!! }
                            )
                          }
                      )
                    }
                  }
              )
            }
        )
      }
    }
  }

  /**
   * Default __typename values let callers build instances without naming the concrete GraphQL
   * type.
   */
  data class Item(
    val __typename: String = "SubscriptionPlanItemV2",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Item.id)
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )
    }
  }

  data class Plan(
    val __typename: String = "StandardSubscriptionPlanV2",
    val id: String,
    val productType: SubscriptionPlanProductType?,
    /**
     * A list of subscription plan items.
     */
    val items: List<Item>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Plan.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Plan.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Plan.productType?.rawValue)
        // Items are written with non-null elements, matching the parser, which rejects null list
        // entries with it!!.
        writer.writeList(RESPONSE_FIELDS[3], this@Plan.items) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forEnum("productType", "productType", null, true, null),
          ResponseField.forList("items", "items", null, true, null)
      )
    }
  }

  /**
   * Status is required, so it is always written; a value from UNKNOWN__ serializes to that
   * constant's own string.
   */
  data class SubscriptionPlanEnrollmentsV2(
    val __typename: String = "SubscriptionPlanEnrollmentV2",
    val id: String,
    /**
     * Status of the enrollment.
     */
    val status: SubscriptionPlanEnrollmentStatusV2,
    val plan: Plan?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SubscriptionPlanEnrollmentsV2.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@SubscriptionPlanEnrollmentsV2.id)
        writer.writeString(RESPONSE_FIELDS[2], this@SubscriptionPlanEnrollmentsV2.status.rawValue)
        // A null plan writes a null object rather than omitting the field.
        writer.writeObject(RESPONSE_FIELDS[3], this@SubscriptionPlanEnrollmentsV2.plan?.marshaller())
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forObject("plan", "plan", null, true, null)
      )
    }
  }

  data class Me(
    val __typename: String = "Me",
    val id: String,
    /**
     * Subscription plan enrollments for the user
     */
    val subscriptionPlanEnrollmentsV2: List<SubscriptionPlanEnrollmentsV2?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Me.id)
        // Unlike Plan.items, enrollment entries may be null, and a null entry is written as a null
        // list element.
        writer.writeList(RESPONSE_FIELDS[2], this@Me.subscriptionPlanEnrollmentsV2) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forList("subscriptionPlanEnrollmentsV2", "subscriptionPlanEnrollmentsV2", null, true, null)
      )
    }
  }

  data class Data(
    /**
     * The current user
     */
    val me: Me?
  ) : Operation.Data {
    /**
     * Serializes the response back into the same field shape the mapper reads, for cache writes.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.me?.marshaller())
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
      )
    }
  }

  companion object {
    /**
     * Hash identifying this query for automatic persisted queries; it must match QUERY_DOCUMENT
     * exactly.
     */
    const val OPERATION_ID: String =
        "fad0249b0f702a2d3f0b12d4af9faea5148a666deea20a0c6f6edc5a6398499d"

    /**
     * Every whitespace character plus any spaces after it collapses to one space, so the document
     * is sent on a single line; e.g. "{\n    me" becomes "{ me". Editing the text may change
     * OPERATION_ID's match with the server's persisted query.
     */
    val QUERY_DOCUMENT: String = Regex("\\s *").replace("""
    |query UserSubscriptions {
    |  me {
    |    __typename
    |    id
    |    subscriptionPlanEnrollmentsV2 {
    |      __typename
    |      id
    |      status
    |      plan {
    |        __typename
    |        id
    |        productType
    |        items {
    |          __typename
    |          id
    |        }
    |      }
    |    }
    |  }
    |}
    """.trimMargin(), " ")

    /**
     * Operation name must equal the name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UserSubscriptions"
    }
  }
}
