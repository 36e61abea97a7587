package com.fenbenix.chevron.fragment.selections

import apollo.selections.helpers.TextAndPathHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.fenbenix.chevron.type.Date
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.PaymentMethodType

object BePayMethodSelections {
    /**
     * Fields are declared in three forms. Most wrap their type with hPQQsnFFwQoKPLZyA7Lv7qbNCSH,
     * expDate takes Date.type bare, and balance goes through
     * TextAndPathHelpers.buildCompiledField. When editing, keep each entry's form, because
     * switching forms changes how that field is declared.
     */
    val paymentMethodFields: List<CompiledField> = listOf(
            CompiledField.Builder(
                name = "id",
                type = CompiledGraphQL.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(GraphQLString.type)
            ).build(),
            CompiledField.Builder(
                name = "paymentMethodType",
                type = CompiledGraphQL.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(PaymentMethodType.type)
            ).build(),
            CompiledField.Builder(
                name = "paymentMethodDetails",
                type = CompiledGraphQL.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(GraphQLString.type)
            ).build(),
            CompiledField.Builder(
                name = "isDefault",
                type = CompiledGraphQL.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(GraphQLBoolean.type)
            ).build(),
            TextAndPathHelpers.buildCompiledField(
                "balance",
                GraphQLString.type,
            ),
            CompiledField.Builder(
                name = "expDate",
                type = Date.type
            ).build(),
            CompiledField.Builder(
                name = "isExpired",
                type = CompiledGraphQL.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(GraphQLBoolean.type)
            ).build(),
            CompiledField.Builder(
                name = "isFullCardNumberAvailable",
                type = CompiledGraphQL.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(GraphQLBoolean.type)
            ).build()
        )
}
