package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.fenbenix.chevron.selections.SelectionBuilders
import com.fenbenix.chevron.type.CarouselItemType
import com.fenbenix.chevron.type.GraphQLString

object CarouselItemSelections {
    /**
     * Unlike the other selection objects, no entry here wraps its type with
     * notNull(). actionUrl and carouselItemType use the builder, and the five
     * text and image fields go through SelectionBuilders.
     */
    val carouselItemFields: List<CompiledField> = listOf(
            CompiledField.Builder(
                name = "actionUrl",
                type = GraphQLString.type
            ).build(),
            SelectionBuilders.buildCompiledField(
                "backgroundImageUrl",
                GraphQLString.type,
            ),
            CompiledField.Builder(
                name = "carouselItemType",
                type = CarouselItemType.type
            ).build(),
            SelectionBuilders.buildCompiledField(
                "iconImageUrl",
                GraphQLString.type,
            ),
            SelectionBuilders.buildCompiledField(
                "message",
                GraphQLString.type,
            ),
            SelectionBuilders.buildCompiledField(
                "title",
                GraphQLString.type,
            ),
            SelectionBuilders.buildCompiledField(
                "carouselText",
                GraphQLString.type,
            )
        )
}
