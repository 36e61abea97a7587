/*
 * Describes for Apollo's runtime what the acceptPrivacyPolicy operation selects: one nullable
 * Boolean field, with no arguments and no subfields.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.fenbenix.chevron.type.GraphQLBoolean

object AcceptPolicySelections {
    val acceptPrivacyPolicySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "acceptPrivacyPolicy", 
            type = GraphQLBoolean.type
        )
        .build()
    )
}
