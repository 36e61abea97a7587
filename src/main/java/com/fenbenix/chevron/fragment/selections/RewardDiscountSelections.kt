/*
 * Describes a reward discount's selection as three Apollo leaf fields: two Decimal amounts and a
 * RewardDiscountType.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.fenbenix.chevron.selections.SelectionBuilders.buildCompiledField
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.RewardDiscountType

object RewardDiscountSelections {
    /**
     * None of the fields is wrapped in notNull, so any of them may be null; value is built through
     * buildCompiledField, which yields the same field as the explicit builders.
     */
    val rewardDiscountFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "total",
            type = Decimal.decimalType
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = RewardDiscountType.type
        ).build(),
        buildCompiledField("value", Decimal.decimalType)
    )
}
