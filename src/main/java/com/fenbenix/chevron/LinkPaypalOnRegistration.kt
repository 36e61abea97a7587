/*
 * Defines a GraphQL mutation that links a PayPal account during registration, sending a nonce and
 * a PayPal email and reading back the resulting payment method. Requests are built by
 * OperationRequestBodyComposer from this operation's variables, query document and name. Responses
 * run through SimpleOperationResponseParser, which calls Data.Mapper. That mapper descends into
 * StartPaypalEnrollmentOneTouchAcquisition and then into its BePayMethod fragment. Each nested
 * type also has a marshaller that writes the same fields back in the same order.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both constructor values are non-null, matching the String! declarations of $nonce and
 * $payPalEmail in QUERY_DOCUMENT.
 */
data class LinkPaypalOnRegistration(
  val nonce: String, 
  val payPalEmail: String
) : Mutation<LinkPaypalOnRegistration.Data, LinkPaypalOnRegistration.Data, Operation.Variables> {
  /**
   * Persisted queries are off and the full query text is included, so the server receives the
   * whole document rather than only the id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Data is both the raw and the wrapped type, so wrapping returns the argument unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> {
    // Copies the bytes into an okio Buffer so this overload reuses the BufferedSource path. Every
    // parse overload ends in SimpleOperationResponseParser, using DEFAULT adapters when none are
    // passed.
    val bufferedSource = Buffer().write(byteString)
    return parse(bufferedSource, scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  data class StartPaypalEnrollmentOneTouchAcquisition(
    val __typename: String = "UserPaymentMethodType",
    val fragments: Fragments
  ) {
    // Writes __typename first and then the fragment's fields onto the same writer, so both land at
    // one object level.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val bePayMethod: BePayMethod
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(bePayMethod.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename",
            "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }

        /**
         * readFragment's result is force-unwrapped, so a response missing the BePayMethod fragment
         * throws NullPointerException instead of yielding null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          bePayMethod = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              BePayMethod.invoke(reader)
            }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      fun Mapper(): ResponseFieldMapper<StartPaypalEnrollmentOneTouchAcquisition> =
          ResponseFieldMapper.invoke { responseReader ->
        invoke(responseReader)
      }

      /**
       * __typename is required and throws if absent. Fragments is then read from the same reader,
       * because the fragment's fields sit beside __typename rather than in a nested object.
       */
      operator fun invoke(reader: ResponseReader): StartPaypalEnrollmentOneTouchAcquisition =
          StartPaypalEnrollmentOneTouchAcquisition(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
          )
    }
  }

  /**
   * The mutation field is nullable, so a null result parses to Data(null).
   */
  data class Data(
    val startPaypalEnrollmentOneTouchAcquisition: StartPaypalEnrollmentOneTouchAcquisition?
  ) : Operation.Data {
    /**
     * When the payload is null, writeObject receives a null marshaller and writes the field as
     * null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], startPaypalEnrollmentOneTouchAcquisition?.marshaller())
    }

    companion object {
      /**
       * This argument map ties the field's nonce and payPalEmail arguments to variables of those
       * names. The names must match the keys in variables.valueMap and the declarations in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forObject(
          "startPaypalEnrollmentOneTouchAcquisition", "startPaypalEnrollmentOneTouchAcquisition",
          mapOf<String, Any>(
              "nonce" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "nonce"
              ),
              "payPalEmail" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "payPalEmail"
              )
          ), true, null))

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Data = Data(
        startPaypalEnrollmentOneTouchAcquisition = reader.readObject<StartPaypalEnrollmentOneTouchAcquisition>(RESPONSE_FIELDS[0])
            { reader ->
              StartPaypalEnrollmentOneTouchAcquisition.invoke(reader)
            }
      )
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Unlike the fixed overload above, this one lets the caller choose persisted-query mode and
   * whether the document text is sent.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries =  autoPersistQueries,
    withQueryDocument =  withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The variables are built from the constructor values, and the backing field is marked
   * transient.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order, so nonce always precedes payPalEmail in the map.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any>().apply {
      put("nonce", nonce)
      put("payPalEmail", payPalEmail)
    }

    // Writes the same two values as valueMap, in the same order, both as strings.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("nonce", nonce)
        writer.writeString("payPalEmail", payPalEmail)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId().
     */
    const val OPERATION_ID: String =
        "aba25b9a4ceec5b0cf0951bd36e05e3d79dbe4866e2947efddc3291d2c052f79"

    /**
     * The string is minified once, when the companion object is initialised. ${'$'} produces a
     * literal dollar sign inside the raw string, and trimMargin strips everything up to each "|".
     * The BePayMethod fragment is defined inline because the document is sent whole.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation LinkPaypalOnRegistration(${'$'}nonce: String!, ${'$'}payPalEmail: String!) {
          |  startPaypalEnrollmentOneTouchAcquisition(nonce: ${'$'}nonce, payPalEmail: ${'$'}payPalEmail) {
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
     * Returns the same name that the mutation declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LinkPaypalOnRegistration"
    }
  }
}
