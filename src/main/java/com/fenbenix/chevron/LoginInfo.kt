/*
 * Describes one GraphQL query that fetches, in a single round trip, the user's profile, grocery
 * card, reward data, payment methods, app configuration, discount settings and checkpoints,
 * feature availability, reward offers and surveys. The only variable is the optional features
 * input, which Apollo writes through serializeVariables before sending document() or id(). The
 * JSON reply is parsed by the adapter from adapter() into the nested Data classes. Most wrappers
 * pair the server's __typename with a fragment type, so callers read the actual fields through
 * that fragment object.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.LoginInfo_ResponseAdapter
import com.fenbenix.chevron.adapter.LoginInfo_VariablesAdapter
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.fragment.BeUserInfo
import com.fenbenix.chevron.fragment.DiscountCheckpoints
import com.fenbenix.chevron.fragment.DiscountSettings
import com.fenbenix.chevron.fragment.GroceryInfo
import com.fenbenix.chevron.fragment.Offer
import com.fenbenix.chevron.selections.LoginInfoSelections
import com.fenbenix.chevron.type.FeaturesInput
import com.fenbenix.chevron.type.GraphQlRootQuery

/**
 * Optional lets a caller tell an unset input apart from an explicit null, and the value reaches
 * only the features(input: $input) field of the query.
 */
