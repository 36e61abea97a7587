package com.fenbenix.chevron.feature.home

import androidx.lifecycle.flowWithLifecycle

internal suspend fun HomeActivity.collectLoyaltyEvents(homeViewModel: HomeViewModel){
    // Collection stops below STARTED and resubscribes to this flow on each restart of the
    // activity.
    homeViewModel.notificationsHelper.markLocationPending
        .flowWithLifecycle(lifecycle)

        // Collect all emissions from the Flow and perform an action for each emission
        .collect(HomeActivityLoyaltyCollector(this))
}
