/*
 * Describes the GiftCardBalance GraphQL query, which takes one GetGiftCardsBalanceInput and
 * returns a list of gift card balances. The runtime sends document() with the variables that
 * serializeVariables writes through GiftCardBalance_VariablesAdapter. It then parses the reply
 * with the Data response adapter, and rootField pairs the root query type with
 * GiftCardBalanceSelections.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GiftCardBalance_ResponseAdapter
import com.fenbenix.chevron.adapter.GiftCardBalance_VariablesAdapter
import com.fenbenix.chevron.selections.GiftCardBalanceSelections
import com.fenbenix.chevron.type.GetGiftCardsBalanceInput
import com.fenbenix.chevron.type.GraphQlRootQuery

/**
 * Because this is a data class, two queries are equal only when their input values are equal.
 */
data class GiftCardBalance(
  val input: GetGiftCardsBalanceInput,
) : Query<GiftCardBalance.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GiftCardBalance_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = GiftCardBalance_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = GraphQlRootQuery.type)
    .selections(GiftCardBalanceSelections.getGiftCardsBalanceQuery)
    .build()

  data class Data(
    val getGiftCardsBalance: GetGiftCardsBalance?,
  ) : Query.Data

  /**
   * Both the list and each entry in it may be null, so readers must check both levels.
   */
  data class GetGiftCardsBalance(
    val giftCardsBalanceInfo: List<GiftCardsBalanceInfo?>?,
  )

  data class GiftCardsBalanceInfo(
    val balance: String,
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "92b3a2672268aa4bc6885a6f0b9cc0f5bc580cb15eb35e03f5e292c3dc579be1"

    const val OPERATION_NAME: String = "GiftCardBalance"

    val OPERATION_DOCUMENT: String
      get() = "query GiftCardBalance(${'$'}input: GetGiftCardsBalanceInput!) { getGiftCardsBalance(input: ${'$'}input) { giftCardsBalanceInfo { balance id } } }"
  }
}
