/*
 * Declares the access and refresh token as two CompiledField entries for a GraphQL selection set.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLString

object AuthTokenContainerSelections {
    /**
     * Both entries wrap GraphQLString.type with notNull(), so both tokens are declared non-null.
     */
    val authTokenFields: List<CompiledField> = listOf(
            CompiledField.Builder(
                name = "accessToken",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "refreshToken",
                type = GraphQLString.type.notNull()
            ).build()
        )
}
