/*
 * Defines the Apollo GraphQL mutation StartLinkPlcc, which sends a
 * StartPlccPaymentAccountEnrollmentInput as the $input variable and reads back an optional
 * StartPlccEnrollment holding phone numbers and a correlation id. Request bodies are built by
 * OperationRequestBodyComposer from this operation's id, document, name and variables. Responses
 * pass through SimpleOperationResponseParser, which uses responseFieldMapper to get Data.Mapper;
 * that mapper reads the single object field and hands the nested reader to StartPlccEnrollment's
 * invoke. Each RESPONSE_FIELDS array is indexed by position, so readers, marshallers and arrays
 * must list fields in the same order.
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
import com.fenbenix.chevron.type.StartPlccPaymentAccountEnrollmentInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class StartLinkPlcc(
  val input: StartPlccPaymentAccountEnrollmentInput
) : Mutation<StartLinkPlcc.Data, StartLinkPlcc.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and wrapped type here, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The key "input" has to match the $input variable declared in QUERY_DOCUMENT.
      result["input"] = input
      return result
    }

    // The input object serializes itself through its own marshaller, nested under the same "input"
    // key.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", this@StartLinkPlcc.input.marshaller())
    }
  }

  /**
   * Default form: sends the full query document, without automatic persisted queries, using the
   * default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Passes the caller's flags through unchanged, so this overload alone controls whether the
   * document text and persisted-query mode are used.
   */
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

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a fresh okio Buffer so every parse overload ends in the BufferedSource path
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  data class StartPlccEnrollment(
    val __typename: String = "StartPlccPaymentAccountEnrollmentPayloadType",
    val phoneNumbers: List<String>,
    val correlationId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@StartPlccEnrollment.__typename)
      // The null check guards the list lambda; each phone number is written as a plain string
      // item.
      writer.writeList(RESPONSE_FIELDS[1], this@StartPlccEnrollment.phoneNumbers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeString(RESPONSE_FIELDS[2], this@StartPlccEnrollment.correlationId)
    }

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("phoneNumbers", "phoneNumbers", null, false, null),
        ResponseField.forString("correlationId", "correlationId", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): StartPlccEnrollment {
        // Each !! turns a missing or null non-optional field into a NullPointerException, which
        // fails the whole parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val phoneNumbers = reader.readList<String>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readString()
        }!!.map { it!! }
        val correlationId = reader.readString(RESPONSE_FIELDS[2])!!
        return StartPlccEnrollment(
          __typename = __typename,
          phoneNumbers = phoneNumbers,
          correlationId = correlationId
        )
      }

      fun Mapper(): ResponseFieldMapper<StartPlccEnrollment> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class Data(
    val startPlccEnrollment: StartPlccEnrollment?
  ) : Operation.Data {
    /**
     * A null startPlccEnrollment passes a null marshaller, which writes the field as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0],
          this@Data.startPlccEnrollment?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            fieldName = "startPlccEnrollment",
            responseName = "startPlccEnrollment",
            arguments = mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")),
            optional = true,
            conditions = null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject supplies a reader scoped to the nested object, which StartPlccEnrollment's
        // invoke consumes.
        val startPlccEnrollment = reader.readObject<StartPlccEnrollment>(RESPONSE_FIELDS[0]) { reader ->
          StartPlccEnrollment(reader)
        }
        return Data(
          startPlccEnrollment = startPlccEnrollment
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId() and available to the request composer.
     */
    const val OPERATION_ID: String =
        "57e6a599049aaf4366bc584720506b7fe58ae3d81b3573b567c07121b5424f69"

    /**
     * The ${'$'} form puts a literal $ into the raw string; trimMargin strips the | margins before
     * minify compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation StartLinkPlcc(${'$'}input: StartPlccPaymentAccountEnrollmentInput!) {
      |  startPlccEnrollment(input: ${'$'}input) {
      |    __typename
      |    phoneNumbers
      |    correlationId
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name given in the mutation header of QUERY_DOCUMENT.
      override fun name(): String = "StartLinkPlcc"
    }
  }
}
