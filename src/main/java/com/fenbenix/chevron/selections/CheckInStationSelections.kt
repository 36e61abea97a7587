/*
 * Describes the selection set for storeCheckIn, whose payload carries additional fueling services,
 * fuel pump numbers and the transaction configuration. The discount settings inside that
 * configuration reuse DiscountSettingsSelections through a typed fragment. Leaf lists are declared
 * first and grouped into fuelingSelections, which becomes the child list of storeCheckIn in
 * rootSelections. Object properties initialize top to bottom, so this declaration order has to be
 * kept.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.DiscountSettingsSelections
import com.fenbenix.chevron.type.ApplyRewardDiscountEnabled
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.DiscountSettings
import com.fenbenix.chevron.type.FuelPump
import com.fenbenix.chevron.type.FuelingServiceGraphQl
import com.fenbenix.chevron.type.FuelingServiceType
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLInt
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.StoreCheckInPayload
import com.fenbenix.chevron.type.TransactionConfigurationType

object CheckInStationSelections {
    /**
     * Every field of a fueling service is declared non-null: its service type, name, decimal price
     * and string value.
     */
    val stationSelections = listOf(
        CompiledField.Builder(name = "fuelingServiceType", type = FuelingServiceType.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "price", type = Decimal.decimalType.notNull()).build(),
        CompiledField.Builder(name = "value", type = GraphQLString.type.notNull()).build(),
    )

    val pumpNumberSelections = listOf(
        CompiledField.Builder(name = "pumpNumber", type = GraphQLInt.type.notNull()).build(),
    )

    /**
     * The __typename field sits beside a fragment limited to the DiscountSettings type, so
     * paymentDiscountsSelections apply when the returned typename matches.
     */
    val discountSettingsSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "DiscountSettings",
            possibleTypes = listOf(
                "DiscountSettings",
            ),
        ).selections(
            selections = DiscountSettingsSelections.paymentDiscountsSelections,
        ).build(),
    )

    /**
     * All three fields are declared non-null, and discountSettings carries its own typed child
     * selections.
     */
    val transactionConfigurationSelections = listOf(
        CompiledField.Builder(
            name = "applyDiscountEnabled",
            type = ApplyRewardDiscountEnabled.type.notNull(),
        ).build(),
        CompiledField.Builder(name = "isPayInsideAllowed", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(
            name = "discountSettings",
            type = DiscountSettings.discountSettingsType.notNull(),
        ).selections(discountSettingsSelections).build(),
    )

    /**
     * Nullability differs per field: additionalFuelingServices is a nullable list, fuelPumps is a
     * non-null list whose pump elements are nullable, and transactionConfiguration is a non-null
     * object.
     */
    val fuelingSelections = listOf(
        CompiledField.Builder(
            name = "additionalFuelingServices",
            type = FuelingServiceGraphQl.fuelingServiceGraphQlType.list(),
        ).selections(stationSelections).build(),
        CompiledField.Builder(
            name = "fuelPumps",
            type = FuelPump.fuelPumpType.list().notNull(),
        ).selections(pumpNumberSelections).build(),
        CompiledField.Builder(
            name = "transactionConfiguration",
            type = TransactionConfigurationType.objectType.notNull(),
        ).selections(transactionConfigurationSelections).build(),
    )

    /**
     * RootFieldSelections.build receives the argument and field builders unbuilt,
     * with fuelingSelections as the children of storeCheckIn. The "input" variable is passed
     * whole.
     */
    val rootSelections = RootFieldSelections.build(
        CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable(name = "input"),
        ),
        CompiledField.Builder(
            name = "storeCheckIn",
            type = StoreCheckInPayload.type,
        ),
        fuelingSelections,
    )
}
