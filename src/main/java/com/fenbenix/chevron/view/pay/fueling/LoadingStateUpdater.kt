/*
 * Writes each loading flag it receives into the activity view model's loadingState.
 */
package com.fenbenix.chevron.view.pay.fueling

class LoadingStateUpdater(val activity: FuelingDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        activity.viewModel.loadingState.value = loading
    }
}
