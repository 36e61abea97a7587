/*
 * Describes a GraphQL mutation that sends one required string variable, input, to the server field
 * linkSchoolToUser and reads back a nullable Boolean. The caller builds LinkSchool with the
 * string. Apollo reads variables(), queryDocument() and operationId() to build the request body
 * through composeRequestBody. The parse overloads then pass the JSON reply to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data reads and
 * writes its value through the same RESPONSE_FIELDS entry, so both directions share one field name
 * and argument binding.
 */
package com.fenbenix.chevron

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class LinkSchool(
  val input: String
) : Mutation<LinkSchool.Data, LinkSchool.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. The key "input" must match the $input variable declared in
    // QUERY_DOCUMENT, or the server sees no value for it.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Written as a plain string because the document declares $input as String!.
        writer.writeString("input", input)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns its argument unchanged, because the operation data type and the wrapped type are both
   * Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Does the same work as Data.Mapper(). The parser calls it on the reply's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data.invoke(it) }

  override fun variables(): Operation.Variables = variables

  /**
   * The single path every parse overload ends in. Read failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a Buffer so byte input follows the same stream path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * ScalarTypeAdapters.DEFAULT is used here; this operation has only String and Boolean values.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false, true means automatic persisted queries are off and the full query document is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query mode and whether to send the document text alongside
   * operationId.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val linkSchoolToUser: Boolean?
  ) : Operation.Data {
    // Writes the value back under the same field definition the reader uses, so a read followed by
    // a write keeps the same shape.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeBoolean(RESPONSE_FIELDS[0], linkSchoolToUser)
    }

    companion object {
      /**
       * The arguments map ties linkSchoolToUser's input argument to the $input variable. The true
       * flag marks the field as optional, and null means it has no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean("linkSchoolToUser", "linkSchoolToUser", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), true, null)
      )

      /**
       * readBoolean yields null when the reply holds null for this optional field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        linkSchoolToUser = reader.readBoolean(RESPONSE_FIELDS[0])
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  companion object {
    /**
     * Constant returned by operationId(). It stays fixed however the document is formatted.
     */
    const val OPERATION_ID: String =
        "7ee170a9a5893596e245af4ead9d4cf394119f8f1b2731550626fd0c13ba02e3"

    /**
     * trimMargin removes the leading pipes, ${'$'} yields a literal dollar sign, and minify
     * compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation LinkSchool(${'$'}input: String!) {
        |  linkSchoolToUser(input: ${'$'}input)
        |}
        """.trimMargin())

    /**
     * "LinkSchool" matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LinkSchool"
    }
  }
}
