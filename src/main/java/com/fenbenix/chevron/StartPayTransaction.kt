/*
 * Describes one GraphQL mutation that sends a StartPayInput and reads back transactionId,
 * transactionStatus and stac from startPay. The Apollo runtime takes the name, id and document
 * from the companion constants, writes the input through StartPayTransaction_VariablesAdapter and
 * decodes the reply into Data through StartPayTransaction_ResponseAdapter. Equality, hashing and
 * toString rely only on input.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.StartPayTransaction_ResponseAdapter
import com.fenbenix.chevron.adapter.StartPayTransaction_VariablesAdapter
import com.fenbenix.chevron.selections.StartPayTransactionSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.StartPayInput
import com.fenbenix.chevron.type.TransactionStatus

class StartPayTransaction(
  val input: StartPayInput,
) : Mutation<StartPayTransaction.Data> {
  companion object {
    const val OPERATION_ID: String = "3d18b095a8c4e0ab75be651bf4022ab034da3eb0acdbea9230a925c52cf19341"

    val OPERATION_DOCUMENT: String =
        "mutation StartPayTransaction(\$input: StartPayInput!) { startPay(input: \$input) { transactionId transactionStatus stac } }"

    val OPERATION_NAME: String = "StartPayTransaction"
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = StartPayTransaction_ResponseAdapter.Data.obj(
      false)

  /**
   * The root is a "data" field of the root mutation type whose selections come from
   * startPaySelection in StartPayTransactionSelections.
   */
  override fun rootField(): CompiledField {
    val type: ObjectType = GraphQlRootMutation.type
    return CompiledField.Builder("data", type)
        .selections(StartPayTransactionSelections.startPaySelection)
        .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    StartPayTransaction_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  data class Data(
    val startPay: StartPayTransaction.StartPay?,
  ) : Mutation.Data

  /**
   * Only transactionId is non-null; transactionStatus and stac may be null, so callers must handle
   * a reply that carries an id but no status or stac.
   */
  data class StartPay(
    val transactionId: String,
    val transactionStatus: TransactionStatus?,
    val stac: String?,
  )

  override fun toString(): String = "StartPayTransaction(input=$input)"

  override fun hashCode(): Int {
    return input.hashCode()
  }

  /**
   * Matches hashCode by comparing only input, so instances built from equal inputs are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartPayTransaction) {
      return false
    }
    val params = this.input
    val otherParams = other.input
    if (params != otherParams) {
      return false
    }
    return true
  }
}
