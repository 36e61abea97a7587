/*
 * Defines a GraphQL mutation for the Apollo client. It sends one
 * ContinuePaymentAccountEnrollmentInput as the variable "input" and reads back the
 * finalizePaypalEnrollment result. Outgoing requests are built by composeRequestBody from the
 * query document and the variables object. Incoming JSON goes through
 * SimpleOperationResponseParser to responseFieldMapper, then through Data.invoke,
 * FinalizePaypalEnrollment.invoke and Fragments.invoke down to BePayMethod.invoke. Each marshaller
 * writes the same fields back out in the order they are read.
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
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.type.ContinuePaymentAccountEnrollmentInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two instances are equal exactly when their input values are equal.
 */
data class FinishLinkPaypal(
  val input: ContinuePaymentAccountEnrollmentInput
) : Mutation<FinishLinkPaypal.Data, FinishLinkPaypal.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader
      -> Data.invoke(responseReader) }

  /**
   * The request always carries the full query text and never a persisted-query hash alone, because
   * autoPersistQueries is false and withQueryDocument is true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Same as the adapter overload, but uses ScalarTypeAdapters.DEFAULT, so custom scalars only get
   * the default conversions.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Only this overload lets the caller choose persisted-query mode, for example sending only the
   * operation id by passing withQueryDocument = false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into an okio Buffer so that every parse path ends in the BufferedSource
   * overload below.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Variables = object : Variables() {
    override fun valueMap(): Map<String, Any> {
      // Each call builds a new mutable map with the single key "input", so callers can't change
      // shared state through it.
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    // Writing of the nested input object is handed to the input's own marshaller under the name
    // "input".
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  override fun variables(): Operation.Variables = variables

  data class Data(
    val finalizePaypalEnrollment: FinalizePaypalEnrollment?
  ) : Operation.Data {
    /**
     * Passes null to writeObject when finalizePaypalEnrollment is null, which matches the optional
     * flag on the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0],
          finalizePaypalEnrollment?.marshaller())
    }

    companion object {
      /**
       * The argument map with kind "Variable" makes Apollo use the operation's input variable
       * rather than a literal value. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
        "finalizePaypalEnrollment",
        "finalizePaypalEnrollment",
        mapOf<String, Any>(
                "input" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "input"
                )
            ),
        true,
        null
      )
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader) }

      /**
       * readObject gives null when the response field is null, so Data can hold a null
       * finalizePaypalEnrollment without throwing.
       */
      fun invoke(reader: ResponseReader): Data = reader.run {
        Data (
        finalizePaypalEnrollment = readObject<FinalizePaypalEnrollment>(RESPONSE_FIELDS[0]) { reader ->
        FinalizePaypalEnrollment.invoke(reader) }
        )
      }
    }
  }

  /**
   * user payment method
   */
  data class FinalizePaypalEnrollment(
    val __typename: String = "UserPaymentMethodType",
    val fragments: Fragments
  ) {
    /**
     * The __typename is written first, and the fragment fields then go into the same writer,
     * mirroring how invoke reads them from one object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val bePayMethod: BePayMethod
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(bePayMethod.marshaller())
      }

      companion object {
        /**
         * A fragment field keyed on __typename lets BePayMethod read its fields from the same JSON
         * object, not from a nested one.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename","__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader) }

        /**
         * The !! throws NullPointerException whenever readFragment returns null, so a response
         * without the fragment data fails here.
         */
        fun invoke(reader: ResponseReader): Fragments = reader.run {
          val bePayMethod = readFragment<BePayMethod>(RESPONSE_FIELDS[0]) { reader ->
            BePayMethod.invoke(reader) }!!

          Fragments(
            bePayMethod = bePayMethod
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<FinalizePaypalEnrollment> = ResponseFieldMapper { responseReader ->
        invoke(responseReader) }

      /**
       * __typename must be present: readString returning null makes !! throw. Fragments.invoke
       * reuses this same reader, so both parts parse from one object.
       */
      fun invoke(reader: ResponseReader): FinalizePaypalEnrollment = reader.run {
        FinalizePaypalEnrollment (
        __typename = readString(RESPONSE_FIELDS[0])!!,

        fragments = Fragments.invoke(this)
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d1b09c2524d07e367632f3ee20f260f0440e9cdd59b77aa271b21429a3e0d44b"

    /**
     * Minified once, when the companion is initialised. ${'$'} puts a literal dollar sign into the
     * text so Kotlin doesn't treat $input as a template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
          |mutation FinishLinkPaypal(${'$'}input: ContinuePaymentAccountEnrollmentInput!) {
          |  finalizePaypalEnrollment(input: ${'$'}input) {
          |    __typename
          |    ...BePayMethod
          |  }
          |}
          |fragment BePayMethod on UserPaymentMethodType {
          |  __typename
          |  id
          |  paymentMethodType
          |  paymentMethodDetails
          |  isDefault
          |  balance
          |  expDate
          |  isExpired
          |  isFullCardNumberAvailable
          |}
          """.trimMargin()
    )

    /**
     * The returned name "FinishLinkPaypal" is the same as the mutation name declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FinishLinkPaypal"
    }
  }
}
