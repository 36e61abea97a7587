/*
 * Describes for Apollo's runtime what the addVenmo operation selects. The field takes the
 * operation variable input as its input argument and returns a nullable UserPaymentMethodType.
 * That object's subfields come from userPaymentMethodSelections, which the outer list nests.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.BePayMethodSelections
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.UserPaymentMethodType

object AddVenmoSelections {
    /**
     * __typename is always requested so the fragment can be matched, and the shared payment-method
     * fields apply only when the returned type is UserPaymentMethodType.
     */
    val userPaymentMethodSelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo3.api.CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        )
        .build(), 
        com.apollographql.apollo3.api.CompiledFragment.Builder(
            typeCondition = "UserPaymentMethodType", 
            possibleTypes = listOf(
                "UserPaymentMethodType"
            )
        )
        .selections(BePayMethodSelections.paymentMethodFields)
        .build()
    )

    /**
     * Must stay below userPaymentMethodSelections, because object properties initialize in source
     * order and an earlier position would nest a null list; input must match a declared operation
     * variable.
     */
    val addVenmoSelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo3.api.CompiledField.Builder(
            name = "addVenmo", 
            type = UserPaymentMethodType.type
        )
        .arguments(
            listOf(
                com.apollographql.apollo3.api.CompiledArgument.Builder(
                    name = "input", 
                    value = com.apollographql.apollo3.api.CompiledVariable("input")
                )
                .build()
            )
        )
        .selections(userPaymentMethodSelections)
        .build()
    )
}
