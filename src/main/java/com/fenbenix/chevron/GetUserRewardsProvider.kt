/*
 * Describes a GraphQL query that takes one optional RewardProviderInput variable and returns the
 * user's reward provider, with an optional notification and transition. document, id and name
 * return the companion's constants. serializeVariables hands this query to the variables adapter
 * to write the request variables, and adapter parses the response into Data. Equality, hashing and
 * toString depend on input alone, so two queries built with equal input compare equal.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetUserRewardsProvider_ResponseAdapter
import com.fenbenix.chevron.adapter.GetUserRewardsProvider_VariablesAdapter
import com.fenbenix.chevron.selections.GetUserRewardsProviderSelections
import com.fenbenix.chevron.type.GraphQlRootQuery
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.RewardProviderInput
import com.fenbenix.chevron.type.RewardProviderTransition

class GetUserRewardsProvider(
  val input: Optional<RewardProviderInput?>
) : Query<GetUserRewardsProvider.Data> {
  companion object  {
    val OPERATION_DOCUMENT: String
      get() = "query GetUserRewardsProvider(\$input: RewardProviderInput) { userRewardProvider(input: \$input) { provider notification { title subtext } transition } }"

    const val OPERATION_ID: String = "413f8e92add52bb2f359ee8179512b9c1609b685c3e9b3e7b0fe5f5c7afe1b2b"

    const val OPERATION_NAME: String = "GetUserRewardsProvider"
  }

  override fun document(): String = Companion.OPERATION_DOCUMENT

  override fun id(): String = Companion.OPERATION_ID

  override fun name(): String = Companion.OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetUserRewardsProvider) return false
    if (input != other.input) return false
    return true
  }

  /**
   * Uses only input, matching equals, so equal queries share a hash code.
   */
  override fun hashCode(): Int = input.hashCode()

  override fun adapter(): ObjectAdapter<Data> = GetUserRewardsProvider_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(name = "data", type = GraphQlRootQuery.type)
    builder.selections(GetUserRewardsProviderSelections.userRewardProviderQuery)
    return builder.build()
  }

  /**
   * The variables adapter receives the whole query and writes its input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUserRewardsProvider_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
  }

  override fun toString(): String = "GetUserRewardsProvider(input=$input)"

  /**
   * userRewardProvider is nullable, so a null from the server yields Data with no provider.
   */
  data class Data(
    val userRewardProvider: UserRewardProvider?
  ) : Query.Data

  /**
   * provider is always present, while notification and transition may be null, for example when
   * there is no message to show.
   */
  data class UserRewardProvider(
    val provider: RewardProvider,
    val notification: Notification?,
    val transition: RewardProviderTransition?
  )

  data class Notification(
    val title: String,
    val subtext: String
  )
}
