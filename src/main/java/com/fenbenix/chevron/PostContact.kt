/*
 * Describes a GraphQL mutation that sends one required ContactInput object, input, to the server
 * field contact and reads back a nullable Boolean. The caller supplies the ContactInput. Its own
 * marshaller writes the object's fields when variables() is serialized into the request body built
 * by composeRequestBody. Each parse overload passes the reply to SimpleOperationResponseParser,
 * which calls responseFieldMapper to build Data. Data reads and writes its single Boolean through
 * one shared RESPONSE_FIELDS entry.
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
import com.fenbenix.chevron.type.ContactInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class PostContact(
  val input: ContactInput
) : Mutation<PostContact.Data, PostContact.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a new map per call. It holds the ContactInput object itself rather than a flattened
    // form, keyed by the document's variable name "input".
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // ContactInput is an object type, so its own marshaller writes its fields as a nested
        // object. The key must stay "input" to match $input in the document.
        writer.writeObject("input", input.marshaller())
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes data through unchanged, since both Data type parameters are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Equivalent to Data.Mapper(). The parser uses it to turn the data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data.invoke(it) }

  override fun variables(): Operation.Variables = variables

  /**
   * Every other parse overload ends here. Errors while reading are thrown as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer so both input forms share the stream-based parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller registers no scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The fixed false, true arguments mean no automatic persisted query, with the query text
   * included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller turn on persisted-query mode or leave out the document text.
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
    val contact: Boolean?
  ) : Operation.Data {
    // Serializes the value with the same field definition used for reading.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeBoolean(RESPONSE_FIELDS[0], contact)
    }

    companion object {
      /**
       * Binds the contact field's input argument to the $input variable. The true flag makes the
       * field optional, and null means no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean("contact", "contact", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), true, null)
      )

      /**
       * Produces Data with contact set to null when the reply's value is null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        contact = reader.readBoolean(RESPONSE_FIELDS[0])
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  companion object {
    /**
     * Constant served by operationId(). It identifies this operation apart from its text.
     */
    const val OPERATION_ID: String =
        "737e95b6be0326ae9460aa5ef4bac5762e007615fef5249bb8b86e7492b6424a"

    /**
     * trimMargin strips the pipe margins and ${'$'} emits a literal dollar sign. minify then
     * shrinks whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation PostContact(${'$'}input: ContactInput!) {
        |  contact(input: ${'$'}input)
        |}
        """.trimMargin())

    /**
     * "PostContact" must agree with the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PostContact"
    }
  }
}
