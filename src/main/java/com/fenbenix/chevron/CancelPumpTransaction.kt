/*
 * Defines an Apollo GraphQL mutation that sends one transaction identifier to the server's
 * cancelTransaction field and reads back a non-null Boolean. The single string input feeds both
 * the variables map and the input marshaller. Request composition and response parsing are handed
 * to Apollo's OperationRequestBodyComposer and SimpleOperationResponseParser, which call back into
 * variables(), queryDocument() and responseFieldMapper(). Parsed results arrive as Data, which is
 * built through a ResponseReader from the one field described in RESPONSE_FIELDS.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CancelPumpTransaction(val input: String): Mutation<CancelPumpTransaction.Data, CancelPumpTransaction.Data, Operation.Variables> {
  companion object {
    /**
     * operationId() returns this constant, which names the operation when requests are composed
     * with autoPersistQueries set to true.
     */
    const val OPERATION_ID: String = "595c4911db49622504caeea202851a7e3519d7812516309ec4e096209f7ce515"
    /**
     * Minified once when the class loads; the escaped dollar sign stops Kotlin from interpolating,
     * so the server receives the literal GraphQL variable reference.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("mutation CancelPumpTransaction(\$input: String!) {\n  cancelTransaction(transactionId: \$input)\n}")
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CancelPumpTransaction"
    }
  }

  /**
   * Transient keeps this anonymous Variables object out of Java serialization, and because it is
   * not a constructor property, the data class equals and hashCode compare only input.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any> {
          // A fresh mutable map is built on each call, keyed "input" to match the $input name in
          // QUERY_DOCUMENT.
          val result = mutableMapOf<String, Any>()
          result["input"] = input
          return result
      }

      override fun marshaller(): InputFieldMarshaller {
              // Writes the same value under the same key as valueMap, so both views of the
              // variables agree.
              return InputFieldMarshaller.invoke { writer ->
          writer.writeString("input", input)
            }
      }
  }

  /**
   * This overload always sends the full query document, with no persisted-query hash and the
   * default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(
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

  /**
   * Data serves as both the raw and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource path does the actual parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * This is the same mapping as Data.Mapper(): each response object is turned into Data by its
   * invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
      Data(responseReader)
  }

  data class Data(val cancelTransaction: Boolean): Operation.Data {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forBoolean("cancelTransaction", "cancelTransaction", mapOf("transactionId" to mapOf("kind" to
              "Variable", "variableName" to "input")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          cancelTransaction = reader.readBoolean(RESPONSE_FIELDS[0])!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
          Data(responseReader)
      }
    }

    /**
     * Writes the Boolean back under the same ResponseField that invoke reads, so the marshalled
     * form matches what invoke reads.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeBoolean(RESPONSE_FIELDS[0], cancelTransaction)
    }
  }
}
