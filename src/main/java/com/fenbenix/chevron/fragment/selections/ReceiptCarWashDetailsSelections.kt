/*
 * Declares the car wash detail selection set for a receipt as three non-null fields: two Strings
 * and a price that uses the Decimal custom scalar through decimalType.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.GraphQLString

object ReceiptCarWashDetailsSelections {
    /**
     * All three fields are leaves, so no child selections are attached.
     */
    val carWashDetailFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "price",
            type = Decimal.decimalType.notNull()
        ).build(),
    )
}
