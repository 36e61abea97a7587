/*
 * Describes a GraphQL query that asks for one loyalty notification matching a given input and maps
 * the reply into typed Kotlin objects. Apollo writes the input through serializeVariables and
 * sends OPERATION_DOCUMENT or OPERATION_ID. It then parses the reply with adapter() into Data,
 * using the field tree from rootField().
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetLoyaltyNotification_ResponseAdapter
import com.fenbenix.chevron.adapter.GetLoyaltyNotification_VariablesAdapter
import com.fenbenix.chevron.fragment.LoyaltyNotification
import com.fenbenix.chevron.selections.GetLoyaltyNotificationSelections
import com.fenbenix.chevron.type.GraphQlRootQuery
import com.fenbenix.chevron.type.LoyaltyNotificationInput

data class GetLoyaltyNotification(
  val input: LoyaltyNotificationInput
) : Query<GetLoyaltyNotification.Data> {
  override fun adapter(): ObjectAdapter<Data> = GetLoyaltyNotification_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField =
          CompiledField.Builder(
              name = "data",
              type = GraphQlRootQuery.type
          ).selections(
              selections = GetLoyaltyNotificationSelections.loyaltyNotificationField
          ).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetLoyaltyNotification_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The result is nullable, so a reply without a notification still parses into Data with this
   * field null.
   */
  data class Data(
    val getLoyaltyNotification: GetLoyaltyNotification?
  ) : Query.Data

  /**
   * This nested class shares the query's name; inside the outer class the name resolves to it, so
   * Data holds this wrapper and not another query.
   */
  data class GetLoyaltyNotification(
    val __typename: String,
    val loyaltyNotification: LoyaltyNotification
  )

  companion object {
    const val OPERATION_ID: String =
        "181931e397de4d3071eaa8952202a24231607b432c2789c1a1734c0d22f41a6c"

    /**
     * The LoyaltyNotification fragment is appended after the query so that the spread resolves
     * within the same text, and it selects from LoyaltyNotificationPayload.
     */
    val OPERATION_DOCUMENT: String =
            "query GetLoyaltyNotification(${'$'}input: LoyaltyNotificationInput!) { getLoyaltyNotification(input: ${'$'}input) { __typename ...LoyaltyNotification } } " +
                " fragment LoyaltyNotification on LoyaltyNotificationPayload { descriptions points subtext title }"

    const val OPERATION_NAME: String = "GetLoyaltyNotification"
  }
}
