/*
 * Describes a GraphQL mutation that asks the server to cancel a pending identifier change, using
 * the Apollo runtime to build the request body and read the reply. The single input value is
 * exposed through the variables object, whose value map and marshaller both read it under the name
 * "input" that the query document declares. Replies go through SimpleOperationResponseParser,
 * which uses responseFieldMapper to build Data from one Boolean field. The shorter parse and
 * compose overloads pass their work to the fuller ones and fill in the default scalar adapters
 * where none is given.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.fenbenix.chevron.type.CancelPendingChangingIdentifierInputType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CancelChangingId(
  val input: CancelPendingChangingIdentifierInputType
) : Mutation<CancelChangingId.Data, CancelChangingId.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body is composed with the
   * query text included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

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

  /**
   * Returns data unchanged, because Data is both the raw and the wrapped type in the Mutation type
   * parameters.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Transient keeps this object out of Java serialization of the data class; it is created once
   * per instance and captures that instance's input.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call with one entry, "input", which matches the $input variable in
    // the query document.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes input as a nested object, so its fields are serialized by the input type's own
      // marshaller.
      return InputFieldMarshaller { writer ->
        writer.writeObject("input", input.marshaller())
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * The field is nullable because its response field is declared optional, so a null in the reply
   * becomes null here.
   */
  data class Data(
    val cancelChangingIdentifier: Boolean?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeBoolean(RESPONSE_FIELDS[0], cancelChangingIdentifier)
      }
    }

    companion object {
      /**
       * Holds one entry: response name and field name are both "cancelChangingIdentifier", its
       * input argument is bound to the variable named input, it is optional, and it has no
       * conditions. Both marshal and invoke read index 0, so the order must be kept if fields are
       * added.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean("cancelChangingIdentifier", "cancelChangingIdentifier", mapOf(
          "input" to mapOf(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), true, null)
      )

      /**
       * Lets Data(reader) be called like a constructor, reading field 0 as a Boolean.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          cancelChangingIdentifier = reader.readBoolean(RESPONSE_FIELDS[0])
        )
      }

      /**
       * Gives the same mapping as responseFieldMapper, but for callers that have no operation
       * instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Fixed string returned by operationId(), so every instance reports the same id.
     */
    const val OPERATION_ID: String =
        "dab84f637acc3b20e9103de41555b471b8c9c5d142399d948cf98782e740e52f"

    /**
     * The text is trimmed at the margin bars and minified once, when the companion loads; ${'$'}
     * yields a literal dollar sign, so Kotlin does not read $input as string interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation CancelChangingId(${'$'}input: CancelPendingChangingIdentifierInputType!) {
        |  cancelChangingIdentifier(input: ${'$'}input)
        |}
        """.trimMargin()
        )

    /**
     * Name returned by name(); it matches the operation name in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CancelChangingId"
    }
  }
}
