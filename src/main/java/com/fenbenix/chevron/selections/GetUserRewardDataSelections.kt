/*
 * Describes, as Apollo compiled selections, three root fields read together: userRewardData,
 * userRewardProvider and surveys. The user reward data and each survey are read through inline
 * fragments that reuse shared field lists, while the provider payload selects only its provider
 * value. Kotlin initializes these object properties in declaration order, so each list is declared
 * before the one that embeds it; a reference placed before its initializer runs would read null.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.SurveySelections
import com.fenbenix.chevron.fragment.selections.UserRewardDataSelections
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.RewardProviderPayload
import com.fenbenix.chevron.type.Survey
import com.fenbenix.chevron.type.SurveysPayload
import com.fenbenix.chevron.type.UserRewardData

object GetUserRewardDataSelections {

  /**
   * __typename is selected next to the fragment so the response parser can match the returned type
   * name against possibleTypes; only a UserRewardData object receives the rewardDataFields from
   * UserRewardDataSelections.
   */
  val userRewardDataFragment: List<CompiledSelection>
      = listOf(
          CompiledField.Builder(
            name = "__typename", type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
            typeCondition = "UserRewardData",
            possibleTypes = listOf("UserRewardData")
          )
          .selections(
            selections = UserRewardDataSelections.rewardDataFields
          )
          .build()
        )


  /**
   * The userRewardProvider payload here reads only the non-null provider value, with no nested
   * selections.
   */
  val providerSelections: List<CompiledField>
    = listOf(
      CompiledField.Builder(
        name = "provider", type = RewardProvider.type.notNull()
      ).build()
    )

  /**
   * Same typename-plus-fragment pattern as userRewardDataFragment, so the fields from
   * SurveySelections apply only when the returned object is a Survey.
   */
  val surveyFragment: List<CompiledSelection>
    = listOf(
        CompiledField.Builder(
          name = "__typename", type = GraphQLString.type.notNull(),
        )
          .build(),
        CompiledFragment.Builder(typeCondition = "Survey", possibleTypes = listOf("Survey"))
          .selections(selections = SurveySelections.surveyFields)
          .build()
      )

  /**
   * This is the inner surveys field, nested inside the outer surveys root field of the same name
   * declared below.
   */
  val surveysFields: List<CompiledField>
      = SelectionBuilders.buildFieldList(
        CompiledField.Builder(
          name = "surveys", type = SelectionBuilders.nonNullTypeOf(Survey.objectType)
        ), surveyFragment
      )

  /**
   * userRewardProvider receives a literal input object whose location is null rather than an
   * operation variable, so this argument is fixed by these selections; the outer surveys field
   * selects the SurveysPayload, and the inner surveys list sits inside it.
   */
  val userRewardDataRootFields: List<CompiledField>
      = listOf(
        CompiledField.Builder(name = "userRewardData", type = UserRewardData.type)
          .selections(selections = userRewardDataFragment).build(),
        CompiledField.Builder(
          name = "userRewardProvider",
          type = RewardProviderPayload.type
        )
          .arguments(
            listOf(
              CompiledArgument.Builder(
                name = "input", value = mapOf("location" to null))
                .build()
            )
          )
          .selections(selections = providerSelections)
          .build(),
        CompiledField.Builder(name = "surveys", type = SurveysPayload.objectType)
          .selections(selections = surveysFields)
          .build()
      )
}
