/*
 * Describes the result shape of the login info query as Apollo compiled selections, which the
 * runtime uses to read the response. Each per-type list pairs a non-null __typename field with an
 * inline fragment on one concrete type, whose fields come from a shared fragment selections
 * object. Three list-valued children are then wrapped once more through SelectionBuilders. __root
 * gathers everything under the top-level fields: userPaymentMethods gets a fixed input with
 * fetchGiftCardBalance set to false, getRewardOffers gets an empty input object, and features gets
 * the caller's "input" variable. Properties initialize once, top to bottom, so each list must be
 * declared above whatever reads it.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.BePayMethodSelections
import com.fenbenix.chevron.fragment.selections.BeUserInfoSelections
import com.fenbenix.chevron.fragment.selections.ConfigurationSelections
import com.fenbenix.chevron.fragment.selections.DiscountCheckpointsSelections
import com.fenbenix.chevron.fragment.selections.DiscountSettingsSelections
import com.fenbenix.chevron.fragment.selections.FeaturesSelections
import com.fenbenix.chevron.fragment.selections.GroceryInfoSelections
import com.fenbenix.chevron.fragment.selections.OfferSelections
import com.fenbenix.chevron.fragment.selections.SurveySelections
import com.fenbenix.chevron.fragment.selections.UserRewardDataSelections
import com.fenbenix.chevron.type.Checkpoints
import com.fenbenix.chevron.type.Configuration
import com.fenbenix.chevron.type.DiscountSettings
import com.fenbenix.chevron.type.Features
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RewardOffer
import com.fenbenix.chevron.type.RewardOfferPayload
import com.fenbenix.chevron.type.Survey
import com.fenbenix.chevron.type.SurveysPayload
import com.fenbenix.chevron.type.UserGroceryInfo
import com.fenbenix.chevron.type.UserInfo
import com.fenbenix.chevron.type.UserPaymentMethodType
import com.fenbenix.chevron.type.UserPaymentMethods
import com.fenbenix.chevron.type.UserRewardData

/**
 * Every member is a val assigned once during initialization, and nothing here reassigns it
 * afterwards.
 */
