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
import com.fenbenix.chevron.type.StartPaymentAccountEnrollmentInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class StartLinkPaypal(
  val input: StartPaymentAccountEnrollmentInput
) : Mutation<StartLinkPaypal.Data, StartLinkPaypal.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  @Suppress("DEPRECATION")
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is also the wrapped type, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: StartLinkPaypal.Data?): StartLinkPaypal.Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Always sends the full document and never uses automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  @Suppress("DEPRECATION")
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<StartLinkPaypal.Data> =
      SimpleOperationResponseParser.parse(
    source = source,
    operation = this,
    scalarTypeAdapters = scalarTypeAdapters
  )

  @Suppress("DEPRECATION")
  override fun parse(source: BufferedSource): Response<StartLinkPaypal.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh Buffer so the source-based parser can read them.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<StartLinkPaypal.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Suppress("DEPRECATION")
  override fun parse(byteString: ByteString): Response<StartLinkPaypal.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<StartLinkPaypal.Data> =
      ResponseFieldMapper.invoke { responseReader ->
    StartLinkPaypal.Data(responseReader)
  }

  data class StartPaypalAccountEnrollment(
    val __typename: String = "StartPaymentAccountEnrollmentPayloadType",
    val token: String,
    val correlationId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
      writer.writeString(field = RESPONSE_FIELDS[1], value = token)
      writer.writeString(field = RESPONSE_FIELDS[2], value = correlationId)
    }

    companion object {
      /**
       * The marshaller and invoke read these by index, so their order is fixed. All three are
       * non-null, so invoke's !! throws if the server omits one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("token", "token", null, false, null),
      ResponseField.forString("correlationId", "correlationId", null, false, null)
    )


      operator fun invoke(
        reader: ResponseReader): StartLinkPaypal.StartPaypalAccountEnrollment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val token = reader.readString(RESPONSE_FIELDS[1])!!
        val correlationId = reader.readString(RESPONSE_FIELDS[2])!!

        return StartLinkPaypal.StartPaypalAccountEnrollment(
          __typename = __typename,
          token = token,
          correlationId = correlationId
        )
      }

      fun Mapper(): ResponseFieldMapper<StartLinkPaypal.StartPaypalAccountEnrollment> =
          ResponseFieldMapper.invoke { responseReader ->
        StartLinkPaypal.StartPaypalAccountEnrollment(responseReader)
      }
    }
  }

  data class Data(
    val startPaypalAccountEnrollment: StartPaypalAccountEnrollment?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(field = RESPONSE_FIELDS[0],
            marshaller = startPaypalAccountEnrollment?.marshaller())
    }

    companion object {
      /**
       * Nullable (true), so the payload may be null, for example when the mutation returns errors.
       * Its "input" argument is bound to the operation variable, not a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject("startPaypalAccountEnrollment", "startPaypalAccountEnrollment",
          mapOf<String, Any>(
        "input" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "input"
        )
      ), true, null)
    )


      operator fun invoke(reader: ResponseReader): StartLinkPaypal.Data {
        // readObject gives null when the field is null and only then skips the nested reader.
        val startPaypalAccountEnrollment = reader.readObject<StartLinkPaypal.StartPaypalAccountEnrollment>(RESPONSE_FIELDS[0]) { reader ->
          StartPaypalAccountEnrollment.invoke(reader)
        }

        return StartLinkPaypal.Data(
          startPaypalAccountEnrollment = startPaypalAccountEnrollment
        )
      }

      fun Mapper(): ResponseFieldMapper<StartLinkPaypal.Data> = ResponseFieldMapper.invoke { responseReader ->
        StartLinkPaypal.Data(responseReader)
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object: Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("input", input)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  companion object {
    /**
     * Identifies QUERY_DOCUMENT when the id is sent instead of the text. Editing the document
     * without replacing this value leaves the two mismatched.
     */
    const val OPERATION_ID: String =
        "40775c7eb96e99536c84d14fe9af3afdaaa2b95b161e62189e0ba47aa0f3e7dd"

    /**
     * ${'$'} puts a literal dollar into the raw string, and minify collapses the whitespace before
     * sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation StartLinkPaypal(${'$'}input: StartPaymentAccountEnrollmentInput!) {
        |  startPaypalAccountEnrollment(input: ${'$'}input) {
        |    __typename
        |    token
        |    correlationId
        |  }
        |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "StartLinkPaypal"
    }
  }
}
