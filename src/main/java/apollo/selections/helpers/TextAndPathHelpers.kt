package apollo.selections.helpers

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType

/**
 * Shared builders for compiled selections. Nullability comes only from the CompiledType passed in;
 * nothing here adds notNull.
 */
object TextAndPathHelpers {

    // Builds a leaf field with no sub-selections.
    fun buildCompiledField(
        name: String,
        type: CompiledType
    ): CompiledField = CompiledField.Builder(name, type)
        .build()

    // Wraps the given selections in a single nested field.
    fun buildFieldList(
        nestedField: CompiledField.Builder,
        selection: List<CompiledField>
    ): List<CompiledField> = listOf(nestedField.selections(selection).build())
}
