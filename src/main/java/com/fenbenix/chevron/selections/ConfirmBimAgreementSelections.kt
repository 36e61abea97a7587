/*
 * Describes a mutation result with one root field, confirmBimAgreement, which takes no arguments;
 * from its payload only the non-null Boolean success is read. confirmBimAgreementSelections is the
 * root list and wraps successSelections, which is declared first so it is already set when the
 * root list is built.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.fenbenix.chevron.type.ConfirmBimAgreementPayload
import com.fenbenix.chevron.type.GraphQLBoolean

object ConfirmBimAgreementSelections {
    val successSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = CompiledNotNullType(ofType = GraphQLBoolean.type)
        ).build()
    )

    val confirmBimAgreementSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "confirmBimAgreement",
            type = ConfirmBimAgreementPayload.confirmBimAgreementPayloadType
        ).selections(
            selections = successSelections
        ).build()
    )
}
