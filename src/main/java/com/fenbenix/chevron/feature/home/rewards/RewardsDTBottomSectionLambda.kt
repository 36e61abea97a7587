/*
 * Holds a modifier and a Rewards value and passes them to RewardsDTBottomSection each time it is
 * invoked as a composable lambda.
 */
package com.fenbenix.chevron.feature.home.rewards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.model.Rewards

private class RewardsDTBottomSectionLambda(
    private val modifier: Modifier,
    private val rewards: Rewards,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = RewardsDTBottomSection(modifier, rewards)
}
