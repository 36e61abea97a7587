/*
 * Defines a GraphQL mutation that deletes one payment method by id and reads back a nullable
 * Boolean. The input property carries that id: the document binds $input to the paymentMethodId
 * argument, and serializeVariables writes it through DeletePaymentMethod_VariablesAdapter.
 * adapter() turns the reply into Data.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.DeletePaymentMethod_ResponseAdapter
import com.fenbenix.chevron.adapter.DeletePaymentMethod_VariablesAdapter
import com.fenbenix.chevron.selections.DeletePaymentMethodSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

data class DeletePaymentMethod(
  val input: String,
) : Mutation<DeletePaymentMethod.Data> {
  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<Data> =
      DeletePaymentMethod_ResponseAdapter.Data.obj(false)

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String = OPERATION_NAME

  /**
   * The field tree comes from DeletePaymentMethodSelections.rootFields and must name the same
   * deletePaymentMethodById field that OPERATION_DOCUMENT selects, or the description no longer
   * matches the request.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = GraphQlRootMutation.type
    )
    .selections(DeletePaymentMethodSelections.rootFields)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    DeletePaymentMethod_VariablesAdapter().writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * A null value is distinct from false, so callers have to handle the two cases separately.
   */
  data class Data(
    val deletePaymentMethodById: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "55131b469e5943ab3d4fb717c4a41d1122576258ec311c49a4e6528ec1132f72"

    const val OPERATION_DOCUMENT: String =
        "mutation DeletePaymentMethod(\$input: String!) { deletePaymentMethodById(paymentMethodId: \$input) }"

    const val OPERATION_NAME: String = "DeletePaymentMethod"
  }
}
