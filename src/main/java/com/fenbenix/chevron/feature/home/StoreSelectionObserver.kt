package com.fenbenix.chevron.feature.home

/** Shows the store selector dialog for each store selection request. */
suspend fun HomeActivity.observeStoreSelection() {
    // getContentIfNotHandled ensures each request opens at most one dialog.
    viewModel.storeSelectSharedFlowOut.collect { event ->
        event?.getContentIfNotHandled()?.let { request ->
            StoreSelectorDialog.newInstance(request.stores, request.payOrigin)
                .showWithClassTag(supportFragmentManager)
        }
    }
}
