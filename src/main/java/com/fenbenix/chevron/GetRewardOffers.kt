package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetRewardOffers_ResponseAdapter
import com.fenbenix.chevron.adapter.GetRewardOffers_VariablesAdapter
import com.fenbenix.chevron.fragment.Offer
import com.fenbenix.chevron.selections.GetRewardOffersSelections
import com.fenbenix.chevron.type.GraphQlRootQuery
import com.fenbenix.chevron.type.RewardOfferInput

/**
 * A query with one required input. As a data class, two instances with equal input compare equal.
 */
data class GetRewardOffers(
  val input: RewardOfferInput,
) : Query<GetRewardOffers.Data> {
  /**
   * Parses the response's data object into Data, using the shapes declared below.
   */
  override fun adapter(): ObjectAdapter<Data> = GetRewardOffers_ResponseAdapter.Data.obj()

  /**
   * The selection tree under "data" must list the same fields as OPERATION_DOCUMENT, or the parsed
   * fields and the requested fields disagree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = GraphQlRootQuery.type
      ).selections(
        GetRewardOffersSelections.getRewardOffersField
      ).build()

  /**
   * Writes input as the $input variable, which the document declares non-null as
   * RewardOfferInput!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetRewardOffers_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * getRewardOffers is nullable, so a response without that object still parses, and callers must
   * handle null.
   */
  data class Data(
    val getRewardOffers: GetRewardOffersResult?,
  ) : Query.Data

  data class GetRewardOffersResult(
    val rewardOffers: List<RewardOffer>,
  ) {
    // Printed under the name of the getRewardOffers response type.
    override fun toString(): String = "GetRewardOffers(rewardOffers=$rewardOffers)"
  }

  /**
   * __typename is selected next to the Offer fragment, so each entry carries its concrete type
   * name as well as the fragment fields.
   */
  data class RewardOffer(
    val __typename: String,
    val offer: Offer,
  )

  companion object {
    const val OPERATION_ID: String = "fe45f8f5aea7b8a60ae0730c60be7b45215c9dd931bd6be265e90d70b18181dc"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     * query GetRewardOffers($input: RewardOfferInput!) {
     *   getRewardOffers(input: $input) {
     *     rewardOffers {
     *       __typename
     *       ...Offer
     *     }
     *   }
     * }
     * fragment Offer on RewardOffer {
     *   id
     *   active
     *   category
     *   expiresOn
     *   points
     *   pointMultiplier
     *   currentUses
     *   maxUses
     *   currentVisits
     *   targetVisits
     *   achievementProgress {
     *     current
     *     max
     *   }
     *   presentationType
     *   visualContent {
     *     order
     *     adaText
     *     imageUrl
     *     line1
     *     line2
     *     longText
     *     popupText
     *     shortText
     *     terms
     *     title
     *     utmCode
     *   }
     *   enrollmentData {
     *     offerReward
     *     rewardLimit
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        "query GetRewardOffers(${'$'}input: RewardOfferInput!) { getRewardOffers(input: ${'$'}input) { rewardOffers { __typename ...Offer } } }  fragment Offer on RewardOffer { id active category expiresOn points pointMultiplier currentUses maxUses currentVisits targetVisits achievementProgress { current max } presentationType visualContent { order adaText imageUrl line1 line2 longText popupText shortText terms title utmCode } enrollmentData { offerReward rewardLimit } }"

    /**
     * Operation name when sending to a server.
     */
    const val OPERATION_NAME: String = "GetRewardOffers"
  }
}
