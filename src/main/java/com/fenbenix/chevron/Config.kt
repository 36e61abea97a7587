/*
 * Describes a GraphQL query that takes one optional FeaturesInput variable and returns five
 * top-level sections of app configuration. The Apollo runtime calls serializeVariables to write
 * that variable and adapter() to parse the response into Data. rootField() supplies the selection
 * tree for cache normalization. Config_VariablesAdapter, Config_ResponseAdapter and
 * ConfigSelections must stay in step with OPERATION_DOCUMENT. Equality and hashing depend only on
 * input.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.Config_ResponseAdapter
import com.fenbenix.chevron.adapter.Config_VariablesAdapter
import com.fenbenix.chevron.fragment.DiscountCheckpoints
import com.fenbenix.chevron.fragment.DiscountSettings
import com.fenbenix.chevron.selections.ConfigSelections
import com.fenbenix.chevron.type.FeaturesInput
import com.fenbenix.chevron.type.GraphQlRootQuery
import com.fenbenix.chevron.type.RewardProvider

/**
 * Query for the configuration, discount settings, checkpoints, features and the user's reward provider.
 */
class Config(
  val input: Optional<FeaturesInput?>,
) : Query<Config.Data> {
  /**
   * Pairs the response's __typename with the spread fragment's fields. The fragment type is fully
   * qualified because this nested class has the same simple name.
   */
  data class Configuration(
    val __typename: String,
    val configuration: com.fenbenix.chevron.fragment.Configuration,
  )

  data class DiscountConfig(
    val __typename: String,
    val discountSettings: DiscountSettings,
  )

  data class Checkpoints(
    val __typename: String,
    val discountCheckpoints: DiscountCheckpoints,
  )

  /**
   * Also fully qualified, because the nested name Features would otherwise hide the fragment
   * class.
   */
  data class Features(
    val __typename: String,
    val features: com.fenbenix.chevron.fragment.Features,
  )

  /**
   * The document selects provider directly, with no fragment and no __typename, so this type holds
   * only that field.
   */
  data class UserRewardProvider(
    val provider: RewardProvider,
  )

  /**
   * Every section is nullable, so callers must handle each one being null on its own.
   */
  data class Data(
    val configuration: Configuration?,
    val discountConfig: DiscountConfig?,
    val checkpoints: Checkpoints?,
    val features: Features?,
    val userRewardProvider: UserRewardProvider?,
  ) : Query.Data

  override fun id(): String = OPERATION_ID

  /**
   * The ${'$'} escapes in the document text produce the literal $input variable, and the fragment
   * definitions are appended after the operation.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Optional lets an Absent input be told apart from an explicit Present(null).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      Config_VariablesAdapter.writeInput(writer, customScalarAdapters, this)

  /**
   * Passing false wraps the Data adapter without buffering.
   */
  override fun adapter(): ObjectAdapter<Data> = Config_ResponseAdapter.Data.obj(false)

  /**
   * Builds a synthetic root field named "data" of the root query type, carrying the generated root
   * selections.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
        name = "data",
        type =
            GraphQlRootQuery.type
    )
    return builder
        .selections(ConfigSelections.rootFields)
        .build()
  }

  /**
   * Two Config instances with equal input count as the same query.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is Config) {
      return false
    }

    if (this.input != other.input) {
      return false
    }

    return true
  }

  /**
   * Matches equals by hashing only input, which keeps the equals/hashCode contract.
   */
  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "Config(input=$input)"

  companion object {
    /**
     * Identifier returned by id() for this operation.
     */
    const val OPERATION_ID: String =
        "b87171a7d7844a2f22f1a8ba8764644ff22b14ac89d2f2704d82b07ac95facb4"

    /**
     * The minimal GraphQL document representing the Config query.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Config(${'$'}input: FeaturesInput) { configuration { __typename ...Configuration } discountConfig { __typename ...DiscountSettings } checkpoints { __typename ...DiscountCheckpoints } features(input: ${'$'}input) { __typename ...Features } userRewardProvider { provider } }  fragment CardLimits on CardLimits { maxCountOfChevronVisaCards maxCountOfCreditCards maxCountOfGiftCards maxCountOfPlccCards }  fragment PaymentMethodConfiguration on PaymentMethodConfiguration { availabilities { canAdd canPay canShow canRemove canPayInside paymentMethodType } summary { canAdd canPay canShow canRemove canPayInside paymentMethodGroup } forbiddenBINs }  fragment TermsAndPrivacyPolicy on TermsAndPrivacyPolicy { privacyFileUrl termsFileUrl termsConditionsAndPrivacyPolicyFileUrl }  fragment Security on Security { keys { pciZonePublicKey inAuthInternalPublicKey } }  fragment StoreConfiguration on StoreConfiguration { disabledFilters }  fragment Configuration on Configuration { maxDistanceCheckinRadius inAuthEnabled cardLimits { __typename ...CardLimits } paymentMethods { __typename ...PaymentMethodConfiguration } termsAndPrivacyPolicy { __typename ...TermsAndPrivacyPolicy } xPay { googlePay { gPayMerchantId } } security { __typename ...Security } store { __typename ...StoreConfiguration } showCancelTransactionButton reward { surveyCardTitle surveyCardSubtext } payInsidePollingInterval payOutsidePollingInterval useInAuthForTransactions }  fragment DiscountSettings on DiscountSettings { paymentDiscounts { enabled paymentMethodType description } }  fragment RewardDiscountCheckpoint on RewardDiscountCheckpoint { pointsFrom discountInCents }  fragment DiscountCheckpoints on Checkpoints { checkpoints { __typename ...RewardDiscountCheckpoint } }  fragment Features on Features { availabilities { featureType available } }"

    /**
     * Returned by name() and matches the operation name declared in the document.
     */
    const val OPERATION_NAME: String = "Config"
  }
}
