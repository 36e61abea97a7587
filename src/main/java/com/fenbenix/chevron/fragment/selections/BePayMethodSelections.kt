package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.selections.SelectionBuilders
import com.fenbenix.chevron.type.Date
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.PaymentMethodType

object BePayMethodSelections {
    /**
     * Fields are declared in three forms. Most wrap their type with notNull(),
     * expDate takes Date.type bare, and balance goes through
     * SelectionBuilders.buildCompiledField. When editing, keep each entry's form, because
     * switching forms changes how that field is declared.
     */
    val paymentMethodFields: List<CompiledField> = listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "paymentMethodType",
                type = PaymentMethodType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "paymentMethodDetails",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "isDefault",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            SelectionBuilders.buildCompiledField(
                "balance",
                GraphQLString.type,
            ),
            CompiledField.Builder(
                name = "expDate",
                type = Date.dateType
            ).build(),
            CompiledField.Builder(
                name = "isExpired",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "isFullCardNumberAvailable",
                type = GraphQLBoolean.type.notNull()
            ).build()
        )
}
