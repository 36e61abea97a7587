/*
 * Wraps a Rewards value as a composable function object that draws RewardsProgressSectionView each
 * time it is invoked.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.Rewards

class RewardsProgressSectionViewContent(
    private val rewards: Rewards
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        RewardsProgressSectionView(rewards = rewards)
    }
}
