/*
 * Defines a GraphQL query that fetches one receipt by transaction id and turns the JSON reply into
 * typed Kotlin objects. The Receipt query supplies the minified query text, the operation id and
 * name, and a variables object holding its single transactionId argument. The composeRequestBody
 * overloads pass these to OperationRequestBodyComposer to build the request body. On the way back,
 * every parse overload ends in SimpleOperationResponseParser, which reads through
 * responseFieldMapper, so reading flows from Data through GetReceipt and Fragments into the
 * Receipt class in the fragment package. The marshaller methods walk the same tree in the opposite
 * direction to write the objects back out.
 */
package com.fenbenix.chevron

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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each instance carries only the transactionId. As a data class, two queries for the same id
 * compare equal. Data serves as both the raw and the wrapped result type.
 */
data class Receipt(val transactionId: String) : Query<Receipt.Data, Receipt.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * No conversion happens here: the parsed Data is returned as it is, and null stays null.
     */
    override fun wrapData(data: Data?): Receipt.Data? = data

    /**
     * A new mapper is created on each call. It delegates to Data.invoke, the entry point for
     * reading the whole response tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Receipt.Data> = object : ResponseFieldMapper<Receipt.Data> {
        override fun map(responseReader: ResponseReader): Receipt.Data = Data.invoke(responseReader)
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): kotlin.collections.Map<String, kotlin.Any> {
            val result = mutableMapOf<String, Any>()
            result["transactionId"] = transactionId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("transactionId", this@Receipt.transactionId)
            }
        }
    }

    /**
     * Includes the full query text, leaves automatic persisted queries off and uses the caller's
     * scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Builds the same body as the overload above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Lets the caller choose the persisted-query mode and whether the query text is included in
     * the body.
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
     * Every other parse overload ends here. The parser reads the JSON from source and builds Data
     * using this operation's responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Receipt.Data> = SimpleOperationResponseParser.parse(
        source = source,
        operation = this,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Goes through the byteString overload below, which wraps the bytes in a Buffer and then
     * reaches the source-based parser.
     */
    override fun parse(byteString: ByteString): Response<Receipt.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource): Response<Receipt.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Parses data from a byte string HTTP response using the response field mappers and
     * type adapters expressed through [scalarTypeAdapters].
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Receipt.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)


    data class Data(val getReceipt: GetReceipt?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeObject(RESPONSE_FIELDS[0], getReceipt?.marshaller())
        }

        companion object {
            /**
             * There is one entry: the nullable object field getReceipt. Its transactionId argument
             * is bound to the query variable of the same name rather than to a literal value.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("getReceipt","getReceipt", mapOf("transactionId" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "transactionId"
                )), true, null)
            )

            /**
             * The lambda builds GetReceipt from the nested object's reader. A null getReceipt in
             * the reply leaves Data.getReceipt null, which the nullable field allows.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                getReceipt = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                    GetReceipt.invoke(reader)
                }
            )

            /**
             * Returns a [ResponseFieldMapper] which a [ResponseReader]
             * can use to read the result of this object
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
            }
        }
    }

    /**
     * The "Receipt" default for __typename only applies when an instance is built by hand. Reading
     * from a response always takes the value from the JSON.
     */
    data class GetReceipt(val __typename: String = "Receipt", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's fields are written into the same object as __typename rather than
            // under a key of their own, mirroring how the ...Receipt spread flattens them in the
            // query.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The !! makes a null __typename throw NullPointerException instead of producing a
             * partial object. The fragments are then read from this same reader, so they come from
             * the same JSON object.
             */
            operator fun invoke(reader: ResponseReader): GetReceipt = GetReceipt(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )

            /**
             * Returns a [ResponseFieldMapper] which a [ResponseReader]
             * can use to read the result of this object
             */
            fun Mapper(): ResponseFieldMapper<GetReceipt> = object : ResponseFieldMapper<GetReceipt> {
                override fun map(responseReader: ResponseReader): GetReceipt = GetReceipt.invoke(responseReader)
            }
        }

        /**
         * Holds the Receipt fragment data that was read from the same JSON object as the enclosing
         * GetReceipt.
         */
        data class Fragments(val receipt: com.fenbenix.chevron.fragment.Receipt) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                    writer ->
                writer.writeFragment(receipt.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    val receipt = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        com.fenbenix.chevron.fragment.Receipt.invoke(reader)
                    }
                    // If readFragment returns null, receipt!! throws NullPointerException, so a
                    // Fragments instance never exists without its receipt.
                    return Fragments(
                        receipt = receipt!!
                    )
                }

                /**
                 * Returns a [ResponseFieldMapper] which a [ResponseReader]
                 * can use to read the result of this object
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
                }
            }
        }
    }
    companion object {
        /**
         * A constant returned by operationId. composeRequestBody hands the whole operation,
         * including this id, to OperationRequestBodyComposer.
         */
        const val OPERATION_ID: String = "ee83629e4aa7999f0c0801d8894e1eb8d3decc307ce6282f754a90e19b0d0a39"

        /**
         * The text is minified once, when the companion object loads. Each ${'$'} puts a literal
         * dollar sign into the text, because a bare $ would start Kotlin string interpolation. The
         * fragment requests address, sale amount, car wash, payment and payout fields.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query Receipt(${'$'}transactionId: String!) {\n" +
                "  getReceipt(transactionId: ${'$'}transactionId) {\n" +
                "    __typename\n" +
                "    ...Receipt\n" +
                "  }\n" +
                "}\n" +
                "fragment Receipt on Receipt {\n" +
                "  __typename\n" +
                "  address {\n" +
                "    __typename\n" +
                "    addressLine1\n" +
                "    city\n" +
                "    state\n" +
                "    zip\n" +
                "  }\n" +
                "  product\n" +
                "  gallons\n" +
                "  priceG\n" +
                "  fuelSale\n" +
                "  tax\n" +
                "  totalSale\n" +
                "  rawReceipt\n" +
                "  carWashCode\n" +
                "  carWashName\n" +
                "  carWashPrice\n" +
                "  paymentMethod\n" +
                "  paymentMethodDetails\n" +
                "  storeBrand\n" +
                "  receiptTimeStamp\n" +
                "  giftcardBalance\n" +
                "  userPaymentMethod {\n" +
                "    __typename\n" +
                "    paymentMethodType\n" +
                "  }\n" +
                "  venmoPayout {\n" +
                "    __typename\n" +
                "    payoutAmount\n" +
                "    percentage\n" +
                "  }\n" +
                "}"
        )

        /**
         * Returned by name(). The string matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Receipt"
        }
    }
}
