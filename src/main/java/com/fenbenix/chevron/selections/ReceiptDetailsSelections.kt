/*
 * Describes the getReceiptDetails root field as Apollo compiled selections. The field takes
 * activityId and transactionId from operation variables. For a ReceiptDetails result, it selects
 * __typename plus the fields in the fragment-level receiptDetailFields. __rootFields nests
 * __fragmentSelections, and Kotlin initializes object properties in declaration order, so the
 * fragment list must stay above the root list.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.ReceiptDetails

object ReceiptDetailsSelections {
  /**
   * __typename is requested next to the fragment so the returned type can be matched against the
   * ReceiptDetails type condition before the fragment's fields apply.
   */
  @JvmField
  val __fragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ReceiptDetails",
        possibleTypes = listOf("ReceiptDetails")
      )
      .selections(selections = com.fenbenix.chevron.fragment.selections.ReceiptDetailsSelections.receiptDetailFields)
      .build()
    )

  /**
   * Both arguments are bound to variables by name, so the operation must declare activityId and
   * transactionId.
   */
  @JvmField
  val __rootFields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "getReceiptDetails",
        type = ReceiptDetails.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("activityId", CompiledVariable("activityId")).build(),
        CompiledArgument.Builder("transactionId", CompiledVariable("transactionId")).build()
      ))
      .selections(__fragmentSelections)
      .build()
    )
}
