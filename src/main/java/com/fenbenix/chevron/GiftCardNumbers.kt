/*
 * Describes the GiftCardNumbers GraphQL query, which takes a list of gift card ids and returns the
 * number stored for each. serializeVariables writes giftCardsIds through
 * GiftCardNumbers_VariablesAdapter, and the runtime sends them with document(). The Data response
 * adapter parses the reply, whose shape GiftCardNumbersSelections gives to rootField.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GiftCardNumbers_ResponseAdapter
import com.fenbenix.chevron.adapter.GiftCardNumbers_VariablesAdapter
import com.fenbenix.chevron.selections.GiftCardNumbersSelections
import com.fenbenix.chevron.type.GraphQlRootQuery

/**
 * Equality and hashing follow the id list, order included, because this is a data class.
 */
data class GiftCardNumbers(
  val giftCardsIds: List<String>,
) : Query<GiftCardNumbers.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GiftCardNumbers_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = GiftCardNumbers_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = GraphQlRootQuery.type)
    .selections(GiftCardNumbersSelections.getGiftCardNumbersQuery)
    .build()

  data class Data(
    val getGiftCardNumbers: GetGiftCardNumbers?,
  ) : Query.Data

  /**
   * Here the list and its entries are non-null, but number itself may be null for an id.
   */
  data class GetGiftCardNumbers(
    val giftCardNumbersInfo: List<GiftCardNumbersInfo>,
  )

  data class GiftCardNumbersInfo(
    val id: String,
    val number: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4506466fc3ad6e590c1e671af22e4abd3526ebd0de513b4afd93e703f356607b"

    const val OPERATION_NAME: String = "GiftCardNumbers"

    val OPERATION_DOCUMENT: String
      get() = "query GiftCardNumbers(${'$'}giftCardsIds: [String!]!) { getGiftCardNumbers(input: { giftCardsIds: ${'$'}giftCardsIds } ) { giftCardNumbersInfo { id number } } }"
  }
}
