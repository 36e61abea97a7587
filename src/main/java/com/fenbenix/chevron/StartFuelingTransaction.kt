/*
 * Builds the GraphQL mutation that starts a fueling transaction from one StartFuelingInput, and
 * parses the server's reply. Request bodies come from OperationRequestBodyComposer, which combines
 * the minified query document with the variables object. Replies go through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data, which reads the
 * nested StartFueling object. Each nested type's marshaller writes the same RESPONSE_FIELDS in the
 * same order its reader reads them, so data can be parsed and written back symmetrically.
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
import com.fenbenix.chevron.type.StartFuelingInput
import com.fenbenix.chevron.type.TransactionStatus

import java.io.IOException

import kotlin.jvm.Transient

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class StartFuelingTransaction(
  val input: StartFuelingInput
) : Mutation<StartFuelingTransaction.Data, StartFuelingTransaction.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match the $input variable name declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("input", input)
    }

    // Input is written as a nested JSON object, so its inner field names come from
    // StartFuelingInput's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun variables(): Operation.Variables = variables

  /**
   * Parsing enters here: the parser passes the reader for the response's data object to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Data is already the type exposed to callers, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The default overload always sends the full query text and never uses automatic persisted
   * queries. It uses the default scalar adapters.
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
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into an okio Buffer so that parsing follows the same BufferedSource path
   * as the other overloads.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  data class Data(
    val startFueling: StartFueling?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // When startFueling is null, null is written for the field, which RESPONSE_FIELDS declares
      // optional.
      it.writeObject(RESPONSE_FIELDS[0], startFueling?.marshaller())
    }

    companion object {
      /**
       * The argument map marks input as a variable reference, so the field's argument resolves to
       * the operation's $input value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("startFueling", "startFueling", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "input")), true, null)
      )

      /**
       * readObject yields null when the response holds null for startFueling, so Data can carry a
       * null result.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val startFueling = readObject<StartFueling>(RESPONSE_FIELDS[0]) { reader ->
          StartFueling(reader)
        }
        Data(startFueling)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The __typename default applies only to objects built in code. Parsed objects take whatever
   * string the server sends.
   */
  data class StartFueling(
    val __typename: String = "TransactionType",
    val transactionId: String,
    val transactionStatus: TransactionStatus?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], transactionId)
      // The enum is written back as its rawValue string, the reverse of the read path in invoke.
      it.writeString(RESPONSE_FIELDS[2], transactionStatus?.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("transactionId", "transactionId", null, false, null),
          ResponseField.forEnum("transactionStatus", "transactionStatus", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): StartFueling = reader.run {
        // The !! throws NullPointerException if the server sends null for __typename or
        // transactionId, both of which are declared non-optional.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val transactionId = readString(RESPONSE_FIELDS[1])!!
        // The enum arrives as a string and is converted through TransactionStatus.safeValueOf. A
        // null string leaves the status null.
        val transactionStatus =
            readString(RESPONSE_FIELDS[2])?.let { TransactionStatus.safeValueOf(it) }
        StartFueling(__typename, transactionId, transactionStatus)
      }

      fun Mapper(): ResponseFieldMapper<StartFueling> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "6b2ae648cacded1ff889aa23eee66f8f3a2499a29726538b247b1765656b5dbc"

    /**
     * ${'$'} produces a literal dollar sign inside the raw string. trimMargin removes the leading
     * bars before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation StartFuelingTransaction(${'$'}input:StartFuelingInput!) {
          |  startFueling(input: ${'$'}input) {
          |    __typename
          |    transactionId
          |    transactionStatus
          |  }
          |}
          """.trimMargin()
        )

    /**
     * This name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "StartFuelingTransaction"
    }
  }
}
