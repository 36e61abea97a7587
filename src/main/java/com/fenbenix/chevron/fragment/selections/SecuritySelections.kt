/*
 * Declares two non-null public-key strings as leaf fields, then nests that same list as the
 * sub-selection of a single non-null keys field.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.selections.SelectionBuilders.buildFieldList
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.Keys

object SecuritySelections {
    val securityFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "pciZonePublicKey",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "inAuthInternalPublicKey",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * This must stay below securityFields, because object properties initialize top to bottom.
     * Moved above it, it would read null. The result is one field: keys { pciZonePublicKey
     * inAuthInternalPublicKey }.
     */
    val keysFields: List<CompiledField> = buildFieldList(
        nestedField = CompiledField.Builder(
            name = "keys",
            type = Keys.type.notNull()
        ),
        selection = securityFields
    )
}
