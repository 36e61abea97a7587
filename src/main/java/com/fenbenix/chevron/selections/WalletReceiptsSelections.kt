/*
 * Builds Apollo compiled selection lists for a query that reads receipt summaries, with the
 * receipts field holding __typename plus a ReceiptSummary fragment. Each list builds on the one
 * declared before it. Object properties initialize in declaration order, so reordering them would
 * pass uninitialized values.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.ReceiptSummarySelections
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.ReceiptSummary
import com.fenbenix.chevron.type.ReceiptsSummaryPayload

object WalletReceiptsSelections {

    /**
     * Selects __typename as a non-null string alongside the fragment, whose fields apply only when
     * the typename matches ReceiptSummary.
     */
    val summaryFragmentSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ReceiptSummary",
            possibleTypes = listOf("ReceiptSummary")
        )
            .selections(
                ReceiptSummarySelections.receiptSummaryFields
            )
            .build()
    )

    /**
     * Hands the receipts field, its type wrapped by SelectionBuilders.notNull, and the fragment
     * selections above to SelectionBuilders.buildFieldList.
     */
    val receiptsSelections = SelectionBuilders.buildFieldList(
        CompiledField.Builder(
            name = "receipts",
            type = SelectionBuilders.notNull(ReceiptSummary.type)
        ),
        summaryFragmentSelections
    )

    // Combines the "input" argument, the field and its sub-selections into the root selection list
    val getReceiptSummariesSelections = RootFieldSelections.build(
        CompiledArgument.Builder(
            name = "input",
            value = mapOf("limit" to 3)
        ),
        CompiledField.Builder(
            name = "getReceiptSummaries",
            type = ReceiptsSummaryPayload.type
        ),
        receiptsSelections
    )

}
