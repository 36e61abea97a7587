/*
 * Defines a GraphQL mutation that sends a FinalizePlccPaymentAccountEnrollmentInput under the
 * variable "input" and reads back the finalizePlccEnrollment object. OperationRequestBodyComposer
 * builds each request from the operation id, the minified document and the variables object, which
 * writes input through its own marshaller. Responses go from bytes through
 * SimpleOperationResponseParser into responseFieldMapper, which reads Data, then the nested
 * FinalizePlccEnrollment, then its BePayMethod fragment. Each nested type pairs an invoke reader
 * with a marshaller that writes the same fields back, and each keeps its own private
 * RESPONSE_FIELDS array in its companion.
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
import com.fenbenix.chevron.type.FinalizePlccPaymentAccountEnrollmentInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing of this data class cover only input, because variables is declared in the
 * body rather than the constructor.
 */
data class FinishLinkPlcc(val input: FinalizePlccPaymentAccountEnrollmentInput) :
    Mutation<FinishLinkPlcc.Data, FinishLinkPlcc.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The operation's data type and wrapped data type are both Data, so wrapping returns the
     * argument unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * The response parser calls this with a reader positioned at the response's data object, and
     * it hands that reader to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data.invoke(
          it)
    }

    /**
     * Uses the same settings as the no-argument overload below (no automatic persisted queries,
     * full query document included) but with scalar adapters the caller supplies.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
            )

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Lets callers choose whether to use automatic persisted queries and whether to include the
     * document text; the other two overloads fix these to false and true.
     */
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
     * Every parse overload ends here; the others supply ScalarTypeAdapters.DEFAULT, wrap a
     * ByteString in an okio Buffer so it can be read as a BufferedSource, or do both.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(
        source = source,
        operation = this,
        scalarTypeAdapters = scalarTypeAdapters
                )

    override fun parse(source: BufferedSource): Response<Data> =
        parse(
       source = source,
       scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
           )

    /**
     * Buffer().write returns the buffer itself, so the bytes are copied in and then parsed from
     * the start.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    /**
     * __typename defaults to the fragment's type condition when an instance is built by hand; when
     * read from a response it holds whatever value the server sent.
     */
    data class FinalizePlccEnrollment(
        val __typename: String = "UserPaymentMethodType",
        val fragments: Fragments
    ) {
        // Writes __typename first and then lets the fragment marshaller write its own fields into
        // the same writer, mirroring the flat shape that invoke reads.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
           fragments.marshaller().marshal(it)
        }

        data class Fragments(
            val bePayMethod: BePayMethod
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(bePayMethod.marshaller())
            }

            companion object {
              fun Mapper() = ResponseFieldMapper {

                  Fragments.invoke(
                        it
                        )

              }

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                            )
                        )

                /**
                 * The fragment is read through the same reader as the enclosing object, so its
                 * fields come from the finalizePlccEnrollment object itself. If readFragment
                 * yields null, the !! throws a NullPointerException instead of returning a
                 * Fragments without a payment method.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                    reader
                        .readFragment(RESPONSE_FIELDS[0]) {
                            BePayMethod.invoke(
                        reader = it
                        )
                        } !!.let { bePayMethod ->
                    Fragments(
                        bePayMethod = bePayMethod
                            )
                }
            }
        }

        companion object {
          fun Mapper() = ResponseFieldMapper {

              FinalizePlccEnrollment.invoke(
                    it
                    )

          }

            /**
             * Only the first entry is read or written in this class.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                        ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                        )
                    )

            /**
             * __typename is declared non-optional, and the !! turns a missing value into a
             * NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): FinalizePlccEnrollment =
                FinalizePlccEnrollment(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(
                        reader = reader
                        )
                        )
            }
        }

    /**
     * finalizePlccEnrollment is nullable because its response field is marked optional, so a null
     * result parses to Data(null) instead of failing.
     */
    data class Data(val finalizePlccEnrollment: FinalizePlccEnrollment?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // A null child passes a null marshaller, so the field is written as null.
            it.writeObject(RESPONSE_FIELDS[0], finalizePlccEnrollment?.marshaller())
        }

        companion object {
          fun Mapper() = ResponseFieldMapper {

              FinishLinkPlcc.Data.invoke(
                    it
                    )

          }

            /**
             * The argument map records that the field's input argument comes from the operation
             * variable named input, not from a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "finalizePlccEnrollment",
                    "finalizePlccEnrollment",
                    mapOf(
                        "input" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                                )
                            ),
                    true,
                    null
                        )
                    )

            /**
             * readObject runs the lambda only when the object is present, and hands it a reader
             * scoped to that nested object.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                finalizePlccEnrollment = reader.readObject(RESPONSE_FIELDS[0]) {

                    FinishLinkPlcc.FinalizePlccEnrollment.invoke(
                        reader = it
                        )
                }
                    )
        }
    }

    companion object {
        const val OPERATION_ID = "0cd8905be7a78d0a76670e46a2a2c8f9334ab4651e24cf4f414d6a7169f8e52e"

        /**
         * The raw string uses ${'$'} to emit a literal dollar sign for the variable, and
         * trimMargin drops everything up to each leading bar. The minifier then compacts the text
         * that is sent as the query document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |mutation FinishLinkPlcc(${'$'}input: FinalizePlccPaymentAccountEnrollmentInput!) {
          |  finalizePlccEnrollment(input: ${'$'}input) {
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
         * The operation's name() returns this object, which reports the name FinishLinkPlcc.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "FinishLinkPlcc"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // linkedMapOf keeps insertion order; the map holds a single entry.
        override fun valueMap(): Map<String, Any?> = linkedMapOf(
            "input" to input
                )

        // Writes input as a nested object using the input type's own marshaller, under the same
        // variable name that the query document declares.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller.invoke { writer ->
                writer
                    .writeObject(
                        "input",
                        input.marshaller()
                        )
        }
    }
}
