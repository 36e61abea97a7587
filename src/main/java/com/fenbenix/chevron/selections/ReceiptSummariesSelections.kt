/*
 * Builds the compiled selection tree for getReceiptSummaries. The root field takes an input
 * variable and returns a ReceiptsSummaryPayload. Each ReceiptSummary under receipts is read
 * through a fragment, and totalCount is a non-null Int. Data flows outward: __fragmentSelections
 * feeds __summaryFields, which goes to RootFieldSelections.build along with the argument and root
 * field builders. These properties must keep this declaration order so none reads an uninitialized
 * value.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.ReceiptSummarySelections
import com.fenbenix.chevron.type.GraphQLInt
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.ReceiptSummary
import com.fenbenix.chevron.type.ReceiptsSummaryPayload

object ReceiptSummariesSelections {
  @JvmField
  val __fragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ReceiptSummary",
        possibleTypes = listOf("ReceiptSummary")
      )
      .selections(selections = ReceiptSummarySelections.receiptSummaryFields)
      .build()
    )

  /**
   * receipts takes its type from SelectionBuilders.nonNullTypeOf applied to ReceiptSummary.type
   * and nests the typename-plus-fragment selections under it.
   */
  @JvmField
  val __summaryFields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "receipts",
        type = SelectionBuilders.nonNullTypeOf(ReceiptSummary.type)
      )
      .selections(__fragmentSelections)
      .build()
      ,
      CompiledField.Builder(
        name = "totalCount",
        type = GraphQLInt.type.notNull()
      ).build()
    )

  /**
   * The argument and root field are handed over as unbuilt builders, together with the child
   * fields they need.
   */
  @JvmField
  val __rootFields: List<CompiledField> = RootFieldSelections.build(
      CompiledArgument.Builder("input", CompiledVariable("input")),
      CompiledField.Builder(
        name = "getReceiptSummaries",
        type = ReceiptsSummaryPayload.type
      ),
      __summaryFields
    )
}
