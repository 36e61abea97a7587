/*
 * Defines a GraphQL query that sends one email address and reads back a single nullable Boolean.
 * The outer class supplies the query text, its variables and request-body composition, while the
 * nested Data type maps the response field in and out. Every parse overload ends in the
 * BufferedSource version, which builds Data through the mapper returned by responseFieldMapper().
 */
package com.fenbenix.chevron

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SendThanksEmail(
  val email: String
) : Query<SendThanksEmail.Data, SendThanksEmail.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so the value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      Data.Companion.Mapper()

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into a fresh okio Buffer so this call can reuse the BufferedSource
   * overload below.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * These defaults send the full query document and leave automatic persisted queries off.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap and the marshaller must list the same single "email" entry, because one feeds
    // variable maps and the other writes the request JSON.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      this["email"] = email
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("email", email)
      }
    }
  }

  data class Data(
    val sendFuelYourSchoolThanksEmail: Boolean?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeBoolean(RESPONSE_FIELDS[0], sendFuelYourSchoolThanksEmail)
    }

    companion object {
      /**
       * The field is flagged optional (true), so a missing or null value becomes null. Its "email"
       * argument is bound to the query variable rather than a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forBoolean(
          "sendFuelYourSchoolThanksEmail",
          "sendFuelYourSchoolThanksEmail", mapOf("email" to mapOf("kind" to "Variable",
          "variableName" to "email")), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // Index 0 must match the slot that marshaller() writes, or reading and writing would use
        // different fields.
        return Data(reader.readBoolean(RESPONSE_FIELDS[0]))
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "26834666b89e8b4219433f1b56f859978700db7818684fe6317c9b5bdb3b612e"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, and minify shrinks the whitespace
     * before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
          |query SendThanksEmail(${'$'}email: String!) {
          |  sendFuelYourSchoolThanksEmail(email: ${'$'}email)
          |}
          """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SendThanksEmail"
    }
  }
}
