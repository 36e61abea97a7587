/*
 * Describes one GraphQL query that fetches the user's saved payment methods together with the
 * payment-method configuration, for the Apollo runtime. The runtime reads the query text and name
 * from the companion constants, writes the single fetchGiftBalance variable through the variables
 * adapter, and parses the reply with the response adapter into the nested Data classes. Each
 * nested class mirrors one level of the query, and each fragment spread is held as a fragment
 * object beside its __typename.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetPayMethods_ResponseAdapter
import com.fenbenix.chevron.adapter.GetPayMethods_VariablesAdapter
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.fragment.PaymentMethodConfiguration
import com.fenbenix.chevron.selections.GetPayMethodsSelections
import com.fenbenix.chevron.type.GraphQlRootQuery

/**
 * fetchGiftBalance defaults to true and is the only state; it supplies the required
 * $fetchGiftBalance variable, which the document forwards as fetchGiftCardBalance.
 */
class GetPayMethods(
  val fetchGiftBalance: Boolean = true
) : Query<GetPayMethods.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun toString(): String = "GetPayMethods(fetchGiftBalance=$fetchGiftBalance)"

  /**
   * Hash and equality depend only on fetchGiftBalance, so two instances built with the same flag
   * are interchangeable, for example as map keys.
   */
  override fun hashCode(): Int {
    var result = fetchGiftBalance.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean = other is GetPayMethods &&
      this.fetchGiftBalance == other.fetchGiftBalance

  override fun name(): String = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = GetPayMethods_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val type = GraphQlRootQuery.type
    val selectionsBuilder = CompiledField.Builder("data", type)
    selectionsBuilder.selections(GetPayMethodsSelections.payMethodsFields)
    return selectionsBuilder.build()
  }

  /**
   * Passes this instance to the variables adapter, which is where the value for $fetchGiftBalance
   * comes from.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPayMethods_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val userPaymentMethods: UserPaymentMethods?,
    val configuration: Configuration?,
  ) : Query.Data

  data class UserPaymentMethods(
    val userPaymentMethods: List<UserPaymentMethod>,
  )

  data class UserPaymentMethod(
    val __typename: String,
    val bePayMethod: BePayMethod,
  )

  data class Configuration(
    val paymentMethods: PaymentMethods?,
  )

  data class PaymentMethods(
    val __typename: String,
    val paymentMethodConfiguration: PaymentMethodConfiguration,
  )

  companion object {
    val OPERATION_ID: String =
        "2245a635b46c88c47ef8bee6b998940794ad21cce96943cc160b5c8a5ad0aae6"

    /**
     * Fragment definitions follow the operation in the same string, so the server receives every
     * fragment that the operation spreads.
     */
    val OPERATION_DOCUMENT: String = "query GetPayMethods(\$fetchGiftBalance: Boolean!) { userPaymentMethods(input: { fetchGiftCardBalance: \$fetchGiftBalance } ) { userPaymentMethods { __typename ...BePayMethod } } configuration { paymentMethods { __typename ...PaymentMethodConfiguration } } }  fragment BePayMethod on UserPaymentMethodType { id paymentMethodType paymentMethodDetails isDefault balance expDate isExpired isFullCardNumberAvailable }  fragment PaymentMethodConfiguration on PaymentMethodConfiguration { availabilities { canAdd canPay canShow canRemove canPayInside paymentMethodType } summary { canAdd canPay canShow canRemove canPayInside paymentMethodGroup } forbiddenBINs }"

    val OPERATION_NAME: String = "GetPayMethods"
  }
}
