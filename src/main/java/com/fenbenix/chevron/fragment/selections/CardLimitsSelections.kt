package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.fenbenix.chevron.selections.SelectionBuilders
import com.fenbenix.chevron.type.GraphQLInt

object CardLimitsSelections {
    /**
     * Only maxCountOfChevronVisaCards uses the plain builder, and the other three go through
     * SelectionBuilders. None of them wraps GraphQLInt.type with notNull().
     */
    val cardLimitFields: List<CompiledField> = listOf(
            CompiledField.Builder(
                name = "maxCountOfChevronVisaCards",
                type = GraphQLInt.type
            ).build(),
            SelectionBuilders.buildCompiledField(
                "maxCountOfCreditCards",
                GraphQLInt.type,
            ),
            SelectionBuilders.buildCompiledField(
                "maxCountOfGiftCards",
                GraphQLInt.type,
            ),
            SelectionBuilders.buildCompiledField(
                "maxCountOfPlccCards",
                GraphQLInt.type,
            ),
        )
}
