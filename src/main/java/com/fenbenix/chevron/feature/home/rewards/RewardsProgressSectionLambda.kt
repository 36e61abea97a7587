/*
 * Holds a Rewards value and renders RewardsProgressSection with it whenever it is invoked as a
 * composable lambda.
 */
package com.fenbenix.chevron.feature.home.rewards

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.Rewards

private class RewardsProgressSectionLambda(
    private val rewards: Rewards,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = RewardsProgressSection(rewards)
}
