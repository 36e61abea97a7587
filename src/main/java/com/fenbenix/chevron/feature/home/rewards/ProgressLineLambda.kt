/*
 * Wraps a call to ProgressLine, with its modifier, progress points, steps and highlight flag, as
 * an object that can be invoked as a composable lambda.
 */
package com.fenbenix.chevron.feature.home.rewards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.model.RewardsStep
import kotlinx.collections.immutable.ImmutableList

private class ProgressLineLambda(
    private val modifier: Modifier,
    private val progressPoints: Int,
    private val steps: ImmutableList<RewardsStep>,
    private val highlighted: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = ProgressLine(modifier, progressPoints, steps, highlighted)
}
