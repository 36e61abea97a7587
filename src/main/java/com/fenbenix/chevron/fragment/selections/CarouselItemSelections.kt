package com.fenbenix.chevron.fragment.selections

import apollo.selections.helpers.TextAndPathHelpers
import com.apollographql.apollo3.api.CompiledField
import com.fenbenix.chevron.type.CarouselItemType
import com.fenbenix.chevron.type.GraphQLString

object CarouselItemSelections {
    /**
     * Unlike the other selection objects, no entry here wraps its type with
     * notNull(). actionUrl and carouselItemType use the builder, and the five
     * text and image fields go through TextAndPathHelpers.
     */
    val carouselItemFields: List<CompiledField> = listOf(
            CompiledField.Builder(
                name = "actionUrl",
                type = GraphQLString.type
            ).build(),
            TextAndPathHelpers.buildCompiledField(
                "backgroundImageUrl",
                GraphQLString.type,
            ),
            CompiledField.Builder(
                name = "carouselItemType",
                type = CarouselItemType.type
            ).build(),
            TextAndPathHelpers.buildCompiledField(
                "iconImageUrl",
                GraphQLString.type,
            ),
            TextAndPathHelpers.buildCompiledField(
                "message",
                GraphQLString.type,
            ),
            TextAndPathHelpers.buildCompiledField(
                "title",
                GraphQLString.type,
            ),
            TextAndPathHelpers.buildCompiledField(
                "carouselText",
                GraphQLString.type,
            )
        )
}
