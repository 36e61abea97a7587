/*
 * Describes, as static Apollo selection trees, which fields a configuration query reads and how
 * each nested object is read. Leaf lists such as gPayMerchantIdSelections and surveyCardFields
 * feed wrapper lists, and the wrapper lists are attached as sub-selections to the fields of
 * configurationFields, which the rest of the object builds toward. Several wrappers pair a
 * __typename field with a type-conditioned fragment whose fields come from a sibling selections
 * object, so the parser can tell which fragment applies. Each value is built once, when the object
 * is first touched, and is only read after that.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.fenbenix.chevron.selections.SelectionBuilders
import com.fenbenix.chevron.type.CardLimits
import com.fenbenix.chevron.type.GooglePayConfig
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLInt
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.PaymentMethodConfiguration
import com.fenbenix.chevron.type.RewardConfiguration
import com.fenbenix.chevron.type.Security
import com.fenbenix.chevron.type.StoreConfiguration
import com.fenbenix.chevron.type.TermsAndPrivacyPolicy
import com.fenbenix.chevron.type.XPayConfig

object ConfigurationSelections {
  /**
   * Selects __typename, then applies CardLimitsSelections.cardLimitFields only when that typename
   * is CardLimits. The cardLimits field in configurationFields uses this list as its
   * sub-selection.
   */
  val cardLimitsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      "CardLimits",
      listOf("CardLimits")
    ).selections(CardLimitsSelections.cardLimitFields)
      .build()
  )

  /**
   * Has the same __typename-plus-fragment shape as cardLimitsSelections and pulls
   * availabilityFields for the paymentMethods field.
   */
  val paymentMethodConfigurationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      "PaymentMethodConfiguration",
      listOf("PaymentMethodConfiguration")
    ).selections(PaymentMethodConfigurationSelections.availabilityFields)
      .build()
  )

  /**
   * Used by termsAndPrivacyPolicy. The fragment's fields come from
   * TermsAndPrivacyPolicySelections.termsAndPrivacyFields.
   */
  val termsAndPrivacyPolicySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      "TermsAndPrivacyPolicy",
      listOf("TermsAndPrivacyPolicy")
    ).selections(TermsAndPrivacyPolicySelections.termsAndPrivacyFields)
      .build()
  )

  /**
   * Holds a single non-null string, so a response that has null gPayMerchantId where this list is
   * used fails parsing rather than yielding null.
   */
  val gPayMerchantIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gPayMerchantId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Hands the googlePay field builder, typed GooglePayConfig, and gPayMerchantIdSelections to
   * SelectionBuilders.buildFieldList. The result is the sub-selection of the xPay field, so xPay
   * is read only through googlePay.
   */
  val googlePaySelections: List<CompiledSelection> =
      SelectionBuilders.buildFieldList(CompiledField.Builder("googlePay", GooglePayConfig.type),
      gPayMerchantIdSelections)

  /**
   * Reads Security through a type-conditioned fragment over SecuritySelections.keysFields and is
   * attached to the security field.
   */
  val securitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      "Security",
      listOf("Security")
    ).selections(SecuritySelections.keysFields)
      .build()
  )

  /**
   * Serves as the sub-selection of the non-null store field. Its fragment fields come from
   * StoreConfigurationSelections.storeConfigurationFields.
   */
  val storeConfigurationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      "StoreConfiguration",
      listOf("StoreConfiguration")
    ).selections(StoreConfigurationSelections.storeConfigurationFields)
      .build()
  )

  /**
   * Selected directly on the non-null reward field, without __typename or a fragment, so both
   * non-null strings are read from every RewardConfiguration returned.
   */
  val surveyCardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "surveyCardTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "surveyCardSubtext",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Fields wrapped in CompiledNotNullType (inAuthEnabled, store, reward) must come back non-null.
   * The rest may be null, including the polling intervals and flags built through
   * SelectionBuilders.buildCompiledField.
   */
  val configurationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxDistanceCheckinRadius",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "inAuthEnabled",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "cardLimits",
      type = CardLimits.type
    ).selections(cardLimitsSelections)
      .build(),
    CompiledField.Builder(
      name = "paymentMethods",
      type = PaymentMethodConfiguration.objectType
    ).selections(paymentMethodConfigurationSelections)
      .build(),
    CompiledField.Builder(
      name = "termsAndPrivacyPolicy",
      type = TermsAndPrivacyPolicy.objectType
    ).selections(termsAndPrivacyPolicySelections)
      .build(),
    CompiledField.Builder(
      name = "xPay",
      type = XPayConfig.type
    ).selections(googlePaySelections)
      .build(),
    CompiledField.Builder(
      name = "security",
      type = Security.type
    ).selections(securitySelections)
      .build(),
    CompiledField.Builder(
      name = "store",
      type = CompiledNotNullType(StoreConfiguration.type)
    ).selections(storeConfigurationSelections)
      .build(),
    SelectionBuilders.buildCompiledField("showCancelTransactionButton", GraphQLBoolean.type),
    CompiledField.Builder(
      name = "reward",
      type = CompiledNotNullType(RewardConfiguration.type)
    ).selections(surveyCardFields)
      .build(),
    SelectionBuilders.buildCompiledField("payInsidePollingInterval", GraphQLInt.type),
    SelectionBuilders.buildCompiledField("payOutsidePollingInterval", GraphQLInt.type),
    SelectionBuilders.buildCompiledField("useInAuthForTransactions", GraphQLBoolean.type)
  )
}
