/*
 * Describes one GraphQL mutation that sends a CompleteProfileInput and reads back a success flag.
 * The client takes the document, name and ID from the companion constants. It writes input through
 * the variables adapter and parses the reply into Data with the response adapter. Equality and
 * hashing rest on input alone.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.CompleteProfile_ResponseAdapter
import com.fenbenix.chevron.adapter.CompleteProfile_VariablesAdapter
import com.fenbenix.chevron.type.CompleteProfileInput

/**
 * Mutation that completes the user's profile and reports whether it succeeded.
 */
class CompleteProfile(
    val input: CompleteProfileInput,
) : Mutation<CompleteProfile.Data> {
    /**
     * completeProfile is nullable, so a caller checks it for null before reading success.
     */
    data class Data(
        val completeProfile: CompleteProfile?,
    ) : Mutation.Data

    /**
     * This nested class has the same name as the outer class, so inside the outer class the bare
     * name CompleteProfile means this result type.
     */
    data class CompleteProfile(
        val success: Boolean,
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): ObjectAdapter<Data> = CompleteProfile_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.fenbenix.chevron.type.GraphQlRootMutation.type
    )
        .selections(com.fenbenix.chevron.selections.CompleteProfileSelections.rootSelections)
        .build()

    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) {
        CompleteProfile_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The fully qualified name is needed here: a bare CompleteProfile would test for the
        // nested result class, not for another mutation of this type.
        return other is com.fenbenix.chevron.CompleteProfile && this.input == other.input
    }

    /**
     * Hashing only input keeps hashCode consistent with equals, which compares just that field.
     */
    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "CompleteProfile(input=$input)"

    companion object {
        const val OPERATION_ID: String =
            "77cedcb8f52a5e185dd0607b2817a41e20ebf54ec5d646eaeb8cf83778e7aa28"

        /**
         * ${'$'} puts a literal dollar sign into the text, because a bare $ would begin a Kotlin
         * string template.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation CompleteProfile(${'$'}input: CompleteProfileInput!) { completeProfile(input: ${'$'}input) { success } }"

        const val OPERATION_NAME: String = "CompleteProfile"
    }
}
