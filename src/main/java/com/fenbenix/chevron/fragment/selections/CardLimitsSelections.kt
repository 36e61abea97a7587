package com.fenbenix.chevron.fragment.selections

import apollo.selections.helpers.TextAndPathHelpers
import com.apollographql.apollo3.api.CompiledField
import com.fenbenix.chevron.type.GraphQLInt

object CardLimitsSelections {
    /**
     * Only maxCountOfChevronVisaCards uses the plain builder, and the other three go through
     * TextAndPathHelpers. None of them wraps GraphQLInt.type with notNull().
     */
    val cardLimitFields: List<CompiledField> = listOf(
            CompiledField.Builder(
                name = "maxCountOfChevronVisaCards",
                type = GraphQLInt.type
            ).build(),
            TextAndPathHelpers.buildCompiledField(
                "maxCountOfCreditCards",
                GraphQLInt.type,
            ),
            TextAndPathHelpers.buildCompiledField(
                "maxCountOfGiftCards",
                GraphQLInt.type,
            ),
            TextAndPathHelpers.buildCompiledField(
                "maxCountOfPlccCards",
                GraphQLInt.type,
            ),
        )
}
