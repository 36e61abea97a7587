package com.fenbenix.chevron.feature.home

import kotlinx.coroutines.flow.drop

/** Refreshes the data for every loyalty-enabled value after the first one. */
suspend fun HomeActivity.observeLoyaltyDisabled() {
    // drop(1) skips the first value, so only later ones trigger a refresh.
    viewModel.loyaltyState.loyaltyEnabled
        .drop(1)
        .collect { viewModel.refreshData(forced = false) }
}
