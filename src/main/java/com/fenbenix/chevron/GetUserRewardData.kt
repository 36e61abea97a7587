/*
 * Describes a GraphQL query with no variables that fetches the user's reward data, reward provider
 * and surveys in one request. The companion holds the query text, id and name, which document, id
 * and name return. The adapter turns the JSON response into Data, and rootField supplies the
 * selection tree under the root query type. Data nests wrapper classes that pair each __typename
 * with its fragment model.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetUserRewardData_ResponseAdapter
import com.fenbenix.chevron.selections.GetUserRewardDataSelections
import com.fenbenix.chevron.type.GraphQlRootQuery
import com.fenbenix.chevron.type.RewardProvider

class GetUserRewardData : Query<GetUserRewardData.Data> {
  companion object  {
    val OPERATION_DOCUMENT: String
      get() = "query GetUserRewardData { userRewardData { __typename ...UserRewardData } userRewardProvider(input: { location: null } ) { provider } surveys { surveys { __typename ...Survey } } }  fragment UserRewardData on UserRewardData { rewardPoints rewardProviderMemberId rewardProviderMemberStatus notification { title message } fuelRollbackVoucher { activeDiscount availableDiscount pointCost purchaseNotification { title subtext } } }  fragment Survey on Survey { id fieldId questionId question points control minUnits maxUnits unitOfMeasure }"

    const val OPERATION_ID: String = "d7640ea9aa4876d67606344aa5d41e43d49052facf9a446c43bb64d5e4f262f5"

    const val OPERATION_NAME: String = "GetUserRewardData"
  }

  override fun document(): String = Companion.OPERATION_DOCUMENT

  override fun id(): String = Companion.OPERATION_ID

  override fun name(): String = Companion.OPERATION_NAME

  /**
   * With no variables, every instance describes the same request, so any two instances are equal.
   * hashCode uses the class hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other is GetUserRewardData

  override fun hashCode(): Int = GetUserRewardData::class.hashCode()

  override fun adapter(): ObjectAdapter<Data> = GetUserRewardData_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(name = "data", type = GraphQlRootQuery.type)
    builder.selections(GetUserRewardDataSelections.userRewardDataRootFields)
    return builder.build()
  }

  /**
   * Left empty because the query declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  /**
   * Each top-level field is nullable, so one field coming back null still leaves the others
   * usable.
   */
  data class Data(
    val userRewardData: UserRewardData?,
    val userRewardProvider: UserRewardProvider?,
    val surveys: Surveys?
  ) : Query.Data

  data class UserRewardData(
    val __typename: String,
    val userRewardData: com.fenbenix.chevron.fragment.UserRewardData
  )

  data class UserRewardProvider(
    val provider: RewardProvider
  )

  data class Surveys(
    val surveys: List<Survey>
  )

  data class Survey(
    val __typename: String,
    val survey: com.fenbenix.chevron.fragment.Survey
  )
}
