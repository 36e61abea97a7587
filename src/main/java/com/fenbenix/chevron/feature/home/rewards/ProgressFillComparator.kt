/*
 * Orders RewardsStep values by ascending pts; passing a null step throws NullPointerException.
 */
package com.fenbenix.chevron.feature.home.rewards

import com.fenbenix.chevron.model.RewardsStep

class ProgressFillComparator : Comparator<RewardsStep> {
	override fun compare(
		s1: RewardsStep?,
		s2: RewardsStep?,
	): Int = compareValues(s1!!.pts, s2!!.pts)
}
