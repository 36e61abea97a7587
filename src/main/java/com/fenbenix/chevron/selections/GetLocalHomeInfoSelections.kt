/*
 * Describes, as Apollo compiled selection trees, the fields a local-home query asks for: stores
 * near a location, a carousel, feature availabilities and the user's reward provider. Each nested
 * level is a list built first and then attached to its parent field through selections(), ending
 * in localHomeFields, the root list. Property initializers in a Kotlin object run in textual
 * order, so every list sits above the properties that use it. The stores, getCarousel and features
 * root fields each pass an input object that reads the same $location variable. Stores also maps
 * count from $storesLimit and fixes skip at 0, so with storesLimit 10 it always asks for the first
 * ten stores, while userRewardProvider takes no arguments.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.CarouselItemSelections
import com.fenbenix.chevron.fragment.selections.FeaturesSelections
import com.fenbenix.chevron.fragment.selections.StoreSelections
import com.fenbenix.chevron.type.Carousel
import com.fenbenix.chevron.type.CarouselItem
import com.fenbenix.chevron.type.Features
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.RewardProviderPayload
import com.fenbenix.chevron.type.StoreLocatorType
import com.fenbenix.chevron.type.StoreType

/**
 * Holds only immutable lists, built once when the object is first accessed.
 */
object GetLocalHomeInfoSelections {
    /**
     * Selects __typename beside a fragment limited to StoreType, so the StoreSelections fields
     * apply only to objects whose reported type name is in possibleTypes.
     */
    val storeTypeFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledFragment.Builder(
            typeCondition = "StoreType", 
            possibleTypes = listOf("StoreType")
        ).selections(
            selections = StoreSelections.typenameAndAddressFields
        ).build()
    )

    /**
     * This nested stores list is nullable and may hold null entries, unlike the carousel items
     * list below.
     */
    val storesField: List<CompiledField> = listOf(
        CompiledField.Builder(name = "stores", type = StoreType.objectType.list())
        .selections(storeTypeFragmentSelections).build()
    )

    val carouselItemFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CarouselItem", 
            possibleTypes = listOf("CarouselItem")
        ).selections(
            selections = CarouselItemSelections.carouselItemFields
        ).build()
    )

    /**
     * Declared non-null at both levels, the list and each element, which in GraphQL terms is
     * [CarouselItem!]!.
     */
    val itemsField: List<CompiledField> = listOf(
        CompiledField.Builder(name = "items", type = CarouselItem.type.notNull().list().notNull())
        .selections(carouselItemFragmentSelections).build()
    )

    /**
     * Follows the same __typename-plus-fragment pattern as the store selections, bringing in the
     * availability fields from FeaturesSelections.
     */
    val featuresFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Features", possibleTypes = listOf("Features"))
        .selections(selections = FeaturesSelections.availabilitiesSelections).build()
    )

    /**
     * provider is built with no nested selections, so it is read as a leaf value rather than an
     * object.
     */
    val providerField: List<CompiledField> = listOf(
        CompiledField.Builder(name = "provider", type = RewardProvider.type.notNull()).build()
    )

    // Root fields of the query
    val localHomeFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "stores", type = StoreLocatorType.objectType)
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "input", 
                    value = mapOf(
                        "location" to CompiledVariable(
                            name = "location"
                        ), 
                        "count" to CompiledVariable(
                            name = "storesLimit"
                        ), 
                        "skip" to 0
                    )
                ).build()
            )
        ).selections(selections = storesField).build(), 
        CompiledField.Builder(name = "getCarousel", type = Carousel.type)
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "input", 
                    value = mapOf(
                        "location" to CompiledVariable(
                            name = "location"
                        )
                    )
                ).build()
            )
        ).selections(selections = itemsField).build(), 
        CompiledField.Builder(name = "features", type = Features.featuresType)
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "input", value = mapOf(
                        "location" to CompiledVariable(name = "location")
                    )
                ).build()
            )
        ).selections(selections = featuresFragmentSelections).build(), 
        CompiledField.Builder(name = "userRewardProvider", type = RewardProviderPayload.type)
        .selections(selections = providerField).build()
    )
}