object LoginInfoSelections {
  @JvmField
  val userInfoSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "UserInfo",
        possibleTypes = listOf(
          "UserInfo"
        )
      ).selections(
        selections = BeUserInfoSelections.rootFields
      ).build()
    )

  /**
   * Same __typename-plus-fragment pattern for UserGroceryInfo, using groceryInfoFields. The
   * "userGrocery" root field reads this list.
   */
  @JvmField
  val groceryInfoSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "UserGroceryInfo",
        possibleTypes = listOf(
          "UserGroceryInfo"
        )
      ).selections(
        selections = GroceryInfoSelections.groceryInfoFields
      ).build()
    )

  /**
   * Same pattern for UserRewardData. The "userRewardData" root field reads it, so both must stay
   * in step if the type condition changes.
   */
  @JvmField
  val rewardDataSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "UserRewardData",
        possibleTypes = listOf(
          "UserRewardData"
        )
      ).selections(
        selections = UserRewardDataSelections.rewardDataFields
      ).build()
    )

  /**
   * Selections for one payment method entry. paymentMethodsField, declared just below, reads this
   * list at initialization; if the two were swapped, it would capture a not-yet-assigned value.
   */
  @JvmField
  val paymentMethodSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "UserPaymentMethodType",
        possibleTypes = listOf(
          "UserPaymentMethodType"
        )
      ).selections(
        selections = BePayMethodSelections.paymentMethodFields
      ).build()
    )

  /**
   * Builds a child field named userPaymentMethods over paymentMethodSelections, typed through
   * SelectionBuilders.nonNullTypeOf. It sits inside the root field of the same name, so the
   * response nests userPaymentMethods.userPaymentMethods.
   */
  @JvmField
  val paymentMethodsField: List<CompiledSelection> = SelectionBuilders.buildFieldList(
      CompiledField.Builder(
        name = "userPaymentMethods",
        type = SelectionBuilders.nonNullTypeOf(UserPaymentMethodType.type)
      ),
      paymentMethodSelections
    )

  /**
   * Same pattern for Configuration, using ConfigurationSelections.configurationFields. The
   * "configuration" root field reads it.
   */
  @JvmField
  val configurationSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Configuration",
        possibleTypes = listOf(
          "Configuration"
        )
      ).selections(
        selections = ConfigurationSelections.configurationFields
      ).build()
    )

  /**
   * Same pattern for DiscountSettings. The root field that reads it is named "discountConfig", not
   * after the type, so search by this property name rather than the field name when tracing it.
   */
  @JvmField
  val discountSettingsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "DiscountSettings",
        possibleTypes = listOf(
          "DiscountSettings"
        )
      ).selections(
        selections = DiscountSettingsSelections.paymentDiscountsSelections
      ).build()
    )

  /**
   * DiscountCheckpointsSelections also has a property named checkpointsSelections. The qualified
   * reference is what keeps this list from referring to itself.
   */
  @JvmField
  val checkpointsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Checkpoints",
        possibleTypes = listOf(
          "Checkpoints"
        )
      ).selections(
        selections = DiscountCheckpointsSelections.checkpointsSelections
      ).build()
    )

  /**
   * Same pattern for Features. It is read by the only root field here whose argument comes from a
   * query variable rather than a literal, so this result depends on what the caller passes as
   * "input".
   */
  @JvmField
  val featuresSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Features",
        possibleTypes = listOf(
          "Features"
        )
      ).selections(
        selections = FeaturesSelections.availabilitiesSelections
      ).build()
    )

  /**
   * Selections for one reward offer, using OfferSelections.offerFields. rewardOffersField below
   * reads it, so it must stay declared above that field.
   */
  @JvmField
  val rewardOfferSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "RewardOffer",
        possibleTypes = listOf(
          "RewardOffer"
        )
      ).selections(
        selections = OfferSelections.offerFields
      ).build()
    )

  /**
   * Wraps the offer selections in a child field named rewardOffers. The root field
   * getRewardOffers, called with an empty input map, carries it, giving the response path
   * getRewardOffers.rewardOffers.
   */
  @JvmField
  val rewardOffersField: List<CompiledSelection> = SelectionBuilders.buildFieldList(
      CompiledField.Builder(
        name = "rewardOffers",
        type = SelectionBuilders.nonNullTypeOf(RewardOffer.type)
      ),
      rewardOfferSelections
    )

  /**
   * Selections for one survey, using SurveySelections.surveyFields. surveysField below reads it,
   * so the declaration order matters here as well.
   */
  @JvmField
  val surveySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Survey",
        possibleTypes = listOf(
          "Survey"
        )
      ).selections(
        selections = SurveySelections.surveyFields
      ).build()
    )

  /**
   * Unlike the other two wrappers, this one passes Survey.objectType rather than a .type member to
   * nonNullTypeOf. It sits inside the root field "surveys", so the response nests surveys.surveys.
   */
  @JvmField
  val surveysField: List<CompiledSelection> = SelectionBuilders.buildFieldList(
      CompiledField.Builder(
        name = "surveys",
        type = SelectionBuilders.nonNullTypeOf(Survey.objectType)
      ),
      surveySelections
    )

  // Top-level fields requested by the login info query
  @JvmField
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "user",
        type = UserInfo.type
      ).selections(
        selections = userInfoSelections
      ).build(),
      CompiledField.Builder(
        name = "userGrocery",
        type = UserGroceryInfo.type
      ).selections(
        selections = groceryInfoSelections
      ).build(),
      CompiledField.Builder(
        name = "userRewardData",
        type = UserRewardData.type
      ).selections(
        selections = rewardDataSelections
      ).build(),
      CompiledField.Builder(
        name = "userPaymentMethods",
        type = UserPaymentMethods.type
      ).arguments(
        arguments = listOf(
          CompiledArgument.Builder(
            name = "input",
            value = mapOf<String, Any>(
              "fetchGiftCardBalance" to false
            )
          ).build()
        )
      ).selections(
        selections = paymentMethodsField
      ).build(),
      CompiledField.Builder(
        name = "configuration",
        type = Configuration.configurationType
      ).selections(
        selections = configurationSelections
      ).build(),
      CompiledField.Builder(
        name = "discountConfig",
        type = DiscountSettings.discountSettingsType
      ).selections(
        selections = discountSettingsSelections
      ).build(),
      CompiledField.Builder(
        name = "checkpoints",
        type = Checkpoints.checkpointsType
      ).selections(
        selections = checkpointsSelections
      ).build(),
      CompiledField.Builder(
        name = "features",
        type = Features.featuresType
      ).arguments(
        arguments = listOf(
          CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
          ).build()
        )
      ).selections(
        selections = featuresSelections
      ).build(),
      CompiledField.Builder(
        name = "getRewardOffers",
        type = RewardOfferPayload.type
      ).arguments(
        arguments = listOf(
          CompiledArgument.Builder(
            name = "input",
            value = emptyMap<String, Any>()
          ).build()
        )
      ).selections(
        selections = rewardOffersField
      ).build(),
      CompiledField.Builder(
        name = "surveys",
        type = SurveysPayload.objectType
      ).selections(
        selections = surveysField
      ).build()
    )
}
