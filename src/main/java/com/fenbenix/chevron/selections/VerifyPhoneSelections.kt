/*
 * Builds the verifyPhoneByOtp mutation selection. The root field takes the input variable and
 * wraps a non-null authTokenContainer and a non-null showCompleteProfileScreen flag; the
 * container's children are __typename plus an inline fragment that reuses the token fields from
 * AuthTokenContainerSelections.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.AuthTokenContainerSelections
import com.fenbenix.chevron.type.AuthTokenContainer
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.VerifyPhoneByOtpPayload

object VerifyPhoneSelections {
    /**
     * The explicit CompiledSelection type argument lets a field and a fragment share one list;
     * __typename is requested so the response's concrete type can be matched against the
     * fragment's type condition.
     */
    @JvmField
    val phoneFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AuthTokenContainer",
            possibleTypes = listOf("AuthTokenContainer")
        ).selections(
            AuthTokenContainerSelections.authTokenFields
        ).build(),
    )

    /**
     * References phoneFields, so it must stay below it to respect object initialisation order.
     */
    @JvmField
    val verifyPhoneFields = listOf(
        CompiledField.Builder(
            name = "authTokenContainer",
            type = AuthTokenContainer.type.notNull()
        ).selections(
            phoneFields
        ).build(),
        CompiledField.Builder(
            name = "showCompleteProfileScreen",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    @JvmField
    val verifyPhoneByOtpSelection =
        RootFieldSelections.build(
            CompiledArgument.Builder("input", CompiledVariable("input")),
            CompiledField.Builder(
                name = "verifyPhoneByOtp",
                type = VerifyPhoneByOtpPayload.type
            ),
            verifyPhoneFields
        )
}
