/*
 * Defines a GraphQL mutation that sends one enrollment input object and reads back a single
 * nullable string field. Request bodies are built by OperationRequestBodyComposer from this
 * operation's id, minified document and variables. Responses go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. The variables
 * object reads the constructor's input, so each request carries the input the instance was created
 * with. The parse overloads all funnel into the BufferedSource one, filling in default scalar
 * adapters when none are passed.
 */
package com.fenbenix.chevron

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenbenix.chevron.type.ContinuePlccPaymentAccountEnrollmentInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ContinueLinkPlcc(
  val input: ContinuePlccPaymentAccountEnrollmentInput
) : Mutation<ContinueLinkPlcc.Data, ContinueLinkPlcc.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This overload and the no-argument one both send the full query document with automatic
   * persisted queries turned off; only the three-argument overload lets callers change those two
   * flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Returned unchanged because the raw and wrapped data types are the same Data class here.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val continuePlccPaymentAccountEnrollment: String?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], continuePlccPaymentAccountEnrollment)
    }

    companion object {
      /**
       * Index 0 is the only field, and both the marshaller and invoke read it by that index. The
       * argument map binds the field's input argument to the operation variable named input, and
       * true marks the field as optional, matching the nullable property.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("continuePlccPaymentAccountEnrollment",
            "continuePlccPaymentAccountEnrollment", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "input"
            )
          ), true, null)
      )

      /**
       * readString may return null, which is why continuePlccPaymentAccountEnrollment is nullable.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        continuePlccPaymentAccountEnrollment = reader.readString(RESPONSE_FIELDS[0])
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
          invoke(reader)
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("input", input)
    }

    // Writes input as a nested object through the input type's own marshaller, under the key input
    // that the query document declares as its variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeObject("input", input.marshaller())
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
      Data.invoke(reader) }

  companion object {
    /**
     * Returned by operationId() as this operation's fixed identifier.
     */
    const val OPERATION_ID: String =
        "df4ad3a82e3b565016428c088a23d2f978d75284a5624098553eb316242b2921"

    /**
     * Minified once when the companion is initialized; ${'$'} puts a literal dollar sign into the
     * raw string so that $input is not read as a Kotlin template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation ContinueLinkPlcc(${'$'}input: ContinuePlccPaymentAccountEnrollmentInput!) {
        |  continuePlccPaymentAccountEnrollment(input: ${'$'}input)
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContinueLinkPlcc"
    }
  }
}
