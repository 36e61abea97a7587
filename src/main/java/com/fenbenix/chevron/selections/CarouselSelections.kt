/*
 * Describes, as a tree of Apollo compiled fields, the selection set of an operation with three
 * root fields: getCarousel with its items, features, and userRewardProvider with its provider. The
 * child lists come first and rootSelections ties them together. Kotlin initializes object
 * properties in textual order, so each list must stay above the one that uses it. Otherwise the
 * reference would read null during initialization.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.CarouselItemSelections
import com.fenbenix.chevron.fragment.selections.FeaturesSelections
import com.fenbenix.chevron.type.Carousel
import com.fenbenix.chevron.type.CarouselItem
import com.fenbenix.chevron.type.Features
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.RewardProviderPayload

object CarouselSelections {
    /**
     * Pairs __typename with a fragment whose only possible type is CarouselItem, so the shared
     * CarouselItemSelections.carouselItemFields apply whenever the returned typename is
     * CarouselItem.
     */
    val carouselItemSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "CarouselItem",
            possibleTypes = listOf(
                "CarouselItem",
            ),
        ).selections(
            selections = CarouselItemSelections.carouselItemFields,
        ).build(),
    )

    /**
     * The non-null items field goes through SelectionBuilders with carouselItemSelections as its
     * children, and the result becomes the child list of getCarousel.
     */
    val itemsSelections = SelectionBuilders.buildFieldList(
        CompiledField.Builder(name = "items", type = SelectionBuilders.nonNullTypeOf(CarouselItem.type)),
        carouselItemSelections,
    )

    /**
     * Same __typename-plus-fragment shape, bringing in FeaturesSelections.availabilitiesSelections
     * under the Features type condition.
     */
    val featuresSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Features",
            possibleTypes = listOf(
                "Features",
            ),
        ).selections(
            selections = FeaturesSelections.availabilitiesSelections,
        ).build(),
    )

    val providerSelections = listOf(
        CompiledField.Builder(name = "provider", type = RewardProvider.type.notNull()).build(),
    )

    /**
     * getCarousel builds its input argument as an object literal whose location field reads the
     * location variable. Features instead passes the featuresInput variable as its whole input,
     * and userRewardProvider takes no arguments.
     */
    val rootSelections = listOf(
        CompiledField.Builder(name = "getCarousel", type = Carousel.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "input",
                        value = mapOf(
                            "location" to CompiledVariable(name = "location"),
                        ),
                    ).build(),
                ),
            )
            .selections(itemsSelections)
            .build(),
        CompiledField.Builder(name = "features", type = Features.featuresType)
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "input",
                        value = CompiledVariable(name = "featuresInput"),
                    ).build(),
                ),
            )
            .selections(featuresSelections)
            .build(),
        CompiledField.Builder(name = "userRewardProvider", type = RewardProviderPayload.type)
            .selections(providerSelections)
            .build(),
    )
}
