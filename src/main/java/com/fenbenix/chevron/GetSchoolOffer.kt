/*
 * Defines a GraphQL query for the Apollo runtime that fetches a fuelYourSchoolOffer object,
 * optionally passing one input variable. The query supplies a fixed document, id and name, and its
 * variables object writes "input" only when that value was set. Request bodies are built by
 * OperationRequestBodyComposer from this operation. Responses go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data builds
 * FuelYourSchoolOffer from the nested reader. The marshallers walk the same RESPONSE_FIELDS arrays
 * to write data back out, so the field order in those arrays must stay fixed.
 */
package com.fenbenix.chevron

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.fenbenix.chevron.type.FuelYourSchoolOfferGraphlQlInputType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The default Input.absent() leaves the variable out of the request entirely, while a defined
 * Input holding null still sends the key.
 */
data class GetSchoolOffer(val input: Input<FuelYourSchoolOfferGraphlQlInputType> = Input.absent()): Query<GetSchoolOffer.Data, GetSchoolOffer.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, kotlin.Any?> = mutableMapOf<String, kotlin.Any?>().apply {
      // With GetSchoolOffer() the map is empty, and with a defined input the map becomes {"input":
      // value}.
      if (input.defined) {
        put("input", input.value)
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (input.defined) {
        // When input is defined but null, a null marshaller is passed, so the object is written as
        // null.
        writer.writeObject("input", input.value?.marshaller())
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data serves as both the raw and the wrapped type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { Data.invoke(it) }
  }

  /**
   * The other parse overloads all end here: a ByteString is copied into a Buffer, and the
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This sends the full query text with automatic persisted queries off, which matches the
   * no-argument overload except for the adapters used.
   */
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

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  data class Data(val fuelYourSchoolOffer: FuelYourSchoolOffer?): Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], fuelYourSchoolOffer?.marshaller())
    }

    companion object {
      /**
       * The field is nullable, and its "input" argument names the variable "input", so its value
       * comes from variables() at request time.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forObject("fuelYourSchoolOffer", "fuelYourSchoolOffer", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "input")
        ), true, null))

      /**
       * Reads field 0 and hands the nested reader to FuelYourSchoolOffer.invoke to build the child
       * object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<FuelYourSchoolOffer>(RESPONSE_FIELDS[0])
          {
        FuelYourSchoolOffer.invoke(it)
          })

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  data class FuelYourSchoolOffer(
    val __typename: String = "FuelYourSchoolOffer",
    val offer: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Index 1 is "offer" and index 0 is "__typename", matching the order of RESPONSE_FIELDS
      // below.
      writer.writeString(RESPONSE_FIELDS[1], offer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("offer", "offer", null, false, null))

      /**
       * Both fields are declared non-null, so the !! throws a NullPointerException if the response
       * lacks either string.
       */
      operator fun invoke(reader: ResponseReader): FuelYourSchoolOffer = FuelYourSchoolOffer(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          offer = reader.readString(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<FuelYourSchoolOffer> = ResponseFieldMapper { FuelYourSchoolOffer.invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "d55f82cd61223f06fbbb820ef8d81f84560444ed0578815d29084c9a5e3293c8"

    /**
     * ${'$'} puts a literal dollar sign into the raw string without starting a Kotlin template,
     * and minify compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query GetSchoolOffer(${'$'}input: FuelYourSchoolOfferGraphlQlInputType) {
  fuelYourSchoolOffer(input: ${'$'}input) {
    __typename
    offer
  }
}""")

    /**
     * An anonymous OperationName whose name() returns the query's operation name, which the outer
     * name() returns.
     */
    val OPERATION_NAME: OperationName = object: OperationName {
      override fun name(): String = "GetSchoolOffer"
    }
  }
}
