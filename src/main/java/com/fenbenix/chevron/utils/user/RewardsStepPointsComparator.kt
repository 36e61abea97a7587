package com.fenbenix.chevron.utils.user

import com.fenbenix.chevron.model.RewardsStep

// Orders rewards steps by points, highest first.
class RewardsStepPointsComparator<T> : Comparator<RewardsStep> {
    override fun compare(first: RewardsStep, second: RewardsStep): Int {
        // Arguments are swapped to sort descending, e.g. 500 points sorts before 100.
        return compareValues(second.pts, first.pts)
    }
}
