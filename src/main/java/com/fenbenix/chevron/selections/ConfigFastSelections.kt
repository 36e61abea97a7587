/*
 * Describes, as Apollo compiled selections, a query with two root fields, configuration and
 * discountConfig. Each field reads __typename and then an inline fragment whose fields come from a
 * shared fragment selection list. rootFields is the entry point and reads the two nested lists
 * declared above it. Those lists match the first two entries of ConfigSelections but are separate
 * objects, so editing one file leaves the other unchanged.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.fenbenix.chevron.fragment.selections.ConfigurationSelections
import com.fenbenix.chevron.fragment.selections.DiscountSettingsSelections
import com.fenbenix.chevron.type.Configuration
import com.fenbenix.chevron.type.DiscountSettings
import com.fenbenix.chevron.type.GraphQLString

object ConfigFastSelections {
    /**
     * __typename is selected next to the fragment so the returned object's type can be checked
     * against possibleTypes. The fragment's fields are read only when that type is Configuration.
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
     * Must stay below the lists it reads, because object properties initialize top to bottom.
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
        ).build()
    )
}
