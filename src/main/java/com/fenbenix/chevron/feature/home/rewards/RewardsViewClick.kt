package com.fenbenix.chevron.feature.home.rewards

import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.model.Rewards

internal class RewardsViewClick(
	private val onInteraction: (HomeViewModel.HomeInteractions) -> Unit,
	private val rewards: Rewards,
) : Function0<Unit> {
	override fun invoke() {
		onInteraction(
			HomeViewModel.HomeInteractions.ShowBottomError(
				rewards.error ?: FenbenixError.UNKNOWN,
			),
		)
	}
}
