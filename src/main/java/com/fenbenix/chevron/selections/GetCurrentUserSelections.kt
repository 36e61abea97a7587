/*
 * Describes, as Apollo compiled selections, the shape of the current-user query's response. The
 * query has ten top-level fields, gathered in rootFields, and each one points at a list of
 * sub-selections declared above it. Most of those sub-lists pair a non-null __typename with an
 * inline fragment on one concrete type. The fragment's fields come from a shared fragment
 * selections object, so the same field sets are reused across operations. The object's properties
 * are initialized top to bottom, so every list must stay declared above any list that refers to
 * it.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.BePayMethodSelections
import com.fenbenix.chevron.fragment.selections.BeUserInfoSelections
import com.fenbenix.chevron.fragment.selections.ConfigurationSelections
import com.fenbenix.chevron.fragment.selections.DiscountCheckpointsSelections
import com.fenbenix.chevron.fragment.selections.DiscountSettingsSelections
import com.fenbenix.chevron.fragment.selections.FeaturesSelections
import com.fenbenix.chevron.fragment.selections.GroceryInfoSelections
import com.fenbenix.chevron.fragment.selections.SurveySelections
import com.fenbenix.chevron.fragment.selections.UserRewardDataSelections
import com.fenbenix.chevron.type.Checkpoints
import com.fenbenix.chevron.type.Configuration
import com.fenbenix.chevron.type.DiscountSettings
import com.fenbenix.chevron.type.Features
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.RewardProviderPayload
import com.fenbenix.chevron.type.Survey
import com.fenbenix.chevron.type.SurveysPayload
import com.fenbenix.chevron.type.UserGroceryInfo
import com.fenbenix.chevron.type.UserInfo
import com.fenbenix.chevron.type.UserPaymentMethodType
import com.fenbenix.chevron.type.UserPaymentMethods
import com.fenbenix.chevron.type.UserRewardData

object GetCurrentUserSelections {
   /**
    * Sub-selection of the user field. __typename is requested next to the inline fragment so the
    * returned type can be matched against the fragment's type condition; here the only possible
    * type is UserInfo, and the fields come from BeUserInfoSelections.rootFields.
    */
   val userInfoSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      )
      .build(),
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
    * Same __typename-plus-fragment pattern for the userGrocery field, with the fields taken from
    * GroceryInfoSelections.groceryInfoFields.
    */
   val userGroceryInfoSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      )
      .build(),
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
    * Sub-selection of userRewardData, using the fields listed in
    * UserRewardDataSelections.rewardDataFields under a UserRewardData fragment.
    */
   val userRewardDataSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      )
      .build(),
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
    * Applied to each element of the inner userPaymentMethods list below, not to the root field,
    * and filled from BePayMethodSelections.paymentMethodFields.
    */
   val userPaymentMethodTypeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      )
      .build(),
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
    * Middle level of the payment-methods branch. The root userPaymentMethods field holds a field
    * with the same name, typed as a non-null list whose items may be null, and each item is read
    * with userPaymentMethodTypeSelections. The response path is therefore
    * userPaymentMethods.userPaymentMethods[i].
    */
   val userPaymentMethodsSelections: List<CompiledSelection> = listOf(
       CompiledField.Builder(
      name = "userPaymentMethods",
      type = UserPaymentMethodType.type.list().notNull()
   ).selections(userPaymentMethodTypeSelections).build())

   /**
    * Sub-selection of configuration, reusing ConfigurationSelections.configurationFields under a
    * Configuration fragment.
    */
   val configurationSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      )
      .build(),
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
    * Sub-selection of the discountConfig root field; its fields come from
    * DiscountSettingsSelections.paymentDiscountsSelections.
    */
   val discountSettingsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      )
      .build(),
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
    * Sub-selection of checkpoints, filled from
    * DiscountCheckpointsSelections.checkpointsSelections.
    */
   val checkpointsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      )
      .build(),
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
    * Sub-selection of features, filled from FeaturesSelections.availabilitiesSelections;
    * GetFeaturesSelections builds the same list for its own operation.
    */
   val featuresSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      )
      .build(),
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
    * The userRewardProvider branch selects only the non-null provider field. Unlike the other
    * object branches, it requests neither __typename nor a fragment.
    */
   val providerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "provider",
         type = RewardProvider.type.notNull()
      ).build()
   )

   /**
    * Applied to each item of the inner surveys list, using SurveySelections.surveyFields.
    */
   val surveySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      )
      .build(),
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
    * Middle level of the surveys branch, mirroring the payment-methods layout. The root surveys
    * field holds a field also named surveys, which is a non-null list of possibly null Survey
    * items, giving the path surveys.surveys[i].
    */
   val surveysSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "surveys",
      type = Survey.objectType.list().notNull()
   ).selections(surveySelections).build())

   /**
    * Top-level fields of the operation; none of their types is wrapped with notNull() here. Two
    * fields take an argument named input. userPaymentMethods passes a fixed object with
    * fetchGiftCardBalance set to false, so callers cannot change it, while features binds to the
    * operation variable input. Apollo's normalized cache keys a field by its name together with
    * its arguments, so changing either argument changes which cached record is read or written.
    */
   val rootFields: List<CompiledSelection> = listOf(
      UserInfo.type.let { CompiledField.Builder(
         name = "user",
         type = it
      ) }.selections(
         selections = userInfoSelections
      ).build(),
      UserGroceryInfo.type.let { CompiledField.Builder(
         name = "userGrocery",
         type = it
      ) }.selections(
         selections = userGroceryInfoSelections
      ).build(),
      UserRewardData.type.let { CompiledField.Builder(
         name = "userRewardData",
         type = it
      ) }.selections(
         selections = userRewardDataSelections
      ).build(),
      UserPaymentMethods.type.let { CompiledField.Builder(
         name = "userPaymentMethods",
         type = it
      ) }.arguments(
         listOf(
            CompiledArgument.Builder(
               name = "input",
               value = mapOf<String, Any?>("fetchGiftCardBalance" to false)
            )
            .build()
         )
      ).selections(
         selections = userPaymentMethodsSelections
      ).build(),
      Configuration.configurationType.let { CompiledField.Builder(
         name = "configuration",
         type = it
      ) }.selections(
         selections = configurationSelections
      ).build(),
      DiscountSettings.discountSettingsType.let { CompiledField.Builder(
         name = "discountConfig",
         type = it
      ) }.selections(
         selections = discountSettingsSelections
      ).build(),
      Checkpoints.checkpointsType.let { CompiledField.Builder(
         name = "checkpoints",
         type = it
      ) }.selections(
         selections = checkpointsSelections
      ).build(),
      Features.featuresType.let { CompiledField.Builder(
         name = "features",
         type = it
      ) }.arguments(
         listOf(
            CompiledArgument.Builder(
               name = "input",
               value = CompiledVariable("input")
            )
            .build()
         )
      ).selections(
         selections = featuresSelections
      ).build(),
      RewardProviderPayload.type.let { CompiledField.Builder(
         name = "userRewardProvider",
         type = it
      ) }.selections(
         selections = providerSelections
      ).build(),
      SurveysPayload.objectType.let { CompiledField.Builder(
         name = "surveys",
         type = it
      ) }.selections(
         selections = surveysSelections
      ).build()
   )
}
