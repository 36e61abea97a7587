/*
 * Builds the checkpoints selection. rewardDiscountCheckpointSelections defines how each
 * RewardDiscountCheckpoint is read, and checkpointsSelections attaches it under the checkpoints
 * field.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.fenbenix.chevron.selections.SelectionBuilders
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RewardDiscountCheckpoint

object DiscountCheckpointsSelections {
  /**
   * __typename lets the parser confirm the object is a RewardDiscountCheckpoint before it applies
   * rewardDiscountCheckpointFields.
   */
  val rewardDiscountCheckpointSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      "RewardDiscountCheckpoint",
      listOf("RewardDiscountCheckpoint")
    ).selections(RewardDiscountCheckpointSelections.rewardDiscountCheckpointFields)
      .build()
  )

  /**
   * The checkpoints field's type passes through SelectionBuilders.nonNullTypeOf before the builder
   * and the sub-selections go to buildFieldList.
   */
  val checkpointsSelections: List<CompiledSelection> =
      SelectionBuilders.buildFieldList(CompiledField.Builder("checkpoints",
      SelectionBuilders.nonNullTypeOf(RewardDiscountCheckpoint.type)), rewardDiscountCheckpointSelections)
}
