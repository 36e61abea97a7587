/*
 * Builds the selection tree for the userRewardProvider root field, whose input argument comes from
 * an operation variable named input. The payload selects the provider, an optional notification
 * with a title and subtext, and a transition value. Each list embeds the one declared before it.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.NotificationContent
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.RewardProviderPayload
import com.fenbenix.chevron.type.RewardProviderTransition

object GetUserRewardsProviderSelections {
  /**
   * Both strings are declared non-null, so any notification in the response is expected to carry
   * both a title and a subtext.
   */
  val titleAndSubtext = listOf<CompiledField>(
    CompiledField.Builder("title", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("subtext", GraphQLString.type.notNull())
      .build()
  )

  val providerFields: List<CompiledField>
  = listOf(
    CompiledField.Builder(
      name = "provider",
      type = RewardProvider.type.notNull()
    )
      .build(),
    CompiledField.Builder(name = "notification", type = NotificationContent.type)
      .selections(selections = titleAndSubtext)
      .build(),
    CompiledField.Builder(
      name = "transition",
      type = RewardProviderTransition.type
    )
      .build()
  )

  /**
   * The argument builder, the root field builder and providerFields go to
   * RootFieldSelections.build, with input bound to the operation variable of the same name.
   */
  val userRewardProviderQuery: List<CompiledField>
    = RootFieldSelections.build(
      CompiledArgument.Builder("input", CompiledVariable("input")),
      CompiledField.Builder(
        name = "userRewardProvider", type = RewardProviderPayload.type
      ),
      providerFields
    )
}
