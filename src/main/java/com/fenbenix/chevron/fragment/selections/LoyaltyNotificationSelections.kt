/*
 * Declares the selection set for a loyalty notification as four leaf fields, each an Apollo
 * compiled field holding its name and GraphQL type.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLInt
import com.fenbenix.chevron.type.GraphQLString

object LoyaltyNotificationSelections {
    /**
     * descriptions is typed [String!]! because String is wrapped as notNull, then list, then
     * notNull again, so neither the list nor its entries may be null; points is the only nullable
     * field here.
     */
    val notificationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "descriptions",
            type = GraphQLString.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "points",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "subtext",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
    )
}
