package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Helper of the generated GraphQL selections (this package and fragment.selections): builds their
 * compiled fields and field types. Nullability comes from the CompiledType passed in, except where
 * a name says notNull or nonNull.
 */
object SelectionBuilders {

    // Builds a leaf field with no sub-selections.
    fun buildCompiledField(
        name: String,
        type: CompiledType
    ): CompiledField = CompiledField.Builder(name, type)
        .build()

    fun buildField(name: String, type: CompiledType): CompiledField = buildCompiledField(name, type)

    fun notNull(type: CompiledType): CompiledNotNullType = type.notNull()

    fun notNullType(type: CompiledType): CompiledNotNullType = type.notNull()

    // A non-null list of non-null entries: [type!]!
    fun nonNullTypeOf(type: CompiledType): CompiledNotNullType = type.notNull().list().notNull()

    // Wraps the given selections in a single nested field.
    fun buildFieldList(
        nestedField: CompiledField.Builder,
        selection: List<CompiledSelection>
    ): List<CompiledField> = listOf(nestedField.selections(selection).build())
}
