/*
 * Orders rewards steps by ascending pts, so steps with equal points compare as equal.
 */
package com.fenbenix.chevron.feature.home.rewards

import com.fenbenix.chevron.model.RewardsStep

class StepPointsComparator : Comparator<RewardsStep> {
    override fun compare(a: RewardsStep, b: RewardsStep): Int = compareValues(a.pts, b.pts)
}
