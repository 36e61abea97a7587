/*
 * Describes for Apollo's runtime what this operation selects: the acceptTermsAndConditions field,
 * a nullable Boolean with no arguments and no subfields.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.fenbenix.chevron.type.GraphQLBoolean

object AcceptTermsSelections {
    val acceptTermsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "acceptTermsAndConditions", 
            type = GraphQLBoolean.type
        )
        .build()
    )
}
