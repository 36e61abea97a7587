/*
 * A no-argument function that refreshes the data of the HomeOpened view model it holds.
 */
package com.fenbenix.chevron.viewModel.home

class HomeOpenedRefreshAction(
    private val opened: HomeActivityViewModel.HomeOpened
) : () -> Unit {

    override fun invoke() {
        opened.viewModel.refreshData()
    }
}
