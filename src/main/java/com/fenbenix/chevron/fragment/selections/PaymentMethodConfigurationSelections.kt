/*
 * Describes the payment method configuration selection set as Apollo compiled fields. Two flag
 * lists, one keyed by paymentMethodType and one by paymentMethodGroup, become the child selections
 * of the availabilities and summary list fields in availabilityFields. Kotlin initializes object
 * properties from top to bottom, so both flag lists must stay declared above availabilityFields.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLInt
import com.fenbenix.chevron.type.PaymentMethodAvailability
import com.fenbenix.chevron.type.PaymentMethodGroupEnum
import com.fenbenix.chevron.type.PaymentMethodSummary
import com.fenbenix.chevron.type.PaymentMethodType

object PaymentMethodConfigurationSelections {
    /**
     * Each element of availabilities selects these five non-null Boolean flags plus its non-null
     * payment method type.
     */
    val paymentMethodTypeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "canAdd",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "canPay",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "canShow",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "canRemove",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "canPayInside",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "paymentMethodType",
            type = PaymentMethodType.type.notNull()
        ).build(),
    )

    /**
     * This list repeats the same five flags as paymentMethodTypeFields, and only the last field
     * differs. A flag added to one list is therefore not picked up by the other.
     */
    val paymentMethodGroupFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "canAdd",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "canPay",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "canShow",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "canRemove",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "canPayInside",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "paymentMethodGroup",
            type = PaymentMethodGroupEnum.type.notNull()
        ).build(),
    )

    /**
     * Calling list() without notNull() yields [Type], so each of these three lists, and each entry
     * in them, may be null. For example, forbiddenBINs reads as [Int], which allows a null list,
     * an empty list or null entries. The selections passed to a list field apply to every element
     * of that list.
     */
    val availabilityFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "availabilities",
            type = PaymentMethodAvailability.type.list()
        )
            .selections(paymentMethodTypeFields)
            .build(),
        CompiledField.Builder(
            name = "summary",
            type = PaymentMethodSummary.type.list()
        )
            .selections(paymentMethodGroupFields)
            .build(),
        CompiledField.Builder(
            name = "forbiddenBINs",
            type = GraphQLInt.type.list()
        ).build(),
    )
}
