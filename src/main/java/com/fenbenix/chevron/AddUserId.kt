/*
 * An Apollo Android mutation that sends an update to a user identifier and reads back one nullable
 * Boolean. The input is written into the request variables by hand. Building the request body and
 * parsing the response are both handed to Apollo's composer and parser. Every parse overload ends
 * at the BufferedSource version, which builds Data through responseFieldMapper and the single
 * entry in RESPONSE_FIELDS.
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
import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.type.UpdateUserIdentifierInputType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class AddUserId(val input: UpdateUserIdentifierInputType) :
    Mutation<AddUserId.Data, AddUserId.Data, Operation.Variables> {

    /**
     * The JVM transient flag keeps Java serialization from writing this anonymous object, which
     * holds a reference back to the mutation through this@AddUserId.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The whole input object goes under the single key "input", matching the $input variable
        // in QUERY_DOCUMENT; the marshaller below must write the same key.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["input"] = this@AddUserId.input
        }

        // The input is an Apollo 3 type, so its fields are written here.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            // The fields are written as a nested object under "input". The channel is written only
            // when it is Optional.Present with a non-null value, so an absent or null channel is
            // left out of the request instead of being sent as null.
            it.writeObject("input", InputFieldMarshaller { writer ->
                writer.writeString("newIdentifier", input.newIdentifier)
                writer.writeString("passcode", input.passcode)
                (input.channel as? Optional.Present)?.value?.let { channel -> writer.writeString("channel", channel.rawValue) }
            })
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader: ResponseReader ->
        Data(reader)
    }

    /**
     * This overload and the no-argument one both fix autoPersistQueries to false and
     * withQueryDocument to true, so the full query text is sent; only the three-argument overload
     * lets the caller choose these.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
             operation = this,
             autoPersistQueries = false,
             withQueryDocument = true,
             scalarTypeAdapters = scalarTypeAdapters
         )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
             operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
             scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
             operation = this,
             autoPersistQueries = autoPersistQueries,
             withQueryDocument = withQueryDocument,
             scalarTypeAdapters = scalarTypeAdapters
         )
    }

    /**
     * The other parse overloads all delegate here, and the ones with no adapters argument pass
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The ByteString is written into a new okio Buffer so it can be read as a BufferedSource.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    data class Data (
        val addUserIdentifier: Boolean?
    ): Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // This writes the same ResponseField that invoke reads, so marshalled output and
            // parsing use the same field definition.
            it.writeBoolean(RESPONSE_FIELDS[0], addUserIdentifier)
        }

        companion object {
            /**
             * The arguments map binds the field's input argument to the operation variable named
             * input. The fourth argument marks the field as optional, which matches the nullable
             * Boolean.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean(
                    "addUserIdentifier",
                    "addUserIdentifier",
                    mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")),
                    true,
                    null
                )
            )

            /**
             * As an operator invoke on the companion, this lets Data(reader) be called like a
             * constructor, as responseFieldMapper does.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    addUserIdentifier = reader.readBoolean(RESPONSE_FIELDS[0])
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader: ResponseReader ->
                invoke(reader)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "0e473dbaea6f16ccabb7d85aa476b8e6f20683e6ee7ff3de59ad5b0e57e01a0f"
        /**
         * The document is minified once, when the companion is initialized. The dollar signs are
         * escaped so that Kotlin does not treat $input as a string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              "mutation AddUserId(\$input: UpdateUserIdentifierInputType!) {\n"
            + "  addUserIdentifier(input: \$input)\n"
            + "}"
        )
        /**
         * The name returned here has to match the mutation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AddUserId"
        }
    }
}
