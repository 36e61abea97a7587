/*
 * Describes one GraphQL query that fetches, in a single request, the signed-in user's profile,
 * grocery card, rewards, payment methods, app configuration, discount settings, reward
 * checkpoints, feature flags, reward provider and surveys. The Query overrides give the Apollo
 * runtime the operation text, name and id. The variables adapter writes the one optional input.
 * The response adapter parses the reply into Data, whose wrapper classes each pair a __typename
 * with a fragment model. The document string, the generated selections behind rootField and both
 * adapters must describe the same fields; changing only one breaks parsing.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetCurrentUser_ResponseAdapter
import com.fenbenix.chevron.adapter.GetCurrentUser_VariablesAdapter
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.fragment.BeUserInfo
import com.fenbenix.chevron.fragment.DiscountCheckpoints
import com.fenbenix.chevron.fragment.DiscountSettings
import com.fenbenix.chevron.fragment.GroceryInfo
import com.fenbenix.chevron.selections.GetCurrentUserSelections
import com.fenbenix.chevron.type.FeaturesInput
import com.fenbenix.chevron.type.GraphQlRootQuery
import com.fenbenix.chevron.type.RewardProvider

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitReturnType")
/**
 * The only variable is input, and it is used only by the features field. As an Apollo Optional,
 * Absent leaves the variable out of the request, while Present(null) sends an explicit null.
 */
data class GetCurrentUser(
  val input: Optional<FeaturesInput?>
) : Query<GetCurrentUser.Data> {
  /**
   * Returns the full query text with every fragment definition appended, so the server needs
   * nothing stored beforehand.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the fixed id string from the companion unchanged; it is not computed from the document
   * at runtime.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Delegates to the generated variables adapter, which reads input from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = GetCurrentUser_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)

  /**
   * Passing false to obj wraps the generated Data adapter without buffering the JSON object first.
   */
  override fun adapter(): ObjectAdapter<Data> = GetCurrentUser_ResponseAdapter.Data.obj(false)

  /**
   * Builds the root "data" field on the query root type from the generated selection tree, which
   * mirrors the field list in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", GraphQlRootQuery.type)
      .selections(GetCurrentUserSelections.rootFields)
      .build()

  /**
   * There is one nullable property per top-level field of the query. A null here means the server
   * returned null for that field, not that the field was skipped.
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
    val userRewardProvider: UserRewardProvider?,
    val surveys: Surveys?
  ) : Query.Data

  /**
   * This and the other wrappers that carry __typename hold the object's runtime type name next to
   * the parsed fragment spread on it, here BeUserInfo.
   */
  data class User(
    val __typename: String,
    val beUserInfo: BeUserInfo
  )

  data class UserGrocery(
    val __typename: String,
    val groceryInfo: GroceryInfo
  )

  data class UserRewardData(
    val __typename: String,
    val userRewardData: com.fenbenix.chevron.fragment.UserRewardData
  )

  /**
   * This wrapper has no __typename because the query selects only the inner list here. The list is
   * fetched with fetchGiftCardBalance fixed to false in the document, not taken from a variable.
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
   * Selects the provider value directly, so no fragment or __typename is involved.
   */
  data class UserRewardProvider(
    val provider: RewardProvider
  )

  /**
   * Surveys holds a list, and each entry is a Survey that carries __typename plus the Survey
   * fragment.
   */
  data class Surveys(
    val surveys: List<Survey>
  )

  data class Survey(
    val __typename: String,
    val survey: com.fenbenix.chevron.fragment.Survey
  )

  companion object {
    /**
     * This is a compile-time constant, unlike the other two companion values.
     */
    const val OPERATION_ID: String =
        "ec67c244dbabdf86f72b0de08b1130136ab0042b73161fd982c09ae678e6c34c"

    /**
     * In this Kotlin string, \$input escapes the dollar sign so that the GraphQL variable is kept
     * literally instead of being interpolated. The fragments follow the query, each separated by
     * two spaces, and nested fragments such as CardLimits appear before Configuration, which uses
     * them.
     */
    val OPERATION_DOCUMENT: String =
        "query GetCurrentUser(\$input: FeaturesInput) { user { __typename ...BeUserInfo } userGrocery { __typename ...GroceryInfo } userRewardData { __typename ...UserRewardData } userPaymentMethods(input: { fetchGiftCardBalance: false } ) { userPaymentMethods { __typename ...BePayMethod } } configuration { __typename ...Configuration } discountConfig { __typename ...DiscountSettings } checkpoints { __typename ...DiscountCheckpoints } features(input: \$input) { __typename ...Features } userRewardProvider { provider } surveys { surveys { __typename ...Survey } } }  fragment BeUserInfo on UserInfo { id createdAt phone email isPinExist isSignupCompleted privacyPolicyAgreed hasSuccessTransactions lastTransactionWasSucceeded termsAndConditionsAgreed pendingChangingPhone externalCarDevice externalWatchDevice profile { firstName lastName email zipCode birthDate } preferences { receiveEmailReceipts printReceipts receiveEmailNewsAndUpdates useBiometric smsNotifications pushNotifications } }  fragment GroceryInfo on UserGroceryInfo { safewayRewardsCardNumber }  fragment UserRewardData on UserRewardData { rewardPoints rewardProviderMemberId rewardProviderMemberStatus notification { title message } fuelRollbackVoucher { activeDiscount availableDiscount pointCost purchaseNotification { title subtext } } }  fragment BePayMethod on UserPaymentMethodType { id paymentMethodType paymentMethodDetails isDefault balance expDate isExpired isFullCardNumberAvailable }  fragment CardLimits on CardLimits { maxCountOfChevronVisaCards maxCountOfCreditCards maxCountOfGiftCards maxCountOfPlccCards }  fragment PaymentMethodConfiguration on PaymentMethodConfiguration { availabilities { canAdd canPay canShow canRemove canPayInside paymentMethodType } summary { canAdd canPay canShow canRemove canPayInside paymentMethodGroup } forbiddenBINs }  fragment TermsAndPrivacyPolicy on TermsAndPrivacyPolicy { privacyFileUrl termsFileUrl termsConditionsAndPrivacyPolicyFileUrl }  fragment Security on Security { keys { pciZonePublicKey inAuthInternalPublicKey } }  fragment StoreConfiguration on StoreConfiguration { disabledFilters }  fragment Configuration on Configuration { maxDistanceCheckinRadius inAuthEnabled cardLimits { __typename ...CardLimits } paymentMethods { __typename ...PaymentMethodConfiguration } termsAndPrivacyPolicy { __typename ...TermsAndPrivacyPolicy } xPay { googlePay { gPayMerchantId } } security { __typename ...Security } store { __typename ...StoreConfiguration } showCancelTransactionButton reward { surveyCardTitle surveyCardSubtext } payInsidePollingInterval payOutsidePollingInterval useInAuthForTransactions }  fragment DiscountSettings on DiscountSettings { paymentDiscounts { enabled paymentMethodType description } }  fragment RewardDiscountCheckpoint on RewardDiscountCheckpoint { pointsFrom discountInCents }  fragment DiscountCheckpoints on Checkpoints { checkpoints { __typename ...RewardDiscountCheckpoint } }  fragment Features on Features { availabilities { featureType available } }  fragment Survey on Survey { id fieldId questionId question points control minUnits maxUnits unitOfMeasure }"

    /**
     * The name matches the operation name declared at the start of OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "GetCurrentUser"
  }
}
