/*
 * Builds and decodes the GraphQL mutation "PostFeedback", which sends a FeedbackInput and reads
 * back one nullable Boolean, sendFeedback. The input is stored in the variables object and written
 * under the key "input", which matches the $input variable in the query document. The request body
 * is built by OperationRequestBodyComposer from the query document and the variables. Each parse
 * overload ends in SimpleOperationResponseParser, which uses Data.Mapper to turn the response into
 * Data.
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
import com.fenbenix.chevron.type.FeedbackInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class PostFeedback(val input: FeedbackInput) : Mutation<PostFeedback.Data, PostFeedback.Data, Operation.Variables> {
  data class Data(val sendFeedback: Boolean?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeBoolean(RESPONSE_FIELDS[0], sendFeedback)
    }

    override fun toString(): String = "Data(sendFeedback=$sendFeedback)"

    companion object {
      /**
       * The one field is stored under the name "sendFeedback", takes its input argument from the
       * "input" variable, and is marked optional by true. Both marshaller and invoke use index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forBoolean("sendFeedback", "sendFeedback", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), true, null))
      fun Mapper(): ResponseFieldMapper<PostFeedback.Data> = ResponseFieldMapper {
        invoke(it)
      }
      operator fun invoke(reader: ResponseReader): PostFeedback.Data {
        return PostFeedback.Data(
            sendFeedback = reader.readBoolean(RESPONSE_FIELDS[0])
        )
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // This key must match the $input name in QUERY_DOCUMENT, or the server would get no value
      // for the required argument.
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  override fun toString(): String = "PostFeedback(input=$input)"

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passing false and true turns off automatic persisted queries and always sends the full query
   * document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  /**
   * The bytes are copied into a new Buffer so the BufferedSource overload can do the parsing.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  companion object {
    const val OPERATION_ID: String =
        "337360f8e03ec0b55994bb830fd6d84b4a43cdeb2e11034dc1a28f19089077bc"

    // The document is minified once, when the companion object is initialized, and the result is
    // reused by each request.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation PostFeedback(${'$'}input: FeedbackInput!) {
      |  sendFeedback(input: ${'$'}input)
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name matches the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "PostFeedback"
    }
  }
}
