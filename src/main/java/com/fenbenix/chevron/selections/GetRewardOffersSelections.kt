package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.OfferSelections
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RewardOffer
import com.fenbenix.chevron.type.RewardOfferPayload

/**
 * Selections for getRewardOffers, which passes the operation's "input" variable through as its
 * "input" argument. Properties initialise in declaration order and each reads the one above it, so
 * reordering them would pass null onward. Each offer selects a non-null __typename plus the
 * RewardOffer fragment fields from OfferSelections.__root, and rewardOffers is typed through
 * SelectionBuilders.notNullType.
 */
object GetRewardOffersSelections {
    /**
     * Fragment and Non-Fragment fields of [RewardOffer]
     */
    @JvmField
    val typenameAndOfferSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "RewardOffer",
            possibleTypes = listOf("RewardOffer")
        )
            .selections(
                selections = OfferSelections.offerFields
            )
            .build()
    )

    /**
     * the list of  offers inside this payload
     */
    @JvmField
    val rewardOffersField: List<CompiledField> =
        SelectionBuilders.buildFieldList(
            CompiledField.Builder(
                name = "rewardOffers",
                type = SelectionBuilders.notNullType(RewardOffer.type)
            ),
            typenameAndOfferSelections
        )


    /**
     * output fields to fetch offers, taking the "input" argument
     */
    @JvmField
    val getRewardOffersField: List<CompiledField> =
        RootFieldSelections.build(
            CompiledArgument.Builder("input", CompiledVariable("input")),
            CompiledField.Builder(
                name = "getRewardOffers",
                type = RewardOfferPayload.type
            ),
            rewardOffersField
        )
}
