/*
 * Builds the renewAuthTokens mutation selection: two non-null token strings sit under a non-null
 * authTokenContainer field, which is in turn the child selection of a root field taking the input
 * variable.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.AuthTokenContainer
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RenewAuthTokensPayload

object UpdateTokenSelections {
    @JvmField
    val tokenFields = listOf(
        CompiledField.Builder(
            name = "accessToken",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "refreshToken",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Must stay after tokenFields, since object properties initialise top to bottom and an earlier
     * reference would see null.
     */
    @JvmField
    val authTokenContainerSelection = SelectionBuilders.buildFieldList(
        CompiledField.Builder(
            name = "authTokenContainer",
            type = AuthTokenContainer.type.notNull()
        ),
        tokenFields
    )

    /**
     * Only the outer payload type is nullable; both inner levels are declared notNull.
     */
    @JvmField
    val renewAuthTokensSelection = RootFieldSelections.build(
        CompiledArgument.Builder("input", CompiledVariable("input")),
        CompiledField.Builder(
            name = "renewAuthTokens",
            type = RenewAuthTokensPayload.type
        ),
        authTokenContainerSelection
    )
}
