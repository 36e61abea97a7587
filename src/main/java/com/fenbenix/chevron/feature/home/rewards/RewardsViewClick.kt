/*
 * Click handler that reports the rewards error to onInteraction as a bottom error, falling back to
 * FenbenixError.UNKNOWN when the rewards carry no error.
 */
package com.fenbenix.chevron.feature.home.rewards

import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.feature.home.HomeInteractions
import com.fenbenix.chevron.model.Rewards

internal class RewardsViewClick(
	private val onInteraction: (HomeInteractions) -> Unit,
	private val rewards: Rewards,
) : Function0<Unit> {
	override fun invoke() {
		onInteraction(
			HomeInteractions.ShowBottomError(
				rewards.error ?: FenbenixError.UNKNOWN,
			),
		)
	}
}
