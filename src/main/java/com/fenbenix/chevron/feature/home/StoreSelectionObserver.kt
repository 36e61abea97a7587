package com.fenbenix.chevron.feature.home

/** Shows the store selector dialog for each store selection request. */
suspend fun HomeActivity.observeStoreSelection() {
    // getContentIfNotHandled ensures each request opens at most one dialog.
    viewModel.storeSelectRequests.collect { event ->
        event?.getContentIfNotHandled()?.let { request ->
            StoreSelectorDialog.newInstance(request.nearbyStores, request.payOrigin)
                .show(supportFragmentManager)
        }
    }
}
