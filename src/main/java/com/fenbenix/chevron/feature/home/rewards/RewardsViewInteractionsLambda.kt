/*
 * A single shared handler for HomeInteractions that ignores every interaction it receives.
 */
package com.fenbenix.chevron.feature.home.rewards

import com.fenbenix.chevron.feature.home.HomeInteractions

private object RewardsViewInteractionsLambda : (HomeInteractions) -> Unit {
    override fun invoke(it: HomeInteractions) = Unit
}
