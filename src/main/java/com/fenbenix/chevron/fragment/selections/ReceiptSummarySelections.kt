/*
 * Declares a receipt summary's selection set as Apollo compiled fields, used to read the matching
 * part of a GraphQL response. Every entry is a leaf with no sub-selections. The buildCompiledField
 * helper produces the same field as the explicit builder calls around it.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.selections.SelectionBuilders.buildCompiledField
import com.fenbenix.chevron.type.CustomDateTime
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RewardReceiptActivityType

object ReceiptSummarySelections {
    /**
     * Of the twelve fields, only type is wrapped in notNull, so it is the one value declared
     * always present. The rest, including the Decimal amounts and the date, may come back null.
     */
    val receiptSummaryFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "activityId",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "burnedPoints",
            type = Decimal.decimalType
        ).build(),
        CompiledField.Builder(
            name = "date",
            type = CustomDateTime.customDateTimeType
        ).build(),
        buildCompiledField("description", GraphQLString.type),
        buildCompiledField("imageUrl", GraphQLString.type),
        buildCompiledField("title", GraphQLString.type),
        buildCompiledField("detailsTitle", GraphQLString.type),
        buildCompiledField("detailsSubtext", GraphQLString.type),
        buildCompiledField("points", Decimal.decimalType),
        buildCompiledField("totalSale", Decimal.decimalType),
        buildCompiledField("transactionId", GraphQLString.type),
        CompiledField.Builder(
            name = "type",
            type = RewardReceiptActivityType.type.notNull()
        ).build()
    )
}
