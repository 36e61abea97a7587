/*
 * Defines a GraphQL mutation that sends one required FinalizeLinkPlccInput and reads the result
 * back through the BePayMethod fragment. Because it is a data class over input, two instances are
 * equal exactly when their inputs are equal. serializeVariables hands the operation to the
 * generated variables adapter. adapter() and rootField() give the response decoder and the
 * compiled selection tree on the root mutation type. The companion constants hold the text, id and
 * name that document(), id() and name() return.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.FinalizeLinkPlccP97_ResponseAdapter
import com.fenbenix.chevron.adapter.FinalizeLinkPlccP97_VariablesAdapter
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.selections.FinalizeLinkPlccP97Selections
import com.fenbenix.chevron.type.FinalizeLinkPlccInput
import com.fenbenix.chevron.type.GraphQlRootMutation

data class FinalizeLinkPlccP97(
  val input: FinalizeLinkPlccInput
) : Mutation<FinalizeLinkPlccP97.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = FinalizeLinkPlccP97_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val type = GraphQlRootMutation.type
    return CompiledField.Builder(
      "data", type
    ).selections(
      FinalizeLinkPlccP97Selections.finalizeLinkPlccFields
    ).build()
  }

  /**
   * Passes this whole operation, not just input, to the variables adapter, which writes the $input
   * variable from it.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    FinalizeLinkPlccP97_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * finalizeLinkPlcc is nullable, so a null result must be checked before reading bePayMethod.
   */
  data class Data(
    val finalizeLinkPlcc: FinalizeLinkPlcc?
  ) : Mutation.Data

  /**
   * __typename is requested next to the fragment spread so the concrete type of the returned
   * object is reported. bePayMethod holds the fragment's fields and is non-null whenever
   * finalizeLinkPlcc is present.
   */
  data class FinalizeLinkPlcc(
    public val __typename: String,
    public val bePayMethod: BePayMethod
  )

  companion object {
    /**
     * The BePayMethod fragment definition follows the operation in the same string. Without it,
     * the ...BePayMethod spread would refer to an undefined fragment in the text sent as
     * document().
     */
    public val OPERATION_DOCUMENT: String =
        "mutation FinalizeLinkPlccP97(${'$'}input: FinalizeLinkPlccInput!) { finalizeLinkPlcc(input: ${'$'}input) { __typename ...BePayMethod } }  fragment BePayMethod on UserPaymentMethodType { id paymentMethodType paymentMethodDetails isDefault balance expDate isExpired isFullCardNumberAvailable }"

    public val OPERATION_ID: String =
        "a7c16d6061459887afd05f8aef38478a77f733c671e796afa1755445f1b0bfed"

    public val OPERATION_NAME: String = "FinalizeLinkPlccP97"
  }
}
