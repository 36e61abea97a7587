/*
 * Defines one GraphQL mutation for the Apollo client. It carries a LoginByOtpInput, turns it into
 * request variables and a request body, and maps the JSON reply back into nested immutable data
 * classes. On the way out, the variables object marshals input under the key "input", and
 * OperationRequestBodyComposer combines it with the query document or the operation id. On the way
 * in, every parse overload ends in SimpleOperationResponseParser, which uses responseFieldMapper.
 * Data, LoginByOtp, Tokens and AdditionalData each read their fields in the order of their own
 * RESPONSE_FIELDS array, and their marshallers write the fields back in that same order.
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
import com.fenbenix.chevron.type.LoginByOtpInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import kotlin.jvm.Transient

data class Login(
  val input: LoginByOtpInput
) : Mutation<Login.Data, Login.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it; both of its methods read input from the
   * enclosing instance instead of holding their own copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap exposes the raw input object, while marshaller writes it as a nested object through
    // the input's own marshaller.
    override fun valueMap(): Map<String, Any?> = mapOf(
          "input" to input
        )

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
          writer.writeObject("input", input.marshaller())
        }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data and the wrapped type are the same class, so the value passes through unchanged, including
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this with a reader on the response's data object, and Data.invoke then pulls
   * each field in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  /**
   * This is the default body: the full query text is included, automatic persisted queries are
   * off, and the library's default scalar adapters are used.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
          operation = this@Login,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

  /**
   * With autoPersistQueries true and withQueryDocument false, the composer can send only
   * OPERATION_ID instead of the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this@Login,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this@Login,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
        )

  /**
   * All four parse overloads end in the source-based one. A ByteString is first wrapped in an okio
   * Buffer, and a call without adapters falls back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this@Login, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  data class Data(
    val loginByOtp: LoginByOtp?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], loginByOtp?.marshaller())
        }

    companion object {
      /**
       * The argument map says that the input argument of loginByOtp is bound to the operation
       * variable named input, not to a literal value. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("loginByOtp", "loginByOtp",
              mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "input")), true, null))

      /**
       * readObject runs the lambda only for an object that is present, so a null loginByOtp gives
       * a Data whose field is null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val loginByOtp = readObject<LoginByOtp>(RESPONSE_FIELDS[0]) {
          LoginByOtp.invoke(it)
        }
        Data(loginByOtp = loginByOtp)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
    }
  }

  /**
   * __typename has a default, but invoke always replaces it with the value read from the response.
   */
  data class LoginByOtp(
    val __typename: String = "AuthPayloadType",
    val additionalData: AdditionalData?,
    val tokens: Tokens?,
    val inAuthPayload: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, passing null for an absent additionalData or
     * tokens.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], additionalData?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[2], tokens?.marshaller())
          writer.writeString(RESPONSE_FIELDS[3], inAuthPayload)
        }

    companion object {
      /**
       * invoke and marshaller share these positions: __typename is 0, additionalData 1, tokens 2
       * and inAuthPayload 3. The false flags mark the two strings as required.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
              null, false, null), ResponseField.forObject("additionalData", "additionalData", null,
              true, null), ResponseField.forObject("tokens", "tokens", null, true, null),
          ResponseField.forString("inAuthPayload", "inAuthPayload", null, false, null))

      operator fun invoke(reader: ResponseReader): LoginByOtp = reader.run {
        // The !! makes a missing __typename or inAuthPayload throw a NullPointerException inside
        // invoke, rather than producing a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // additionalData and tokens are nullable, so when they are absent they stay null instead
        // of failing.
        val additionalData = readObject<AdditionalData>(RESPONSE_FIELDS[1]) {
          AdditionalData.invoke(it)
        }
        val tokens = readObject<Tokens>(RESPONSE_FIELDS[2]) {
          Tokens.invoke(it)
        }
        val inAuthPayload = readString(RESPONSE_FIELDS[3])!!
        LoginByOtp(__typename = __typename, additionalData = additionalData, tokens = tokens,
            inAuthPayload = inAuthPayload)
      }

      fun Mapper(): ResponseFieldMapper<LoginByOtp> = ResponseFieldMapper.invoke { LoginByOtp.invoke(it) }
    }
  }

  data class Tokens(
    val __typename: String = "Tokens",
    val token: String,
    val refreshToken: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], token)
          writer.writeString(RESPONSE_FIELDS[2], refreshToken)
        }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
              null, false, null), ResponseField.forString("token", "token", null, false, null),
          ResponseField.forString("refreshToken", "refreshToken", null, false, null))

      operator fun invoke(reader: ResponseReader): Tokens = reader.run {
        // All three strings are required, and a null in any of them throws at its !! before any
        // Tokens is built.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val token = readString(RESPONSE_FIELDS[1])!!
        val refreshToken = readString(RESPONSE_FIELDS[2])!!
        Tokens(__typename = __typename, token = token, refreshToken = refreshToken)
      }

      fun Mapper(): ResponseFieldMapper<Tokens> = ResponseFieldMapper.invoke { Tokens.invoke(it) }
    }
  }

  data class AdditionalData(
    val __typename: String = "AuthPayloadAdditionalData",
    val isVenmoPayoutApplicable: Boolean
  ) {
    /**
     * The flag goes through writeBoolean, so it is written as a JSON boolean and not as a string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], isVenmoPayoutApplicable)
        }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
              null, false, null), ResponseField.forBoolean("isVenmoPayoutApplicable",
              "isVenmoPayoutApplicable", null, false, null))

      operator fun invoke(reader: ResponseReader): AdditionalData = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readBoolean returns a nullable Boolean, and the !! makes a missing or null flag throw,
        // which matches its non-optional declaration.
        val isVenmoPayoutApplicable = readBoolean(RESPONSE_FIELDS[1])!!
        AdditionalData(__typename = __typename, isVenmoPayoutApplicable = isVenmoPayoutApplicable)
      }

      fun Mapper(): ResponseFieldMapper<AdditionalData> = ResponseFieldMapper.invoke {
          AdditionalData.invoke(it) }
    }
  }

  companion object {
    /**
     * operationId returns this value, and the composer uses it to identify the operation. Nothing
     * here derives it from QUERY_DOCUMENT, so editing the query text leaves it as it is.
     */
    const val OPERATION_ID: String =
        "a379379420f73905b62608cbdde8ab7483f831b82ca18e34dfba3e616a22075c"

    /**
     * trimMargin strips each line up to its margin bar, and minify then collapses the whitespace
     * into a compact document. ${'$'} produces the literal dollar sign that GraphQL variables need
     * inside a Kotlin raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation Login(${'$'}input: LoginByOtpInput!) {
        |  loginByOtp(input: ${'$'}input) {
        |    __typename
        |    additionalData {
        |      __typename
        |      isVenmoPayoutApplicable
        |    }
        |    tokens {
        |      __typename
        |      token
        |      refreshToken
        |    }
        |    inAuthPayload
        |  }
        |}
        """.trimMargin())

    /**
     * name() reports this name, which matches the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Login"
    }
  }
}
