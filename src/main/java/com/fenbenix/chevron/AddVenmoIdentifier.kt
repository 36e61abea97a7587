/*
 * Defines a GraphQL mutation for the Apollo runtime that sends a single input object and reads
 * back a nullable boolean. When sending, Apollo takes the input from the variables object and
 * builds the request body from the operation id, the query text and those variables. When
 * receiving, each parse overload ends in SimpleOperationResponseParser, which uses the nested Data
 * companion to read the one response field. All fixed values live in companion objects, and the
 * only per-instance value is the input.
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
import com.fenbenix.chevron.type.VenmoUserSettingsGraphlQlInputType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
data class AddVenmoIdentifier(val input: VenmoUserSettingsGraphlQlInputType) :
    Mutation<AddVenmoIdentifier.Data, AddVenmoIdentifier.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mapOf(
            "input" to input
        )

        // The input type's own marshaller writes the nested fields under the "input" key. Because
        // input is non-nullable, the variable is always written.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("input", this@AddVenmoIdentifier.input.marshaller())
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This overload uses the defaults: no automatic persisted query, the full query text included,
     * and the default scalar adapters.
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

    /**
     * This is the only overload that lets the caller drop the query text or turn on automatic
     * persisted queries.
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
     * Data is both the raw and the wrapped type, so it is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper { Data.invoke(it) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(
            source = source,
            operation = this,
            scalarTypeAdapters = scalarTypeAdapters
    )

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * The ByteString is written into a new Buffer, so both ByteString overloads end up in the
     * BufferedSource parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun variables(): Operation.Variables = variables

    /**
     * addVenmoIdentifier is null whenever the server sends null for the field, which
     * RESPONSE_FIELDS allows by marking it optional.
     */
    data class Data(
        val addVenmoIdentifier: kotlin.Boolean?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeBoolean(RESPONSE_FIELDS[0], addVenmoIdentifier)
        }

        companion object {
            /**
             * The argument map binds the field's input argument to the operation variable named
             * input, which matches $input in QUERY_DOCUMENT. Index 0 here is the index used by
             * both the reader and the marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean("addVenmoIdentifier", "addVenmoIdentifier", mapOf<String, Any>(
                    "input" to mapOf<String, Any>(
                        "kind" to "Variable", "variableName" to "input")
                ), true, null)
            )

            /**
             * A field is found by its position in RESPONSE_FIELDS, so adding fields means changing
             * the array, this reader and marshaller() together.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val addVenmoIdentifier = readBoolean(RESPONSE_FIELDS[0])
                Data(
                    addVenmoIdentifier = addVenmoIdentifier
                )
            }

            /**
             * Mapper builds the same mapper that responseFieldMapper() returns.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String =
                "c3ec828e80cf9303b42a9608de26162e60bfbbb629c86bfb7752c878584d17b5"

        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string. The text is minified once,
         * when the companion is first initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation AddVenmoIdentifier(${'$'}input: VenmoUserSettingsGraphlQlInputType!) {\n"
                + "  addVenmoIdentifier(input: ${'$'}input)\n"
                + "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AddVenmoIdentifier"
        }
    }
}