data class LoginInfo(
  val input: Optional<FeaturesInput?>
) : Query<LoginInfo.Data> {
  /**
   * Returns the whole query text with every fragment appended after it, since the server needs
   * each fragment that the selection spreads, including nested ones such as CardLimits inside
   * Configuration.
   */
  override fun document(): String = OPERATION_DOCUMENT

  companion object {
    /**
     * Returned by id(), so it must stay in step with OPERATION_DOCUMENT: Apollo can send this
     * string in place of the full text.
     */
    const val OPERATION_ID: String = "de4010f29f0649f71e7ae7ce3c3b43f2fa8527423f25e4821749bdeb05328ec8"

    /**
     * Only features depends on $input; userPaymentMethods always sends fetchGiftCardBalance: false
     * and getRewardOffers always sends an empty input object. Editing this text without changing
     * LoginInfoSelections and the response adapters leaves parsing out of step with what the
     * server returns.
     */
    val OPERATION_DOCUMENT: String
      get() = "query LoginInfo(\$input: FeaturesInput) { user { __typename ...BeUserInfo } userGrocery { __typename ...GroceryInfo } userRewardData { __typename ...UserRewardData } userPaymentMethods(input: { fetchGiftCardBalance: false } ) { userPaymentMethods { __typename ...BePayMethod } } configuration { __typename ...Configuration } discountConfig { __typename ...DiscountSettings } checkpoints { __typename ...DiscountCheckpoints } features(input: \$input) { __typename ...Features } getRewardOffers(input: {  } ) { rewardOffers { __typename ...Offer } } surveys { surveys { __typename ...Survey } } }  fragment BeUserInfo on UserInfo { id createdAt phone email isPinExist isSignupCompleted privacyPolicyAgreed hasSuccessTransactions lastTransactionWasSucceeded termsAndConditionsAgreed pendingChangingPhone externalCarDevice externalWatchDevice profile { firstName lastName email zipCode birthDate } preferences { receiveEmailReceipts printReceipts receiveEmailNewsAndUpdates useBiometric smsNotifications pushNotifications } }  fragment GroceryInfo on UserGroceryInfo { safewayRewardsCardNumber }  fragment UserRewardData on UserRewardData { rewardPoints rewardProviderMemberId rewardProviderMemberStatus notification { title message } fuelRollbackVoucher { activeDiscount availableDiscount pointCost purchaseNotification { title subtext } } }  fragment BePayMethod on UserPaymentMethodType { id paymentMethodType paymentMethodDetails isDefault balance expDate isExpired isFullCardNumberAvailable }  fragment CardLimits on CardLimits { maxCountOfChevronVisaCards maxCountOfCreditCards maxCountOfGiftCards maxCountOfPlccCards }  fragment PaymentMethodConfiguration on PaymentMethodConfiguration { availabilities { canAdd canPay canShow canRemove canPayInside paymentMethodType } summary { canAdd canPay canShow canRemove canPayInside paymentMethodGroup } forbiddenBINs }  fragment TermsAndPrivacyPolicy on TermsAndPrivacyPolicy { privacyFileUrl termsFileUrl termsConditionsAndPrivacyPolicyFileUrl }  fragment Security on Security { keys { pciZonePublicKey inAuthInternalPublicKey } }  fragment StoreConfiguration on StoreConfiguration { disabledFilters }  fragment Configuration on Configuration { maxDistanceCheckinRadius inAuthEnabled cardLimits { __typename ...CardLimits } paymentMethods { __typename ...PaymentMethodConfiguration } termsAndPrivacyPolicy { __typename ...TermsAndPrivacyPolicy } xPay { googlePay { gPayMerchantId } } security { __typename ...Security } store { __typename ...StoreConfiguration } showCancelTransactionButton reward { surveyCardTitle surveyCardSubtext } payInsidePollingInterval payOutsidePollingInterval useInAuthForTransactions }  fragment DiscountSettings on DiscountSettings { paymentDiscounts { enabled paymentMethodType description } }  fragment RewardDiscountCheckpoint on RewardDiscountCheckpoint { pointsFrom discountInCents }  fragment DiscountCheckpoints on Checkpoints { checkpoints { __typename ...RewardDiscountCheckpoint } }  fragment Features on Features { availabilities { featureType available } }  fragment Offer on RewardOffer { id active category expiresOn points pointMultiplier currentUses maxUses currentVisits targetVisits achievementProgress { current max } presentationType visualContent { order adaText imageUrl line1 line2 longText popupText shortText terms title utmCode } enrollmentData { offerReward rewardLimit } }  fragment Survey on Survey { id fieldId questionId question points control minUnits maxUnits unitOfMeasure }"

    const val OPERATION_NAME: String = "LoginInfo"
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Delegates to LoginInfo_VariablesAdapter, which reads the input property of this instance, so
   * the variables written always match this object's state.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginInfo_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter as an object adapter, so each reply is read into one Data
   * instance.
   */
  override fun adapter(): ObjectAdapter<Data> = LoginInfo_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" and typed as the root query type, and its children come from
   * LoginInfoSelections.rootFields, which must list the same fields the document selects.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
          name = "data", 
          type = GraphQlRootQuery.type
      )
    .selections(LoginInfoSelections.__root)
    .build()
  }

  /**
   * Every top-level field is nullable, so a reply where one field resolved to null still parses,
   * with the other fields filled.
   */
  data class Data(
    val user: User?,
    val userGrocery: UserGrocery?,
    val userRewardData: UserRewardData?,
    val userPaymentMethods: UserPaymentMethods?,
    val configuration: Configuration?,
    val discountConfig: DiscountConfig?,
    val checkpoints: Checkpoints?,
    val features: Features?,
    val getRewardOffers: GetRewardOffers?,
    val surveys: Surveys?
  ) : Query.Data

  data class User(
    val __typename: String,
    val beUserInfo: BeUserInfo
  )

  data class UserGrocery(
    val __typename: String,
    val groceryInfo: GroceryInfo
  )

  /**
   * The inner property uses the fully qualified fragment type because this wrapper class has the
   * same simple name, UserRewardData.
   */
  data class UserRewardData(
    val __typename: String,
    val userRewardData: com.fenbenix.chevron.fragment.UserRewardData
  )

  /**
   * Has no __typename because the query selects none on this wrapper; only each list item carries
   * one alongside its BePayMethod fragment.
   */
  data class UserPaymentMethods(
    val userPaymentMethods: List<UserPaymentMethod>
  )

  data class UserPaymentMethod(
    val __typename: String,
    val bePayMethod: BePayMethod
  )

  data class Configuration(
    val __typename: String,
    val configuration: com.fenbenix.chevron.fragment.Configuration
  )

  data class DiscountConfig(
    val __typename: String,
    val discountSettings: DiscountSettings
  )

  data class Checkpoints(
    val __typename: String,
    val discountCheckpoints: DiscountCheckpoints
  )

  data class Features(
    val __typename: String,
    val features: com.fenbenix.chevron.fragment.Features
  )

  /**
   * Like UserPaymentMethods, this wrapper only holds a list, and each RewardOffer item carries the
   * __typename and the Offer fragment.
   */
  data class GetRewardOffers(
    val rewardOffers: List<RewardOffer>
  )

  data class RewardOffer(
    val __typename: String,
    val offer: Offer
  )

  /**
   * The list items, not this wrapper, carry __typename, matching the surveys { surveys {
   * __typename ...Survey } } selection.
   */
  data class Surveys(
    val surveys: List<Survey>
  )

  /**
   * Qualified as the fragment Survey because this nested class has the same simple name.
   */
  data class Survey(
    val __typename: String,
    val survey: com.fenbenix.chevron.fragment.Survey
  )
}
