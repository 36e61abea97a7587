/*
 * Describes one GraphQL query that fetches the app configuration and a list of reward offers in a
 * single request, for the Apollo runtime. The runtime sends the text from document() and writes
 * the input variable through serializeVariables. It then parses the JSON reply with adapter() into
 * Data, walking the field tree from rootField(). The nested classes mirror the reply's shape, and
 * each fragment-backed object is wrapped together with its __typename.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetLoggedOutHomeInfo_ResponseAdapter
import com.fenbenix.chevron.adapter.GetLoggedOutHomeInfo_VariablesAdapter
import com.fenbenix.chevron.fragment.Offer
import com.fenbenix.chevron.selections.GetLoggedOutHomeInfoSelections
import com.fenbenix.chevron.type.GraphQlRootQuery
import com.fenbenix.chevron.type.RewardOfferInput

/**
 * The only input is written as the required $input variable, and as a data class two queries with
 * equal input compare equal.
 */
data class GetLoggedOutHomeInfo(
  val input: RewardOfferInput
) : Query<GetLoggedOutHomeInfo.Data> {
  /**
   * Parsing goes through the matching response adapter; passing false to obj reads the fields as
   * they arrive rather than buffering the object first.
   */
  override fun adapter(): ObjectAdapter<Data> = GetLoggedOutHomeInfo_ResponseAdapter.Data.obj(false)

  /**
   * The root is named data and typed as the query root, with its selections taken from the
   * separate selections object, so that field tree has to agree with the fields in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
          CompiledField.Builder(
              name = "data",
              type = GraphQlRootQuery.type
          ).selections(
              selections = GetLoggedOutHomeInfoSelections.loggedOutHomeFields
          ).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetLoggedOutHomeInfo_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Both top-level fields are nullable, so either one can be missing from the reply while the
   * other is still read.
   */
  data class Data(
    val configuration: Configuration?,
    val getRewardOffers: GetRewardOffers?
  ) : Query.Data

  data class Configuration(
    val __typename: String,
    val configuration: com.fenbenix.chevron.fragment.Configuration
  )

  /**
   * The list itself is non-null but may be empty.
   */
  data class GetRewardOffers(
    val rewardOffers: List<RewardOffer>
  )

  data class RewardOffer(
    val __typename: String,
    val offer: Offer
  )

  companion object {
    /**
     * Returned by id() alongside the document, so the runtime can refer to this operation by
     * identifier as well as by its text.
     */
    const val OPERATION_ID: String =
        "cca37541449c3033eb5dd4dcd818818e2353305c5f347e4f45cf81243c1ee630"

    /**
     * ${'$'} inserts a literal dollar sign, giving $input in the text. Every fragment that the
     * query or Configuration spreads, including nested ones such as CardLimits and Security, is
     * appended here, because each spread must name a fragment defined in the same text.
     */
    val OPERATION_DOCUMENT: String =
        "query GetLoggedOutHomeInfo(${'$'}input: RewardOfferInput!) { configuration { __typename ...Configuration } getRewardOffers(input: ${'$'}input) { rewardOffers { __typename ...Offer } } } " +
            " fragment CardLimits on CardLimits { maxCountOfChevronVisaCards maxCountOfCreditCards maxCountOfGiftCards maxCountOfPlccCards }  " +
            "fragment PaymentMethodConfiguration on PaymentMethodConfiguration { availabilities { canAdd canPay canShow canRemove canPayInside paymentMethodType } summary { canAdd canPay canShow canRemove canPayInside paymentMethodGroup } forbiddenBINs }  " +
            "fragment TermsAndPrivacyPolicy on TermsAndPrivacyPolicy { privacyFileUrl termsFileUrl termsConditionsAndPrivacyPolicyFileUrl }  " +
            "fragment Security on Security { keys { pciZonePublicKey inAuthInternalPublicKey } }  " +
            "fragment StoreConfiguration on StoreConfiguration { disabledFilters }  " +
            "fragment Configuration on Configuration { maxDistanceCheckinRadius inAuthEnabled cardLimits { __typename ...CardLimits } paymentMethods { __typename ...PaymentMethodConfiguration } termsAndPrivacyPolicy { __typename ...TermsAndPrivacyPolicy } xPay { googlePay { gPayMerchantId } } security { __typename ...Security } store { __typename ...StoreConfiguration } showCancelTransactionButton reward { surveyCardTitle surveyCardSubtext } payInsidePollingInterval payOutsidePollingInterval useInAuthForTransactions }  " +
            "fragment Offer on RewardOffer { id active category expiresOn points pointMultiplier currentUses maxUses currentVisits targetVisits achievementProgress { current max } presentationType visualContent { order adaText imageUrl line1 line2 longText popupText shortText terms title utmCode } enrollmentData { offerReward rewardLimit } }"

    const val OPERATION_NAME: String = "GetLoggedOutHomeInfo"
  }
}
