package com.fenbenix.chevron.feature.home.rewards

import com.fenbenix.chevron.feature.home.HomeViewModel

/**
 * A no-op handler: every HomeInteractions passed in is ignored.
 */
private object RewardsViewInteractionsLambda : (HomeViewModel.HomeInteractions) -> Unit {
    override fun invoke(it: HomeViewModel.HomeInteractions) = Unit
}
