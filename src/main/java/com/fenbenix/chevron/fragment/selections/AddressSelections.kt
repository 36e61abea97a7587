/*
 * Declares address, city, state and zip as a list of four Apollo CompiledField entries, each a
 * non-null GraphQL string, for use in a selection set.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLString

object AddressSelections {
    /**
     * Every entry wraps GraphQLString.type with notNull(), and the list keeps the declaration
     * order.
     */
    val addressFields: List<CompiledField> = listOf(
            CompiledField.Builder(
                name = "address",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "city",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "state",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "zip",
                type = GraphQLString.type.notNull()
            ).build()
        )
}
