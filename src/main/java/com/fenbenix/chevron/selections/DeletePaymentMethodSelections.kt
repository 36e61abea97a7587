/*
 * Describes one root field, deletePaymentMethodById, which returns a nullable Boolean. Its
 * argument is named paymentMethodId but takes its value from the operation variable named input,
 * so callers pass the payment method id under input.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.fenbenix.chevron.type.GraphQLBoolean

object DeletePaymentMethodSelections {
    val rootFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "deletePaymentMethodById",
            type = GraphQLBoolean.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "paymentMethodId",
                    value = CompiledVariable("input")
                ).build()
            )
        ).build()
    )
}
