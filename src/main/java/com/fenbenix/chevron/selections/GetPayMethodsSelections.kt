/*
 * Builds the compiled selections for a payment-methods query with two root fields:
 * userPaymentMethods, and configuration narrowed to its paymentMethods availability. Each nested
 * list is built before its parent field, because Kotlin runs the object's initializers in textual
 * order. The userPaymentMethods argument is an input object whose fetchGiftCardBalance key reads
 * the variable named fetchGiftBalance. The key is the name sent to the server and the variable
 * name is what is looked up among the operation's variables, so renaming one does not rename the
 * other.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.BePayMethodSelections
import com.fenbenix.chevron.fragment.selections.PaymentMethodConfigurationSelections
import com.fenbenix.chevron.type.Configuration
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.PaymentMethodConfiguration
import com.fenbenix.chevron.type.UserPaymentMethodType
import com.fenbenix.chevron.type.UserPaymentMethods

object GetPayMethodsSelections {
    /**
     * Each payment method object gets __typename plus the BePayMethodSelections fields, which
     * apply only when that type name is UserPaymentMethodType.
     */
    val userPaymentMethodTypeFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserPaymentMethodType", 
            possibleTypes = listOf("UserPaymentMethodType")
        ).selections(
            selections = BePayMethodSelections.paymentMethodFields
        ).build()
    )

    /**
     * This nested userPaymentMethods sits inside the root field of the same name, and both the
     * list and its elements are declared non-null.
     */
    val userPaymentMethodsField: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "userPaymentMethods", 
            type = UserPaymentMethodType.type.notNull().list().notNull()
        ).selections(
            selections = userPaymentMethodTypeFragmentSelections
        ).build()
    )

    val paymentMethodConfigurationFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PaymentMethodConfiguration", 
            possibleTypes = listOf(
                "PaymentMethodConfiguration"
            )
        ).selections(
            selections = PaymentMethodConfigurationSelections.availabilityFields
        ).build()
    )

    /**
     * Only paymentMethods is selected under configuration here, unlike the fuller Configuration
     * fragment used by the logged-out home query.
     */
    val paymentMethodsField: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "paymentMethods", 
            type = PaymentMethodConfiguration.objectType
        ).selections(
            selections = paymentMethodConfigurationFragmentSelections
        ).build()
    )

    // Root fields of the query
    val payMethodsFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "userPaymentMethods", type = UserPaymentMethods.type)
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "input", 
                    value = mapOf(
                        "fetchGiftCardBalance" to CompiledVariable(
                            name = "fetchGiftBalance"
                        )
                    )
                ).build()
            )
        ).selections(
            selections = userPaymentMethodsField
        ).build(),
        CompiledField.Builder(name = "configuration", type = Configuration.configurationType)
        .selections(selections = paymentMethodsField).build()
    )
}
