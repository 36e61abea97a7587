/*
 * Sorts rewards steps in ascending order of their pts value, so lower-point steps come first.
 */
package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.model.RewardsStep

class ProgressFillComparator : Comparator<RewardsStep> {

    override fun compare(a: RewardsStep, b: RewardsStep): Int {
        return compareValues(a.pts, b.pts)
    }
}
