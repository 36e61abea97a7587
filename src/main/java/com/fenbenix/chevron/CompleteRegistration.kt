/*
 * Defines a GraphQL mutation that sends one UpdateProfileInput as the variable input and reads
 * back the updated profile's type names, first and last name and id. To send it,
 * composeRequestBody hands the operation to OperationRequestBodyComposer, which draws on
 * queryDocument, name, operationId and the variables object whose marshaller writes the input. To
 * receive, every parse overload funnels into SimpleOperationResponseParser, which builds Data
 * through responseFieldMapper; Data, UpdateProfile and Profile each read their own RESPONSE_FIELDS
 * through nested readObject calls. The marshaller methods walk the same tree in the other
 * direction, using the same ResponseField descriptors that reading used.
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
import com.fenbenix.chevron.type.UpdateProfileInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only input is a constructor property, so the generated equals, hashCode and copy consider input
 * alone; the variables object is a body property and is left out of them.
 */
data class CompleteRegistration(val input: UpdateProfileInput): Mutation<CompleteRegistration.Data, CompleteRegistration.Data, Operation.Variables> {
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped type here, so the value, null included, passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data;
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // The response parser calls this mapper, which delegates to Data's invoke so the reading
        // logic lives in one place.
        return ResponseFieldMapper { Data.invoke(it) }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                // The key input must match the $input variable declared in QUERY_DOCUMENT;
                // renaming one without the other leaves the variable unbound in the request.
                it.writeObject("input", this@CompleteRegistration.input.marshaller())
            }
        }

        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            // Exposes the input object itself, not a marshalled form, under the same key.
            result["input"] = this@CompleteRegistration.input
            return result
        }
    }

    /**
     * The ProfilePayloadType default applies only to instances built by hand; invoke always passes
     * the __typename read from the response.
     */
    data class UpdateProfile(val __typename: String = "ProfilePayloadType", val profile: Profile?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                // A null profile is written as a null object, which RESPONSE_FIELDS[1] permits
                // because it is declared optional.
                it.writeObject(RESPONSE_FIELDS[1], this.profile?.marshaller())
            }
        }

        companion object {
            /**
             * The fourth argument of each descriptor is the optional flag: __typename is required,
             * profile may be null, and the array indexes used below depend on this order.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("profile", "profile", null, true, null))
            fun Mapper(): ResponseFieldMapper<UpdateProfile> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }

            operator fun invoke(reader: ResponseReader): UpdateProfile {
                // The !! throws NullPointerException when __typename is absent or null, matching
                // its non-optional descriptor.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // When the profile value is null, readObject returns null, so UpdateProfile can
                // carry a null profile.
                val profile = reader.readObject<Profile>(RESPONSE_FIELDS[1]) {
                    Profile.invoke(it)
                }
                return UpdateProfile(__typename, profile)
            }
        }
    }

    data class Profile(val __typename: String = "Profile", val firstName: String, val lastName: String, val id: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeString(RESPONSE_FIELDS[1], this.firstName)
                it.writeString(RESPONSE_FIELDS[2], this.lastName)
                it.writeString(RESPONSE_FIELDS[3], this.id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("firstName", "firstName", null, false, null),
                    ResponseField.forString("lastName", "lastName", null, false, null),
                    ResponseField.forString("id", "id", null, false, null))

            fun Mapper(): ResponseFieldMapper<Profile> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }

            /**
             * Fields are read in RESPONSE_FIELDS order, and every value goes through !!, so a
             * response missing firstName, lastName or id makes this read throw rather than produce
             * a partial Profile.
             */
            operator fun invoke(reader: ResponseReader): Profile {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val firstName = reader.readString(RESPONSE_FIELDS[1])!!
                val lastName = reader.readString(RESPONSE_FIELDS[2])!!
                val id = reader.readString(RESPONSE_FIELDS[3])!!
                return Profile(__typename, firstName, lastName, id)
            }
        }
    }

    data class Data(val updateProfile: UpdateProfile?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeObject(Data.RESPONSE_FIELDS[0], this.updateProfile?.marshaller())
            }
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("updateProfile", "updateProfile",
                    mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), true, null))
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }

            operator fun invoke(reader: ResponseReader): Data {
                // Because this descriptor is optional, a null updateProfile yields Data with a
                // null field instead of an error.
                val updateProfile = reader.readObject<UpdateProfile>(RESPONSE_FIELDS[0]) {
                    UpdateProfile.invoke(it)
                }
                return Data(updateProfile)
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * The overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are written into a fresh okio Buffer so the ByteString path reuses the
        // BufferedSource parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters);
    }

    override fun composeRequestBody(): ByteString {
        // The defaults turn off automatic persisted queries and include the full query text in the
        // body.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }


    companion object {
        /**
         * Minified once when the companion object loads; its field names must stay in step with
         * the RESPONSE_FIELDS arrays, or reads will not find their values.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation CompleteRegistration(\$input: UpdateProfileInput!) {\n" +
                "  updateProfile(input: \$input) {\n" +
                "    __typename\n" +
                "    profile {\n" +
                "      __typename\n" +
                "      firstName\n" +
                "      lastName\n" +
                "      id\n" +
                "    }\n" +
                "  }\n" +
                "}")

        /**
         * A fixed identifier, returned by operationId and so available to the request body
         * composer.
         */
        const val OPERATION_ID: String = "3056e9e01ede08fc41be2ca0b42345e4b3b5c3a583a6eb97698b608ab31ec678"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // Must match the operation name in QUERY_DOCUMENT's mutation header, since GraphQL
                // selects the named operation from the document.
                return "CompleteRegistration"
            }
        }
    }
}
