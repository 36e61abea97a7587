/*
 * Holds the checkpoints list of a GraphQL fragment, each entry pairing a __typename with a nested
 * RewardDiscountCheckpoint.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

data class DiscountCheckpoints(
    val checkpoints: List<Checkpoint>
) : Fragment.Data {
    data class Checkpoint(
        val __typename: String,
        val rewardDiscountCheckpoint: RewardDiscountCheckpoint
    )
}
