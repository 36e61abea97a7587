/*
 * Captures every argument of one RewardsView call so that Compose can rerun that call when its
 * restart scope is invalidated. Bit 0 is forced on in the stored change flags, and the default
 * flags pass through unchanged.
 */
package com.fenbenix.chevron.feature.home.rewards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.model.Rewards

internal class RewardsViewRestart2(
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
