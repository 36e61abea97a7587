/*
 * Describes one GraphQL mutation that sends a sign-up input and reads back an auth payload, built
 * on the Apollo Android runtime API. The outer class supplies the query text, operation id, name
 * and variables that OperationRequestBodyComposer turns into a request body, and its parse methods
 * hand the raw response to SimpleOperationResponseParser. Parsing then descends through nested
 * companion invoke functions, from Data to SignUpByOtp to AdditionalData and Tokens, each reading
 * fields by index from its own RESPONSE_FIELDS array. The marshaller functions walk the same tree
 * in the same order to write a parsed result back out.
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
import com.fenbenix.chevron.type.SignUpByOtpInputType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing come only from input, because variables is declared in the class body
 * rather than in the constructor.
 */
data class StartRegistration(
  val input: SignUpByOtpInputType
) : Mutation<StartRegistration.Data, StartRegistration.Data, Operation.Variables> {
  data class AdditionalData(
    val __typename: String = "AuthPayloadAdditionalData",
    val isVenmoPayoutApplicable: Boolean
  ) {
    /**
     * Writes fields in the same index order that invoke reads them, and index 0 carries the
     * GraphQL type name so the written record keeps its __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isVenmoPayoutApplicable)
    }

    companion object {
      /**
       * Both entries are declared non-optional, which is why invoke applies !! to each read: a
       * response missing either field throws a NullPointerException instead of producing a
       * default.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isVenmoPayoutApplicable", "isVenmoPayoutApplicable", null, false, null)
      )

      /**
       * Wraps invoke so the object can be passed where the library expects a mapper, and both
       * paths build the same result.
       */
      fun Mapper(): ResponseFieldMapper<AdditionalData> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): AdditionalData {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isVenmoPayoutApplicable = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return AdditionalData(__typename, isVenmoPayoutApplicable)
      }
    }
  }

  /**
   * Holds the two token strings returned by the mutation. All three fields are required.
   */
  data class Tokens(
    val __typename: String = "Tokens",
    val token: String,
    val refreshToken: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], token)
      writer.writeString(RESPONSE_FIELDS[2], refreshToken)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("token", "token", null, false, null),
        ResponseField.forString("refreshToken", "refreshToken", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Tokens> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Reads in array order. Swapping entries 1 and 2 in RESPONSE_FIELDS would silently exchange
       * token and refreshToken, since both are plain strings and no type check would catch it.
       */
      operator fun invoke(reader: ResponseReader): Tokens {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val token = reader.readString(RESPONSE_FIELDS[1])!!
        val refreshToken = reader.readString(RESPONSE_FIELDS[2])!!
        return Tokens(__typename, token, refreshToken)
      }
    }
  }

  /**
   * additionalData and tokens are nullable both here and in RESPONSE_FIELDS, where their optional
   * flag is true, while __typename and inAuthPayload are required.
   */
  data class SignUpByOtp(
    val __typename: String = "AuthPayloadType",
    val additionalData: AdditionalData?,
    val tokens: Tokens?,
    val inAuthPayload: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The safe call passes a null marshaller when the nested object is absent, so a null
      // additionalData or tokens round-trips as null.
      writer.writeObject(RESPONSE_FIELDS[1], additionalData?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], tokens?.marshaller())
      writer.writeString(RESPONSE_FIELDS[3], inAuthPayload)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("additionalData", "additionalData", null, true, null),
        ResponseField.forObject("tokens", "tokens", null, true, null),
        ResponseField.forString("inAuthPayload", "inAuthPayload", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<SignUpByOtp> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): SignUpByOtp {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject calls the lambda only when the field holds an object, so a JSON null yields
        // null here without constructing AdditionalData.
        val additionalData = reader.readObject<AdditionalData>(RESPONSE_FIELDS[1]) { reader ->
          AdditionalData(reader)
        }
        val tokens = reader.readObject<Tokens>(RESPONSE_FIELDS[2]) { reader ->
          Tokens(reader)
        }
        val inAuthPayload = reader.readString(RESPONSE_FIELDS[3])!!
        return SignUpByOtp(__typename, additionalData, tokens, inAuthPayload)
      }
    }
  }

  data class Data(
    val signUpByOtp: SignUpByOtp?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeObject(RESPONSE_FIELDS[0], signUpByOtp?.marshaller())
    }

    companion object {
      // signUpByOtp takes the operation's "input" variable as its argument
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("signUpByOtp", "signUpByOtp", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
          )), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Used by responseFieldMapper during parsing. The lambda parameter shadows the outer reader
       * and receives the reader positioned on the nested object.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val signUpByOtp = reader.readObject<SignUpByOtp>(RESPONSE_FIELDS[0]) { reader ->
          SignUpByOtp(reader)
        }
        return Data(signUpByOtp)
      }
    }
  }

  /**
   * Built once per instance and captures input, so variables() returns the same object on each
   * call. The key "input" must match both the $input name in QUERY_DOCUMENT and the variableName
   * in Data's field arguments.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller =
      InputFieldMarshaller.invoke { writer ->
        writer.writeObject("input", input.marshaller())
      }

    override fun valueMap(): Map<String, Any> = mapOf(
      "input" to input
    )
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
   * minified query text and does not request persisted-query handling.
   */
  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
    OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)

  override fun variables(): Operation.Variables  = variables

  /**
   * Data serves as both the wrapped and the unwrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Delegates to the library parser, which reads the JSON response and uses responseFieldMapper
   * for its data part.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new okio Buffer, so the ByteString overloads share the BufferedSource
   * path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  companion object {
    /**
     * Returned by operationId(). It is a fixed constant, so editing QUERY_DOCUMENT does not update
     * it.
     */
    const val OPERATION_ID: String =
        "1fe7f8389825e0b5532f48ff1bec47a708bbc0ece39ea1f881c0bc138b86cd05"

    /**
     * Dollar signs are written as ${"$"} so Kotlin does not treat $input as string interpolation.
     * trimMargin strips the leading pipes, and minify compacts the text before it is used as the
     * query document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation StartRegistration(${"$"}input: SignUpByOtpInputType!) {
          |  signUpByOtp(input: ${"$"}input) {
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
          """.trimMargin()
        )

    /**
     * An anonymous object that supplies the operation name returned by name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "StartRegistration"
    }
  }
}
