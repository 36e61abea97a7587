/*
 * Defines a GraphQL query that fetches a list of receipt summaries, together with a total count,
 * for a required ReceiptSummariesInput. The runtime takes the id, the document and the name from
 * the companion and writes the single input variable through writeInput. It then parses the result
 * into Data, whose receipts each carry the fields of the ReceiptSummary fragment.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.ReceiptSummaries_ResponseAdapter
import com.fenbenix.chevron.adapter.ReceiptSummaries_VariablesAdapter
import com.fenbenix.chevron.fragment.ReceiptSummary
import com.fenbenix.chevron.selections.ReceiptSummariesSelections
import com.fenbenix.chevron.type.GraphQlRootQuery
import com.fenbenix.chevron.type.ReceiptSummariesInput

/**
 * input is not Optional because the document declares $input as non-null with "!", so a value must
 * always be supplied.
 */
data class ReceiptSummaries(
  val input: ReceiptSummariesInput,
) : Query<ReceiptSummaries.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      ReceiptSummaries_VariablesAdapter.writeInput(writer, customScalarAdapters, this)

  override fun adapter(): ObjectAdapter<Data> = ReceiptSummaries_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val __type: ObjectType = GraphQlRootQuery.type
    return CompiledField.Builder("data", __type)
      .selections(ReceiptSummariesSelections.__rootFields)
      .build()
  }

  data class Data(
    val getReceiptSummaries: GetReceiptSummaries?,
  ) : Query.Data

  data class GetReceiptSummaries(
    val receipts: List<Receipt>,
    val totalCount: Int,
  )

  data class Receipt(
    val __typename: String,
    val receiptSummary: ReceiptSummary,
  )

  companion object {
    val OPERATION_ID: String =
        "16881c2ea8397053d52bcb14b042e85aa4446b167697966e4e74127fbb43803d"

    /**
     * The query executed by this operation.
     */
    val OPERATION_DOCUMENT: String =
        "query ReceiptSummaries(\$input: ReceiptSummariesInput!) { getReceiptSummaries(input: \$input) { receipts { __typename ...ReceiptSummary } totalCount } }  fragment ReceiptSummary on ReceiptSummary { activityId burnedPoints date description imageUrl title detailsTitle detailsSubtext points totalSale transactionId type }"

    /**
     * Must match the operation name declared in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "ReceiptSummaries"
  }
}
