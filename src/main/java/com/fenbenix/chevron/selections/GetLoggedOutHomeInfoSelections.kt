/*
 * Describes the compiled selections for a logged-out home query with two root fields,
 * configuration and getRewardOffers. Configuration is read through a fragment on Configuration
 * that pulls in ConfigurationSelections.configurationFields. getRewardOffers returns a payload
 * whose rewardOffers list is read through a fragment on RewardOffer. Unlike the map-shaped inputs
 * of the local-home query, getRewardOffers passes the whole $input variable as its argument, so
 * the caller supplies the entire input object. Each list is declared above the property that uses
 * it because object initializers run in textual order.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.ConfigurationSelections
import com.fenbenix.chevron.fragment.selections.OfferSelections
import com.fenbenix.chevron.type.Configuration
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RewardOffer
import com.fenbenix.chevron.type.RewardOfferPayload

object GetLoggedOutHomeInfoSelections {
    /**
     * __typename is selected next to the fragment, so the configuration fields apply only when the
     * returned type name is Configuration.
     */
    val configurationFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Configuration", 
            possibleTypes = listOf("Configuration")
        ).selections(
            selections = ConfigurationSelections.configurationFields
        ).build()
    )

    /**
     * This fragment pulls in offerFields, whose achievementProgress brings the progress set.
     */
    val rewardOfferFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "RewardOffer", 
            possibleTypes = listOf("RewardOffer")
        ).selections(
            selections = OfferSelections.offerFields
        ).build()
    )

    /**
     * Both the rewardOffers list and each offer in it are declared non-null, in GraphQL terms
     * [RewardOffer!]!.
     */
    val rewardOffersField: List<CompiledField> = listOf(
        CompiledField.Builder(name = "rewardOffers", type = RewardOffer.type.notNull().list().notNull())
        .selections(selections = rewardOfferFragmentSelections).build()
    )

    // Root fields of the query
    val loggedOutHomeFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "configuration", type = Configuration.configurationType)
        .selections(selections = configurationFragmentSelections).build(), 
        CompiledField.Builder(name = "getRewardOffers", type = RewardOfferPayload.type)
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "input", 
                    value = CompiledVariable(name = "input")
                ).build()
            )
        ).selections(selections = rewardOffersField).build()
    )
}
