package com.veltaren.android.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.veltaren.android.graphql.type.CustomType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class EnrollViaSubscriptionMutation(
  val courseId: String
) : Mutation<EnrollViaSubscriptionMutation.Data, EnrollViaSubscriptionMutation.Data, Operation.Variables> {
  /**
   * Transient keeps the anonymous variables object out of serialization of this data class.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Writes courseId as the ID scalar, which CustomType maps to a Kotlin String.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller{ writer ->
          writer.writeCustom("courseId", CustomType.ID, courseId) }
    // Insertion order is kept, so variables come out in declaration order.
    override fun valueMap(): Map<String, Any> {
      val map = LinkedHashMap<String, Any>()
        map.put("courseId", courseId)
      return map
    }
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  /**
   * Reads the single boolean field; it can be null since the field is declared nullable.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper{ reader ->
    Data(
      enrollCourseWithSubscription = reader.readBoolean(Data.FIELDS[0])
    )
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data needs no wrapping, so the response is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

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

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val enrollCourseWithSubscription: Boolean?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeBoolean(FIELDS[0], enrollCourseWithSubscription)
    }

    companion object {
      /**
       * The argument map binds the field's courseId argument to the courseId operation variable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forBoolean(
            "enrollCourseWithSubscription",
            "enrollCourseWithSubscription",
            mapOf(
            "courseId" to mapOf(
            "kind" to "Variable",
            "variableName" to "courseId"
          )
        ),
            true,
            listOf()
          ))
    }
  }

  companion object {
    /**
     * Identifies this operation, for example with persisted queries; it must change whenever the
     * query text does.
     */
    val OPERATION_ID: String = "30652cd5ad2be4fa2bd632614ddf90284f9b085e3d5a361fcd89c1e9fbbffc43"

    // Collapses each whitespace run of the query into a single space
    val QUERY_DOCUMENT: String = Regex("\\s *").replace("""
        mutation EnrollViaSubscription(${"$"}courseId: ID!) {
          enrollCourseWithSubscription(courseId: ${"$"}courseId)
        }
        """.trimIndent(), " ")

    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "EnrollViaSubscription"
    }
  }
}
