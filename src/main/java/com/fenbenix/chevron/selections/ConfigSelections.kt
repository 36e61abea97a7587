/*
 * Describes, as Apollo compiled selections, a query with five root fields: configuration,
 * discountConfig, checkpoints, features and userRewardProvider. Four of them select __typename
 * plus an inline fragment that reuses a field list from a fragment selections object.
 * userRewardProvider selects a single provider field instead. rootFields combines these nested
 * lists and must be declared after them, because object properties initialize top to bottom and an
 * earlier reference would read a list that is not yet set.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.fenbenix.chevron.fragment.selections.ConfigurationSelections
import com.fenbenix.chevron.fragment.selections.DiscountCheckpointsSelections
import com.fenbenix.chevron.fragment.selections.DiscountSettingsSelections
import com.fenbenix.chevron.fragment.selections.FeaturesSelections
import com.fenbenix.chevron.type.Checkpoints
import com.fenbenix.chevron.type.Configuration
import com.fenbenix.chevron.type.DiscountSettings
import com.fenbenix.chevron.type.Features
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.RewardProviderPayload

object ConfigSelections {
    /**
     * The fragment's condition and possibleTypes both name Configuration, so its fields are read
     * only when the returned __typename is Configuration.
     */
    val configurationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Configuration",
            possibleTypes = listOf(
                "Configuration"
            )
        ).selections(
            selections = ConfigurationSelections.configurationFields
        ).build()
    )

    /**
     * Fragment fields come from DiscountSettingsSelections.paymentDiscountsSelections and apply
     * when __typename is DiscountSettings.
     */
    val discountSettingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DiscountSettings",
            possibleTypes = listOf(
                "DiscountSettings"
            )
        ).selections(
            selections = DiscountSettingsSelections.paymentDiscountsSelections
        ).build()
    )

    /**
     * Same __typename-plus-fragment pattern for Checkpoints. The field list comes from
     * DiscountCheckpointsSelections.checkpointsSelections, so an edit to that list changes this
     * query too.
     */
    val checkpointsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Checkpoints",
            possibleTypes = listOf(
                "Checkpoints"
            )
        ).selections(
            selections = DiscountCheckpointsSelections.checkpointsSelections
        ).build()
    )

    /**
     * Fragment fields come from FeaturesSelections.availabilitiesSelections and apply when
     * __typename is Features.
     */
    val featuresSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Features",
            possibleTypes = listOf(
                "Features"
            )
        ).selections(
            selections = FeaturesSelections.availabilitiesSelections
        ).build()
    )

    /**
     * Holds only the non-null provider field, with no __typename entry and no nested selections,
     * unlike the other nested lists in this object.
     */
    val rewardProviderSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "provider",
            type = CompiledNotNullType(ofType = RewardProvider.type)
        ).build()
    )

    /**
     * Each entry pairs a root field name and type with one of the nested lists above. Only
     * features takes an argument: its input argument gets the value of the operation variable
     * named input, so the operation must declare a variable with that name.
     */
    val rootFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "configuration",
            type = Configuration.configurationType
        ).selections(
            selections = configurationSelections
        ).build(),
        CompiledField.Builder(
            name = "discountConfig",
            type = DiscountSettings.discountSettingsType
        ).selections(
            selections = discountSettingsSelections
        ).build(),
        CompiledField.Builder(
            name = "checkpoints",
            type = Checkpoints.checkpointsType
        ).selections(
            selections = checkpointsSelections
        ).build(),
        CompiledField.Builder(
            name = "features",
            type = Features.featuresType
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "input",
                    value = CompiledVariable("input")
                ).build()
            )
        ).selections(
            selections = featuresSelections
        ).build(),
        CompiledField.Builder(
            name = "userRewardProvider",
            type = RewardProviderPayload.type
        ).selections(
            selections = rewardProviderSelections
        ).build()
    )
}
