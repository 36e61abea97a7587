/*
 * Captures every argument of one RewardsView call and replays it when Compose restarts that scope.
 * The stored change flags get bit 0 forced on, for example 4 becomes 5, and the default flags are
 * passed through unchanged.
 */
package com.fenbenix.chevron.feature.home.rewards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.model.Rewards

internal class RewardsViewRestart4(
	private val modifier: Modifier,
	private val rewards: Rewards,
	private val onInteraction: ((HomeViewModel.HomeInteractions) -> Unit)?,
	private val changedFlags: Int,
	private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
	override fun invoke(
		composer: Composer?,
		unusedChanged: Int,
	) {
		RewardsView(
			modifier,
			rewards,
			onInteraction,
			composer,
			updateChangedFlags(changedFlags or 1),
			defaultFlags,
		)
	}
}
