/*
 * Describes the variable-free GetUserStatistic GraphQL query for the Apollo runtime. It pairs the
 * query text and name with an empty variable step, a response adapter that parses the reply into
 * Data, and a root field whose selections come from GetUserStatisticSelections. Data holds an
 * optional UserStatistic with a lifetime spent amount and a receipt count.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetUserStatistic_ResponseAdapter
import com.fenbenix.chevron.selections.GetUserStatisticSelections
import com.fenbenix.chevron.type.GraphQlRootQuery

class GetUserStatistic : Query<GetUserStatistic.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables.
  }

  override fun adapter(): ObjectAdapter<Data> = GetUserStatistic_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = GraphQlRootQuery.type)
    .selections(GetUserStatisticSelections.userStatisticQuery)
    .build()

  /**
   * With no properties, every instance asks for the same thing, so any two GetUserStatistic
   * objects compare equal, and hashCode returns the class hash to stay consistent with that
   * equality.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * userStatistic may be null, so callers must check it before reading either figure.
   */
  data class Data(
    val userStatistic: UserStatistic?,
  ) : Query.Data

  data class UserStatistic(
    val lifetimeSpentAmount: Double,
    val receiptCount: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "7c55514323c0ca6395f01af1236100a3efca7f978e40534ac63e069cc53dbad8"

    const val OPERATION_NAME: String = "GetUserStatistic"

    val OPERATION_DOCUMENT: String
      get() = "query GetUserStatistic { userStatistic { lifetimeSpentAmount receiptCount } }"
  }
}
