/*
 * Defines a variable-free GraphQL query that fetches receipt summaries and maps each one into a
 * Receipt holding the ReceiptSummary fragment. The limit of 3 is written into the document itself,
 * so serializeVariables writes nothing. For the same reason, equals and hashCode treat every
 * instance as the same query. adapter() parses the reply into Data, where getReceiptSummaries may
 * be null but its receipts list may not.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.WalletReceipts_ResponseAdapter
import com.fenbenix.chevron.fragment.ReceiptSummary
import com.fenbenix.chevron.selections.WalletReceiptsSelections
import com.fenbenix.chevron.type.GraphQlRootQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class WalletReceipts : com.apollographql.apollo3.api.Query<WalletReceipts.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): ObjectAdapter<Data> = WalletReceipts_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val typename: ObjectType = GraphQlRootQuery.type
    return CompiledField.Builder(
    name = "data",
    type = typename
    )
    .selections(WalletReceiptsSelections.getReceiptSummariesSelections)
.build()
  }

  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == WalletReceipts::class.java

  /**
   * Hashing the class keeps hashCode consistent with equals, so every instance returns the same
   * value.
   */
  override fun hashCode(): Int = WalletReceipts::class.hashCode()

  @Suppress("unused", "UNUSED_PARAMETER")
  data class Data(
    val getReceiptSummaries: GetReceiptSummaries?
  ) : Query.Data

  /**
   * receipts is declared non-null, so a reply with no receipts gives an empty list here, not null.
   */
  data class GetReceiptSummaries(
    val receipts: List<Receipt>
  )

  /**
   * __typename sits beside the ReceiptSummary fragment so the fragment's fields, from activityId
   * through type, are read from each receipt object.
   */
  data class Receipt(
    val __typename: String,
    val receiptSummary: ReceiptSummary
  )

  companion object {
    const val OPERATION_ID: String =
        "46cccfb9514417f9ed7724f88eb20db1080b383fbdb8f2701d82e85b4bb7184a"

    const val OPERATION_NAME: String = "WalletReceipts"

    /**
     * The limit is a literal in this text, so changing it changes the request but not the class's
     * variables or its equality.
     */
    val OPERATION_DOCUMENT: String =
            "query WalletReceipts { getReceiptSummaries(input: { limit: 3 } ) { receipts { __typename ...ReceiptSummary } } }  fragment ReceiptSummary on ReceiptSummary { activityId burnedPoints date description imageUrl title detailsTitle detailsSubtext points totalSale transactionId type }"
  }
}
